/*
 * Gives typed access to a RecyclerView inside a layout whose views are added directly to a
 * container. inflate attaches the layout's children to the given parent and binds against it. bind
 * can also be applied to any root whose children carry the required IDs. It throws naming the
 * first ID that is not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class RecyclerOnlyBinding implements LayoutBinding {
    public final View rootView;

    public final RecyclerView recyclerView;

    /**
     * The list comes first and the root second, the opposite of the field declarations.
     */
    public RecyclerOnlyBinding(RecyclerView recyclerView, View rootView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /** The widget's form: the layout's views are merged into parent, which is the root. */
    public static RecyclerOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form attaches, so parent must be non-null and is the view that bind
        // searches.
        inflater.inflate(R.layout.anchor_gift_received_view, parent);
        return bind(parent);
    }

    public static RecyclerOnlyBinding bind(View rootView) {
        int id;
        // Setting id before each lookup lets the failure path report the exact ID that was not
        // found.
        missingId:
        {
            id = 2131362606;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131362833;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            View view = rootView;
            return new RecyclerOnlyBinding(listView, view);
        }
        // Converts the missing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
