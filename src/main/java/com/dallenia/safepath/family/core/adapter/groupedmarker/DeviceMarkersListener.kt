package com.dallenia.safepath.family.core.adapter.groupedmarker

/**
 * The host of a grouped devices list (DeviceGroupedMarkerFragment): a tap on a device
 * (ViewClickDispatcher kind 5) goes through it to the listener it was given.
 */
interface DeviceMarkersListener
