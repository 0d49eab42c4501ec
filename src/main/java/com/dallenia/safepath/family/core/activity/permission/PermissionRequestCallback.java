/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.dallenia.safepath.family.core.activity.permission;

public interface PermissionRequestCallback {
}
