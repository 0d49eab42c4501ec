package com.dallenia.safepath.family.core.navigation.drive;

import com.dallenia.safepath.family.core.navigation.filters.BaseFilterAction;

/**
 * Navigation action launching the drive ranking activity.
 */
public final class DriveRankingAction extends BaseFilterAction {
}
