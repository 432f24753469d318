/*
 * Builds one dependency on demand for the `kind` chosen at construction, so a `Callback` can hand
 * out view models, screen measurements or a progress dialog. No result is cached: each `invoke()`
 * builds or fetches the object again.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.callbacks.Callback
import app.permission.dialog.PermissionProgressDialog
import com.lib.common.component.StatusView
import com.lib.common.viewmodel.MainViewModel
import com.lib.common.viewmodel.PayViewModel
import com.lib.mine.widget.ScreenHeightView

class LazyDependencyFactory(val context: Context, val kind: Int) : Callback {
    override fun invoke(): Any? {
        // Kinds 4 and any unlisted value both yield a new `PermissionProgressDialog`.
        return when (kind) {
            // This cast requires that the context be an `AppCompatActivity`; any other context
            // throws `ClassCastException` here.
            0 -> ViewModelProvider(context as AppCompatActivity).get(MainViewModel::class.java)
            1 -> StatusView.getStatusBarHeight(context)
            2 -> ScreenHeightView.screenHeightZero(context)
            3 -> ScreenHeightView.screenHeight(context)
            4 -> PermissionProgressDialog(context)
            5 -> {
                // Outside an activity context the top activity provides the view model store
                if (context is AppCompatActivity) {
                    ViewModelProvider(context).get(PayViewModel::class.java)
                } else {
                    // The top activity must itself be an `AppCompatActivity`, or the cast below
                    // throws.
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    ViewModelProvider(activity as AppCompatActivity).get(PayViewModel::class.java)
                }
            }
            else -> PermissionProgressDialog(context)
        }
    }
}
