/*
 * Binds a sheet layout with a ConstraintLayout root and exposes nine of its views: a nested
 * ConstraintLayout, two ImageViews, a RecyclerView, two TextViews, a FrameLayout, an
 * AppCompatTextView and a PayMethodView. inflate creates the root and calls bind, which checks
 * twelve child IDs in ascending order and builds the binding only when every one is found. A
 * missing view ends binding with a NullPointerException carrying that view's resource name, so a
 * layout edit that drops or renames an ID shows up the first time bind runs.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binder.LayoutBinding;

import com.lib.mine.widget.PayMethodView;

public final class PayMethodSheetBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final PayMethodView payMethodView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Nine parameters in lookup order. Several share a type (two ImageViews and two TextViews), so
   * argument order must match the intended views exactly.
   */
  public PayMethodSheetBinding(@NonNull ConstraintLayout containerLayout,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull RecyclerView methodList,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatTextView actionText,
      @NonNull PayMethodView payMethodView) {
    this.containerLayout = containerLayout;
    this.actionText = actionText;
    this.contentFrame = contentFrame;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.methodList = methodList;
    this.payMethodView = payMethodView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PayMethodSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns and binds the layout's own root. Attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(2131558507, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362002;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // iconLeft shares its ID with iconImage in SubscriptionPanelBinding. Each binding searches
      // only below its own root, so the two layouts do not interfere.
      id = 2131362255;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362275;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = 2131362330;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131362610;
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = 2131362828;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362829;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362830;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131362979;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362980;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362981;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131363235;
      PayMethodView payMethodView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodView == null) {
        break missingId;
      }

      // the root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Construction happens only after the root cast, so a root of the wrong type throws
      // ClassCastException and no binding is created.
      return new PayMethodSheetBinding(containerLayout, iconLeft, iconRight, methodList,
          subtitleText, titleText, contentFrame, actionText, payMethodView);
    }
    // The name comes from rootView's Resources. For example, a missing RecyclerView reports the ID
    // checked fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
