/*
 * Wraps a layout rooted in a ConstraintLayout and gives callers typed references to its required
 * child views instead of repeated lookups. A caller either inflates the layout resource through
 * inflate, which then calls bind, or passes an already inflated root straight to bind. bind looks
 * each child up by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing view aborts binding with an exception that names its resource. The fields are
 * final and set once by the constructor, so a binding always refers to one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.AnchorInfoCallVIew;
import com.lib.mine.widget.AnchorInfoMessageView;

public final class AnchorInfoBinding2 implements LayoutBinding {
    /**
     * The inflated root. bind casts the given view to ConstraintLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final CommonTitleView titleView;

    public final AnchorInfoCallVIew callInfoView;

    public final LinearLayout contentLayout;

    public final AnchorInfoMessageView messageInfoView;

    public AnchorInfoBinding2(
            ConstraintLayout rootView,
            RecyclerView recyclerView,
            CommonTitleView titleView,
            AnchorInfoCallVIew callInfoView,
            LinearLayout contentLayout,
            AnchorInfoMessageView messageInfoView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.callInfoView = callInfoView;
        this.contentLayout = contentLayout;
        this.messageInfoView = messageInfoView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and the root stays detached.
     */
    public static AnchorInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnchorInfoBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; adding happens just below, and only if asked.
        View root = inflater.inflate(2131558429, parent, false);
        // When attachToParent is true, parent must be non-null, or addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnchorInfoBinding2 bind(View rootView) {
        // id holds the ID of the lookup in progress. When a lookup returns null, the break leaves
        // the labelled block with id still set, so the code after the block names exactly the view
        // that was missing.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null, so if several views are
            // missing only the earliest one is reported.
            id = 2131362243;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = 2131362604;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363075;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363078;
            AnchorInfoCallVIew callInfoView = ViewBindings.findChildViewById(rootView, id);
            if (callInfoView == null) {
                break missingId;
            }

            id = 2131363081;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363088;
            AnchorInfoMessageView messageInfoView = ViewBindings.findChildViewById(rootView, id);
            if (messageInfoView == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new AnchorInfoBinding2((ConstraintLayout) rootView, recyclerView, titleView, callInfoView,
                    contentLayout, messageInfoView);
        }
        // Example: if the title lookup at the third step returns null, id still holds that step's
        // ID; getResourceName turns it into its resource name, and the exception text carries that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
