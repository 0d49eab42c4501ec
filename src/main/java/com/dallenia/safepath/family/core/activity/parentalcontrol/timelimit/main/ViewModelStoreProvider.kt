/*
 * Supplies the activity's view model store, read each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
