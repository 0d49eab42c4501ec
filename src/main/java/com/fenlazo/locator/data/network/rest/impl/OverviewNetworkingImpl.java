/*
 * Fetches the account overview and a group's last-known locations from the gateway. Each request
 * waits for an access token and is subscribed on the new-thread scheduler. The overview path
 * converts the API model into an Overview and stores two system-info values in the shared
 * IconUrlPreferenceStore before passing the entity on. The last-knowns path converts each item and
 * saves it through IDataStore before collecting the list.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.OverviewNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.cni.glide.IconUrlPreferenceStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.Overview;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.LastKnownsApi;
import com.fenlazo.ring.gateway.api.OverviewApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class OverviewNetworkingImpl implements OverviewNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final OverviewApi overviewApi;
    public final LastKnownsApi lastKnownsApi;
    public final ConverterFactory converterFactory;
    public final IDataStore dataStore;

    @Inject
    public OverviewNetworkingImpl(AccessTokenValidator accessTokenValidator, final OverviewApi overviewApi,
                           final LastKnownsApi lastKnownsApi,
                           ConverterFactory converterFactory, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.overviewApi = overviewApi;
        this.lastKnownsApi = lastKnownsApi;
        this.converterFactory = converterFactory;
        this.dataStore = dataStore;
    }

    @Override
    public Single<Overview> getOverview() {
        // Only delegates, so both methods issue the same request and trigger the same caching side
        // effects.
        return getAllData();
    }

    @Override
    public Single<Overview> getAllData() {
        return accessTokenValidator.getAccessTokenOrError()
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .doOnSuccess(onNext -> {
                    Log.debug("About to get overview from network");
                })
                .flatMapObservable(accessToken -> {
                    return overviewApi.getOverview(accessToken, CorrelationId.get(), UserAgent.get(), null);
                })
                .map(converterFactory::toEntity)
                .cast(Overview.class)
                .map(this::cachePolicyDownloadUrl)
                .map(this::cacheCloudinaryStoreName)
                .firstOrError();

    }

    @Override
    public Single<List<LastKnownInfo>> getLastKnowns(String groupId) {
        return accessTokenValidator.getAccessTokenOrError()
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .doOnSuccess(onnext -> {
                    Log.debug("About to get lastKnowns from network");
                })
                .flatMapObservable(accessToken -> {
                    return lastKnownsApi.getGroupLastKnowns(accessToken, groupId, CorrelationId.get(), UserAgent.get());
                })
                .flatMapIterable(t -> t)
                .map(converterFactory::toEntity)
                .cast(LastKnownInfo.class)
                .flatMap(dataStore::save, (lastKnownInfo, saved) -> lastKnownInfo).toList();
    }


    /**
     * Copies the policy icon URL into the process-wide IconUrlPreferenceStore, then returns the
     * overview unchanged so the method can sit inside map.
     */
    public final Overview cachePolicyDownloadUrl(Overview overview) {
        final String policyDownloadUrl = overview.getSystemInfo().getPolicyIconDownloadUrl();
        IconUrlPreferenceStore.instance.setPolicyDownloadUrl(policyDownloadUrl);
        return overview;
    }

    /**
     * Follows the same pattern for the Cloudinary cloud name and runs on every overview fetch.
     */
    public final Overview cacheCloudinaryStoreName(Overview overview) {
        final String cloudinaryCloudName = overview.getSystemInfo().getCloudinaryCloudName();
        IconUrlPreferenceStore.instance.setCloudinaryStoreName(cloudinaryCloudName);
        return overview;
    }
}
