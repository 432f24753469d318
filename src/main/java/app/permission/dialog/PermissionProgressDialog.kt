/*
 * Shows a progress dialog from a fixed layout that ignores taps outside it, with optional message
 * text from a string resource.
 */
package app.permission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

class PermissionProgressDialog(context: Context) : Dialog(context, R.style.permission_progress_dialog_style) {

    private var messageId = 0

    /** With the text shown under the spinner. */
    constructor(context: Context, messageId: Int) : this(context) {
        this.messageId = messageId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_progress_dialog_layout)
        // A messageId of 0 means none was given, so the layout's own text is kept.
        if (messageId != 0) findViewById<TextView>(R.id.progress_message).setText(messageId)
        setCanceledOnTouchOutside(false)
    }
}
