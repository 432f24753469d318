/*
 * Abstract base for a data-bound coin record row. It holds three text views and the UserCoinRecord
 * that a subclass reads when it refreshes them. Its static factories obtain instances by calling
 * static methods on t with a fixed layout number and casting the result.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.t;

import com.lib.common.http.api.user.UserCoinRecord;

public abstract class CoinRecordBinding extends t {
    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Set by callers and read by the subclass's c() when filling the text views. A null record is
     * allowed; it leaves time and title unset and shows the value as +0.
     */
    public UserCoinRecord mCoinRecord;

    public CoinRecordBinding(Object obj, View view, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(0, view, obj);
        this.valueView = appCompatTextView;
        this.timeView = appCompatTextView2;
        this.titleView = appCompatTextView3;
    }

    public static CoinRecordBinding bind(@NonNull View view) {
        // reading the mapper makes sure the data binding setup is initialised first
        DataBinderMapperImpl mapper = f_2.a;
        // The cast throws ClassCastException if the object returned for this view is not a
        // CoinRecordBinding.
        return (CoinRecordBinding) t.b(2131558606, view, null);
    }

    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = f_2.a;
        // Passes the parent and the attach flag through unchanged, with the same layout number as
        // bind.
        return (CoinRecordBinding) t.h(layoutInflater, 2131558606, viewGroup, z, null);
    }

    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = f_2.a;
        return (CoinRecordBinding) t.h(layoutInflater, 2131558606, null, false, null);
    }
}
