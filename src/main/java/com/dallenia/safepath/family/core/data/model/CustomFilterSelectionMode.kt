package com.dallenia.safepath.family.core.data.model

/**
 * Defines whether filter page should let user select only one or multiple categories.
 *
 */
enum class CustomFilterSelectionMode {
    // User can select only one category at a time
    SINGLE_SELECT,

    // User can select multiple categories at a time
    MULTI_SELECT
}
