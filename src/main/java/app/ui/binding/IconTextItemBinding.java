/*
 * Binds a layout holding a CircleImageView, a label text and a LeftIconRightTextView, and exposes
 * them as final fields. bind looks up the three children in order and stops at the first missing
 * one, throwing a NullPointerException whose message carries that view's resource name. There is
 * no inflate helper, so callers must inflate the layout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.LeftIconRightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IconTextItemBinding implements LayoutBinding {
  public final View rootView;

  public final CircleImageView iconImage;

  public final TextView labelText;

  public final LeftIconRightTextView itemView;

  public IconTextItemBinding(View rootView, CircleImageView iconImage, TextView labelText,
      LeftIconRightTextView itemView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.itemView = itemView;
  }

  public static IconTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view_2;
      CircleImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text_3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.item_view_2;
      LeftIconRightTextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is stored exactly as passed, without
      // a cast.
      return new IconTextItemBinding(rootView, iconImage, labelText, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
