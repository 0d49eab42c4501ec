package com.dallenia.safepath.family.core.retrofit;

import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeInfo;

import retrofit2.http.a;
import retrofit2.http.o;
import retrofit2.i;

/**
 * Posts upgrade details; the response body is not read.
 */
public interface UpgradePopupApi {
    @o("api/subscription/upgradePopup")
    i<Void> getUpgradePopup(@a PricePlanUpgradeInfo pricePlanUpgradeInfo);
}
