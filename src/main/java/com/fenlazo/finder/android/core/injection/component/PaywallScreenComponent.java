package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.activities.PaywallActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.PaywallScreenModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the PaywallActivity.
 */
@ActivityScope
@Subcomponent(modules = {PaywallScreenModule.class})
public interface PaywallScreenComponent {

    /**
     * Injects the PaywallActivity.
     */
    PaywallActivity inject(PaywallActivity paywallActivity);

}
