/*
 * Returns the producer's creation extras when a producer is given, otherwise the activity's
 * default view model creation extras.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(private val activity: ComponentActivity, private val extrasProducer: (() -> CreationExtras)? = null) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
