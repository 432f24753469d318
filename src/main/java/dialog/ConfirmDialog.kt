package dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.dialog.DialogButtonListener
import app.dialog.R
import com.bumptech.glide.Glide

/**
 * A yes/no prompt with an optional picture (type 3: an anchor is online, call now?): cancel runs
 * onCancel, confirm runs onConfirm, both close it.
 */
class ConfirmDialog(activity: Activity) : com.lib.common.component.BaseDialog(activity) {
    var type = 0
    var imageUrl: String? = null
    var showImage = false
    var onConfirm: (() -> Any?)? = null
    var onCancel: (() -> Any?)? = null

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun bindView(view: View) {
        val image = view.findViewById<ImageView>(R.id.confirm_image)
        image.visibility = if (showImage) View.VISIBLE else View.GONE
        if (showImage) Glide.with(image).load(imageUrl).into(image)
        val cancel = view.findViewById<View>(R.id.confirm_cancel)
        cancel.setOnClickListener(DialogButtonListener(cancel, { onCancel?.invoke() }, ::dismiss))
        val confirm = view.findViewById<View>(R.id.confirm_ok)
        confirm.setOnClickListener(DialogButtonListener(confirm, { onConfirm?.invoke() }, ::dismiss))
    }
}
