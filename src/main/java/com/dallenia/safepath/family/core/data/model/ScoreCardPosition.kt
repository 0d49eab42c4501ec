/*
 * Names two score card positions, with SCORE at ordinal 0 and RANKING at ordinal 1.
 */
package com.dallenia.safepath.family.core.data.model

enum class ScoreCardPosition {
    SCORE,

    RANKING
}
