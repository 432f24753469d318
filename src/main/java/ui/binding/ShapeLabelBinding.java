/*
 * Binds a layout that is one ShapeTextView and holds it as both rootView and labelView; bind only
 * checks for null and casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.common.widget.ShapeTextView;

import layout.LayoutBinding;

public final class ShapeLabelBinding implements LayoutBinding {
    @NonNull
    public final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView labelView;

    public ShapeLabelBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView shapeTextView) {
        this.rootView = rootView;
        this.labelView = shapeTextView;
    }

    @NonNull
    public static ShapeLabelBinding bind(@NonNull View view) {
        // A non-null view that is not a ShapeTextView throws ClassCastException at the cast rather
        // than the NullPointerException below.
        if (view != null) {
            ShapeTextView shapeTextView = (ShapeTextView) view;
            return new ShapeLabelBinding(shapeTextView, shapeTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ShapeLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShapeLabelBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so z decides attaching; a true z with a null viewGroup throws at
        // addView.
        View inflate = layoutInflater.inflate(2131558616, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
