package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.android.billingclient.api.b_2;

public final class ImageRecyclerBinding implements LayoutBinding {
    public final View rootView;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(View rootView, ImageView iconView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    /**
     * Three ids are checked in order. The text at the third id must exist, but only the icon and
     * the list reach the constructor.
     */
    public static ImageRecyclerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131362241;
            ImageView iconView = b_2.f(id, rootView);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362605;
            RecyclerView listView = b_2.f(id, rootView);
            if (listView == null) {
                break missingId;
            }

            id = 2131362760;
            TextView titleView = b_2.f(id, rootView);
            if (titleView == null) {
                break missingId;
            }

            View view = rootView;
            // Root comes first here, unlike the list-first constructors of the two recycler
            // bindings.
            return new ImageRecyclerBinding(view, iconView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
