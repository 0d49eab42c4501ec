/*
 * Declares an empty open base class that device data types extend.
 */
package com.dallenia.safepath.family.shared.data.model.core.device.data

open class DeviceData
