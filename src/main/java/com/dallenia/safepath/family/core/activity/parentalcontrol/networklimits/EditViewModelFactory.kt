/*
 * Producer that returns the activity's default ViewModelProvider.Factory wherever a factory lambda
 * is expected.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
