/*
 * Binds a search input layout whose root is a LinearLayout. bind requires four children in a fixed
 * order and keeps all four, and getRoot returns the root. inflate builds the layout detached, adds
 * it to parent on request, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final AppCompatTextView titleText;

    public SearchInputBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull ShapeableImageView avatar, @NonNull ProgressBar loadingProgress, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.avatar = avatar;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent then calls parent.addView, so parent
        // must be non-null.
        View root = inflater.inflate(2131558603, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        // id follows the current lookup. Example: if input_text2_3 and image_view2_4 are found but
        // progress_bar2 returns null, the block exits with 2131362295, and the exception reports
        // that resource's name.
        missingId: {
            id = 2131362086;
            EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.input_text2_3);
            if (searchInput != null) {
                id = 2131362293;
                // findChildViewById is generic, so a child of another class than
                // ShapeableImageView throws ClassCastException at this assignment.
                ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.image_view2_4);
                if (avatar != null) {
                    id = 2131362295;
                    ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.progress_bar2);
                    if (loadingProgress != null) {
                        id = 2131362595;
                        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_6);
                        if (titleText != null) {
                            // The root must be a LinearLayout, or the cast throws.
                            return new SearchInputBinding((LinearLayout) rootView, searchInput, avatar,
                                    loadingProgress, titleText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
