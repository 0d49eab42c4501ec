/*
 * Returns the activity's view model store on each call, typed as Any.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.activity.ComponentActivity

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return activity.viewModelStore
    }
}
