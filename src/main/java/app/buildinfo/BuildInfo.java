/*
 * Holds compile-time constants for this module's package name, version code and name, build type
 * and debug flag; javac inlines them wherever they are referenced.
 */
package app.buildinfo;

/**
 * Build constants of the SDK misc module.
 */
public final class BuildInfo {

    public static final String LIBRARY_PACKAGE = "com.garbelix.sdk.misc";
    public static final int VERSION_CODE = 92;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "v2.23.0-su.1-beta";
    public static final boolean DEBUG = false;
    public static final int SDK_VERSION_CODE = 92;
}
