/*
 * Inflates the dashboard location widget, binds its views and shows a non-interactive map with a
 * location description, a time/accuracy line, a relocating progress overlay and a banner that is
 * either a call to action or an empty-state notice, as the presenter directs. Taps on the map, the
 * click grabber and the description all go to the presenter's requestLocation, while banner taps
 * go to handleCallToAction or stopLocationUpdates. View fields exist only between createView and
 * onViewDestroyed, so presenter calls into the display methods must fall in that window. The
 * callToActionShown flag links the banner methods, and the time/accuracy methods read visibility
 * that updateMessage or showAddress set earlier.
 */
package com.fenlazo.locator.presentation.dashboard.location;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardAdaptivePairingChecklistAction;
import com.fenlazo.cni.contentfiltering.screens.navigation.TwoStepPairingIntroAction;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.RequestContentFiltersViewEvent;
import com.fenlazo.locator.events.RequestPersonDetailsViewEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.dashboard.navigation.NetworkLocationMoreInfoAction;
import com.fenlazo.locator.presentation.map.conductor.BaseMapViewController;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.common.util.HtmlCompat;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.util.ui.ViewUtils;

/**
 * Location Widget component to display detailed location information on the Dashboard
 *
 * @see LocationWidgetPresenter
 */
public class LocationWidgetView extends BaseMapViewController<LocationWidgetContract.View, LocationWidgetContract.Presenter>
        implements LocationWidgetContract.View, SwappableUserId {

    /**
     * Every view field below is bound in createView and set back to null in onViewDestroyed.
     */
    public ViewGroup locationDescriptionLayout;
    public TextView mapDescription;
    public TextView cityState;
    public TextView timeAccuracyDescription;
    public LinearLayout timeAccuracyDescriptionLayout;
    public Button accuracyLinkButton;
    public ViewGroup mapViewContainer;
    public ViewGroup relocatingProgressView;
    public View relocatingProgressBar;
    public TextView relocatingProgressText;
    public View bannerView;
    public View bannerHeaderImage;
    public TextView bannerText;
    public View bannerAction;
    public ImageView locationIndicator;


    /**
     * True while the call-to-action banner is up; showEmptyState checks it so the empty-state
     * banner never replaces a call to action. onViewDestroyed leaves it as it is, so it carries
     * into the next createView.
     */
    public boolean callToActionShown = false;


    /**
     * Injector for {@link LocationWidgetPresenter}.
     */
    @ActivityScope
    public interface Injector {
        /**
         * Dagger generates DaggerLocationWidgetView_Injector from this interface, and
         * createPresenter gets its presenter through this method.
         */
        LocationWidgetPresenter providePresenter();
    }

    @Override
    public LocationWidgetContract.Presenter createPresenter() {
        // Builds a new component with the shared SdkProvisions on every call, so each call returns
        // the presenter of a fresh component.
        return DaggerLocationWidgetView_Injector.builder().setSdkProvisions(SdkProvisions.Companion.get()).build().providePresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container supplies only layout params, and the returned view
        // is attached by the caller.
        View view = inflater.inflate(R.layout.dashboard_location_widget, container, false);

        locationDescriptionLayout = (ViewGroup) view.findViewById(R.id.location_description_layout);
        mapDescription = (TextView) view.findViewById(R.id.map_description);
        cityState = (TextView) view.findViewById(R.id.city_state);
        timeAccuracyDescription = (TextView) view.findViewById(R.id.time_accuracy_description);
        timeAccuracyDescriptionLayout = (LinearLayout) view.findViewById(R.id.time_accuracy_description_layout);
        accuracyLinkButton = (Button)view.findViewById(R.id.accuracy_link);
        mapViewContainer = (ViewGroup) view.findViewById(R.id.map_view_and_progress_bar);
        relocatingProgressView = (ViewGroup) view.findViewById(R.id.relocating_progress_view);
        relocatingProgressBar = view.findViewById(R.id.relocating_progress_bar);
        relocatingProgressText = (TextView) view.findViewById(R.id.relocating_progress_text);
        bannerView = view.findViewById(R.id.location_widget_banner);
        bannerHeaderImage = view.findViewById(R.id.location_widget_banner_header_image);
        bannerText = (TextView) view.findViewById(R.id.location_widget_banner_text);
        bannerAction = view.findViewById(R.id.location_widget_banner_action);
        locationIndicator = (ImageView) view.findViewById(R.id.location_indicator);

        // The click grabber, the map container and the description container all trigger the same
        // requestLocation, so a tap anywhere on the widget relocates.
        View clickGrabber = view.findViewById(R.id.click_grabber);
        clickGrabber.setOnClickListener(v -> getPresenter().requestLocation());
        mapViewContainer.setOnClickListener(v -> getPresenter().requestLocation());
        // Label the click action of the click grabber as "open" for accessibility
        ViewCompat.setAccessibilityDelegate(clickGrabber, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Adds a click action under the standard ACTION_CLICK id with the open label, so
                // screen readers describe a tap as opening rather than using the default click
                // wording.
                CharSequence clickActionLabel = getString(R.string.accessibility_action_open);
                AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), clickActionLabel);
                info.addAction(clickAction);
            }
        });
        view.findViewById(R.id.map_description_container).setOnClickListener(v -> getPresenter().requestLocation());
        // The location indicator is the only tap target that calls onPause rather than
        // requestLocation.
        locationIndicator.setOnClickListener(v -> getPresenter().onPause());

        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        // Runs first, while every view field is still set and before the base class tears down.
        getPresenter().showFamilyStatus();

        // reset view references
        locationDescriptionLayout = null;
        // All fifteen view fields bound in createView are cleared here, so a late display call
        // after this point would hit a null view.
        mapDescription = null;
        cityState = null;
        timeAccuracyDescription = null;
        mapViewContainer = null;
        relocatingProgressView = null;
        relocatingProgressBar = null;
        relocatingProgressText = null;
        bannerView = null;
        bannerHeaderImage = null;
        bannerText = null;
        timeAccuracyDescriptionLayout = null;
        accuracyLinkButton = null;
        locationIndicator = null;
        bannerAction = null;
        super.onViewDestroyed(view);
    }

    @Override
    public void onMapLoaded() {
        // The base class finishes its map setup first; padding is then applied only when both
        // resources and the camera controller exist, and getDimension returns it in pixels.
        super.onMapLoaded();
        final Resources resources = getResources();
        final CameraController cameraController = mapProvider.getCameraController();
        if (resources != null && cameraController != null) {
            float padding = resources.getDimension(R.dimen.map_widget_auto_zoom_padding);
            cameraController.setAutoZoomPadding(padding);
        }
    }

    @Override
    public void onMapUnloaded() {
        // Only setLocationTypeIndicator makes the indicator visible again.
        ViewUtils.setVisibleOrGone(false, locationIndicator);
    }

    @Override
    public void setFlags(boolean showLoadingText, boolean mapEnabled) {
        // Hides the three location texts before showing the overlay, so a later updateMessage or
        // showAddress has to make them visible again.
        setMapEnabled(mapEnabled);
        cityState.setVisibility(View.GONE);
        mapDescription.setVisibility(View.GONE);
        timeAccuracyDescription.setVisibility(View.GONE);
        setLoading(showLoadingText);
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean isMapInteractive() {
        // Prevent map from being interactive
        return false;
    }

    @Override
    public void setLoading(boolean showMapProgress) {
        // The overlay and its bar always become visible; showMapProgress controls only the text,
        // so setLoading(false) shows a bar without a message.
        relocatingProgressView.setVisibility(View.VISIBLE);
        relocatingProgressText.setVisibility(showMapProgress ? View.VISIBLE : View.GONE);
        relocatingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Hides the whole overlay, bar and text together, and leaves the description texts alone.
        relocatingProgressView.setVisibility(View.GONE);
    }

    @Override
    public void hideCallToAction() {
        // Clearing the flag is what lets a later showEmptyState show its banner.
        callToActionShown = false;
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void hideContent() {
        relocatingProgressView.setVisibility(View.GONE);
        locationDescriptionLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the location UI after a failed locate.
     *
     * @param showErrorMsg the location description html
     * @param view         the address html
     * @param failedLocate whether the map should be disabled
     */
    @Override
    public void showMessage(final String showErrorMsg, final String view, boolean failedLocate) {
        // After the map state is set, the overlay is removed and updateMessage fills the texts.
        // For example, showMessage("", "City", true) disables the map, hides mapDescription and
        // shows "City" in cityState.
        Log.a("showUI failedLocate %s/%s", showErrorMsg, view);
        // updateMessage below receives the same failedLocate flag, so a non-empty showErrorMsg
        // keeps the map state chosen here.
        setMapEnabled(!failedLocate);
        hideProgress();
        locationDescriptionLayout.setVisibility(View.VISIBLE);
        updateMessage(showErrorMsg, view, failedLocate);
        // These run after updateMessage and use INVISIBLE, not GONE, so the time line and link
        // keep their space while staying hidden.
        timeAccuracyDescription.setVisibility(View.INVISIBLE);
        accuracyLinkButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCallToAction(LocationWidgetContract.CallToActionType ctaType) {
        // NONE takes down any banner and clears the flag instead of showing one.
        if (ctaType == LocationWidgetContract.CallToActionType.NONE) {
            hideCallToAction();
            return;
        }

        boolean isCarrierAgnostic = ctaType == LocationWidgetContract.CallToActionType.CARRIER_AGNOSTIC;
        boolean isFinishAdaptivePairing = ctaType == LocationWidgetContract.CallToActionType.FINISH_ADAPTIVE_PAIRING;

        // CARRIER_AGNOSTIC picks the ca text, FINISH_ADAPTIVE_PAIRING the adaptive pairing text,
        // and any other type the default pairing text.
        final int ctaTextId = isCarrierAgnostic
                ? R.string.ca_dashboard_location_pair_cta
                : isFinishAdaptivePairing ? R.string.adaptive_pairing_dashboard_location_pair_cta : R.string.dashboard_location_pair_cta;

        callToActionShown = true;
        bannerHeaderImage.setVisibility(View.GONE);
        bannerAction.setVisibility(View.VISIBLE);
        // The action is activated for every type except carrier agnostic; for that type it is also
        // hidden from accessibility, leaving the banner text as the one reachable target.
        bannerAction.setActivated(!isCarrierAgnostic);
        bannerAction.setImportantForAccessibility(isCarrierAgnostic ?
                View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        bannerAction.setOnClickListener(v -> {
            // Carrier agnostic always uses the regular call to action
            boolean isCarrierAgnostic1 = ctaType == LocationWidgetContract.CallToActionType.CARRIER_AGNOSTIC;
            // The client flag is read at tap time, not when the banner is shown. With the override
            // on, a tap on the action for any type but carrier agnostic stops location updates;
            // otherwise it handles the call to action. The banner text always handles it.
            if (ClientFlags.get().ctaOverrideEnabled && !isCarrierAgnostic1) {
                getPresenter().stopLocationUpdates();
            } else {
                getPresenter().handleCallToAction(ctaType);
            }
        });
        bannerText.setText(ctaTextId);
        bannerText.setClickable(true);
        bannerText.setOnClickListener(textView -> getPresenter().handleCallToAction(ctaType));
        bannerView.setBackgroundResource(R.color.dashboard_btn_action);

        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Skipped while a call to action is up. The action stays INVISIBLE so the banner keeps its
        // layout, and the text listener is cleared so an old call-to-action handler cannot fire.
        if (!callToActionShown) {
            bannerHeaderImage.setVisibility(View.VISIBLE);
            bannerText.setText(R.string.unable_to_update_location_banner_title);
            bannerAction.setVisibility(View.INVISIBLE);
            bannerText.setOnClickListener(null);
            bannerView.setBackgroundResource(R.color.map_banner_action_background);
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and showUserWithSourceAndFlag post EventBus events; the other user methods navigate
     * directly with actions.
     */
    @Override
    public void showUser(User user) {
        // Request the person details view
        EventBus.getDefault().post(new RequestPersonDetailsViewEvent(user));
    }

    @Override
    public void showUserWithSource(User user, Source source) {
        // The last argument is always false here.
        navigate(new TwoStepPairingIntroAction(source.getSourceValue(), user.getId(), user.getDisplayName(), false));
    }

    @Override
    public void showUserWithFlag(User user, boolean isFailedLocateEnabled) {
        navigate(new NetworkLocationMoreInfoAction(user, isFailedLocateEnabled));
    }

    @Override
    public void showUserWithSourceAndFlag(User user, Source source, boolean isAdaptivePairing) {
        // Request the content filters view
        EventBus.getDefault().post(new RequestContentFiltersViewEvent(user, source, isAdaptivePairing));
    }

    @Override
    public void updateUser(User user, Source source) {
        navigate(new OnboardAdaptivePairingChecklistAction(source.getSourceValue(), user.getId(), user.getDisplayName()));
    }

    /**
     * Set the id for the user that we're displaying
     */
    @Override
    public void setNewUserId(String userId) {
        // Before the presenter exists, the id is dropped rather than stored.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(userId);
        }
    }

    @Override
    public void showError(final String errorMessageHtml) {
        // Shows the given HTML as the time/accuracy text, but only when updateMessage or
        // showAddress has already made a description visible. An empty string hides the whole
        // time/accuracy layout. The link stays INVISIBLE, and when no description is visible only
        // the text is hidden, not its layout.
        Log.a("showUI time %s", errorMessageHtml);
            // This is only run if the map + description texts are visible.
            if (mapDescription.getVisibility() == View.VISIBLE || cityState.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(errorMessageHtml)) {
                    // Notify the user that no time/accuracy information is available
                    timeAccuracyDescriptionLayout.setVisibility(View.GONE);
                } else {
                    // Time and accuracy will be provided
                    locationDescriptionLayout.setVisibility(View.VISIBLE);
                    timeAccuracyDescriptionLayout.setVisibility(View.VISIBLE);
                    timeAccuracyDescription.setVisibility(View.VISIBLE);
                    timeAccuracyDescription.setText(HtmlCompat.fromHtml(errorMessageHtml));
                    accuracyLinkButton.setVisibility(View.INVISIBLE);

                }

            } else {
                // Hide update time/accuracy since no location is shown
                timeAccuracyDescription.setVisibility(View.GONE);
            }
    }

    @Override
    public void showTitle(final String timeCharSequence, final String accuracyHtml) {
        // Follows the same visibility gate as showError, but wraps the time in the
        // dashboard_time_title format, shows the accuracy HTML as a button that calls
        // refreshLocation, and hides the whole layout when no description is visible. The listener
        // is set again on every call.
        Log.a("showUI time %s - %s", timeCharSequence, accuracyHtml);
        // This is only run if the map + description texts are visible
        if ((mapDescription.getVisibility() == View.VISIBLE)
                || (cityState.getVisibility() == View.VISIBLE)) {
            if (TextUtils.isEmpty(timeCharSequence)) {
                // Notify the user that no time/accuracy information is available
                timeAccuracyDescriptionLayout.setVisibility(View.GONE);
            } else {
                // Time and accuracy will be provided
                locationDescriptionLayout.setVisibility(View.VISIBLE);
                timeAccuracyDescription.setVisibility(View.VISIBLE);
                accuracyLinkButton.setVisibility(View.VISIBLE);
                timeAccuracyDescription
                        .setText(HtmlCompat.fromHtml(getFormattedString(R.string.dashboard_time_title, timeCharSequence)));
                accuracyLinkButton.setText(HtmlCompat.fromHtml(accuracyHtml));
                accuracyLinkButton.setOnClickListener(view -> presenter.refreshLocation());
            }
        } else {
            // Hide update time/accuracy since no location is shown
            timeAccuracyDescriptionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMessage(final String sentence, final String string, boolean failedLocate) {
        // Each string drives its own text view. The map is enabled or disabled only when sentence
        // is non-empty, so updateMessage("", "City", true) keeps the current map state, hides
        // mapDescription and shows "City".
        Log.a("showUI location %s/%s", sentence, string);
        final Activity activity = getActivity();

        // Show the location description when it is available
        if (TextUtils.isEmpty(sentence)) {
            mapDescription.setVisibility(View.GONE);
        } else {
            // For failedLocate, disable the map.
            setMapEnabled(!failedLocate);
            locationDescriptionLayout.setVisibility(View.VISIBLE);
            mapDescription.setVisibility(View.VISIBLE);
            mapDescription.setText(HtmlCompat.fromHtml(sentence));
            // The primary text color is reapplied only while attached to an activity, since it
            // needs a context.
            if (activity != null) {
                mapDescription.setTextColor(ContextCompat.getColor(activity, R.color.ui_text_primary));
            }
        }
        // Show the given location information when it should be displayed
        if (TextUtils.isEmpty(string)) {
            cityState.setVisibility(View.GONE);
        } else {
            locationDescriptionLayout.setVisibility(View.VISIBLE);
            cityState.setVisibility(View.VISIBLE);
            cityState.setText(HtmlCompat.fromHtml(string));
        }
    }

    @Override
    public void showAddress(String address) {
        // The title always switches to the fixed last-known-location text, and the address line
        // appears only when address is non-empty.
        Log.a("showUI unable to locate %s", mapDescription);
        mapDescription.setText(R.string.last_known_location_title);
        mapDescription.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(address)) {
            cityState.setVisibility(View.GONE);
        } else {
            locationDescriptionLayout.setVisibility(View.VISIBLE);
            cityState.setVisibility(View.VISIBLE);
            cityState.setText(HtmlCompat.fromHtml(address));
        }
    }

    @Override
    public void setLocationTypeIndicator(boolean isDeviceLocation) {
        // The icon and its spoken description are chosen together, and the indicator is shown in
        // either case, undoing a hide from onMapUnloaded.
        if (isDeviceLocation) {
            locationIndicator.setImageResource(R.drawable.ic_device_indicator);
            locationIndicator.setContentDescription(getString(R.string.content_desc_gps_indicator));
        } else {
            locationIndicator.setImageResource(R.drawable.ic_network_indicator);
            locationIndicator.setContentDescription(getString(R.string.content_desc_network_indicator));
        }
        ViewUtils.setVisibleOrGone(true, locationIndicator);
    }
}
