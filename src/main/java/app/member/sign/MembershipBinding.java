package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.CommonTitleView;
import com.lib.common.widget.banner.MemberShipBannerView;
import com.lib.connect.widget.ComboViewAStyle;

/**
 * Binding for a membership layout: three combo views, a banner, a title bar, and title, price and
 * description texts under a ConstraintLayout root.
 */
public final class MembershipBinding implements binding.LayoutBinding {

    @NonNull
    public final ComboViewAStyle firstComboView;
    @NonNull
    public final ComboViewAStyle secondComboView;
    @NonNull
    public final ComboViewAStyle thirdComboView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final MemberShipBannerView bannerView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CommonTitleView titleView;

    public MembershipBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText,
        @NonNull TextView priceText,
        @NonNull TextView descriptionText,
        @NonNull ComboViewAStyle firstComboView,
        @NonNull ComboViewAStyle secondComboView,
        @NonNull ComboViewAStyle thirdComboView,
        @NonNull MemberShipBannerView bannerView,
        @NonNull LinearLayout actionLayout,
        @NonNull CommonTitleView titleView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.firstComboView = firstComboView;
        this.secondComboView = secondComboView;
        this.thirdComboView = thirdComboView;
        this.bannerView = bannerView;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree. The caller is responsible for attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MembershipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated detached and added only afterwards, so both modes share one path.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558453, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembershipBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup, so the message thrown at the end names whichever
        // view was missing first.
        int id = 2131361930;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = 2131362303;
            // This view is required but not stored. Removing it from the layout makes bind()
            // throw, even though no field depends on it.
            LottieAnimationView payQuest = ViewBindings.findChildViewById(rootView, id);
            if (payQuest != null) {
                id = 2131362463;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = 2131362901;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = 2131362902;
                        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionText != null) {
                            id = 2131363123;
                            // The three combo views use consecutive ids and map to first, second
                            // and third in that order.
                            ComboViewAStyle firstComboView = ViewBindings.findChildViewById(rootView, id);
                            if (firstComboView != null) {
                                id = 2131363124;
                                ComboViewAStyle secondComboView = ViewBindings.findChildViewById(rootView, id);
                                if (secondComboView != null) {
                                    id = 2131363125;
                                    ComboViewAStyle thirdComboView = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdComboView != null) {
                                        id = 2131363215;
                                        MemberShipBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
                                        if (bannerView != null) {
                                            id = 2131363219;
                                            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (actionLayout != null) {
                                                id = 2131363223;
                                                CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
                                                if (titleView != null) {
                                                    // rootView is cast here. A root of another type
                                                    // throws ClassCastException instead of the
                                                    // NullPointerException below.
                                                    return new MembershipBinding(
                                                        (ConstraintLayout) rootView,
                                                        contentLayout,
                                                        titleText,
                                                        priceText,
                                                        descriptionText,
                                                        firstComboView,
                                                        secondComboView,
                                                        thirdComboView,
                                                        bannerView,
                                                        actionLayout,
                                                        titleView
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
            }
        }
        // Reached only after a null lookup. id holds the missing view's resource id.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
