/*
 * Maps an item index to a content type through the noContentType mapper, so every in-range index
 * yields null; an out-of-range index throws.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

class ContentTypeAt(items: SnapshotStateList<*>) : (Int) -> Any?  {
    private val contentType: (Any?) -> Any? = ContentTypeMapper.noContentType
    private val items: List<Any?> = items

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
