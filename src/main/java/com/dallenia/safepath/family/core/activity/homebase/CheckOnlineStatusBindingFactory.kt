/*
 * Inflates the home-base find layout binding from the online-status activity's layout inflater
 * whenever this factory is invoked.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.core.databinding.HomeBaseFindBinding

class CheckOnlineStatusBindingFactory(
    private val activity: HomeBaseCheckOnlineStatusActivity,
) : Function0<HomeBaseFindBinding> {
    override operator fun invoke(): HomeBaseFindBinding = HomeBaseFindBinding.inflate(activity.layoutInflater)
}
