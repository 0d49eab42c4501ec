package com.fenlazo.locator.data.network.rest;

/**
 * The home router's scout, reached on the local network.
 */
public interface ScoutLocalNetworking {
}
