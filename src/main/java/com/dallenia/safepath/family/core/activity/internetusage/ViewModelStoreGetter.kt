/*
 * Supplies the activity's view model store, reading it on each call rather than at construction.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
