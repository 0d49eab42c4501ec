package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras of [extrasProducer] if it yields any, else the activity's default creation extras.
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {

    /**
     * This is always null, so invoke always falls back to the activity's default creation extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
