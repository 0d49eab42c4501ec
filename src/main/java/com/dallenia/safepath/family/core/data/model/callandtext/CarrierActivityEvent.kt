package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.time.LocalDateTime

/**
 * Represents a carrier activity event.
 */
data class CarrierActivityEvent(
    val timestamp: LocalDateTime,
    val direction: CarrierActivityDirection,
    val carrierActivityFlags: CarrierActivityFlags,
    val contactedMdn: PhoneNumber,
    val contacts: List<CarrierActivityContact> = mutableListOf(),
    val contactFlags: ContactFlags,
    val size: Int,
    val duration: Int = 0,
    val type: EventType
)
