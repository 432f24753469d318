/*
 * Typed binding for a data-bound layout. Four child views are fixed at construction, while
 * conversionMessage and viewModel are mutable and null until something assigns them. The three
 * static factories all pass the same layout resource to static helpers on the base class and cast
 * the result to this abstract type. Any object they return must therefore be a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.lib.common.rong.message.ConversionMessage;
import com.lib.im.viewmodel.ChatViewModel;

public abstract class ConversionMessageBinding extends androidx.databinding.t {
    public final AppCompatTextView contentText;
    public final LinearLayout containerLayout;
    /**
     * Not final, and the constructor never sets it; it stays null until assigned, and the same
     * holds for viewModel.
     */
    public ConversionMessage conversionMessage;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public ChatViewModel viewModel;

    public ConversionMessageBinding(Object _bindingComponent, View _root, AppCompatImageView leftImage2, AppCompatImageView rightImage2, AppCompatTextView contentText2, LinearLayout containerLayout2) {
        super(0, _root, _bindingComponent);
        this.leftImage = leftImage2;
        this.rightImage = rightImage2;
        this.contentText = contentText2;
        this.containerLayout = containerLayout2;
    }

    public static ConversionMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches the shared binder mapper before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The cast succeeds only if the returned object is a subclass of this type; the same
        // layout resource is used by every factory here.
        return (ConversionMessageBinding) androidx.databinding.t.h(inflater, 2131558588, root, attachToRoot, null);
    }

    /**
     * Passes a null parent and false directly instead of delegating to the three-argument
     * overload.
     */
    public static ConversionMessageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ConversionMessageBinding) androidx.databinding.t.h(inflater, 2131558588, null, false, null);
    }

    /**
     * Starts from an already inflated view instead of an inflater, using the same layout resource
     * as the inflate methods.
     */
    public static ConversionMessageBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ConversionMessageBinding) androidx.databinding.t.b(2131558588, view, null);
    }
}
