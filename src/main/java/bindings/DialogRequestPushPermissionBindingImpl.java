package bindings;

import android.view.View;

import androidx.databinding.t;

/** The push-permission dialog's binding, which the com.lib.mine mapper builds; it binds no view. */
public final class DialogRequestPushPermissionBindingImpl extends t {
    public DialogRequestPushPermissionBindingImpl(View root) {
        super(0, root, null);
        q(root);
    }

    @Override
    public void c() {
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public void i() {
    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
