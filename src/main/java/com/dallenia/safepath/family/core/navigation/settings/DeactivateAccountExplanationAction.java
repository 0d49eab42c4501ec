/*
 * Declares no members; PrivacyNavigationHandler maps it to DeactivateAccountExplanationActivity.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

public final class DeactivateAccountExplanationAction extends BaseFilterAction {}
