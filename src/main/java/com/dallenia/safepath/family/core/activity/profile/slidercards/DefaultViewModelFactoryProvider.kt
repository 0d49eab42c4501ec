/*
 * Returns the activity's default ViewModel factory on each call, for code that takes the factory
 * as a function.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
