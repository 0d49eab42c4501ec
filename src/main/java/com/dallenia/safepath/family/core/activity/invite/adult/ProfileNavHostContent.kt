/*
 * Composable body for the profile-creation activity. It gets a controller from the first call,
 * stores it on the activity, and passes it to the host call along with the name
 * ProfileCreateScreen and a CreateProfileNavGraph built from the same activity and controller.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import androidx.compose.runtime.Composer

class ProfileNavHostContent(private val activity: CreateProfileActivity) :
    Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            val navController = com.afollestad.materialdialogs.utils.a.r0(arrayOf(), composer)
            // The controller is stored on every composition, so the activity holds the controller
            // that the graph was built with.
            activity.navController = navController
            com.bumptech.glide.c.o(
                navController,
                "ProfileCreateScreen",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                CreateProfileNavGraph(activity, navController),
                composer,
                56,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
