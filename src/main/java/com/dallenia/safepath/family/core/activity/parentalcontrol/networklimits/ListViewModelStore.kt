/*
 * Producer that returns the activity's ViewModelStore, so list ViewModels are kept in that store.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ListViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
