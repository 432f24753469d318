/*
 * Inflates or binds a list-item layout and keeps eight of its child views, mostly texts and
 * images, in public final fields. bind checks a fixed sequence of ids, storing some views and only
 * confirming that others exist. The first id not found is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout but is not kept.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.lib.common.widget.CoverView;

public final class PurchaseItemBinding implements LayoutBinding {
    public final View divider;
    
    public final ImageView badgeIcon;
    
    public final TextView footerText;
    
    public final TextView subtitleText;
    
    public final TextView descriptionText;
    
    public final TextView titleText;
    
    public final ConstraintLayout rootLayout;
    
    public final ImageView icon;
    
    /**
     * Parameter order differs from field order, and four parameters are TextViews, so a swapped
     * argument compiles; bind passes them in exactly this order.
     */
    public PurchaseItemBinding(
            ImageView badgeIcon,
            ConstraintLayout rootLayout,
            TextView footerText,
            TextView subtitleText,
            TextView descriptionText,
            TextView titleText,
            View divider,
            ImageView icon
    ) {
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.icon = icon;
    }
    
    public static PurchaseItemBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root detached and without any parent's layout params.
        return inflate(inflater, null, false);
    }
    
    public static PurchaseItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false; if attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(2131558531, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Works on any already inflated view that is a ConstraintLayout containing every id checked
     * below.
     */
    public static PurchaseItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131361928;
            // The same numeric id is used in PurchaseDialogBinding; lookups are scoped to
            // rootView, so each layout resolves its own view.
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = 2131361932;
            // Found by id like the other views and stored as rootLayout; the view passed to bind
            // is cast below but not stored.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = 2131362260;
            // A presence-only check: the view is not stored, but its absence still makes bind
            // throw.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362284;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362285;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362795;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = 2131362806;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131362808;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = 2131362809;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131362946;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363100;
            // Only checked for presence, while the next id is the one kept as divider.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363104;
            // Example: if all earlier lookups succeed and this returns null, id is 2131363104 at
            // the break, so the message names that resource.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131363130;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363207;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Arguments follow the constructor's parameter order rather than the lookup order.
            return new PurchaseItemBinding(badgeIcon, rootLayout,
                    footerText, subtitleText, descriptionText,
                    titleText, divider, icon);
        }
        // Reached only by a break, with id holding the failing lookup; getResourceName makes it
        // readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
