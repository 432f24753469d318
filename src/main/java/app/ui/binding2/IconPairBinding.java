package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.b_2;

public final class IconPairBinding implements U1.a_2 {
    public final View root;
    public final TextView textView;

    /**
     * Takes the text view first and the root second, the reverse of the other bindings here.
     */
    public IconPairBinding(TextView textView, View root) {
        this.root = root;
        this.textView = textView;
    }

    public static IconPairBinding bind(View view) {
        int id = 0;
        // Both image views are required although neither is kept. If either one is missing, bind
        // throws.
        ImageView scanImg = (ImageView) b_2.f(2131362241, view);
        if (scanImg == null) {
            id = 2131362241;
        } else {
            ImageView dropArrow = (ImageView) b_2.f(2131362257, view);
            if (dropArrow == null) {
                id = 2131362257;
            } else {
                TextView textView = (TextView) b_2.f(2131362794, view);
                if (textView == null) {
                    id = 2131362794;
                } else {
                    return new IconPairBinding(textView, view);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
