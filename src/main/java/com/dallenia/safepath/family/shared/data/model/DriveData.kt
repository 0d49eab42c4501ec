/*
 * Contract for any type that can expose an optional drive state.
 */
package com.dallenia.safepath.family.shared.data.model

interface DriveData {
    val driveState: DriveState?
}
