/*
 * Mutable holder of plan feature flags and numeric limits; every flag starts false and every limit
 * starts at zero until a caller assigns it.
 */
package com.dallenia.safepath.family.core.data.model

import androidx.annotation.Keep

@Keep
open class PricePlanData {
    /**
     * Each Allowed flag and its Enabled partner are set independently; nothing here ties one to
     * the other.
     */
    var collisionDetectionAllowed: Boolean = false
    var collisionDetectionEnabled: Boolean = false

    var contentFilterSurveyAllowed: Boolean = false
    var contentFilterSurveyEnabled: Boolean = false

    var dailyEmailAllowed: Boolean = false
    var dailyEmailEnabled: Boolean = false

    var defaultParentalControlConfigurationsEnabled: Boolean = false

    var driveRankingAllowed: Boolean = false
    var driveRankingEnabled: Boolean = false

    var rewardsAllowed: Boolean = false
    var rewardsEnabled: Boolean = false

    var screenTimeAllowed: Boolean = false
    var screenTimeEnabled: Boolean = false

    var sendFeedbackAllowed: Boolean = false
    var sendFeedbackEnabled: Boolean = false

    var socialMediaIntelligenceAllowed: Boolean = false
    var socialMediaIntelligenceEnabled: Boolean = false

    var timeLimitsSurveyAllowed: Boolean = false
    var timeLimitsSurveyEnabled: Boolean = false

    var weeklyEmailAllowed: Boolean = false
    var weeklyEmailEnabled: Boolean = false

    var maxGeofences: Int = 0;
    var maxCustomFilters: Int = 0;
    var maxScheduledAlerts: Int = 0;

    /**
     * Leaves all flags false and all three limits at zero, for callers that fill fields
     * afterwards.
     */
    constructor()
    /**
     * Sets only the three limits; every flag keeps its false default.
     */
    constructor(
        maxGeofences: Int,
        maxCustomFilters: Int,
        maxScheduledAlerts: Int
    ) {
        this.maxGeofences = maxGeofences;
        this.maxCustomFilters = maxCustomFilters;
        this.maxScheduledAlerts = maxScheduledAlerts;
    }
}
