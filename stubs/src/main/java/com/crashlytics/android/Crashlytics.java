// Stand-in for Crashlytics, which no registry here serves and whose service can't be reached:
// it reports on standard output what it receives.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void setUserIdentifier(String identifier) {
        System.out.println("Crashlytics: user identifier " + identifier);
    }

    /**
     * Prints at once; Crashlytics instead keeps the message for its next report.
     */
    public static void log(String message) {
        System.out.println("Crashlytics: log " + message);
    }

    public static void logException(Throwable throwable) {
        System.out.println("Crashlytics: exception " + throwable);
    }
}
