/*
 * Names the three usage kinds: calls, texts and data.
 */
package com.dallenia.safepath.family.shared.data.model

enum class UsageType {
    Call,
    Text,
    Data,
}
