/*
 * Controller for the age-loading screen. It reads source, user id and display name from its
 * Bundle, builds a Dagger injector from them and SdkProvisions, and takes its presenter from that
 * injector. It inflates the layout holding the age label, fills the label when the presenter
 * reports a profile, and navigates to the block flow or to setup reset as the presenter decides.
 * The label reference is released when the view is destroyed.
 */
package com.fenlazo.cni.contentfiltering.screens.ageloading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardSetupResetAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardStartBlockAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseViewController;

import app.bundle.BundleArgs;

public class AppControlsAgeLoadingView extends BaseViewController<AppControlsAgeLoadingContract.View, AppControlsAgeLoadingContract.Presenter> implements
        AppControlsAgeLoadingContract.View {

    public final String source;
    public final String userId;
    public final String displayName;
    public TextView ageLabel;
    public final Injector injector;

    /**
     * Packs the arguments into a Bundle whose keys must match those read in the Bundle
     * constructor, so the controller can be rebuilt from that Bundle alone.
     */
    public AppControlsAgeLoadingView(String source, String userId, String displayName) {
        this(BundleArgs.of("SOURCE", source, "USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .build());
    }

    public AppControlsAgeLoadingView(Bundle bundle) {
        super(bundle);
        source = bundle.getString("SOURCE");
        userId = bundle.getString("USER_ID");
        displayName = bundle.getString("DISPLAY_NAME");
        // The injector is built and applied inside the constructor, so it exists before
        // createPresenter is called; each module carries one of the Bundle values into the graph.
        injector = new DaggerAppControlsAgeLoadingView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_cf_age_loading, container, false);
        // Kept until onViewDestroyed so showAgeLabel can update it later.
        ageLabel = view.findViewById(R.id.age_label);
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Dropped so the destroyed view hierarchy is not held by this controller.
        ageLabel = null;
    }

    @Override
    public AppControlsAgeLoadingContract.Presenter createPresenter() {
        // The presenter comes from the injector built in the constructor, with source, user id and
        // display name already bound.
        return injector.presenter();
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showAgeLabel(Integer rectProposedAge, String rectDisplayName) {
        // Nothing to show once the controller has no activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // With age 12, the age label is formatted with 12; with a null age, the no-age label is
        // formatted with the display name instead.
        String label = rectProposedAge != null
                ? getFormattedString(R.string.cf_age_loading_label, rectProposedAge)
                : getFormattedString(R.string.cf_age_loading_no_age_label, rectDisplayName);

        ageLabel.setText(label);
        // The visible label is wrapped in the level-one heading description, so accessibility
        // services announce it as a heading.
        ageLabel.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, label));
    }

    @Override
    public void showBlockView(String rectUserId, String rectSource, String rectDisplayName, String rectCategoryId) {
        // Logs the category id, which can be null when onboarding returned no categories.
        Log.a("showBlockView with categoryId " + rectCategoryId);
        navigateTo(new OnboardStartBlockAction(rectUserId, rectSource, rectDisplayName, rectCategoryId));
    }

    @Override
    public void showSetupReset(String rectUserId, String rectSource, String rectDisplayName) {
        navigateTo(new OnboardSetupResetAction(rectUserId, rectSource, rectDisplayName));
    }

    @Override
    public void showError(Throwable t) {
        // The throwable is ignored; the user always sees the same generic message.
        showResourceMessage(R.string.generic_exception);
    }

    @ActivityScope
    public interface Injector {
        void inject(AppControlsAgeLoadingView view);
        AppControlsAgeLoadingPresenter presenter();
    }
}
