/*
 * Translates between the app's NotificationSettingsEntity, which holds an email flag and a mobile
 * flag for each kind of notification, and the gateway's VzwNotificationSettings. Reading fetches
 * the settings and converts each delivery method with toSetting. Writing converts each setting
 * with toDeliveryMethod into a request and sends it. Both wait for a token from
 * getAccessTokenOrError and carry a correlation id and the user agent.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.NotificationSettingsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.NotificationSettingsApi;

import com.fenlazo.ring.commons.entities.BaseNotificationSetting;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.model.VzwNotificationDeliveryMethod;
import com.fenlazo.ring.gateway.model.VzwNotificationSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A member's notification settings over the notification settings API.
 */
public class NotificationSettingsNetworkingImpl implements NotificationSettingsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final NotificationSettingsApi notificationSettingsApi;

    @Inject
    public NotificationSettingsNetworkingImpl(AccessTokenValidator accessTokenValidator, NotificationSettingsApi notificationSettingsApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.notificationSettingsApi = notificationSettingsApi;
    }

    /** The settings as the server holds them, for the account's user. */
    @Override
    public Single<NotificationSettingsEntity> getNotificationSettings(String groupId, String accountId) {
        // firstOrError takes the API Observable's first item and fails if there is none. The
        // arguments go to the entity in this order: emergency, night, school, unknown contact,
        // watchlist contact, the weekly report, and accountId. A null weekly report becomes false.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMap(token -> notificationSettingsApi.getNotificationSettings(token, groupId, accountId, CorrelationId.get(), UserAgent.get())
                        .firstOrError())
                .map(settings -> new NotificationSettingsEntity(toSetting(settings.getEmergency()), toSetting(settings.getNightActivity()),
                        toSetting(settings.getSchoolActivity()), toSetting(settings.getUnknownContact()),
                        toSetting(settings.getWatchlistContact()), Boolean.TRUE.equals(settings.getWeeklyReport()), accountId));
    }

    @Override
    public Completable updateNotificationSettings(String groupId, String accountId, NotificationSettingsEntity settings) {
        // The entity's getter names differ from the request's: emergency number maps to emergency,
        // night hours to night activity, school hours to school activity, and watched contact to
        // watchlist contact. A null setting leaves that request field null.
        VzwNotificationSettings request = new VzwNotificationSettings()
                .emergency(toDeliveryMethod(settings.getEmergencyNumber()))
                .nightActivity(toDeliveryMethod(settings.getNightHours()))
                .schoolActivity(toDeliveryMethod(settings.getSchoolHours()))
                .unknownContact(toDeliveryMethod(settings.getUnknownContact()))
                .watchlistContact(toDeliveryMethod(settings.getWatchedContact()))
                .weeklyReport(settings.getWeeklyReport());
        // The request is built once, before the token arrives; ignoreElements keeps only
        // completion or the error.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> notificationSettingsApi.updateNotificationSettings(token, groupId, accountId, request,
                        CorrelationId.get(), UserAgent.get()))
                .ignoreElements();
    }

    /** A kind of notification the server leaves out is sent neither by email nor to the phones. */
    public static BaseNotificationSetting toSetting(VzwNotificationDeliveryMethod method) {
        if (method == null) {
            return new BaseNotificationSetting(false, false);
        }
        // A flag counts only when the server sent TRUE, so null reads as off. For example,
        // includeInDailyEmail null and mobile TRUE reach the constructor as (false, true).
        return new BaseNotificationSetting(Boolean.TRUE.equals(method.getIncludeInDailyEmail()), Boolean.TRUE.equals(method.getMobile()));
    }

    /**
     * Works in the reverse direction to toSetting, but a null setting gives null rather than a
     * method with both flags off. A null setting that is sent and then read back therefore returns
     * as (false, false).
     */
    public static VzwNotificationDeliveryMethod toDeliveryMethod(BaseNotificationSetting setting) {
        if (setting == null) {
            return null;
        }
        return new VzwNotificationDeliveryMethod().includeInDailyEmail(setting.getEmailEnabled()).mobile(setting.getMobileEnabled());
    }
}
