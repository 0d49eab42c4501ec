/*
 * Creates PushTokenRegisterJobCreator with lazily resolved feedback, login state, me and pub-sub
 * gateway services, so the job creator can be built before any of them exists.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.network.pubsub.PubSubGateway;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenRegisterJobCreator_Factory implements Factory<PushTokenRegisterJobCreator> {
    public final Provider<FeedbackService> feedbackServiceProvider;
    public final Provider<LoginStateService> loginStateServiceProvider;
    public final Provider<MeService> meServiceProvider;
    public final Provider<PubSubGateway> pubSubGatewayProvider;

    public PushTokenRegisterJobCreator_Factory(Provider<FeedbackService> feedbackServiceProvider, Provider<LoginStateService> loginStateServiceProvider, Provider<MeService> meServiceProvider, Provider<PubSubGateway> pubSubGatewayProvider) {
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.loginStateServiceProvider = loginStateServiceProvider;
        this.meServiceProvider = meServiceProvider;
        this.pubSubGatewayProvider = pubSubGatewayProvider;
    }

    @Override
    public PushTokenRegisterJobCreator get() {
        // New Lazy wrappers per call mean each job creator resolves and caches its own references
        // on first use. The provider order must match the constructor's sequence: feedback, login
        // state, me, then pub-sub gateway.
        return new PushTokenRegisterJobCreator(DoubleCheck.lazy(this.feedbackServiceProvider), DoubleCheck.lazy(this.loginStateServiceProvider), DoubleCheck.lazy(this.meServiceProvider), DoubleCheck.lazy(this.pubSubGatewayProvider));
    }
}
