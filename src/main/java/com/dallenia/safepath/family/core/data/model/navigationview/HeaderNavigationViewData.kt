/*
 * Navigation header data holding a Profile that may be null, plus the view type required by
 * NavigationViewData.
 */
package com.dallenia.safepath.family.core.data.model.navigationview

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

data class HeaderNavigationViewData(
    override val viewType: Int,
    val profile: Profile?
) : NavigationViewData()
