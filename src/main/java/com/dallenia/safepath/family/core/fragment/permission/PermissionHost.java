/*
 * Empty host type. The later-button handler casts it to DialogResultListener before use.
 */
package com.dallenia.safepath.family.core.fragment.permission;

public interface PermissionHost {
}
