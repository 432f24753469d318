package layouts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinderMapper under the short names of the modules' mappers: b and c are getDataBinder for one root
 * view and for the roots of a merge layout. DataBindingUtil calls getDataBinder. A module without
 * data-binding layouts of its own keeps b, c and getLayoutId as they are here.
 */
public abstract class BinderMapper extends DataBinderMapper {
    public ViewDataBinding b(int layoutId, View view) {
        return null;
    }

    public ViewDataBinding c(int layoutId, View[] views) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        return c(layoutId, views);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    /** No mapper here names its variables; MergedDataBinderMapper asks the next one. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
