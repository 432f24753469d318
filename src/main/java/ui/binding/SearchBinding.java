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

import com.android.billingclient.api.b_2;
import com.lib.common.widget.CommonTitleView;

/**
 * Keeps the layout root as a ConstraintLayout. The cast happens in bind only after all children
 * are found.
 */
public final class SearchBinding implements U1.a_2 {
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

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Argument order differs from field order. tipText, countText and submitText are all TextView,
   * so passing them out of order compiles but binds the wrong views.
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
    // Attach stays false so parent only supplies layout params. With true, inflate would return
    // parent rather than the root that bind casts.
    View root = inflater.inflate(R.layout.search, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the view that came back null.
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = (EditText) b_2.f(R.id.searchInput, rootView);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = (RecyclerView) b_2.f(R.id.resultList, rootView);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) b_2.f(R.id.tipText, rootView);
      if (tipText == null) {
        break missingId;
      }

      // tipTitleText and searchTitleText must be present even though no field keeps them.
      id = R.id.tipTitleText;
      TextView tipTitleText = (TextView) b_2.f(R.id.tipTitleText, rootView);
      if (tipTitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) b_2.f(R.id.countText, rootView);
      if (countText == null) {
        break missingId;
      }

      id = R.id.searchTitleText;
      TextView searchTitleText = (TextView) b_2.f(R.id.searchTitleText, rootView);
      if (searchTitleText == null) {
        break missingId;
      }

      // titleView is looked up under R.id.searchTitleView, and a failure is reported under that
      // name.
      id = R.id.searchTitleView;
      CommonTitleView titleView = (CommonTitleView) b_2.f(R.id.searchTitleView, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = (TextView) b_2.f(R.id.submitText, rootView);
      if (submitText == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after the child checks.
      return new SearchBinding((ConstraintLayout) rootView, searchInput, resultList, tipText,
          countText, titleView, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
