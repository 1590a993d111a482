package com.google.android.gms.internal.measurement;

/** A double flag; its default of -1 tells an unset value from a configured one. */
public class cd extends fd {
    public cd(final String name, final rd source) {
        super(name, -1.0, source);
    }
}
