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
import com.lib.common.widget.banner.MemberShipBannerView;
import com.lib.connect.widget.ComboViewAStyle;

/**
 * Extended membership layout. It has the same core views as MembershipBinding plus a divider, a
 * detail layout and a footer divider. Many ids are shared with that binding, but the banner id and
 * the layout resource differ.
 */
public final class MembershipExtBinding implements binding.LayoutBinding {

    @NonNull
    public final ComboViewAStyle firstComboView;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final MemberShipBannerView bannerView;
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
    public final View footerDivider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;

    public MembershipExtBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText,
        @NonNull TextView priceText,
        @NonNull TextView descriptionText,
        @NonNull ComboViewAStyle firstComboView,
        @NonNull ComboViewAStyle secondComboView,
        @NonNull ComboViewAStyle thirdComboView,
        @NonNull View dividerView,
        @NonNull LinearLayout actionLayout,
        @NonNull ConstraintLayout detailLayout,
        @NonNull MemberShipBannerView bannerView,
        @NonNull View footerDivider
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.firstComboView = firstComboView;
        this.secondComboView = secondComboView;
        this.thirdComboView = thirdComboView;
        this.dividerView = dividerView;
        this.actionLayout = actionLayout;
        this.detailLayout = detailLayout;
        this.bannerView = bannerView;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static MembershipExtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MembershipExtBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated detached and added afterwards only when asked. With attachToParent
        // true, a null parent throws from addView.
        View root = inflater.inflate(2131558455, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembershipExtBinding bind(@NonNull View rootView) {
        // Lookups are nested, so their order decides which missing view is reported. Only the
        // first null one is named.
        int id = 2131361930;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = 2131362303;
            // This view must be present but is neither passed on nor stored.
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
                            id = 2131362903;
                            // Also required and also dropped. A layout without it fails to bind,
                            // even though the binding never exposes it.
                            TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
                            if (priceDiscount != null) {
                                id = 2131363123;
                                ComboViewAStyle firstComboView = ViewBindings.findChildViewById(rootView, id);
                                if (firstComboView != null) {
                                    id = 2131363124;
                                    ComboViewAStyle secondComboView = ViewBindings.findChildViewById(rootView, id);
                                    if (secondComboView != null) {
                                        id = 2131363125;
                                        ComboViewAStyle thirdComboView = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdComboView != null) {
                                            id = 2131363217;
                                            // Looked up as a plain View, so any view type under
                                            // this id is accepted. The footer divider is handled
                                            // the same way.
                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerView != null) {
                                                id = 2131363219;
                                                LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (actionLayout != null) {
                                                    id = 2131363220;
                                                    ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (detailLayout != null) {
                                                        id = 2131363221;
                                                        MemberShipBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (bannerView != null) {
                                                            id = 2131363224;
                                                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerDivider != null) {
                                                                // Arguments are matched by position, and their order
                                                                // differs from the field declarations. Swapping two
                                                                // of the same type, such as the combo views or the
                                                                // two plain Views, would compile but bind the wrong
                                                                // views.
                                                                return new MembershipExtBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    contentLayout,
                                                                    titleText,
                                                                    priceText,
                                                                    descriptionText,
                                                                    firstComboView,
                                                                    secondComboView,
                                                                    thirdComboView,
                                                                    dividerView,
                                                                    actionLayout,
                                                                    detailLayout,
                                                                    bannerView,
                                                                    footerDivider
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
                }
            }
        }
        // Only reached after a null lookup. getResourceName turns id into a readable name for the
        // message.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
