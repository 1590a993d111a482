package com.google.android.gms.internal.measurement;

/** The test flags' factory. */
public final class TestFlags {
    /**
     * There are three slots, 0 to 2, all used by ConfigFlag; slot 2 is filled directly.
     */
    public static final FlagFactory factory = new FlagFactory(3, new FlagSource());
}
