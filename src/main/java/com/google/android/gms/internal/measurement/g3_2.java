package com.google.android.gms.internal.measurement;

/** The main flags' factory. */
public final class g3_2 {
    public static final f6_2 a = new f6_2(80, new rd());
}
