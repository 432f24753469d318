/*
 * Binds a cover item layout whose root must be a CoverView. bind looks up seven required children
 * in a fixed order and keeps four of them, two text views, an image view and a plain view,
 * alongside the root. Callers either use the inflate methods, which go on to bind, or call bind on
 * a view they inflated. A missing child raises NullPointerException naming the id reached so far;
 * a root of another type raises ClassCastException at the cast.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CoverView;

import layout.LayoutBinding;

public final class CoverItemBinding implements LayoutBinding {
    @NonNull
    public final CoverView coverView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View bottomView;

    public CoverItemBinding(@NonNull CoverView coverView,
            @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull View view) {
        this.coverView = coverView;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.bottomView = view;
    }

    @NonNull
    public static CoverItemBinding bind(@NonNull View view) {
        // Each successful lookup advances id before the next search, so the value left at the
        // throw names the first child that was missing.
        int id = 2131362272;

        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_2);
        if (imageView != null) {
            id = 2131362275;

            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image_view2_2);
            if (imageView2 != null) {
                id = 2131362815;

                TextView textView = ViewBindings.findChildViewById(view,
                        R.id.text_view_2);
                if (textView != null) {
                    id = 2131362823;

                    TextView textView2 = ViewBindings.findChildViewById(view,
                            R.id.text_view2_2);
                    if (textView2 != null) {
                        id = 2131362828;

                        TextView textView3 = ViewBindings.findChildViewById(
                                view, R.id.text_view3_2);
                        if (textView3 != null) {
                            id = 2131363136;

                            View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                            if (view2 != null) {
                                id = 2131363157;

                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(
                                        view, R.id.constraint_layout);
                                if (constraintLayout != null) {
                                    // The root is cast only after all seven lookups succeed. The
                                    // constructor receives the second image view and the first and
                                    // third text views, in that order.
                                    return new CoverItemBinding((CoverView) view, imageView2, textView,
                                            textView3, view2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CoverItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CoverItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout parameters;
        // attaching is done below by addView when z is true.
        View inflate = layoutInflater.inflate(2131558614, viewGroup, false);
        if (z) {
            // With z true, a null viewGroup would throw here, so attaching needs a non-null
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
