/*
 * Declares the Retrofit endpoint contract for the locator service: password auth and credential
 * delivery, sign-up, the account's assets, location history and events, push registration, and
 * schedule checks. Each method only builds a Call, and nothing is sent until the caller executes
 * or enqueues it. The response body is decoded into the declared type by the converter configured
 * on the Retrofit instance. No path has a leading slash, so Retrofit resolves each one under the
 * base URL's own path rather than at the host root. Every endpoint uses POST, including the
 * read-only ones.
 */
package com.fenlazo.finder.android.finderapi.common.api;

import com.fenlazo.finder.core.lv2.dto.TAccountData;
import com.fenlazo.finder.core.lv2.dto.TAddAssetRequestList;
import com.fenlazo.finder.core.lv2.dto.TAssetList;
import com.fenlazo.finder.core.lv2.dto.TAuthWithPhoneNumberPasswordRequest;
import com.fenlazo.finder.core.lv2.dto.TLocationHistoryForAssetRequest;
import com.fenlazo.finder.core.lv2.dto.TLocationHistoryRequest;
import com.fenlazo.finder.core.lv2.dto.TPhoneAccountDataList;
import com.fenlazo.finder.core.lv2.dto.TPushIDInfo;
import com.fenlazo.finder.core.lv2.dto.TRequestCredentialRequest;
import com.fenlazo.finder.core.lv2.dto.alert.TAddScheduleCheckRequest;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheck;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheckList;
import com.fenlazo.finder.core.lv2.dto.location.TLocationEvent;
import com.fenlazo.finder.core.lv2.dto.location.TLocationEventList;
import com.fenlazo.finder.core.lv2.dto.result.AuthResult;
import com.fenlazo.finder.core.lv2.dto.result.DeliveryResult;
import com.fenlazo.finder.core.lv2.dto.signup.TSignUpPhoneDetails;
import com.fenlazo.finder.core.lv2.dto.signup.TSignUpRequest;
import com.fenlazo.finder.core.lv2.dto.signup.TSignUpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FinderCommonApis {
    @POST("locator-api/lv2/auth/authWithPhoneNumberPassword")
    Call<AuthResult> authWithPhoneNumberPassword(@Body TAuthWithPhoneNumberPasswordRequest tAuthWithPhoneNumberPasswordRequest);

    @POST("locator-api/lv2/auth/requestCredential")
    Call<DeliveryResult> requestCredential(@Body TRequestCredentialRequest tRequestCredentialRequest);

    @POST("locator-api/lv2/signUp/signUp")
    Call<TSignUpResult> signup(@Body TSignUpRequest tSignUpRequest);

    @POST("locator-api/lv2/account/addAssets")
    Call<TAssetList> addAssets(@Body TAddAssetRequestList payload);

    @POST("locator-api/lv2/account/getAssets")
    Call<TAssetList> getAssets();

    @POST("locator-api/lv2/account/getNonAddedPhones")
    Call<TPhoneAccountDataList> getNonAddedPhones();

    @POST("locator-api/lv2/account/getAccountData")
    Call<TAccountData> getAccountData();

    @POST("locator-api/lv2/history/getLocationHistory")
    Call<TLocationEventList> getLocationHistory(@Body TLocationHistoryRequest tLocationHistoryRequest);

    @POST("locator-api/lv2/history/getLocationHistoryForAsset")
    Call<TLocationEventList> getLocationHistoryForAsset(@Body TLocationHistoryForAssetRequest tLocationHistoryForAssetRequest);

    /**
     * Call<Void> discards any response body, so success can only be judged from the HTTP status;
     * the same holds for the update and delete calls below.
     */
    @POST("locator-api/lv2/history/submitLocationEvent")
    Call<Void> submitLocationEvent(@Body TLocationEvent tLocationEvent);

    @POST("locator-api/lv2/account/updatePushNotificationInfo")
    Call<Void> updatePushNotificationInfo(@Body TPushIDInfo tPushIDInfo);

    @POST("locator-api/lv2/signUp/getSignUpPhoneDetails")
    Call<TSignUpPhoneDetails> getSignUpPhoneDetails();

    @POST("locator-api/lv2/alert/getScheduleChecks")
    Call<TScheduleCheckList> getScheduleChecks();

    @POST("locator-api/lv2/alert/addScheduleCheck")
    Call<TScheduleCheck> addScheduleCheck(@Body TAddScheduleCheckRequest tAddScheduleCheckRequest);

    @POST("locator-api/lv2/alert/updateScheduleCheck")
    Call<Void> updateScheduleCheck(@Body TScheduleCheck tScheduleCheck);

    /**
     * The body is a bare Long id rather than a wrapper object, so its wire form is whatever the
     * configured converter produces for a number; getScheduleCheck below sends its id the same
     * way.
     */
    @POST("locator-api/lv2/alert/deleteScheduleCheck")
    Call<Void> deleteScheduleCheck(@Body Long scheduleCheckId);

    @POST("locator-api/lv2/alert/getScheduleCheck")
    Call<TScheduleCheck> getScheduleCheck(@Body Long scheduleCheckId);

}
