/*
 * Distinguishes the two occupant roles, driver and passenger.
 */
package com.dallenia.safepath.family.shared.data.model

enum class OccupantType {
    Driver,
    Passenger,
}
