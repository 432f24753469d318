/*
 * Typed binding for a data-bound layout with six fixed child views, including a ProgressBar and a
 * second text view. conversionMessage and viewModel are mutable and stay null until assigned. The
 * three static factories pass one layout resource to static helpers on the base class and cast the
 * result to this abstract type. Any returned object must therefore be a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.lib.common.rong.message.ConversionMessage;
import com.lib.im.viewmodel.ChatViewModel;

public abstract class ProgressDetailBinding extends androidx.databinding.t {
    public final AppCompatTextView actionText;
    public final AppCompatTextView contentText;
    public final LinearLayout containerLayout;
    /**
     * Unlike the six view fields, this and viewModel are not final and are never set by the
     * constructor.
     */
    public ConversionMessage conversionMessage;
    public final AppCompatImageView leftImage;
    public final ProgressBar progressBar;
    public final AppCompatImageView rightImage;
    public ChatViewModel viewModel;

    public ProgressDetailBinding(Object _bindingComponent, View _root, AppCompatImageView leftImage2, AppCompatImageView rightImage2, AppCompatTextView contentText2, LinearLayout containerLayout2, ProgressBar progressBar2, AppCompatTextView actionText2) {
        // Only the root and binding component go to the base constructor; the views are stored
        // here afterwards.
        super(0, _root, _bindingComponent);
        this.leftImage = leftImage2;
        this.rightImage = rightImage2;
        this.contentText = contentText2;
        this.containerLayout = containerLayout2;
        this.progressBar = progressBar2;
        this.actionText = actionText2;
    }

    public static ProgressDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches the shared binder mapper before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The cast requires the returned object to be a subclass of this type; every factory here
        // uses the same layout resource.
        return (ProgressDetailBinding) androidx.databinding.t.h(inflater, 2131558596, root, attachToRoot, null);
    }

    /**
     * Passes a null parent and false inline instead of calling the three-argument overload.
     */
    public static ProgressDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ProgressDetailBinding) androidx.databinding.t.h(inflater, 2131558596, null, false, null);
    }

    /**
     * Starts from an existing view rather than an inflater, with the same layout resource as
     * inflate.
     */
    public static ProgressDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (ProgressDetailBinding) androidx.databinding.t.b(2131558596, view, null);
    }
}
