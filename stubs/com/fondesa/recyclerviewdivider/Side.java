// Stand-in for fondesa recycler-view-divider's Side: the side of an item that a divider is on.
package com.fondesa.recyclerviewdivider;

public enum Side {
    TOP,
    BOTTOM,
    START,
    END
}
