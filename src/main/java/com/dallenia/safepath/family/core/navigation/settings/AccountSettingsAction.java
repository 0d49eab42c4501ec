/*
 * Declares no members; AccountNavigationHandler maps it to AccountSettingsActivity.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class AccountSettingsAction extends BaseFilterAction {}
