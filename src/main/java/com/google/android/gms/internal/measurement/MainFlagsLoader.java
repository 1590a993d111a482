package com.google.android.gms.internal.measurement;

/** Hands out the main flags' factory; touching it initialises that group. */
public final class MainFlagsLoader {
    /**
     * Initialising this class forces MainFlags and its factory to initialise first.
     */
    public static final Holder holder = new Holder(MainFlags.factory);
}
