/*
 * Declares an empty marker interface with no members to implement.
 */
package com.fenlazo.cni.activitywindows;

public interface ActivityWindowsService {}
