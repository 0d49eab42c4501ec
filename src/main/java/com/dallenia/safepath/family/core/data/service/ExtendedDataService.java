/*
 * Marker interface adding no members to DeviceService2.
 */
package com.dallenia.safepath.family.core.data.service;

public interface ExtendedDataService extends DeviceService2 {
}
