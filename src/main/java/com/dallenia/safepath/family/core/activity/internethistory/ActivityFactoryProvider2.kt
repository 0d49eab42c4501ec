/*
 * Hands out the activity's default view-model factory as a function, reading it from the activity
 * each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
