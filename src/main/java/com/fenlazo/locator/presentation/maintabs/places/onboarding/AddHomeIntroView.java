/*
 * Shows the add-home intro. The three arguments are kept in a bundle so the screen can be rebuilt
 * from it, and a generated component built from them supplies the presenter. The view wires its
 * two buttons to the presenter and fills the header when asked. It finishes the onboarding by
 * navigating to the app-controls finish action.
 */
package com.fenlazo.locator.presentation.maintabs.places.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsFinishAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;

/**
 * The add-home intro at the end of the content-filter onboarding: add the family's home place so
 * that arrivals there can be told, or finish without it.
 */
public class AddHomeIntroView extends BaseToolbarController<AddHomeIntroContract.View, AddHomeIntroContract.Presenter>
        implements AddHomeIntroContract.View {

    /**
     * The component that builds the presenter from the source, user id and display name modules,
     * together with the SDK provisions.
     */
    @ActivityScope
    public interface Injector {
        AddHomeIntroPresenter presenter();
    }

    public final String source;
    public final String userId;
    public final String displayName;
    public final Injector injector;
    /**
     * Null before the view is created and after it is destroyed; showHeader checks for that.
     */
    public ScreenHeaderView headerView;

    public AddHomeIntroView(String source, String userId, String displayName) {
        // These keys must match the ones read in the bundle constructor, or the fields come back
        // null.
        this(new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName).build());
    }

    /**
     * Both constructors end here, so the fields and the injector are set up the same way whether
     * the screen is created fresh or rebuilt from its saved arguments.
     */
    public AddHomeIntroView(Bundle args) {
        super(args);
        source = args.getString("SOURCE");
        userId = args.getString("USER_ID");
        displayName = args.getString("DISPLAY_NAME");
        // Built once per view instance; createPresenter asks it for the presenter.
        injector = new DaggerAddHomeIntroView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .sourceModule(new SourceModule(source))
                .userIdModule(new UserIdModule(userId))
                .displayNameModule(new DisplayNameModule(displayName))
                .build();
    }

    @Override
    public AddHomeIntroContract.Presenter createPresenter() {
        return injector.presenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_add_home_intro, container, false);
        headerView = view.findViewById(R.id.header_view);
        view.findViewById(R.id.add_home_button).setOnClickListener(v -> getPresenter().onAddHomeClicked());
        view.findViewById(R.id.skip_button).setOnClickListener(v -> getPresenter().onSkipClicked());
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Dropping the reference lets the destroyed view be collected, and a later showHeader then
        // does nothing.
        headerView = null;
    }

    @Override
    public void showHeader(String displayName) {
        // Without a header, the call is ignored.
        if (headerView != null) {
            headerView.setTitle(getString(R.string.add_home_intro_title));
            // The display name fills the subtitle's format argument.
            headerView.setSubtitle(getFormattedString(R.string.add_home_intro_subtitle, displayName));
        }
    }

    @Override
    public void finishOnboarding() {
        // Finishing the onboarding is a navigation to the finish action.
        navigateTo(new AppControlsFinishAction());
    }
}
