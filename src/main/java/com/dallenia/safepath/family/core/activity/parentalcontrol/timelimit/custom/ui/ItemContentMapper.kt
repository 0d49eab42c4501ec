/*
 * Looks up the item at index and passes it to ZERO_INDEX, which has kind 0, so every valid index
 * returns null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import kotlin.jvm.internal.Lambda

class ItemContentMapper(private val items: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {
    private val contentType: (Any?) -> Unit? = KeyedStringValidatorSelector.ZERO_INDEX
    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items.get(index))
    }
}
