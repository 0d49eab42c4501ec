package com.fenlazo.locator.events;

/** Where a flow was started from; its value goes to the screens it opens and to analytics. */
public enum Source {
    DASHBOARD,
    DASHBOARD_CONTENT_FILTERS,
    DASHBOARD_PAIRING,
    DASHBOARD_USAGE_LIMITS,
    LOCATION_ALERTS,
    MANAGE_FAMILY,
    MAP_BANNER,
    MAP_DETAIL_BANNER,
    OTHER,
    PAUSE_INTERNET,
    SCHEDULED_LOCATION_ALERTS,
    TAMPER,
    USER_DASHBOARD,
    WEB_APP_ACTIVITY;

    public String getSourceValue() {
        return name();
    }
}
