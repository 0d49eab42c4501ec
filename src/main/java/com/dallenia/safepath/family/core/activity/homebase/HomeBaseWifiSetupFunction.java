package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactSetupFunction;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.homebase.data.model.QueryVersionResponse;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * The step after the hub's circle uuid (HomeBaseSwitchTask kind 1): the hub's version is queried at
 * its address, then the home base is set up with it (ContactSetupFunction variant 2: the Home
 * profile, the router device on it, the hub's provisioning), which ends in the ProvisionBundle.
 */
public final class HomeBaseWifiSetupFunction implements Function<Object, Object> {
    public final HomeBaseViewModel viewModel;
    public final String host;
    public final String profileName;
    public final String deviceName;
    public final String serial;

    public HomeBaseWifiSetupFunction(HomeBaseViewModel viewModel, String host, String profileName, String deviceName,
            String serial) {
        this.viewModel = viewModel;
        this.host = host;
        this.profileName = profileName;
        this.deviceName = deviceName;
        this.serial = serial;
    }

    @Override
    public Object apply(Object value) {
        String circleUuid = (String) value;
        Single<Response<QueryVersionResponse>> version =
                ((HomeBaseServiceImpl) viewModel.homeBaseService).api.queryVersion(host, HomeBaseServiceImpl.API_VERSION);
        // The router device is registered under the circle uuid; the hub's address travels on to
        // the provisioning, and the Home profile gets profileName.
        ContactSetupFunction setup = new ContactSetupFunction(viewModel, circleUuid, host, profileName, deviceName, serial);
        return version.flatMap(response -> {
            if (!response.isSuccessful() || response.body() == null) {
                return Single.error(new RepositoryException(response));
            }
            return Single.just(response.body().getVersion());
        }).flatMap(v -> (Single<Object>) setup.apply(v));
    }
}
