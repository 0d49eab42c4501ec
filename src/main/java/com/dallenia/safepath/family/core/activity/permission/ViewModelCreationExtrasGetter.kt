/*
 * Supplies the CreationExtras used when a view model is built, as a deferred producer.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null
    /**
     * extrasProducer is fixed to null, so the elvis falls back to the activity's default creation
     * extras on every call.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
