/*
 * Holds drive settings as value data: an optional provider key and environment, start, end and
 * collision marker URLs, and a collision alert timeout.
 */
package com.dallenia.safepath.family.core.data.model

data class DriveConfiguration(val provider: Provider?,
                              val hybridMapStartMarkerUrl: String?,
                              val hybridMapEndMarkerUrl: String?,
                              val standardMapStartMarkerUrl: String?,
                              val standardMapEndMarkerUrl: String?,
                              val standardMapCollisionMarkerUrl: String?,
                              val collisionMarkerUrl: String?,
                              val collisionAlertTimeout: Int) {
    /**
     * Both fields are nullable, so callers must handle a missing key or environment.
     */
    data class Provider(val key: String?, val environment: String?)
}
