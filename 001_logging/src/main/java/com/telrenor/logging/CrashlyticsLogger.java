/*
 * Sends error-level log calls to Crashlytics, which the constructor starts through Fabric; info,
 * debug, verbose and warning calls are ignored.
 */
package com.telrenor.logging;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class CrashlyticsLogger implements Logger {

    public CrashlyticsLogger(Context context){
        Fabric.with(context.getApplicationContext(), new Kit[] {new Crashlytics()});
    }

    public void setUserId(String userId){
        // A null id leaves any identifier already set unchanged.
        if(userId != null)
            Crashlytics.setUserIdentifier("user-id:" + userId);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {

    }

    @Override
    public void d(String tag, String message, Throwable throwable) {

    }

    @Override
    public void v(String tag, String message, Throwable throwable) {

    }

    @Override
    public void w(String tag, String message, Throwable throwable) {

    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        // With a throwable, only the exception is recorded and the message is not sent; without
        // one, the message goes to the Crashlytics log.
        if(throwable == null)
            Crashlytics.log(message);
        else
            Crashlytics.logException(throwable);
    }
}
