/*
 * Kinds of block a device can be under, held nullably in UI state.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

enum class BlockType {
    OFF_TIME,
    BED_TIME,
    SCREEN_TIME,
}
