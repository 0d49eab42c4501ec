/*
 * Supplies creation extras for a view model: the producer's extras when it yields non-null ones,
 * otherwise the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    // No extras producer is supplied, so the activity's default extras are used
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A producer that returns null falls back to the defaults just like a missing
            // producer.
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
