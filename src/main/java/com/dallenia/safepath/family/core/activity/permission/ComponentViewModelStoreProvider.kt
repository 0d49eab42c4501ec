/*
 * Exposes the activity's ViewModelStore as a lambda, reading the property each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
