/*
 * Enumerates the two customer types an account can be tagged with.
 */
package com.att.securefamilyplus.data.model

enum class CustomerType {
    ATT,
    CRICKET
}
