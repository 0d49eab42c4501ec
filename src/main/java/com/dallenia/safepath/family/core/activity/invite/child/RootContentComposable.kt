/*
 * Sets up the navigation content. It gets a controller from r0 and stores it on the activity. It
 * then passes that controller to c.o together with the route string ProfileCreateScreen and a
 * NavHostBuilder that registers the three destinations.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.runtime.m
import androidx.navigation.c1

class RootContentComposable(
    private val activity: CreateChildProfileActivity,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val nc = com.afollestad.materialdialogs.utils.a.r0(arrayOf<c1<*>>(), composer)
            // This is reassigned every time this branch runs, so activity.navController always
            // holds the most recent controller returned by r0.
            activity.navController = nc
            com.bumptech.glide.c.o(
                nc,
                "ProfileCreateScreen",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                NavHostBuilder(activity, nc),
                composer,
                56,
                508
            )
        }
    }
}
