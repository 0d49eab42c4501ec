/*
 * Supplies creation extras for a view model, taken from extrasProducer when it yields a value and
 * otherwise from the activity's defaults.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
