/*
 * Returns CreationExtras for ViewModel construction each time it is invoked: the extras from
 * extrasProducer when that producer is present and yields non-null, otherwise the activity's
 * defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val creationExtrasFactory = producer()
            if (creationExtrasFactory != null) {
                return creationExtrasFactory
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
