package com.dallenia.safepath.family.core.data.model

/**
 * Three collision states; Collision parcels them by name, so renaming one breaks valueOf.
 */
enum class CollisionStatus {
    Pending,
    Answered,
    Dismissed,
}
