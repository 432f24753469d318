package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import includes.LayoutIncludes;

/**
 * ViewDataBinding under the short member names that the bindings call and override. The data-binding runtime does the
 * work; this class only maps the short names onto it.
 */
public abstract class t extends ViewDataBinding {
    /** Build.VERSION.SDK_INT, as ViewDataBinding reads it. */
    public static final int o = getBuildSdkInt();

    /** The binding whose layout includes this one (setContainedBinding); it rebinds for it. */
    public t i;

    protected t(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** inflateInternal: inflates through DataBindingUtil, whose mapper creates the binding. */
    public static ViewDataBinding h(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** bind: the mapper's binding for a view inflated from layoutId. */
    public static ViewDataBinding b(int layoutId, View root, Object bindingComponent) {
        return bind(bindingComponent, root, layoutId);
    }

    /** mapBindings: the views of a layout by their binding tags and the ids in viewsWithIds. */
    public static Object[] l(View root, int numBindings, LayoutIncludes includes,
            SparseIntArray viewsWithIds) {
        IncludedLayouts included = null;
        if (includes != null) {
            included = new IncludedLayouts(includes.layouts.length);
            for (int i = 0; i < includes.layouts.length; i++) {
                included.setIncludes(i, includes.layouts[i], includes.indexes[i], includes.layoutIds[i]);
            }
        }
        return mapBindings(null, root, numBindings, included, viewsWithIds);
    }

    /** executeBindings */
    public abstract void c();

    /** hasPendingBindings */
    public abstract boolean g();

    /** invalidateAll */
    public abstract void i();

    /** onFieldChange, with the local field first */
    public abstract boolean m(int localFieldId, int fieldId, Object object);

    /** setVariable; bindings without variables keep this one. */
    public boolean r(int variableId, Object value) {
        return false;
    }

    /** requestRebind, handed to the including binding when there is one. */
    public void o() {
        if (i != null) {
            i.o();
        } else {
            requestRebind();
        }
    }

    /** setRootTag */
    public void q(View root) {
        setRootTag(root);
    }

    /** executeBindingsInternal, as the including binding runs it for this one. */
    public void d() {
        executeBindingsOn(this);
    }

    /** executePendingBindings */
    public void e() {
        if (i != null) {
            i.e();
        } else {
            executePendingBindings();
        }
    }

    @Override
    protected final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return g();
    }

    @Override
    public final void invalidateAll() {
        i();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, fieldId, object);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return r(variableId, value);
    }
}
