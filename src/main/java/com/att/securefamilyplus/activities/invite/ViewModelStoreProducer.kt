/*
 * Supplies the ViewModelStore owned by the activity, so ViewModels made with it are scoped to that
 * activity.
 */
package com.att.securefamilyplus.activities.invite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("RemoveRedundantQualifierName")
class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
