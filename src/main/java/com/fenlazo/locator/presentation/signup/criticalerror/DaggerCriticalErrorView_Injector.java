/*
 * Gives CriticalErrorView a way to obtain its presenter. The Builder produces an injector, and
 * each call to its buildPresenter() creates a new CriticalErrorPresenter with a new SignInEvents,
 * using no outside dependencies.
 */
package com.fenlazo.locator.presentation.signup.criticalerror;

import com.fenlazo.ring.common.analytics.SignInEvents;

public final class DaggerCriticalErrorView_Injector implements CriticalErrorView.Injector {
    @Override
    public CriticalErrorPresenter buildPresenter() {
        return new CriticalErrorPresenter(new SignInEvents());
    }

    private DaggerCriticalErrorView_Injector() {
    }

    public static final class Builder {
        public Builder() {
        }

        public CriticalErrorView.Injector build() {
            return new DaggerCriticalErrorView_Injector();
        }
    }
}
