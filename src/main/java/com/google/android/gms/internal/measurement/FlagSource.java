package com.google.android.gms.internal.measurement;

/**
 * The flag source, in its plainest working form: a flag's configured value is the JVM system
 * property named after the flag, read at each call.
 */
public class FlagSource {
    /**
     * Nothing is cached, so a property set later is seen on the next read.
     */
    public String get(final String name) {
        return System.getProperty(name);
    }
}
