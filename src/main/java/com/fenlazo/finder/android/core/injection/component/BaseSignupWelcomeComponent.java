/*
 * Dagger subcomponent, created through the application component's plus method, that fills the
 * signup welcome activity's injected fields from its module.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.SignupWelcomeActivity;
import com.fenlazo.finder.android.core.injection.module.BaseSignupWelcomeModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        BaseSignupWelcomeModule.class
})
public interface BaseSignupWelcomeComponent {

    SignupWelcomeActivity inject(SignupWelcomeActivity signupWelcomeActivity);
}
