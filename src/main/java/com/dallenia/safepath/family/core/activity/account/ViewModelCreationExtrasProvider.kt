/*
 * Supplies the CreationExtras used when creating view models for the given activity.
 */
package com.dallenia.safepath.family.core.activity.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * Always null here, so invoke always falls back to the activity's default creation extras.
     */
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
