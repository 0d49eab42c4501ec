package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for navigating to the SafeZones activity
 */
public final class SafeZonesAction extends BaseFilterAction {
}
