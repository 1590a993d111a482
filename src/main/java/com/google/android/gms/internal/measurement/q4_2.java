package com.google.android.gms.internal.measurement;

/** Hands out the test flags' factory; touching it initialises that group. */
public final class q4_2 {
    public static final o6_2 u = new o6_2(s4_2.a);
}
