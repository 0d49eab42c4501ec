/*
 * Lists safe zones with their assigned profiles and routes to the create, edit, help and
 * family-member screens. onCreate builds the view binding by hand, shows an initial profile list
 * and registers on the EventBus. onStart and the refresh events call fillList, which zips
 * geofences with profiles into the adapter and toggles an empty-state group. Pull-to-refresh
 * refreshes the account, and the create button checks a zone-count condition before opening either
 * the editor or an upgrade prompt. All Rx subscriptions share one CompositeDisposable, which is
 * disposed in onDestroy along with the EventBus unregistration.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.ResourceAttributeIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.GeofenceProfilesAdapter;
import com.dallenia.safepath.family.core.adapter.SafeZoneEditListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.databinding.ActivitySafezonesBinding;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZoneEditArgs;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZoneFamilyMembersAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZoneHelpAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZoneManagementAction;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.events.Event;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeZonesActivity extends SafeZonesInjectedActivity implements SafeZoneEditListener {
    /**
     * Number of adapter items ahead of the scroll position for which Glide's RecyclerViewPreloader
     * loads images.
     */
    public static final int MAX_PRELOAD_ITEMS = 7;
    /**
     * Milliseconds that fillList is held back when a refresh event arrives while the swipe spinner
     * is still showing.
     */
    private static final long DELAY_FILL_LIST_WHEN_REFRESHING = 250;
    AnalyticsTracker analytics;
    EventBus eventBus;
    com.bumptech.glide.RequestManager requestManager;
    SchedulerProvider schedulerProvider;
    private ActivitySafezonesBinding binding;
    /**
     * Kept as a single instance so that removeCallbacks can match it and cancel a pending delayed
     * fill; a new lambda created on each call would never match.
     */
    private final Runnable fillListAction = () -> fillList();
    private GeofenceProfilesAdapter safeZonesAdapter;
    /**
     * Collects every subscription this screen makes. It is disposed once in onDestroy, and any
     * disposable added after that is disposed immediately.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    private SafeZonesViewModel viewModel;

    /**
     * Runs on the main thread. Both refresh tags first cancel any pending fill, so at most one
     * delayed fill is queued. While the spinner is showing, the fill waits 250 ms; otherwise it
     * runs at once. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.tag) {
            case "DEVICES_REFRESHED":
            case "SAFEZONES_REFRESHED":
                binding.root.removeCallbacks(fillListAction);
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.root.postDelayed(fillListAction, DELAY_FILL_LIST_WHEN_REFRESHING);
                } else {
                    fillList();
                }
                break;
        }
    }

    /**
     * On an error for either refresh tag, stops the spinner, drops any delayed fill and reloads at
     * once, so the list is still refilled after a failed refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ErrorEvent event) {
        switch (event.message) {
            case "DEVICES_REFRESHED":
            case "SAFEZONES_REFRESHED":
                binding.swipeRefresh.setRefreshing(false);
                binding.root.removeCallbacks(fillListAction);
                fillList();
                break;
        }
    }

    /**
     * Must run after binding is set and requestManager is injected. The theme colors are resolved
     * once here and passed to the adapter.
     */
    private void configureRecyclerView() {
        com.bumptech.glide.util.ViewPreloadSizeProvider sizeProvider = new com.bumptech.glide.util.ViewPreloadSizeProvider();
        safeZonesAdapter = new GeofenceProfilesAdapter(requestManager,
                safeZoneFillColor(),
                safeZoneStrokeColor(),
                this);
        // Preloads images for up to MAX_PRELOAD_ITEMS rows beyond the visible ones, using the
        // sizes from sizeProvider.
        com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader scrollListener =
                new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader(this, safeZonesAdapter, sizeProvider, MAX_PRELOAD_ITEMS);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(safeZonesAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying itself out on list updates.
        binding.recyclerView.setHasFixedSize(true);
    }

    private void configureSwipeRefreshLayout() {
        binding.swipeRefresh.setColorSchemeResources(com.dallenia.safepath.family.core.R.color.swipeColorScheme);
        // A pull gesture refreshes the account. In this class the spinner is turned off only in
        // handleListLoaded or by an ErrorEvent for a refresh tag.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    private void configureViews() {
        configureSwipeRefreshLayout();
        configureRecyclerView();
        binding.createAreaButton.setOnClickListener(view -> createNewSafeZoneArea());
    }

    private void fillList() {
        // Waits for both the geofences and the profiles with their default devices, then merges
        // them through GeofenceProfilesCombiner into one list for handleListLoaded. If either
        // source fails, the error goes to CompletableAction(5) and handleListLoaded is not called.
        io.reactivex.rxjava3.core.Single safeZones = RxSchedulers.applySingleSchedulers(
                io.reactivex.rxjava3.core.Single.zip(((GeofenceEventManager) viewModel.geofenceService).observeGeofences(),
                        viewModel.loadProfilesWithDefaultDevices(), new GeofenceProfilesCombiner(viewModel)),
                viewModel.schedulerProvider);
        io.reactivex.rxjava3.disposables.Disposable observer = safeZones.subscribe(
                list -> handleListLoaded((List) list), new CompletableAction(5));
        compositeDisposable.add(observer);
    }

    private void goToAreaManagementActivity() {
        // Emits whether creating another area needs a price plan upgrade.
        io.reactivex.rxjava3.core.Single upgradeRequired = io.reactivex.rxjava3.core.Single.zip(
                ((GeofenceEventManager) viewModel.geofenceService).observeGeofences(),
                ((AccountRepository) viewModel.safeZoneRepository).getAccount().firstOrError()
                        .map(SafeZoneMapper.MAX_GEOFENCES_MAPPER)
                        .onErrorResumeNext(SafeZoneMapper.ERROR_FALLBACK_MAPPER),
                SafeZoneMapper.ZONE_COUNT_CHECK);
        // Both lookups run on the io scheduler, and the Boolean is delivered on the main thread
        // because handleUpgradeResult may show a dialog or navigate. Account errors are first
        // routed through ERROR_FALLBACK_MAPPER before the zip, and a remaining error goes to
        // CompletableAction(7).
        io.reactivex.rxjava3.core.Single observedOnMain = upgradeRequired.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.disposables.Disposable observer = observedOnMain.subscribe(
                upgrade -> handleUpgradeResult((Boolean) upgrade), new CompletableAction(7));
        compositeDisposable.add(observer);
    }

    private void goToSafeZonesFamilyMemberActivity(Geofence safeZone) {
        NullChecks.checkNotNullParameter(safeZone, "safeZone");
        SafeZoneEditArgs safeZoneEditArgs = new SafeZoneEditArgs(safeZone);
        navigate(new SafeZoneFamilyMembersAction(safeZoneEditArgs));
    }

    private void gotoSafeZoneHelpActivity() {
        navigate(new SafeZoneHelpAction());
    }

    private void handleUpgradeResult(Boolean upgrade) {
        // true shows the upgrade prompt for CREATE_NEW_AREA instead of navigating. false opens the
        // management screen with a null id, unlike editing, which passes the zone's id.
        if (upgrade) {
            int messageRes = StringResourceIds.upgrade_price_plan_popup_add_safe_zone;
            PricePlanUpgradeFeature feature = PricePlanUpgradeFeature.CREATE_NEW_AREA;
            kotlin.reflect.f0.F0(this,
                    StringResourceIds.upgrade_price_plan_popup_title,
                    messageRes,
                    feature,
                    null);
        } else {
            navigate(new SafeZoneManagementAction(null));
        }
    }

    /**
     * An empty list hides the recycler and shows the degraded group. The list is submitted in both
     * cases, so the adapter never keeps stale rows, and the spinner is cleared afterwards.
     */
    private void handleListLoaded(List safeZones) {
        if (safeZones.size() > 0) {
            binding.degradedGroup.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.degradedGroup.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

        safeZonesAdapter.submitList(safeZones);
        binding.swipeRefresh.setRefreshing(false);
    }

    // Static entry point to the create-area button's click, for the shared click dispatcher (kind 8)
    public static void onSafeZonesClick(SafeZonesActivity activity, View view) {
        activity.createNewSafeZoneArea();
    }

    // Static entry point to the refresh completion step, for the shared action runner
    public static void onSafeZonesRefreshed(SafeZonesActivity activity) {
        activity.handleRefreshAction();
    }

    /**
     * Runs after a successful account refresh or through onSafeZonesRefreshed. It turns billing
     * debug mode off for this context and then refreshes the billing state.
     */
    private void handleRefreshAction() {
        BillingDebugUtils.setBillingDebugMode(this, false);
        NullChecks.refreshBillingState(this);
    }

    /**
     * Consumes only the help item; any other menu item returns false.
     */
    private boolean handleToolbarItem(MenuItem item) {
        if (item.getItemId() == ViewIdHolder.safezone_menu_help) {
            analytics.broadcastEvent("SafezoneHelpBtn");
            gotoSafeZoneHelpActivity();
            return true;
        }
        return false;
    }

    private void refresh() {
        // Success runs handleRefreshAction, and failure goes to CompletableAction(6). Neither path
        // stops the spinner directly.
        io.reactivex.rxjava3.core.Completable refreshCompletable = RxSchedulers.applyCompletableSchedulers(
                ((AccountRepository) viewModel.safeZoneRepository).refreshAccount(), viewModel.schedulerProvider);
        io.reactivex.rxjava3.disposables.Disposable observer = refreshCompletable.subscribe(
                () -> handleRefreshAction(), new CompletableAction(6));
        compositeDisposable.add(observer);
    }

    /**
     * Resolves the theme attribute with resolveRefs set to true, so resourceId points to the final
     * color resource, then reads that color.
     */
    private int safeZoneFillColor() {
        TypedValue fillColor = new TypedValue();
        getTheme().resolveAttribute(com.dallenia.safepath.family.core.R.attr.safeZoneFillColor,
                fillColor,
                true);

        return androidx.core.content.ContextCompat.getColor(this, fillColor.resourceId);
    }

    /**
     * Uses the same lookup as safeZoneFillColor, applied to the stroke attribute.
     */
    private int safeZoneStrokeColor() {
        TypedValue strokeColor = new TypedValue();
        getTheme().resolveAttribute(com.dallenia.safepath.family.core.R.attr.safeZoneStrokeColor,
                strokeColor,
                true);

        return androidx.core.content.ContextCompat.getColor(this, strokeColor.resourceId);
    }

    /**
     * Logs the tap before the asynchronous check starts. Navigation happens later, in
     * handleUpgradeResult.
     */
    public void createNewSafeZoneArea() {
        analytics.broadcastEvent("SafezoneCreateBtn");
        goToAreaManagementActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this activity and outlives configuration changes. It must
        // exist before the code below reads its services.
        viewModel = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) this).get(SafeZonesViewModel.class);

        // Each required child is looked up in order while id tracks the current lookup. The first
        // missing view breaks out of the labeled block, and id then names that view in the
        // exception thrown below.
        View root = getLayoutInflater().inflate(LayoutResourceIds.activity_safezones, null, false);
        int id;
        missingId: {
            id = ViewIdHolder.safezone_create_area_button;
            Button createAreaButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (createAreaButton == null) { break missingId; }
            id = ViewIdHolder.safezone_degraded_content;
            Group degradedContent = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (degradedContent == null) { break missingId; }
            id = ViewIdHolder.safezone_description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (description == null) { break missingId; }
            id = ViewIdHolder.safezone_marker_image;
            ImageView markerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (markerImage == null) { break missingId; }
            id = ViewIdHolder.safezones_recycler_view;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (recyclerView == null) { break missingId; }
            id = ViewIdHolder.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (swipeRefresh == null) { break missingId; }
            id = ViewIdHolder.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (toolbar == null) { break missingId; }
            // The toolbar is bound here, but its binding is not kept in ActivitySafezonesBinding.
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar);
            id = ViewIdHolder.topImageGuideline;
            Guideline topImageGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id); if (topImageGuideline == null) { break missingId; }

            ConstraintLayout rootLayout = (ConstraintLayout) root;

            // Only the root and four of the found views go into the binding. The description,
            // marker image and guideline are only checked for presence.
            binding = new ActivitySafezonesBinding(rootLayout, createAreaButton, degradedContent, recyclerView, swipeRefresh);
            setContentView(rootLayout);
            // configureViews reads binding, so it must come after the assignment above.
            configureViews();
            // Shows the first profile list until the combined geofence list takes its place
            // through fillList; both load at once, so the first list only fills a list still empty.
            io.reactivex.rxjava3.core.Single familyProfiles = RxSchedulers.applySingleSchedulers(
                    ((ProfileServiceImpl) viewModel.profileService).getProfiles()
                            .map(SafeZoneMapper.PROFILES_MAPPER).onErrorReturnItem(java.util.Collections.emptyList()),
                    viewModel.schedulerProvider);
            // A profile load error has already become an empty list, and submitting that to an
            // empty adapter changes nothing.
            io.reactivex.rxjava3.disposables.Disposable familyProfilesObserver = familyProfiles.subscribe(
                    list -> { if (safeZonesAdapter.getCurrentList().isEmpty()) { safeZonesAdapter.submitList((List) list); } }, new CompletableAction(4));
            compositeDisposable.add(familyProfilesObserver);

            // Registration comes after binding is set, so the onEvent handlers, which dereference
            // binding, never see it null.
            eventBus.register(this);
            return;
        }
        // Reached only when a required view is missing. getResourceName turns the tracked id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, because registration happens only at the end of a
        // successful onCreate.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Disposing cancels every pending Rx load, so their callbacks cannot reach the destroyed
        // views.
        compositeDisposable.dispose();
    }

    @Override
    public void onFamilyMembersEditClicked(@NonNull Geofence safeZone) {
        analytics.broadcastEvent("SafezoneAlertBtn");
        goToSafeZonesFamilyMemberActivity(safeZone);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenView("SafezoneListPgView", null);
    }

    @Override
    public void onSafeZoneEditClicked(@NonNull Geofence safeZone) {
        analytics.broadcastEvent("SafezoneEditBtn");
        // Opens the management screen with the zone's id, whereas creating a new area passes null.
        navigate(new SafeZoneManagementAction(safeZone.getId()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the load while a pull refresh is in progress, leaving the fill to the
        // DEVICES_REFRESHED and SAFEZONES_REFRESHED handlers.
        if (!binding.swipeRefresh.isRefreshing()) {
            fillList();
        }
    }

    @Override
    public void setToolbar() {
        // Menu clicks are routed through the searchMenuItem field to handleToolbarItem, and the up
        // arrow is enabled before setupToolbar is called.
        ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbar.homeAsUpEnabled = true;
        toolbar.setTitleRes(StringResourceIds.safezones_toolbar_title);
        toolbar.menuResId = MenuResources.menu_activity_safe_zones;
        toolbar.searchMenuItem = this::handleToolbarItem;
        toolbar.setupToolbar();
    }

}
