/*
 * A fixed set of three values with no data attached.
 */
package com.dallenia.safepath.family.core.data.model

enum class InternetMode {
    Filter,
    Pause,
    None
}
