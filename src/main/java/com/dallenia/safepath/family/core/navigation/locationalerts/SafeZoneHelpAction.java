package com.dallenia.safepath.family.core.navigation.locationalerts;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Action for showing safezone help
 */
public final class SafeZoneHelpAction extends BaseFilterAction {
}
