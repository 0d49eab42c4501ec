/*
 * A contract for objects exposing a drive state, which may be null.
 */
package com.dallenia.safepath.family.core.data.model

interface DriveData {
    val driveState: DriveState?
}
