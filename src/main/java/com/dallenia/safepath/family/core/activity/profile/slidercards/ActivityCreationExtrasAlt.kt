/*
 * Provides creation extras for an activity's ViewModels as a callable. It prefers an optional
 * producer and otherwise uses the activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasAlt(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    private val extrasProducer: (() -> CreationExtras)? = null
}
