/*
 * Supplies the activity's default ViewModel factory on demand, as a no-argument function that a
 * lazy ViewModel lookup can call.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
