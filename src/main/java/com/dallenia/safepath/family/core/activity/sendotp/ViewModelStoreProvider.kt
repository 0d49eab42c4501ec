/*
 * Hands out the activity's ViewModel store on demand, reading it again on every call.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
