package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.ArglessAction;

/**
 * Ends the content-filter flow.
 */
public class AppControlsFinishAction extends ArglessAction {
}
