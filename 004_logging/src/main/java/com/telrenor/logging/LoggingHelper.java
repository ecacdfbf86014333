/*
 * Sends log calls to a set of Logger sinks, filtered by a minimum Android log priority. init
 * builds one shared instance under double-checked locking. Later init calls add more loggers and
 * replace the level. Each level method passes tag, message and optional throwable to every
 * registered logger when the threshold allows it.
 */
package com.telrenor.logging;

import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggingHelper {
    private List<Logger> loggers;
    private int logLevel;
    public static volatile LoggingHelper sInstance;

    public static LoggingHelper init(final int logLevel, Logger ... loggers) {
        // The unlocked first check skips synchronization once the instance exists, and the
        // volatile field makes the published instance visible to other threads.
        if(sInstance == null) {
            synchronized (LoggingHelper.class) {
                if(sInstance == null) {
                    sInstance = new LoggingHelper(logLevel, loggers);
                }
            }

        } else {
            // A logger passed again is appended again, so it receives each message twice.
            Collections.addAll(sInstance.loggers, loggers);
            sInstance.logLevel = logLevel;
        }
        return sInstance;
    }

    public static LoggingHelper getInstance() {
        // Messages logged before init go to a fresh instance each time and are lost; they are not
        // replayed after init.
        if(sInstance == null) {
            // Not initialized yet: hand out a throwaway instance without loggers
            return new LoggingHelper(Log.ERROR);
        }
        return sInstance;
    }

    private LoggingHelper(int logLevel, Logger ... loggers) {
        this.logLevel = logLevel;
        // A growable list that later init calls can append to while other threads log through it.
        this.loggers = new CopyOnWriteArrayList<>();
        Collections.addAll(this.loggers, loggers);
    }

    public void i(String tag, String message) {
        i(tag, message, null);
    }

    public void i(String tag, String message, @Nullable Throwable exception) {
        // The level is a minimum priority in android.util.Log order, VERBOSE < DEBUG < INFO < WARN
        // < ERROR; with logLevel WARN, only w and e reach the loggers.
        if(logLevel <= Log.INFO) {
            for (Logger logger : loggers) {
                logger.i(tag, message, exception);
            }
        }
    }

    public void d(String tag, String message, @Nullable Throwable exception) {
        if(logLevel <= Log.DEBUG) {
            for (Logger logger : loggers) {
                logger.d(tag, message, exception);
            }
        }
    }

    public void v(String tag, String message, @Nullable Throwable exception) {
        if(logLevel <= Log.VERBOSE) {
            for (Logger logger : loggers) {
                logger.v(tag, message, exception);
            }
        }
    }

    public void w(String tag, String message, @Nullable Throwable exception) {
        if(logLevel <= Log.WARN) {
            for (Logger logger : loggers) {
                logger.w(tag, message, exception);
            }
        }
    }

    public void e(String tag, String message, @Nullable Throwable exception) {
        if(logLevel <= Log.ERROR) {
            for (Logger logger : loggers) {
                logger.e(tag, message, exception);
            }
        }
    }
}
