package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for showing the recurrence fragment
 */
public final class ScheduledAlertsFragmentAction extends BaseFilterAction {
}
