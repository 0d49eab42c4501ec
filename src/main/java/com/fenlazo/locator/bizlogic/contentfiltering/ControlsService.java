package com.fenlazo.locator.bizlogic.contentfiltering;

/**
 * The content controls of a family member's devices.
 */
public interface ControlsService {
}
