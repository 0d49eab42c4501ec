/*
 * Distinguishes the two occupant roles, driver and passenger.
 */
package com.dallenia.safepath.family.core.data.model

enum class OccupantType {
    Driver,
    Passenger,
}
