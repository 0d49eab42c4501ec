package com.fenlazo.locator.presentation.homenetwork.navigation

import com.fenlazo.ring.navigator.ArglessAction

/**
 * Router protection navigator action.
 */
internal class RouterProtectionAction : ArglessAction()
