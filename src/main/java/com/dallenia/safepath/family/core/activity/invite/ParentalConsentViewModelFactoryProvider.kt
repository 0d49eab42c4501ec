/*
 * Returns the activity's defaultViewModelProviderFactory on each call, used as the factory when
 * building ViewModels.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ParentalConsentViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
