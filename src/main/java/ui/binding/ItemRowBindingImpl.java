/*
 * Concrete binding for the row layout. It collects the row's views into a five-slot array, maps
 * those slots onto the base class fields, and runs a one-bit dirty-flag cycle. Construction ends
 * by calling i(), which sets the flag; c() later clears it under the lock and makes the two p0
 * calls.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRowBindingImpl extends ItemRowBinding  {

    /**
     * Keys are view IDs. Values 2, 3 and 4 are the slots the private constructor casts to
     * secondIcon, firstIcon and firstText; slot 0 becomes the root layout and slot 1 becomes
     * secondText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362227, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131362000, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRowBindingImpl(@NonNull View root) {
        // 5 matches the number of slots read below, indices 0 through 4.
        this(root, androidx.databinding.t.l(root, 5, null, sViewsWithIds));
    }
    private ItemRowBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        q(root);
        i();
    }

    // marks all bindings dirty and asks for a rebind
    @Override
    public final void i() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 only, the single bit c() tests.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    // true while bindings are still pending
    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no field changes are observed
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // applies the pending bindings
    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets the work below run unlocked. An i()
        // that arrives meanwhile sets the flag again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.bumptech.glide.e.p0(16, this.mboundView0);
            com.bumptech.glide.e.p0(24, this.secondText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
