package com.optimizely;

import android.support.annotation.NonNull;

/**
 * This class contains build information about the SDK such as the platform and version number.
 */
public final class Build {

    private static final String compatibilityVersion = "1";
    private static final String distributionVersion  = "7";
    private static final String patchVersion         = "0";

    public static final String platform        = "android";

    /**
     * @return The sdkVersion of the SDK in the form of compatibility.distribution.patch, with any
     *         prerelease suffix removed from the patch version.
     */
    @NonNull
    public static String sdkVersion() {
        // Builds "1.7.0" from the three parts; with no '-' in patchVersion the patch is passed
        // through unchanged.
        return String.format("%s.%s.%s", compatibilityVersion, distributionVersion, stripPreReleaseSuffix(patchVersion));
    }

    /**
     * Accept a versions string in the form of any_digits[-...] and return the leading portion before the prerelease
     * suffix.
     *
     * @param version Version from which to strip pre-release suffix.
     * @return Input string with prerelease suffix and separator removed.
     */
    static String stripPreReleaseSuffix(String version) {
        // Only the first '-' counts, so "0-rc-2" yields "0"; a string with no '-' is returned as
        // is and an empty string stays empty.
        int i = version.indexOf("-");
        if (-1 != i)
            version = version.substring(0, i);
        return version;
    }

    /**
     * @return The version of the SDK in the form of compatibility.distribution.
     */
    @NonNull
    public static String majorMinorVersion() {
        // Leaves out the patch part, e.g. "1.7" for the values above.
        return String.format("%s.%s", compatibilityVersion, distributionVersion);
    }

}
