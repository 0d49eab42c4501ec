/*
 * Names three profile change kinds; each stringValue equals its constant's name.
 */
package com.dallenia.safepath.family.core.data.model.core.profile

enum class ProfileChangedAction(val stringValue: String) {
    Add("Add"),
    Update("Update"),
    Delete("Delete")
}
