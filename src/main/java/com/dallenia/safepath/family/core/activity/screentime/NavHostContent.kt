/*
 * Produces the screen-time navigation content. It collects the view model's uiStateFlow, gets a
 * navController from a.r0, and passes both, wrapped in a NavHostGraphBuilder, to c.o with the
 * route string "EditScreen".
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import androidx.navigation.c1

class NavHostContent(private val activity: ScreenTimeActivity) : Function2<m?, Int, Unit> {
    override fun invoke(
        p0: m?,
        p1: Int
    ) {
        // The short branch runs only when p1 masked with 0xb equals 2 and C() returns true; any
        // other flag value goes to the full branch.
        if ((p1 and 0xb) == 2 && (p0 as w0).C()) {
            (p0 as w0).X()
        } else {
            // This collected state is the one object that NavHostGraphBuilder hands to all three
            // destinations, so they all read the same state.
            val rawState = com.bumptech.glide.DisplayHelpers.collectAsState(activity.viewModel.uiStateFlow, p0)
            val navController = com.afollestad.materialdialogs.utils.a.r0(arrayOf<c1<*>>(), p0)
            com.bumptech.glide.c.o(
                navController,
                "EditScreen",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                NavHostGraphBuilder(activity, rawState, navController),
                p0,
                56,
                508
            )
        }
    }
}
