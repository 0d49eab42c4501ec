/*
 * Returns the activity's viewModelStore on every call, as a no-argument function typed to return
 * Any.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity

class ViewModelStoreLambda(activity: ComponentActivity) : () -> Any {

    private val activity: ComponentActivity = activity

    override fun invoke(): Any {
        return activity.viewModelStore
    }
}
