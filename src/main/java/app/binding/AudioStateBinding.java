/*
 * Binding for the R.layout.audio_state layout. It holds the stateImage view and a settable popup,
 * and AudioStateBindingImpl reads popup.stateFlow to decide whether stateImage is shown. The
 * static inflate and bind methods pass that layout to t.h or t.b and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.t;

import com.lib.im.popup.RecordAudioStatePopup;

public abstract class AudioStateBinding extends t {
    /**
     * May stay null. AudioStateBindingImpl.c() then finds no state and computes visible as true
     * for stateImage.
     */
    @Nullable
    public RecordAudioStatePopup popup;

    @NonNull
    public final AppCompatImageView stateImage;

    public AudioStateBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(1, view, obj);
        this.stateImage = appCompatImageView;
    }

    @NonNull
    public static AudioStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (AudioStateBinding) t.h(layoutInflater, R.layout.audio_state, null, false, null);
    }

    @NonNull
    public static AudioStateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (AudioStateBinding) t.h(layoutInflater, R.layout.audio_state, viewGroup, attachToParent, null);
    }

    /**
     * Unlike the inflate methods, no parent or attach flag is involved; the given view and the
     * layout id go to t.b.
     */
    public static AudioStateBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (AudioStateBinding) t.b(R.layout.audio_state, view, null);
    }
}
