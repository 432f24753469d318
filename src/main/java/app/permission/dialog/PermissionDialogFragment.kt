/*
 * Shows a permission dialog fragment with no title bar and content inflated from a fixed layout,
 * which the user cannot cancel with back or an outside tap.
 */
package app.permission.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

class PermissionDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style, and the custom theme supplies the look.
        setStyle(0, R.style.permission_dialog_fragment_style)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = this.dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)  // 首先定义FEATURE_NO_TITLE
        val view = inflater.inflate(R.layout.permission_dialog_fragment_layout, container, false)
        return view
    }

}
