/*
 * Abstract binding for R.layout.text that holds one AppCompatTextView. TextBindingImpl supplies
 * that view from its mapped views. inflate and bind pass the layout to t.h or t.b and cast the
 * result.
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

public abstract class TextBinding extends t {
    @NonNull
    public final AppCompatTextView textView;

    public TextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        // super receives 0 here, whereas AudioStateBinding, ImChatBinding and StatusBinding pass
        // 1.
        super(0, view, obj);
        this.textView = appCompatTextView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (TextBinding) t.h(layoutInflater, R.layout.text, null, false, null);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (TextBinding) t.h(layoutInflater, R.layout.text, viewGroup, attachToParent, null);
    }

    public static TextBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (TextBinding) t.b(R.layout.text, view, null);
    }
}
