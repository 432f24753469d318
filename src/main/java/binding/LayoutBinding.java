package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding for the bindings whose root no caller reads, most of which keep
 * no root view at all: getRoot() throws. A binding whose root is read declares getRoot().
 */
public interface LayoutBinding extends ViewBinding {
    @Override
    default View getRoot() {
        throw new UnsupportedOperationException(getClass().getName() + " keeps no root view");
    }
}
