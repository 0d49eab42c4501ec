/*
 * Supplies CreationExtras for a view model lookup. It uses the producer's result when the producer
 * exists and returns non-null, and otherwise the activity's default creation extras.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasAccessor(private val activity: ComponentActivity) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
