/*
 * Binds the me_settings layout, keeping the FrameLayout root and five settings widgets as final
 * fields. bind looks up eight ids in order and throws a NullPointerException naming the first that
 * is missing. constraintLayout, infoLayout and scrollView are checked but not stored. The root is
 * cast to FrameLayout and retained as rootView, which the EditInfo and AnchorProfile bindings do
 * not keep.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.lib.mine.widget.MeAboutView;
import com.lib.mine.widget.MeInfoView;
import com.lib.mine.widget.MePersonalView;

public final class MeSettingsBinding implements binding.LayoutBinding {
  /**
   * Holds the same object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MeAboutView aboutView;

  @NonNull
  public final MeInfoView infoView;

  @NonNull
  public final MeAboutView policyView;

  @NonNull
  public final MePersonalView personalView;

  /**
   * Filled from the view whose id is R.id.actionsView; bind never looks up an id named
   * settingsView.
   */
  @NonNull
  public final MePersonalView settingsView;

  /**
   * settingsView is the second parameter but is assigned last. aboutView and policyView share
   * MeAboutView, and settingsView and personalView share MePersonalView, so the positional call in
   * bind must match this order.
   */
  public MeSettingsBinding(@NonNull FrameLayout rootView, @NonNull MePersonalView settingsView,
      @NonNull MeAboutView aboutView, @NonNull MeInfoView infoView,
      @NonNull MeAboutView policyView, @NonNull MePersonalView personalView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.infoView = infoView;
    this.policyView = policyView;
    this.personalView = personalView;
    this.settingsView = settingsView;
  }

  @NonNull
  public static MeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is attached by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The break leaves id at the failing lookup. For example, with constraintLayout and
    // actionsView present but aboutView absent, the message names R.id.aboutView.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.actionsView;
      MePersonalView actionsView = ViewBindings.findChildViewById(rootView, R.id.actionsView);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.aboutView;
      MeAboutView aboutView = ViewBindings.findChildViewById(rootView, R.id.aboutView);
      if (aboutView == null) {
        break missingId;
      }

      // The id is meInfoView while the local and field are named infoView, so the layout must
      // carry R.id.meInfoView for this lookup to succeed.
      id = R.id.meInfoView;
      MeInfoView infoView = ViewBindings.findChildViewById(rootView, R.id.meInfoView);
      if (infoView == null) {
        break missingId;
      }

      // infoLayout is a ConstraintLayout Group; like constraintLayout and scrollView, it must
      // exist for bind to return, but it is not kept.
      id = R.id.infoLayout;
      Group infoLayout = ViewBindings.findChildViewById(rootView, R.id.infoLayout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.policyView;
      MeAboutView policyView = ViewBindings.findChildViewById(rootView, R.id.policyView);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.personalView;
      MePersonalView personalView = ViewBindings.findChildViewById(rootView, R.id.personalView);
      if (personalView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type and runs only after
      // all eight lookups succeed; actionsView fills the settingsView slot.
      return new MeSettingsBinding((FrameLayout) rootView, actionsView, aboutView, infoView,
          policyView, personalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
