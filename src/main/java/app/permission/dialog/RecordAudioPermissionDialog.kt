/*
 * Shows a frameless, non-cancelable dialog for the record-audio permission in a transparent window
 * stretched to full width. onCreate fixes the style and the cancel rules. onInit wires the bound
 * views to click handlers and adds a lifecycle observer. onStart adjusts the window once the
 * dialog exists, and returns early, leaving the window unchanged, when the window or host activity
 * is missing.
 */
package app.permission.dialog

import app.callbacks.ClickDispatcher
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.P0_2
import androidx.core.view.Q0_2
import androidx.core.view.R0
import androidx.core.view.m0
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.ShareClickListener
import com.lib.common.dialog.RecordAudioPermissionDialogFragmentObserver
import app.ui.binding.ImageOverlayBinding
import listener.InsetsListener

class RecordAudioPermissionDialog : BaseDialogFragment(R.layout.image_overlay) {
    /**
     * Bound lazily from the fragment's view, which is inflated from the layout passed to the base
     * class.
     */
    private val binding: ImageOverlayBinding by viewBinding(CreateMethod.BIND)

    init {
        this.dismissOnTouchOutside = true
    }

    override fun onPrepare() {
    }

    override fun onInit() {
        val binding = this.binding
        binding.setLifecycleOwner(this.viewLifecycleOwner)

        // Without a context, no observer or listeners are attached, though the lifecycle owner is
        // already set.
        val context = this.context ?: return
        this.lifecycle.addObserver(RecordAudioPermissionDialogFragmentObserver(this))

        binding.label.setOnClickListener(ShareClickListener(binding.label, 9, this, context))
        binding.icon.setOnClickListener(ClickDispatcher(26, binding.icon, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 2 is the no-frame dialog style.
        setStyle(2, R.style.record_audio_permission_dialog_style)
        setCancelable(false)

        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog
        val window = dialog?.window ?: return
        activity?.let { activity ->
            val view = activity.findViewById<ViewGroup>(android.R.id.content)
            val listener = InsetsListener(view)
            // The insets controller wrapper depends on API level: 30 and up wraps the window's own
            // insetsController, while 26 to 29 and below 26 each use a separate class.
            val controller: m0 = if (Build.VERSION.SDK_INT >= 30) {
                val insetsController = R0(window.insetsController, listener)
                insetsController.g = window
                insetsController
            } else if (Build.VERSION.SDK_INT >= 26) {
                Q0_2(window, listener)
            } else {
                P0_2(window, listener)
            }
            controller.h(true)
            controller.g(true)

            m0.i(window, false)
            window.setStatusBarColor(0)

            val layoutParams = window.getAttributes().apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.gravity = Gravity.CENTER
            }
            window.setAttributes(layoutParams)
            // A transparent background lets only the layout's own drawing show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object
}
