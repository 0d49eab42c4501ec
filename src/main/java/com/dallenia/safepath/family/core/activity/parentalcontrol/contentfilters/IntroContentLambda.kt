/*
 * Compose content for ContentFiltersIntroActivity that passes the activity's profileName state,
 * homeBaseFlow and onboardingFlow to x.contentFiltersIntroScreen.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.compose.runtime.Composer
import com.google.firebase.crashlytics.internal.common.x

class IntroContentLambda(activity: ContentFiltersIntroActivity) : (Composer, Int) -> Unit {

    private val activity: ContentFiltersIntroActivity = activity

    override fun invoke(composer: Composer, changed: Int) {
        x.contentFiltersIntroScreen(
            activity.profileName,
            activity.homeBaseFlow,
            activity.onboardingFlow,
            ContentFiltersActionLambda(activity, 5),
            ContentFiltersActionLambda(activity, 6),
            ContentFiltersActionLambda(activity, 7),
            composer,
            0
        )
    }
}
