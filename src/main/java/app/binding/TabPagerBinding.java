/*
 * Wraps a view the caller has already inflated. bind requires a MagicIndicator and a ViewPager
 * child and keeps both together with the root, which getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lib.common.widget.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding(@NonNull View rootView, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131363150;
            // If this lookup fails, the exception names the first id; if only the view_pager_2
            // lookup fails, it names 2131363303.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.indicator_view);
            if (magicIndicator != null) {
                id = 2131363303;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager_2);
                if (viewPager != null) {
                    // rootView is stored without a cast, so any View type is accepted as the root.
                    return new TabPagerBinding(rootView, magicIndicator, viewPager);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
