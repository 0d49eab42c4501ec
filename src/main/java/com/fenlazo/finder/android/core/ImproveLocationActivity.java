/*
 * Shows a screen of location-improvement tips and sends its learn-more button to the provisioning
 * screen. onCreate injects dependencies through an ImproveLocationModule subcomponent, adds the
 * layout and binds views with ButterKnife. It then sets visibility: the first section and its
 * divider are always shown, while the signal-strength and GPS tip sections each follow a boolean
 * config flag. Each resume records in DataStore that the results were viewed and reports an event
 * through the injected wrapper.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.injection.module.ImproveLocationModule;
import com.fenlazo.finder.android.core.routing.routers.ImproveLocationScreenRouter;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.util.java.Conf;

import javax.inject.Inject;

public class ImproveLocationActivity extends BaseActivity {

    @Inject
    OptimizelyWrapper optimizely;

    @BindView(R.id.improve_loc_with_sparkle)
    protected View sparkle_layout;

    @BindView(R.id.improve_loc_with_sparkle_divider)
    protected View divider;

    @BindView(R.id.signal_strength)
    protected View signalStrengthView;

    @BindView(R.id.signal_strength_divider)
    protected View signalStrengthDividerView;

    @BindView(R.id.improve_loc_tip_3)
    protected View gpsImprovementView;

    @BindView(R.id.improve_loc_tip_2_divider)
    protected View gpsImprovementDividerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject field optimizely, which onResume calls without a null check.
        AndroidLocatorApplication.get().getApplicationComponent()
                .plus(new ImproveLocationModule(this))
                .inject(this);
        addChildView(R.layout.improve_location);
        getFamilyBar().setScreenTitle(getString(R.string.header_improve));

        // Binding must come after addChildView, because the bound ids live in the layout that call
        // adds; the binder fails on any required view it cannot find.
        ButterKnife.bind(this);

        sparkle_layout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        // Each flag toggles a section and its divider together, so a divider never shows without
        // its section.
        if(Conf.getBool("SHOW_SIGNAL_STRENGTH")) {
            signalStrengthView.setVisibility(View.VISIBLE);
            signalStrengthDividerView.setVisibility(View.VISIBLE);
        }
        else {
            signalStrengthView.setVisibility(View.GONE);
            signalStrengthDividerView.setVisibility(View.GONE);
        }

        if(Conf.getBool("SHOW_GPS_WIFI_IMPROVEMENT_TIPS")) {
            gpsImprovementView.setVisibility(View.VISIBLE);
            gpsImprovementDividerView.setVisibility(View.VISIBLE);
        }
        else {
            gpsImprovementView.setVisibility(View.GONE);
            gpsImprovementDividerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning to this screen records
        // and reports it again.
        DataStore.setHasViewedImproveLocationResults(true);
        optimizely.trackEvent("viewedImproveResults");
    }

    @OnClick(R.id.btn_learn_more)
    protected void onClickLearnMore() {
        getAnalytics().trackEvent(Conf.needStr("EVENT_MAIN_MAP"),
                Conf.needStr("EVENT_LEARN_MORE_BUTTON_PRESSED"),
                null, 0);
        // The analytics event is logged first, then the router opens the provisioning screen with
        // this activity as context.
        ImproveLocationScreenRouter.getInstance().navigateToIPhoneProvisionScreen(this);

    }

    @Override
    public void onSlideMenuVisibilityChanged(boolean opened) {
        super.onSlideMenuVisibilityChanged(opened);
        if (!opened) {
            // Redraw the layout after a short delay once the menu has closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.ll_improve_loc).invalidate();
                }
            }, 750);
        }
    }

}
