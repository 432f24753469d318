/*
 * Declares the typed holder for layout 2131558617, exposing one AppCompatImageView. Its static
 * factories pass the layout id plus a view or an inflater to static helpers of the superclass and
 * cast what they return to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

public abstract class IconOnlyBinding extends androidx.databinding.t {
    public final AppCompatImageView iconView;

    public IconOnlyBinding(Object obj, View view, AppCompatImageView iconView) {
        super(0, view, obj);
        this.iconView = iconView;
    }

    public static IconOnlyBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is unused.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (IconOnlyBinding) androidx.databinding.t.b(2131558617, view, null);
    }

    /**
     * Parent and attach flag are forwarded as given; the one-argument overload below fixes them to
     * null and false.
     */
    public static IconOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (IconOnlyBinding) androidx.databinding.t.h(inflater, 2131558617, parent, attachToParent, null);
    }

    public static IconOnlyBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (IconOnlyBinding) androidx.databinding.t.h(inflater, 2131558617, null, false, null);
    }
}
