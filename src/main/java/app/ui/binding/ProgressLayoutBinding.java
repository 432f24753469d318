/*
 * Binds a progress overlay layout that has no inflate helper, so callers pass an inflated root to
 * bind. bind requires five child views in order and throws a NullPointerException naming the first
 * missing id. The progress_bar_4 and text_loading views are checked for presence but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.CircularProgressView;

public final class ProgressLayoutBinding implements LayoutBinding {
  public final View rootView;

  public final CircularProgressView progressView;

  public final TextView messageText;

  public final View overlayView;

  public ProgressLayoutBinding(View rootView, CircularProgressView progressView,
      TextView messageText, View overlayView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.messageText = messageText;
    this.overlayView = overlayView;
  }

  public static ProgressLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar_4;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // text_message becomes messageText and view_overlay becomes overlayView. The root is kept as
      // the plain View it was passed as.
      return new ProgressLayoutBinding(rootView, progressView, textMessage, viewOverlay);
    }
    // Reached only through a break, where id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
