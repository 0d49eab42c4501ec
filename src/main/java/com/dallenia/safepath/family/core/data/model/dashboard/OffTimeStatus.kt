/*
 * Three off-time phases, each mapped to a dashboard state by OffTimeDashboardItem.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

enum class OffTimeStatus {
    OFF, PENDING, ACTIVE
}
