package com.masti.meet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The launcher: the app's logo and the "start chat" button. */
class SplashActivity : AppCompatActivity() {
    var loginEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
