/*
 * Plain data holder grouping type, brand and model strings with an integer rank.
 */
package com.dallenia.safepath.family.shared.data.model

data class Classification(
    val type: String = "",
    val brand: String = "",
    val model: String = "",
    val rank: Int = 0
)
