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

import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.b_2;
import com.lib.common.widget.BottomLoadingView;

/**
 * Holds the views of one inflated layout. Every field is non-null, because bind throws instead of
 * building a binding when any required view is absent.
 */
public final class CameraPreviewBinding implements LayoutBinding {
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
     * Parameter order differs from field order. Several parameters share a type (four ImageViews,
     * three Views, two LottieAnimationViews, three FrameLayouts), so a reorder here or in bind
     * swaps views without a compile error.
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
        return rootView;
    }
    
    public static CameraPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static CameraPreviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false so the returned view is the inflated root, not the parent.
        // Attaching is done afterwards only when asked, and then needs a non-null parent.
        View root = inflater.inflate(2131558561, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CameraPreviewBinding bind(View rootView) {
        // Set before every lookup so the failure path can name the first absent view.
        int id;
        missingId: {
            id = 2131362297;
            // Checked for presence only and then dropped, like the other unassigned lookups below.
            if ((ImageView) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131362315;
            ImageView backIcon = (ImageView) b_2.f(id, rootView);
            if (backIcon == null) {
                break missingId;
            }
            id = 2131362319;
            if ((FrameLayout) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131362320;
            ImageView shareIcon = (ImageView) b_2.f(id, rootView);
            if (shareIcon == null) {
                break missingId;
            }
            id = 2131362321;
            ImageView favoriteIcon = (ImageView) b_2.f(id, rootView);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = 2131362322;
            ImageView moreIcon = (ImageView) b_2.f(id, rootView);
            if (moreIcon == null) {
                break missingId;
            }
            id = 2131362421;
            if ((LinearLayout) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131362492;
            if ((TextView) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131362885;
            if ((TextView) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131362886;
            TextView counterText = (TextView) b_2.f(id, rootView);
            if (counterText == null) {
                break missingId;
            }
            id = 2131362889;
            TextView subtitleText = (TextView) b_2.f(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131362912;
            TextView timeText = (TextView) b_2.f(id, rootView);
            if (timeText == null) {
                break missingId;
            }
            id = 2131363100;
            View divider = b_2.f(id, rootView);
            if (divider == null) {
                break missingId;
            }
            id = 2131363107;
            // A view with this id that is not a PreviewView throws ClassCastException here rather
            // than the missing-view error.
            PreviewView cameraPreview = (PreviewView) b_2.f(id, rootView);
            if (cameraPreview == null) {
                break missingId;
            }
            id = 2131363180;
            BottomLoadingView loadingView = (BottomLoadingView) b_2.f(id, rootView);
            if (loadingView == null) {
                break missingId;
            }
            id = 2131363181;
            if ((LinearLayout) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131363188;
            LinearLayout bottomLayout = (LinearLayout) b_2.f(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }
            id = 2131363194;
            // Two separate ids resolve to LottieAnimationViews. Their constructor positions must
            // stay matched, since the compiler cannot tell them apart.
            LottieAnimationView pauseAnimation = (LottieAnimationView) b_2.f(id, rootView);
            if (pauseAnimation == null) {
                break missingId;
            }
            id = 2131363197;
            LottieAnimationView recordAnimation = (LottieAnimationView) b_2.f(id, rootView);
            if (recordAnimation == null) {
                break missingId;
            }
            id = 2131363199;
            ConstraintLayout contentLayout = (ConstraintLayout) b_2.f(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131363200;
            TextView titleText = (TextView) b_2.f(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = 2131363201;
            // A third LottieAnimationView is required but not kept.
            if ((LottieAnimationView) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131363202;
            FrameLayout zoomFrame = (FrameLayout) b_2.f(id, rootView);
            if (zoomFrame == null) {
                break missingId;
            }
            id = 2131363204;
            LinearLayout controlsLayout = (LinearLayout) b_2.f(id, rootView);
            if (controlsLayout == null) {
                break missingId;
            }
            id = 2131363231;
            FrameLayout overlayFrame = (FrameLayout) b_2.f(id, rootView);
            if (overlayFrame == null) {
                break missingId;
            }
            id = 2131363232;
            if ((FrameLayout) b_2.f(id, rootView) == null) {
                break missingId;
            }
            id = 2131363233;
            FrameLayout flashFrame = (FrameLayout) b_2.f(id, rootView);
            if (flashFrame == null) {
                break missingId;
            }
            id = 2131363247;
            View topDivider = b_2.f(id, rootView);
            if (topDivider == null) {
                break missingId;
            }
            id = 2131363269;
            View bottomDivider = b_2.f(id, rootView);
            if (bottomDivider == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout; the binding keeps it as its root.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new CameraPreviewBinding(root, backIcon, shareIcon, favoriteIcon,
                    moreIcon, counterText, subtitleText,
                    timeText, divider, cameraPreview,
                    loadingView, bottomLayout, pauseAnimation, recordAnimation,
                    contentLayout, titleText, zoomFrame, controlsLayout,
                    overlayFrame, flashFrame, topDivider, bottomDivider);
        }
        // Any absent view ends binding with this exception; a partly filled binding is never
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
