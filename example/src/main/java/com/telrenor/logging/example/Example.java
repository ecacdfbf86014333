/*
 * Drives the logging library the way an app would: it starts CrashlyticsLogger on an application
 * context, sets the user id from args[0], then registers that logger and PrintLogger with
 * LoggingHelper at WARN. Each later argument is logged at i, w and e, and the last one is logged
 * again at e with an exception. With the args 7 and hi, i is dropped, w prints only W/Example: hi,
 * and each e goes to Crashlytics first and then to PrintLogger.
 */
package com.telrenor.logging.example;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.telrenor.logging.CrashlyticsLogger;
import com.telrenor.logging.Logger;
import com.telrenor.logging.LoggingHelper;

/**
 * Uses the library as an app would: args are a user id, then messages to log.
 */
public class Example {

    public static void main(String[] args) {
        // The application context, as Android hands one to an app.
        Context context = new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        CrashlyticsLogger crashlytics = new CrashlyticsLogger(context);
        // With no args the id is null, which the logger ignores.
        crashlytics.setUserId(args.length > 0 ? args[0] : null);

        LoggingHelper helper = LoggingHelper.init(Log.WARN, crashlytics, new PrintLogger());
        // The loop starts at 1 because args[0] is the user id.
        for (int i = 1; i < args.length; i++) {
            helper.i("Example", args[i], null);
            helper.w("Example", args[i], null);
            helper.e("Example", args[i], null);
        }
        if (args.length > 1)
            helper.e("Example", args[args.length - 1], new IllegalStateException("example failure"));
    }

    /** The app's own sink: prints each call it gets. */
    static class PrintLogger implements Logger {

        private void print(String level, String tag, String message, Throwable throwable) {
            // The throwable is appended after a space only when it is present.
            System.out.println(level + "/" + tag + ": " + message + (throwable == null ? "" : " " + throwable));
        }

        @Override
        public void e(String tag, String message, Throwable throwable) {
            print("E", tag, message, throwable);
        }

        @Override
        public void i(String tag, String message, Throwable throwable) {
            print("I", tag, message, throwable);
        }

        @Override
        public void w(String tag, String message, Throwable throwable) {
            print("W", tag, message, throwable);
        }

        @Override
        public void d(String tag, String message, Throwable throwable) {
            print("D", tag, message, throwable);
        }

        @Override
        public void v(String tag, String message, Throwable throwable) {
            print("V", tag, message, throwable);
        }
    }
}
