package com.google.android.gms.internal.measurement;

/** The test flags' factory. */
public final class s4_2 {
    public static final f6_2 a = new f6_2(3, new rd());
}
