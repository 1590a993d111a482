/*
 * Wraps one object in a final field that only the constructor sets.
 */
package com.google.android.gms.internal.measurement;

/** Holds one object. */
public class Holder {
    public final Object value;

    public Holder(final Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
