/*
 * Enumerates the three internet modes: Filter, Pause and None.
 */
package com.dallenia.safepath.family.shared.data.model

enum class InternetMode {
    Filter,
    Pause,
    None
}
