package U1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding as the shrinker left it: it dropped getRoot() from the bindings
 * whose root no caller reads, and most of those keep no root view at all. A binding whose root is
 * read declares getRoot().
 */
public interface a_2 extends ViewBinding {
    @Override
    default View getRoot() {
        throw new UnsupportedOperationException(getClass().getName() + " keeps no root view");
    }
}
