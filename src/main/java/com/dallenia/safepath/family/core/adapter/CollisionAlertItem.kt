package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.data.model.Collision

/** A collision banner: the collision and the address where it happened, when known. */
class CollisionAlertItem : AlertItem() {
    var collision: Collision? = null
    var address: String? = null

    /** The name of the device that the collision happened on. */
    val deviceName: String?
        get() = device?.name
}
