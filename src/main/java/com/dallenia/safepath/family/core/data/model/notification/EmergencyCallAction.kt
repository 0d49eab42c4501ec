/*
 * Defines exactly two actions, Add and Delete, which EmergencyCall carries in its action field.
 */
package com.dallenia.safepath.family.core.data.model.notification

enum class EmergencyCallAction {
    Add,
    Delete
}
