/*
 * Concrete binding that turns the inherited mCoinRecord into text for the value, time and title
 * views. Pending work is tracked as bits in mDirtyFlags, and every read or write of it happens
 * under the object's lock. i() marks the binding dirty; c() consumes the flags and pushes new text
 * when bit 1 or 2 is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lib.common.http.api.user.UserCoinRecord;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CoinRecordContentBinding extends CoinRecordBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit mask of pending updates. Only the low two bits (mask 3) decide whether c() writes to the
     * views.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362274, 4);
    }

    public CoinRecordContentBinding(Object obj, View view,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3) {
        super(obj, view, appCompatTextView, appCompatTextView2,
                appCompatTextView3);
    }

    @Override
    public final void c() {
        String str;
        int val;
        int realVal;

        long dirtyFlags = 0L;
        // Reads and clears the flags in one locked step, so an update marked during the rest of
        // this run stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserCoinRecord userCoinRecord = this.mCoinRecord;
        String valueText = null;
        String timeText = null;
        CharSequence spanText = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (userCoinRecord != null) {
                timeText = userCoinRecord.time();
                spanText = userCoinRecord.spanTitle();
                realVal = userCoinRecord.getValue();
            } else {
                // A null record leaves timeText and spanText null and falls back to a value of 0.
                realVal = 0;
            }
            // Zero counts as non-negative, so 0 becomes "+0" and 5 becomes "+5". -3 becomes "-3",
            // its minus sign coming from the number itself.
            if (realVal >= 0) {
                val = 1;
            } else {
                val = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (val != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // non-negative values are shown with an explicit plus sign
            if (val != 0) {
                str = "+";
            } else {
                str = "";
            }
            valueText = str + realVal;
        }
        // Views are written only when bit 1 or 2 was pending, so a run with nothing marked leaves
        // them untouched.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.titleView, spanText);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Since 2 lies inside mask 3, the
            // next c() rewrites all three views.
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Returns false for every combination of arguments.
        return false;
    }
}
