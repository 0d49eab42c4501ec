/*
 * Maps a list index to the content type of the item at that index.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

internal fun contentType(items: List<Any?>): (Int) -> Any?
= { index -> itemContentType(items[index]) }
