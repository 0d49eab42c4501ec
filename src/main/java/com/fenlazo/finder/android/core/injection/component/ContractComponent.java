/*
 * Activity-scoped Dagger subcomponent that injects the contract activity; bindings marked with
 * that scope are created once per subcomponent instance rather than per request.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.ContractModule;
import com.fenlazo.finder.android.core.signup.ContractActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {
    ContractModule.class
})
public interface ContractComponent {

    ContractActivity inject(ContractActivity signupContractScreen);
}
