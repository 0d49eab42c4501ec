/*
 * Returns the creation extras for building a view model, falling back to the activity's
 * defaultViewModelCreationExtras when extrasProducer is missing or yields null.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(private val componentActivity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return this.extrasProducer?.let { it() } ?: this.componentActivity.defaultViewModelCreationExtras
    }
}
