/*
 * Binds activity_gem_store: inflate() inflates the layout without a parent, and the private
 * constructor looks up the pay-way view, the package list and the check icon inside the root once.
 */
package minebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lib.mine.R;
import com.lib.mine.widget.PayMethodView;

/** The gem store (activity_gem_store): pay ways, the coin packages and the auto-renew check. */
public final class ActivityGemStoreBinding implements ViewBinding {
    /**
     * Unlike the child fields this is private, so callers reach it only through getRoot().
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final PayMethodView payWayView;
    @NonNull
    public final RecyclerView packageList;
    @NonNull
    public final ImageView checkIcon;

    private ActivityGemStoreBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id not in the layout, so these @NonNull fields rely on
        // the layout holding all three ids.
        payWayView = rootView.findViewById(R.id.pay_way_view);
        packageList = rootView.findViewById(R.id.package_list);
        checkIcon = rootView.findViewById(R.id.check_icon);
    }

    @NonNull
    public static ActivityGemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Any root view type is accepted, since the root field is a plain View.
        return new ActivityGemStoreBinding(inflater.inflate(R.layout.activity_gem_store, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
