/*
 * Maps thirty named constants to configuration values read from the measurement flag factories, so
 * callers get each value through one uniform get() that returns an Object. Each ConfigFlag holds
 * only an index, and get() switches on it. A branch reads the registry and loader holders, then
 * asks MainFlags.factory or TestFlags.factory for a typed flag with a name and default, and
 * returns that flag's current value. Some long flags are narrowed to Integer before they are
 * returned, so callers must cast according to the constant they used. The double test flag is
 * placed by hand into the test factory's shared cache with compare-and-set, so concurrent first
 * calls end up sharing one instance.
 */
package app.flags;

import com.google.android.gms.internal.measurement.DoubleFlag;
import com.google.android.gms.internal.measurement.Flag;
import com.google.android.gms.internal.measurement.FlagFactory;
import com.google.android.gms.internal.measurement.FlagSource;
import com.google.android.gms.internal.measurement.MainFlags;
import com.google.android.gms.internal.measurement.MainFlagsLoader;
import com.google.android.gms.internal.measurement.TestFlags;
import com.google.android.gms.internal.measurement.TestFlagsLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Implements ValueSupplier through get(); an instance carries nothing but its index, so two
 * instances with the same index read the same flag.
 */
public final class ConfigFlag implements ValueSupplier {
    /**
     * These constants are assigned in the static block below, and each one's index must equal the
     * case label in get() that reads its flag.
     */
    public static final ConfigFlag SGTM_UPLOAD_APPS_LIST;
    public static final ConfigFlag SGTM_RETRY_INTERVAL;
    public static final ConfigFlag SGTM_RETRY_MAX_WAIT;
    public static final ConfigFlag SGTM_BATCH_RETRY_MAX_WAIT;
    public static final ConfigFlag SGTM_MAX_QUEUED_BATCHES;
    public static final ConfigFlag SGTM_MIN_DELAY_STARTUP;
    public static final ConfigFlag SGTM_MIN_DELAY_BACKGROUND;
    public static final ConfigFlag CONFIG_CACHE_TIME;
    public static final ConfigFlag UPLOAD_WINDOW_INTERVAL;
    public static final ConfigFlag REALTIME_UPLOAD_INTERVAL;
    public static final ConfigFlag UPLOAD_MINIMUM_DELAY;
    public static final ConfigFlag STALE_DATA_DELETION_INTERVAL;
    public static final ConfigFlag INITIAL_UPLOAD_DELAY_TIME;
    public static final ConfigFlag UPLOAD_RETRY_TIME;
    public static final ConfigFlag UPLOAD_MAX_QUEUE_TIME;
    public static final ConfigFlag MAX_CURRENCY_TRACKED;
    public static final ConfigFlag IDLE_DISCONNECT_MILLIS;
    public static final ConfigFlag TEST_BOOLEAN_FLAG;
    public static final ConfigFlag CONFIG_URL_AUTHORITY;
    public static final ConfigFlag TEST_CACHED_LONG_FLAG;
    public static final ConfigFlag TEST_DOUBLE_FLAG;
    public static final ConfigFlag MAX_ITEM_SCOPED_CUSTOM_PARAMETERS;
    public static final ConfigFlag MAX_BUNDLES_PER_ITERATION;
    public static final ConfigFlag REDACTION_APP_INSTANCE_ID_TTL;
    public static final ConfigFlag MIN_AD_SERVICES_VERSION;
    public static final ConfigFlag ATTRIBUTION_URI_SCHEME;
    public static final ConfigFlag ATTRIBUTION_URI_PATH;
    public static final ConfigFlag ATTRIBUTION_APP_ALLOWLIST;
    public static final ConfigFlag ATTRIBUTION_EVENT_PARAMS;
    public static final ConfigFlag MAX_BATCH_SIZE;

    /**
     * Selects the switch branch in get(); it is set once by the constructor with no range check,
     * so any value other than 0 to 28 falls into the default branch.
     */
    public final int index;

    static {
        // Indices run from 0 to 29 with no gaps or repeats, in declaration order; adding a flag
        // needs a new index here and a matching case in get().
        SGTM_UPLOAD_APPS_LIST = new ConfigFlag(0);
        SGTM_RETRY_INTERVAL = new ConfigFlag(1);
        SGTM_RETRY_MAX_WAIT = new ConfigFlag(2);
        SGTM_BATCH_RETRY_MAX_WAIT = new ConfigFlag(3);
        SGTM_MAX_QUEUED_BATCHES = new ConfigFlag(4);
        SGTM_MIN_DELAY_STARTUP = new ConfigFlag(5);
        SGTM_MIN_DELAY_BACKGROUND = new ConfigFlag(6);
        CONFIG_CACHE_TIME = new ConfigFlag(7);
        UPLOAD_WINDOW_INTERVAL = new ConfigFlag(8);
        REALTIME_UPLOAD_INTERVAL = new ConfigFlag(9);
        UPLOAD_MINIMUM_DELAY = new ConfigFlag(10);
        STALE_DATA_DELETION_INTERVAL = new ConfigFlag(11);
        INITIAL_UPLOAD_DELAY_TIME = new ConfigFlag(12);
        UPLOAD_RETRY_TIME = new ConfigFlag(13);
        UPLOAD_MAX_QUEUE_TIME = new ConfigFlag(14);
        MAX_CURRENCY_TRACKED = new ConfigFlag(15);
        IDLE_DISCONNECT_MILLIS = new ConfigFlag(16);
        TEST_BOOLEAN_FLAG = new ConfigFlag(17);
        CONFIG_URL_AUTHORITY = new ConfigFlag(18);
        TEST_CACHED_LONG_FLAG = new ConfigFlag(19);
        TEST_DOUBLE_FLAG = new ConfigFlag(20);
        MAX_ITEM_SCOPED_CUSTOM_PARAMETERS = new ConfigFlag(21);
        MAX_BUNDLES_PER_ITERATION = new ConfigFlag(22);
        REDACTION_APP_INSTANCE_ID_TTL = new ConfigFlag(23);
        MIN_AD_SERVICES_VERSION = new ConfigFlag(24);
        ATTRIBUTION_URI_SCHEME = new ConfigFlag(25);
        ATTRIBUTION_URI_PATH = new ConfigFlag(26);
        ATTRIBUTION_APP_ALLOWLIST = new ConfigFlag(27);
        ATTRIBUTION_EVENT_PARAMS = new ConfigFlag(28);
        MAX_BATCH_SIZE = new ConfigFlag(29);
    }

    /**
     * The constructor is public, so callers can build extra instances; for example, new
     * ConfigFlag(29) and new ConfigFlag(99) both read the max_batch_size flag through the default
     * branch.
     */
    public ConfigFlag(final int index) {
        this.index = index;
    }

    /**
     * The runtime type depends on the branch: String for string flags, Long for most long flags,
     * Integer where the long is narrowed, and whatever the test factory's boolean and double flags
     * yield; nothing is kept on this object between calls.
     */
    @Override
    public final Object get() {
        // Each branch touches the flag registry first so that it is initialised.
        switch (this.index) {
            case 0: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // stringFlag takes the int first and the default last, while longFlag takes the
                // default first and the int last; keep that argument order when adding branches.
                return MainFlags.factory.stringFlag(44,
                        "measurement.sgtm.service_upload_apps_list", "").get();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // The Long from get() is returned boxed and unchanged; 600000L is what comes back
                // when the flag has no other value.
                return MainFlags.factory.longFlag(600000L,
                        "measurement.sgtm.upload.retry_interval", 51).get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(21600000L,
                        "measurement.sgtm.upload.retry_max_wait", 52).get();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(21600000L,
                        "measurement.sgtm.batch.retry_max_wait", 43).get();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // The Long is unboxed, cast to int and autoboxed, so callers receive an Integer
                // here; the default 5000L becomes 5000, and Java narrowing keeps only the low 32
                // bits of larger values.
                return (int) ((Long) MainFlags.factory.longFlag(5000L,
                        "measurement.sgtm.upload.max_queued_batches", 47).get()).longValue();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(5000L,
                        "measurement.sgtm.upload.min_delay_after_startup", 50).get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(600000L,
                        "measurement.sgtm.upload.min_delay_after_background", 48).get();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(86400000L,
                        "measurement.config.cache_time", 5).get();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(3600000L,
                        "measurement.upload.window_interval", 79).get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(10000L,
                        "measurement.upload.realtime_upload_interval", 33).get();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(500L,
                        "measurement.upload.minimum_delay", 28).get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(86400000L,
                        "measurement.upload.stale_data_deletion_interval", 53).get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(15000L,
                        "measurement.upload.initial_upload_delay_time", 64).get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(1800000L,
                        "measurement.upload.retry_time", 77).get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(518400000L,
                        "measurement.upload.max_queue_time", 73).get();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Narrowed like the other int-valued flags, so the default 4L reaches callers as
                // Integer 4.
                return (int) ((Long) MainFlags.factory.longFlag(4L,
                        "measurement.lifetimevalue.max_currency_tracked", 17).get()).longValue();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.longFlag(5000L,
                        "measurement.service_client.idle_disconnect_millis", 36).get();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                // Boolean and test flags touch TestFlagsLoader and read through TestFlags, unlike most branches,
                // which use MainFlagsLoader and MainFlags.
                TestFlagsLoader.holder.get();
                // booleanFlag, like stringFlag, puts the int first and the default, false, last.
                return TestFlags.factory.booleanFlag(0,
                        "measurement.test.boolean_flag", false).get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Unlike the empty defaults elsewhere, this flag falls back to a fixed authority
                // string, which callers get as a String.
                return MainFlags.factory.stringFlag(7,
                        "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                TestFlagsLoader.holder.get();
                // Read from the test factory with default -1L and returned as a Long, not
                // narrowed.
                return TestFlags.factory.longFlag(-1L,
                        "measurement.test.cached_long_flag", 1).get();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                TestFlagsLoader.holder.get();
                // No factory helper is called here; the flag is taken straight from slot 2 of the
                // test factory's AtomicReferenceArray cache, which other code sharing this factory
                // may also fill.
                FlagFactory factory = TestFlags.factory;
                AtomicReferenceArray<Flag> cache = factory.cache;
                Flag flag = cache.get(2);
                // Only calls that find the slot still empty build a new flag; later calls skip to
                // the final read.
                if (flag == null) {
                    // Lazily create the flag and publish it; if another thread won the race, use its instance.
                    FlagSource source = (FlagSource) factory.sourceHolder.value;
                    // The DoubleFlag is built with a name and the factory's source only; no
                    // default value is passed in this branch.
                    flag = new DoubleFlag("measurement.test.double_flag", source);
                    do {
                        // compareAndSet stores this flag only if the slot still holds null; on
                        // success this thread's instance is the shared one and is read at once.
                        if (cache.compareAndSet(2, null, flag)) {
                            return flag.get();
                        }
                    } while (cache.get(2) == null);
                    flag = cache.get(2);
                }
                // Reached both when the slot was already filled and after losing the race, so
                // every caller reads through one cached instance.
                return flag.get();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Narrowed to Integer; the default 27L comes back as 27.
                return (int) ((Long) MainFlags.factory.longFlag(27L,
                        "measurement.upload.max_item_scoped_custom_parameters", 23).get()).longValue();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Narrowed to Integer; the default 100L comes back as 100.
                return (int) ((Long) MainFlags.factory.longFlag(100L,
                        "measurement.max_bundles_per_iteration", 3).get()).longValue();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Kept as a Long; 7200000L is returned when the flag has no other value.
                return MainFlags.factory.longFlag(7200000L,
                        "measurement.redaction.app_instance_id.ttl", 62).get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Narrowed to Integer, so the default 7L reaches callers as 7 and can be compared
                // with an int directly.
                return (int) ((Long) MainFlags.factory.longFlag(7L,
                        "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Returned as a String, with "https" as the default.
                return MainFlags.factory.stringFlag(60,
                        "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // The default path is returned as one String; no joining with the scheme happens
                // in this branch.
                return MainFlags.factory.stringFlag(58,
                        "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 27: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                return MainFlags.factory.stringFlag(32,
                        "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // The default "value|currency" comes back as a single String; any splitting on the
                // bar character is left to callers.
                return MainFlags.factory.stringFlag(13,
                        "measurement.rb.attribution.event_params", "value|currency").get();
            }
            // Serves MAX_BATCH_SIZE at index 29 and also any index that matches no case above,
            // including negative ones.
            default: {
                List flags = FlagRegistry.flags;
                MainFlagsLoader.holder.get();
                // Narrowed to Integer; the default 65536L fits in an int and comes back as 65536.
                return (int) ((Long) MainFlags.factory.longFlag(65536L,
                        "measurement.upload.max_batch_size", 75).get()).longValue();
            }
        }
    }
}
