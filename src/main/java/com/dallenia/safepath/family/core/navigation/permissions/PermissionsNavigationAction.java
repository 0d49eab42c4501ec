/*
 * Declares no members of its own; PermissionNavigationHandler maps it to
 * ActivityRecognitionPermissionActivity.
 */
package com.dallenia.safepath.family.core.navigation.permissions;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class PermissionsNavigationAction extends BaseFilterAction {}
