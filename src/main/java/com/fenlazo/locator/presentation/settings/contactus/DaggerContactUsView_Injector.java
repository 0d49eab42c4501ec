/*
 * Supplies contact-us presenters built from a module's list of settings items. Callers use the
 * nested Builder, which requires provisions before build() and creates the module with its
 * no-argument constructor when none was assigned. buildPresenter asks the module for the items,
 * rejects a null list, and wraps the list in a new presenter.
 */
package com.fenlazo.locator.presentation.settings.contactus;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.locator.presentation.settings.contactus.di.AttContactUsModule;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerContactUsView_Injector implements ContactUsView.Injector {
    public final AttContactUsModule module;

    private DaggerContactUsView_Injector(AttContactUsModule module,
            SdkProvisions provisionsSdkProvisions) {
        this.module = module;
    }

    @Override
    public ContactUsPresenter buildPresenter() {
        List<SettingsItem> items = module.provideContactUsItems();
        // Throws NullPointerException if the module returns null, so the presenter is never given
        // a null item list.
        Preconditions.checkNotNullFromProvides(items);
        return new ContactUsPresenter(items);
    }

    @Override
    public void inject(ContactUsView contactUsView) {
    }

    public static final class Builder {
        public AttContactUsModule module;
        public SdkProvisions provisionsSdkProvisions;

        public Builder() {
        }

        public ContactUsView.Injector build() {
            // The module field is public, so a caller may assign one before build; otherwise a
            // default module is used.
            if (module == null) {
                this.module = new AttContactUsModule();
            }
            // Throws IllegalStateException when setProvisions was never called.
            Preconditions.checkBuilderRequirement(provisionsSdkProvisions, SdkProvisions.class);
            return new DaggerContactUsView_Injector(module, provisionsSdkProvisions);
        }

        public Builder setProvisions(SdkProvisions provisionsSdkProvisions) {
            if (provisionsSdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisionsSdkProvisions = provisionsSdkProvisions;
            return this;
        }
    }
}
