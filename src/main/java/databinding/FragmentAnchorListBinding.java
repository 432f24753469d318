/*
 * View binding for the anchor grid page: bind treats the given root itself as the
 * SwipeRefreshLayout and finds the RecyclerView inside it by id, so getRoot returns the refresh
 * layout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.anchor.R;

/** The anchor grid page (fragment_anchor_list): a pull-to-refresh layout around the list. */
public final class FragmentAnchorListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAnchorListBinding(@NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAnchorListBinding bind(@NonNull View rootView) {
        // Either cast throws ClassCastException on a different view type. A missing recycler_view
        // gives null, which the cast passes through.
        return new FragmentAnchorListBinding((SwipeRefreshLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view));
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }
}
