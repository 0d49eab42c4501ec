package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * One analytics event of the app, written into the ticks' "app_events" list: the screen's
 * category (none for session and drive events), the action, label and value, the UI session and
 * the time in milliseconds since 1970.
 */
public class AppAnalyticsEvent {
    @Nullable
    public final String category;
    public final String action;
    @Nullable
    public final String label;
    @Nullable
    public final Integer value;
    @Nullable
    public final Integer uiSessionId;
    public final long ts;

    /**
     * @throws AppAnalyticsException when there is no action, which every event must have
     */
    public AppAnalyticsEvent(@Nullable AppAnalyticsScreen screen, String action, @Nullable String label,
                             @Nullable Integer value, @Nullable Integer uiSessionId, long ts)
            throws AppAnalyticsException {
        if (action == null || action.isEmpty()) {
            throw new AppAnalyticsException("an analytics event needs an action");
        }
        this.category = screen == null ? null : screen.getCategory();
        this.action = action;
        this.label = label;
        this.value = value;
        this.uiSessionId = uiSessionId;
        this.ts = ts;
    }
}
