package com.lib.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.common.utils.PermissionUtils

/** The microphone sheet closes itself once the permission is there, e.g. back from the settings. */
class RecordAudioPermissionDialogFragmentObserver(private val dialog: DialogFragment) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val context = dialog.context ?: return
        if (PermissionUtils.hasMicrophonePermission(context)) dialog.dismissAllowingStateLoss()
    }
}
