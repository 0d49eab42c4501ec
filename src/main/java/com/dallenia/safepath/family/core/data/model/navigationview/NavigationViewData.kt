/*
 * Abstract base for navigation item data; every concrete subclass must supply an integer view
 * type.
 */
package com.dallenia.safepath.family.core.data.model.navigationview

abstract class NavigationViewData {
    abstract val viewType: Int
}
