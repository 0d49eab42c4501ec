/*
 * Resolves the CreationExtras used to build a ViewModel: a non-null value from extrasProducer
 * comes first if the producer is set, and the activity's defaultViewModelCreationExtras is the
 * fallback.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasResolver(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val precomputedExtras = this.extrasProducer
        if (precomputedExtras != null) {
            val extras = precomputedExtras()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
