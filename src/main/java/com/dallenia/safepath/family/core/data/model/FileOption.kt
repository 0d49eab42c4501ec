/*
 * Maps each file option constant to its capitalized name string.
 */
package com.dallenia.safepath.family.core.data.model

enum class FileOption(val option:String) {
    PROTECTED("Protected"),
    TEMPORARY("Temporary"),
    SCALED("Scaled")
}
