/*
 * Back handler that reports PermissionsAction.Back through onEvent first and only then pops the
 * back stack.
 */
package com.dallenia.safepath.family.core.activity.screentime

class BackClickAction(
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavController
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(PermissionsAction.Back)
        navController.popBackStack()
    }
}
