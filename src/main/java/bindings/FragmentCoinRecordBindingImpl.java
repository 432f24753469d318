/*
 * Tracks one dirty flag under the binding's own lock: i() sets it and then calls o(), c() clears
 * it, and g() reports whether it is set. m() never reports a change.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.t;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The coin-record page's binding, which the com.lib.mine mapper builds. Its views carry binding
 * tags, so no view is found by id, and it binds no expression.
 */
public final class FragmentCoinRecordBindingImpl extends t {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final AppCompatTextView recordView;
    public final RecyclerView recordListView;

    public FragmentCoinRecordBindingImpl(Object bindingComponent, View root,
            AppCompatTextView recordView, View secondView, SmartRefreshLayout refreshLayout,
            RecyclerView recordListView, View firstView) {
        // Of the views passed in, only the text view and the list are kept.
        super(0, root, bindingComponent);
        this.recordView = recordView;
        this.recordListView = recordListView;
    }

    @Override
    public void c() {
        synchronized (this) {
            // A long write is not atomic on every JVM, so each read and write of mDirtyFlags
            // shares this lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, so o() runs with the flag already set.
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
