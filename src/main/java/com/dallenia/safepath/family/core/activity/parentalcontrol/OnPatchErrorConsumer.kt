/*
 * Handles a failed profile patch by logging the Throwable and showing the summary activity an
 * error dialog with text ApiErrorMapper builds from it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class OnPatchErrorConsumer constructor(
    private val activity: SetBedTimeSummaryActivity
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to patch profile.")
        activity.showErrorDialog(ApiErrorMapper.toMessage(t))
    }
}
