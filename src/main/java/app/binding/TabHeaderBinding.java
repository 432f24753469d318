/*
 * Binding that requires three children: the R.id.top_divider view, a MagicIndicator and a
 * ViewPager. It keeps all three, storing the first as headerView, and implements
 * binding.LayoutBinding. inflate builds the layout detached, adds it to parent on request, then
 * calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.magicindicator.MagicIndicator;

import binding.LayoutBinding;

public final class TabHeaderBinding implements LayoutBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public TabHeaderBinding(@NonNull View headerView, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.headerView = headerView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent calls parent.addView, so parent must be non-null in that case.
        View root = inflater.inflate(2131558558, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The nested checks share one break, and getResourceName receives the id set before the
        // failing lookup. For example, it gets 2131363149 when top_divider exists but
        // magic_indicator does not.
        missingId: {
            id = 2131363114;
            View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
            if (topDivider != null) {
                id = 2131363149;
                MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
                if (magicIndicator != null) {
                    id = 2131363302;
                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                    if (viewPager != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        return new TabHeaderBinding(topDivider, magicIndicator, viewPager);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
