package com.google.android.gms.internal.measurement;

/** Hands out the main flags' factory; touching it initialises that group. */
public final class e3_2 {
    public static final o6_2 u = new o6_2(g3_2.a);
}
