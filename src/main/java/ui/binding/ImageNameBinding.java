/*
 * Binds an image-and-name row: the root must be a LinearLayout, and both the SImgView and the text
 * view are required. The inflate overloads inflate the layout detached, attach it when asked, and
 * then bind it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lib.common.net.img.SImgView;

import layout.LayoutBinding;

public final class ImageNameBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SImgView imageView;

    @NonNull
    public final TextView nameView;

    public ImageNameBinding(@NonNull LinearLayout linearLayout, @NonNull SImgView sImgView,
            @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imageView = sImgView;
        this.nameView = textView;
    }

    @NonNull
    public static ImageNameBinding bind(@NonNull View view) {
        // Holds the number reported if the image lookup fails; it changes only after the image
        // view is found.
        int id = 2131362551;

        SImgView sImgView = ViewBindings.findChildViewById(view, R.id.s_img_view);
        if (sImgView != null) {
            // The root cast comes right after the image lookup, so a wrong root type raises
            // ClassCastException even when the text view is also missing.
            LinearLayout linearLayout = (LinearLayout) view;
            id = 2131362553;

            TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_5);
            if (textView != null) {
                return new ImageNameBinding(linearLayout, sImgView, textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageNameBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that attaching is controlled only by z below, which needs a
        // non-null viewGroup when true.
        View inflate = layoutInflater.inflate(2131558615, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
