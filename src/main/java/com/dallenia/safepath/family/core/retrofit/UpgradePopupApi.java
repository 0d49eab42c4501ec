/*
 * Retrofit interface with one call that POSTs the price-plan upgrade info as a JSON body to the
 * upgrade-popup endpoint, resolved against the builder's base URL, and expects no response body.
 */
package com.dallenia.safepath.family.core.retrofit;

import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpgradePopupApi {
    @POST("api/subscription/upgradePopup")
    Call<Void> getUpgradePopup(@Body PricePlanUpgradeInfo pricePlanUpgradeInfo);
}
