/*
 * Gives the lazy list a content type per index by looking up the item and passing it to
 * ContentTypeNone, which yields null.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import com.dallenia.safepath.family.core.activity.invite.addmember.ProfileTypeOption

class ContentTypeForIndex(private val items: List<ProfileTypeOption>) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = ContentTypeNone.instance

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
