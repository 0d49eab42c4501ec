/*
 * Holds the values the activity's injector builder seeds and exposes them as activity-scoped
 * objects. The router is attached to the given container with the saved state so that its back
 * stack is restored. The string getters read launch extras written by
 * AppControlsActivity.newIntent.
 */
package com.fenlazo.cni.contentfiltering;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Router;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.cni.models.UiStateHandler;

import com.bluelinelabs.conductor.Conductor;

/**
 * Module for creating objects and components needed by the AppControls MvpView.
 */
public class AppControlsConductorModule {
    public final Activity activity;
    public final UiStateHandler uiStateHandler;
    public final ViewGroup viewContainer;
    public final Bundle extras;
    /**
     * The activity's saved instance state (null on a first start), from which the router restores
     * its back stack.
     */
    public final Bundle savedInstanceState;

    public AppControlsConductorModule(Activity activity, UiStateHandler uiStateHandler, ViewGroup viewContainer, Bundle extras, Bundle savedInstanceState) {
        this.activity = activity;
        this.uiStateHandler = uiStateHandler;
        this.viewContainer = viewContainer;
        this.extras = extras;
        this.savedInstanceState = savedInstanceState;
    }

    @ActivityScope
    public Router getRouter() {
        // Needs a non-null container, which the activity takes from its layout before injection.
        return Conductor.attachRouter(activity, viewContainer, savedInstanceState);
    }

    @ActivityScope
    public UiStateHandler getUiStateHandler() {
        return uiStateHandler;
    }

    @ActivityScope
    public String getAssetId() {
        // Throws NullPointerException when the activity was started without any extras, because
        // getExtras then returns null.
        return extras.getString("stallone.USER_ID");
    }

    @ActivityScope
    public String getDisplayName() {
        return extras.getString("stallone.USER_NAME");
    }

    @ActivityScope
    public String getCategoryName() {
        return extras.getString("stallone.CATEGORY_NAME");
    }

    @ActivityScope
    public String getSource() {
        return extras.getString("stallone.SOURCE");
    }

    public abstract class MvpModule {}
}
