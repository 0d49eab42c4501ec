/*
 * AlertItem variant carrying a mutable PermissionType in its controller field.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.helpers.PermissionType;

public final class SelectableItem extends AlertItem {
    public PermissionType controller;
}
