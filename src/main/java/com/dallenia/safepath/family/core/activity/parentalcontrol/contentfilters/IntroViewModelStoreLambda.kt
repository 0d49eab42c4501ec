/*
 * Returns the activity's view model store for the intro view model, read on each invocation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class IntroViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
