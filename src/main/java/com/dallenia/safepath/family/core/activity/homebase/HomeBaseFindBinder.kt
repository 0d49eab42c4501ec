/*
 * Creates a HomeBaseFindBinding on each call by passing the activity's layout inflater to its
 * inflate method.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.dallenia.safepath.family.core.databinding.HomeBaseFindBinding

class HomeBaseFindBinder(private val activity: HomeBaseFindActivity) : Function0<HomeBaseFindBinding> {
  override fun invoke(): HomeBaseFindBinding = HomeBaseFindBinding.inflate(activity.getLayoutInflater())
}
