/*
 * Gives the tracking SDK its service settings from app sources. The component names point at the
 * app's recording service and anomaly receiver, and release mode is the inverse of the debug flag.
 * The API key and endpoint come from the provider entry of the drive configuration.
 */
package com.dallenia.safepath.family.core.drive;

import android.content.ComponentName;
import android.content.Context;

import com.talvario.sdk.types.ServiceConfiguration;
import com.dallenia.safepath.family.core.data.model.DriveConfiguration;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DriveServiceConfiguration extends ServiceConfiguration {

    public final Context context;
    public final ApptentiveSettingsProvider clientConfigurationService;

    public DriveServiceConfiguration(Context context,
                                     ApptentiveSettingsProvider clientConfigurationService) {
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.context = context;
        this.clientConfigurationService = clientConfigurationService;
    }

    @Override
    public ComponentName getTripRecordingService() {
        return new ComponentName(context, CmtRecordingService.class);
    }

    @Override
    public ComponentName getAnomalyReceiver() {
        return new ComponentName(context, CmtAnomalyReceiver.class);
    }

    @Override
    public boolean isReleaseMode() {
        return !com.afollestad.materialdialogs.utils.a.isDebugEnabled(context);
    }

    @Override
    public String getCmtApiKey() {
        String apiKey = null;
        // The settings provider must also be a ClientConfigAccessor, or this cast throws.
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) clientConfigurationService;
        DriveConfiguration driveConfiguration = clientConfigAccessor.getDriveConfiguration2();
        // The key is null when either the drive configuration or its provider is absent, and an
        // empty key passes through unchanged.
        if (driveConfiguration != null) {
            DriveConfiguration.Provider provider = driveConfiguration.getProvider();
            apiKey = provider != null ? provider.getKey() : null;
        }
        return apiKey;
    }

    @Override
    public String getEndpoint() {
        String endpoint = null;
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) clientConfigurationService;
        DriveConfiguration driveConfiguration = clientConfigAccessor.getDriveConfiguration2();
        if (driveConfiguration != null) {
            DriveConfiguration.Provider provider = driveConfiguration.getProvider();
            // The provider's environment value serves as the endpoint.
            endpoint = provider != null ? provider.getEnvironment() : null;
        }

        // When the configuration or provider is missing, or the environment is null, the
        // superclass's default endpoint is used, so a configured value always wins.
        if (endpoint == null) {
            endpoint = super.getEndpoint();
        }
        return endpoint;
    }
}
