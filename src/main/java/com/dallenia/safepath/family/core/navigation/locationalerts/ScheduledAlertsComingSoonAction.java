package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for navigating to the ScheduledAlerts 'coming soon' content
 */
public final class ScheduledAlertsComingSoonAction extends BaseFilterAction {
}
