/*
 * Content-type function that ignores its item and returns null; one shared instance serves every
 * caller.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

class ContentTypeNone : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val instance = ContentTypeNone()
    }
}
