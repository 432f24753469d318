/*
 * View binding for the anchor tab page that wraps a root the caller has already inflated. bind
 * passes the view to the private constructor, which finds the eight child views by id once and
 * keeps them in final public fields. getRoot returns the view it was given.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lib.anchor.R;
import com.lib.anchor.widget.AnchorTitleView;

/** The anchor tab page (fragment_anchor): its pager, titles, free-card tip and match-start row. */
public final class FragmentAnchorBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AnchorTitleView viewAnchorTitle;
    @NonNull
    public final TextView textAnchorListTitle;
    @NonNull
    public final TextView viewFreeCard;
    /**
     * This parent is typed as a plain View. textMatchStart and textMatchCost are looked up from
     * the whole root, not from inside this parent.
     */
    @NonNull
    public final View textMatchStartParent;
    @NonNull
    public final TextView textMatchStart;
    @NonNull
    public final TextView textMatchCost;

    private FragmentAnchorBinding(@NonNull View rootView) {
        this.rootView = rootView;
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewAnchorTitle = rootView.findViewById(R.id.view_anchor_title);
        textAnchorListTitle = rootView.findViewById(R.id.text_anchor_list_title);
        viewFreeCard = rootView.findViewById(R.id.view_free_card);
        textMatchStartParent = rootView.findViewById(R.id.text_match_start_parent);
        textMatchStart = rootView.findViewById(R.id.text_match_start);
        textMatchCost = rootView.findViewById(R.id.text_match_cost);
    }

    /**
     * This binding has no inflate method, so the caller must pass a root whose layout holds all
     * eight ids.
     */
    @NonNull
    public static FragmentAnchorBinding bind(@NonNull View rootView) {
        return new FragmentAnchorBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
