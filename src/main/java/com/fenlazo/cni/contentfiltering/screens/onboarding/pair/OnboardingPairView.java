/*
 * Controller for the pair screen. Its arguments Bundle carries the source, user id, display name
 * and an incomplete flag. The constructor reads them, builds an injector from them plus
 * SdkProvisions, and injects the Navigator at once. The presenter comes from that injector; the
 * view forwards button taps to it and renders the subtitle it is given. View references are set in
 * onViewCreated and cleared in onViewDestroyed.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import android.os.Bundle;
import com.fenlazo.locator.util.BundleBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.navigator.Navigator;

import javax.inject.Inject;

/**
 * Onboarding screen that asks the parent to pair a phone.
 *
 */
public class OnboardingPairView
    extends BaseToolbarController<OnboardingPairContract.View, OnboardingPairContract.Presenter>
        implements OnboardingPairContract.View {

    public final String userId;
    public final String displayName;
    public final String source;
    public final Boolean incomplete;
    public ScreenHeaderView headerView;
    public final Injector injector;
    public Button pairButton;

    @Inject
    public Navigator navigator;

    /**
     * Convenience form that writes the flag as false, so the presenter sends the non-incomplete
     * events.
     */
    public OnboardingPairView(String source, String userId, String displayName) {
        this(new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId).
                putString("DISPLAY_NAME", displayName).putBoolean("PAIR_IS_INCOMPLETE", false).build());
    }

    /**
     * Reads the keys written by the three-argument constructor. A missing string key gives null,
     * and a missing boolean gives false.
     */
    public OnboardingPairView(Bundle arguments) {
        super(arguments);
        source = arguments.getString("SOURCE");
        userId = arguments.getString("USER_ID");
        displayName = arguments.getString("DISPLAY_NAME");
        incomplete = arguments.getBoolean("PAIR_IS_INCOMPLETE");
        // Built once per controller with the values read above, so the modules keep those values
        // for every presenter this injector creates.
        injector = new DaggerOnboardingPairView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .setIncompleteModule(new OnboardingPairContract.IncompleteModule(incomplete))
                .build();
        // Must run after build(); afterwards navigator is set, or construction has already thrown
        // on a null Navigator.
        injector.injectView(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.screen_onboarding_pair_base, container, false);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Cleared so the controller keeps no views once its view is gone. showSubtitle would throw
        // NullPointerException if called after this point.
        headerView = null;
        pairButton = null;
    }

    @Override
    public void showSubtitle(String pairName) {
        // headerView is set only in onViewCreated, so this relies on the presenter calling it
        // while a view exists.
        headerView.setTitle(getActivity().getString(R.string.initial_pair_phone_header));
        headerView.setSubtitle(getActivity().getString(
                R.string.almost_done_pair_phone_content, pairName));
    }

    @Override
    public OnboardingPairContract.Presenter createPresenter() {
        return injector.createPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);

        headerView = (ScreenHeaderView)view.findViewById(R.id.header_view);
        pairButton = (Button)view.findViewById(R.id.pair_phone_button);
        // The listener is attached to each newly created view and forwards taps to the current
        // presenter.
        pairButton.setOnClickListener(view1 -> getPresenter().onPairClicked());
    }

    /**
     * Implemented by DaggerOnboardingPairView_Injector, which the constructor builds.
     */
    @ActivityScope
    public interface Injector {
        void injectView(OnboardingPairView view);

        OnboardingPairPresenter createPresenter();
    }
}
