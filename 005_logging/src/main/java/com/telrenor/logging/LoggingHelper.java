package com.telrenor.logging;

import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LoggingHelper {

  /**
   * Volatile so that a thread skipping the lock in init still sees a fully constructed instance.
   */
  public static volatile LoggingHelper sInstance = null;

  /**
   * Initialize LoggingHelper with Loggers to forward logs to
   *
   * @param logLevel One of Log.VERBOSE, Log.INFO, Log.DEBUG, Log.WARN or Log.ERROR
   * @param loggers A list of Loggers to output log messages to.
   * @return A LoggingHelper object
   */
  public static LoggingHelper init(int logLevel, Logger... loggers) {
    if (sInstance == null) {
      synchronized (LoggingHelper.class) {
        // Checked again under the lock because another thread may have created the instance after
        // the first check. Once created, later init calls ignore their level and loggers.
        if (sInstance == null) {
          sInstance = new LoggingHelper(logLevel, loggers);
        }
      }
    }
    return sInstance;
  }

  /**
   * Get instance of initialized LoggingHelper
   *
   * @return LoggingHelper, only if the instance has already been initialized. Ensure that
   * LoggingHelper has been initialized by calling init
   * @throws IllegalStateException if LoggingHelper has not been initialized
   * @see #init(int, Logger...)
   */
  public static LoggingHelper getInstance() {
    if (sInstance == null) {
      throw new IllegalStateException(
          "Trying to get instance of LoggingHelper before initializing");
    }
    return sInstance;
  }

  private int logLevel;
  private List<Logger> mLoggers;

  private LoggingHelper(int logLevel, Logger... loggers) {
    this.logLevel = logLevel;
    mLoggers = new LinkedList<>();
    // Loggers receive messages in the order given; calling init with no loggers yields a helper
    // that outputs nothing.
    Collections.addAll(mLoggers, loggers);
  }

  /**
   * @see Logger#i(String, String, Throwable)
   */
  public void i(String category, String message) {
    i(category, message, null);
  }

  /**
   * @see Logger#i(String, String, Throwable)
   */
  public void i(String category, String message,
      @Nullable Throwable throwable) {
    // Android levels run VERBOSE=2 to ERROR=6, so a message passes when its level is at or above
    // logLevel. With logLevel Log.WARN (5), i, d and v are dropped, while w and e are forwarded.
    if (logLevel <= Log.INFO) {
      for (Logger logger : mLoggers) {
        logger.i(category, message, throwable);
      }
    }
  }

  /**
   * @see Logger#d(String, String, Throwable)
   */
  public void d(String category, String message,
      @Nullable Throwable throwable) {
    if (logLevel <= Log.DEBUG) {
      for (Logger logger : mLoggers) {
        logger.d(category, message, throwable);
      }
    }
  }

  /**
   * @see Logger#v(String, String, Throwable)
   */
  public void v(String category, String message,
      @Nullable Throwable throwable) {
    if (logLevel <= Log.VERBOSE) {
      for (Logger logger : mLoggers) {
        logger.v(category, message, throwable);
      }
    }
  }

  /**
   * @see Logger#w(String, String, Throwable)
   */
  public void w(String category, String message,
      @Nullable Throwable throwable) {
    if (logLevel <= Log.WARN) {
      for (Logger logger : mLoggers) {
        logger.w(category, message, throwable);
      }
    }
  }

  /**
   * @see Logger#e(String, String, Throwable)
   */
  public void e(String category, String message,
      @Nullable Throwable throwable) {
    if (logLevel <= Log.ERROR) {
      for (Logger logger : mLoggers) {
        logger.e(category, message, throwable);
      }
    }
  }
}
