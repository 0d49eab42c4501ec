/*
 * Turns a list of carrier activity events into PhoneActivityEventEntity rows, one per event, in
 * input order. The secondary constructor passes each event through addEvent, which converts the
 * timestamp to epoch millis, works out a direction from the event's flags and call length, and
 * picks a contact type string. add appends ready-made rows. The id starts as a random UUID string
 * and can be replaced through setId.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.dallenia.safepath.family.core.util.PhoneNumberFormatter
import java.time.ZoneOffset
import java.util.UUID

class PhoneActivityEventsEntity() {

    private var id = UUID.randomUUID().toString()
    var activityRecords: MutableList<PhoneActivityEventEntity> = mutableListOf()

    constructor(events: List<CarrierActivityEvent>) : this() {
        events.forEach { addEvent(it) }
    }

    private fun addEvent(carrierActivityEvent: CarrierActivityEvent) {
        carrierActivityEvent.run {
            val mdn = contactedMdn
            val contact = toContactString(contacts)
            // Reads the timestamp at UTC offset before converting, so no device time zone shifts
            // the millis.
            val timeMillis = timestamp.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()
            val callDuration = duration

            val direction = toDirection(direction, duration, type)
            val firstTime = contactFlags.firstTime
            // The formatted number is only computed; the entity keeps the contact string.
            val name = contact ?: PhoneNumberFormatter.parseAndFormatNumber(mdn)
            val showSmallIcons = false

            val contactType = when (type) {
                // A call lasting 0 seconds becomes "call_missed". Every event type other than
                // CALL_EVENT and MMS_EVENT falls through to "text".
                EventType.CALL_EVENT -> if (duration > 0) "call" else "call_missed"
                EventType.MMS_EVENT -> "mms"
                else -> "text"
            }

            val activityRow = PhoneActivityEventEntity(
                contact,
                direction,
                contactType,
                timeMillis,
                callDuration,
                mdn,
                firstTime,
                showSmallIcons
            )
            activityRecords.add(activityRow)
        }
    }

    private fun toContactString(contacts: List<CarrierActivityContact>?) =
        contacts?.joinToString(separator = ", ") { it.displayName }

    /**
     * Incoming is checked first, so an event flagged both ways maps to FROM or MISSED_FROM. With
     * neither flag set it throws, and that exception escapes the constructor.
     */
    private fun toDirection(
        direction: CarrierActivityDirection,
        callDuration: Int,
        type: EventType
    ) = when {
        direction.incoming -> when {
            callDuration == 0 && type == EventType.CALL_EVENT -> PhoneActivityDirection.MISSED_FROM
            else -> PhoneActivityDirection.FROM
        }
        direction.outgoing -> PhoneActivityDirection.TO
        else -> throw IllegalArgumentException("invalid ActivityDirection $direction")
    }

    fun add(phoneActivityEntity: PhoneActivityEventEntity) {
        activityRecords.add(phoneActivityEntity)
    }

    fun getId(): String = id

    /**
     * Returns this so the id can be set while chaining.
     */
    fun setId(id: String): PhoneActivityEventsEntity {
        this.id = id
        return this
    }
}
