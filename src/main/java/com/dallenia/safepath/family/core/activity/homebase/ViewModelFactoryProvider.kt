/*
 * Returns the activity's `defaultViewModelProviderFactory`, read anew on each call, for lazily
 * creating view models bound to that activity.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
