/*
 * Supplies ViewModel creation extras for an activity as a zero-argument function. It uses an
 * optional producer first and otherwise falls back to the activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    private val extrasProducer: (() -> CreationExtras)? = null
}
