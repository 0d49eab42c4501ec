/*
 * Returns the activity's default ViewModel factory on each call, so it can serve wherever a
 * factory-producing function is expected.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
