/*
 * Action that does nothing when invoked. The two companion instances let callers reuse an empty
 * callback instead of creating one.
 */
package com.dallenia.safepath.family.core.activity.internetusage

class NoOpAction(i: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val zeroArgAction = NoOpAction(0)

        @JvmField
        val oneArgAction = NoOpAction(1)
    }
}
