package com.fenlazo.locator.data.network.rest;

/**
 * Rest api for limits.
 */
public interface LimitsNetworking {
}
