package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding over a ConstraintLayout root with two animation views, an icon and two texts. Every view
 * that bind() requires is kept.
 */
public final class LottieLayoutBinding implements binding.LayoutBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final TextView subtitleText;

    public LottieLayoutBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LottieAnimationView animationView,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull LottieAnimationView progressAnimation
    ) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressAnimation = progressAnimation;
    }

    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToParent false and added by hand afterwards. A null parent is
        // allowed only when attachToParent is false; otherwise addView throws.
        View root = inflater.inflate(2131558449, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in this fixed order. The first null ends the chain, and its id is reported.
        int id = 2131362303;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = 2131362305;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = 2131362944;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = 2131362946;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = 2131363177;
                        LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
                        if (progressAnimation != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            return new LottieLayoutBinding(
                                (ConstraintLayout) rootView,
                                animationView,
                                iconImage,
                                titleText,
                                subtitleText,
                                progressAnimation
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
