/*
 * Root Dagger graph for the app, built from the application, ad-conversion and Optimizely modules.
 * It injects the application object and exposes two objects to code that is not injected. It also
 * acts as the factory for the per-screen subcomponents through overloaded plus methods. Each
 * subcomponent sees every binding of this component as well as those of the modules passed to its
 * plus call.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.injection.module.AdConversionModule;
import com.fenlazo.finder.android.core.injection.module.ApplicationModule;
import com.fenlazo.finder.android.core.injection.module.BaseSignupWelcomeModule;
import com.fenlazo.finder.android.core.injection.module.ContractModule;
import com.fenlazo.finder.android.core.injection.module.CreatePlaceModule;
import com.fenlazo.finder.android.core.injection.module.CreateScheduleModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.FinderMapModule;
import com.fenlazo.finder.android.core.injection.module.HistoryModule;
import com.fenlazo.finder.android.core.injection.module.ImproveLocationModule;
import com.fenlazo.finder.android.core.injection.module.InviteCodeModule;
import com.fenlazo.finder.android.core.injection.module.LandingScreenModule;
import com.fenlazo.finder.android.core.injection.module.OptimizelyModule;
import com.fenlazo.finder.android.core.injection.module.PaywallScreenModule;
import com.fenlazo.finder.android.core.injection.module.SignupCreateAccountModule;
import com.fenlazo.finder.android.core.injection.module.SignupWantToLocateModule;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from the three modules are created once and shared for as long as this
 * component instance lives, including with every subcomponent it creates.
 */
@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                AdConversionModule.class,
                OptimizelyModule.class
        }
)
public interface ApplicationComponent {

    /**
     * Injects dependencies into the AndroidLocatorApplication instance and returns it.
     */
    AndroidLocatorApplication inject(AndroidLocatorApplication app);

    // Provision methods like this one and the next let code outside injection fetch these objects
    // directly from the graph.
    AdConversionManager getAdConversionManager();

    OptimizelyWrapper getOptimizelyWrapper();

    // The caller must construct and pass each module instance. Overloads of plus are told apart
    // only by their parameter types, so no two of them may take the same list of module types.
    SignupWantToLocateComponent plus(SignupWantToLocateModule module, FinderCommonApiModule commonApiModule);

    ScheduleScreenComponent plus(FinderCommonApiModule finderContractModule);

    HistoryComponent plus(HistoryModule module, FinderCommonApiModule finderContractModule);

    // The contract subcomponent is activity-scoped, so its scoped bindings last as long as the
    // returned component object.
    ContractComponent plus(ContractModule module);

    CreateScheduleComponent plus(CreateScheduleModule module, FinderCommonApiModule finderContractModule);

    CreatePlaceComponent plus(CreatePlaceModule module);

    FinderMapComponent plus(FinderMapModule module);

    LandingScreenComponent plus(LandingScreenModule module);

    SignupCreateAccountComponent plus(SignupCreateAccountModule module);

    BaseSignupWelcomeComponent plus(BaseSignupWelcomeModule module);

    InviteCodeComponent plus(InviteCodeModule module);

    ImproveLocationComponent plus(ImproveLocationModule module);

    PaywallScreenComponent plus(PaywallScreenModule module);
}
