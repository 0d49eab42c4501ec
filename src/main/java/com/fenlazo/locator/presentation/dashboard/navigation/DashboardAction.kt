package com.fenlazo.locator.presentation.dashboard.navigation

import com.fenlazo.ring.navigator.ArglessAction

/**
 * Opens the family's dashboard.
 */
class DashboardAction : ArglessAction()
