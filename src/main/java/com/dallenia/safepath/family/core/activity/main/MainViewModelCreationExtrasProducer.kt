/*
 * Supplies the CreationExtras used when a view model is created, falling back to the activity's
 * default creation extras.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainViewModelCreationExtrasProducer(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
