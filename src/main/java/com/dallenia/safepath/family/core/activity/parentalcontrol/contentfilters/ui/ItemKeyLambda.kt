/*
 * Key callback over a SnapshotStateList: invoke reads the element at index p1, discards it, and
 * returns null for every index.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

class ItemKeyLambda(items: SnapshotStateList<*>) : Lambda<Any?>(1), (Int) -> Any? {
    private val items: List<*> = items

    override operator fun invoke(p1: Int): Any? {
        val key: Int = p1
        this.items.get(key)
        return null
    }
}
