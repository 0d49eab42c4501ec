package com.dallenia.safepath.family.core.adapter.groupedmarker

/**
 * The host of a grouped profiles list (ProfileGroupedMarkerFragment): a tap on a profile
 * (ViewClickDispatcher kind 6) goes through it to the map that opened it.
 */
interface ProfileMarkersListener
