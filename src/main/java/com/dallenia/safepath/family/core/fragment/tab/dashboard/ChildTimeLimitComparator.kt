package com.dallenia.safepath.family.core.fragment.tab.dashboard

import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit
import java.text.Collator
import java.util.Locale

/**
 * Orders limits that block "all" first, then by remaining time, then by title.
 */
internal object ChildTimeLimitComparator : (ChildTimeLimit, ChildTimeLimit) -> Int {

    /**
     * When both limits block "all", the first one still sorts first, so the order depends on
     * argument order and is not symmetric.
     */
    override fun invoke(childTimeLimit1: ChildTimeLimit, childTimeLimit2: ChildTimeLimit): Int =
        when {
            childTimeLimit1.blockable == "all" -> -1
            childTimeLimit2.blockable == "all" -> 1
            // Less remaining time sorts first. For example, a total of 60 with 50 used leaves 10,
            // which sorts before 30 left.
            childTimeLimit1.total - childTimeLimit1.used != childTimeLimit2.total - childTimeLimit2.used -> {
                (childTimeLimit1.total - childTimeLimit1.used).compareTo(childTimeLimit2.total - childTimeLimit2.used)
            }
            // Titles are compared only when both are present. A missing title makes the pair
            // compare as equal.
            !childTimeLimit1.title.isNullOrEmpty() && !childTimeLimit2.title.isNullOrEmpty() ->
                Collator.getInstance(Locale.getDefault())
                    .compare(childTimeLimit1.title, childTimeLimit2.title)
            else -> 0
        }
}
