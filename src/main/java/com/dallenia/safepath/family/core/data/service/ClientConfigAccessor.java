/*
 * Exposes values of the client configuration held by configRepository, most of them from its
 * general section and several with fallback defaults. Each getter calls getClientConfiguration
 * afresh, which blocks on the first item of the repository's Flowable and returns
 * defaultConfiguration when the read fails or yields nothing. refreshConfiguration refreshes the
 * repository and then refreshes devices through a DeviceRefresher, obtained via a ProviderCallable
 * over dependencyProvider. It does so unconditionally when no configuration existed before, and
 * otherwise only when the tenant resources base URL changed. The URL helpers combine the host of
 * ApiConfig's base URL with configured values.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.AdjustConfiguration;
import com.dallenia.safepath.family.core.data.model.ApptentiveSettings;
import com.dallenia.safepath.family.core.data.model.ChildDashboardConfiguration;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.model.DeviceConfiguration;
import com.dallenia.safepath.family.core.data.model.DriveConfiguration;
import com.dallenia.safepath.family.core.data.model.LocateConfiguration;
import com.dallenia.safepath.family.core.data.model.RateAppProvider;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlConfiguration;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public class ClientConfigAccessor implements ClientConfigurationService {

    /**
     * Returned by getClientConfiguration on every empty or failed read, so all such callers share
     * this one instance.
     */
    public final ClientConfiguration defaultConfiguration = new ClientConfiguration();
    public final MigrationStep configRepository;
    /**
     * Raw dagger.Lazy passed to ProviderCallable in both refresh paths; its result is cast to
     * DeviceRefresher there.
     */
    public final dagger.Lazy dependencyProvider;

    public ClientConfigAccessor(MigrationStep clientConfigurationRepository, dagger.Lazy dependencyProvider) {
        this.configRepository = clientConfigurationRepository;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each override down to tenantHostUrl does its own blocking read and returns one
     * general-section value with no default, so a null general section throws
     * NullPointerException.
     */
    @Override
    public ApptentiveSettings getApptentiveSettings2() {
        return getClientConfiguration().getGeneral().getApptentiveSettings();
    }

    @Override
    public RateAppProvider getRateAppProvider() {
        return getClientConfiguration().getGeneral().getRateAppProvider();
    }

    @Override
    public boolean isEnabled() {
        return getClientConfiguration().getGeneral().isRegistrationEnabled();
    }

    @Override
    public UsernameType getUsernameType() {
        return getClientConfiguration().getGeneral().getUsernameType();
    }

    @Override
    public int getPasswordMinLength() {
        return getClientConfiguration().getGeneral().getPasswordMinimumLength();
    }

    @Override
    public boolean isPasswordEnabled() {
        return getClientConfiguration().getGeneral().isPasswordConfirmationEnabled();
    }

    @Override
    public boolean isUsernameConfirmationEnabled() {
        return getClientConfiguration().getGeneral().isPhoneNumberValidationEnabled();
    }

    @Override
    public String tenantHostUrl() {
        return getClientConfiguration().getGeneral().getTenantResourcesBaseUrl();
    }

    /**
     * False when the child dashboard or its block list is absent; otherwise true only if the list
     * contains the given period.
     */
    public final boolean isUsagePeriodBlocked(MonitoringPeriodType monitoringPeriodType) {
        ChildDashboardConfiguration childDashboardConfiguration = getClientConfiguration().getGeneral().getChildDashboard();
        return childDashboardConfiguration != null && childDashboardConfiguration.getBlockUsagePeriods() != null && childDashboardConfiguration.getBlockUsagePeriods().contains(monitoringPeriodType);
    }

    /**
     * Replaces every "{domain}" placeholder with the host of the API base URL, so "{domain}/help"
     * with host h becomes "h/help". A null url returns null, and a malformed base URL logs and
     * returns null even for a non-null url.
     */
    public final String resolveDomain(String url) {
        try {
            String domain = new URL(ApiConfig.getBaseUrl()).getHost();
            if (url != null) {
                url = url.replace("{domain}", domain);
            }
            return url;
        } catch (MalformedURLException e) {
            timber.log.Timber.e(e);
        }
        return null;
    }

    /**
     * blockingFirst blocks the calling thread until the first item arrives. An error is swapped
     * for an empty Flowable, and an empty Flowable makes blockingFirst throw
     * NoSuchElementException, which falls back to the default.
     */
    public final ClientConfiguration getClientConfiguration() {
        try {
            io.reactivex.rxjava3.core.Flowable configurations = this.configRepository.get(null);
            // A failing read is dropped, so it ends like an empty one.
            return (ClientConfiguration) configurations.onErrorResumeNext(error -> io.reactivex.rxjava3.core.Flowable.empty())
                    .blockingFirst();
        } catch (NoSuchElementException e) {
            timber.log.Timber.e(e);
            return defaultConfiguration;
        }
    }

    public final AdjustConfiguration getAdjustConfiguration2() {
        return getClientConfiguration().getGeneral().getAdjustConfiguration();
    }

    /**
     * Concatenates base URL, host and "/assets/" with no separator added, so base "R/" and host h
     * give "R/h/assets/". A null base URL is concatenated as the text "null".
     */
    public final String getTenantAssetsUrl() {
        try {
            String text = new URL(ApiConfig.getBaseUrl()).getHost();
            return getClientConfiguration().getGeneral().getTenantResourcesBaseUrl() + text + "/assets/";
        } catch (MalformedURLException e) {
            timber.log.Timber.e(e);
        }
        return null;
    }

    /**
     * No fallback: a missing drive configuration throws NullPointerException here.
     */
    public final int getCollisionAlertTimeout2() {
        DriveConfiguration driveConfiguration = getDriveConfiguration2();
        return driveConfiguration.getCollisionAlertTimeout();
    }

    public final String getDefaultCountryCode2() {
        return getClientConfiguration().getGeneral().getDefaultCountryCode();
    }

    public final DriveConfiguration getDriveConfiguration2() {
        return getClientConfiguration().getGeneral().getDriveConfiguration();
    }

    /**
     * Falls back to 5 when no locate configuration matches or the value is zero or negative;
     * configured 0 gives 5, and 12 gives 12.
     */
    public final int getLocateCommandInterval(DeviceType deviceType) {
        LocateConfiguration locateConfiguration = (LocateConfiguration) findLocateConfiguration(deviceType);
        if (locateConfiguration == null || locateConfiguration.getLocateCommandInterval() <= 0) {
            return 5;
        }
        return locateConfiguration.getLocateCommandInterval();
    }

    /**
     * Same rule as the interval, with 30 as the fallback.
     */
    public final int getLocateCommandProcessTimeout(DeviceType deviceType) {
        LocateConfiguration locateConfiguration = (LocateConfiguration) findLocateConfiguration(deviceType);
        if (locateConfiguration == null || locateConfiguration.getLocateCommandProcessTimeout() <= 0) {
            return 30;
        }
        return locateConfiguration.getLocateCommandProcessTimeout();
    }

    /**
     * Same rule, with 600 as the fallback.
     */
    public final int getLocationValidity(DeviceType deviceType) {
        LocateConfiguration locateConfiguration = (LocateConfiguration) findLocateConfiguration(deviceType);
        if (locateConfiguration == null || locateConfiguration.getLocationValidity() <= 0) {
            return 600;
        }
        return locateConfiguration.getLocationValidity();
    }

    /**
     * Reads the configuration twice, as two separate blocking repository reads. A missing section
     * yields a new empty instance on each call, so callers never get null.
     */
    public final ParentalControlConfiguration getParentalControlConfiguration2() {
        if (getClientConfiguration().getGeneral().getParentalControlConfiguration() != null) {
            return getClientConfiguration().getGeneral().getParentalControlConfiguration();
        } else {
            return new ParentalControlConfiguration();
        }
    }

    public final String getIconBaseUrl2() {
        ParentalControlConfiguration parentalControlConfiguration = getParentalControlConfiguration2();
        return parentalControlConfiguration.getIconBaseUrl();
    }

    /**
     * Only the first non-null entry whose type equals deviceType is considered. If that entry is
     * not a LocateConfiguration, the result is null even when a later entry is one: for [plain A,
     * locate A], looking up A stops at index 0 and returns null.
     */
    public final Object findLocateConfiguration(DeviceType deviceType) {
        ClientConfiguration clientConfiguration = getClientConfiguration();

        int indexOfConfiguration = -1;
        List<DeviceConfiguration> deviceConfigurations = clientConfiguration.getDeviceConfigurations();
        if (deviceConfigurations != null) {
            for (int i = 0; i < deviceConfigurations.size(); i++) {
                DeviceConfiguration deviceConfiguration = deviceConfigurations.get(i);
                if (deviceConfiguration != null && deviceConfiguration.getType() == deviceType) {
                    indexOfConfiguration = i;
                    break;
                }
            }
        }

        if (indexOfConfiguration >= 0) {
            DeviceConfiguration requiredLocateConfiguration = deviceConfigurations.get(indexOfConfiguration);
            if (LocateConfiguration.class.isInstance(requiredLocateConfiguration)) {
                return LocateConfiguration.class.cast(requiredLocateConfiguration);
            }
        }

        return null;
    }

    /**
     * Unlike getRateAppProvider, substitutes Custom for a missing value.
     */
    public final RateAppProvider getRateAppProvider2() {
        RateAppProvider rateAppProvider = getClientConfiguration().getGeneral().getRateAppProvider();
        return rateAppProvider == null ? RateAppProvider.Custom : rateAppProvider;
    }

    /**
     * Non-positive values, including an unset 0, become 3600.
     */
    public final int getRuntimePermissionsInterval2() {
        int runtimePermissionsInterval = getClientConfiguration().getGeneral().getRuntimePermissionsInterval();
        return runtimePermissionsInterval <= 0 ? 3600 : runtimePermissionsInterval;
    }

    /**
     * Does the same read as getClientConfiguration but reports false instead of using the default,
     * and logs nothing. RxJava never emits null, so the result is true exactly when an item
     * arrives.
     */
    public final boolean hasClientConfiguration() {
        boolean result;
        try {
            io.reactivex.rxjava3.core.Flowable configurations = this.configRepository.get(null);
            result = (ClientConfiguration) configurations.onErrorResumeNext(error -> io.reactivex.rxjava3.core.Flowable.empty())
                    .blockingFirst() != null;
        } catch (NoSuchElementException e) {
            result = false;
        }
        return result;
    }

    /** Whether the client configuration has a child dashboard at all (general.childDashboard). */
    public final boolean isChildDashboardEnabled() {
        return getClientConfiguration().getGeneral().getChildDashboard() != null;
    }

    public final boolean isFamilyMapVisible() {
        ChildDashboardConfiguration childDashboardConfiguration = getClientConfiguration().getGeneral().getChildDashboard();
        return childDashboardConfiguration != null && childDashboardConfiguration.getFamilyMapVisible();
    }

    /**
     * The branch and the old URL are decided when this method is called, not when the returned
     * Completable is subscribed, so they reflect the configuration before the refresh runs.
     */
    public final io.reactivex.rxjava3.core.Completable refreshConfiguration() {
        if (hasClientConfiguration()) {
            String oldUrl = getClientConfiguration().getGeneral().getTenantResourcesBaseUrl();
            io.reactivex.rxjava3.core.Completable refresh = this.configRepository.refresh();
            return refresh.andThen(io.reactivex.rxjava3.core.Single.just(oldUrl).flatMapCompletable(this::refreshDevicesIfTenantChanged));
        } else {
            io.reactivex.rxjava3.core.Completable refresh = this.configRepository.refresh();
            // Fails fast with NullPointerException before building the chain if the provider is
            // missing.
            Objects.requireNonNull(this.dependencyProvider);
            io.reactivex.rxjava3.core.Single provided = io.reactivex.rxjava3.core.Single.fromCallable(
                    new ProviderCallable(this.dependencyProvider, 0));
            return refresh.andThen(provided.flatMapCompletable(refresher -> ((DeviceRefresher) refresher).refresh(true)));
        }
    }

    /**
     * The devices are refreshed only when the tenant resources base URL differs from the one
     * before the refresh; an unchanged URL completes at once.
     */
    public final io.reactivex.rxjava3.core.Completable refreshDevicesIfTenantChanged(String oldUrl) {
        // Compares the post-refresh configuration with the captured URL; Objects.equals counts
        // null before and after as unchanged.
        if (!Objects.equals(getClientConfiguration().getGeneral().getTenantResourcesBaseUrl(), oldUrl)) {
            // fromCallable defers the ProviderCallable until subscription, so nothing is resolved
            // when the URL is unchanged.
            io.reactivex.rxjava3.core.Single provided = io.reactivex.rxjava3.core.Single.fromCallable(
                    new ProviderCallable(this.dependencyProvider, 1));
            return provided.flatMapCompletable(refresher -> ((DeviceRefresher) refresher).refresh(true));
        }
        return io.reactivex.rxjava3.core.Completable.complete();
    }

}
