/*
 * Inflates the home-base find layout binding for the find activity of the Wi-Fi credentials update
 * flow when invoked.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.core.databinding.HomeBaseFindBinding

class FindHomeBaseBindingFactory(
    private val activity: HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity,
) : Function0<HomeBaseFindBinding> {
    override operator fun invoke(): HomeBaseFindBinding = HomeBaseFindBinding.inflate(activity.layoutInflater)
}
