/*
 * Returns the given activity's default ViewModel factory, read fresh on every call, as a function
 * object that can serve as a factory producer.
 */
package com.att.securefamilyplus.activities.carousel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val callerClass: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return callerClass.defaultViewModelProviderFactory
    }
}
