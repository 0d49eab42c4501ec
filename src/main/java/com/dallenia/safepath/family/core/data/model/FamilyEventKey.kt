/*
 * Describes an event query by id, optional notification types, after and before dates, and size,
 * with value equality and hashing so equal queries act as the same map key.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import java.util.Date
import java.util.Objects

class FamilyEventKey(var id: String, var types: List<NotificationType>?, var after: Date?, var before: Date?, var size: Int?)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that: FamilyEventKey = other as FamilyEventKey
        // The types list compares element by element in order, so the same types in a different
        // order give distinct keys.
        return id == that.id && types == that.types && after == that.after && before == that.before && size == that.size
    }

    override fun hashCode(): Int {
        return Objects.hash(id, types, after, before, size)
    }

    override fun toString(): String {
        return ("FamilyEventKey{" +
                "id='" + id + '\'' +
                ", types=" + types +
                ", after=" + after +
                ", before=" + before +
                ", size=" + size +
                '}')
    }
}
