package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.ShippingInfoDataManager;

import javax.inject.Inject;

/**
 * The shipping information of the family's devices, through its data manager.
 */
public class ShippingInfoServiceImpl implements ShippingInfoService {

    public final ShippingInfoDataManager shippingInfoDataManager;

    @Inject
    public ShippingInfoServiceImpl(ShippingInfoDataManager shippingInfoDataManager) {
        this.shippingInfoDataManager = shippingInfoDataManager;
    }
}
