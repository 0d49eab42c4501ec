package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Navigates to LocationAlerts activity
 */
public final class LocationAlertsAction extends BaseFilterAction {
}
