/*
 * Wraps one notification event with a generic payload and optional account, device, profile and
 * udid, and gives it value semantics over all nine properties.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import java.util.Date

class FamilyEvent<T>(
    var id: Long,
    var type: NotificationType? = null,
    var date: Date? = null,
    var eventId: String? = null,
    var data: T? = null,
    var account: Account? = null,
    var device: Device? = null,
    var profile: Profile? = null,
    var udid: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so subclass instances never equal this class; T is
        // erased and is not compared itself.
        if (javaClass != other?.javaClass) return false

        other as FamilyEvent<*>

        if (id != other.id) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (eventId != other.eventId) return false
        // Payload comparison uses T's own equals, so a payload without value equality makes
        // otherwise identical events unequal.
        if (data != other.data) return false
        if (account != other.account) return false
        if (device != other.device) return false
        if (profile != other.profile) return false
        if (udid != other.udid) return false

        return true
    }

    /**
     * Combines the same fields as equals with multiplier 31, with null counting as 0, so equal
     * events hash equally; changing a var while the event sits in a hash set alters its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (udid?.hashCode() ?: 0)
        return result
    }

    /**
     * trimIndent removes the shared indentation and the blank first and last lines.
     */
    override fun toString() = """
        FamilyEvent {
            "id"=$id,
            "type"=$type,
            "date"=$date,
            "eventId"=$eventId,
            "data"=$data,
            "account"=$account,
            "device"=$device,
            "profile"=$profile,
            "udid"=$udid
        }
    """.trimIndent()
}
