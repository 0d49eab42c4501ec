package com.fenlazo.locator.data.dto;

/**
 * Where a location came from: the device itself or the network, as the events carry it.
 */
public enum LocationSourceV1 {
    DEVICE,
    NETWORK
}
