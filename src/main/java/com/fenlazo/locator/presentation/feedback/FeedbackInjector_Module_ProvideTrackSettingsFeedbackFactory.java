package com.fenlazo.locator.presentation.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory that exposes the module's track-settings flag as a boxed Boolean, reading it
 * again from the module on every get().
 */
public final class FeedbackInjector_Module_ProvideTrackSettingsFeedbackFactory implements Factory<Boolean> {
    public final FeedbackInjector.Module module;

    public FeedbackInjector_Module_ProvideTrackSettingsFeedbackFactory(FeedbackInjector.Module module2) {
        this.module = module2;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return this.module.isTrackSettingsFeedback();
    }
}
