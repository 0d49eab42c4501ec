/*
 * Returns the host CollisionActivity's shared CompositeDisposable, or null when the fragment is
 * detached or hosted by another activity.
 */
package com.dallenia.safepath.family.core.activity.collision

import io.reactivex.rxjava3.disposables.CompositeDisposable

class CompositeDisposableProvider(private val fragment: CollisionMapFragment) : () -> CompositeDisposable? {
    override fun invoke() = (fragment.activity as? CollisionActivity)?.compositeDisposable
}
