/*
 * Supplies ViewModel creation extras on demand as a no-argument function: a non-null result from
 * extrasProducer is returned when that producer exists, otherwise the activity's
 * defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val factory = this.extrasProducer
        if (factory != null) {
            val extras = factory()
            if (extras != null) {
                return extras
            }
        }
        return this.activity.defaultViewModelCreationExtras
    }
}
