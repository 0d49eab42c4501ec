/*
 * Lists the three usage categories: calls, texts and data.
 */
package com.dallenia.safepath.family.core.data.model

enum class UsageType {
    Call,
    Text,
    Data,
}
