/*
 * Builds the product tips presenter from a list of settings items, supplied by an AttTipsModule,
 * and the current group and user service from SdkProvisions. The Builder only takes provisions;
 * build creates a default AttTipsModule when none was assigned. Each getPresenter call asks the
 * module for a new list and returns a new presenter, and inject does nothing to the view.
 */
package com.fenlazo.locator.presentation.settings.tips;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.locator.presentation.settings.tips.di.AttTipsModule;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerProductTipsView_Injector implements ProductTipsView.Injector { 
    public final AttTipsModule tipsModule;
    public final SdkProvisions provisions;

    private DaggerProductTipsView_Injector(AttTipsModule tipsModuleParam, SdkProvisions provisionsParam) {
        this.tipsModule = tipsModuleParam;
        this.provisions = provisionsParam;
    }

    @Override
    public void inject(ProductTipsView productTipsView) {
    }

    @Override
    public ProductTipsPresenter getPresenter() {
        // The module is asked for the list on each call, and a null list throws a
        // NullPointerException at once.
        List<SettingsItem> items = tipsModule.productTipsItems();
        Preconditions.checkNotNullFromProvides(items);
        CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        return new ProductTipsPresenter(items, currentGroupAndUserService);
    }

    public static final class Builder {
        public AttTipsModule tipsModule;
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        public ProductTipsView.Injector build() {
            // The Builder has no setter for the module, so unless the public field was assigned
            // directly, a new AttTipsModule is created here.
            if (tipsModule == null) {
                this.tipsModule = new AttTipsModule();
            }
            // Build fails if setSdkProvisions was never called; the module, by contrast, is never
            // required from the caller.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerProductTipsView_Injector(tipsModule, provisions);
        }

    }
}
