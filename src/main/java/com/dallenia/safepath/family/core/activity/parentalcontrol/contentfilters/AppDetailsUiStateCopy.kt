package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

/**
 * Copy of the app details state with the named fields replaced; every field left out keeps its
 * value (the Java class's copy$default turns a left-out flag off instead).
 */
fun AppDetailsUiState.copy(
    profileName: String = this.profileName,
    ageGroup: ProfileAgeGroup? = this.ageGroup,
    mainCategoryName: String = this.mainCategoryName,
    currentTimeLimit: Map<*, *>? = this.currentTimeLimit,
    imageBaseUrl: String = this.imageBaseUrl,
    isContentFilterEnabled: Boolean = this.isContentFilterEnabled,
    isTimeLimitEnabled: Boolean = this.isTimeLimitEnabled,
    isCFLocallyEnabled: Boolean = this.isCFLocallyEnabled,
    isTLLocallyEnabled: Boolean = this.isTLLocallyEnabled,
    shouldShowCFDisabledDialog: Boolean = this.shouldShowCFDisabledDialog,
    shouldShowTLDisabledDialog: Boolean = this.shouldShowTLDisabledDialog,
    filtersAppDetailsActions: List<*> = this.filtersAppDetailsActions,
): AppDetailsUiState = AppDetailsUiState(
    profileName, ageGroup, mainCategoryName, currentTimeLimit, imageBaseUrl,
    isContentFilterEnabled, isTimeLimitEnabled, isCFLocallyEnabled, isTLLocallyEnabled,
    shouldShowCFDisabledDialog, shouldShowTLDisabledDialog, filtersAppDetailsActions
)
