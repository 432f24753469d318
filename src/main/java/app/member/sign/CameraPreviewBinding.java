/*
 * Inflates or wraps a camera-preview layout and resolves its child views into one object of typed
 * fields, so callers reach each view without repeated lookups. Both inflate overloads end in bind,
 * which checks every required child id in a fixed sequence. Some of the views it finds are kept,
 * and others are only confirmed to exist. If any lookup fails, bind throws with the resource name
 * of that id. Otherwise it casts the root to ConstraintLayout and hands everything to the
 * constructor, which only stores the references.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.BottomLoadingView;

public final class CameraPreviewBinding implements LayoutBinding {
    /**
     * The root passed to bind, kept private and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView shareIcon;
    
    public final TextView timeText;
    
    public final PreviewView cameraPreview;
    
    public final BottomLoadingView loadingView;
    
    public final TextView subtitleText;
    
    public final TextView titleText;
    
    public final LottieAnimationView pauseAnimation;
    
    public final ConstraintLayout contentLayout;
    
    public final LinearLayout bottomLayout;
    
    public final FrameLayout zoomFrame;
    
    public final TextView counterText;
    
    public final ImageView backIcon;
    
    public final View topDivider;
    
    public final LottieAnimationView recordAnimation;
    
    public final View bottomDivider;
    
    public final FrameLayout overlayFrame;
    
    public final View divider;
    
    public final FrameLayout flashFrame;
    
    public final LinearLayout controlsLayout;
    
    public final ImageView moreIcon;
    
    public final ImageView favoriteIcon;
    
    /**
     * Parameter order differs from field order, and many parameters share a type (four TextViews,
     * four ImageViews, three Views, three FrameLayouts), so a swapped argument would still
     * compile; bind passes them in exactly this order.
     */
    public CameraPreviewBinding(
            ConstraintLayout rootView,
            ImageView backIcon,
            ImageView shareIcon,
            ImageView favoriteIcon,
            ImageView moreIcon,
            TextView counterText,
            TextView subtitleText,
            TextView timeText,
            View divider,
            PreviewView cameraPreview,
            BottomLoadingView loadingView,
            LinearLayout bottomLayout,
            LottieAnimationView pauseAnimation,
            LottieAnimationView recordAnimation,
            ConstraintLayout contentLayout,
            TextView titleText,
            FrameLayout zoomFrame,
            LinearLayout controlsLayout,
            FrameLayout overlayFrame,
            FrameLayout flashFrame,
            View topDivider,
            View bottomDivider
    ) {
        // Only stores references and checks nothing, so building the binding directly skips every
        // check that bind performs.
        this.rootView = rootView;
        this.shareIcon = shareIcon;
        this.timeText = timeText;
        this.cameraPreview = cameraPreview;
        this.loadingView = loadingView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.pauseAnimation = pauseAnimation;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.zoomFrame = zoomFrame;
        this.counterText = counterText;
        this.backIcon = backIcon;
        this.topDivider = topDivider;
        this.recordAnimation = recordAnimation;
        this.bottomDivider = bottomDivider;
        this.overlayFrame = overlayFrame;
        this.divider = divider;
        this.flashFrame = flashFrame;
        this.controlsLayout = controlsLayout;
        this.moreIcon = moreIcon;
        this.favoriteIcon = favoriteIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received; after inflate it is attached to a parent only if
        // attachToParent was true.
        return rootView;
    }
    
    public static CameraPreviewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without any parent's layout
        // params and is never attached.
        return inflate(inflater, null, false);
    }
    
    public static CameraPreviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so inflate returns the layout root itself; a non-null
        // parent only supplies layout params, and attaching happens separately below.
        View root = inflater.inflate(2131558561, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }
    
    /**
     * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout holding every id
     * checked below.
     */
    public static CameraPreviewBinding bind(View rootView) {
        // Each step assigns the id before searching, so after a break this still holds the id of
        // the view that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block, and full success returns from
        // inside it, so the code after the block runs only on failure.
        missingId: {
            id = 2131362297;
            // A presence-only check: the view is not kept, but removing it from the layout still
            // makes bind throw.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362315;
            // findChildViewById is generic, so assigning to ImageView casts the result; a view
            // with this id but another class throws ClassCastException instead of the missing-view
            // error.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = 2131362319;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362320;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = 2131362321;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = 2131362322;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }
            id = 2131362421;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362492;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362885;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362886;
            // Example: if every earlier lookup succeeds and this one returns null, id is
            // 2131362886 at the break, so the message is the prefix followed by that id's resource
            // name.
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            id = 2131362889;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131362912;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = 2131363100;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131363107;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }
            id = 2131363180;
            BottomLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = 2131363181;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363188;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = 2131363194;
            LottieAnimationView pauseAnimation = ViewBindings.findChildViewById(rootView, id);
            if (pauseAnimation == null) {
                break missingId;
            }
            id = 2131363197;
            LottieAnimationView recordAnimation = ViewBindings.findChildViewById(rootView, id);
            if (recordAnimation == null) {
                break missingId;
            }
            id = 2131363199;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131363200;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131363201;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363202;
            FrameLayout zoomFrame = ViewBindings.findChildViewById(rootView, id);
            if (zoomFrame == null) {
                break missingId;
            }
            id = 2131363204;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = 2131363231;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = 2131363232;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131363233;
            FrameLayout flashFrame = ViewBindings.findChildViewById(rootView, id);
            if (flashFrame == null) {
                break missingId;
            }
            id = 2131363247;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = 2131363269;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout; the binding keeps it as its root.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Arguments follow the constructor's parameter order, not the order of the lookups
            // above.
            return new CameraPreviewBinding(root, backIcon, shareIcon, favoriteIcon,
                    moreIcon, counterText, subtitleText,
                    timeText, divider, cameraPreview,
                    loadingView, bottomLayout, pauseAnimation, recordAnimation,
                    contentLayout, titleText, zoomFrame, controlsLayout,
                    overlayFrame, flashFrame, topDivider, bottomDivider);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
