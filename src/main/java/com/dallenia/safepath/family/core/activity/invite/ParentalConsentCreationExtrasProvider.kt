/*
 * Provides creation extras for a ViewModel: extrasProducer's result is used when the producer
 * exists and returns non-null, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ParentalConsentCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val currentExtras = this.extrasProducer
        if (currentExtras != null) {
            val extras = currentExtras()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
