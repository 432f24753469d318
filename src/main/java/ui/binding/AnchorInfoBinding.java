/*
 * Wraps an already-inflated view, checks that five required children are present, and keeps four
 * of them plus the root in final fields for direct access. bind runs the lookups in a fixed order,
 * each nested under the previous one's success. The first missing child stops the search and
 * decides which id the error names. Callers inflate the layout themselves and pass its root to
 * bind.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.CostTextView;
import com.lib.mine.widget.AnchorInfoMessageView;

import layout.LayoutBinding;

public final class AnchorInfoBinding implements LayoutBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AnchorInfoMessageView anchorInfoView;

    @NonNull
    public final CostTextView costView;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Stores each argument in its field unchanged. The parameter order differs from the field
     * order: the title view comes second and the message view last, and bind follows that order.
     */
    public AnchorInfoBinding(@NonNull View view,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull CostTextView costTextView,
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull AnchorInfoMessageView anchorInfoMessageView) {
        this.rootView = view;
        this.titleView = appCompatTextView;
        this.costView = costTextView;
        this.infoLayout = linearLayoutCompat;
        this.anchorInfoView = anchorInfoMessageView;
    }

    @NonNull
    public static AnchorInfoBinding bind(@NonNull View view) {
        // id holds the number reported if the next lookup fails. Each success moves it forward
        // before the following lookup, so a failure at the cost view reports the value set just
        // before that search.
        int id = 2131362244;

        LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(
                view, R.id.lottie_animation_view);
        if (lottieAnimationView != null) {
            id = 2131362776;

            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(
                    view, R.id.app_compat_text_view);
            if (appCompatTextView != null) {
                id = 2131362777;

                CostTextView costTextView = ViewBindings.findChildViewById(
                        view, R.id.cost_text_view);
                if (costTextView != null) {
                    id = 2131363078;

                    LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(
                            view, R.id.linear_layout_compat);
                    if (linearLayoutCompat != null) {
                        id = 2131363088;

                        AnchorInfoMessageView anchorInfoMessageView = ViewBindings.findChildViewById(
                                view, R.id.anchor_info_message_view);
                        if (anchorInfoMessageView != null) {
                            return new AnchorInfoBinding(view, appCompatTextView,
                                    costTextView, linearLayoutCompat, anchorInfoMessageView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its resource
        // name for the message, and itself throws if the number is not a known resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
