/*
 * Fixed set of seven keys: one coming-soon entry and six help entries.
 */
package com.dallenia.safepath.family.core.data.model

enum class WhiteListUrl {
    COMING_SOON,
    HELP_1,
    HELP_2,
    HELP_3,
    HELP_4,
    HELP_5,
    HELP_6,
}
