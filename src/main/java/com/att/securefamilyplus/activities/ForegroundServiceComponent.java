package com.att.securefamilyplus.activities;

import android.app.Service;

/**
 * The service component: one per Hilt service, made by the application's component for Hilt's
 * ServiceComponentManager. The foreground services' injectors cast it to their own marker and
 * read their bindings from {@link #applicationComponent}.
 */
public final class ForegroundServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        com.dallenia.safepath.family.core.services.foreground.GeofenceRefineComponent,
        com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishComponent,
        com.dallenia.safepath.family.core.services.foreground.LocateComponent,
        com.dallenia.safepath.family.core.services.foreground.LocationForegroundComponent,
        com.dallenia.safepath.family.core.services.foreground.StatusLocationComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final Service service;

    public ForegroundServiceComponent(ApplicationComponent applicationComponent, Service service) {
        this.applicationComponent = applicationComponent;
        this.service = service;
    }

    /** Builds a service's component; the service is required. */
    public static final class Builder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public Service service;

        public Builder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ForegroundServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ForegroundServiceComponent(applicationComponent, service);
        }
    }
}
