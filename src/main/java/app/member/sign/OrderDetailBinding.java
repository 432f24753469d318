/*
 * Inflates or binds an order-detail layout and exposes its root plus fifteen child views through
 * public final fields. bind walks a fixed list of ids, keeping some views and only confirming that
 * the rest exist. The first absent id stops the walk, and its resource name goes into the thrown
 * exception. On success the root is cast to ConstraintLayout and stored in a public field next to
 * the children.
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

import com.airbnb.lottie.LottieAnimationView;

public final class OrderDetailBinding implements LayoutBinding {
    /**
     * Public, so callers read the root directly; it holds the view that bind received, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    
    public final ConstraintLayout detailLayout;
    
    public final View divider;
    
    public final ConstraintLayout actionLayout;
    
    public final View separator;
    
    public final ImageView thumbnail;
    
    public final TextView addressText;
    
    public final ConstraintLayout footerLayout;
    
    public final TextView emailText;
    
    public final LinearLayout optionsLayout;
    
    public final TextView quantityText;
    
    public final TextView nameText;
    
    public final TextView priceText;
    
    public final TextView totalText;
    
    public final TextView statusText;
    
    public final TextView phoneText;
    
    /**
     * Eight parameters are TextViews and four are ConstraintLayouts, so a swapped argument still
     * compiles; bind passes them in exactly this order.
     */
    public OrderDetailBinding(
            ConstraintLayout rootView,
            View divider,
            LinearLayout optionsLayout,
            TextView nameText,
            TextView priceText,
            TextView quantityText,
            TextView totalText,
            TextView statusText,
            TextView addressText,
            TextView phoneText,
            TextView emailText,
            ConstraintLayout detailLayout,
            ImageView thumbnail,
            View separator,
            ConstraintLayout footerLayout,
            ConstraintLayout actionLayout
    ) {
        // Only stores references; nothing is validated here, so direct construction skips bind's
        // checks.
        this.rootView = rootView;
        this.detailLayout = detailLayout;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.separator = separator;
        this.thumbnail = thumbnail;
        this.addressText = addressText;
        this.footerLayout = footerLayout;
        this.emailText = emailText;
        this.optionsLayout = optionsLayout;
        this.quantityText = quantityText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.phoneText = phoneText;
    }
    
    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean no parent's layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }
    
    public static OrderDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false; the parent, if any, only supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(2131558560, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Works on any already inflated view, which must be a ConstraintLayout holding every id
     * checked below.
     */
    public static OrderDetailBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        // A failed lookup breaks out to the throw after the block; success returns from inside it.
        missingId: {
            id = 2131362311;
            // A presence-only check: the view is not kept, but its absence still makes bind throw.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362397;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131362424;
            // The generic lookup is cast on assignment, so a view with this id but another class
            // throws ClassCastException, not the missing-view error.
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = 2131362862;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362863;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362865;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362866;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131362867;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362868;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362869;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131362870;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = 2131362871;
            // Example: if name, price and quantity were found and this returns null, id holds
            // 2131362871, which the code after the block turns into a resource name for the
            // message.
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = 2131362872;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = 2131362881;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = 2131362882;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = 2131362883;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = 2131362884;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = 2131362917;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363179;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363182;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363183;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = 2131363186;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = 2131363187;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = 2131363190;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = 2131363203;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root is cast only after every lookup has succeeded, so a missing child is
            // reported before a wrong root type; a root that is not a ConstraintLayout then throws
            // ClassCastException.
            return new OrderDetailBinding((ConstraintLayout) rootView, divider,
                    optionsLayout, nameText, priceText, quantityText,
                    totalText, statusText, addressText, phoneText,
                    emailText, detailLayout, thumbnail, separator,
                    footerLayout, actionLayout);
        }
        // getResourceName gives the package:type/entry form of the id, so the message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
