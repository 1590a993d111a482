package com.google.android.gms.internal.measurement;

/** The main flags' factory. */
public final class MainFlags {
    /**
     * There are 80 slots, 0 to 79; ConfigFlag's highest main slot is 79.
     */
    public static final FlagFactory factory = new FlagFactory(80, new FlagSource());
}
