/*
 * A function whose behaviour is chosen by id. The companion holds five shared instances with ids 0
 * to 4, and of these noContentType, nullResult and nullValue all return null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

// Ids 2 and 3 take a String and return Unit; every other id returns null
class ContentTypeMapper(@JvmField val id: Int) : (Any?) -> Any? {
    companion object {
        @JvmField
        val noContentType = ContentTypeMapper(0)
        @JvmField
        val nullResult = ContentTypeMapper(1)
        @JvmField
        val ignoreText = ContentTypeMapper(2)
        @JvmField
        val ignoreTextInput = ContentTypeMapper(3)
        @JvmField
        val nullValue = ContentTypeMapper(4)
    }

    override fun invoke(p1: Any?): Any? = when (id) {
        2, 3 -> {
            // A null or non-String argument makes this cast throw, so ids 2 and 3 accept only
            // strings.
            p1 as String
            Unit
        }
        else -> null
    }
}
