package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A group's flag factory: each slot holds its flag once created, and every caller gets that one. */
public class FlagFactory {
    public final AtomicReferenceArray<Flag> cache;
    public final Holder sourceHolder;

    /**
     * size bounds the slots; a slot at or above it throws IndexOutOfBoundsException from the
     * array.
     */
    public FlagFactory(final int size, final FlagSource source) {
        this.cache = new AtomicReferenceArray<>(size);
        this.sourceHolder = new Holder(source);
    }

    /**
     * The default comes first and the slot last here, unlike stringFlag and booleanFlag.
     */
    public Flag longFlag(final long defaultValue, final String name, final int slot) {
        return flag(slot, name, defaultValue);
    }

    public Flag stringFlag(final int slot, final String name, final String defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public Flag booleanFlag(final int slot, final String name, final boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    /**
     * A slot that already holds a flag is returned as is, whatever name and default are passed, so
     * each slot belongs to one flag.
     */
    private Flag flag(final int slot, final String name, final Object defaultValue) {
        Flag flag = this.cache.get(slot);
        if (flag == null) {
            // If another thread published first, its instance is kept and read back.
            this.cache.compareAndSet(slot, null,
                    new Flag(name, defaultValue, (FlagSource) this.sourceHolder.value));
            flag = this.cache.get(slot);
        }
        return flag;
    }
}
