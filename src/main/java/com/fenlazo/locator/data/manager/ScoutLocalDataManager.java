package com.fenlazo.locator.data.manager;

/**
 * The home router's scout on the local network.
 */
public interface ScoutLocalDataManager {
}
