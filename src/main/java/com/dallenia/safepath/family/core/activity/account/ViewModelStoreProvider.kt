/*
 * Returns the activity's ViewModelStore, read at each call rather than when this object is built.
 */
package com.dallenia.safepath.family.core.activity.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
