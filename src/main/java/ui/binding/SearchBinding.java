/*
 * Binds the search layout, keeping a ConstraintLayout root, an input field, a result list, a title
 * view and three text views as final fields. The inflate overloads build the tree and pass the
 * root to bind. bind checks eight ids in order and throws a NullPointerException naming the first
 * absent one; otherwise it casts the root and calls the constructor. tipTitleText and
 * searchTitleText must exist but are not stored.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;

public final class SearchBinding implements binding.LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  /**
   * Filled from the view with id R.id.searchTitleView, not an id named titleView.
   */
  @NonNull
  public final CommonTitleView titleView;

  /**
   * The three TextView parameters (tipText, countText, submitText) come in a different order from
   * the fields, and bind passes them by position, so swapping two would still compile but bind the
   * wrong views.
   */
  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull TextView tipText, @NonNull TextView countText,
      @NonNull CommonTitleView titleView, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.countText = countText;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.submitText = submitText;
    this.tipText = tipText;
    this.titleView = titleView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout parameters while
    // keeping the returned view the inflated root that bind expects.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If searchInput and resultList exist but tipText does not, id is R.id.tipText when the break
    // runs, and the thrown message names that resource.
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.searchInput);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, R.id.resultList);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.tipText);
      if (tipText == null) {
        break missingId;
      }

      // tipTitleText and searchTitleText are looked up only to require their presence; neither
      // reaches the constructor.
      id = R.id.tipTitleText;
      TextView tipTitleText = ViewBindings.findChildViewById(rootView, R.id.tipTitleText);
      if (tipTitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
      if (countText == null) {
        break missingId;
      }

      id = R.id.searchTitleText;
      TextView searchTitleText = ViewBindings.findChildViewById(rootView, R.id.searchTitleText);
      if (searchTitleText == null) {
        break missingId;
      }

      id = R.id.searchTitleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.searchTitleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, R.id.submitText);
      if (submitText == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type and is reached
      // only after all eight lookups succeed.
      return new SearchBinding((ConstraintLayout) rootView, searchInput, resultList, tipText,
          countText, titleView, submitText);
    }
    // getResourceName turns the last id tried into its full package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
