package com.telrenor.logging;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telrenor.logging";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.8";

    // Debug flag - false for release builds
    public static final boolean DEBUG = false;
}
