package com.fenlazo.pairall.dagger;

import com.fenlazo.pairall.screen.sendlink.SendLinkContract;

/**
 * The pair-all feature's component: it builds the send-link screen's subcomponent.
 */
public interface PairAllComponent {

    SendLinkContract.Subcomponent createSendLinkSubcomponent(SendLinkContract.Module module);
}
