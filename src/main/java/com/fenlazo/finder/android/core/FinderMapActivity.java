/*
 * Shows the family map: a bar of tracked people ("assets") drives which one is selected, and the
 * activity requests their locations and switches between a map, a "locating" view and a "locate
 * failed" view to match the selected asset's status. Creation injects dependencies, inflates and
 * binds the layout, then resumes load assets and, once the map is ready, fetch landmarks and last
 * known locations. Every locate result flows through locateCallback into refreshAsset and
 * applyAssetUpdate, which update the shared selectedAsset, may post a status-bar notification and
 * redraw the map markers. Marker redraws wait while the window lacks focus: windowFocused and
 * overlayRefreshPending hold the deferral until onWindowFocusChanged flushes it.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenlazo.finder.android.core.analytics.AmplitudeAnalytics;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseMapActivity;
import com.fenlazo.finder.android.core.exception.AssetLocationFailure;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.fragment.FeatureGuideFragment;
import com.fenlazo.finder.android.core.fragment.SurveyFragmentActivity;
import com.fenlazo.finder.android.core.injection.module.FinderMapModule;
import com.fenlazo.finder.android.core.interfaces.HaloClickCallback;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateAddressData;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.PushMessageDataSection;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.routing.routers.MainMapRouter;
import com.fenlazo.finder.android.core.schedule.ScheduleCheckUtil;
import com.fenlazo.finder.android.core.services.ScheduleCheckRecommendationReceiver;
import com.fenlazo.finder.android.core.services.ScheduleCheckRecommendationService;
import com.fenlazo.finder.android.core.task.ReverseGeocodeTask;
import com.fenlazo.finder.android.core.timer.TransparentTimer;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.ui.LandmarkOverlay;
import com.fenlazo.finder.android.core.ui.LocationOverlay;
import com.fenlazo.finder.android.core.ui.OnboardingProgressBar;
import com.fenlazo.finder.android.core.ui.TrackedActivity;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.WMMapView;
import com.fenlazo.finder.android.core.ui.WMTextView;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.CustomDialogs;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.core.util.NotificationUtils;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.finder.android.core.util.StateInfo;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.AbstractMap;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as its own listener for permission results, map touches, halo and family-bar clicks,
 * schedule-check broadcasts and map gestures, so each callback below runs on this activity
 * instance.
 */
public class FinderMapActivity extends BaseMapActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnTouchListener,
        HaloClickCallback, ScheduleCheckRecommendationReceiver.ScheduleCheckListener, FamilyBar.AssetClickListener,
        WMMapView.WMMapListener {
    /**
     * Asset ids that may still produce one status-bar notification; selectAssetById adds an id and
     * applyAssetUpdate removes it, so remove() returns true at most once per selection.
     */
    private Set<Long> notifiedAssetIds = new HashSet<>();
    private FamilyBar familyBar;
    /**
     * The asset whose details fill the screen; it is null before the first selection and after
     * showNoAssetsState, and applyAssetUpdate swaps in newer instances that are equal to it.
     */
    public Asset selectedAsset;
    /**
     * Set by locateAllAssets and never cleared in this class, so the locate-all branch of
     * onAssetsUpdated can run at most once per activity instance.
     */
    private boolean autoLocatingAll;
    /**
     * Set when a marker redraw is needed while the window is unfocused; onWindowFocusChanged
     * clears it and redraws every overlay.
     */
    private boolean overlayRefreshPending;
    /**
     * Mirrors the last onWindowFocusChanged value; it starts false, so marker updates before the
     * first focus are deferred.
     */
    private boolean windowFocused;
    /**
     * Holds the asset whose locate waits on the location permission dialog; only the most recent
     * request is kept, and onRequestPermissionsResult locates it.
     */
    private Asset pendingPermissionAsset;
    /**
     * Built once in onCreate; the receiver is registered with it in onResume and unregistered in
     * onPause, so broadcasts reach this activity only while it is resumed.
     */
    private IntentFilter recommendationFilter;
    private ScheduleCheckRecommendationReceiver recommendationReceiver;

    @BindView(R.id.onboarding_progress_map_view) protected OnboardingProgressBar progressBar;
    @BindView(R.id.map_layer) protected View mapLayer;
    @BindView(R.id.loading_view) protected View loadingView;
    @BindView(R.id.info_on_located) protected MapAddressBar addressBar;
    @BindView(R.id.map_container) protected View mapContainer;
    @BindView(R.id.locating_view) protected PreviousLocationLocatingView locatingView;
    @BindView(R.id.locate_failed_view) protected LocateFailedView locateFailedView;
    @BindView(R.id.failed_locate_footer_text_view) protected WMTextView footerTextView;
    @BindView(R.id.locate_failed_text_view) protected WMTextView headerTextView;
    @BindView(R.id.footer_drop_shadow) protected View footerDropShadow;
    @BindView(R.id.footer_action_item_container) protected ViewGroup footerActionItemContainer;
    @BindView(R.id.info_action_item_container) protected ViewGroup infoActionItemContainer;
    @BindView(R.id.add_family_members_button) protected TrackedButton mAddMembersButton;
    @BindView(R.id.no_asset_viewStub) protected View noAssetViewStub;
    @Inject protected AdConversionManager adConversionManager;
    @Inject protected OptimizelyWrapper optimizelyWrapper;
    /**
     * True after a user-started locate; the next successful locate result consumes it, and that
     * result alone raises the stored successful-locate count.
     */
    private boolean locateRequested;
    /**
     * A single toolbar view that updateActionItemLayout moves between the footer and the info
     * container, so it must be removed from both before being added again.
     */
    private MapAssetToolbar assetToolbar;
    /**
     * Three map-mode flags; the positive button reports index 0 as the satellite toggle and index
     * 1 as the traffic toggle. click() reloads the array from DataStore each time the dialog
     * opens.
     */
    private boolean[] mapModes = new boolean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to finish before setupViews, which uses the injected optimizelyWrapper,
        // and the layout has to be added before ButterKnife.bind so the @BindView fields resolve.
        super.onCreate(savedInstanceState);
        AmplitudeAnalytics.initAmplitude(this);
        AndroidLocatorApplication.get()
                .getApplicationComponent()
                .plus(new FinderMapModule(this))
                .inject(this);
        DataStore.setBadgeLoadingEnabled(true);
        addChildView(R.layout.finder_map);
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        // The screen defaults to the family bar when the intent lacks a SCREEN extra.
        int screen = StateInfo.Screen.FAMILY_BAR_SCREEN.getValue();

        if (intent != null) {
            screen = intent.getIntExtra(Conf.needStr("SCREEN"), screen);
        }
        // A FINISH request routes to sign-in, but creation still continues below, so the views and
        // map are set up anyway.
        if (screen == StateInfo.Screen.FINISH.getValue()) {
            MainMapRouter.getInstance().navigateToSignInScreen(this);

        }
        setupViews();
        // The map view's onCreate is forwarded before startInitialLoad, whose centerOnLastLocation
        // checks that the map is initialized.
        mapView.onCreate(savedInstanceState);
        startInitialLoad();
        // Any extras mean a notification launched the activity; the feature guide is marked seen
        // so onResume will not cover the map the notification targets.
        if (intent != null && intent.getExtras() != null) {
            DataStore.setFeatureGuideSeen(true);
            //App was either in foreground or background here
            if (intent.getParcelableExtra("PUSH_DATA") != null) {

                //  Normal Push data 
                PushMessageDataSection pushMessageDataSection = intent.getParcelableExtra("PUSH_DATA");
                handleNotificationData(NotificationUtils.processPush(pushMessageDataSection));

                //re-engagement push log
                Constants.NotificationDataSource dataSource = (Constants.NotificationDataSource)intent.getSerializableExtra("com.fenlazo.finder.android.core.PUSH_NOTIFICATION_DATA_SOURCE");
                // The re-engagement event is logged only when the push was marked as received in
                // the foreground; other sources just select the asset.
                if (dataSource != null  && Constants.NotificationDataSource.FOREGROUND.equals(dataSource)){
                    NotificationUtils.logReengagementAmplitudeEvent(pushMessageDataSection);
                }
            } else {
                //  Background push data
                handleNotificationData(NotificationUtils.processBackgroundPush(intent.getExtras()));
            }
        }

        mapView.setWMMapListener(this);
        // The receiver is built here but registered only in onResume, and its listener is set
        // there as well.
        recommendationFilter = new IntentFilter("com.fenlazo.finder.android.core.services.action.RECOMMEND_SCHEDULE_CHECK");
        recommendationReceiver = new ScheduleCheckRecommendationReceiver();
    }

    @OnClick(R.id.base_map_view_options_button)
    public void click() {
        // The dialog opens only when showDialogForNoNetwork returns true.
        if (showDialogForNoNetwork()) {
            final String[] modes = getResources().getStringArray(R.array.map_mode_array);
            mapModes = DataStore.getMapModes();
            CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(FinderMapActivity.this);
            builder.setTitle(getString(R.string.map_mode_title));
            // Checkbox changes edit mapModes in place; nothing is saved until OK, and Cancel
            // leaves DataStore untouched, so the next click() reloads the saved values.
            builder.setMultiChoiceItems(modes, mapModes, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index, boolean state) {
                    // Updating the preference data
                    mapModes[index] = state;
                }
            });
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK sends the toggles to analytics, saves them, then reapplies map mode and
                    // listeners so the change shows at once.
                    AmplitudeTrackerFactory.getInstance().getMapEditTrackerBuilder()
                            .satelliteToggle(mapModes[0])
                            .trafficToggle(mapModes[1])
                            .send();
                    DataStore.setMapMode(mapModes);
                    mapView.setMapModeAndClickAndZoomListeners();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }


    /**
     * Runs on every resume; the family-bar data is fetched through the base class.
     */
    public void loadAssets() {
        super.getFamilyBarData();
    }

    /**
     * Start up calls that should only be done once on activity creation
     */
    private void startInitialLoad() {
        // The loading view stays up until onAssetsUpdated or an asset click hides it.
        loadingView.setVisibility(View.VISIBLE);
        // On a fresh create this centers on the last known location, or on the cached parent zip
        // code location, and does nothing if neither is known or the map is not ready yet.
        centerOnLastLocation();
        DataStore.putLandingScreenStatus(false);
    }

    /**
     * Set up references to views in this layout
     */
    private void setupViews() {
        // Each sub-view gets a reference back to this activity, and the halo and family-bar
        // listeners are registered once here rather than on every resume.
        addressBar.setFinderMapActivity(this);
        locatingView.setFinderMapActivity(this);
        assetToolbar = MapAssetToolbar.inflate(this);
        mapView.registerHaloClickCallback(this);
        locateFailedView.setFinderMapActivity(this);
        familyBar = getFamilyBar();
        familyBar.registerAssetClickListener(this);

        // The improve-location text is set once at creation.
        locateFailedView.updateImproveLocationText();

        Boolean isNewUser = LocatorSharedPreferences.getBoolean(this, getString(R.string.onboarding_new_user_key));
        // The onboarding bar is styled only when onboarding is enabled, the user is flagged as new
        // and onboarding is unfinished. It starts hidden, and showOnboardingBarIfNeeded reveals it
        // after the map has loaded.
        if(Conf.getBool("USE_ONBOARDING") && isNewUser && !DataStore.hasFinishedOnboarding()) {
            optimizelyWrapper.setOptimizelyId(progressBar, "FinderMapProgressBar");
            progressBar.setRemainingNumberOfStepsTextColor(FinderMapActivity.this, R.color.onboarding_number_of_remaining_step_text_color_map);
            progressBar.setCompleteSetupText(FinderMapActivity.this, R.color.progress_complete_setup_text_color_map);
            progressBar.setNextTaskTextVisibility(View.GONE);
            progressBar.setSidemenuImage(R.drawable.icn_carat_sidemenu_map);
            hideProgressBar();
        }
    }

    @OnClick(R.id.add_family_members_button)
    public void clickAddFamilyMembersButton() {
        MainMapRouter.getInstance().navigateToAddFamilyMembersScreen(this);
    }

    @OnClick(R.id.onboarding_progress_map_view)
    public void onboardingProgressMapView(View view) {
        // This code is hit when the user clicks on the Onboarding Progress Bar
        // in the Main Map screen
        Context context = view.getContext();
        // Analytics fire only when the view's context is a TrackedActivity, but navigation and the
        // clicked flag happen in every case.
        if(context instanceof TrackedActivity) {
            progressBar.logGAOnClick((TrackedActivity) context, Conf.needStr("GA_LABEL_MAP_PROGRESS_BAR"));
            AmplitudeTrackerFactory.getInstance()
                    .getOnboardingProgressBarTapTrackerBuilder()
                    .source("map")
                    .send();
        }
        MainMapRouter.getInstance().navigateToOnBoardingProgressScreen(this);
        // Once this flag is set, updateProgressBar hides the bar and neither rotation nor map load
        // shows it again.
        DataStore.setHasClickedOnboardingBar(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This method gets called when the screen rotates
        updateActionItemLayout();
        super.onConfigurationChanged(newConfig);
        Boolean isNewUser = LocatorSharedPreferences.getBoolean(this, getString(R.string.onboarding_new_user_key));
        // Landscape always hides the bar; portrait brings it back only for a new user, with
        // onboarding enabled, who has not clicked the bar yet.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && progressBar != null) {
            // If the screen rotated to landscape mode, hide the progress bar
            hideProgressBar();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT &&
                progressBar != null && Conf.getBool("USE_ONBOARDING") &&
                isNewUser && !DataStore.hasClickedOnboardingBar()) {
            // If the screen rotated to portrait mode, reshow the progress bar
            showProgressBar();
        }
    }

    private void updateActionItemLayout() {
        // With zero assets the footer belongs to the add-members button placed by
        // showNoAssetsState, so the toolbar is left alone.
        if (!delegate.hasZeroAssets()) {
            // Both containers are cleared first because assetToolbar is a single view and cannot
            // be added to a new parent while it still has one.
            infoActionItemContainer.removeAllViews();
            footerActionItemContainer.removeAllViews();
            if (selectedAsset == null) {
                setFooterVisibility(View.GONE);
                footerDropShadow.setVisibility(View.GONE);
            } else {
                int orientation = getResources().getConfiguration().orientation;
                // A failed locate with no earlier location counts as a failure screen, and on
                // phones that forces the toolbar into the footer even in landscape.
                boolean loadingFailureState = selectedAsset.getStatus().equals(AssetStatus.LOCATING_FAILED) && selectedAsset.getLocateData() == null;
                // Phones use the footer in portrait or in the failure state. Otherwise the toolbar
                // goes to the info container when that container is showing, a locate is running
                // or a location exists; for example a landscape phone with a LOCATED asset that
                // has locate data gets the info container.
                if ((orientation == Configuration.ORIENTATION_PORTRAIT || loadingFailureState) && !getResources().getBoolean(R.bool.isTablet)) {
                    addToolbarToFooter(footerActionItemContainer);
                } else {
                    boolean loadingState = selectedAsset.getStatus().equals(AssetStatus.LOCATING);
                    LocateData locateData = selectedAsset.getLocateData();
                    if (infoActionItemContainer.isShown() || loadingState || locateData != null) {
                        infoActionItemContainer.addView(assetToolbar, ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        setFooterVisibility(View.GONE);
                        footerDropShadow.setVisibility(View.GONE);
                    } else {
                        addToolbarToFooter(footerActionItemContainer);
                    }
                }
            }
        }
    }

    private void addToolbarToFooter(ViewGroup footerAction) {
        // In the footer the toolbar fills the container in both directions, unlike the info
        // container, where it wraps its height.
        footerAction.addView(
            assetToolbar, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
        );
        setFooterVisibility(View.VISIBLE);
        footerDropShadow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // Badge loading is enabled again on every resume.
        super.onResume();
        DataStore.setBadgeLoadingEnabled(true);
        // The receiver is registered before its listener is set, and onPause reverses both, so
        // recommendations are delivered only while the activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(recommendationReceiver, recommendationFilter);
        recommendationReceiver.setScheduleCheckListener(this);

        loadAssets();

        // A remembered selection is restored in the family bar without starting a locate, which is
        // what the false argument passes.
        if (selectedAsset != null) {
            familyBar.setSelection(selectedAsset.getId(), false);
        }

        addressBar.startUpdateHandler();
        // Map-dependent work waits for the map object: mode and listeners, landmarks, asset
        // images, then cached last known locations, with the onboarding bar updated only after the
        // tiles finish loading.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapView.setMapModeAndClickAndZoomListeners();
                LandmarkManager.getLandmarks(landmarksCallback);
                // skipImageFetch suppresses one image fetch and is cleared here, so the next
                // resume fetches again.
                if (!skipImageFetch) {
                    AssetController.fetchAssetImages();
                } else {
                    skipImageFetch = false;
                }
                AssetManager.getAssetsLastKnownLocation(lastKnownLocationCallback);
                googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        updateProgressBar();
                        showOnboardingBarIfNeeded();
                    }
                });
            }
        });

        adConversionManager.onResume(this);

        // A recommendation saved while the activity was away is replayed on resume until the user
        // acts on it; missing data is only logged.
        if (DataStore.isScheduleCheckRecommended() && !DataStore.isActionTakenOnScheduleCheckRecommendation()) {
            ScheduleCheck scheduleCheck = DataStore.getScheduleCheckRecommendationData();
            if (scheduleCheck != null) {
                onReceiveScheduleCheckRecommendation(scheduleCheck);
            } else {
                Log.e("Couldn't get Schedule check data");
            }
        }
        // The feature guide is skipped while skipImageFetch is set, and this check runs before the
        // map-ready callback can clear that flag.
        if (!DataStore.getFeatureGuideSeen() && !skipImageFetch) {
            showFeatureGuide();
        }
        
        // If WiFi was forced off, ensure WiFi is enabled again
        if ( DataStore.getWifiForcedOff() ) {
            DataStore.setWifiForcedOff( false );           
            WifiManager wifiMgr = (WifiManager)FenlaZoApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
            wifiMgr.setWifiEnabled(true);
        }
    }
    
    /**
     * Handle back button pressed event. 
     * If the password prompt option is OPTION_NEVER then clicking the
     * back button will move the app to the background.
     */
    @Override
    public void onBackPressed() {
        
        if (DataStore.getPasswordPromptOption() == Conf.getInt("OPTION_NEVER")){
            
            // move app to background
            Intent homeIntent = new Intent(Intent.ACTION_MAIN); 
            // The HOME intent puts the launcher in front, so this activity stays in its task
            // instead of finishing.
            homeIntent.addCategory( Intent.CATEGORY_HOME ); 
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent); 

        } else {
            // perform default behavior
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        // This mirrors onResume: the address bar updates stop and the receiver is detached before
        // the base pause runs.
        addressBar.cancelUpdateHandler();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recommendationReceiver);
        recommendationReceiver.setScheduleCheckListener(null);
        adConversionManager.onPause(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result carrying request code 2005 removes the temporary place marker from the map.
        if (requestCode == 2005) {
            mapView.removePlaceMarker();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the background-push format is read here, unlike onCreate, which also checks for a
        // parcelled PUSH_DATA extra.
        if (intent != null && intent.getExtras() != null) {
            handleNotificationData(NotificationUtils.processBackgroundPush(intent.getExtras()));
        }
    }

    private void handleNotificationData(@NonNull final AbstractMap.SimpleImmutableEntry<String, String> pushData) {
        // SCHEDULE_CHECK and SIMPLE_LOCATE carry an asset id as text, for example
        // ("SIMPLE_LOCATE", "42") selects asset 42 in the family bar and "-1" selects nothing; a
        // value that is not a number makes parseInt throw. SURVEY carries an argument for the
        // survey screen.
        if (("SCHEDULE_CHECK".equalsIgnoreCase(pushData.getKey())
                || "SIMPLE_LOCATE".equalsIgnoreCase(pushData.getKey()))
                && pushData.getValue() != null) {
            int assetId = Integer.parseInt(pushData.getValue());
            if (assetId != -1) {
                familyBar.selectChild(assetId);
            }
        } else if (pushData.getKey().equalsIgnoreCase("SURVEY") &&
                pushData.getValue() != null) {
            SurveyFragmentActivity.startActivity(this, pushData.getValue());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 3245 is the request code used by locateAsset when it asks for fine location.
        if (requestCode == 3245) {
            PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);

            // The locate goes ahead either way: a grant uses the on-device path, while a denial or
            // an empty result array, such as from an interrupted request, falls back to
            // AssetManager.getLocation.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AssetManager.getSelfLocation(pendingPermissionAsset, locateCallback);
            } else {
                AssetManager.getLocation(pendingPermissionAsset, locateCallback);
            }
        }
    }

    private boolean isLocateOutdated(Date lastLocatedTime) {
        // A null time is never outdated. Otherwise a location older than 120000 ms counts as
        // outdated; for example 180000 ms old gives 180000 > 120000, which is true.
        return lastLocatedTime != null &&
                new Date().getTime() - lastLocatedTime.getTime() > 120000L;
    }

    private void refreshAsset(Asset asset, boolean isAsync) {
        boolean ignoreUpdateTimeframe = false;
        // ignoreUpdateTimeframe is false only when this asset is the selected one and the window
        // has focus, meaning the user is already looking at it; every other case may lead to a
        // notification.
        if (selectedAsset == null || !selectedAsset.equals(asset)) {
            ignoreUpdateTimeframe = true;
        } else if (selectedAsset.equals(asset) && !windowFocused) {
            ignoreUpdateTimeframe = true;
        }
        applyAssetUpdate(asset, ignoreUpdateTimeframe, isAsync);
    }
 
    private void applyAssetUpdate(Asset asset, boolean ignoreUpdateTimeframe, boolean isAsync) {
        // The family bar badges and options are refreshed for every update, before the logged-out
        // check.
        getFamilyBar().manageChildBadgesForDropDownList();
        getFamilyBar().hideOptions();

        // An equal but newer instance replaces selectedAsset, so later reads of status and locate
        // data see the fresh result.
        if (asset.equals(selectedAsset)) {
            selectedAsset = asset;
        }

        if (!DataStore.isManuallyLoggedOut()) {
            // A notification needs every condition: the user is not looking at this asset,
            // notifications are enabled, the id was still waiting in notifiedAssetIds (removal
            // uses up that chance), no locate is running and the location is at most two minutes
            // old.
            if (ignoreUpdateTimeframe &&
                DataStore.isStatusBarNotification() &&
                notifiedAssetIds.remove(asset.getId()) &&
                asset.getStatus() != AssetStatus.RELOCATING &&
                asset.getStatus() != AssetStatus.LOCATING &&
                !isLocateOutdated(asset.getLastLocatedTime())) {
            	notifyLocateResult(asset, isAsync);
            }

            if (asset.equals(selectedAsset)) {
                this.updateAssetDisplay(asset);
            }

            // Ids are compared here instead of equals, and the result picks the selected style for
            // this asset's marker.
            boolean selected = (selectedAsset != null &&
                    asset.getId() == selectedAsset.getId());

            // While unfocused, the marker update is not applied; the flag makes
            // onWindowFocusChanged redraw all overlays later.
            if (windowFocused) {
                mapView.setLocationOverlay(asset, selected);
            } else {
                overlayRefreshPending = true;
            }
        }
    }

    /**
     * isAsync picks the message: true comes from the success path and builds an address sentence,
     * false from the failure path and builds a failure text. It is synchronized on the activity,
     * so two results cannot build notifications at once.
     */
    private synchronized void notifyLocateResult(Asset asset, boolean isAsync) {
        String title;
        String message;
        String assetName = asset.getConsistentName();
        if (isAsync) {
            LocateAddressData addressData = FinderUtils.getAddressModel(asset.getLocateData(), this);
            title = getString(R.string.locate_child_success, assetName);
            if (addressData == null) {
                message = getResources().getString(R.string.unknown_address);
            } else {
                // The address is expected to start with "Near ", and those five characters are cut
                // off; for example "Near 12 Main St" becomes "<name> is near 12 Main St. View
                // location.".
                String trimmedAddress = addressData.address.substring("Near ".length());
                message = assetName + " is near " + trimmedAddress + ". View location.";
            }
        } else {
            title = getString(R.string.locate_child_failure, assetName);
            message = getString(R.string.notify_located_failed) ;
        }

        // The asset id is narrowed to int for the push section, which lets a tap on the
        // notification reach handleNotificationData for that asset.
        PushMessageDataSection pushMessageDataSection = new PushMessageDataSection((int)asset.getId());
        NotificationUtils.notifyUser(title, message, pushMessageDataSection, 0, Constants.NotificationDataSource.BACKGROUND);
    }

    private void centerOnLastLocation() {
        LongLat centeringLocation = AssetManager.getLastLocation();
        // A cached parent zip code location is the fallback when no asset location is stored.
        if (centeringLocation == null) {
            centeringLocation = AccountManager.cachedParentZipcodeLocation();
        }
        // Nothing happens unless the map view exists, a location is known and the map is
        // initialized.
        if (mapView != null && centeringLocation != null && mapView.isMapInitialized()) {
            mapView.centerCamera(centeringLocation);
        }
    }

    @Override
    public void onAssetsUpdated(List<Asset> assets) {
        loadingView.setVisibility(View.GONE);
        // A null or empty list goes straight to the no-assets state; otherwise a selection is
        // guaranteed before the locate logic below runs, because selectLastSelectedChild sets it.
        if (assets != null && !assets.isEmpty()) {
            DataStore.setHasAddedFamilyMember(true);
            updateProgressBar();
            noAssetViewStub.setVisibility(View.GONE);
            markRecentlyLocatedAssets();
            selectLastSelectedChild();
            updateAssetColors();
            if (!DataStore.getIPhoneProvisioningSeen()) {
                showIphoneProvisioningDialog();
            }

            // Locate-all runs when the saved setting allows it, it has not already run in this
            // activity and the one-shot shouldAutoLocate flag is set, which is cleared right away.
            if (DataStore.getAutoLocateAll() && !autoLocatingAll && DataStore.shouldAutoLocate()) {
                DataStore.setShouldAutoLocate(false);
                locateAllAssets();
            } else {
                // Without locate-all, the current selection is pushed back to the family bar, or
                // taken from it if none exists, and only that asset is located.
                if (selectedAsset != null) {
                    familyBar.setSelection(selectedAsset.getId(), DataStore.getAutoLocateAll());
                } else {
                    selectedAsset = familyBar.getSelectedAsset();
                }
                updateAssetViews();
                locateAsset(selectedAsset);
            }
        } else {
            centerOnLastLocation();
            showNoAssetsState();
        }
    }

    private void selectLastSelectedChild() {
        Long lastSelectedChildId = DataStore.getLastSelectedChildId();
        // Index 0 is read before the checks, so this assumes a non-empty list; onAssetsUpdated
        // calls it only in that case.
        Asset defaultAsset = AssetController.getAssets().get(0);
        // The stored id wins while that asset still exists; a removed asset or no stored id falls
        // back to the first asset.
        if (lastSelectedChildId != null) {
            Asset lastSelectedAsset = AssetController.getAsset(lastSelectedChildId);
            if (lastSelectedAsset != null) {
                selectAssetById(lastSelectedAsset.getId());
            } else {
                selectAssetById(defaultAsset.getId());
            }
        } else {
            // No stored selection: select the first asset
            selectAssetById(defaultAsset.getId());
        }
    }

    private void markRecentlyLocatedAssets() {
        List<Asset> assets = AssetController.getAssets();
        if (assets != null) {
            for (Asset asset : assets) {
                // Only assets that have an observation time are considered.
                if (asset != null && asset.getLocateData() != null &&
                        asset.getLocateData().getObservedTime() != null) {
                    // Assets not currently locating and whose location is younger than the maximum
                    // age show as located, except that a failed status stays failed so the failure
                    // view can still show the old location.
                    if (asset.getStatus() != AssetStatus.RELOCATING &&
                            asset.getStatus() != AssetStatus.LOCATING &&
                            asset.getLocationAgeInMillis() < Utils.getMaxLocationAge()) {
                        if (asset.getStatus() != AssetStatus.LOCATING_FAILED) {
                            asset.setStatus(AssetStatus.LOCATED);
                        }
                        // ignoreUpdateTimeframe is false here, so restoring cached results never
                        // posts a notification.
                        applyAssetUpdate(asset, false, false);
                    }
                }
            }
        }
    }

    /*
     * Called when an asset photo is clicked. This is Asset Switching
     */
    @Override
    public void onAssetPhotoClicked(Asset asset, boolean initiateLocate) {
        // Clicking an avatar switches the selection and may start a locate, depending on the
        // status the asset brings with it.
        loadingView.setVisibility(View.GONE);
        if (asset != null) {
            selectAssetById(asset.getId());
            // Set this asset to NOT_LOCATED if no status exists
            if (asset.getStatus() == null) {
                asset.setStatus(AssetStatus.NOT_LOCATED);
                AssetManager.updateCache();
            }
            // A locate that has run for more than 15000 ms is sent again; for example a request
            // made 20000 ms ago gives 20000 > 15000 and is retried, while one made 10000 ms ago is
            // left to finish.
            if (asset.getStatus() == AssetStatus.LOCATING || asset.getStatus() == AssetStatus.RELOCATING) {
                Date lastLocationRequestTime = asset.getLastLocationRequestTime();
                if (lastLocationRequestTime != null && (System.currentTimeMillis() - lastLocationRequestTime.getTime()) > 15000) {
                    locateRequested = true;
                    locateAsset(selectedAsset);
                }
            }
            updateAssetColors();
            // From here on the code reads selectedAsset, which selectAssetById just looked up by
            // id, and not the instance that was passed in.
            AssetStatus assetStatus = selectedAsset.getStatus();
            // A locate is due when there is no location yet and the last attempt did not fail; a
            // failed asset waits for the user to ask again.
            boolean shouldLocate =  selectedAsset.getLocateData() == null &&
                    selectedAsset.getStatus() != AssetStatus.LOCATING_FAILED;

            // Only a NOT_LOCATED asset produces the childIcon locate request event and the
            // avatar-clicked analytics event.
            if (assetStatus.equals(AssetStatus.NOT_LOCATED)) {
                AmplitudeTrackerFactory.getInstance().getLocateRequestTrackerBuilder()
                        .locateId(AmplitudeAnalytics.getUniqueLocateId())
                        .assetId(asset.getId())
                        .source("childIcon")
                        .send();
                getAnalytics().trackEvent(
                        Conf.needStr("EVENT_MAIN_MAP"),
                        Conf.needStr("EVENT_AVATAR_CLICKED_TO_LOCATE"),
                        Conf.needStr("EVENT_APP_ORIENTATION"),
                        (long) getResources().getConfiguration().orientation
                );
            }

            if (shouldLocate || assetStatus.equals(AssetStatus.NOT_LOCATED)) {
                locateRequested = true;
                locateAsset(selectedAsset);
            }

            updateAssetDisplay(selectedAsset);
            // The id is stored again after selectAssetById has already stored it.
            DataStore.storeLastSelectedChildId(asset.getId());
        }
    }

    public void doRelocate() {
        // Marks this as a user-started locate so a successful result raises the locate count used
        // by the schedule-check threshold.
        locateRequested = true;
        familyBar.refreshUi();
        if (selectedAsset != null) {
            AmplitudeTrackerFactory.getInstance().getLocateRequestTrackerBuilder()
                    .locateId(AmplitudeAnalytics.getUniqueLocateId())
                    .assetId(selectedAsset.getId())
                    .source("navBar")
                    .send();
            // The relocating toast appears only when the asset already has a location and the
            // device is online.
            if (Utils.isInternetConnected() && selectedAsset.getLocateData() != null) {
                Toaster.makeText(this,
                        getResources().getString(R.string.relocate_child_message),
                        Toast.LENGTH_LONG);
            }
            // The previous status is kept before it changes. An asset without data shows as
            // LOCATING (the locating view), one with data as RELOCATING (the map stays visible);
            // locateAsset keeps RELOCATING unchanged.
            AssetStatus status = selectedAsset.getStatus();
            selectedAsset.setLastStatus(status);
            selectedAsset.setStatus(selectedAsset.getLocateData() == null
                    ? AssetStatus.LOCATING : AssetStatus.RELOCATING);
            locateAsset(selectedAsset);
            updateAssetDisplay(selectedAsset);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // All touches on the map go to a shared static gesture detector on WMMapView.
        return WMMapView.gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // Returning true consumes every trackball event, so none reach the default handling.
        return true;
    }

    @Override
    public void onRefreshUI() {
        updateActionItemLayout();
    }

    private void updateAssetColors() {
        // Colors are assigned for the whole asset list before the selected asset's colors are
        // read, so selectedAsset must already be set.
        ResourceUtil.setAssetColors(AssetController.getAssets());
        AssetResource assetResource = ResourceUtil.getAssetResource(selectedAsset.getId());
        assetToolbar.setAssetColors(assetResource);
        locateFailedView.setRelocateButtonState(assetResource.getAssetColor());
    }

    @Override
    public void onLandmarksUpdated(List<Landmark> landmarks) {
        // Landmark results can arrive after finish(); they are dropped then instead of being
        // drawn.
        if (!isFinishing()) {
            mapView.addLandmarkOverlays(landmarks);
        }
    }

    /**
     * Shows fragments/views that let the user know if the user has any assets.
     */
    private void showNoAssetsState() {
        // Clearing the selection keeps updateActionItemLayout and other readers from acting on a
        // removed asset.
        selectedAsset = null;
        locateFailedView.setVisibility(View.GONE);
        mapContainer.setVisibility(View.GONE);
        addressBar.setVisibility(View.GONE);

        // The footer is given to the add-members button only when the delegate confirms there are
        // zero assets; a null list with assets on record only hides the map views.
        if (delegate.hasZeroAssets()) {
            setFooterVisibility(View.VISIBLE);
            infoActionItemContainer.removeAllViews();
            footerActionItemContainer.removeAllViews();
            footerActionItemContainer.addView(mAddMembersButton);
            mAddMembersButton.setVisibility(View.VISIBLE);
            noAssetViewStub.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * Selects and Asset based on the current selected assetId.
     * Changes the dropdown selection to indicate the current asset selected based on assetId.
     * @param assetId
     */
    private void selectAssetById(long assetId) {
        // The id enters notifiedAssetIds and is stored even when no asset with that id exists, but
        // the overlay and family bar change only when the lookup succeeds.
        notifiedAssetIds.add(assetId);
        DataStore.storeLastSelectedChildId(assetId);
        selectedAsset = AssetController.getAsset(assetId);
        if (selectedAsset != null) {
            LocationOverlay.setCurrentAssetId(selectedAsset.getId());
            familyBar.selectChild(selectedAsset.getId());
        }
    }

    /**
     * Locates all known valid assets.
     */
    private void locateAllAssets() {
        List<Asset> assets = AssetController.getAssets();
        if (assets != null) {
            // The flag is raised before any locate starts, so an onAssetsUpdated call during the
            // loop does not start a second pass.
            autoLocatingAll = true;
            for (int i = 0; i < assets.size(); i++) {
                Asset asset = assets.get(i);
                locateAsset(asset);
            }
            // This uses selectedAsset, which onAssetsUpdated set through selectLastSelectedChild
            // before calling here.
            updateAssetViews();
        }
    }

    /**
     * Applies cached locations once the map is ready. The map is keyed by the asset id as text,
     * for example "42" for asset 42.
     */
    private LocatorCallback<Map<String, LocateData>> lastKnownLocationCallback
            = new LocatorCallback<Map<String, LocateData>>(this) {

        @Override
        public void handleOnSuccess(Map<String, LocateData> object) {
            updateLocatedAssets(object);
        }

        public void updateLocatedAssets(Map<String, LocateData> assetLocations) {
            List<Asset> assets = AssetController.getAssets();
            if (assets != null) {
                for (Asset asset : assets) {
                    // The device's own number is skipped because locateAsset finds that asset on
                    // the device itself.
                    if (!Utils.isMdnDeviceMdn(asset.getPhoneNumber())) {
                        //for non self assets, we can check if asset id is contained and update from cache
                        if (assetLocations.containsKey(String.valueOf(asset.getId()))) {
                            asset.setLocateData(assetLocations.get(String.valueOf(asset.getId())));
                            asset.setLastLocatedTime(assetLocations.get(String.valueOf(asset.getId())).getObservedTime());
                            // ignoreUpdateTimeframe false means cached locations never notify,
                            // even though isAsync is true.
                            applyAssetUpdate(asset, false, true);
                        }
                    }
                }
            }
        }
    };

    /**
     * Receives every locate result started by locateAsset or onRequestPermissionsResult.
     */
    private LocatorCallback<Asset> locateCallback = new LocatorCallback<Asset>(this) {

        @Override
        public void handleOnSuccess(Asset object) {
            handleLocateResult(object);
        }

        public void handleLocateResult(Asset asset) {
            // A rating prompt is considered only for a fresh on-demand location, not a last known
            // one, once the stored show date has passed and the user has not rated.
            if (!DataStore.hasRatedMyApp() &&
                    (asset.getLocateData() != null) &&
                    !asset.getLocateData().isLastKnownLocate() &&
                    System.currentTimeMillis() > DataStore.getShowRatedMyAppDate()) {
                Ratings.showDialog(FinderMapActivity.this);
            }
            // isAsync true marks this as a success for notifyLocateResult.
            refreshAsset(asset, true);

            // Count successful user-requested locates
            if (locateRequested) {
                DataStore.setSuccessfulLocationCount(DataStore.getSuccessfulLocationCount() + 1);
                locateRequested = false;
            }

            // The count only rises for user-requested locates, but this check runs on every
            // success and needs the count to equal the threshold exactly; with a threshold of 5 it
            // fires when the count is 5, not 6.
            if (!DataStore.isScheduleCheckRecommended() &&
                    DataStore.getSuccessfulLocationCount() == Conf.getInt("SCHEDULE_CHECK_LOCATION_COUNT_THRESHOLD")) {
                // schedule check recommendation engine
                Bundle extrasBundle = new Bundle();
                //noinspection ConstantConditions
                extrasBundle.putDouble("com.fenlazo.finder.android.core.services.extra.EXTRA_LATITUDE", asset.getLocateData().getLongLat().getLatitude() / 1E06);
                //noinspection ConstantConditions
                extrasBundle.putDouble("com.fenlazo.finder.android.core.services.extra.EXTRA_LONGITUDE", asset.getLocateData().getLongLat().getLongitude() / 1E06);
                extrasBundle.putLong("com.fenlazo.finder.android.core.services.extra.EXTRA_ASSET_ID", asset.getId());
                // The recommendation service starts after the configured delay in seconds, and the
                // asset id and coordinates travel in the extras bundle.
                TransparentTimer.start(
                        getApplicationContext(),
                        ScheduleCheckRecommendationService.class,
                        Conf.getInt("SCHEDULE_CHECK_DELAY_SECONDS"),
                        true,
                        "com.fenlazo.finder.android.core.services.action.ACTION_RECOMMEND_SCHEDULE_CHECK",
                        extrasBundle
                );
            }

            // Success analytics are sent only when a locate id was recorded for this asset;
            // latency is measured from the asset's last location request time.
            final Long locateId = AmplitudeAnalytics.getLocateIdForAsset(asset.getId());
            if (locateId != null) {
                AmplitudeTrackerFactory.getInstance().getLocateResultSuccessTrackerBuilder()
                        .locateId(locateId)
                        .type(asset.getLocateData().isLastKnownLocate() ?
                                "lastKnownLocate" :
                                "on-demand")
                        .uncertainty((long) asset.getLocateData().getAccuracy().getAccuracyRadiusInMeters())
                        .latency(System.currentTimeMillis() - asset.getLastLocationRequestTime().getTime())
                        .lastKnownLocateAge(asset.getLocationAgeInMillis())
                        .send();
            }

            
            // Every success is reported as a conversion, whatever started the locate.
            adConversionManager.reportConversion(FinderMapActivity.this, AdConversionKey.LOCATE_SUCCESS);
        }

        @Override
        public void handleOnFailure(Exception exception) {
            // Expected locate failures are logged as warnings, and anything else as errors with
            // the stack trace.
            if (!(exception instanceof AssetLocationFailure)) {
                Log.e("failure: " + exception, exception);
            } else {
                Log.w("Asset could not be located");
            }

            // Only AssetLocationFailure carries an asset, so only that kind updates state; any
            // other exception is just logged.
            if (exception instanceof AssetLocationFailure) {
                AssetLocationFailure assetLocationFailure = (AssetLocationFailure)exception;
                Asset asset = assetLocationFailure.getAsset();
                // The failed status is written to the cache before refreshAsset, so the failure
                // view and the notification both see it.
                asset.setStatus(AssetStatus.LOCATING_FAILED);
                AssetManager.updateCache();

                Throwable cause = assetLocationFailure.getCause();
                if (cause instanceof NoNetworkConnection) {
                    CustomDialogs.showNetworkErrorDialog(FinderMapActivity.this);
                } else if (cause instanceof FinderApiException &&
                        cause.getMessage().equals(M.exception_authorization_not_permitted.toString())) {
                    forceUpdateFamilyBarSpinnerData();
                }

                // isAsync false gives the failure notification text if the notification conditions
                // in applyAssetUpdate hold.
                refreshAsset(asset, false);

                adConversionManager.reportConversion(FinderMapActivity.this, AdConversionKey.LOCATE_FAILURE);

                final Long locateId = AmplitudeAnalytics.getLocateIdForAsset(asset.getId());
                final Date lastLocationRequestTime = asset.getLastLocationRequestTime();
                // Latency is null when no request time was recorded, and the failure event is sent
                // with or without a locate id.
                final Long latencyMs;
                if(lastLocationRequestTime != null) {
                    latencyMs = System.currentTimeMillis() - lastLocationRequestTime.getTime();
                } else {
                    latencyMs = null;
                }
                if (locateId != null) {
                    AmplitudeTrackerFactory.getInstance().getLocateResultFailTrackerBuilder()
                            .locateId(locateId)
                            .latency(latencyMs)
                            .error(exception)
                            .send();
                } else {
                    AmplitudeTrackerFactory.getInstance().getLocateResultFailTrackerBuilder()
                            .latency(latencyMs)
                            .error(exception)
                            .send();
                }
            }
        }
    };

    private LocatorCallback<List<Landmark>> landmarksCallback = new LocatorCallback<List<Landmark>>(this) {

        @Override
        public void handleOnSuccess(List<Landmark> landmarks) {
            handleLandmarks(landmarks);
        }

        // Landmark results are routed through onLandmarksUpdated, so they are skipped if the
        // activity is finishing.
        public void handleLandmarks(List<Landmark> landmarks) {
            onLandmarksUpdated(landmarks);
        }

        @Override
        public void handleOnFailure(Exception exception) {
            Log.e("couldn't get landmarks " + exception.getMessage(), exception);
        }
    };

    /**
     * Locate the given asset
     */
    private void locateAsset(Asset asset) {
        // The provisioning dialog marks itself seen when it opens, so it appears at most once even
        // when locateAllAssets calls this for every asset.
        if (!DataStore.getIPhoneProvisioningSeen()) {
            showIphoneProvisioningDialog();
        }
        AssetStatus status = asset.getStatus();
        asset.setLastStatus(status);
        // RELOCATING is kept so the map stays visible during a refresh; any other status becomes
        // LOCATING.
        if (asset.getStatus() != AssetStatus.RELOCATING) {
            asset.setStatus(AssetStatus.LOCATING);
        }

        optimizelyWrapper.trackEvent("didLocate");

        // The device's own number uses the on-device location path when Play Services are present,
        // asking for fine location permission if needed. All other assets go through
        // AssetManager.getLocation.
        if ((Utils.isMdnDeviceMdn(asset.getPhoneNumber())) && FinderUtils.hasPlayServices(this)) {

            // The asset waits in pendingPermissionAsset until onRequestPermissionsResult, which
            // uses request code 3245 to match this request.
            final String[] permissions = { Manifest.permission.ACCESS_FINE_LOCATION };
            if (DeviceUtils.hasPermissions(this, permissions)) {
                AssetManager.getSelfLocation(asset, locateCallback);
            } else {
                pendingPermissionAsset =  asset;
                ActivityCompat.requestPermissions(this, permissions, 3245);
            }
        } else {
            AssetManager.getLocation(asset, locateCallback);
        }
    }

    /**
     * Provides a convenience method to choose between landing on the map or displaying that we are locating.
     */
    private void updateAssetViews() {
        // Chooses what the screen shows for the selected asset; selectedAsset must not be null
        // here.
        LocateData locateData = selectedAsset.getLocateData();
        AssetStatus status = selectedAsset.getStatus();
        // A failed locate keeps the map and address when an older location exists, and shows the
        // failed view otherwise.
        if (status.equals(AssetStatus.LOCATING_FAILED)) {
            if (locateData != null) {
                mapContainer.setVisibility(View.VISIBLE);
                locateFailedView.setVisibility(View.GONE);
                locatingView.update(null);
                locatingView.setVisibility(View.GONE);
                addressBar.setVisibility(View.VISIBLE);
                addressBar.update(locateData);
            } else {
                locateFailedView.setVisibility(View.VISIBLE);
                locateFailedView.update(selectedAsset);
                mapContainer.setVisibility(View.GONE);
            }
        } else {
            locateFailedView.setVisibility(View.GONE);
            mapContainer.setVisibility(View.VISIBLE);
            // The locating view is shown until a location is provided.
            if (status.equals(AssetStatus.LOCATING) && locateData == null) {
                locatingView.setVisibility(View.VISIBLE);
                locatingView.update(selectedAsset);
                addressBar.setVisibility(View.GONE);
            } else if (locateData != null) {
                locatingView.update(null);
                locatingView.setVisibility(View.GONE);
                addressBar.setVisibility(View.VISIBLE);
                addressBar.update(locateData);
            } else {
                locateFailedView.setVisibility(View.VISIBLE);
                locateFailedView.update(selectedAsset);
                mapContainer.setVisibility(View.GONE);
            }
        }
 
        assetToolbar.update(selectedAsset);
        // refresh markers
        if (mapContainer.getVisibility() == View.VISIBLE) {
            // All markers are redrawn together, or the redraw waits for window focus.
            if (windowFocused) {
                mapView.refreshOverlays(AssetController.getAssets(), selectedAsset.getId());
            } else {
                overlayRefreshPending = true;
            }
        }

        // The toolbar is re-placed last because its container depends on the visibility just set.
        updateActionItemLayout();
    }

    /**
     * Provides a convenience method to choose between landing on the map or displaying that we are locating.
     */
    private void updateAssetDisplay(Asset asset) {
        // Locate data is read from selectedAsset, so this needs a selection even when another
        // asset's update passes through.
        LocateData locateData = selectedAsset.getLocateData();
        // The views change only for the selected asset; for other assets only their marker and the
        // toolbar placement are updated below.
        if (asset.equals(selectedAsset)) {
            AssetStatus status = asset.getStatus();
            if (status.equals(AssetStatus.LOCATING_FAILED)) {
                if (locateData != null) {
                    mapContainer.setVisibility(View.VISIBLE);
                    locateFailedView.setVisibility(View.GONE);
                    locatingView.update(null);
                    locatingView.setVisibility(View.GONE);
                    addressBar.setVisibility(View.VISIBLE);
                    addressBar.update(locateData);
                } else {
                    locateFailedView.setVisibility(View.VISIBLE);
                    locateFailedView.update(asset);
                    mapContainer.setVisibility(View.GONE);
                }
            } else {
                locateFailedView.setVisibility(View.GONE);
                mapContainer.setVisibility(View.VISIBLE);
                // The locating view is shown until a location is provided.
                if (status.equals(AssetStatus.LOCATING) && locateData == null) {
                    locatingView.setVisibility(View.VISIBLE);
                    locatingView.update(selectedAsset);
                    addressBar.setVisibility(View.GONE);
                } else if (locateData != null) {
                    locatingView.update(null);
                    locatingView.setVisibility(View.GONE);
                    addressBar.setVisibility(View.VISIBLE);
                    addressBar.update(locateData);
                } else {
                    locateFailedView.setVisibility(View.VISIBLE);
                    locateFailedView.update(asset);
                    mapContainer.setVisibility(View.GONE);
                }
            }
            assetToolbar.update(selectedAsset);
        }

        // refresh markers
        if (mapContainer.getVisibility() == View.VISIBLE) {
            if (windowFocused) {
                // Only this asset's marker is updated, in selected style when it matches the
                // selection; a deferred update later redraws all markers.
                mapView.setLocationOverlay(asset, asset.equals(selectedAsset));
            } else {
                overlayRefreshPending = true;
            }
        }
        updateActionItemLayout();
    }

    /**
     * feature guide instructing users on how to use the app
     */
    private void showFeatureGuide() {
        AppCompatDialogFragment featureGuide = FeatureGuideFragment.newInstance();
        // The guide cannot be dismissed with back or an outside tap; it has to close itself.
        featureGuide.setCancelable(false);
        featureGuide.show(getSupportFragmentManager(), "featureGuideDialog");
    }

    /**
     * Shows a dialog offering to set up locating iPhones.
     */
    private void showIphoneProvisioningDialog() {
        AmplitudeTrackerFactory.getInstance().getOnboardingLocatingIphonesViewTrackerBuilder().send();
        // Marked seen before the dialog shows, so later calls to locateAsset or onAssetsUpdated do
        // not open it again.
        DataStore.setIPhoneProvisioningSeen(true);
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        // Without a selection the message uses an empty name.
        String assetName = (getSelectedAsset() != null) ? getSelectedAsset().getName() : "";

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    getAnalytics().trackEvent(Conf.needStr("EVENT_MAIN_MAP"),
                            Conf.needStr("EVENT_LOCATING_IPHONE_YES"), null, 0L);
                    AmplitudeTrackerFactory.getInstance().getOnboardingLocatingIphonesYesTrackerBuilder().send();
                    MainMapRouter.getInstance().navigateToIphoneProvisionScreen(FinderMapActivity.this);
                } else if (id == DialogInterface.BUTTON_NEGATIVE) {
                    getAnalytics().trackEvent(Conf.needStr("EVENT_MAIN_MAP"),
                            Conf.needStr("EVENT_LOCATING_IPHONE_NO"), null, 0L);
                    AmplitudeTrackerFactory.getInstance().getOnboardingLocatingIphonesNoTrackerBuilder().send();
                }

                // Both buttons close the dialog after their analytics and, for yes, navigation.
                dialog.dismiss();
            }
        };

        builder.setMessage(getString(R.string.iphone_provisioning_dialog_message, assetName))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, clickListener)
                .setNegativeButton(R.string.no, clickListener)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back cancels the dialog even though it is not cancelable; returning
                        // false lets the key event continue.
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            dialog.cancel();
                        }
                        return false;
                    }
                });
        getAnalytics().trackEvent(Conf.needStr("EVENT_MAIN_MAP"),
                Conf.needStr("EVENT_LOCATING_IPHONE_DIALOG_SHOWN"), null, 0L);

        builder.show();
    }

    public Asset getSelectedAsset() {
        return selectedAsset;
    }

    @Override
    public void onSlideMenuVisibilityChanged(boolean isSlideMenuShown) {
        super.onSlideMenuVisibilityChanged(isSlideMenuShown);
        // The header and footer texts are redrawn 750 ms after the slide menu changes, and null
        // checks cover views that are not bound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Force the header and footer texts to redraw
                if (headerTextView != null) {
                    headerTextView.invalidate();
                }
                if (footerTextView != null) {
                    footerTextView.invalidate();
                }
            }
        }, 750);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus flushes any deferred marker update by redrawing all overlays, which
        // needs a selection.
        windowFocused = hasFocus;
        if (windowFocused && overlayRefreshPending) {
            overlayRefreshPending = false;
            if (selectedAsset != null) {
                mapView.refreshOverlays(AssetController.getAssets(), selectedAsset.getId());
            }
        }
    }

    @Override
    public void onHaloClickListener(long id) {
        // A halo tap changes the family-bar selection without starting a locate.
        familyBar.setSelection(id, false);
    }

    @Override
    public void onLongPress(WMMapView wmMapView, LatLng latLng) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.addaplace_popup);
        // The temporary place marker uses the PLACE_MARKER_ID tag, which onMarkerClicked checks to
        // tell it from real landmarks.
        LandmarkOverlay marker = new LandmarkOverlay(latLng, descriptor, Conf.getStr("PLACE_MARKER_ID"));
        // LongLat takes longitude first, the reverse of LatLng's order.
        LongLat location = new LongLat(latLng.longitude, latLng.latitude);
        //pass the marker
        mapView.addCreatePlacemarker(marker, location);
    }

    @Override
    public void onMapClicked(LatLng latLng) {
        mapView.removePlaceMarker();
    }

    @Override
    public void onMarkerClicked(Marker marker, LandmarkOverlay landmarkOverlay) {
        // A tap on the temporary place marker reverse-geocodes its position and shows the loading
        // view until the callback answers; other markers just open their info window.
        if (landmarkOverlay != null && landmarkOverlay.getLandmarkId().equals(Conf.getStr("PLACE_MARKER_ID"))) {
            getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PLACES"), Conf.needStr("GA_ACTION_LONG_TAP_NEW_PLACE_EVENT"), Conf.needStr("GA_LABEL_MAP_LONG_PRESS_NEW_PLACE"), 1L);
            Location location = new Location("MapLocation");
            location.setLatitude(marker.getPosition().latitude);
            location.setLongitude(marker.getPosition().longitude);
            location.setTime(new Date().getTime());
            loadingView.setVisibility(View.VISIBLE);
            new ReverseGeocodeTask(location, reverseGeocodeCallback).execute();
        } else {
            marker.showInfoWindow();
        }
    }

    private LocatorCallback<LocateData> reverseGeocodeCallback = new LocatorCallback<LocateData>(this) {
        @Override
        public void handleOnSuccess(LocateData locateData) {
            handleReverseGeocode(locateData);
        }

        // Success and failure both hide the loading view shown by onMarkerClicked.
        public void handleReverseGeocode(LocateData locateData) {
            loadingView.setVisibility(View.GONE);
            Address addressData = locateData.getReverseGeocodedAddress();
            Landmark landmark = new Landmark();
            landmark.setAddress(locateData.getReverseGeocodedAddress());
            LongLat longLat = locateData.getLongLat();
            // A new LongLat with the same values as the geocoded point gives the landmark its own
            // location object.
            landmark.setLocation(new LongLat(longLat.getLongitude(), longLat.getLatitude()));
            landmark.setAddress(addressData);
            // The landmark is handed to the create-place screen with its address and location
            // filled in.
            MainMapRouter.getInstance().navigateToCreatePlaceScreen(FinderMapActivity.this, landmark);
        }

        @Override
        public void handleOnFailure(Exception exception) {
            Log.e("Geocoding failed");
            loadingView.setVisibility(View.GONE);
        }
    };

    public void updateProgressBar() {
        // After the bar has been clicked it stays hidden; otherwise it refreshes its progress
        // display.
        if (DataStore.hasClickedOnboardingBar()) {
            hideProgressBar();
        } else {
            progressBar.updateBar(this);
        }
    }

    private void showOnboardingBarIfNeeded() {
        Boolean isNewUser = LocatorSharedPreferences.getBoolean(this, getString(R.string.onboarding_new_user_key));
        // The bar appears only when onboarding is enabled, the side-menu bar has not been closed,
        // the user is new and has not clicked it.
        if (Conf.getBool("USE_ONBOARDING") &&
                !DataStore.isSideMenuPogressBarClosed() && isNewUser &&
                !DataStore.hasClickedOnboardingBar()) {
            showProgressBar();
            // The view event is sent once, guarded by a property that is set right after sending.
            if (!Conf.getBool("ONBOARDING_BAR_VIEWED")) {
                AmplitudeTrackerFactory.getInstance()
                        .getOnboardingProgressBarViewTrackerBuilder()
                        .source("map")
                        .send();
                Conf.putProperty("ONBOARDING_BAR_VIEWED", "true");
            }
        }
    }


    public void showProgressBar() {
        progressBar.showBar();
        // The drop shadow is hidden while the bar shows and restored when it hides, so the two
        // never show together.
        footerDropShadow.setVisibility(View.INVISIBLE);
    }

    public void hideProgressBar() {
        progressBar.hideBar();
        footerDropShadow.setVisibility(View.VISIBLE);
    }


    @Override
    public void onReceiveScheduleCheckRecommendation(ScheduleCheck scheduleCheck) {
        // Reached from the receiver while resumed and from onResume when a saved recommendation is
        // replayed.
        ScheduleCheckUtil.promptUserForScheduleCheckRecommendation(this, scheduleCheck);
    }

    /**
     * When true, the next map-ready pass skips the asset image fetch and clears the flag, and
     * onResume skips the feature guide while it is set.
     */
    boolean skipImageFetch = false;

}
