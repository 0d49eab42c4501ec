/*
 * Declares no members; SubscriptionNavigationHandler maps it to SubscriptionSettingsActivity.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class SubscriptionSettingsNavigation extends BaseFilterAction {}
