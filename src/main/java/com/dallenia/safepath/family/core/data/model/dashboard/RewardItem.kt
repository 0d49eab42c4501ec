/*
 * Contract for reward entries: a fixed view type and an equals that data classes generate.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

interface RewardItem {
    val viewType: RewardViewType
    override fun equals(other: Any?): Boolean
}
