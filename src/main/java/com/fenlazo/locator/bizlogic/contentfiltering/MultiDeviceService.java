package com.fenlazo.locator.bizlogic.contentfiltering;

/**
 * The content-filter devices of a family member that has several of them.
 */
public interface MultiDeviceService {
}
