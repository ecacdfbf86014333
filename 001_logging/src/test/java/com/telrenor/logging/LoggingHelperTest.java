/*
 * Tests LoggingHelper, the shared dispatcher that forwards log calls at or above a level to a list
 * of Logger sinks. Each sink is a dynamic proxy that appends "name method [args]" to calls, so the
 * expected strings show both the order and the arguments. reset nulls the static sInstance before
 * each test, so every init starts with no helper and no loggers left over.
 */
package com.telrenor.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LoggingHelperTest {

    private final List<String> calls = new ArrayList<>();
    private final Throwable error = new RuntimeException("boom");

    private Logger logger(String name) {
        // Arrays.toString turns the arguments (tag, msg, null) into "[tag, msg, null]", and
        // returning null suits Logger's void methods.
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[]{Logger.class},
                (proxy, method, args) -> {
                    calls.add(name + " " + method.getName() + " " + Arrays.toString(args));
                    return null;
                });
    }

    @Before
    public void reset() {
        LoggingHelper.sInstance = null;
    }

    @Test
    public void initSharesHelperThatPassesLevelAndAboveToEveryLoggerInOrder() {
        // At WARN, i, d and v are dropped; each message that passes goes to a and then b before
        // the next message starts.
        LoggingHelper helper = LoggingHelper.init(Log.WARN, logger("a"), logger("b"));
        assertSame(helper, LoggingHelper.getInstance());

        helper.i("tag", "msg", error);
        helper.d("tag", "msg", error);
        helper.v("tag", "msg", error);
        helper.w("tag", "msg", error);
        helper.e("tag", "msg", error);

        assertEquals(Arrays.asList("a w [tag, msg, " + error + "]", "b w [tag, msg, " + error + "]",
                "a e [tag, msg, " + error + "]", "b e [tag, msg, " + error + "]"), calls);
    }

    @Test
    public void shortFormPassesNoThrowable() {
        LoggingHelper.init(Log.INFO, logger("a")).i("tag", "msg");
        assertEquals(Arrays.asList("a i [tag, msg, null]"), calls);
    }

    @Test
    public void laterInitAppendsLoggersAndReplacesLevel() {
        Logger a = logger("a");
        LoggingHelper helper = LoggingHelper.init(Log.ERROR, a);
        // A second init returns the same helper, appends a again so that a hears each message
        // twice, and replaces ERROR with VERBOSE so that v now passes.
        assertSame(helper, LoggingHelper.init(Log.VERBOSE, a));

        helper.v("tag", "msg", null);
        assertEquals(Arrays.asList("a v [tag, msg, null]", "a v [tag, msg, null]"), calls);
    }

    @Test
    public void initWhileLoggingLeavesTheMessageInFlightUnbroken() {
        Logger b = logger("b");
        Logger a = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[]{Logger.class},
                (proxy, method, args) -> {
                    // Each message reaches only the loggers present when it began: b, added during
                    // "first", misses it, and the b added again during "second" misses that one,
                    // so b records "second" once.
                    LoggingHelper.init(Log.ERROR, b);
                    return null;
                });
        LoggingHelper helper = LoggingHelper.init(Log.ERROR, a);
        helper.e("tag", "first", null);
        helper.e("tag", "second", null);
        assertEquals(Arrays.asList("b e [tag, second, null]"), calls);
    }

    @Test
    public void getInstanceBeforeInitIsUnstoredAndReachesNoLogger() {
        LoggingHelper early = LoggingHelper.getInstance();
        // The helper that getInstance gives before init is not stored, so init builds another one
        // and the early helper forwards to no logger.
        assertNotSame(early, LoggingHelper.init(Log.VERBOSE, logger("a")));

        early.e("tag", "msg", null);
        assertEquals(Arrays.asList(), calls);
    }
}
