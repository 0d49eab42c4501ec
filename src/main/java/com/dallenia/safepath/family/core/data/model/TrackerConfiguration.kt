package com.dallenia.safepath.family.core.data.model

/**
 * Configuration of a tracker device; it adds no field to DeviceConfiguration.
 */
class TrackerConfiguration : DeviceConfiguration()
