/*
 * Reports a price-plan upgrade feature for this device to the backend. handleIntent builds the
 * request body from the device id and the feature extra, then makes a blocking Retrofit call on
 * the worker thread. Exceptions are logged and passed to ApiErrorMapper, whose result is
 * discarded, so no error reaches the caller.
 */
package com.dallenia.safepath.family.core.jobintentservice;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeInfo;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;
import com.dallenia.safepath.family.core.retrofit.ApiService;
import com.dallenia.safepath.family.core.retrofit.RetrofitClient;
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.util.RegistrationPayloadFactory;

public class PricePlanUpgradeJobInfoIntentService extends BaseSessionJobIntentService {

    public static final int JOB_ID = 0;

    @Override
    public final void handleIntent(@NonNull final Intent intent) {
        // Intents without the feature extra are ignored. When the extra is present, its value goes
        // into the body as is, even if it is null.
        if (intent.hasExtra("EXTRA_PRICE_PLAN_UPGRADE_FEATURE")) {
            final String feature = intent.getStringExtra("EXTRA_PRICE_PLAN_UPGRADE_FEATURE");
            final String deviceId = RegistrationPayloadFactory.getDeviceId(this);
            final PricePlanUpgradeInfo body = new PricePlanUpgradeInfo(deviceId, feature);
            try {
                // execute() blocks until the response arrives. The response is not inspected, so
                // an HTTP error status counts as success, and only a thrown exception counts as
                // failure.
                RetrofitClient.getInstance()
                  .create(ApiService.class)
                  .sendPricePlanUpgradeInfo(body)
                  .execute();
            } catch (final Exception ex) {
                timber.log.Timber.e(ex, "failed to do request");
                ApiErrorMapper.mapError(ex);
            }
        }
    }
}
