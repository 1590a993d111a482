package com.google.android.gms.internal.measurement;

/** Holds one object. */
public class o6_2 {
    public final Object u;

    public o6_2(final Object u) {
        this.u = u;
    }

    public Object get() {
        return this.u;
    }
}
