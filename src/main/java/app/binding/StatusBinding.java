/*
 * Abstract binding for R.layout.status. It holds a view, a title text and a nullable
 * StatusViewModel. inflate and bind pass the layout to t.h or t.b and cast the result to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.t;

import com.lib.im.viewmodel.StatusViewModel;

public abstract class StatusBinding extends t {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    @Nullable
    public StatusViewModel viewModel;

    public StatusBinding(Object obj, View view, View view2, AppCompatTextView appCompatTextView) {
        super(1, view, obj);
        // rootView is the third constructor argument, separate from the view that goes to super.
        this.rootView = view2;
        this.titleText = appCompatTextView;
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (StatusBinding) t.h(layoutInflater, R.layout.status, null, false, null);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // viewGroup may be null; attachToParent is passed on unchanged.
        return (StatusBinding) t.h(layoutInflater, R.layout.status, viewGroup, attachToParent, null);
    }

    public static StatusBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (StatusBinding) t.b(R.layout.status, view, null);
    }
}
