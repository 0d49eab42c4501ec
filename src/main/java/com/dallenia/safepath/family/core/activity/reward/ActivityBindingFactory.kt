/*
 * Supplies the edit-reward activity's view binding, inflated with that activity's layout inflater.
 */
package com.dallenia.safepath.family.core.activity.reward

import com.dallenia.safepath.family.core.databinding.ExtendTimeLimitBinding

internal class ActivityBindingFactory(private val activity: EditProfileRewardTimeLimitActivity) : () -> ExtendTimeLimitBinding {
    override operator fun invoke() = ExtendTimeLimitBinding.inflate(activity.layoutInflater)
}
