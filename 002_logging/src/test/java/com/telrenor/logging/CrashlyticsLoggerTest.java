package com.telrenor.logging;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsLoggerTest {

    private final Context application = RuntimeEnvironment.getApplication();

    /** What the Crashlytics stand-in reports while the action runs. */
    private static String reported(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void startsFabricWithApplicationContext() {
        Context activity = new ContextWrapper(application);
        // The logger receives a ContextWrapper, but the expected text shows the application, so
        // Fabric is started with the application context and not with the wrapper.
        assertEquals("Fabric: started Crashlytics with context " + application + "\n",
                reported(() -> new CrashlyticsLogger(activity)));
    }

    @Test
    public void sendsOnlyErrorsAndOnlyTheExceptionWhenThereIsOne() {
        CrashlyticsLogger logger = new CrashlyticsLogger(application);
        Throwable error = new IllegalStateException("boom");
        // Of the six calls, just the two error calls print: e with null logs the message text, and
        // e with an exception logs the exception alone.
        assertEquals("Crashlytics: log msg\nCrashlytics: exception " + error + "\n", reported(() -> {
            logger.i("tag", "msg", error);
            logger.d("tag", "msg", error);
            logger.v("tag", "msg", error);
            logger.w("tag", "msg", error);
            logger.e("tag", "msg", null);
            logger.e("tag", "msg", error);
        }));
    }

    @Test
    public void setUserIdSendsPrefixedIdAndIgnoresNull() {
        CrashlyticsLogger logger = new CrashlyticsLogger(application);
        assertEquals("Crashlytics: user identifier user-id:42\n", reported(() -> {
            // The expected output is a single prefixed line for "42"; passing null is skipped.
            logger.setUserId("42");
            logger.setUserId(null);
        }));
    }
}
