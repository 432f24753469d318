/*
 * Binds a bottom navigation layout. bind looks up five icons, a title and five item containers
 * under a root view, stops at the first one not found, and otherwise returns a holder that exposes
 * them along with getRoot. The lookups run in a fixed order and share one id variable, so the
 * error can name the missing view.
 */
package ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavItemBinding implements ViewBinding {
  public final View rootView;

  public final ImageView iconHome;

  public final ImageView iconSearch;

  public final ImageView iconFavorite;

  public final ImageView iconProfile;

  public final ImageView iconMore;

  public final TextView title;

  public final FrameLayout itemContainer1;

  public final FrameLayout itemContainer2;

  public final FrameLayout itemContainer3;

  public final FrameLayout itemContainer4;

  public final FrameLayout itemContainer5;

  public BottomNavItemBinding(View rootView, ImageView iconHome,
      ImageView iconSearch, ImageView iconFavorite, ImageView iconProfile,
      ImageView iconMore, TextView title, FrameLayout itemContainer1,
      FrameLayout itemContainer2, FrameLayout itemContainer3,
      FrameLayout itemContainer4, FrameLayout itemContainer5) {
    this.rootView = rootView;
    this.iconHome = iconHome;
    this.iconSearch = iconSearch;
    this.iconFavorite = iconFavorite;
    this.iconProfile = iconProfile;
    this.iconMore = iconMore;
    this.title = title;
    this.itemContainer1 = itemContainer1;
    this.itemContainer2 = itemContainer2;
    this.itemContainer3 = itemContainer3;
    this.itemContainer4 = itemContainer4;
    this.itemContainer5 = itemContainer5;
  }

  /**
   * Each lookup stores its ID in id before searching, so when a break leaves the labeled block, id
   * still holds the view that was missing. For example, if the first four icons resolve but the
   * fifth icon's lookup returns null, the exception names the resource with that fifth ID.
   */
  public static BottomNavItemBinding bind(View rootView) {
    int id;
    // The labeled block gives every failure a single exit. Success returns from inside the block,
    // so the code after it runs only when a view was not found.
    missingId: {
      id = 2131362336;
      ImageView iconHome = ViewBindings.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = 2131362337;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = 2131362338;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = 2131362339;
      ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = 2131362340;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = 2131362793;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363273;
      FrameLayout itemContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer1 == null) {
        break missingId;
      }

      id = 2131363274;
      FrameLayout itemContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer2 == null) {
        break missingId;
      }

      id = 2131363276;
      FrameLayout itemContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer3 == null) {
        break missingId;
      }

      id = 2131363277;
      FrameLayout itemContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer4 == null) {
        break missingId;
      }

      id = 2131363278;
      FrameLayout itemContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer5 == null) {
        break missingId;
      }

      // This line is reached only when every required child was found, so none of the binding's
      // fields is null when bind builds it.
      return new BottomNavItemBinding(rootView, iconHome, iconSearch, iconFavorite, iconProfile,
          iconMore, title, itemContainer1, itemContainer2, itemContainer3, itemContainer4,
          itemContainer5);
    }
    // getResourceName turns the failed ID into its resource name for the message. The caller gets
    // a NullPointerException instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
