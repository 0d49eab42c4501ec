/*
 * Gives view model creation its CreationExtras from the activity: with extrasProducer set to null,
 * every call returns defaultViewModelCreationExtras.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasGetterSecond(private val activity: ComponentActivity) :
        () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
