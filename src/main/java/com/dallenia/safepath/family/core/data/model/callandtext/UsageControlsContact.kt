/*
 * Holds a contact with a blocked or trusted state for a device. Its id has the form
 * "deviceId/number in E.164". The id is rebuilt whenever deviceId or phoneNumber is assigned, so
 * the two setters keep it in step.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Objects

open class UsageControlsContact(
    var name: String? = null,
    var state: UsageControlsContactState
) {

    companion object {
        const val TABLE_NAME: String = "usage_controls_contacts"
    }

    /** Setting it rebuilds the id, so the id follows whichever of deviceId or phoneNumber was set last. */
    var deviceId: String = ""
        set(value) {
            field = value
            combineUserIdMDN()
        }
    var phoneNumber: PhoneNumber = PhoneNumber()
        set(value) {
            field = value
            combineUserIdMDN()
        }
    /**
     * Computed once from the blank defaults at construction. Assigning id directly is not undone
     * until deviceId or phoneNumber is set again.
     */
    var id: String = "$deviceId/${PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberFormat.E164)}"

    private fun combineUserIdMDN() {
        id = "$deviceId/${PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberFormat.E164)}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance is never equal to a plain
        // UsageControlsContact, even with identical fields.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as UsageControlsContact
        return name == that.name &&
            state == that.state &&
            deviceId == that.deviceId &&
            phoneNumber == that.phoneNumber &&
            id == that.id
    }

    /**
     * Hashes the same five fields that equals compares, so equal contacts get equal hashes.
     */
    override fun hashCode() = Objects.hash(id, name, state, phoneNumber, deviceId)
}
