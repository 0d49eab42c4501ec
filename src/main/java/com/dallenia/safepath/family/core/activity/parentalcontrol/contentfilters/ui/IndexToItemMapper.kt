/*
 * Returns ContentTypeMapper's result for the item at the given index; out-of-range indexes throw.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class IndexToItemMapper(private val items: List<Any?>) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = ContentTypeMapper

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
