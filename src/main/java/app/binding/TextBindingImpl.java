/*
 * Concrete TextBinding built from a root view. The array from t.l is split three ways: index 1
 * goes to the superclass as textView, index 0 to rootLayout, and index 2 to a local. The
 * constructor ends with i(), which sets dirtyFlags to 1 and calls o(). While bit 0x1 is set, c()
 * passes 12 with rootLayout and 300 with textView to com.bumptech.glide.e.p0. m() always returns
 * false, so no field change marks this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t;

public final class TextBindingImpl extends TextBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362756, 2);
    }

    public TextBindingImpl(View root) {
        this(root, t.l(root, 3, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that sets up the fields
    private TextBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
        // i() at the end of this constructor overwrites this with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        q(root);
        i();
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
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed field is handled, so a change notification never marks a rebind.
        return false;
    }

    @Override
    public final void c() {
        final long dirtyFlags;
        // The flags are read and cleared together, so a request made while c() runs survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.bumptech.glide.e.p0(12, rootLayout);
            com.bumptech.glide.e.p0(300, textView);
        }
    }
}
