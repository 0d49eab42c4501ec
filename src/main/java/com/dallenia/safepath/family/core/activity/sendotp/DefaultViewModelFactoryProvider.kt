/*
 * Supplies the activity's default ViewModel factory as a function, reading the property again on
 * each call.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
