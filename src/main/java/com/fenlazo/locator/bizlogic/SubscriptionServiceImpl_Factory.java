/*
 * Creates a SubscriptionServiceImpl on each get() call, handing it whatever the
 * SubscriptionDataManager provider returns at that moment.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.SubscriptionDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionServiceImpl_Factory implements Factory<SubscriptionServiceImpl> {
    public final Provider<SubscriptionDataManager> subscriptionDataManagerProvider;

    public SubscriptionServiceImpl_Factory(Provider<SubscriptionDataManager> subscriptionDataManagerProvider) {
        this.subscriptionDataManagerProvider = subscriptionDataManagerProvider;
    }

    @Override
    public SubscriptionServiceImpl get() {
        // The provider is resolved eagerly here, not wrapped with DoubleCheck.lazy.
        return new SubscriptionServiceImpl(this.subscriptionDataManagerProvider.get());
    }
}
