package com.dallenia.safepath.family.core.data.model.callandtext

/**
 * Which way a call or message went, seen from the child's phone; MISSED_FROM is an incoming call
 * that was not answered.
 */
enum class PhoneActivityDirection {
    FROM,
    MISSED_FROM,
    TO
}
