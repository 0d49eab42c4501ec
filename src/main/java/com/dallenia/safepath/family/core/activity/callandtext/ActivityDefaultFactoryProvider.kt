/*
 * Hands out the activity's default ViewModel factory as a function that lookups call on demand.
 */
package com.dallenia.safepath.family.core.activity.callandtext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
