/*
 * Turns a named text value, read from a FlagSource on each get, into the type of the stored
 * default. It falls back to that default when the text is absent or does not parse.
 */
package com.google.android.gms.internal.measurement;

/** A flag: its configured value parsed as its default's type, or the default when unset or unparsable. */
public class Flag {
    private final String name;
    private final Object defaultValue;
    private final FlagSource source;

    public Flag(final String name, final Object defaultValue, final FlagSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public Object get() {
        String text = this.source.get(this.name);
        if (text == null) {
            return this.defaultValue;
        }
        try {
            if (this.defaultValue instanceof Long) {
                return Long.valueOf(text);
            }
            if (this.defaultValue instanceof Double) {
                return Double.valueOf(text);
            }
        } catch (NumberFormatException e) {
            return this.defaultValue;
        }
        // Only the exact lowercase "true" or "false" counts, so "yes" or "TRUE" gives the default.
        if (this.defaultValue instanceof Boolean) {
            return text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : this.defaultValue;
        }
        // A default of any other type, such as String, gets the text back unchanged.
        return text;
    }
}
