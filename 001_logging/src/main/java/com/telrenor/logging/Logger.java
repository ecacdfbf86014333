/*
 * Contract for log sinks: one method per severity, each taking a tag, a message and an optional
 * throwable.
 */
package com.telrenor.logging;

public interface Logger {

    public void e(String tag, String message, Throwable throwable);

    public void i(String tag, String message, Throwable throwable);

    public void w(String tag, String message, Throwable throwable);

    public void d(String tag, String message, Throwable throwable);

    public void v(String tag, String message, Throwable throwable);
}
