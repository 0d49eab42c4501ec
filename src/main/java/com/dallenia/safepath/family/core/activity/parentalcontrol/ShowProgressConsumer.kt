/*
 * Shows the summary activity's progress dialog whenever it receives a Disposable, ignoring the
 * Disposable itself.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowProgressConsumer constructor(
    private val activity: SetBedTimeSummaryActivity
) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        activity.showProgressDialog(true)
    }
}
