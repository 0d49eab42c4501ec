package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View

class SafeClickListener(
    private val presenter: SliderCardsController,
    private val onSafeClick: (View) -> Unit,
) : Function1<View, Unit> {
    /**
     * Acts only while presenter.resumed is true; later clicks are dropped until something sets the
     * flag back to true.
     */
    override operator fun invoke(view: View) {
        if (presenter.resumed) {
            // Only the first click goes through; the flag is cleared until it is set again.
            presenter.resumed = false
            onSafeClick(view)
        }
    }
}
