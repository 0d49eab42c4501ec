package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData

// Resolves the lazy list content type of the item at the given index.
internal class ContentTypeForIndex(private val items: SnapshotStateList<CategoryData>) : (Int) -> Any? {
    /**
     * The mapper is read once per instance, so every lookup through this object uses the same
     * mapping function.
     */
    private val contentType = ContentTypeMapper.contentTypeOf

    override fun invoke(index: Int): Any? {
        // Throws if the index is outside the current list; the lazy list only asks for indices it
        // currently holds.
        return contentType(items[index])
    }
}
