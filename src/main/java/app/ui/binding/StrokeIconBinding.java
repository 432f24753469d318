/*
 * Binds a root view and its icon image. bind also requires a StrokeTextView with id stroke_text,
 * checked first, though only the root and the icon are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.StrokeTextView;

public final class StrokeIconBinding implements LayoutBinding {
  public final View rootView;

  public final ImageView iconImage;

  public StrokeIconBinding(View rootView, ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  public static StrokeIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.stroke_text;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.icon_image_2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new StrokeIconBinding(rootView, iconImage);
    }
    // id names whichever lookup failed first. stroke_text is reported even when icon_image_2 is
    // missing too, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
