/*
 * Passes each log call to every registered Logger when the call's severity meets the configured
 * threshold, using Android's Log level constants. init builds the shared instance with
 * double-checked locking, and later init calls add loggers and replace the threshold.
 */
package com.telrenor.logging;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggingHelper {

    /**
     * Lowest severity passed on; e.g. Log.WARN (5) lets w and e through but blocks i (4).
     */
    private int logLevel;
    public volatile static LoggingHelper sInstance;
    private List<Logger> loggers;

    public static LoggingHelper init(int logLevel, Logger... loggers){
        if(sInstance == null){
            synchronized (LoggingHelper.class) {
                if (sInstance == null) {
                    sInstance = new LoggingHelper(logLevel, loggers);
                }
            }
        }
        else{

            // Repeat init appends loggers rather than replacing them, so a logger passed twice
            // gets each message twice.
            Collections.addAll(sInstance.loggers, loggers);
            sInstance.logLevel = logLevel;
        }
        return sInstance;
    }

    public static LoggingHelper getInstance(){
        if(sInstance == null)
            return new LoggingHelper(Log.ERROR);
        return sInstance;
    }

    private LoggingHelper(int logLevel, Logger... loggers){
        this.logLevel = logLevel;
        // Copy-on-write lets the loops below iterate without locking while init adds loggers.
        this.loggers = new CopyOnWriteArrayList<Logger>();
        Collections.addAll(this.loggers, loggers);
    }

    public void i(String tag, String message){
        i(tag, message, null);
    }

    public void i(String tag, String message, Throwable throwable){
        if(logLevel <= Log.INFO)
            for(Logger logger : loggers)
                logger.i(tag, message, throwable);
    }

    public void d(String tag, String message, Throwable throwable){
        if(logLevel <= Log.DEBUG)
            for(Logger logger : loggers)
                logger.d(tag, message, throwable);
    }

    public void v(String tag, String message, Throwable throwable){
        if(logLevel <= Log.VERBOSE)
            for(Logger logger : loggers)
                logger.v(tag, message, throwable);
    }

    public void w(String tag, String message, Throwable throwable){
        if(logLevel <= Log.WARN)
            for(Logger logger : loggers)
                logger.w(tag, message, throwable);
    }

    public void e(String tag, String message, Throwable throwable){
        if(logLevel <= Log.ERROR)
            for(Logger logger : loggers)
                logger.e(tag, message, throwable);
    }
}
