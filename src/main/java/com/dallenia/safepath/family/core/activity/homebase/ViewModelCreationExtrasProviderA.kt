/*
 * Supplies view-model creation extras: the producer's result when it returns non-null, otherwise
 * the activity's default creation extras.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProviderA(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
