package com.masti.meet

import com.blankj.utilcode.util.DeviceUtils
import java.util.UUID

/** The quick login of the splash's "start chat": the device signs in by its id, no account needed. */
object LoginLauncher {
    @JvmStatic
    fun launch(viewModel: AppViewModel) {
        // A device without an id gets a new one, as the channel reports do
        var uuid = DeviceUtils.getAndroidID()
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
        }
        viewModel.login(mapOf("uuid" to uuid))
    }
}
