/*
 * CollisionEvent parcels these constant names as strings, so renaming one breaks decoding.
 */
package com.dallenia.safepath.family.core.data.model.notification.collision

enum class CollisionEventType {
    CollisionDetected,
    CollisionAnswered,
    CollisionDismissed
}
