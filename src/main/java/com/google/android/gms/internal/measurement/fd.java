package com.google.android.gms.internal.measurement;

/** A flag: its configured value parsed as its default's type, or the default when unset or unparsable. */
public class fd {
    private final String name;
    private final Object defaultValue;
    private final rd source;

    public fd(final String name, final Object defaultValue, final rd source) {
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
        if (this.defaultValue instanceof Boolean) {
            return text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : this.defaultValue;
        }
        return text;
    }
}
