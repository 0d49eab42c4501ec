/*
 * Runs a swipe icon's click action with that icon's own data, so one handler can serve icons that
 * carry different data.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import com.dallenia.safepath.family.designsystem.component.listitem.SwipeIconData
import kotlin.jvm.internal.Lambda

internal class SwipeIconClickAction(
    private val swipeIconData: SwipeIconData
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        swipeIconData.clickAction(swipeIconData.data)
    }
}
