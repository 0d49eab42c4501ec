/*
 * Returns the activity's viewModelStore on each call, read only when the store is requested.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.componentActivity.viewModelStore
    }
}
