package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for navigating to the ScheduledAlerts activity
 */
public final class ScheduledAlertsAction extends BaseFilterAction {
}
