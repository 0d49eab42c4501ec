/*
 * Returns the activity's default ViewModel creation extras unless an extras producer is set, in
 * which case the producer's extras are used.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainViewModelCreationExtrasGetter(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
