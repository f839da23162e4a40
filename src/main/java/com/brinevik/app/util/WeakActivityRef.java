/*
 * A weak reference that compares and hashes by its referent, so a new wrapper around the same
 * object matches a stored entry. Both methods expect the referent to still be present.
 */
package com.brinevik.app.util;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakActivityRef<T> extends WeakReference<T> {
    public WeakActivityRef(T reference) {
        super(reference);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Reference ?this.get().equals(((Reference)o).get()):this.get().equals(o);
    }

    @Override
    public int hashCode() {
        return this.get().hashCode();
    }
}
