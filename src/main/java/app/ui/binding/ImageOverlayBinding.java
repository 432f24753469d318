/*
 * Declares the typed holder for layout 2131558527 with an ImageView icon and a TextView label. The
 * static bind and inflate methods forward the layout id, with a view or an inflater, parent and
 * attach flag, to static helpers of the superclass and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ImageOverlayBinding extends androidx.databinding.t {
    public final ImageView icon;
    public final TextView label;

    public ImageOverlayBinding(Object obj, View root, ImageView icon, TextView label) {
        super(0, root, obj);
        this.icon = icon;
        this.label = label;
    }

    public static ImageOverlayBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is unused.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ImageOverlayBinding) androidx.databinding.t.b(2131558527, view, null);
    }

    public static ImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ImageOverlayBinding) androidx.databinding.t.h(inflater, 2131558527, parent, attachToParent, null);
    }

    /**
     * Equivalent to the three-argument overload with a null parent and attachToParent false.
     */
    public static ImageOverlayBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ImageOverlayBinding) androidx.databinding.t.h(inflater, 2131558527, null, false, null);
    }
}
