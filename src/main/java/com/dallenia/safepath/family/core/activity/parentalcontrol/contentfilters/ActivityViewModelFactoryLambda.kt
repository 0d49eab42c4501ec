/*
 * Returns the activity's default ViewModel provider factory on every call, as a no-argument
 * function typed to return Any.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryLambda(activity: ComponentActivity) : () -> Any {

    private val activity: ComponentActivity = activity

    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
