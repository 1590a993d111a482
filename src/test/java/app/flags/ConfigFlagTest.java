/*
 * Checks flag reads against JVM system properties: defaults when unset, parsed values once set,
 * defaults for unparsable text, and fresh reads after a change. Each test records the property
 * names it sets, so the After hook can clear them and keep the tests independent.
 */
package app.flags;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;

public class ConfigFlagTest {
    private final List<String> names = new ArrayList<>();

    /**
     * Only properties set through this helper get cleared after the test; a direct
     * System.setProperty would carry over into later tests.
     */
    private void configure(final String name, final String value) {
        names.add(name);
        System.setProperty(name, value);
    }

    @After
    public void clear() {
        names.forEach(System::clearProperty);
    }

    @Test
    public void longFlagGivesDefaultOrConfiguredLong() {
        assertEquals(1800000L, ConfigFlag.UPLOAD_RETRY_TIME.get());
        configure("measurement.upload.retry_time", "60000");
        assertEquals(60000L, ConfigFlag.UPLOAD_RETRY_TIME.get());
    }

    @Test
    public void countFlagIsNarrowedToInteger() {
        assertEquals(65536, ConfigFlag.MAX_BATCH_SIZE.get());
        // A ConfigFlag built with index 99 is expected to give the same 65536 as MAX_BATCH_SIZE.
        assertEquals(65536, new ConfigFlag(99).get());
        configure("measurement.upload.max_batch_size", "1000");
        assertEquals(1000, ConfigFlag.MAX_BATCH_SIZE.get());
    }

    @Test
    public void stringFlagGivesDefaultOrConfiguredText() {
        assertEquals("app-measurement.com", ConfigFlag.CONFIG_URL_AUTHORITY.get());
        assertEquals("", ConfigFlag.SGTM_UPLOAD_APPS_LIST.get());
        configure("measurement.config.url_authority", "example.test");
        assertEquals("example.test", ConfigFlag.CONFIG_URL_AUTHORITY.get());
    }

    @Test
    public void testFlagsReadThroughTheirOwnGroup() throws InterruptedException {
        assertEquals(false, ConfigFlag.TEST_BOOLEAN_FLAG.get());
        assertEquals(-1L, ConfigFlag.TEST_CACHED_LONG_FLAG.get());
        configure("measurement.test.boolean_flag", "true");
        assertEquals(true, ConfigFlag.TEST_BOOLEAN_FLAG.get());

        configure("measurement.test.double_flag", "2.5");
        // The latch holds all four threads until countDown, so their reads of the double flag
        // overlap.
        CountDownLatch start = new CountDownLatch(1);
        ConcurrentLinkedQueue<Object> values = new ConcurrentLinkedQueue<>();
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                    values.add(ConfigFlag.TEST_DOUBLE_FLAG.get());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            thread.start();
            threads.add(thread);
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        // The queue's order may vary, but all four values should be equal, so comparing with four
        // 2.5s holds in any order.
        assertEquals(List.of(2.5, 2.5, 2.5, 2.5), new ArrayList<>(values));
        // Cleared here mid-test to show that the next read drops back to -1.0. The After hook
        // clears it again, which does no harm.
        System.clearProperty("measurement.test.double_flag");
        assertEquals(-1.0, ConfigFlag.TEST_DOUBLE_FLAG.get());
    }

    @Test
    public void unparsableValueGivesDefault() {
        // Each flag is expected to ignore text it cannot read as its type and return its default:
        // 1800000, 65536 and false.
        configure("measurement.upload.retry_time", "abc");
        configure("measurement.upload.max_batch_size", "abc");
        configure("measurement.test.boolean_flag", "yes");
        assertEquals(1800000L, ConfigFlag.UPLOAD_RETRY_TIME.get());
        assertEquals(65536, ConfigFlag.MAX_BATCH_SIZE.get());
        assertEquals(false, ConfigFlag.TEST_BOOLEAN_FLAG.get());
    }

    @Test
    public void valueConfiguredWhileRunningIsSeenAtNextGet() {
        // Each change is expected to show at the very next get, with no cached earlier value.
        assertEquals(10000L, ConfigFlag.REALTIME_UPLOAD_INTERVAL.get());
        configure("measurement.upload.realtime_upload_interval", "20000");
        assertEquals(20000L, ConfigFlag.REALTIME_UPLOAD_INTERVAL.get());
        configure("measurement.upload.realtime_upload_interval", "30000");
        assertEquals(30000L, ConfigFlag.REALTIME_UPLOAD_INTERVAL.get());
    }
}
