/*
 * Shows family devices, safe zones and the user's own location on a map screen, and keeps the
 * devices' live status current while the screen is visible. onCreateView builds the views and
 * starts loading the map. The map arrives later in onMapReady, which hands it to each layer of the
 * injected DeviceMapLayers and wires the camera, move and style listeners back to this fragment.
 * Data loads are RxJava chains that subscribe on the io scheduler, deliver on the main thread and
 * are held in disposables, which onStop clears and onDestroy disposes. Device polling has its own
 * pollingDisposables, so it can be stopped without cancelling other loads. Polling starts from
 * EventBus location events received between onResume and onPause, and stops on pause or when the
 * camera moves to a zoom where viewModel.hasFeature turns false.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import apptentive.com.android.feedback.Apptentive;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.workers.CompletableAction;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.dallenia.maps.api.CameraListener;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.LatLngBounds;
import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.UserMoveListener;
import com.dallenia.maps.api.MapStyle;
import com.dallenia.maps.api.MapViewHolder;
import com.dallenia.maps.api.OnStyleChangedListener;
import com.dallenia.maps.api.OnUserMoveListener;
import com.dallenia.maps.mapbox.MapboxLatLng;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.base.DeviceActionRunnable;
import com.dallenia.safepath.family.core.activity.detail.MapEventListener;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.dialog.DialogStyler;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.event.SingleDeviceEvent;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.groupedmarker.GroupedMarkerMarker;
import com.dallenia.safepath.family.core.fragment.groupedmarker.ProfileGroupedMarkerFragment;
import com.dallenia.safepath.family.core.helpers.ConnectionStatus;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.map.AnnotationMapController;
import com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter;
import com.dallenia.safepath.family.core.map.DeviceAnnotationListener;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.GeofenceSelectListener;
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory;
import com.dallenia.safepath.family.core.map.MapController;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.events.Event;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;


import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Amount;
import jonathanfinerty.once.Once;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map and layer listener interfaces so the map and the layers held in mapPresenter
 * can call back into this single instance; onCreateView and onMapReady register it with them.
 */
public class MapFragment extends BaseFragment
                         implements UserMoveListener,
                                    GroupedMarkerMarker,
                                    OnUserMoveListener,
                                    MapActions,
                                    DeviceAnnotationListener,
                                    GeofenceSelectListener,
                                    CameraListener,
                                    OnStyleChangedListener,
                                    dagger.hilt.internal.GeneratedComponentManager {

    public static final int ZERO;
    /**
     * Once tag whose last-done date startDevicesPolling reads as the install time; when Once has
     * no date for it, the rate-app check there is skipped.
     */
    private static final String ONCE_IS_APP_INSTALL = "ONCE_IS_APP_INSTALL";

    static {
        ZERO = 0;
    }

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    public PhoneNumberBinding binding;
    public MapViewModel viewModel;
    public android.content.ContextWrapper componentContext;
    /**
     * Read once in initializeComponentContext; when true, getContext still returns the wrapper
     * after the fragment's own context has become null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public MapProvider2 mapFactory;
    public EventBus eventBus;
    public ApptentiveRatingEngine apptentiveAnalytics;
    public AnalyticsTracker analyticsTracker;
    public DeviceMapLayers mapPresenter;
    public SchedulerProvider appExecutors;
    public DialogStyler settingsProvider;
    /**
     * Delayed task posted by startCancellationTimer; while it is non-null, no second task is
     * posted, and onDestroy removes it from mainHandler.
     */
    public com.google.android.material.textfield.DeferredTask pollingCancelTask;
    public ProfileGroupedMarkerFragment groupedMarkerTracker;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, because both onAttach overloads call it and the fields must be filled only
     * once.
     */
    public boolean injected = false;

    /**
     * Status bar plus action bar height in pixels, set in onActivityCreated; used as the map's top
     * padding and added to the top edge of camera fits.
     */
    public int topInset = ZERO;
    /**
     * Zoom value from the previous camera change, compared with the new one in onCameraChanged to
     * detect when hasFeature switches on or off.
     */
    public int lastZoomLevel = ZERO;
    public MapViewHolder mapView = null;
    public boolean fromMainScreen = false;
    /**
     * When true, clicks on grouped device annotations are ignored; single-device clicks are not
     * affected.
     */
    public boolean annotationsLocked = false;

    /**
     * General subscriptions; clear() in onStop leaves the container usable, while dispose() in
     * onDestroy makes any later add dispose at once.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Holds only the polling timer, so stopDevicesPolling can cancel it without touching the loads
     * in disposables.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable pollingDisposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Runs the polling cancel task on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bottom map padding in pixels, passed to setPadding in onMapReady and added to the bottom
     * edge of device camera fits.
     */
    public int bottomPadding = 10;

    // region Life

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this pair; the null check in initializeComponentContext and
        // the injected flag make the second run do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // Fails when the fragment is attached to a different activity than the one its existing
        // context wrapper was built for, as the message says retained Hilt fragments are not
        // supported.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to false with no arguments, which selects the transparent toolbar with a back
        // button in setUpContent.
        if(getArguments() != null) {
            // A missing extra also reads as false.
            fromMainScreen = getArguments().getBoolean("EXTRA_FROM_MAIN");
        }

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(LayoutResourceIds.fragment_map, container, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int id = ViewIdHolder.fade;
        View fade = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (fade != null) {
            id = ViewIdHolder.map_recenter_image_view;
            ImageView mapRecenterImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mapRecenterImageView != null) {
                id = ViewIdHolder.map_style_image_view;
                ImageView mapStyleImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (mapStyleImageView != null) {
                    id = ViewIdHolder.sharing_location_image_view;
                    ImageView sharingLocationImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (sharingLocationImageView != null) {
                        id = ViewIdHolder.sharing_location_layout;
                        LinearLayout sharingLocationLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (sharingLocationLayout != null) {
                            binding = new PhoneNumberBinding((CoordinatorLayout) view, fade, mapRecenterImageView, mapStyleImageView, sharingLocationImageView, sharingLocationLayout, 18);
                            // The ViewModel is scoped to this fragment and built through the Hilt
                            // factory returned by getDefaultViewModelProviderFactory.
                            viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(MapViewModel.class);
                            // The map view is created in code rather than inflated; inserting it
                            // at index 0 makes it the first child drawn, beneath the bound overlay
                            // views.
                            mapView = mapFactory.newMapView(true, false);
                            binding.asCoordinatorLayout().addView(mapView.getView(), 0);
                            // Forwards the saved state to the map view, which pairs with
                            // mapView.onSaveInstanceState in onSaveInstanceState.
                            mapView.onCreate(savedInstanceState);
                            if (getActivity() != null) {
                                // Only starts loading; the ready map arrives later through
                                // onMapReady, so nothing in this method touches mapPresenter.map.
                                mapFactory.loadView(this, mapView, requireActivity());
                            }
                            ((ImageView) binding.regionEditText).setOnClickListener(new MapClickListener(this, 0));

                            DeviceMapLayers presenter = mapPresenter;
                            // Registers this fragment on the device and safe-zone layers so they
                            // can call the DeviceAnnotationListener and GeofenceSelectListener
                            // methods below.
                            presenter.deviceLayer.mapPresenter = this;
                            presenter.safeZoneLayer.geofenceListener = this;
                            ((ImageView) binding.flagImageView).setVisibility(View.GONE);
                            ((ImageView) binding.flagImageView).setOnClickListener(new MapClickListener(this, 1));

                            return binding.asCoordinatorLayout();
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; id still names the view whose lookup failed.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // topInset is the sum of both bars, e.g. a 63 px status bar plus a 147 px action bar
            // gives 210, which is then added to the regionEditText button's top margin so it sits
            // below the bars.
            topInset = com.bumptech.glide.DisplayHelpers.statusBarHeight(getActivity());
            topInset += com.bumptech.glide.DisplayHelpers.actionBarHeight(getActivity());

            ((ViewGroup.MarginLayoutParams) ((ImageView) binding.regionEditText).getLayoutParams()).topMargin += topInset;
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Each map view lifecycle call is forwarded only when a map view exists, since these
        // callbacks can run without a created view.
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mapView != null) {
            DeviceMapLayers presenter = mapPresenter;
            // Device and location annotations are cleared while the map view still exists; the
            // layers stay in mapPresenter, which outlives this view.
            presenter.locationLayer.clearAnnotations();
            presenter.deviceLayer.clearAnnotations();
            mapView.onDestroy();
        }

        binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops a pending polling cancel task so it cannot run after the fragment is gone.
        mainHandler.removeCallbacks(pollingCancelTask);
        disposables.dispose();
        pollingDisposables.dispose();
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (mapView != null) {
            mapView.onStop();
        }

        // Cancels in-flight loads but keeps the container reusable for the subscriptions the next
        // onResume adds.
        disposables.clear();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // Pairs with register in onResume, so no bus events are handled while paused.
        eventBus.unregister(this);
        // One last device refresh, then polling stops; only a later SingleDeviceEvent in onEvent
        // restarts it.
        refreshDevicesOnce();
        stopDevicesPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

        MapViewModel model = viewModel;
        // Fetches the current device list once and turns it into a stream.
        io.reactivex.rxjava3.core.Observable devicesObservable = model.helper.checkForCollision(null).toObservable();
        // Each fetched list is taken apart into its devices.
        io.reactivex.rxjava3.core.Observable filtered = devicesObservable.flatMapIterable(devices -> (Iterable) devices);
        // Maps each device to a Completable; flatMapCompletable runs them together and completes
        // when all finish, or fails on the first error.
        DeviceLocateMapper consistencyCheck = new DeviceLocateMapper(model, 0);
        io.reactivex.rxjava3.core.Completable consistency = filtered.flatMapCompletable(consistencyCheck);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.core.Completable consistencyOnIo = consistency.subscribeOn(ioScheduler);
        // Completion and error callbacks run on the ui scheduler of appExecutors.
        io.reactivex.rxjava3.core.Completable consistencyOnMain = consistencyOnIo.observeOn(appExecutors.ui());
        SubscriptionRouteAction consistencyComplete = new SubscriptionRouteAction(25);
        CompletableAction consistencyError = new CompletableAction(27);
        io.reactivex.rxjava3.disposables.Disposable consistencyObserver = consistencyOnMain.subscribe(consistencyComplete, consistencyError);
        io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = disposables;
        // Added to disposables so onStop cancels it if it is still running.
        subscriptions.add(consistencyObserver);

        if (getActivity() != null) {
            // The engagement event is sent only while an activity is attached.
            apptentiveAnalytics.engageEvent("MapPgView");
        }

        // Registering here and unregistering in onPause limits event handling to the resumed
        // period.
        eventBus.register(this);

        // Skipped until onMapReady has run, because that method sets up and refreshes the map
        // itself if the fragment is already resumed.
        if (mapPresenter.isMapReady()) {
            // Resets a non-default style, e.g. Hybrid left from a previous visit when the default
            // is Streets; the style button stays disabled until onStyleLoaded turns it back on.
            if (mapFactory.getDefaultStyle() != mapPresenter.map.getStyle()) {
                mapPresenter.map.setStyle(mapFactory.getDefaultStyle());
                ((ImageView) binding.regionEditText).setEnabled(false);
            }

            MapRefreshCallback refreshCallback = new MapRefreshCallback(this, 0);
            // Safe zones are reloaded with a refresh callback chained in as the completion step.
            refreshSafeZones(new MapUpdateCallback(this, refreshCallback, 0));
        }

        MapViewModel currentModel = viewModel;
        Context context = getContext();
        // Loads the current device and maps it through the view model with the context.
        io.reactivex.rxjava3.core.Single currentDevice = ((DeviceServiceImpl) currentModel.deviceService).observeCurrentDevice();
        DispatchingFunction deviceFunction = new DispatchingFunction(6, currentModel, context);
        io.reactivex.rxjava3.core.Single mapped = currentDevice.flatMap(deviceFunction);
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single observed = mapped.observeOn(mainScheduler);
        // subscribeOn still moves the upstream work to the io scheduler even though it follows
        // observeOn; results arrive on the main thread.
        io.reactivex.rxjava3.core.Single scheduled = observed.subscribeOn(ioScheduler);
        MapRefreshCallback deviceCallback = new MapRefreshCallback(this, 1);
        CompletableAction deviceError = new CompletableAction(21);
        io.reactivex.rxjava3.disposables.Disposable deviceObserver = scheduled.subscribe(deviceCallback, deviceError);
        subscriptions.add(deviceObserver);

        // Only when hosted by MainActivity with the outer right FAB visible, the recenter button
        // is lifted above the FAB and the bottom navigation.
        if(getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity)getActivity()).getFabOuterRight().getVisibility() == View.VISIBLE) {
            Context applicationContext = getActivity().getApplicationContext();
            View navigationView = ((MainActivity)getActivity()).getBottomNavigationView();
            View fabBorder = ((MainActivity)getActivity()).getFabOuterRightBorder();
            int bottomMargin = ((ViewGroup.MarginLayoutParams) fabBorder.getLayoutParams()).bottomMargin;
            float bottomExtra = com.bumptech.glide.DisplayHelpers.dpToPx(applicationContext, 16.0F);
            int navigationHeight = navigationView.getHeight();
            // Sum of heights and margin in pixels, e.g. a 168 px FAB border, 147 px navigation, 21
            // px margin and 16 dp (42 px at density 2.625) gives a 378 px bottom margin.
            int bottomMap = (int) (fabBorder.getHeight() + navigationHeight + bottomMargin + bottomExtra);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((ImageView) binding.flagImageView).getLayoutParams();
            params.setMargins(0, 0, 16, bottomMap);
            ((ImageView) binding.flagImageView).setLayoutParams(params);
        }

        // The toolbar is reapplied on every resume, as the activity's toolbar may have been themed
        // by another screen.
        setUpContent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a Hilt context wrapper so views created by this inflater see the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    //endregion

    // region Hilt

    public final void initializeComponentContext() {
        // Builds the wrapper only once; later calls reuse it, which also keeps onAttach safe to
        // run twice.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component supplies both the application-level providers and the
            // fragment-level map layers used below.
            ActivityFragmentComponent component = (ActivityFragmentComponent) (MapFragmentInjector) generatedComponent();
            ApplicationComponent appComponent = component.applicationComponent;
            analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            mapFactory = (MapProvider2) appComponent.mapProviderProvider.get();
            eventBus = (EventBus) appComponent.eventBusProvider.get();
            apptentiveAnalytics = (ApptentiveRatingEngine) appComponent.apptentiveEngineProvider.get();
            // mapPresenter comes from the component rather than the app providers, so each
            // component gets its own set of layers.
            mapPresenter = component.mapLayers();
            appExecutors = (SchedulerProvider) appComponent.schedulerProvider.get();
            settingsProvider = component.activityComponent.createDialogFactory();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock creates at most one manager even if two
        // threads ask at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        android.content.ContextWrapper context;
        // Returns null once the fragment's base context is gone, unless the context fix is
        // disabled; otherwise the wrapper is created lazily and returned.
        if (super.getContext() == null && !contextFixDisabled) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModelProvider in onCreateView can build Hilt-injected
        // view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    //endregion

    // region Listeners

    @Override
    public final void onMapReady(MapApi mapApi) {
        Integer zero = 0;
        timber.log.Timber.d("onMapReady", new Object[0]);

        DeviceMapLayers presenter = mapPresenter;
        // The map is handed to the presenter and every layer before any listener is registered, so
        // callbacks that follow find it set.
        presenter.map = mapApi;
        MapController deviceLayer = presenter.deviceLayer;
        deviceLayer.map = mapApi;
        // Marker clicks are routed to the device layer.
        mapApi.setOnMarkerClickListener(new MapEventListener(deviceLayer, 2));
        presenter.safeZoneLayer.attachMap(mapApi);
        presenter.locationLayer.map = mapApi;
        // Camera updates reach onCameraChanged, user drags reach onUserMove and style loads reach
        // onStyleLoaded.
        mapPresenter.map.setOnCameraIdleListener(this);
        mapApi.addOnUserMoveListener(this);
        mapApi.addOnStyleChangedListener(this);
        // Left and right padding are zero; the top and bottom values keep content clear of the
        // bars and the bottom controls.
        mapApi.setPadding(zero, topInset, zero, bottomPadding);

        ((ImageView) binding.regionEditText).setVisibility(View.VISIBLE);
        // The button shows the style it will switch to: on Streets it offers satellite, otherwise
        // it offers the default style.
        if (mapApi.getStyle() == MapStyle.Streets) {
            ((ImageView) binding.regionEditText).setImageResource(DrawableIds.ic_map_satellite);
            ((ImageView) binding.regionEditText).setContentDescription(getString(StringResourceIds.map_satellite));
        } else {
            ((ImageView) binding.regionEditText).setImageResource(DrawableIds.ic_map_default);
            ((ImageView) binding.regionEditText).setContentDescription(getString(StringResourceIds.map_default));
        }

        // When the map becomes ready before resume, onResume performs the same setup instead.
        if (isResumed()) {
            setUpContent();
            MapRefreshCallback refreshCallback = new MapRefreshCallback(this, 1);
            refreshSafeZones(new MapUpdateCallback(this, refreshCallback, 0));
        }
    }

    @Override
    public final void onCameraChanged(MapboxLatLng boxLatLng, double zoomLevel, double tilt, double distfromcenter) {
        // Read before the resumed check so lastZoomLevel is always updated at the end.
        int currentZoomLevel = getZoomLevel();

        if(isResumed()) {
            // Acts only on a crossing: e.g. hasFeature false at zoom 3 and true at 5 refreshes
            // sharing, while going back from 5 to 3 stops polling; staying on one side does
            // nothing.
            if (viewModel.hasFeature(currentZoomLevel) && !viewModel.hasFeature(lastZoomLevel)) {
                refreshLocationSharing(viewModel.hasFeature(currentZoomLevel));
            } else if (!viewModel.hasFeature(currentZoomLevel) && viewModel.hasFeature(lastZoomLevel))  {
                // The cancel timer starts first, then a final one-shot refresh replaces the
                // polling that is stopped next.
                startCancellationTimer();
                refreshDevicesOnce();
                stopDevicesPolling();
            }
        }

        // Updated even while not resumed, so a zoom change made while paused is not later reported
        // as a crossing.
        lastZoomLevel = currentZoomLevel;
    }

    @Override
    public final void onStyleLoaded(MapStyle style) {
        AnalyticsEvent2 event = new AnalyticsEvent2();
        // The analytics Type names the style that has just loaded, while the icon again offers the
        // other style.
        if (style == MapStyle.Streets) {
            ((ImageView) binding.regionEditText).setImageResource(DrawableIds.ic_map_satellite);
            ((ImageView) binding.regionEditText).setContentDescription(getString(StringResourceIds.map_satellite));
            event.put("Type", "Default");
        } else {
            ((ImageView) binding.regionEditText).setImageResource(DrawableIds.ic_map_default);
            ((ImageView) binding.regionEditText).setContentDescription(getString(StringResourceIds.map_default));
            event.put("Type", "Satellite");
        }
        analyticsTracker.broadcastEventWithParams("MapChangeSuccess", event);
        if (getActivity() != null) {
            apptentiveAnalytics.engageEvent("MapChangeSuccess");
        }
        // The toolbar gradient and theme depend on the style, so they are rebuilt after every
        // style load.
        setUpContent();

        // Rechecks whether locating is allowed once the new style has loaded.
        io.reactivex.rxjava3.core.Single source = viewModel.checkLocateAllowed();
        io.reactivex.rxjava3.core.Single onIo = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
        MapRefreshCallback callback = new MapRefreshCallback(this, 3);
        CompletableAction onError = new CompletableAction(25);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
        disposables.add(observer);

        ((ImageView) binding.regionEditText).setEnabled(true);
    }

    public final void refreshLocationSharing(boolean isSharingEnabled) {
        // Wraps the flag in a Single so the refresh step can run on the io scheduler like the
        // other loads.
        io.reactivex.rxjava3.core.Single source = io.reactivex.rxjava3.core.Single.just(isSharingEnabled);
        MapRefreshCallback afterSuccess = new MapRefreshCallback(this, 0);
        io.reactivex.rxjava3.core.Single withCallback = source.flatMap(afterSuccess);
        io.reactivex.rxjava3.core.Single onIo = withCallback.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
        MapRefreshCallback callback = new MapRefreshCallback(this, 2);
        CompletableAction onError = new CompletableAction(22);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
        disposables.add(observer);
    }

    @Override
    public final void onUserMove() {
        ((ImageView) binding.flagImageView).setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Tags other than these two are ignored.
        switch (event.tag) {
            case "DEVICES_REFRESHED":
                // Both refreshes receive null as the completion step; each is a no-op while the
                // map is not ready.
                refreshDevices(null);
                break;

            case "SAFEZONES_REFRESHED":
                refreshSafeZones(null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SingleDeviceEvent event) {
        Device device = event.device;
        // device must be non-null here, as getName is called on it for logging.
        timber.log.Timber.d("LocationResponseEvent received|device:%s", new Object[]{device.getName()});

        // A device is reported Live only when the map is ready, continuous locating is active for
        // it and the current zoom has the feature.
        if (mapPresenter.isMapReady() && viewModel.statusReporter.isContinuousLocationActive(device) && viewModel.hasFeature(getZoomLevel())) {
            viewModel.reportStatus(ConnectionStatus.Live, device);
            // Starts the polling timer only if none is running, so repeated events do not stack
            // timers.
            if (pollingDisposables.size() <= 0) {
                startDevicesPolling();
            }
        } else if (viewModel.statusReporter.isLocationStale(device)) {
            viewModel.reportStatus(ConnectionStatus.ConnectionLost, device);
        }
    }

    @Override
    public void setUpContent() {
        // From the main screen the toolbar shows a centered logo and a messages button; otherwise
        // it is transparent with an up button and a title.
        if (fromMainScreen) {
            int layout_id = Style2.SafePath_Toolbar_CenteredLogo_ColorC;
            int regionImageId = DrawableIds.shape_rectangle_gradient_h;

            // Only the Hybrid style switches to the other gradient and toolbar theme; a map that
            // is not ready yet gets the default look.
            if (mapPresenter.isMapReady() && mapPresenter.map.getStyle() == MapStyle.Hybrid) {
                regionImageId = DrawableIds.shape_rectangle_gradient_c;
                layout_id = Style2.SafePath_Toolbar_CenteredLogoWhite_ColorH;
            }

            ((View) binding.countryCodeNumberText).setBackgroundResource(regionImageId);
            ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
            toolbar.themeResId = layout_id;

            // The unread count is queried only when Apptentive is registered, because && stops on
            // false.
            boolean hasMessage = Apptentive.INSTANCE.getRegistered() && Apptentive.getUnreadMessageCount() > 0;
            toolbar.showMessagesButton = true;
            toolbar.hasUnreadMessages = hasMessage;
            toolbar.setupToolbar();
        } else {
            int regionImageId = DrawableIds.shape_rectangle_gradient_h;
            int layout_id = Style2.SafePath_Toolbar_Transparent_ColorC;

            if (mapPresenter.isMapReady() && mapPresenter.map.getStyle() == MapStyle.Hybrid) {
                regionImageId = DrawableIds.shape_rectangle_gradient_c;
                layout_id = Style2.SafePath_Toolbar_Transparent_ColorH;
            }

            ((View) binding.countryCodeNumberText).setBackgroundResource(regionImageId);
            ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
            toolbar.homeAsUpEnabled = true;
            toolbar.themeResId = layout_id;
            toolbar.setTitleRes(StringResourceIds.map_dashboard_title);
            toolbar.setupToolbar();
        }
    }

    public final String getScreenName() {
        // Same name as the Apptentive event sent in onResume.
        return "MapPgView";
    }

    //endregion

    //region Map Helpers

    public final int getZoomLevel() {
        PointF center = getMapCenter();
        // Rounds the presenter's distance for the map center point to the nearest whole number
        // with a floor of 1, e.g. 0.4 gives 1 and 3.6 gives 4.
        return Math.max(Math.round(mapPresenter.distanceToCenter(center)), 1);
    }

    public final void refreshDevices(MapUpdateCallback onComplete) {
        // Does nothing until onMapReady has given the presenter a map, so onComplete is not run in
        // that case either.
        if (mapPresenter.isMapReady()) {
            io.reactivex.rxjava3.core.Single devices = createDeviceSource();
            io.reactivex.rxjava3.core.Single onIo = devices.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
            // onComplete may be null, as onEvent passes null; it is wrapped rather than called
            // directly.
            MapUpdateCallback callback = new MapUpdateCallback(this, onComplete, 0);
            CompletableAction onError = new CompletableAction(20);
            io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
            disposables.add(observer);
        }
    }

    public io.reactivex.rxjava3.core.Single createDeviceSource() {
        // Shared by refreshDevices and refreshDevicesOnce; not final, so a subclass can supply
        // another device source.
        return viewModel.helper.checkForCollision(null);
    }

    public final void refreshSafeZones(MapUpdateCallback onComplete) {
        if (mapPresenter.isMapReady()) {
            MapViewModel model = viewModel;
            // Loads geofences and maps them through the view model before they reach the safe-zone
            // callback.
            io.reactivex.rxjava3.core.Single geofences = ((GeofenceEventManager) model.geofenceService).observeGeofences();
            DeviceLocateMapper geofenceMapper = new DeviceLocateMapper(model, 1);
            io.reactivex.rxjava3.core.Single source = geofences.map(geofenceMapper);
            io.reactivex.rxjava3.core.Single onIo = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
            MapUpdateCallback callback = new MapUpdateCallback(this, onComplete, 1);
            CompletableAction onError = new CompletableAction(24);
            io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
            disposables.add(observer);
        }
    }

    public final void requestDeviceLocate(Device device) {
        // Sends a locate command for one device; success and failure are both handled per device.
        io.reactivex.rxjava3.core.Completable locate = viewModel.statusReporter.startLocateCommand(device);
        io.reactivex.rxjava3.core.Completable onIo = locate.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Completable onMain = onIo.observeOn(appExecutors.ui());
        DeviceActionRunnable onComplete = new DeviceActionRunnable(device, 2);
        // The error callback receives this fragment and the device, so the failure can be tied to
        // that device.
        androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback onError = new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(6,
                this, device);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(onComplete, onError);
        disposables.add(observer);
    }

    public final void addLocationMarker(MapUpdateListener onUpdateCompletion) {
        timber.log.Timber.d("addLocationAnnotation", new Object[0]);

        androidx.work.impl.utils.h currentLocation = new androidx.work.impl.utils.h(viewModel, 18);
        // Maybe.fromCallable completes empty when the callable returns null, so a missing location
        // skips onSuccess and only the no-op completion runs.
        io.reactivex.rxjava3.core.Maybe source = io.reactivex.rxjava3.core.Maybe.fromCallable(currentLocation);
        io.reactivex.rxjava3.core.Maybe onIo = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Maybe onMain = onIo.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // On success the location is passed on together with onUpdateCompletion; an error is
        // handed to a callback built from the same listener.
        MapUpdateCallback onSuccess = new MapUpdateCallback(this, onUpdateCompletion, 2);
        androidx.room.rxjava3.a onError = new androidx.room.rxjava3.a(onUpdateCompletion, 6);
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(onSuccess, onError, onComplete);
        disposables.add(observer);
    }

    public final void startRetryTimer(Device device, boolean succeed) {
        timber.log.Timber.d("start retry timer|device:%s", new Object[]{device.getName()});

        // The retry timer calls back into this fragment through DeviceNextCallback.
        viewModel.statusReporter.startRetryTimer(device, succeed, new DeviceNextCallback(this));
    }

    public final void stopRetryTimer(Device device) {
        // A null device is accepted and ignored.
        if (device != null) {
            timber.log.Timber.d("stop retry timer|device:%s", new Object[]{device.getName()});

            viewModel.statusReporter.cancelRetry(device);
        }
    }

    public final void startDevicesPolling() {
        timber.log.Timber.d("start devices polling", new Object[0]);
        // Interval in minutes from the client configuration.
        int delayInterval = ((ClientConfigAccessor) settingsProvider.dataService)
                .getClientConfiguration()
                .getGeneral()
                .getRateAppDelayIntervalMinutes();

        // A zero or negative interval falls back to 7200 minutes, which TimeUnit turns into
        // 432,000,000 ms below.
        delayInterval = (delayInterval <= 0) ? 7200 : delayInterval;

        // Marks a locate success only when the install date is known, the install is at least the
        // interval old and the rate-app dialog tag has been marked exactly once.
        Date appInstallDate = Once.lastDone(ONCE_IS_APP_INSTALL);
        if (appInstallDate != null && DateHelper.millisAgo(appInstallDate) >= TimeUnit.MINUTES.toMillis(delayInterval)
                && Once.beenDone(0, "ONCE_SHOW_RATE_APP_DIALOG", Amount.exactly(1))) {
            Once.markDone("ONCE_LOCATE_SUCCESS");
        }

        // Each timer tick is turned into a Completable by the refresh callback; an error ends this
        // subscription until polling is started again.
        io.reactivex.rxjava3.core.Completable polling = viewModel.statusReporter.createPollingTimer().flatMapCompletable(new MapRefreshCallback(this, 1));
        io.reactivex.rxjava3.core.Completable onIo = polling.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Completable onMain = onIo.observeOn(appExecutors.ui());
        SubscriptionRouteAction onComplete = new SubscriptionRouteAction(24);
        CompletableAction onError = new CompletableAction(23);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(onComplete, onError);
        // Kept apart from disposables so stopDevicesPolling and the size check in onEvent see only
        // the polling timer.
        pollingDisposables.add(observer);
    }

    public final void startCancellationTimer() {
        // A task that is already pending is not posted again.
        if (pollingCancelTask == null) {
            timber.log.Timber.d("startPollingCancellationTimer", new Object[0]);

            com.google.android.material.textfield.DeferredTask cancelTask = pollingCancelTask = new com.google.android.material.textfield.DeferredTask(this, 29);
            LocateRetryManager retryManager = viewModel.statusReporter;
            // The delay is the smartphone locate timeout in seconds, converted to milliseconds,
            // e.g. 60 s gives 60,000 ms.
            mainHandler.postDelayed(cancelTask,
                    TimeUnit.SECONDS.toMillis(((ClientConfigAccessor) retryManager.clientConfigurationService).getLocateCommandProcessTimeout(DeviceType.SmartPhone)));
        }
    }

    /**
     * A refresh of the polled devices failed: polling goes on (the next tick tries again), the
     * failure is only logged.
     */
    public final void handleError() {
        timber.log.Timber.w("devices polling refresh failed");
    }

    public final void stopDevicesPolling() {
        timber.log.Timber.d("stop devices polling", new Object[0]);
        // clear() rather than dispose(), so startDevicesPolling can add a new timer later.
        pollingDisposables.clear();
    }

    @Override
    public void onGeofenceSelected(Geofence geofence) {
        if (geofence != null && getActivity() != null) {
            // A geofence with no radius is shown with radius 0.
            long radius = geofence.getRadius() != null ? geofence.getRadius().longValue() : 0L;
            showFragmentDialog(new GeofenceDialogConfigurer(this, geofence, radius));
        }
    }

    public final void requestLocations(List udids) {
        MapViewModel model = viewModel;
        // Takes only the first device list emitted, so the locate request runs once per call.
        io.reactivex.rxjava3.core.Single devices = model.deviceService.getAll().firstOrError();
        DispatchingFunction locateFunction = new DispatchingFunction(7, model, udids);
        // The requested UDIDs are matched against that list in the view model before the result is
        // handled.
        io.reactivex.rxjava3.core.Single located = devices.flatMap(locateFunction);
        DeviceActionHandler resultHandler = new DeviceActionHandler(20);
        io.reactivex.rxjava3.core.Single source = located.map(resultHandler);
        io.reactivex.rxjava3.core.Single onIo = source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
        MapRefreshCallback callback = new MapRefreshCallback(this, 4);
        CompletableAction onError = new CompletableAction(26);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
        disposables.add(observer);
    }

    public final void refreshDevicesOnce() {
        // Unlike refreshDevices there is no map-ready check, so onPause can refresh before the map
        // has loaded.
        io.reactivex.rxjava3.core.Single devices = createDeviceSource();
        io.reactivex.rxjava3.core.Single onIo = devices.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single onMain = onIo.observeOn(mainScheduler);
        MapRefreshCallback callback = new MapRefreshCallback(this, 0);
        CompletableAction onError = new CompletableAction(19);
        io.reactivex.rxjava3.disposables.Disposable observer = onMain.subscribe(callback, onError);
        disposables.add(observer);
    }

    public void adjustMapBounds() {
        ((ImageView) binding.flagImageView).setVisibility(View.GONE);

        if (mapPresenter.isMapReady()) {
            // Priority: device annotations, then safe zones, then the user's own location if
            // foreground permission is granted, otherwise the default location.
            if (mapPresenter.deviceLayer.hasAnnotations()) {
                DeviceMapLayers presenter = mapPresenter;
                int top = topInset;
                int bottom = bottomPadding;
                DeviceAnnotationAdapter deviceLayer = presenter.deviceLayer;
                // Padding is 1.25 marker sizes, e.g. a 40 px marker gives 50, so the camera gets
                // 50 left and right, topInset + 50 at the top and bottomPadding + 50 = 60 at the
                // bottom.
                int padding = (int) Math.round(deviceLayer.markerSize * 2.5 / 2.0);
                // The user's location annotations are added to the device bounds so both stay in
                // view.
                LatLngBoundsBuilder builder = presenter.mapProvider.newLatLngBoundsBuilder().include(deviceLayer.boundsBuilder.getLatLngs());
                LocationAnnotationFactory locationLayer = presenter.locationLayer;
                if (locationLayer.hasAnnotations()) {
                    builder.include(locationLayer.boundsBuilder.getLatLngs());
                }
                presenter.map.animateCamera(builder.build(), padding, top + padding, padding, bottom + padding, 500);
            } else if (mapPresenter.safeZoneLayer.hasAnnotations()) {
                GeofenceMapController safeZoneLayer = mapPresenter.safeZoneLayer;
                if (safeZoneLayer.hasAnnotations()) {
                    LatLngBoundsBuilder bounds = safeZoneLayer.boundsBuilder;
                    if (bounds != null && safeZoneLayer.isMapReady()) {
                        timber.log.Timber.i("zoomToBounds", new Object[0]);
                        MapProvider2 provider = safeZoneLayer.mapProvider;
                        LatLng2 center = bounds.build().getCenter();
                        // widen the bounds by 500 m in each direction around the center (earth radius in metres)
                        double offset = 500;
                        double lngOffset = Math.toDegrees(offset
                                / (Math.cos(Math.toRadians(center.getLatitude())) * 6.378137E06));
                        double latOffset = Math.toDegrees(offset / 6.378137E06);
                        LatLng2 northEast = provider.newLatLng(center.getLatitude() + latOffset,
                                center.getLongitude() + lngOffset);
                        double negativeOffset = -500;
                        double negativeLngOffset = Math.toDegrees(negativeOffset
                                / (Math.cos(Math.toRadians(center.getLatitude())) * 6.378137E06));
                        double negativeLatOffset = Math.toDegrees(negativeOffset / 6.378137E06);
                        // Adding points 500 m south-west and north-east of the center gives even a
                        // single small zone bounds at least about 1 km across.
                        bounds.include(provider.newLatLng(center.getLatitude() + negativeLatOffset, center.getLongitude() + negativeLngOffset));
                        bounds.include(northEast);
                        LatLngBounds zoomBounds = bounds.build();
                        safeZoneLayer.map.setOnMapLoadedListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(safeZoneLayer,
                                zoomBounds));
                        zoomBounds.getCenter();
                    }
                }
            } else if (viewModel.permissionManager.getLocationPermission().isForegroundLocationGranted()) {
                if (mapPresenter.locationLayer.hasAnnotations()) {
                    DeviceMapLayers presenter = mapPresenter;
                    // Location annotations are framed at a zoom of 16, normalized by the map
                    // provider.
                    float normalizedZoom = presenter.mapProvider.getNormalizedZoom(16.0F);
                    presenter.locationLayer.fitCameraToRoute(normalizedZoom);
                } else {
                    MapController controller = mapPresenter;
                    androidx.core.app.f locationListener = new androidx.core.app.f(controller, 3);
                    LocationCache locationCache = controller.locationManager;
                    // The last known location is requested only when the location cache's
                    // permission check also passes; otherwise the camera is left as it is.
                    if (locationCache.permissionManager.getLocationPermission().isForegroundLocationGranted()) {
                        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(locationCache.context).getLastLocation().addOnSuccessListener(locationListener);
                    }
                }
            } else {
                // Reached when there are no device or zone annotations and foreground location
                // permission is missing.
                mapPresenter.zoomToDefaultLocation();
            }
        }
    }

    // point at the map's right edge, halfway down
    public final PointF getMapCenter() {
        // Returns null while no map view exists.
        return null == mapView ? null : new PointF( mapView.getView().getWidth(), mapView.getView().getHeight() / 2f);
    }

    //endregion

    // region DeviceAnnotationListener

    @Override
    public void onDeviceAnnotationClicked(final String deviceUDID) {
        // Single annotation clicks request a locate only when the screen was opened from the main
        // screen.
        if (fromMainScreen) {
            requestLocations(Collections.singletonList(deviceUDID));
        }
    }

    @Override
    public void onDeviceAnnotationClicked(List udids) {
        // Grouped clicks are dropped while annotationsLocked is set.
        if (annotationsLocked) {
            return;
        }
        requestLocations(udids);
    }

    //endregion
}
