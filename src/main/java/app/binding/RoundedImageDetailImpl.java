/*
 * Concrete subclass of RoundedImageDetailBinding that tracks pending work in one dirtyFlags word,
 * guarded by the instance lock. i sets the word to 1 and then calls o outside the lock, c clears
 * it, and g reports whether it is nonzero. m always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageDetailImpl extends RoundedImageDetailBinding {
    /**
     * Maps each of three resource ids to an index from 1 to 3; filled once in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns 1 outright rather than OR-ing it in, so any other bits already set are
            // replaced.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so o runs without holding this instance's monitor.
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Ignores all three arguments and reports no change for any field.
        return false;
    }

    public RoundedImageDetailImpl(Object _bindingComponent, View _root, RoundedImageView roundedImage, ShapeableImageView imageView, AppCompatImageView overlayImage) {
        super(_bindingComponent, _root, roundedImage, imageView, overlayImage);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdMap.put(2131362289, 1);
        viewIdMap.put(2131362288, 2);
        viewIdMap.put(2131362379, 3);
    }
}
