/*
 * Gathers the flag constants into one fixed, ordered list, so callers such as a printing loop can
 * visit every flag without naming each one. The list is built once, when the class loads, and
 * holds no other state.
 */
package app.flags;

import java.util.List;

/** Every ConfigFlag constant, in index order. */
public final class FlagRegistry {
    /**
     * List.of makes an unmodifiable list of 30 entries, so add or remove throws
     * UnsupportedOperationException. A null entry would make class loading fail with
     * NullPointerException. Callers see the entries in the order written here.
     */
    public static final List<ConfigFlag> flags = List.of(
            ConfigFlag.SGTM_UPLOAD_APPS_LIST,
            ConfigFlag.SGTM_RETRY_INTERVAL,
            ConfigFlag.SGTM_RETRY_MAX_WAIT,
            ConfigFlag.SGTM_BATCH_RETRY_MAX_WAIT,
            ConfigFlag.SGTM_MAX_QUEUED_BATCHES,
            ConfigFlag.SGTM_MIN_DELAY_STARTUP,
            ConfigFlag.SGTM_MIN_DELAY_BACKGROUND,
            ConfigFlag.CONFIG_CACHE_TIME,
            ConfigFlag.UPLOAD_WINDOW_INTERVAL,
            ConfigFlag.REALTIME_UPLOAD_INTERVAL,
            ConfigFlag.UPLOAD_MINIMUM_DELAY,
            ConfigFlag.STALE_DATA_DELETION_INTERVAL,
            ConfigFlag.INITIAL_UPLOAD_DELAY_TIME,
            ConfigFlag.UPLOAD_RETRY_TIME,
            ConfigFlag.UPLOAD_MAX_QUEUE_TIME,
            ConfigFlag.MAX_CURRENCY_TRACKED,
            ConfigFlag.IDLE_DISCONNECT_MILLIS,
            ConfigFlag.TEST_BOOLEAN_FLAG,
            ConfigFlag.CONFIG_URL_AUTHORITY,
            ConfigFlag.TEST_CACHED_LONG_FLAG,
            ConfigFlag.TEST_DOUBLE_FLAG,
            ConfigFlag.MAX_ITEM_SCOPED_CUSTOM_PARAMETERS,
            ConfigFlag.MAX_BUNDLES_PER_ITERATION,
            ConfigFlag.REDACTION_APP_INSTANCE_ID_TTL,
            ConfigFlag.MIN_AD_SERVICES_VERSION,
            ConfigFlag.ATTRIBUTION_URI_SCHEME,
            ConfigFlag.ATTRIBUTION_URI_PATH,
            ConfigFlag.ATTRIBUTION_APP_ALLOWLIST,
            ConfigFlag.ATTRIBUTION_EVENT_PARAMS,
            ConfigFlag.MAX_BATCH_SIZE);
}
