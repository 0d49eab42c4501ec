package com.dallenia.safepath.family.core.data.model.circle

/**
 * One category of the category service's answer.
 */
class CircleCategory
