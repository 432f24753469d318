/*
 * Holds the five views of one inflated dialog_share layout so GiftDialog's code reads fields
 * instead of searching the view tree. bind(rootView) is the only way to build one, because the
 * constructor is private, and getRoot hands back the view it was bound from.
 */
package share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.common.widget.ShapeTextView;

import app.dialog.R;

/** The views of dialog_share, GiftDialog's send confirmation: two buttons and a remembered check. */
public final class DialogShareBinding implements binding.LayoutBinding {
    public final View rootView;
    public final ShapeTextView firstButton;
    public final TextView secondButton;
    public final TextView checkText;
    public final ImageView checkImage;

    private DialogShareBinding(View rootView, ShapeTextView firstButton, TextView secondButton,
            TextView checkText, ImageView checkImage) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkText = checkText;
        this.checkImage = checkImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each view is looked up once by id under rootView. findViewById gives null for an id that is
     * not in that tree, and that null is stored in the field as it is.
     */
    public static DialogShareBinding bind(View rootView) {
        return new DialogShareBinding(rootView,
                rootView.findViewById(R.id.share_first_button),
                rootView.findViewById(R.id.share_second_button),
                rootView.findViewById(R.id.share_check_text),
                rootView.findViewById(R.id.share_check_image));
    }
}
