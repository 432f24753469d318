package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.b_2;

/**
 * Bind-only: a message text and a progress bar. The root is kept as a plain View.
 */
public final class LoadingTextBinding implements U1.a_2 {
    public final View root;
    public final TextView messageText;
    public final ProgressBar progressBar;

    public LoadingTextBinding(View root, TextView messageText, ProgressBar progressBar) {
        this.root = root;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    /**
     * The message is checked before the progress bar, which fixes the id reported when both are
     * absent.
     */
    public static LoadingTextBinding bind(View view) {
        int id = 0;
        TextView messageText = (TextView) b_2.f(2131362798, view);
        if (messageText == null) {
            id = 2131362798;
        } else {
            ProgressBar progressBar = (ProgressBar) b_2.f(2131363246, view);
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
