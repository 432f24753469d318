/*
 * Binds a layout pairing a message TextView with a ProgressBar, keeping the root as a plain View.
 * bind must find both children, or it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LoadingTextBinding implements binding.LayoutBinding {
    public final View root;
    public final TextView messageText;
    public final ProgressBar progressBar;

    public LoadingTextBinding(View root, TextView messageText, ProgressBar progressBar) {
        this.root = root;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    /**
     * message_text_3 is checked before progress_bar_5; no root type is cast, so any View can serve
     * as root as long as both children are found.
     */
    public static LoadingTextBinding bind(View view) {
        int id = 0;
        TextView messageText = ViewBindings.findChildViewById(view, R.id.message_text_3);
        if (messageText == null) {
            id = 2131362798;
        } else {
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar_5);
            if (progressBar == null) {
                id = 2131363246;
            } else {
                return new LoadingTextBinding(view, messageText, progressBar);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
