/*
 * Three builder steps lead from the application's component to an activity's component. Builder
 * collects the saved-state holder and makes this retained component. Each call to
 * activityComponentBuilder then gives a fresh ActivityBuilder, which collects the activity and
 * makes an ActivityModule from the application component, this retained component and that
 * activity. The application component reference is passed unchanged down every step, so all of
 * them share it.
 */
package com.att.securefamilyplus.activities;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The activity-retained component: one per activity across configuration changes, made by the
 * application's component for Hilt's ActivityRetainedComponentManager. It builds each activity's
 * component ({@link ActivityModule}) around the activity it is given, and keeps the retained
 * lifecycle that Hilt clears when the activity is finished for good.
 */
public final class DaggerActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Handed on to every ActivityBuilder made here, so each activity's ActivityModule gets the
     * same application component.
     */
    public final ApplicationComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once with the component, so every call of getActivityRetainedLifecycle on this
     * component returns this same instance.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public DaggerActivityComponent(ApplicationComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on every call; each holds this component as its retained parent, so every
        // activity built from it shares the same retained lifecycle and holder.
        return new ActivityBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    /** Builds the retained component; the holder is required, as Hilt always hands one in. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // checkNotNull throws NullPointerException on null, so this setter never stores null.
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public DaggerActivityComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder was never called, so a build
            // must follow that setter.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new DaggerActivityComponent(appComponent, savedStateHandleHolder);
        }
    }

    /** Builds an activity's component; the activity is required. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final ApplicationComponent appComponent;
        public final DaggerActivityComponent retainedComponent;
        public Activity activity;

        public ActivityBuilder(ApplicationComponent appComponent, DaggerActivityComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityModule build() {
            // Fails with IllegalStateException when activity(...) was not called first, so an
            // ActivityModule is never made without its activity.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityModule(appComponent, retainedComponent, activity);
        }
    }
}
