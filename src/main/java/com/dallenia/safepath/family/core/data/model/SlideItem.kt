package com.dallenia.safepath.family.core.data.model

import androidx.annotation.DrawableRes

/**
 * One page of an onboarding slideshow (PresentationActivity, BaseSlideActivity): its picture, title
 * and description, and the analytics page view it sends when shown.
 */
data class SlideItem(
    @DrawableRes val imageResource: Int,
    val title: String,
    val description: String,
    val event: String
)
