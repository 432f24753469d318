/*
 * Binds a layout with a ConstraintLayout root that includes a nested ImageOverlayItemBinding
 * layout, a RecyclerView, a VideoSegmentProgressbar, a plain View and an ImageView. bind finds the
 * nested root and binds it through ImageOverlayItemBinding.bind before checking the remaining
 * children. A failure inside the nested layout therefore surfaces as that binding's exception.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lib.mine.widget.VideoSegmentProgressbar;

import binding.LayoutBinding;

public final class VideoSegmentBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding, not a view: its children are reached through this object's own fields.
   */
  @NonNull
  public final ImageOverlayItemBinding anchorAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideoSegmentProgressbar warpView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView cancelButton;

  public VideoSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageOverlayItemBinding anchorAvatar, @NonNull RecyclerView recyclerView,
      @NonNull VideoSegmentProgressbar warpView, @NonNull View view,
      @NonNull ImageView cancelButton) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.recyclerView = recyclerView;
    this.warpView = warpView;
    this.view = view;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static VideoSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout parameters are used while inflating; the later addView performs the
    // attachment and requires parent to be non-null.
    View root = inflater.inflate(2131558463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSegmentBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    missingId: {
      id = 2131362389;
      // Located as a plain View here. The nested bind below casts it to FrameLayout and resolves
      // its five children within it.
      View anchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatar == null) {
        break missingId;
      }
      // If any nested child is absent, the nested bind throws its own NullPointerException, which
      // leaves this method without reaching the message below.
      ImageOverlayItemBinding binding_anchorAvatar = ImageOverlayItemBinding.bind(anchorAvatar);

      id = 2131362614;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363067;
      VideoSegmentProgressbar warpView = ViewBindings.findChildViewById(rootView, id);
      if (warpView == null) {
        break missingId;
      }

      id = 2131363131;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363241;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout or this cast throws ClassCastException.
      return new VideoSegmentBinding((ConstraintLayout) rootView, binding_anchorAvatar,
          recyclerView, warpView, view, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
