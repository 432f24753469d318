/*
 * Binds the video_input layout, whose root must be a LinearLayout, to its action button and video
 * view. inflate builds the layout, optionally adds it to a parent and passes the root to bind.
 * bind requires edit_url, button_action and video_view in that order and reports the first missing
 * one through a NullPointerException. The edit_url view is checked for presence but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public final class VideoInputBinding implements LayoutBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public final BaseVideoView videoView;

  public VideoInputBinding(LinearLayout rootView, Button actionButton, BaseVideoView videoView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.videoView = videoView;
  }

  public static VideoInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.video_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_url;
      EditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.video_view;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three children were
      // found.
      return new VideoInputBinding((LinearLayout) rootView, buttonAction, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
