/*
 * Groups five VersionData entries, one per named component, into a single response value.
 */
package com.dallenia.safepath.family.core.data.model

data class VersionsResponse(val circleservers: VersionData,
                            val database: VersionData,
                            val firmware: VersionData,
                            val platforms: VersionData,
                            val torlist: VersionData)
