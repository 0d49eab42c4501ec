/*
 * Returns the activity's view model store, read from the activity on every invocation rather than
 * captured once.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContentFiltersViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
