/*
 * Acts as an RxJava Consumer of the Disposable handed over at subscription, and reads only its own
 * two fields.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.core.activity.base.BaseActivity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Shows the host activity's progress dialog on subscription when requested.
class ProgressDialogConsumer<T>(
    val showProgress: Boolean,
    val container: SliderCardsViewContainer
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        // Nothing happens when the flag is false or when the container's activity is not a
        // BaseActivity.
        if (showProgress) {
            (container.activity as? BaseActivity)?.showProgressDialog(true)
        }
    }
}
