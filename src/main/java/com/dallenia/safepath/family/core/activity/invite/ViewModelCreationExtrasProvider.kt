/*
 * Supplies the activity's default CreationExtras, reading them from the wrapped activity each time
 * it is invoked.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val thisViewModels: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = thisViewModels.defaultViewModelCreationExtras
}
