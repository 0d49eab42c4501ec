/*
 * Final class with no members, fields or behaviour.
 */
package com.dallenia.safepath.family.core.activity.permission;

public final class PermissionPlaceholder {
}
