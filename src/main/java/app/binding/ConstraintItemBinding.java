/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes six of its child views as
 * public final fields. Both inflate methods end in bind, and bind is also the entry point for a
 * root that was inflated elsewhere. bind looks up nine children in a fixed order. It either builds
 * the binding or throws a NullPointerException naming the first child it could not find. The
 * constructor only stores the references it is given, so it performs none of those checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ConstraintItemBinding implements binding.LayoutBinding {
    public final TextView countText;
    public final ShapeableImageView avatarImage;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    /**
     * Same object as the view handed to bind, kept under its ConstraintLayout type.
     */
    public final ConstraintLayout rootLayout;

    public ConstraintItemBinding(ConstraintLayout root, ShapeableImageView avatarImage2, TextView titleText2, TextView subtitleText2, TextView timeText2, TextView countText2, TextView statusText2) {
        this.rootLayout = root;
        this.avatarImage = avatarImage2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.timeText = timeText2;
        this.countText = countText2;
        this.statusText = statusText2;
    }

    public static ConstraintItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root has no container to derive layout params from, and it is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static ConstraintItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind receives that root. The parent still shapes the root's layout
        // params. Attaching happens through addView, and only when the caller asks for it.
        View root = inflater.inflate(2131558587, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintItemBinding bind(View rootView) {
        int id;
        // Each lookup runs only after the previous one succeeded, so the first missing child stops
        // the chain. The matching else branch stores that child's resource id for the message
        // thrown below.
        ShapeableImageView avatarImage2 = ViewBindings.findChildViewById(rootView, R.id.avatar_image2);
        if (avatarImage2 != null) {
            TextView titleText2 = ViewBindings.findChildViewById(rootView, R.id.title_text2);
            if (titleText2 != null) {
                // rightIcon, itemRoot and titleRoot must be present for bind to succeed, but none
                // of them is stored in a field.
                ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
                if (rightIcon != null) {
                    TextView subtitleText2 = ViewBindings.findChildViewById(rootView, R.id.subtitle_text2);
                    if (subtitleText2 != null) {
                        TextView timeText2 = ViewBindings.findChildViewById(rootView, R.id.time_text2);
                        if (timeText2 != null) {
                            TextView countText2 = ViewBindings.findChildViewById(rootView, R.id.count_text2);
                            if (countText2 != null) {
                                TextView statusText2 = ViewBindings.findChildViewById(rootView, R.id.status_text2);
                                if (statusText2 != null) {
                                    ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, R.id.item_root);
                                    if (itemRoot != null) {
                                        LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, R.id.title_root);
                                        if (titleRoot != null) {
                                            // The cast of rootView throws ClassCastException if
                                            // the bound view is not a ConstraintLayout, even when
                                            // every child was found.
                                            return new ConstraintItemBinding((ConstraintLayout) rootView, avatarImage2, titleText2, subtitleText2, timeText2, countText2, statusText2);
                                        }
                                        id = 2131363113;
                                    } else {
                                        id = 2131363112;
                                    }
                                } else {
                                    id = 2131362789;
                                }
                            } else {
                                id = 2131362788;
                            }
                        } else {
                            id = 2131362787;
                        }
                    } else {
                        id = 2131362786;
                    }
                } else {
                    id = 2131362302;
                }
            } else {
                id = 2131362250;
            }
        } else {
            id = 2131362249;
        }
        // getResourceName renders the id as a package:type/name string, so the message reads like
        // "Missing required view with ID: pkg:id/name".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
