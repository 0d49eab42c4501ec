package com.dallenia.safepath.family.core.data.model

/**
 * Six fixed causes a collision can carry; Collision parcels them by name.
 */
enum class CollisionCause {
    Accident,
    SpeedBump,
    Gravel,
    Pothole,
    NoImpact,
    TriggeredWhileDriving
}
