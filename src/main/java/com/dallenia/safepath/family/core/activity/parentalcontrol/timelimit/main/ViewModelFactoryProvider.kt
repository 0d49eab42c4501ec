/*
 * Supplies the activity's default view model factory, read each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
