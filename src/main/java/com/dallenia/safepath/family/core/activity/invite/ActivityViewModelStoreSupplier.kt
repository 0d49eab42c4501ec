/*
 * Supplies the activity's viewModelStore on every invocation, so ViewModels are held by that
 * activity.
 */
package com.dallenia.safepath.family.core.activity.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
