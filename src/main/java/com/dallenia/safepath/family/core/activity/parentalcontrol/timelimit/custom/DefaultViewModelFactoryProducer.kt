/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it from the
 * activity each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
