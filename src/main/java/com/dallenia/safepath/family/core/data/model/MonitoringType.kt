/*
 * Lists the two kinds of monitoring window, school time and bed time.
 */
package com.dallenia.safepath.family.core.data.model

enum class MonitoringType {
    SchoolTime,
    BedTime
}
