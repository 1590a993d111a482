package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A group's flag factory: each slot holds its flag once created, and every caller gets that one. */
public class f6_2 {
    public final AtomicReferenceArray<fd> u;
    public final o6_2 v;

    public f6_2(final int size, final rd source) {
        this.u = new AtomicReferenceArray<>(size);
        this.v = new o6_2(source);
    }

    public fd f(final long defaultValue, final String name, final int slot) {
        return flag(slot, name, defaultValue);
    }

    public fd h(final int slot, final String name, final String defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public fd b(final int slot, final String name, final boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    private fd flag(final int slot, final String name, final Object defaultValue) {
        fd flag = this.u.get(slot);
        if (flag == null) {
            // If another thread published first, its instance is kept and read back.
            this.u.compareAndSet(slot, null, new fd(name, defaultValue, (rd) this.v.u));
            flag = this.u.get(slot);
        }
        return flag;
    }
}
