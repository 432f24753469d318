/*
 * Binds the edit_info layout's title view and three MeEditInfoView rows to final fields. The
 * inflate overloads build the tree and pass its root to bind. bind checks birthdayEdit,
 * nicknameEdit, titleView and signatureEdit in that order and throws a NullPointerException naming
 * the first absent id. Otherwise it casts the root to ConstraintLayout and constructs the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.MeEditInfoView;

public final class EditInfoBinding implements binding.LayoutBinding {
  @NonNull
  public final MeEditInfoView birthdayEdit;

  @NonNull
  public final MeEditInfoView nicknameEdit;

  @NonNull
  public final MeEditInfoView signatureEdit;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Three parameters share the MeEditInfoView type, with titleView in third place, so the
   * positional call in bind must follow this exact order or rows would be swapped without a
   * compile error.
   */
  public EditInfoBinding(@NonNull MeEditInfoView birthdayEdit,
      @NonNull MeEditInfoView nicknameEdit, @NonNull CommonTitleView titleView,
      @NonNull MeEditInfoView signatureEdit) {
    this.birthdayEdit = birthdayEdit;
    this.nicknameEdit = nicknameEdit;
    this.signatureEdit = signatureEdit;
    this.titleView = titleView;
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot false keeps the returned view the
    // inflated root; attaching happens below only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If, say, titleView is missing, id holds R.id.titleView when the break fires, and that name
    // ends up in the exception message.
    missingId: {
      id = R.id.birthdayEdit;
      MeEditInfoView birthdayEdit = ViewBindings.findChildViewById(rootView, R.id.birthdayEdit);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.nicknameEdit;
      MeEditInfoView nicknameEdit = ViewBindings.findChildViewById(rootView, R.id.nicknameEdit);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.signatureEdit;
      MeEditInfoView signatureEdit = ViewBindings.findChildViewById(rootView, R.id.signatureEdit);
      if (signatureEdit == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Reached only when all four children were found and the root passed the ConstraintLayout
      // cast; any other root type throws ClassCastException there.
      return new EditInfoBinding(birthdayEdit, nicknameEdit, titleView, signatureEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
