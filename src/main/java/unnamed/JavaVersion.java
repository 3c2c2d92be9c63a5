package unnamed;

/**
 * Provides utility methods to identify the running Java version.
 */
public final class JavaVersion {
    public static final int javaVersion;

    /**
     * Returns the Java version detected when this class was initialized.
     *
     * @return the detected Java version
     */
    public static int getJavaVersion() {
        return javaVersion;
    }

    /**
     * Returns true if the detected Java version is at least 9
     *
     * @return true if the detected Java version is at least 9
     * @see #getJavaVersion()
     */
    public static boolean isAtLeastJava9() {
        return javaVersion >= 9;
    }

    public static int detectJavaVersion() {
        return parseVersion(System.getProperty("java.version"));
    }

    /**
     * Get the major java version from the provided version string.
     * <p>If the version string can't be parsed, {@code 6} will be returned.</p>
     *
     * @param versionStr       version string in {@code java.version} format
     * @return the major java version (as an integer)
     */
    public static int parseVersion(String versionStr) {
        int major = parseMajorVersion(versionStr);

        // fall back to the leading digits
        if (major == -1)
            major = parseLeadingInt(versionStr);

        // failed to parse
        if (major == -1)
            return 6;

        return major;
    }

    public static int parseMajorVersion(String versionStr) {
        try {
            String[] versionArr = versionStr.split("\\.");
            int major = Integer.parseInt(versionArr[0]);
            return major == 1 && versionArr.length > 1 ? Integer.parseInt(versionArr[1]) : major;
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int parseLeadingInt(String versionStr) {
        try {
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < versionStr.length(); i++) {
                char ch = versionStr.charAt(i);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
                else {
                    break;
                }
            }

            return Integer.parseInt(digits.toString());
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }

    static {
        javaVersion = detectJavaVersion();
    }

}
