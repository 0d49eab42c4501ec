package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for showing the select profiles fragment
 */
public final class ScheduledAlertFragmentAction extends BaseFilterAction {
}
