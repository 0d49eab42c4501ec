/*
 * Add, update or delete action, each carrying a string equal to its constant's name.
 */
package com.dallenia.safepath.family.core.data.model

enum class ProfileChangedAction(val stringValue: String) {
    Add("Add"),
    Update("Update"),
    Delete("Delete")
}
