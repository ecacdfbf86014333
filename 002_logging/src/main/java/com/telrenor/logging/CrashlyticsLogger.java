/*
 * Sends only error-level calls to Crashlytics and ignores info, debug, verbose and warning calls.
 * Constructing it starts Fabric with the Crashlytics kit on the application context.
 */
package com.telrenor.logging;

import android.content.Context;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class CrashlyticsLogger implements Logger {

    public CrashlyticsLogger(Context context) {
        Fabric.with(context.getApplicationContext(), new Kit[]{new Crashlytics()});
    }

    /**
     * A null id leaves any earlier identifier in place; otherwise the id is sent with a prefix, so
     * "42" becomes "user-id:42".
     */
    public void setUserId(@Nullable String userId) {
        if (null != userId) {
            Crashlytics.setUserIdentifier("user-id:" + userId);
        }
    }

    @Override
    public void i(String tag, String message, @Nullable Throwable t) {

    }

    @Override
    public void d(String tag, String message, @Nullable Throwable t) {

    }

    @Override
    public void v(String tag, String message, @Nullable Throwable t) {

    }

    @Override
    public void w(String tag, String message, @Nullable Throwable t) {

    }

    @Override
    public void e(String tag, String message, @Nullable Throwable tr) {

        // With a throwable, only the exception is recorded and the message is dropped; without
        // one, just the message text is logged.
        if (tr == null) {
            Crashlytics.log(message);
        } else {
            Crashlytics.logException(tr);
        }
    }
}
