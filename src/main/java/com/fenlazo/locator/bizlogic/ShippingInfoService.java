package com.fenlazo.locator.bizlogic;

/**
 * The shipping of the family's home network box.
 */
public interface ShippingInfoService {
}
