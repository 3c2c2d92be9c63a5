/*
 * Fixed build constants: the build type is release, debugging is disabled, and UNKNOWN_VALUE holds
 * the text "unknown".
 */
package unnamed;

public final class BuildInfo {
    public static final String GIT_SHA = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String FLAVOR = "";
    public static final String BRANCH_NAME = "";
    public static final String UNKNOWN_VALUE = "unknown";
}
