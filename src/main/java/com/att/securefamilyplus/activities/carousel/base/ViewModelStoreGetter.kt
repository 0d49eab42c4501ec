/*
 * Function object that returns the given activity's ViewModelStore on each call, for use where a
 * store producer is expected.
 */
package com.att.securefamilyplus.activities.carousel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val callerClass: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return callerClass.viewModelStore
    }
}
