/*
 * Holds a mutable action and id pair, with hand-written value equality over both fields.
 */
package com.dallenia.safepath.family.core.data.model.notification

import java.util.Objects

class ProfileChanged(
    var action: String,
    var id: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || ProfileChanged::class.java != o.javaClass) return false
        val that = o as ProfileChanged
        return action == that.action && id == that.id
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares. Both are var, so changing one after the
        // object is put in a hash set leaves it in the wrong bucket.
        return Objects.hash(action, id)
    }

    override fun toString(): String {
        return "ProfileChanged{action='$action'id='$id'}"
    }
}
