/*
 * Supplies CreationExtras for building a view model. It prefers extrasProducer's result and falls
 * back to the activity's default extras when the producer is absent or returns null.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { factoryPromise ->
            return factoryPromise
        }

        return activity.defaultViewModelCreationExtras
    }
}
