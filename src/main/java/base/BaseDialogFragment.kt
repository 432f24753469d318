package base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog page with a fixed layout. onPrepare runs when the page is created, onInit once its view
 * exists.
 */
abstract class BaseDialogFragment(layoutId: Int) : DialogFragment(layoutId) {

    /** Whether a touch outside the dialog closes it. */
    var dismissOnTouchOutside: Boolean = false

    open fun onPrepare() {}

    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(dismissOnTouchOutside) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
    }
}
