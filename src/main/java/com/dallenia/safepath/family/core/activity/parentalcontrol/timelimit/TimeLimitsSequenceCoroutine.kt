package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

/**
 * The order is the global pending state, then each category, then all platforms of every category.
 * A null source is skipped.
 */
internal fun CategoryTimeLimitsManager.timeLimitsSequence(): Sequence<Any> = sequence {
    // global platform
    pendingStates.value?.let {
        yield(it)
    }
    // all categories and their platform if present
    categoryStates.value?.let { categories ->
        yieldAll(categories)
    }
    categoryStates.value?.forEach { categoryState ->
        yieldAll(categoryState.platforms)
    }
}
