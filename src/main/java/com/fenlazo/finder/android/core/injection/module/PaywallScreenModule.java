/*
 * Dagger module binding the PaywallActivity passed to its constructor at activity scope; the field
 * is final, so the bound activity cannot be swapped.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.activities.PaywallActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PaywallScreenModule {
    private final PaywallActivity activity;

    public PaywallScreenModule(final PaywallActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    PaywallActivity provideView() {
        return this.activity;
    }
}
