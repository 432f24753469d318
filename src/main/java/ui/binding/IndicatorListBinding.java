/*
 * Binds a compound widget whose layout is merged into a parent view, exposing its RecyclerView
 * list and the indicator view beside it. bind requires both children and keeps the given view as
 * the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zhpan.indicator.IndicatorView;

import layout.LayoutBinding;

public final class IndicatorListBinding implements LayoutBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor takes the list before the indicator, the reverse of the field order.
     */
    public IndicatorListBinding(@NonNull View view,
            @NonNull RecyclerView recyclerView, @NonNull IndicatorView indicatorView) {
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.indicatorView = indicatorView;
    }

    /** The widget's form: the layout's views are merged into parent, which is the root. */
    public static IndicatorListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the inflated children to parent, which is why bind is
        // handed parent rather than a new root.
        inflater.inflate(R.layout.anchor_album_view, parent);
        return bind(parent);
    }

    @NonNull
    public static IndicatorListBinding bind(@NonNull View view) {
        // Reported if the list lookup fails, then replaced before the indicator lookup.
        int id = 2131362605;

        RecyclerView recyclerView = ViewBindings.findChildViewById(view
                , R.id.list_view);
        if (recyclerView != null) {
            id = 2131363150;

            IndicatorView indicatorView = ViewBindings.findChildViewById(
                    view, R.id.indicator_view);
            if (indicatorView != null) {
                return new IndicatorListBinding(view, recyclerView, indicatorView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
