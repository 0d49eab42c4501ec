package com.dallenia.safepath.family.core.data.model

/**
 * Enumeration for service change
 */
enum class BillingChangeType {
    Immediate,
    Deferred
}
