/*
 * Destination content that reads the client configuration from the activity's view model. It
 * passes that configuration's pageLearnAboutBirthdayUrl and a back-stack pop action to x.f.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.animation.w
import androidx.compose.runtime.m
import androidx.navigation.j
import androidx.navigation.t0
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor

class InfoScreenComposable(
    private val activity: CreateChildProfileActivity,
    private val navController: t0,
) : Function4<w, j, m, Int, Unit> {
    override fun invoke(
        scope: w,
        entry: j,
        composer: m,
        changed: Int
    ) {
        // The cast needs clientConfigurationService to be a ClientConfigAccessor; any other
        // implementation throws ClassCastException on every invoke.
        val cc = (activity.viewModel
            .clientConfigurationService as ClientConfigAccessor)
            .getClientConfiguration()
        com.android.billingclient.api.x.f(
            cc.general.pageLearnAboutBirthdayUrl,
            PopBackStackAction(navController),
            composer,
            0,
            0
        )
    }
}
