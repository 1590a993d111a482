package com.google.android.gms.internal.measurement;

/** A double flag; its default of -1 tells an unset value from a configured one. */
public class DoubleFlag extends Flag {
    public DoubleFlag(final String name, final FlagSource source) {
        // A Double default makes Flag.get parse configured text with Double.valueOf.
        super(name, -1.0, source);
    }
}
