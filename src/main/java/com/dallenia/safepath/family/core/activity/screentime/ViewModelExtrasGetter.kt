/*
 * Function object supplying view-model creation extras for the given activity.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// viewModelExtrasGetter
class ViewModelExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Returns the producer's extras when one is set; otherwise the activity's default creation
     * extras.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
