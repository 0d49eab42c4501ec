/*
 * Declares no members; AccountNavigationHandler maps it to SecuritySettingsActivity.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class SecuritySettingsNavigation extends BaseFilterAction {}
