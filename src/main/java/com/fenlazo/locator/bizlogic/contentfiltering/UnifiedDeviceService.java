package com.fenlazo.locator.bizlogic.contentfiltering;

/**
 * The family member's devices seen as one, whether they have one or several.
 */
public interface UnifiedDeviceService {
}
