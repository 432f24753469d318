package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.t;

import com.lib.common.http.api.sign.SignData;

import app.dialog.SignInDialog;

/**
 * Abstract data-binding class for a layout with a title and ten item views. All three factory
 * methods use the same layout resource.
 */
public abstract class SignDataBinding extends t {

    /**
     * Fields are declared in a different order from the constructor parameters. Callers must
     * follow the constructor order.
     */
    public final BindableItemView eighthItemView;
    public final BindableItemView firstItemView;
    public final BindableItemView fifthItemView;
    public final BindableItemView fourthItemView;
    public final BindableItemView ninthItemView;
    public final BindableItemView secondItemView;
    public final BindableItemView seventhItemView;
    public final BindableItemView sixthItemView;
    public final BindableItemView tenthItemView;
    public final BindableItemView thirdItemView;
    public final TextView titleText;

    /**
     * These two fields are public and mutable, unlike the view fields. They stay null until
     * assigned.
     */
    public SignInDialog signModel;
    public SignData signData;

    public SignDataBinding(
        Object component,
        View root,
        TextView titleText,
        BindableItemView firstItemView,
        BindableItemView secondItemView,
        BindableItemView thirdItemView,
        BindableItemView fourthItemView,
        BindableItemView fifthItemView,
        BindableItemView sixthItemView,
        BindableItemView seventhItemView,
        BindableItemView eighthItemView,
        BindableItemView ninthItemView,
        BindableItemView tenthItemView
    ) {
        super(10, root, component);
        this.titleText = titleText;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
        this.thirdItemView = thirdItemView;
        this.fourthItemView = fourthItemView;
        this.fifthItemView = fifthItemView;
        this.sixthItemView = sixthItemView;
        this.seventhItemView = seventhItemView;
        this.eighthItemView = eighthItemView;
        this.ninthItemView = ninthItemView;
        this.tenthItemView = tenthItemView;
    }

    @NonNull
    public static SignDataBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The result is cast to SignDataBinding. A layout tied to another binding class would
        // throw ClassCastException.
        return (SignDataBinding) t.h(
            inflater,
            2131558516,
            parent,
            attachToParent,
            null
        );
    }

    @NonNull
    public static SignDataBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (SignDataBinding) t.h(inflater, 2131558516, null, false, null);
    }

    @NonNull
    public static SignDataBinding bind(@NonNull View rootView) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Binds an existing view instead of inflating a new one. The result is cast the same way
        // as in the inflate paths.
        return (SignDataBinding) t.b(2131558516, rootView, null);
    }
}
