/*
 * Concrete binding for the image overlay layout that tracks pending work as a long flag word
 * guarded by the instance lock. i() sets bit 0x1 and then calls o(); c() clears the flags and g()
 * reports whether any remain. The static id table is filled once at class load.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageOverlayBindingImpl extends ImageOverlayBinding {
    /**
     * Maps six view ids to indexes 1 to 6. These are the same ids PanelFrameBinding looks up.
     */
    public static final SparseIntArray viewIdIndex;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;

        sparseIntArray.put(2131363134, 1);
        sparseIntArray.put(2131363097, 2);
        sparseIntArray.put(2131363096, 3);
        sparseIntArray.put(2131363098, 4);
        sparseIntArray.put(2131362240, 5);
        sparseIntArray.put(2131363092, 6);
    }

    @Override
    public final void c() {
        // Only resets the flags and updates no view, so g() returns false until i() runs again.
        synchronized (this) {
            pendingFlags = 0L;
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
            // Overwrites rather than ORs, leaving exactly bit 0x1 set.
            pendingFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field, so no field change sets a flag.
        return false;
    }

    public ImageOverlayBindingImpl(Object obj, View root, ImageView icon, TextView label) {
        super(obj, root, icon, label);
    }
}
