/*
 * Supplies ViewModel creation extras for an activity as a no-argument function.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ComponentActivityExtrasProducer(private val activity: ComponentActivity) :
    () -> CreationExtras {
    /**
     * Always null, so invoke always returns the activity's default creation extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
