package com.masti.meet

import helper.SpHelper

/**
 * The splash's restore-account prompt, confirmed (kind 0, the only one): the pending deletion is
 * called off and the quick login goes on.
 */
class SplashAction(val splash: SplashActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        SpHelper.putBoolean("key_delete_account", false)
        LoginLauncher.launch(splash.viewModel)
        return Unit
    }
}
