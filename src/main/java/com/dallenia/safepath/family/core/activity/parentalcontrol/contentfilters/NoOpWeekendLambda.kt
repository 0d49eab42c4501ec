/*
 * Function of an IsWeekend and an Int that ignores both arguments and always returns 0. INSTANCE
 * is one shared instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend

class NoOpWeekendLambda() : (IsWeekend, Int) -> Int {

    companion object {

        @JvmField
        val INSTANCE: NoOpWeekendLambda = NoOpWeekendLambda()
    }

    override fun invoke(weekend: IsWeekend, value: Int): Int {
        return 0
    }
}
