/*
 * Maps a list index to the content type of the item at that index, which NoContentTypeLambda
 * always gives as null; an out-of-range index throws.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

class ItemContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    private val contentType = NoContentTypeLambda.NoContentType

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
