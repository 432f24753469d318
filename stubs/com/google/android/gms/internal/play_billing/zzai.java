// Stand-in for Play Billing's internal immutable list, under its shrunk name.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzai<E> extends AbstractList<E> {
    private final Object[] items;

    private zzai(Object[] items) {
        this.items = items;
    }

    /** A copy of the collection. */
    public static <E> zzai<E> zzj(Collection<? extends E> collection) {
        return new zzai<>(collection.toArray());
    }

    /** The empty list. */
    public static <E> zzai<E> zzk() {
        return new zzai<>(new Object[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
