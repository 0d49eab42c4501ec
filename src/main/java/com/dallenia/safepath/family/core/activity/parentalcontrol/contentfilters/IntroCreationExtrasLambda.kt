/*
 * Produces creation extras for the intro view model, using a set producer's result or else the
 * activity's default extras.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class IntroCreationExtrasLambda(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
