/*
 * Gives typed access to the title_layout views, whose root must be a ConstraintLayout. inflate
 * creates the layout, optionally adds it to a parent and passes the root to bind. bind looks up
 * fifteen children in a fixed order and keeps six of them plus the cast root. A missing child ends
 * binding with a NullPointerException that names the first id not found, and the other lookups
 * only require their views to exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.lib.common.widget.CommonTitleView;
import com.lib.common.widget.ShapeLinearLayout;

public final class TitleLayoutBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final Group group;

  public final TextView infoText;

  public final CommonTitleView titleView;

  public final View lineView;

  public final FrameLayout contentFrame;

  public final View footerView;

  public TitleLayoutBinding(ConstraintLayout rootView, Group group, TextView infoText,
      CommonTitleView titleView, View lineView, FrameLayout contentFrame, View footerView) {
    this.rootView = rootView;
    this.group = group;
    this.infoText = infoText;
    this.titleView = titleView;
    this.lineView = lineView;
    this.contentFrame = contentFrame;
    this.footerView = footerView;
  }

  public static TitleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. bind receives the layout root, not the
   * parent.
   */
  public static TitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleLayoutBinding bind(View rootView) {
    int id;
    // Assigning id before each search is what lets the shared error path after the block report
    // the exact view that was missing.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon_left_star;
      ImageView iconLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftStar == null) {
        break missingId;
      }

      // Local names do not match the ids here: profile_name is held as iconRightStar and
      // profile_name_2 as profileName. Neither is kept.
      id = R.id.profile_name;
      ImageView iconRightStar = ViewBindings.findChildViewById(rootView, id);
      if (iconRightStar == null) {
        break missingId;
      }

      id = R.id.profile_name_2;
      ImageView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.text_circle_progress;
      TextView textCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (textCircleProgress == null) {
        break missingId;
      }

      id = R.id.text_coin_count_2;
      TextView textCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (textCoinCount == null) {
        break missingId;
      }

      id = R.id.text_fan_count;
      TextView textFanCount = ViewBindings.findChildViewById(rootView, id);
      if (textFanCount == null) {
        break missingId;
      }

      id = R.id.text_star_count;
      TextView textStarCount = ViewBindings.findChildViewById(rootView, id);
      if (textStarCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // text_coin_count, held as textVvCount, is the view stored as infoText. text_coin_count_2,
      // looked up earlier, is not stored.
      id = R.id.text_coin_count;
      TextView textVvCount = ViewBindings.findChildViewById(rootView, id);
      if (textVvCount == null) {
        break missingId;
      }

      id = R.id.id_titles_item;
      ShapeLinearLayout idTitlesItem = ViewBindings.findChildViewById(rootView, id);
      if (idTitlesItem == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      CommonTitleView idTitlesView = ViewBindings.findChildViewById(rootView, id);
      if (idTitlesView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // cover_view must be a FrameLayout to be stored as contentFrame. view_scanner, looked up
      // next, becomes footerView.
      id = R.id.cover_view;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.view_scanner;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout, which can
      // happen only after all fifteen lookups succeed.
      return new TitleLayoutBinding((ConstraintLayout) rootView, group, textVvCount, idTitlesView,
          lineView, contentFrame, lineBottomView);
    }
    // If only R.id.text_title is absent, nine lookups run and id equals R.id.text_title. The
    // message then ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
