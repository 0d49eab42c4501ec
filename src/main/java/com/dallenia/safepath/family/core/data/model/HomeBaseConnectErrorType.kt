/*
 * Three categories of failure for connecting to a home base.
 */
package com.dallenia.safepath.family.core.data.model

enum class HomeBaseConnectErrorType {
    GENERAL, MULTIPLE_HARDWARE, FIRMWARE
}
