package com.fenlazo.locator.bizlogic.contentfiltering;

/**
 * The one content-filter device of a family member.
 */
public interface SingleDeviceService {
}
