/*
 * Returns the activity's own view model store on every call, so any view model built with it is
 * scoped to that activity.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
