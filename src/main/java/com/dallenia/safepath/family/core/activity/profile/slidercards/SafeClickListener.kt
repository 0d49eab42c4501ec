/*
 * Runs onSafeClick only while the controller's resumed flag is set, clearing it first so further
 * clicks are ignored until it is set again.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View

class SafeClickListener(
    private val controller: SliderCardsController,
    private val onSafeClick: (View) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val view = p1 as View
        if (controller.resumed) {
            controller.resumed = false
            onSafeClick(view)
        }
    }
}
