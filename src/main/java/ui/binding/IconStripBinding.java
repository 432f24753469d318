/*
 * Holds typed references to a row of five icon images, five item containers and one separate view,
 * all located under a common root. bind checks eleven IDs in order: five image lookups, then five
 * LinearLayout lookups, then the last view. It builds the binding only when all eleven succeed,
 * passing the views to the constructor in that same order. Any missing child ends binding with an
 * exception that names its resource, so a partly bound strip is never returned.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class IconStripBinding implements LayoutBinding {
    public final View rootView;

    /**
     * The five icon fields follow the order of the five consecutive image lookups in bind.
     */
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * The five item fields likewise follow the order of the five consecutive LinearLayout lookups.
     */
    public final LinearLayout itemOne;

    public final LinearLayout itemTwo;

    public final LinearLayout itemThree;

    public final LinearLayout itemFour;

    public final LinearLayout itemFive;

    /**
     * Set from the last lookup in bind and typed only as View, so any widget class at that ID
     * satisfies it.
     */
    public final View divider;

    /**
     * bind passes arguments by position. Many parameters share a type, so swapping two of the same
     * type would still compile but would assign the wrong views to the fields.
     */
    public IconStripBinding(
            View rootView,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            LinearLayout itemOne,
            LinearLayout itemTwo,
            LinearLayout itemThree,
            LinearLayout itemFour,
            LinearLayout itemFive,
            View divider
    ) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.divider = divider;
    }

    public static IconStripBinding bind(View rootView) {
        int id;
        // Each of the eleven steps overwrites id before its lookup. On a null, the break leaves id
        // at that step. For example, a missing third item container leaves id at the eighth step's
        // value, and that resource's name goes into the message.
        missingId:
        {
            id = 2131362323;
            ImageView chargeIconView = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView == null) {
                break missingId;
            }

            id = 2131362324;
            ImageView chargeIconView2 = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView2 == null) {
                break missingId;
            }

            id = 2131362325;
            ImageView chargeIconView3 = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView3 == null) {
                break missingId;
            }

            id = 2131362326;
            ImageView chargeIconView4 = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView4 == null) {
                break missingId;
            }

            id = 2131362327;
            ImageView chargeIconView5 = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView5 == null) {
                break missingId;
            }

            id = 2131363236;
            // findChildViewById is generic, so its result gets the type of the local variable. A
            // child with the right ID but an incompatible class therefore throws
            // ClassCastException at the assignment rather than reaching the missing-view
            // exception.
            LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = 2131363237;
            LinearLayout itemView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemView2 == null) {
                break missingId;
            }

            id = 2131363238;
            LinearLayout itemView3 = ViewBindings.findChildViewById(rootView, id);
            if (itemView3 == null) {
                break missingId;
            }

            id = 2131363239;
            LinearLayout itemView4 = ViewBindings.findChildViewById(rootView, id);
            if (itemView4 == null) {
                break missingId;
            }

            id = 2131363240;
            LinearLayout itemView5 = ViewBindings.findChildViewById(rootView, id);
            if (itemView5 == null) {
                break missingId;
            }

            id = 2131363257;
            View viewDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (viewDiamonds == null) {
                break missingId;
            }

            // Reached only with all eleven views non-null.
            return new IconStripBinding(
                    rootView,
                    chargeIconView,
                    chargeIconView2,
                    chargeIconView3,
                    chargeIconView4,
                    chargeIconView5,
                    itemView,
                    itemView2,
                    itemView3,
                    itemView4,
                    itemView5,
                    viewDiamonds
            );
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
