/*
 * Binds a layout with a ConstraintLayout root and exposes a TextView and a RecyclerView. inflate
 * produces the root and hands it to bind. bind requires three child IDs, checked in order, before
 * casting the root and building the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binder.LayoutBinding;

public final class TitledListBinding implements LayoutBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Takes the views in the order bind finds them. Both must be non-null, which bind ensures before
   * calling this constructor.
   */
  public TitledListBinding(@NonNull TextView headerText, @NonNull RecyclerView itemList) {
    this.headerText = headerText;
    this.itemList = itemList;
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned View the layout root for bind. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362344;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362612;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // This ID is also required by SubscriptionPanelBinding. Lookups are confined to rootView, so
      // the two layouts do not interfere.
      id = 2131362913;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      // the root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new TitledListBinding(headerText, itemList);
    }
    // id names the first of the three checks that found nothing. For example, a missing
    // RecyclerView reports the second ID and skips the third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
