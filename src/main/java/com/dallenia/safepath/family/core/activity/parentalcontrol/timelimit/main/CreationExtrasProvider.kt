/*
 * Supplies view model creation extras: the producer's result when it is set, otherwise the
 * activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
