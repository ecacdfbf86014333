/*
 * Holds one process-wide helper that filters calls by a minimum Android log level and forwards the
 * calls that pass to every registered Logger. The first init call creates it under double-checked
 * locking. Later init calls append more loggers and replace the level. Two-argument overloads pass
 * an empty message.
 */
package com.telrenor.logging;

import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggingHelper {

    /**
     * Volatile so that the unlocked null checks in init and getInstance see a fully built
     * instance.
     */
    private static volatile LoggingHelper sInstance;
    private List<Logger> loggers;
    private int logLevel;

    public static LoggingHelper init(int logLevel, Logger... loggers) {
        if (sInstance == null) {
            synchronized (LoggingHelper.class) {
                if (sInstance == null) {
                    sInstance = new LoggingHelper(logLevel, loggers);
                }
            }
        } else {
            // Loggers are not de-duplicated, so passing the same logger again makes it receive
            // every message twice.
            Collections.addAll(sInstance.loggers, loggers);
            sInstance.logLevel = logLevel;
        }
        return sInstance;
    }

    public static LoggingHelper getInstance() {
        // Before init, this returns a fresh helper set to ERROR with no loggers, so every call on
        // it is discarded.
        if (sInstance == null) {
            return new LoggingHelper(Log.ERROR);
        }

        return sInstance;
    }

    private LoggingHelper(int logLevel, Logger... loggers) {
        this.logLevel = logLevel;
        // A copy-on-write list lets init append loggers while other threads are looping over them
        // in the level methods.
        this.loggers = new CopyOnWriteArrayList<>();
        Collections.addAll(this.loggers, loggers);
    }

    public void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public void i(String tag, @Nullable Throwable t) {
        i(tag, "", t);
    }

    public void i(String tag, String msg, @Nullable Throwable t) {
        // Android level constants rise from VERBOSE (2) to ERROR (6). With logLevel set to WARN
        // (5), the check 5 <= 4 fails here, while w and e still pass.
        if (logLevel <= Log.INFO) {
            for (Logger logger : loggers) {
                logger.i(tag, msg, t);
            }
        }
    }

    public void d(String tag, @Nullable Throwable t) {
        d(tag, "", t);
    }

    public void d(String tag, String msg, @Nullable Throwable t) {
        if (logLevel <= Log.DEBUG) {
            for (Logger logger : loggers) {
                logger.d(tag, msg, t);
            }
        }
    }

    public void v(String tag, @Nullable Throwable t) {
        v(tag, "", t);
    }

    public void v(String tag, String msg, @Nullable Throwable t) {
        if (logLevel <= Log.VERBOSE) {
            for (Logger logger : loggers) {
                logger.v(tag, msg, t);
            }
        }
    }

    public void w(String tag, @Nullable Throwable t) {
        w(tag, "", t);
    }

    public void w(String tag, String msg, @Nullable Throwable t) {
        if (logLevel <= Log.WARN) {
            for (Logger logger : loggers) {
                logger.w(tag, msg, t);
            }
        }
    }

    public void e(String tag, String msg, @Nullable Throwable t) {
        if (logLevel <= Log.ERROR) {
            for (Logger logger : loggers) {
                logger.e(tag, msg, t);
            }
        }
    }

    public void e(String tag, @Nullable Throwable error) {
        e(tag, "", error);
    }
}
