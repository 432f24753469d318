/*
 * Inflates or binds a dialog layout and keeps nine of its child views, among them a
 * CommonMainColorButton, for callers to fill and wire up. bind checks each required id in a fixed
 * order and throws with the resource name of the first one absent. The root must be a
 * ConstraintLayout, but the binding does not store it.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.lib.common.widget.CommonMainColorButton;
import com.lib.common.widget.CoverView;

public final class PurchaseDialogBinding implements LayoutBinding {
    public final ImageView closeIcon;
    
    public final View dividerBottom;
    
    public final View dividerTop;
    
    public final CommonMainColorButton actionButton;
    
    public final LinearLayout contentLayout;
    
    public final TextView subtitleText;
    
    public final ImageView icon;
    
    public final TextView titleText;
    
    public final TextView priceText;
    
    /**
     * There is no root parameter; only these nine child views are reachable through the binding.
     */
    public PurchaseDialogBinding(
            ImageView closeIcon,
            CommonMainColorButton actionButton,
            TextView subtitleText,
            TextView titleText,
            TextView priceText,
            LinearLayout contentLayout,
            View dividerBottom,
            View dividerTop,
            ImageView icon
    ) {
        this.closeIcon = closeIcon;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.titleText = titleText;
        this.priceText = priceText;
    }
    
    public static PurchaseDialogBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root detached and without any parent's layout params.
        return inflate(inflater, null, false);
    }
    
    public static PurchaseDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false; any attaching is done below and needs a non-null parent.
        View root = inflater.inflate(2131558522, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Each lookup records its id first, so a break out of the labelled block leaves the failing id
     * for the message.
     */
    public static PurchaseDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131361928;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = 2131361932;
            // Typed as CommonMainColorButton, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            CommonMainColorButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131362193;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131362263;
            // A presence-only check: the view is not stored, but the layout must still contain it.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362284;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362625;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131362683;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131362685;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362946;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363100;
            // Example: if every earlier lookup succeeds and this returns null, id is 2131363100 at
            // the break and the message names that resource.
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = 2131363104;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = 2131363207;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // The order must match the constructor's parameters; several are TextViews or Views,
            // so a swap would compile unnoticed.
            return new PurchaseDialogBinding(closeIcon, actionButton, subtitleText,
                    titleText, priceText, contentLayout,
                    dividerBottom, dividerTop, icon);
        }
        // Runs only after a break; getResourceName gives the package:type/entry name of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
