/*
 * Hands out the owning activity's ViewModelStore as a function value, read again on each call.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore].
 */
class ViewModelStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
