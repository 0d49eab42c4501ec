/*
 * Navigation action that subclasses ArglessAction, carrying no arguments and adding no members.
 */
package com.fenlazo.locator.presentation.splash.navigation

import com.fenlazo.ring.navigator.ArglessAction

class FeedbackDeepLinkAction : ArglessAction()
