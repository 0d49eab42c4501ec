/*
 * Producer that returns the activity's ViewModelStore, so edit ViewModels are kept in that store.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
