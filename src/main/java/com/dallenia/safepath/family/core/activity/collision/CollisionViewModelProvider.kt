/*
 * Looks up the collision view model from the fragment's host, or returns null when the host is not
 * a CollisionActivity.
 */
package com.dallenia.safepath.family.core.activity.collision

class CollisionViewModelProvider(private val fragment: CollisionMapFragment) : () -> CollisionViewModel? {
    override fun invoke() = (fragment.activity as? CollisionActivity)?.collisionViewModel
}
