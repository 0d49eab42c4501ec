/*
 * Inflates ActivityProfileDevicesBinding from the activity's layout inflater. Each call creates a
 * separate binding and view tree, so the result is meant to be kept rather than re-requested.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import com.dallenia.safepath.family.core.databinding.ActivityProfileDevicesBinding

class ProfileDevicesBindingFactory(private val activity: ProfileDevicesActivity) : () -> ActivityProfileDevicesBinding {
    override operator fun invoke(): ActivityProfileDevicesBinding = ActivityProfileDevicesBinding.inflate(activity.layoutInflater)
}
