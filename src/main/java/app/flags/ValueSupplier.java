package app.flags;

/** Supplies one value, read when asked. */
public interface ValueSupplier {
    /**
     * The runtime type varies by implementation; callers must cast to what it returns.
     */
    Object get();
}
