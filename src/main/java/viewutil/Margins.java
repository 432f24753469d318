package viewutil;

import android.view.View;
import android.view.ViewGroup;

/** Places views by their margins. */
public final class Margins {
    private Margins() {
    }

    /** Sets the view's margins in px; a view not yet added gets margin params to carry them. */
    public static void set(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (current instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) current;
        } else if (current != null) {
            params = new ViewGroup.MarginLayoutParams(current);
        } else {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }
}
