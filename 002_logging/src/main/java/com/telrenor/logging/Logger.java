/*
 * Contract for each output that LoggingHelper forwards calls to: one method per level, each taking
 * a tag, a message and an optional throwable.
 */
package com.telrenor.logging;

import android.support.annotation.Nullable;

public interface Logger {

    void e(String tag, String msg, @Nullable Throwable t);

    void d(String tag, String msg, @Nullable Throwable t);

    void i(String tag, String msg, @Nullable Throwable t);

    void v(String tag, String msg, @Nullable Throwable t);

    void w(String tag, String msg, @Nullable Throwable t);

}
