/*
 * Adds two numbers as longs; fractions are truncated, and non-Number arguments throw
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.data.service

import kotlin.jvm.functions.Function2

class LongPlusFunction : Function2<Any, Any, Any> {

    override fun invoke(pt1: Any, pt2: Any) = (pt1 as Number).toLong() + (pt2 as Number).toLong()

    companion object {

        val instance = LongPlusFunction()
    }
}
