/*
 * Supplies the activity's own ViewModelStore each time it is invoked, for code that takes a store
 * provider as a function.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
