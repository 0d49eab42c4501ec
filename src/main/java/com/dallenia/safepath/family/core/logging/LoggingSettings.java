/*
 * Holds the client configuration and analytics settings, and converts a level name into the
 * integer level that LogLevel2 defines for it.
 */
package com.dallenia.safepath.family.core.logging;

import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.logging.LogLevel2;

public final class LoggingSettings implements LogTarget {
    public final ClientConfigAccessor clientConfiguration;
    public final AnalyticsSettings analytics;

    public LoggingSettings(ClientConfigAccessor clientConfigurationService, AnalyticsSettings analytics) {
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.clientConfiguration = clientConfigurationService;
        this.analytics = analytics;
    }

    /**
     * Null, names in which NullChecks.contains finds "OFF", and names with no matching LogLevel2
     * constant all give Integer.MAX_VALUE. valueOf matches constant names exactly, so a name with
     * different casing throws and falls through.
     */
    public static int parseLogLevel(String str) {
        if (str != null && !NullChecks.contains(str, "OFF")) {
            try {
                return LogLevel2.valueOf(str).getLevel();
            } catch (Throwable throwable) {
                // The failure is wrapped and dropped, so control reaches the shared fallback.
                kotlin.ResultKt.createFailure(throwable);
            }
        }
        return Integer.MAX_VALUE;
    }
}
