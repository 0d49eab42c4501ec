package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for navigating to the LocationAlerts 'coming soon' content
 */
public final class LocationAlertsComingSoonAction extends BaseFilterAction {
}
