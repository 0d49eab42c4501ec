/*
 * Implements MainComponent by wrapping each module's provider factory in DoubleCheck, so each
 * service is fetched once and then reused for the component's lifetime. The Builder collects
 * ServicesModule and FeedbackServiceModule, which must be supplied, creates a MainModule if none
 * was set, and passes all three to the private constructor. Services are read from the modules
 * lazily, on the first getter call. That is why MainModule can read from
 * WebAppUsageActivityProject: the read happens after initialize has already run.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    public Provider<DnsActivityService> dnsActivityServiceProvider;
    public Provider<FeedbackService> feedbackServiceProvider;
    public Provider<UserFinderService> userFinderServiceProvider;

    private DaggerMainComponent(MainModule mainModule, ServicesModule servicesModule, ServicesModule.FeedbackServiceModule feedbackServiceModule) {
        // DoubleCheck memoizes: the first get calls the wrapped factory, and later gets return
        // that same object.
        this.dnsActivityServiceProvider = DoubleCheck.provider(new MainModule_ProvidesDnsActivityServiceFactory(mainModule));
        this.userFinderServiceProvider = DoubleCheck.provider(new ServicesModule_UserFinderServiceFactory(servicesModule));
        DoubleCheck.provider(new MainModule_ProvideEnrollmentStateManagerFactory(mainModule));
        this.feedbackServiceProvider = DoubleCheck.provider(new ServicesModule_FeedbackServiceModule_FeedbackServiceFactory(feedbackServiceModule));
    }

    @Override
    public DnsActivityService getDnsActivityService() {
        return this.dnsActivityServiceProvider.get();
    }

    @Override
    public FeedbackService getFeedbackService() {
        return this.feedbackServiceProvider.get();
    }

    @Override
    public UserFinderService getUserFinderService() {
        return this.userFinderServiceProvider.get();
    }

    public static final class Builder {
        public ServicesModule.FeedbackServiceModule feedbackServiceModule;
        public MainModule mainModule;
        public ServicesModule servicesModule;

        public Builder() {
        }

        public MainComponent build() {
            // MainModule takes no constructor arguments, so a default is made here. The other two
            // modules carry injected services and cannot be defaulted, so checkBuilderRequirement
            // throws IllegalStateException if either is missing.
            if (this.mainModule == null) {
                this.mainModule = new MainModule();
            }
            Preconditions.checkBuilderRequirement(this.servicesModule, ServicesModule.class);
            Preconditions.checkBuilderRequirement(this.feedbackServiceModule, ServicesModule.FeedbackServiceModule.class);
            return new DaggerMainComponent(this.mainModule, this.servicesModule, this.feedbackServiceModule);
        }

        public Builder feedbackServiceModule(ServicesModule.FeedbackServiceModule feedbackServiceModule) {
            // Null is rejected at set time with NullPointerException, earlier than the requirement
            // check in build.
            if (feedbackServiceModule == null) {
                throw new NullPointerException();
            }
            this.feedbackServiceModule = feedbackServiceModule;
            return this;
        }

        public Builder servicesModule(ServicesModule servicesModule) {
            if (servicesModule == null) {
                throw new NullPointerException();
            }
            this.servicesModule = servicesModule;
            return this;
        }
    }
}
