/*
 * Yields the activity's view-model store, read from the activity at call time rather than at
 * construction.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
