/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, in the shape of
 * a factory-producing lambda.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryGetterSecond(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
