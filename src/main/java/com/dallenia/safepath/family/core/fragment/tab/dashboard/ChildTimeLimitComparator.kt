package com.dallenia.safepath.family.core.fragment.tab.dashboard

import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit
import java.text.Collator
import java.util.Locale

/**
 * Orders limits that block "all" first, then by remaining time, then by title.
 */
internal object ChildTimeLimitComparator : (ChildTimeLimit, ChildTimeLimit) -> Int {

    /**
     * When both limits block "all", they are ordered by the remaining criteria, so the order
     * does not depend on argument order.
     */
    override fun invoke(childTimeLimit1: ChildTimeLimit, childTimeLimit2: ChildTimeLimit): Int =
        when {
            (childTimeLimit1.blockable == "all") != (childTimeLimit2.blockable == "all") ->
                if (childTimeLimit1.blockable == "all") -1 else 1
            // Less remaining time sorts first. For example, a total of 60 with 50 used leaves 10,
            // which sorts before 30 left.
            childTimeLimit1.total - childTimeLimit1.used != childTimeLimit2.total - childTimeLimit2.used -> {
                (childTimeLimit1.total - childTimeLimit1.used).compareTo(childTimeLimit2.total - childTimeLimit2.used)
            }
            // Titles are compared only when both are present. A missing title sorts last, and two
            // missing titles compare as equal.
            childTimeLimit1.title.isNullOrEmpty() != childTimeLimit2.title.isNullOrEmpty() ->
                if (childTimeLimit1.title.isNullOrEmpty()) 1 else -1
            !childTimeLimit1.title.isNullOrEmpty() && !childTimeLimit2.title.isNullOrEmpty() ->
                Collator.getInstance(Locale.getDefault())
                    .compare(childTimeLimit1.title, childTimeLimit2.title)
            else -> 0
        }
}
