package com.google.android.gms.internal.measurement;

/** Hands out the test flags' factory; touching it initialises that group. */
public final class TestFlagsLoader {
    /**
     * Initialising this class forces TestFlags and its factory to initialise first.
     */
    public static final Holder holder = new Holder(TestFlags.factory);
}
