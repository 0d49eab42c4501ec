package com.fenlazo.locator.bizlogic.controls;

/**
 * Pausing the internet of a family member's devices.
 */
public interface PauseInternetService {
}
