/*
 * Supplies the activity's view-model store, fetched only when it is invoked.
 */
package com.dallenia.safepath.family.core.activity.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
