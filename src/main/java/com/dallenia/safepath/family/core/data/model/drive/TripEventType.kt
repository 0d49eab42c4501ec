/*
 * Lists the kinds of trip event, each tied to the TripEvent subclass that implements it. Unknown
 * has no class, so its concreteClass is null.
 */
package com.dallenia.safepath.family.core.data.model.drive

enum class TripEventType(val concreteClass : Class<out TripEvent>? = null) {
    HardAcceleration(HardAccelerationTripEvent::class.java),
    HardBrake(HardBrakeTripEvent::class.java),
    Collision(CollisionTripEvent::class.java),
    HardTurn(HardTurnTripEvent::class.java),
    Overspeed(OverspeedTripEvent::class.java),
    PhoneUsage(PhoneUsageTripEvent::class.java),
    Waypoint(WaypointTripEvent::class.java),
    StartEnd(StartEndTripEvent::class.java),
    Unknown(null);
}
