/*
 * Calls x.d with the stored onClickAction, the composer, and f0.L0 of the saved changed value with
 * its lowest bit set (0 becomes 1, 4 becomes 5), then returns kotlin.p.a.
 */
package com.dallenia.safepath.family.core.activity.permission.usage

import com.google.firebase.crashlytics.internal.common.x
import kotlin.reflect.f0

class UsageAccessGuideScreenLambda(
    private val changed: Int,
    private val onClickAction: kotlin.jvm.functions.k
) : kotlin.jvm.internal.l(2), kotlin.jvm.functions.n {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.m
        x.d(onClickAction, composer, f0.L0(changed or 1))
        return kotlin.p.a
    }
}
