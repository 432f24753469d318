/*
 * Concrete binding for the video preview layout that keeps a loading bar and a close button in
 * step with a PreviewState. Changes are tracked as bits in pendingFlags: i() seeds 4, a change
 * reported for local field 0 adds 1, and c() swaps the bits out under the object lock and updates
 * only the views those bits cover. g() reports whether any bits are pending. Views arrive as a
 * six-slot array whose positions the constructor maps to fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.e;
import com.lib.common.preview.PreviewState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import listener.ClickHandler;
import preview.PreviewAware;

public final class VideoPreviewBindingImpl extends VideoPreviewBinding implements PreviewAware {
    /**
     * Maps two resource ids to array slots 4 and 5, which the constructor reads as overlayView and
     * coverImage.
     */
    public static final SparseIntArray viewIdIndex;
    public long pendingFlags;

    public final ProgressBar loadingBar;
    public final AppCompatImageView closeButton;

    public final ClickHandler closeListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;

        sparseIntArray.put(2131363100, 4);
        sparseIntArray.put(2131362560, 5);
    }

    public VideoPreviewBindingImpl(View root) {
        this(root, androidx.databinding.t.l(root, 6, null, viewIdIndex));
    }

    // Views are taken by their index in the mapped bindings array.
    private VideoPreviewBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[5], (PlayerView) views[1], (View) views[4]);
        // Starts with every bit set; the i() call at the end of construction replaces this with 4.
        pendingFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        loadingBar = (ProgressBar) views[2];
        loadingBar.setTag(null);
        closeButton = (AppCompatImageView) views[3];
        closeButton.setTag(null);

        playerView.setTag(null);
        q(root);
        closeListener = new ClickHandler(this, 7);
        i();
    }

    @Override
    public final void c() {
        long localFlags;
        // Reading and clearing under the lock means a change flagged while this pass runs stays
        // set for the next pass instead of being lost.
        synchronized (this) {
            localFlags = pendingFlags;
            pendingFlags = 0L;
        }

        boolean prepare = false;
        PreviewState state = this.previewState;

        MutableStateFlow prepareFlow = null;
        boolean prepareNotValue = false;

        // Mask 7 covers bits 1, 2 and 4, so both the first refresh (4) and a state change (1)
        // recompute the prepared value. Example: a null previewState leaves prepare false, so
        // prepareNotValue is true and the loading bar call receives true.
        if ((localFlags & 7L) != 0L) {
            if (state != null) {
                prepareFlow = state.prepared;
            }

            androidx.databinding.g_2.b(this, prepareFlow);

            if (prepareFlow != null) {
                Boolean flowValue = (Boolean) prepareFlow.getValue();

                if (flowValue != null) {
                    prepare = flowValue;
                }
            }
            prepareNotValue = !prepare;
        }

        if ((localFlags & 7L) != 0L) {
            e.F(loadingBar, prepareNotValue);
        }
        // Only flag 4, set by i(), reaches here; a state change sets 1, so the close listener is
        // installed per i() call rather than on every state change.
        if ((localFlags & 4L) != 0L) {
            e.q0(closeButton);

            this.closeButton.setOnClickListener(closeListener);
            e.q0(playerView);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the preview state's flow.
        switch (localFieldId) {
        case 0:
            return onChangePreStateF((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreStateF(StateFlow state, int flags) {
        // Only fieldId 0 marks bit 1 and returns true; any other fieldId leaves the flags
        // untouched and returns false.
        if (flags == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
