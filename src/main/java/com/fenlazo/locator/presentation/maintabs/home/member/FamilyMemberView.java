/*
 * Shows one family member's location card. The bundle carries the user id and display name; the id
 * seeds a UserIdModule that the injector uses to build the presenter, and the screens opened from
 * here also receive it. createView inflates the layout, stores its widgets in fields and routes
 * clicks to the presenter, while onViewCreated attaches a history list through a child router and
 * adopts the target controller as banner listener. The presenter calls back through the contract
 * methods, chiefly showMember, which sets text, visibility and accessibility descriptions from a
 * view model. Widget fields hold values only between createView and onViewDestroyed.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.navigation.NetworkLocationMoreInfoAction;
import com.fenlazo.locator.presentation.history.HistoryListView;
import com.fenlazo.locator.presentation.maintabs.home.diagnostic.DiagnosticDialog;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceActivity;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceSource;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.locator.util.ActivityUtil;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.common.util.HtmlCompat;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.entities.util.GroupUtil;
import com.fenlazo.util.ui.ViewUtils;

import e.i.a.i_2;
import e.i.a.l_2;

import io.reactivex.t;

import java.util.concurrent.TimeUnit;

/**
 * View for Family Member
 */
public class FamilyMemberView extends BaseViewController<FamilyMemberContract.View, FamilyMemberContract.Presenter> implements FamilyMemberContract.View {

    /**
     * Holds the member's user id from the arguments; it goes to the presenter's injector and to
     * each intent or child view that needs the id.
     */
    public UserIdModule userIdModule;

    /**
     * This widget field and the ones below it are assigned in createView and set back to null in
     * onViewDestroyed, so code outside that window sees null.
     */
    public View refreshContainer;
    public ImageView refreshIcon;
    public ImageView diagnosticIcon;
    public View progressBar;
    public TextView titleView;
    public TextView detailsView;
    public TextView accuracyView;
    public TextView cityAndStateView;
    public TextView timestampView;
    public Button accuracyLinkButton;
    public ImageView profileImage;
    public TextView navigateButton;
    public TextView savePlaceButton;
    public ViewGroup historyContainer;
    public HistoryListView historyListView;
    /**
     * Display name from the arguments, reused for the history list and the app controls screen.
     */
    public String userName;
    /**
     * Set only when the target controller implements MapBannerListener; otherwise it stays null
     * and showMember skips banner updates.
     */
    public MapBannerListener mapBannerListener;
    public LinearLayout locationAddressHolder;
    public ViewGroup timestampContainer;

    /**
     * Callback a parent controller can implement to learn, on a reveal, whether network location
     * sharing applies and whether a last known location is shown.
     */
    public interface MapBannerListener {
        void onBannerUpdate(boolean isNetworkLocationSharingOn, boolean isLastKnownLocationDisplayed);
    }

    /**
     * Creates the view for the given user.
     * @param userId id of the user
     * @param userName display name of the user
     */
    public FamilyMemberView(String userId, String userName) {
        // Writes both values under the same keys the bundle constructor reads, so the controller
        // can be rebuilt from its arguments alone.
        this(new BundleBuilder().putString("UserId", userId)
                        .putString("UserName", userName)
                        .build());
    }

    /**
     * Bundle Constructor
     * @param args args
     */
    public FamilyMemberView(Bundle args) {
        super(args);
        // A missing key makes getString return null, leaving the id or name null.
        String userId = args.getString("UserId");
        userName = args.getString("UserName");
        userIdModule = new UserIdModule(userId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        // The cast runs only after the instanceof check, so a target that doesn't implement the
        // interface leaves the listener null.
        if (getTargetController() instanceof MapBannerListener) {
            mapBannerListener = (MapBannerListener) getTargetController();
        }

        i_2 historyRouter = getChildRouter(historyContainer);

        // The history list is created and pushed only when j() on the child router returns false;
        // otherwise this call leaves historyListView unchanged.
        if (!historyRouter.j()) {
            historyListView = new HistoryListView(userIdModule.getUserId(), userName);
            // The list gets the same target controller as this view.
            historyListView.setTargetController(getTargetController());
            l_2 transaction = new l_2(historyListView);
            historyRouter.d(transaction);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View popupLayout = inflater.inflate(R.layout.view_person_details, container, false);

        titleView = popupLayout.findViewById(R.id.title);
        detailsView = popupLayout.findViewById(R.id.details);
        timestampContainer = popupLayout.findViewById(R.id.timestamp_container);
        accuracyView = popupLayout.findViewById(R.id.accuracy);
        accuracyLinkButton = popupLayout.findViewById(R.id.family_member_accuracy_link);
        cityAndStateView = popupLayout.findViewById(R.id.city_and_state);
        timestampView = popupLayout.findViewById(R.id.timestamp);
        profileImage = popupLayout.findViewById(R.id.profile_image);
        refreshContainer = popupLayout.findViewById(R.id.container_refresh_icon);
        progressBar = popupLayout.findViewById(R.id.progress_bar);
        refreshIcon = popupLayout.findViewById(R.id.refresh_icon);
        diagnosticIcon = popupLayout.findViewById(R.id.diagnostic_icon);
        historyContainer = popupLayout.findViewById(R.id.history_container);
        navigateButton = popupLayout.findViewById(R.id.btn_navigate);
        savePlaceButton = popupLayout.findViewById(R.id.btn_save_place);
        locationAddressHolder = popupLayout.findViewById(R.id.location_address_holder);
        // Navigate goes to onMapClicked, refresh to onRefreshClicked and the diagnostic icon to
        // onDirectionsClicked.
        popupLayout.findViewById(R.id.btn_navigate).setOnClickListener(v -> getPresenter().onMapClicked());
        refreshIcon.setOnClickListener(v -> getPresenter().onRefreshClicked());
        diagnosticIcon.setOnClickListener(v -> getPresenter().onDirectionsClicked());
        return popupLayout;
    }

    @Override
    public FamilyMemberContract.Presenter createPresenter() {
        // Builds a new injector from the SDK provisions and this view's user id module and returns
        // its presenter, so the presenter is bound to this member.
        return DaggerFamilyMemberView_Injector.builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(userIdModule)
                .build()
                .presenter();
    }

    /**
     * Does nothing while the list reports loading, so calls during a load add no extra requests.
     * Otherwise it shows the loading section and subscribes, on the main scheduler, to a stream
     * built from a 500 millisecond value whose callback asks the list for more history.
     * addDisposable registers the subscription. historyListView must be non-null here.
     */
    public void reloadHistory() {
        if (!historyListView.isLoading()) {
            historyListView.showLoadingSection();
            addDisposable(t.g(500L, TimeUnit.MILLISECONDS)
                    .a(Rx2Schedulers.getMainScheduler())
                    .d(v -> historyListView.requestMoreHistory()));
        }
    }

    @Override
    public void showMember(FamilyMemberViewModel familyMemberViewModel, Bitmap profileBitmap, boolean fromReveal, boolean showButtons) {
        // Sharing counts as on only if all four hold: location available, member not a group
        // admin, network location supported, and the client flag set. For example, an admin with
        // an available, supported location still gives false.
        boolean isNetworkLocationSharingOn = familyMemberViewModel.isLocationAvailable() && !GroupUtil.isAdmin(familyMemberViewModel.getGroup(), familyMemberViewModel.getUser().getId()) && familyMemberViewModel.isNetworkLocationSupported() && ClientFlags.get().networkLocationSharingEnabled;
        // Needs the client flag plus a location event that reports itself eligible for a failed
        // locate; a null event gives false.
        boolean isLastKnownLocationDisplayed = ClientFlags.get().lastKnownLocationEnabled && familyMemberViewModel.getLocationEvent() != null && familyMemberViewModel.getLocationEvent().isEligibleForFailedLocate();
        FamilyMemberViewModel.UserDetails userDetails = familyMemberViewModel.getUserDetails(getActivity());

        if (profileImage != null) {
            profileImage.setImageBitmap(profileBitmap);
            profileImage.setContentDescription(familyMemberViewModel.getUser().getDisplayName());
        }
        // The banner is updated only on a reveal; other calls leave it as it was.
        if (mapBannerListener != null && fromReveal) {
            mapBannerListener.onBannerUpdate(isNetworkLocationSharingOn, isLastKnownLocationDisplayed);
        }

        // An empty title keeps its space with INVISIBLE, while the text rows below collapse with
        // GONE.
        if (TextUtils.isEmpty(userDetails.title)) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(HtmlCompat.fromHtml(userDetails.title));
        }
        // Declared outside the branch because the accessibility description below reuses it; it
        // stays null when cityAndState is empty.
        String cityAndStateText = null;

        if (TextUtils.isEmpty(userDetails.cityAndState)) {
            cityAndStateView.setVisibility(View.GONE);
        } else {
            cityAndStateView.setVisibility(View.VISIBLE);
            // In last known location mode, the city row shows the street instead of the
            // HTML-parsed city and state.
            cityAndStateText = isLastKnownLocationDisplayed ? userDetails.street : HtmlCompat.fromHtml(userDetails.cityAndState).toString();
            cityAndStateView.setText(cityAndStateText);
        }
        // For example, with the mode on, street "Main St" moves to the city row and this row shows
        // the last known location title; with it off, this row shows the street.
        String addressLine = isLastKnownLocationDisplayed ? getString(R.string.last_known_location_title) :
                userDetails.street;
        if (TextUtils.isEmpty(addressLine)) {
            detailsView.setVisibility(View.GONE);
        } else {
            detailsView.setVisibility(View.VISIBLE);
            detailsView.setText(HtmlCompat.fromHtml(addressLine));
        }
        // Accuracy is only considered when a time is present; without a time the whole timestamp
        // container is hidden.
        if (TextUtils.isEmpty(userDetails.time)) {
            timestampContainer.setVisibility(View.GONE);
        } else {
            timestampContainer.setVisibility(View.VISIBLE);

            String text = getFormattedString(R.string.map_time_template, userDetails.time);
            timestampView.setText(text);

            Log.d("Accuracy %s", userDetails.accuracy);
            if (!TextUtils.isEmpty(userDetails.accuracy)) {
                text = getFormattedString(R.string.map_accuracy_template, userDetails.accuracy);

                // Accuracy becomes a link to onLocateClicked only when the flag is on and the user
                // is not carrier agnostic; otherwise it is plain text. Neither branch hides the
                // other widget, so that widget keeps its earlier visibility.
                if (ClientFlags.get().accuracyLinkEnabled && !familyMemberViewModel.getUser().isCarrierAgnostic()) {
                    accuracyLinkButton.setText(text);
                    accuracyLinkButton.setOnClickListener(v -> getPresenter().onLocateClicked());
                    accuracyLinkButton.setVisibility(View.VISIBLE);
                } else {
                    accuracyView.setText(text);
                    accuracyView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Builds one accessibility description from street, the city text shown, time and
        // accuracy, with nulls as empty strings. For example, street "Main St" and time "5 min"
        // alone give "Main St  5 min ".
        StringBuilder builder = new StringBuilder();
        builder.append(orEmpty(userDetails.street))
                .append(" ")
                .append(orEmpty(cityAndStateText))
                .append(" ")
                .append(orEmpty(userDetails.time))
                .append(" ")
                .append(orEmpty(userDetails.accuracy));
        locationAddressHolder.setContentDescription(builder.toString());
        boolean isUserLocationLoading = familyMemberViewModel.isLocationLoading();
        // hasPosition needs both a position and an available location.
        boolean hasPosition = familyMemberViewModel.getPosition() != null && familyMemberViewModel.isLocationAvailable();
        boolean hasPlace = familyMemberViewModel.getGeofencePlace() != null;

        // Without a usable position, both action buttons are removed with GONE.
        if (hasPosition && familyMemberViewModel.isLocationAvailable()) {
            // With the device-only flag set, navigation is hidden for locations that did not come
            // from the device. Otherwise, like the save button, it is VISIBLE on a reveal and
            // INVISIBLE, keeping its space, when not.
            if (ClientFlags.get().navigateForDeviceLocationOnly && !familyMemberViewModel.isLocationFromDevice()) {
                navigateButton.setVisibility(View.GONE);
            } else {
                navigateButton.setVisibility(fromReveal ? View.VISIBLE : View.INVISIBLE);
            }

            savePlaceButton.setVisibility(fromReveal ? View.VISIBLE : View.INVISIBLE);
            // An existing geofence place switches the button to view mode with the edit icon;
            // without one it offers saving with the save icon.
            String text = hasPlace ? getString(R.string.view_place) : getString(R.string.save_place);
            savePlaceButton.setText(text);

            // A missing drawable throws Resources.NotFoundException, which is caught so the rest
            // of the card still renders.
            try {
                int drawabe = hasPlace ? R.drawable.ic_edit_place : R.drawable.ic_save_place;
                savePlaceButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawabe, 0, 0, 0);
            } catch (Resources.NotFoundException e) {
                // Icon not available; the button keeps its text only
            }

            // With a place, the description is formatted from the view place label; without one a
            // fixed save place description is used.
            String savePlaceContentDescription = hasPlace ? getFormattedString(R.string.content_desc_button,
                    text) : getString(R.string.content_desc_save_place);

            savePlaceButton.setContentDescription(savePlaceContentDescription);
            // Both view and save modes send the click to onFeedbackClicked.
            savePlaceButton.setOnClickListener(view -> getPresenter().onFeedbackClicked());
        } else {
            savePlaceButton.setVisibility(View.GONE);
            navigateButton.setVisibility(View.GONE);
        }

        // When buttons are shown, a load shows progress and hides refresh; with no load, refresh
        // appears only on a reveal. For example, no reveal and no load leaves both INVISIBLE.
        if (showButtons) {
            refreshIcon.setVisibility(!isUserLocationLoading && fromReveal ? View.VISIBLE : View.INVISIBLE);
            progressBar.setVisibility(!isUserLocationLoading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setRefreshButtonVisibility(boolean visible) {
        ViewUtils.setVisible(visible, refreshContainer);
    }

    /**
     * Entry point for a parent to start a refresh, passed to the presenter's onPickMeUpClicked.
     */
    public void refreshLocation() {
        getPresenter().onPickMeUpClicked();
    }

    @Override
    public void showSource(Source source) {
        // Opens app controls for this member, passing null as the fourth argument and the given
        // source.
        startActivity(AppControlsActivity.newIntent(getActivity(), userIdModule.getUserId(), userName, null, source));
    }

    @Override
    public void showLocation(double latitude, double longitude) {
        // Appends the coordinates comma separated in default double form, for example 40.5 and
        // -73.25 give "40.5,-73.25".
        StringBuilder builder = new StringBuilder("http://maps.google.com/maps?daddr=");
        builder.append(latitude)
                .append(",")
                .append(longitude);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(builder.toString()));
        // The explicit class name pins the intent to one app component before
        // startResolvedActivity receives it.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        ActivityUtil.startResolvedActivity(getActivity(), intent);
    }

    @Override
    public void showError() {
        // Ends in the same widget state as setLoading(true).
        refreshIcon.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddress(String address, boolean isPaired) {
        // Opens the add place screen with the address and pairing state, passing null for the id
        // slot and the last argument, and the places and alerts event value as source.
        AddPlaceActivity.start(getActivity(), userIdModule.getUserId(), null, address,
                isPaired, AddPlaceSource.PLACES_AND_ALERTS.getEventValue(), null);
    }

    @Override
    public void showUser(User user, boolean isPaired) {
        navigateTo(new NetworkLocationMoreInfoAction(user.getId(), user.getDisplayName(), isPaired));
    }

    /**
     * @param title phone number to be passed on to the dialer intent.
     */
    @Override
    public void showTitle(String title) {
        // The title is used as a phone number under the tel scheme; ACTION_DIAL opens the dialer
        // with it filled in and does not place the call.
        String numberAsUri = "tel:" + title;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(numberAsUri));
        startActivity(intent);
    }

    @Override
    public void showSubtitle(String subtitle) {
        // Passes the subtitle and an empty string to SMSUtil.sendSms.
        SMSUtil.sendSms(getActivity(), subtitle, "");
    }

    @Override
    public void showLocationState(FamilyMemberViewModel familyMemberViewModel, LocationStateEvent locationStateEvent, final boolean isPaired) {
        // On the positive action, a paired member without network locate enabled makes the
        // presenter update the view model; any other case calls onCallClicked.
        new DiagnosticDialog(getActivity(), familyMemberViewModel, locationStateEvent, isPaired) {
            @Override
            public void onPositiveClicked() {
                if (isPaired && !familyMemberViewModel.isNetworkLocateEnabled()) {
                    FamilyMemberView.this.getPresenter().updateViewModel(familyMemberViewModel);
                } else {
                    FamilyMemberView.this.getPresenter().onCallClicked();
                }

            }
        }.showDialog();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Refresh and progress are exclusive: exactly one is visible.
        refreshIcon.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Turns null into an empty string so the description never contains the text null.
     */
    private static Object orEmpty(Object value) {
        return value == null ? "" : value;
    }

    @Override
    public void showLocationWithZoom(double latitude, double longitude, boolean isPaired) {
        // Passes the coordinates to the add place screen as an initial location, with user id,
        // pairing flag and the source enum name as extras.
        LatLon oldLatLon = new LatLon(latitude, longitude);
        Intent intent = new Intent(getActivity(), AddPlaceActivity.class);
        intent.putExtra("stallone.INITIAL_LOCATION", oldLatLon);
        intent.putExtra("stallone.USER_ID", userIdModule.getUserId());
        intent.putExtra("IS_PAIRED", isPaired);
        intent.putExtra("SOURCE", AddPlaceSource.PLACES_AND_ALERTS.name());
        startActivity(intent);
    }

    @Override
    public void onViewDestroyed(View view) {
        // Clears each widget reference after the base teardown so the old view hierarchy is not
        // held; historyListView, the listener and the user fields are kept.
        super.onViewDestroyed(view);
        titleView = null;
        detailsView = null;
        timestampContainer = null;
        accuracyView = null;
        accuracyLinkButton = null;
        cityAndStateView = null;
        timestampView = null;
        profileImage = null;
        refreshContainer = null;
        progressBar = null;
        refreshIcon = null;
        diagnosticIcon = null;
        historyContainer = null;
        navigateButton = null;
        savePlaceButton = null;
        locationAddressHolder = null;
    }

    /**
     * Family Member Presenter Injector.
     */
    @ActivityScope
    public interface Injector {
        /**
         * Provides the presenter from the Dagger component built in createPresenter.
         */
        FamilyMemberPresenter presenter();
    }
}
