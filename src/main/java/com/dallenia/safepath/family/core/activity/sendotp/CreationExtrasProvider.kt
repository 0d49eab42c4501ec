/*
 * Supplies ViewModel creation extras on demand, from extrasProducer when it yields some and
 * otherwise from the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
