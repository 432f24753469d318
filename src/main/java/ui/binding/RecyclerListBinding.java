/*
 * Exposes a RecyclerView under a given root view. bind looks children up by ID in order and throws
 * naming the first one missing. Otherwise it stores the list and the root, which is not cast.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class RecyclerListBinding implements LayoutBinding {
    public final View rootView;

    public final RecyclerView recyclerView;

    /**
     * Takes the list before the root, the reverse of the field order, and bind passes them in that
     * order.
     */
    public RecyclerListBinding(RecyclerView recyclerView, View rootView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding bind(View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves the message pointing
        // at the missing view.
        missingId:
        {
            id = 2131362607;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131362851;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            View view = rootView;
            return new RecyclerListBinding(listView, view);
        }
        // Only a break reaches this point; the resource name makes the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
