/*
 * Supplies ViewModel creation extras, using the activity's default extras whenever no extras
 * producer is set.
 */
package com.dallenia.safepath.family.core.activity.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
