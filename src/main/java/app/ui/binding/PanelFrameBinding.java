/*
 * Binds a LinearLayout panel made of an image, a title and three FrameLayouts. Both inflate
 * overloads build layout 2131558498 and pass it to bind, which walks nine required children in a
 * fixed order, throwing a NullPointerException with the name of the first missing one. Only five
 * of the found views are kept in the binding; the rest act as existence checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


/**
 * Holds no root reference, so a caller that needs the inflated root must keep it separately;
 * inflate adds it to the parent but the binding gives no access to it.
 */
public final class PanelFrameBinding implements binding.LayoutBinding {
    public final ImageView imageIcon;
    public final TextView titleText;
    public final FrameLayout leftFrame;
    public final FrameLayout middleFrame;
    public final FrameLayout rightFrame;

    public PanelFrameBinding(
            ImageView imageIcon,
            TextView titleText,
            FrameLayout leftFrame,
            FrameLayout middleFrame,
            FrameLayout rightFrame
    ) {
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.leftFrame = leftFrame;
        this.middleFrame = middleFrame;
        this.rightFrame = rightFrame;
    }

    /**
     * Lookup order is image_overlay_slot5, image_overlay_slot6, left_frame, middle_frame,
     * inner_frame, image_overlay_slot3, image_overlay_slot2, image_overlay_slot4,
     * image_overlay_slot1; each failure sets its own literal id and nothing after it is looked up.
     */
    public static PanelFrameBinding bind(View view) {
        int id = 0;

        ImageView imageIcon = ViewBindings.findChildViewById(view, R.id.image_overlay_slot5);
        if (imageIcon == null) {
            id = 2131362240;
        } else {
            TextView titleText = ViewBindings.findChildViewById(view, R.id.image_overlay_slot6);
            if (titleText == null) {
                id = 2131363092;
            } else {
                FrameLayout leftFrame = ViewBindings.findChildViewById(view, R.id.left_frame);
                if (leftFrame == null) {
                    id = 2131363093;
                } else {
                    FrameLayout middleFrame = ViewBindings.findChildViewById(view, R.id.middle_frame);
                    if (middleFrame == null) {
                        id = 2131363094;
                    } else {
                        // inner_frame, image_overlay_slot3, image_overlay_slot2 and
                        // image_overlay_slot1 must exist for bind to succeed, yet none of them is
                        // passed to the constructor.
                        FrameLayout innerFrame = ViewBindings.findChildViewById(view, R.id.inner_frame);
                        if (innerFrame == null) {
                            id = 2131363095;
                        } else {
                            TextView imgText = ViewBindings.findChildViewById(view, R.id.image_overlay_slot3);
                            if (imgText == null) {
                                id = 2131363096;
                            } else {
                                TextView fileNameText = ViewBindings.findChildViewById(view, R.id.image_overlay_slot2);
                                if (fileNameText == null) {
                                    id = 2131363097;
                                } else {
                                    // The FrameLayout at image_overlay_slot4 becomes rightFrame.
                                    FrameLayout rightFrame = ViewBindings.findChildViewById(view, R.id.image_overlay_slot4);
                                    if (rightFrame == null) {
                                        id = 2131363098;
                                    } else {
                                        ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(view, R.id.image_overlay_slot1);
                                        if (toolbarContainer == null) {
                                            id = 2131363134;
                                        } else {
                                            // The root must be a LinearLayout; the cast runs only
                                            // after all nine children are found, so a wrong root
                                            // type surfaces as ClassCastException, not as the
                                            // missing-view message.
                                            LinearLayout rootView = (LinearLayout) view;

                                            return new PanelFrameBinding(
                                                    imageIcon,
                                                    titleText,
                                                    leftFrame,
                                                    middleFrame,
                                                    rightFrame
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if left_frame is the first null, id is 2131363093 and the message names that
        // resource; getResourceName throws Resources.NotFoundException if the id has no entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PanelFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PanelFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs;
        // attaching is then explicit and requires a non-null parent.
        View view = inflater.inflate(2131558498, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
