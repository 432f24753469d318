package app.permission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

class PermissionProgressDialog(context: Context) : Dialog(context, 2132017522) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558652)
        // Outside touches no longer close it, but back press still can.
        setCanceledOnTouchOutside(false)
    }
}
