/*
 * Supplies the activity's default ViewModel factory when called, for lazy ViewModel creation on
 * the main screen.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
