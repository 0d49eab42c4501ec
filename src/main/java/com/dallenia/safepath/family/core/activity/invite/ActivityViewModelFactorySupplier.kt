/*
 * Produces the activity's defaultViewModelProviderFactory on every invocation, as a no-argument
 * function returning ViewModelProvider.Factory.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
