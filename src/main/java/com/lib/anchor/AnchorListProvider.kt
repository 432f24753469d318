/*
 * Serves the /anchor_list/service route: getAnchorFragment builds a new AnchorFragment on each
 * call, and init ignores its context.
 */
package com.lib.anchor

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.anchor.fragment.AnchorFragment
import com.lib.common.modules.anchor_list.IAnchorListProvider

@Route(path = "/anchor_list/service")
class AnchorListProvider : IAnchorListProvider {

    override fun getAnchorFragment(): AnchorFragment {
        return AnchorFragment()
    }

    override fun init(context: Context?) {
    }
}
