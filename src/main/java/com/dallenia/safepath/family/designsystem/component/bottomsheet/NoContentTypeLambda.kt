/*
 * Content-type function that returns null for any item; the companion holds one shared instance.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet

class NoContentTypeLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val NoContentType = NoContentTypeLambda()
    }
}
