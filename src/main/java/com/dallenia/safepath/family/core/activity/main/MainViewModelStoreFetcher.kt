/*
 * Returns the activity's own ViewModelStore on every call, which scopes view models to that
 * activity.
 */
package com.dallenia.safepath.family.core.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainViewModelStoreFetcher(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
