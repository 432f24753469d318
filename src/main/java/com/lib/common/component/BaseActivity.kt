package com.lib.common.component

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's screens. A non-zero layoutId becomes the content view (the library sets it in
 * onCreate); screens that inflate their own binding pass none. onCreate fills the routed fields,
 * then calls the hooks that the screens override under their several names: the view first, so
 * that the listeners and observers find the binding set, then the data.
 */
abstract class BaseActivity(layoutId: Int = 0) : AppCompatActivity(layoutId) {

    /** The main-thread handler that screens post their delayed work to. */
    val handler: Handler? = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // @Autowired fields are read by the view and data hooks below.
        ARouter.getInstance().inject(this)
        initView()
        setupView()
        initListener()
        initListeners()
        bindListeners()
        setListener()
        initObserver()
        initData()
        init()
    }

    open fun initView() {}

    open fun setupView() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    open fun setListener() {}

    open fun initObserver() {}

    open fun initData() {}

    open fun init() {}
}
