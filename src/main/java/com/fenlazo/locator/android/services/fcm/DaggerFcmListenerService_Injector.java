/*
 * Fills FcmListenerService's four injected fields from an SdkProvisions instance, acting as
 * FcmListenerService.Injector. The nested Builder must be given the provisions before build, and
 * the injector keeps them for later inject calls. inject copies the login-state, crypto and
 * event-processor services from the provisions. It then builds a DiagnosticHandler from three
 * other provisions, checking each value for null before use.
 */
package com.fenlazo.locator.android.services.fcm;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService;
import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.network.pubsub.impl.EventProcessor;

import dagger.internal.Preconditions;

public final class DaggerFcmListenerService_Injector implements FcmListenerService.Injector {
    public final SdkProvisions sdkProvisions;

    private DaggerFcmListenerService_Injector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    /**
     * Creates a new DiagnosticHandler on every call, from three provisions that are each passed to
     * the Preconditions check first.
     */
    private DiagnosticHandler getDiagnosticHandler() {
        GeofencePublisherService geofencePublisherService = this.sdkProvisions.geofencePublisherService();
        Preconditions.checkNotNullFromComponent(geofencePublisherService);
        EventPublisher eventPublisher = this.sdkProvisions.eventPublisher();
        Preconditions.checkNotNullFromComponent(eventPublisher);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        return new DiagnosticHandler(geofencePublisherService, eventPublisher, currentGroupAndUserService);
    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
        LoginStateService loginStateService = this.sdkProvisions.loginStateService();
        Preconditions.checkNotNullFromComponent(loginStateService);
        fcmListenerService.loginStateService = loginStateService;
        PubNubCryptoService pubNubCryptoService = this.sdkProvisions.pubNubCryptoService();
        Preconditions.checkNotNullFromComponent(pubNubCryptoService);
        fcmListenerService.pubNubCryptoService = pubNubCryptoService;
        EventProcessor eventProcessor = this.sdkProvisions.eventProcessor();
        Preconditions.checkNotNullFromComponent(eventProcessor);
        fcmListenerService.eventProcessor = eventProcessor;
        fcmListenerService.diagnosticHandler = getDiagnosticHandler();
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        /**
         * Throws a NullPointerException at once for null input instead of waiting for build.
         */
        public Builder sdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        /**
         * checkBuilderRequirement throws when sdkProvisions was never set; unlike the
         * location-service builder there is no module here to default.
         */
        public FcmListenerService.Injector build() {
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerFcmListenerService_Injector(this.sdkProvisions);
        }
    }
}
