/*
 * Supplies the activity's defaultViewModelProviderFactory each time it is invoked, typed only as
 * Any.
 */
package com.dallenia.safepath.family.core.activity.subscription

import androidx.activity.ComponentActivity

internal class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<Any> {

    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
