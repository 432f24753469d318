/*
 * Exposes an icon image and a RecyclerView from a layout root. bind looks children up by ID in a
 * fixed order and throws with the resource name of the first one missing. Otherwise it builds the
 * binding from the root, the icon and the list.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class ImageRecyclerBinding implements LayoutBinding {
    public final View rootView;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(View rootView, ImageView iconView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public static ImageRecyclerBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it pointing at the view that was
        // not found.
        missingId:
        {
            id = 2131362241;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362605;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131362760;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is stored without a cast, so bind accepts any View whose children carry the
            // IDs.
            View view = rootView;
            return new ImageRecyclerBinding(view, iconView, listView);
        }
        // Turns the failed ID into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
