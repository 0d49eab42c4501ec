/*
 * Supplies the activity's view model store each time it is called.
 */
package com.dallenia.safepath.family.core.activity.checkin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
