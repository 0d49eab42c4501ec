/*
 * Declares the three services the activity subproject's graph exposes: user finder, feedback
 * service and DNS activity service, each served by DaggerMainComponent from a memoized provider.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import javax.inject.Singleton;

@Singleton
public interface MainComponent {
    UserFinderService getUserFinderService();

    FeedbackService getFeedbackService();

    DnsActivityService getDnsActivityService();
}
