/*
 * Hosts a map screen with a draggable bottom sheet. The map area gets a child router holding the
 * map controller and, when a client flag allows, a floating-action controller. The sheet gets a
 * child router holding either a single check-in record or the member's family list. Constructor
 * values travel through the arguments Bundle so the controller can be rebuilt, and createPresenter
 * reads them back through the generated injector. onViewCreated wires up the sheet behavior, peek
 * height and callbacks, and onViewDestroyed drops those view references. Dragging the sheet lifts
 * the map by half the sheet's visible height. Picking a history day first collapses the sheet,
 * then swaps in the record view.
 */
package com.fenlazo.locator.presentation.map.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.navigation.NetworkLocationMoreInfoAction;
import com.fenlazo.locator.presentation.history.HistoryListView;
import com.fenlazo.locator.presentation.history.singlerecord.SingleRecordHistoryView;
import com.fenlazo.locator.presentation.maintabs.home.fab.FabView;
import com.fenlazo.locator.presentation.maintabs.home.member.FamilyMemberView;
import com.fenlazo.locator.presentation.map.conductor.MapViewController;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.AnimatedTransitionFactory;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.MovingViewPortBehavior;
import com.fenlazo.ring.commons.ui.OverlayChangeHandler;
import com.fenlazo.util.ui.ViewUtils;

import app.bundle.BundleArgs;
import app.util.ViewUtils2;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class BottomSheetMapView extends BaseToolbarController<BottomSheetMapContract.View, BottomSheetMapContract.Presenter> implements
        BottomSheetMapContract.View, HistoryListView.NavigationDelegate, HistoryListView.HistoryLoadedListener, FamilyMemberView.MapBannerListener {

    /**
     * The builder collects the user id, SDK provisions and push flag; the built component then
     * creates the presenter.
     */
    @ActivityScope
    public interface Injector {
        BottomSheetMapPresenter createPresenter();

        interface Builder {
            Builder setUserId(String userId);
            Builder setSdkProvisions(SdkProvisions sdkProvisions);
            Builder setViewFromPush(Boolean viewFromPush);
            Injector build();
        }
    }

    /**
     * Keys into the arguments Bundle. The constructors write them, and the Bundle constructor and
     * the get*Arg helpers read them back.
     */
    private static final String STALLONE_USER_NAME = "stallone.USER_NAME";
    private static final String STALLONE_PLACE_ID = "stallone.PLACE_ID";
    private static final String STALLONE_GEOFENCE_ID = "stallone.GEOFENCE_ID";
    private static final String USER_ID = "USER_ID";
    private static final String IS_VIEW_FROM_PUSH = "IS_VIEW_FROM_PUSH";
    private static final String CHECKIN_RECORD_ID = "CHECKIN_RECORD_ID";
    private static final String CHECKIN_LOCATION = "CHECKIN_LOCATION";

    /**
     * View references are assigned in createView and onViewCreated and nulled in onViewDestroyed,
     * so methods that use them assume a live view.
     */
    public ViewGroup mapContainer;
    public NestedScrollView bottomSheet;
    public FrameLayout bottomSheetContent;
    public View mapBannerLayout;
    public TextView mapBannerText;
    public ImageView mapBannerAction;
    public ImageView locationIndicatorIcon;
    public BottomSheetBehavior bottomSheetBehavior;
    public String title;
    /**
     * Starts as the default peek from a dimension resource and is applied first in onViewCreated;
     * updatePeekHeight then supplies a computed value.
     */
    public int peekHeight;
    /**
     * Captured in onViewCreated after the sheet is set up. onAttach restores it to undo the shift
     * made while the sheet was dragged.
     */
    public float mapContainerInitialY = 0F;
    /**
     * Null means getSubTitle falls back to the superclass subtitle.
     */
    public String subTitle;
    public final String userName;
    public final String geofenceId;
    public final String placeId;
    /**
     * Holds a day that was picked while the sheet was not collapsed. The sheet callback consumes
     * it once the sheet reaches state 4.
     */
    public Pair<String, Date> pendingHistoryEntry;

    public BottomSheetMapView(String userId, String userName) {
        this(userId, userName, null, null, null, null, false);
    }

    public BottomSheetMapView(String userId, String userName, String placeId, String geofenceId, boolean viewFromPush) {
        this(userId, userName, placeId, geofenceId, null, null, viewFromPush);
    }

    /**
     * checkin must be non-null. Its location is converted up front because the Bundle stores it as
     * an android Location parcelable.
     */
    public BottomSheetMapView(String userId, String userName, CheckIn checkin, boolean viewFromPush) {
        this(userId, userName, null, null, checkin.getEventId(),
                toAndroidLocation(checkin.getLocation()), viewFromPush);
    }

    /**
     * Every convenience constructor ends here. Null strings are stored as they are, so an absent
     * place or geofence reads back as null, while a null record id reads back as "" through
     * getLocationCheckinRecordId.
     */
    public BottomSheetMapView(String userId, String userName, String placeId, String geofenceId, String checkinRecordId, Location checkinLocation, boolean viewFromPush) {
        this(BundleArgs.of(USER_ID, userId, STALLONE_USER_NAME, userName)
                .putString(STALLONE_PLACE_ID, placeId)
                .putString(STALLONE_GEOFENCE_ID, geofenceId)
                .putString(CHECKIN_RECORD_ID, checkinRecordId)
                .putParcelable(CHECKIN_LOCATION, checkinLocation)
                .putBoolean(IS_VIEW_FROM_PUSH, viewFromPush).build());
    }

    /**
     * Conductor calls this when it restores the controller. Only the name, place and geofence are
     * cached in fields; the user id, push flag and check-in values are read from the arguments
     * when needed.
     */
    public BottomSheetMapView(Bundle args) {
        super(args);
        this.userName = args.getString(STALLONE_USER_NAME);
        this.placeId = args.getString(STALLONE_PLACE_ID);
        this.geofenceId = args.getString(STALLONE_GEOFENCE_ID);
    }

    @Override
    public boolean onAttach() {
        title = getString(R.string.map_family_list_title);

        updateTitle();

        mapContainer.setY(mapContainerInitialY);
        // 4: collapsed
        bottomSheetBehavior.e(4);
        return getChildRouter(bottomSheetContent).i();
    }

    @Override
    public BottomSheetMapContract.Presenter createPresenter() {
        // setUserId rejects null, so a missing user id argument throws NullPointerException here.
        // The push flag defaults to false.
        return new DaggerBottomSheetMapView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserId(getUserIdArg())
                .setViewFromPush(getIsViewFromPushArg())
                .build()
                .createPresenter();
    }

    public final void updateTitle(){
        updateActionBarTitles(getTitle(), getSubTitle());
    }

    @Override
    public void refreshFamilyList(){
        // Finds the sheet content by the tag it was pushed with in onViewCreated. Only a
        // FamilyMemberView is refreshed; a single-record screen ignores the call.
        Controller bottomContent = getChildRouter(bottomSheetContent).b("tag_bottom_sheet_content");

        if (bottomContent instanceof FamilyMemberView){
            ((FamilyMemberView) bottomContent).refreshLocation();
        }
    }

    public final void updatePeekHeight() {
        // The work waits for the next global layout so child positions are known. The listener
        // removes itself, so it runs once per call.
        mapContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips the work when the view was destroyed before layout happened.
                if (mapContainer != null) {
                    mapContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = 0;
                    BottomSheetBehavior behavior = bottomSheetBehavior;
                    View divider = getView().findViewById(R.id.divider);
                    View historyWrapper = getView().findViewById(R.id.history_container);

                    if (historyWrapper != null && divider != null) {
                        // Example: history at y 400, a banner 60 tall and the divider at y 20 give
                        // 480. With a 1500 px map container the minimum is 500, so 500 is used.
                        height = (int) (historyWrapper.getY() + mapBannerLayout.getHeight() + divider.getY());
                    }

                    int minHeight = mapContainer.getHeight() / 3;
                    // Passes the larger value to behavior.c, the same call that receives the
                    // default peekHeight in onViewCreated.
                    behavior.c(Math.max(minHeight, height));
                }
            }
        });
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Only finds views and reads resources here. The sheet behavior, child routers and
        // listeners are set up in onViewCreated, after this returns.
        View view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        mapContainer = view.findViewById(R.id.map_container);
        bottomSheet = view.findViewById(R.id.bottom_sheet);
        bottomSheetContent = view.findViewById(R.id.bottom_sheet_content);
        mapBannerLayout = view.findViewById(R.id.map_banner_layout);
        mapBannerText = view.findViewById(R.id.map_banner_text);
        mapBannerAction = view.findViewById(R.id.map_banner_action);
        locationIndicatorIcon = view.findViewById(R.id.location_indicator_icon);
        peekHeight = view.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_default_peek_height);
        title = getString(R.string.map_family_list_title);

        // Set the state of the UI to "no location" at the start. This will be updated
        // later
        hideLocationIndicator();

        return view;
    }

    @Override
    public void onViewDestroyed(@NonNull View view) {
        // Clears the callback set in onViewCreated, through the same a method, before the fields
        // that callback reads are nulled.
        bottomSheetBehavior.a((BottomSheetBehavior.BottomSheetCallback) null);
        bottomSheetBehavior = null;
        mapContainer = null;
        bottomSheet = null;
        bottomSheetContent = null;
        mapBannerLayout = null;
        mapBannerText = null;
        mapBannerAction = null;
        locationIndicatorIcon = null;
        super.onViewDestroyed(view);
    }

    @Override
    public String getSubTitle() {
        return this.subTitle == null ? super.getSubTitle() : this.subTitle;
    }

    @NonNull
    @Override
    public String getTitle() {
           return title;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // geofenceId is set only by the place and geofence constructor. The presenter opens the
        // alert on every attach of the view, not just the first.
        if (geofenceId != null) {
            getPresenter().openGeofenceAlert(geofenceId, placeId);
        }
    }

    @Override
    public void runWithActivity(Consumer<Activity> consumer) throws Exception {
        // Runs the consumer right away on the calling thread with the current activity.
        consumer.accept(getActivity());
    }

    @Override
    public void showMoreInfo(User user, boolean networkLocation) {
        navigateTo(new NetworkLocationMoreInfoAction(user.getId(), user.getDisplayName(), networkLocation));
    }

    @Override
    public void openAppControls(com.fenlazo.ring.commons.entities.User user, Source source) {
        Intent intent = AppControlsActivity.newIntent(getActivity(),
                user.getId(),
                user.getDisplayName(),
                null,
                source);

        startActivity(intent);
    }

    @Override
    public void onBannerUpdate(boolean showPairCta, boolean showError) {
        if (showPairCta) {
            getPresenter().onPairCtaShown();
            mapBannerLayout.setOnClickListener(view -> getPresenter().onBannerClick());
            mapBannerText.setText(R.string.dashboard_location_pair_cta);
            mapBannerAction.setImageResource(R.drawable.ic_arrow_right);

        } else if (showError) {
            mapBannerLayout.setOnClickListener(null);
            // The error text is formatted with the user name from the arguments.
            mapBannerText.setText(getFormattedString(com.fenlazo.locator.R.string.unable_to_update_location_title, userName));
            mapBannerAction.setImageResource(R.drawable.ic_warning);
        }
        mapBannerLayout.setVisibility(showPairCta || showError ? View.VISIBLE : View.GONE);
        updatePeekHeight();
    }

    @Override
    public void setLocationSourceIndicator(boolean deviceLocation) {

        // Chooses both the icon and its accessibility description from the location source, then
        // shows the indicator.
        if (deviceLocation) {
            locationIndicatorIcon.setImageResource(R.drawable.ic_device_indicator);
            locationIndicatorIcon.setContentDescription(getString(R.string.content_desc_gps_indicator));
        } else {
            locationIndicatorIcon.setImageResource(R.drawable.ic_network_indicator);
            locationIndicatorIcon.setContentDescription(getString(R.string.content_desc_network_indicator));
        }

        ViewUtils.setVisible(true, locationIndicatorIcon);
    }

    @Override
    public void hideLocationIndicator() {
        ViewUtils.setVisible(false, locationIndicatorIcon);
    }

    @Override
    public void setSubTitle(String subTitle){
        // Passing null restores the superclass subtitle.
        this.subTitle = subTitle;
        updateTitle();
    }


    private String getUserIdArg() {
        return getArgs().getString(USER_ID);
    }

    private boolean getIsViewFromPushArg() {
        return getArgs().getBoolean(IS_VIEW_FROM_PUSH, false);
    }
    private String getLocationCheckinRecordId() {
        // The "" default makes a missing or null id read as empty, which onViewCreated checks with
        // TextUtils.isEmpty to choose the sheet content.
        return getArgs().getString(CHECKIN_RECORD_ID, "");
    }

    private long getLocationCheckinTimestamp() {
        // Assumes a check-in location was stored. onViewCreated calls it only when a record id is
        // present.
        return getCheckinLocation().getTime();
    }
    
    private Location getCheckinLocation() {
        return getArgs().getParcelable(CHECKIN_LOCATION);
    }

    // Converts the entity location into an android.location.Location
    private static Location toAndroidLocation(com.fenlazo.ring.commons.entities.Location location) {
        // Uses the entity class's simple name as the provider name. Longitude, latitude and the
        // observed timestamp must be non-null, while accuracy is optional.
        Location androidLocation = new Location(com.fenlazo.ring.commons.entities.Location.class.getSimpleName());

        androidLocation.setLongitude(location.getLon().doubleValue());
        androidLocation.setLatitude(location.getLat().doubleValue());

        Number accuracyMeters = location.getAccuracyMeters();
        if (accuracyMeters != null) {
            androidLocation.setAccuracy(accuracyMeters.floatValue());
        }
        androidLocation.setTime(location.getObservedTimestamp().getTime());

        return androidLocation;
    }

    @Override
    public void onDaySelected(String recordId, Date entryDate) {
        mapBannerLayout.setVisibility(View.GONE);
        // Collapse the sheet first; the record is shown once it is collapsed
        if (bottomSheetBehavior.n() != 4) {
            pendingHistoryEntry = new Pair<>(recordId, entryDate);
            bottomSheetBehavior.e(4);
        } else {
            showSingleRecord(recordId, entryDate);
        }
    }

    public final void showSingleRecord(String recordId, Date entryDate) {
        // The title changes to the selected day's date before the record view is pushed.
        title = ViewUtils2.formatDate(entryDate.getTime(), getApplicationContext());
        updateTitle();

        BottomSheetChangeHandler changeHandler = new BottomSheetChangeHandler();

        Router bottomSheetRouter = getChildRouter(bottomSheetContent);

        // Pushes only when c() on the sheet router returns 1. The record id goes in the third
        // argument, whereas onViewCreated passes the check-in id in the fourth.
        if (bottomSheetRouter.c() == 1) {
            SingleRecordHistoryView content = new SingleRecordHistoryView(getUserIdArg(), userName, recordId, "",  null);
            bottomSheetRouter.a(AnimatedTransitionFactory.createTransactionWithDefaults(content, changeHandler, null, null, 12 ));
        }
    }

    @Override
    public void onHistoryLoaded() {
        // History content changes the position of the history container, so the peek is
        // recomputed.
        updatePeekHeight();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);

        // The map container must be a direct CoordinatorLayout child with a
        // MovingViewPortBehavior; otherwise IllegalArgumentException is thrown while the view is
        // created.
        ViewGroup.LayoutParams layoutParams = mapContainer.getLayoutParams();

        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).a;
        if (!(behavior instanceof MovingViewPortBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MovingViewPortBehavior");
        }

        MovingViewPortBehavior movingViewPortBehavior = (MovingViewPortBehavior) behavior;
        Router childRouter = getChildRouter(mapContainer);

        // The map, and the FAB when enabled, are added only when the router has no tagged map yet.
        // After a view is recreated the router keeps them, and only the listener registration
        // below is redone.
        if (childRouter.b("MapViewController") == null) {
            MapViewController mapViewController = new MapViewController(getUserIdArg());
            RouterTransaction mapViewTransaction = new RouterTransaction(mapViewController);
            mapViewTransaction.tag("MapViewController");

            childRouter.a(mapViewTransaction);

            movingViewPortBehavior.addListener(mapViewController);

            if (ClientFlags.get().fabEnabled) {
                OverlayChangeHandler overlayChangeHandler = new OverlayChangeHandler();
                FabView fabView = new FabView();
                RouterTransaction fabViewTransaction = new RouterTransaction(fabView);
                fabViewTransaction.tag("FabView");
                // The same OverlayChangeHandler instance is passed to both a and b on the FAB
                // transaction.
                fabViewTransaction.a(overlayChangeHandler);
                fabViewTransaction.b(overlayChangeHandler);

                childRouter.a(fabViewTransaction);
                movingViewPortBehavior.addListener(fabView);
            }
        } else {
            // The recreated layout has its own viewport behavior, so the existing map and FAB are
            // registered with it.
            movingViewPortBehavior.addListener((MapViewController) childRouter.b("MapViewController"));
            Controller existingFab = childRouter.b("FabView");
            if (existingFab instanceof FabView) {
                movingViewPortBehavior.addListener((FabView) existingFab);
            }
        }

        locationIndicatorIcon.setOnClickListener(v -> getPresenter().onLocationIndicatorClick());

        // Order matters. The behavior gets the default peek and is collapsed before the map's Y is
        // captured, and updatePeekHeight then schedules the computed peek for the next layout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.c(peekHeight);
        bottomSheetBehavior.e(4);
        mapContainerInitialY = mapContainer.getY();
        updatePeekHeight();

        BaseViewController bottomContent;

        // In check-in mode no sheet callback or scroll listener is registered, so deferred day
        // selections and history reloads do not happen. The title becomes the check-in's formatted
        // time.
        if (!TextUtils.isEmpty(getLocationCheckinRecordId())) {
            bottomContent = new SingleRecordHistoryView(getUserIdArg(),
                    userName,
                    "",
                    getLocationCheckinRecordId(),
                    getCheckinLocation());
            title = ViewUtils2.formatDate(getLocationCheckinTimestamp(), getApplicationContext());
            updateTitle();
        }
        else {
            FamilyMemberView familyMemberView = new FamilyMemberView(getUserIdArg(), userName);
            bottomContent = familyMemberView;

            bottomSheetBehavior.a(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    Log.log("Current state %d", newState);
                    // 4: collapsed, 3: expanded
                    if (pendingHistoryEntry != null) {
                        if (newState == 4) {
                            showSingleRecord(pendingHistoryEntry.first, pendingHistoryEntry.second);
                            pendingHistoryEntry = null;
                        }
                    }

                    if (newState == 3) {
                        familyMemberView.reloadHistory();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Example: a visible height of 900 minus 300 from m() gives 600, so the map
                    // moves to Y -300; integer division drops any odd pixel. A destroyed view
                    // yields -1 from getBottomSheetVisibleHeight, and the >= 0 check skips that
                    // case.
                    int sheetHeight = getBottomSheetVisibleHeight() - bottomSheetBehavior.m();

                    if (sheetHeight >= 0 && !Float.isNaN(sheetHeight)) {
                        mapContainer.setY(-(sheetHeight / 2));
                    }
                }
            });

            bottomSheet.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Reloads only when scrolled exactly to the bottom while moving down. Example:
                // content 2400 tall in a 1600 viewport gives 800, so a scroll from 790 to 800
                // triggers a reload.
                int heightScrollable = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (scrollY == heightScrollable && oldScrollY < scrollY) {
                    Log.d("detected bottom %d/%d, via %d", scrollY, heightScrollable, oldScrollY);
                    familyMemberView.reloadHistory();
                }
            });
        }

        // Makes this controller the content's target; this class implements the history and banner
        // callback interfaces.
        bottomContent.setTargetController(this);
        Router router = getChildRouter(bottomSheetContent);
        // The tag must match the lookup in refreshFamilyList.
        router.d(AnimatedTransitionFactory.createTransaction(bottomContent, new BottomSheetChangeHandler(), null, "tag_bottom_sheet_content"));
    }

    private int getBottomSheetVisibleHeight() {
        // Returns -1 once the views are released, which keeps onSlide from moving the map.
        if (bottomSheetContent == null) {
            return -1;
        }

        Rect bounds = new Rect();
        bottomSheetContent.getGlobalVisibleRect(bounds);
        return bounds.bottom - bounds.top;
    }
}
