/*
 * Function object returning the given activity's view-model store.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// viewModelStoreGetter
class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Read from the activity on each call, not held here.
     */
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
