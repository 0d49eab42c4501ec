/*
 * Declares no members; SubscriptionNavigationHandler maps it to
 * SubscriptionCancellationSettingsActivity.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class AccountDeactivationRoute extends BaseFilterAction {}
