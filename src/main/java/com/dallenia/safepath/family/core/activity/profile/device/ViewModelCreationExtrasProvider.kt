/*
 * Supplies CreationExtras for building view models, falling back to the activity's
 * defaultViewModelCreationExtras when extrasProducer yields nothing.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
