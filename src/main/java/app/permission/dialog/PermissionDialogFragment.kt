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
        // Not cancelable, so it has to be dismissed from code.
        setStyle(0, 2132018377)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog may be null here, and the safe call then skips the title request.
        val dialog = this.dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)  // 首先定义FEATURE_NO_TITLE
        val view = inflater.inflate(2131558773, container, false)
        return view
    }

}
