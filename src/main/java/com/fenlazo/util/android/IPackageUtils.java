package com.fenlazo.util.android;

/**
 * What the app knows of the installed packages, handed to the permission checks with the context.
 */
public interface IPackageUtils {
}
