package com.fenlazo.locator.android.services.fcm;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService;
import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.network.pubsub.impl.EventProcessor;

import e.p.a.e.y.x;

/**
 * Fills FcmListenerService from one SdkProvisions. DiagnosticHandler is the only dependency built
 * here rather than taken as provided.
 */
public final class DaggerFcmListenerService_Injector implements FcmListenerService.Injector {
    public final SdkProvisions sdkProvisions;

    private DaggerFcmListenerService_Injector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    /**
     * Creates a new DiagnosticHandler on every call, from three provisions that are each passed to
     * x.a first.
     */
    private DiagnosticHandler getDiagnosticHandler() {
        GeofencePublisherService geofencePublisherService = this.sdkProvisions.getGeofencePublisherService();
        x.a(geofencePublisherService, "Cannot return null from a non-@Nullable component method");
        EventPublisher eventPublisher = this.sdkProvisions.getEventPublisher();
        x.a(eventPublisher, "Cannot return null from a non-@Nullable component method");
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.getCurrentGroupAndUserService();
        x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
        return new DiagnosticHandler(geofencePublisherService, eventPublisher, currentGroupAndUserService);
    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
        LoginStateService loginStateService = this.sdkProvisions.getLoginStateService();
        x.a(loginStateService, "Cannot return null from a non-@Nullable component method");
        fcmListenerService.loginStateService = loginStateService;
        PubNubCryptoService pubNubCryptoService = this.sdkProvisions.getPubNubCryptoService();
        x.a(pubNubCryptoService, "Cannot return null from a non-@Nullable component method");
        fcmListenerService.pubNubCryptoService = pubNubCryptoService;
        EventProcessor eventProcessor = this.sdkProvisions.getEventProcessor();
        x.a(eventProcessor, "Cannot return null from a non-@Nullable component method");
        fcmListenerService.eventProcessor = eventProcessor;
        fcmListenerService.diagnosticHandler = getDiagnosticHandler();
    }

    /**
     * sdkProvisions is the only dependency and must be set before build.
     */
    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder sdkProvisions(SdkProvisions sdkProvisions) {
            // Null is rejected here, at the setter.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        public FcmListenerService.Injector build() {
            x.a(this.sdkProvisions, SdkProvisions.class);
            return new DaggerFcmListenerService_Injector(this.sdkProvisions);
        }
    }
}
