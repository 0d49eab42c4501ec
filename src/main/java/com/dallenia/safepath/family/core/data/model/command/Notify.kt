package com.dallenia.safepath.family.core.data.model.command

/** Which of a locate command's location updates the device reports back. */
enum class Notify {
    First,
    Always,
}
