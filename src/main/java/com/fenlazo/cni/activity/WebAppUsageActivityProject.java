/*
 * Holds the process-wide state of the usage activity subproject in one eagerly created static
 * instance. Builder collects the DNS activity service, user finder, enrollment state manager and
 * feedback service, and build hands them to initialize on that shared instance. initialize creates
 * the MainComponent graph and stores the services. getInstance refuses access until initialize has
 * run, so build must come before any getInstance call, including those MainModule makes when the
 * graph asks for the DNS service or enrollment manager. Calling build again reinitializes the same
 * instance and replaces its component.
 */
package com.fenlazo.cni.activity;

import com.fenlazo.cni.activity.dagger.DaggerMainComponent;
import com.fenlazo.cni.activity.dagger.MainComponent;
import com.fenlazo.cni.activity.dagger.ServicesModule;
import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

public class WebAppUsageActivityProject {
    /**
     * Created at class load and never reassigned, so every Builder.build and getInstance works on
     * this one object.
     */
    public static final WebAppUsageActivityProject instance = new WebAppUsageActivityProject();
    public MainComponent mainComponent;
    public UserFinderService userFinderService;
    public DnsActivityService dnsActivityService;
    public boolean initialized = false;
    public EnrollmentStateManager enrollmentStateManager;

    /**
     * Synchronized on the class; it throws IllegalStateException until initialize has set the
     * flag. Only this accessor checks the flag, since the field itself is public.
     */
    public static synchronized WebAppUsageActivityProject getInstance() {
        if (!instance.initialized) {
            throw new IllegalStateException("Need to run builder and configure service before getting instance");
        }
        return instance;
    }

    public final void initialize(DnsActivityService dnsActivityService,
                            UserFinderService userFinderService,
                            EnrollmentStateManager enrollmentStateManager,
                            FeedbackService feedbackService) {
        Log.d("Initializing Usage Activity Subproject");
        // Once the flag is set, getInstance succeeds from here on, though the service fields stay
        // as they were until the assignments below run.
        initialized = true;
        // The component receives only the user finder and feedback service directly. The DNS
        // service and enrollment manager reach it through MainModule, which reads them back from
        // this instance when first asked.
        mainComponent = new DaggerMainComponent.Builder()
                .servicesModule(new ServicesModule(userFinderService))
                .feedbackServiceModule(new ServicesModule.FeedbackServiceModule(feedbackService))
                .build();

        this.dnsActivityService = dnsActivityService;
        this.userFinderService = userFinderService;
        this.enrollmentStateManager = enrollmentStateManager;
    }

    public DnsActivityService getDnsWebAppActivityService() {
        return dnsActivityService;
    }

    public EnrollmentStateManager getEnrollmentStateManager() {
        return enrollmentStateManager;
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }

    public UserFinderService getUserFinderService() {
        return userFinderService;
    }

    public static class Builder {
        public DnsActivityService dnsActivityService;
        public UserFinderService userFinderService;
        public EnrollmentStateManager enrollmentStateManager;
        public FeedbackService feedbackService;

        public Builder() {
        }

        public WebAppUsageActivityProject build() {
            // build never creates a new project; it reinitializes the shared instance, and any
            // setter left uncalled passes null into initialize.
            WebAppUsageActivityProject instance = WebAppUsageActivityProject.instance;
            instance.initialize(dnsActivityService, userFinderService, enrollmentStateManager, feedbackService);
            return instance;
        }

        public Builder setUserFinderService(UserFinderService userFinderService) {
            this.userFinderService = userFinderService;
            return this;
        }

        public Builder setDnsActivityService(DnsActivityService dnsActivityService) {
            this.dnsActivityService = dnsActivityService;
            return this;
        }

        public Builder setEnrollmentStateManager(EnrollmentStateManager enrollmentStateManager) {
            this.enrollmentStateManager = enrollmentStateManager;
            return this;
        }

        public Builder setFeedbackService(FeedbackService feedbackService) {
            this.feedbackService = feedbackService;
            return this;
        }

    }
}
