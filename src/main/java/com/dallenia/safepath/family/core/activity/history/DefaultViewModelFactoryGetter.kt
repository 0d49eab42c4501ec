/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use as a factory
 * producer.
 */
package com.dallenia.safepath.family.core.activity.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
