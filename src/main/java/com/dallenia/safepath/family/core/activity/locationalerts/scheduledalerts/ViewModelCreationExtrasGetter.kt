/*
 * Gives the activity's ViewModel creation extras as a no-argument function, using an extras
 * producer first when one is set.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
