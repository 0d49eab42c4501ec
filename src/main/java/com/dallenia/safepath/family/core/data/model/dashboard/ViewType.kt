/*
 * Dashboard card kinds reported through each item's viewType; ordinals follow declaration order,
 * so reordering shifts the numbered positions.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

enum class ViewType {
    DRIVE_COLLISION, //0
    LOW_BATTERY,
    TAMPERED_PERMISSIONS,
    TAMPERED_NOTIFICATIONS,
    ACCESSIBILITY,
    SHARING_NOTICE_LABELS,
    INFO_CARD,
    FAMILY_MAP, //7
    DRIVE,
    TIMELIMITS,
    OFFTIME,
    CARRIER_USAGE,
    BEDTIME, //12
    REWARDS, //13
    INTERNET_USAGE, //14
    HISTORY //15
}
