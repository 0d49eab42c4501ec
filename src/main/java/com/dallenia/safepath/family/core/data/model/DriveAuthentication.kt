/*
 * Holds a single authentication code string as a value object.
 */
package com.dallenia.safepath.family.core.data.model

data class DriveAuthentication(val code: String)
