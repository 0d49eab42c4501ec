/*
 * Empty abstract type with no fields or methods of its own.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

public abstract class UsagePermissionBase {
}
