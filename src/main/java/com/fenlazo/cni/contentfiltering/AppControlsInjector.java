package com.fenlazo.cni.contentfiltering;

import com.fenlazo.ring.common.dagger.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * {@link AndroidInjector} for a {@link AppControlsActivity}.
 */
@ActivityScope
public interface AppControlsInjector extends AndroidInjector<AppControlsActivity> {

    public static abstract class Builder extends AndroidInjector.Builder<AppControlsActivity> {

        @Override
        public void seedInstance(AppControlsActivity viewConductor) {
            // The activity is passed as both the Activity and the UiStateHandler.
            // conductorViewContainer and savedState must already be set, which onCreate does before
            // injecting.
            this.setModule(new AppControlsConductorModule(viewConductor, viewConductor, viewConductor.conductorViewContainer,
                    viewConductor.getIntent().getExtras(), viewConductor.savedState));
        }

        @Override
        public abstract AppControlsInjector build();

        public abstract void setModule(AppControlsConductorModule module);
    }

}
