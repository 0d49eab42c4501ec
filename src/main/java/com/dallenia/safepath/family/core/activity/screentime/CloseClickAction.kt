/*
 * Close handler that reports PermissionsAction.Close through onEvent before popping the back
 * stack, so listeners see the event first.
 */
package com.dallenia.safepath.family.core.activity.screentime

class CloseClickAction(
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavController
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(PermissionsAction.Close)
        navController.popBackStack()
    }
}
