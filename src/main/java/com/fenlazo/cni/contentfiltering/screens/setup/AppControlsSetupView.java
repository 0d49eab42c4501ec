/*
 * Conductor controller for the app controls setup screen, built from source, userId and
 * displayName carried in its argument Bundle so it can be recreated from that Bundle alone. The
 * Bundle constructor unpacks the arguments and builds the injector that later supplies the
 * presenter. createView inflates the layout and keeps widget references and default format
 * strings. onViewCreated then picks a title and texts from source and formats them with
 * displayName. A Get started click goes to the presenter, which calls back openOnboardAge to
 * navigate on.
 */
package com.fenlazo.cni.contentfiltering.screens.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardAgeAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;

import com.bluelinelabs.conductor.Controller;

/**
 * View class for App Control Setup entry point.
 */
public class AppControlsSetupView extends BaseToolbarController<AppControlsSetupContract.View, AppControlsSetupContract.Presenter>
        implements AppControlsSetupContract.View {
    public final String source;
    public final String displayName;
    public final String userId;
    public final Injector injector;
    public TextView marketingTitle;
    public ScreenHeaderView screenHeader;
    public TextView headerText;
    public TextView bodyText;
    public Button getStartedButton;
    public String title;
    public String subtitle;
    public String headerFormat;

    /**
     * Constructor.
     *
     * @param userId           User id attribute
     * @param displayName      Display name attribute
     * @param source           source attribute
     */
    public AppControlsSetupView(String source, String userId, String displayName) {
        // Packs the three values into a Bundle and defers to the Bundle constructor, so both
        // constructors end with identical state.
        this(createArgs(source, userId, displayName));
    }

    /**
     * These keys must match the ones the Bundle constructor reads; a mismatched key would come
     * back as null there.
     */
    private static Bundle createArgs(String source, String userId, String displayName) {
        Bundle args = new Bundle();
        args.putString("SOURCE", source);
        args.putString("USER_ID", userId);
        args.putString("DISPLAY_NAME", displayName);
        return args;
    }

    /**
     * Whether the view is kept while the controller is detached (onViewCreated asks for it).
     */
    public boolean isViewRetained() {
        // True only once onViewCreated has set RETAIN_DETACH; before that it depends on the
        // controller's initial mode.
        return getRetainViewMode() == Controller.RetainViewMode.RETAIN_DETACH;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View marketingView = inflater.inflate(R.layout.controller_cf_setup_main, container, false);
        marketingTitle = (TextView) marketingView.findViewById(R.id.marketing_title);
        screenHeader = (ScreenHeaderView) marketingView.findViewById(R.id.marketing_screen_header);
        headerText = (TextView) marketingView.findViewById(R.id.cf_header);
        bodyText = (TextView) marketingView.findViewById(R.id.cf_body);
        getStartedButton = (Button) marketingView.findViewById(R.id.get_started_btn);


        // Defaults for the header and subtitle format strings; onViewCreated replaces both for the
        // web and app activity source, so it must run after this method.
        subtitle = getString(R.string.cf_marketing_subtitle);
        headerFormat = getString(R.string.cf_marketing_header);

        // Clicks go to the presenter, which logs the CTA event and then calls back openOnboardAge.
        marketingView.findViewById(R.id.get_started_btn).setOnClickListener(view -> getPresenter().onGetStartedClicked());
        return marketingView;
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // Clears widget references once the view is destroyed so the controller does not keep the
        // old hierarchy; the null checks in onViewCreated guard these fields.
        marketingTitle = null;
        screenHeader = null;
        headerText = null;
        bodyText = null;
    }

    @Override
    public String getSubTitle(){
        // Shows displayName as the toolbar subtitle only when the client flag allows it; otherwise
        // null.
        return ClientFlags.get().canShowSubtitleInOnboarding ? displayName : null;
    }

    @Override
    public String getTitle() {
        // title stays null until onViewCreated picks it, so a call before then returns null even
        // with the flag on.
        return ClientFlags.get().canShowTitleInOnboarding ? title : null;
    }

    @Override
    public void openOnboardAge(String source, String userId, String studentNama) {
        navigate(new OnboardAgeAction(source, userId, studentNama));
    }

    /**
     * Bundle Constructor that initializes values.
     *
     * @param args Bundle arguments
     */
    public AppControlsSetupView(Bundle args) {
        super(args);
        source = args.getString("SOURCE");
        userId = args.getString("USER_ID");
        displayName = args.getString("DISPLAY_NAME");

        // The injector is built in the constructor so createPresenter can use it later;
        // SdkProvisions comes from SdkProvisions.Companion.get().
        injector = new DaggerAppControlsSetupView_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .sourceModule(new SourceModule(source))
                .userIdModule(new UserIdModule(userId))
                .displayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        // Keeping the view while detached means createView is not rerun on reattach, so the widget
        // fields and texts set below persist.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        Log.log("Created AppControlsSetupView, from source %s", source);

        // source must be non-null here because equals is called on it. Exactly one branch sets
        // title; a WEB_APP_ACTIVITY source also swaps headerFormat and subtitle for its own
        // resources and relabels the button, while any unlisted source falls back to the content
        // filters title.
        if (source.equals(Source.PAUSE_INTERNET.getSourceValue())) {
            title = getString(R.string.pause_internet);
        } else if (source.equals(Source.MAP_BANNER.getSourceValue())) {
            title = getString(R.string.direct_pair_map_title);
        } else if (source.equals(Source.MAP_DETAIL_BANNER.getSourceValue())) {
            title = getString(R.string.direct_pair_map_title);
        } else if (source.equals(Source.LOCATION_ALERTS.getSourceValue())) {
            title = getString(R.string.location_alerts_item_title);
        } else if (source.equals(Source.SCHEDULED_LOCATION_ALERTS.getSourceValue())) {
            title = getString(R.string.schedule_check_header_title);
        } else if (source.equals(Source.DASHBOARD_USAGE_LIMITS.getSourceValue())) {
            title = getString(R.string.controls_usage_limits);
        } else if (source.equals(Source.WEB_APP_ACTIVITY.getSourceValue())) {
            title = getString(R.string.direct_pair_web_and_app_title);
            headerFormat = getString(SourceUtil.getTitle(source));
            subtitle = getString(SourceUtil.getSubtitle(source));
            getStartedButton.setText(R.string.cf_pair_kid_phone);
        } else {
            title = getString(R.string.content_filters);
        }

        if (headerText != null && bodyText != null) {
            headerText.setText(R.string.cf_marketing_title);
            bodyText.setText(R.string.cf_marketing_block);
        }

        // String.format fills displayName into headerFormat; the same result also becomes the
        // screen header title below, so both show identical text.
        if (marketingTitle != null) {
            marketingTitle.setText(String.format(headerFormat, displayName));
        }

        if (screenHeader != null) {
            screenHeader.setSubtitle(String.format(subtitle, displayName));
            screenHeader.setTitle(String.format(headerFormat, displayName));
            // The content description is built from the heading_level_one format with the
            // marketing title as its argument.
            screenHeader.setTitleContentDescription(getString(R.string.content_desc_heading_level_one,
                    new Object[]{getString(R.string.cf_marketing_title)}));
        }
    }

    @Override
    public AppControlsSetupContract.Presenter createPresenter() {
        // The presenter comes from the injector built in the constructor, and each call yields a
        // new presenter with its own events instance.
        return injector.createPresenter();
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Announced on every attach, not only the first, since this runs each time the view is
        // attached.
        view.announceForAccessibility(getString(R.string.cf_marketing_title));
    }

    /**
     * Injector interface.
     */
    @ActivityScope
    public interface Injector {
        /**
         * Injects the {@link AppControlsSetupView}
         *
         * @param moduleView app controls set up View to inject
         */
        void inject(AppControlsSetupView moduleView);

        /**
         * Gets the {@link AppControlsSetupPresenter}.
         *
         * @return {@link AppControlsSetupPresenter} in the graph
         */
        AppControlsSetupPresenter createPresenter();
    }
}
