/*
 * Keeps the visibility of stateImage in step with the state of the bound popup. Pending work is a
 * set of bits in dirtyFlags, guarded by synchronizing on this. i() marks a rebind and calls o(),
 * and m() turns a change on local field 0 into bit 0x1. c() takes and clears the bits, reads
 * popup.stateFlow, and passes stateImage and the computed visibility to com.bumptech.glide.e.F.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lib.im.popup.RecordAudioStatePopup;
import com.lib.im.viewmodel.AudioState;
import com.lib.im.viewmodel.IdleState;
import com.lib.im.viewmodel.RecordingState;

import kotlinx.coroutines.flow.StateFlow;

public final class AudioStateBindingImpl extends AudioStateBinding {

    /**
     * Bit 0x1 comes from onChangePopupP and 0x4 from i(). c() adds 0x8 or 0x10 only to its local
     * copy, never to this field.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363051, 2);
    }

    public AudioStateBindingImpl(Object lifecycleOwner, View root, AppCompatImageView stateImage) {
        super(lifecycleOwner, root, stateImage);
        this.dirtyFlags = 0L;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is handled, and it is routed to onChangePopupP as a StateFlow; any
        // other id returns false, so no change is recorded.
        switch (localFieldId) {
            case 0: {
                return onChangePopupP((StateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePopupP(StateFlow ObservablePopupP,
                                   int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives while c()
        // runs sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordAudioStatePopup popup = this.popup;
        // Any of bits 0x1, 0x2 or 0x4 forces a full recompute; with none set, e.F is not called at
        // all.
        final long dirtyFlagOr = dirtyFlags & 0x7L;
        boolean visible = false;
        AudioState popupState = null;
        boolean notActiveRecording;
        if (dirtyFlagOr != 0) {
            StateFlow popupStateFlow = null;
            if (popup != null) {
                popupStateFlow = popup.stateFlow;
            }
            androidx.databinding.g_2.b(this, popupStateFlow);
            if (popupStateFlow != null) {
                popupState = (AudioState) popupStateFlow.getValue();
            }
            // Worked cases: an active RecordingState makes this false, so visible stays false. An
            // IdleState makes it true, but notIdle is then false. A null popup, a null value or an
            // inactive RecordingState leaves visible true.
            notActiveRecording = !(popupState instanceof RecordingState && ((RecordingState) popupState).active);
            // Bit 0x10 marks that the idle check below is needed, bit 0x8 that it is not
            if (notActiveRecording) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        } else {
            notActiveRecording = false;
        }
        // popupState stays null when popup or its flow is null, and null is not an IdleState, so
        // this check passes.
        boolean notIdle = (dirtyFlags & 0x10L) != 0 && !(popupState instanceof IdleState);
        if (dirtyFlagOr != 0 && notActiveRecording) {
            visible = notIdle;
        }
        if (dirtyFlagOr != 0) {
            com.bumptech.glide.e.F(this.stateImage, visible);
        }
    }
}
