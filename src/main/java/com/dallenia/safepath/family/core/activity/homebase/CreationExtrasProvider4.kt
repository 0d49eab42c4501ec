/*
 * Supplies view-model creation extras. `extrasProducer` is declared as a null `val`, so `invoke`
 * returns the activity's `defaultViewModelCreationExtras`.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider4(private val activity: ComponentActivity) :
    () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
