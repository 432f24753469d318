/*
 * Binds a layout with a ConstraintLayout root that contains a RecyclerView, several TextViews, a
 * CommonTitleView, a PayMethodView and other children. The inflate overloads create the root and
 * pass it to bind. bind checks eleven ids in order and constructs the binding from the root plus
 * eight of the found views, or throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lib.common.component.StatusView;
import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.PayMethodView;

import binding.LayoutBinding;

public final class PayMethodListBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Held as a plain View, so bind does not check its concrete type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final PayMethodView warpView;

  public PayMethodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull CommonTitleView titleView, @NonNull View view,
      @NonNull PayMethodView warpView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleView = titleView;
    this.view = view;
    this.warpView = warpView;
  }

  @NonNull
  public static PayMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the explicit addView below does it
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodListBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // id is reassigned before each lookup, so a break carries the id that failed. For example, if
    // the RecyclerView is absent, the first two lookups pass and the message names the third id.
    missingId: {
      id = 2131362275;
      // The first ImageView is required but not stored; only the second one becomes imageView.
      ImageView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362330;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362610;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362811;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362828;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362829;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131362830;
      // This TextView and the StatusView looked up last are checked for presence only.
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = 2131363141;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363142;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363235;
      PayMethodView warpView = ViewBindings.findChildViewById(rootView, id);
      if (warpView == null) {
        break missingId;
      }

      id = 2131363270;
      // The StatusView is the final check, so binding fails here even after every stored view was
      // found.
      StatusView warpContainer = ViewBindings.findChildViewById(rootView, id);
      if (warpContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PayMethodListBinding((ConstraintLayout) rootView, imageView, recyclerView,
          firstText, secondText, thirdText, titleView, view, warpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
