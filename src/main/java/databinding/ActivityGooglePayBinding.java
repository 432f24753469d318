/*
 * View binding for the pay screen: inflate builds activity_google_pay with no parent and passes
 * its root to bind, which wraps it, and getRoot returns that same FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lib.common.R;

/**
 * The pay screen's view: a plain root that stays behind Play's purchase sheet.
 */
public final class ActivityGooglePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityGooglePayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_google_pay, null, false));
  }

  @NonNull
  public static ActivityGooglePayBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityGooglePayBinding((FrameLayout) rootView);
  }
}
