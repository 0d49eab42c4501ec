/*
 * Calls activity.RootComposable again with demoFlags' lowest bit forced on and passed through L0.
 * For example, 0 becomes 1 and 6 becomes 7. The incoming changed value is ignored.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.runtime.m

class RootComposableWrapper(
    private val activity: CreateChildProfileActivity,
    private val demoFlags: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        activity.RootComposable(composer, kotlin.reflect.f0.L0(demoFlags or 1))
    }
}
