/*
 * Runs a screen for creating or editing a place: a name field, an address field, a map whose
 * movable indicator sets position and radius, a notification settings list, and save and remove
 * buttons. The constructor arguments are packed into a Bundle and unpacked into an AddPlaceModule,
 * which seeds the injected presenter. The presenter calls back through the contract methods to
 * fill fields, show dialogs or finish the activity with a result. User input goes back to the
 * presenter from click, text, focus, camera, dialog and activity-result callbacks. An address can
 * come from camera moves or from a search activity, and the addressFromMap flag decides which of
 * the two wins.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace.legacy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.AnchoredButton;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceContract;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceModule;
import com.fenlazo.locator.presentation.maintabs.places.addplace.DaggerAddPlaceContract_Injector;
import com.fenlazo.locator.presentation.maintabs.places.addplace.PlaceNotificationAdapter;
import com.fenlazo.locator.presentation.maintabs.places.placesbanner.PlacesBannerView;
import com.fenlazo.locator.presentation.maintabs.places.search.SearchAddressActivity;
import com.fenlazo.locator.presentation.map.AddPlaceIndicator;
import com.fenlazo.locator.presentation.map.conductor.BaseMapViewController;
import com.fenlazo.locator.presentation.places.notificationsettings.PlaceNotificationViewModel;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.geo.map.CameraController;
import com.fenlazo.ring.common.geo.map.CameraState;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.exception.EntityAlreadyExistsException;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.util.android.KeyboardUtil;
import com.fenlazo.util.ui.ViewUtils;

public class LegacyAddPlaceView extends BaseMapViewController<AddPlaceContract.View, AddPlaceContract.Presenter> implements AddPlaceContract.View, AddPlaceContract.PlaceNotificationSettingChanged {
    /**
     * Request code for the address search activity; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int REQUEST_SEARCH_ADDRESS = 7;
    public TextInputEditText placeNameEdit;
    public TextInputLayout placeNameLayout;
    public TextInputEditText addressEdit;
    public TextInputLayout addressLayout;
    public View centerButton;
    public View saveButton;
    public TextView removeButton;
    public AnchoredButton anchoredButton;
    public AddPlaceIndicator mapIndicator;
    public RecyclerView notificationList;
    public PlaceNotificationAdapter notificationAdapter;
    /**
     * Child router hosting the banner controller, which is tagged "AlertBannerController" so that
     * setChild can find it again.
     */
    public Router bannerController;
    public String childName;
    /**
     * Search result that arrived before the map was ready; onMapLoaded hands it to the presenter.
     * Only the latest one is kept.
     */
    public GeocodeAddress pendingAddress;
    /**
     * -1 means no zoom has been recorded yet. onCameraMove stores the first zoom it sees and
     * compares later zooms against that baseline.
     */
    public float zoomLevel = -1;
    /**
     * When true, the next camera move reports the camera position to the presenter as the chosen
     * location. It is set false when the address comes from search or an existing place, so the
     * following camera move leaves that address alone. onCameraMove sets it back to true after
     * each move.
     */
    public Boolean addressFromMap = true;
    public TextWatcher textWatcher;
    /**
     * Built once in the constructor from the arguments; createPresenter passes this same instance
     * into the injector.
     */
    public final AddPlaceModule placeModule;
    /**
     * Stays null when args is null, and onViewCreated then adds no banner.
     */
    public String userId;

    public LegacyAddPlaceView(String placeId, String userId, LatLon latLon, String placeName, String source, String placeSuggestionId, boolean isOnboarding, boolean isPaired) {
        // The Bundle constructor reads back exactly these keys, so both constructors produce the
        // same AddPlaceModule.
        this(new BundleBuilder()
                .putString("stallone.PLACE_ID_TO_EDIT", placeId)
                .putString("stallone.USER_ID", userId)
                .putParcelable("stallone.INITIAL_LOCATION", latLon)
                .putString("stallone.PLACE_NAME", placeName)
                .putBoolean("stallone.IS_ONBOARDING", isOnboarding)
                .putBoolean("IS_PAIRED", isPaired)
                .putString("SOURCE", source)
                .putString("PLACE_SUGGESTION_ID", placeSuggestionId)
                .build());
    }

    public LegacyAddPlaceView(Bundle args) {
        super(args);
        Boolean isOnboarding = false;
        // Each read is guarded separately. With null args every value keeps its default: false for
        // the flags and null for the strings, the place id and the location.
        if (args != null) {
            isOnboarding = args.getBoolean("stallone.IS_ONBOARDING", false);
        }
        String placeId = null;
        if (args != null) {
            placeId = args.getString("stallone.PLACE_ID_TO_EDIT");
        }
        if (args != null) {
            userId = args.getString("stallone.USER_ID");
        }
        LatLon latLon = null;
        if (args != null) {
            latLon = args.getParcelable("stallone.INITIAL_LOCATION");
        }
        String placeName = null;
        if (args != null) {
            placeName = args.getString("stallone.PLACE_NAME");
        }
        String source = null;
        if (args != null) {
            // A missing key gives "" here, but null args leave source null.
            source = args.getString("SOURCE", "");
        }
        String placeSuggestionId = null;
        if (args != null) {
            placeSuggestionId = args.getString("PLACE_SUGGESTION_ID");
        }
        boolean isPaired = false;
        if (args != null) {
            isPaired = args.getBoolean("IS_PAIRED", false);
        }
        placeModule = new AddPlaceModule(placeId, latLon, userId, placeName, source, placeSuggestionId, isOnboarding, isPaired);
    }

    @Override
    public void handleAction(Action action) {
        // Any action passed here throws.
        throw new IllegalStateException();
    }

    @Override
    public AddPlaceContract.Presenter createPresenter() {
        // The presenter graph is built from the shared SDK provisions plus placeModule, so the
        // presenter starts from the constructor arguments.
        return new DaggerAddPlaceContract_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setAddPlaceModule(placeModule)
                .build()
                .createPresenter();
    }

    @Override
    public boolean shouldShowToolbar() {
        // This screen never shows the toolbar.
        return false;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_edit_place, container, false);
        placeNameEdit = view.findViewById(R.id.edit_text_place_name);
        placeNameLayout = view.findViewById(R.id.edit_text_place_name_layout);
        addressEdit = view.findViewById(R.id.edit_text_place_address);
        addressLayout = view.findViewById(R.id.edit_text_place_address_layout);
        centerButton = view.findViewById(R.id.button_center);
        mapIndicator = view.findViewById(R.id.map_add_place_view);
        notificationList = view.findViewById(R.id.recycler_view);
        // Only one set of buttons is bound and the other set's fields stay null. setSaveEnabled2
        // and setRemoveButtonVisible therefore check the same flag to decide which widgets to
        // touch.
        if (ClientFlags.get().anchoredButtonEnabled) {
            anchoredButton = view.findViewById(R.id.edit_place_anchored_button);
            anchoredButton.setPrimaryButtonOnClickListener((buttonView) -> savePlace());
            // Remove calls onRemoveConfirmed directly, without opening a confirmation dialog.
            anchoredButton.setSecondaryButtonOnClickListener((buttonView) -> getPresenter().onRemoveConfirmed());
        } else {
            saveButton = view.findViewById(R.id.button_save);
            removeButton = view.findViewById(R.id.button_remove);
            saveButton.setOnClickListener((buttonView) -> savePlace());
            removeButton.setOnClickListener((v) -> getPresenter().onRemoveConfirmed());
        }
        // The center button routes to the presenter's onMapLoaded.
        centerButton.setOnClickListener((v) -> getPresenter().onMapLoaded());
        return view;
    }

    @Override
    public View getButtonView(int id) {
        // Returns null for every id.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        // End icons start hidden. Their listeners clear the field, which fires the text watcher
        // and disables save.
        placeNameLayout.setEndIconVisible(false);
        addressLayout.setEndIconVisible(false);
        placeNameLayout.setEndIconOnClickListener(v -> placeNameEdit.setText(""));
        addressLayout.setEndIconOnClickListener(v -> addressEdit.setText(""));
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No code
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Save is enabled only when both fields hold text. For example, name "Home" with
                // an empty address disables it. Spaces count as text here, but savePlace trims
                // later and rejects a blank name with a dialog.
                boolean isSaveEnabled = !TextUtils.isEmpty(placeNameEdit.getText()) && !TextUtils.isEmpty(addressEdit.getText());
                setSaveEnabled2(isSaveEnabled);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No code
            }
        };
        placeNameEdit.addTextChangedListener(textWatcher);
        addressEdit.addTextChangedListener(textWatcher);
        bannerController = getChildRouter((ViewGroup) view.findViewById(R.id.banner_container));
        // The hasRootController check stops a second banner from being added when the view is
        // recreated and the router already holds its root.
        if (!bannerController.hasRootController() && userId != null) {
            RouterTransaction transaction = RouterTransaction.with(new PlacesBannerView(userId));
            transaction.tag("AlertBannerController");
            bannerController.setRoot(transaction);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled results and null data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH_ADDRESS) {
            if (data == null) {
                return;
            }
            Parcelable address = data.getParcelableExtra("stallone.ADDRESS_EXTRA");
            // Extras that are not a GeocodeAddress are ignored.
            if (address instanceof GeocodeAddress) {
                // Keeps the camera move caused by moveTo below from replacing this address with
                // the map position.
                addressFromMap = false;
                GeocodeAddress geocodeAddress = (GeocodeAddress) address;
                LatLon latLon = new LatLon(geocodeAddress.getLatitude(), geocodeAddress.getLongitude());
                // Before the map is ready, the address is only stored, and onMapLoaded delivers it
                // later.
                if (isMapReady()) {
                    getPresenter().onAddressChanged(geocodeAddress);
                    addressEdit.setText(geocodeAddress.getAddressWithCityState());
                    CameraController controller = mapProvider.getCameraController();
                    if (controller != null) {
                        controller.moveTo(latLon);
                    }
                } else {
                    pendingAddress = geocodeAddress;
                }
            }
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        // The indicator can follow the camera only once the map has a camera controller.
        mapIndicator.setCameraController(mapProvider.getCameraController());
        placeNameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtil.hideKeyboard(placeNameEdit);
            }
        });
        addressEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the address field opens the search screen instead of allowing typing.
            if (hasFocus) {
                openAddressSearch();
            }
        });
        addressLayout.setStartIconOnClickListener(v -> openAddressSearch());
        // Called even when pendingAddress is null, so the presenter receives null when no search
        // result arrived early.
        getPresenter().onAddressSelected(pendingAddress);
        // The initial location from the arguments is used only when no search result is pending.
        if (pendingAddress == null && placeModule.getLocation() != null) {
            getPresenter().onLocationSelected(placeModule.getLocation());
        }
    }

    public final void openAddressSearch() {
        Intent intent = new Intent(getApplicationContext(), SearchAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The current text is sent under the same extra key that the result comes back on.
        intent.putExtra("stallone.ADDRESS_EXTRA", addressEdit.getText().toString());
        startActivityForResult(intent, REQUEST_SEARCH_ADDRESS);
        // Moving focus away from the address field lets a later tap on it fire the focus listener
        // and open search again.
        placeNameEdit.requestFocus();
    }

    public void savePlace() {
        String placeName = String.valueOf(placeNameEdit.getText()).trim();
        String address = String.valueOf(addressEdit.getText()).trim();
        // Checks run in order: an empty trimmed name first, then the length against
        // maxPlaceNameLength. The message shows placeNameLengthLimit. For example, with a maximum
        // of 30, a 31-character name shows the too-long dialog.
        if (TextUtils.isEmpty(placeName)) {
            createDialogBuilder().setTitle(R.string.error_title)
                    .setMessage(R.string.add_place_without_name)
                    .setPositiveButton(R.string.ok)
                    .show();
        } else if (placeName.length() > ClientFlags.get().maxPlaceNameLength) {
            createDialogBuilder().setTitle(R.string.place_name_too_long_title)
                    .setMessage(getFormattedString(R.string.place_name_too_long_message, ClientFlags.get().placeNameLengthLimit))
                    .setPositiveButton(R.string.ok)
                    .show();
        } else {
            // Save is disabled before the presenter call to block repeat taps. If the marker
            // position is null, the method returns and save stays disabled until showError, finish
            // or another caller turns it back on.
            setSaveEnabled2(false);
            LatLon markerPosition = mapIndicator.getMarkerPosition();
            if (markerPosition == null) {
                return;
            }
            // The radius is truncated to whole meters, so 150.9 becomes 150.
            int radiusMeters = (int) mapIndicator.getRadiusMeters();
            getPresenter().savePlace(markerPosition, radiusMeters, placeName, address);
        }
    }

    @Override
    public void setCenterButtonVisible(boolean isVisible) {
        ViewUtils.setVisible(isVisible, centerButton);
    }

    @Override
    public void setChild(User child) {
        // childName is later used in the dialog text of showSavedMessage.
        childName = child.getDisplayName();
        Controller controller = bannerController.getControllerWithTag("AlertBannerController");
        // The banner switches to the child's id only if it implements SwappableUserId; otherwise
        // nothing changes.
        if (controller instanceof SwappableUserId) {
            SwappableUserId swappableUserId = (SwappableUserId) controller;
            swappableUserId.setNewUserId(child.getId());
        }
    }

    @Override
    public void setInitialView(Place place) {
        String placeName = place.getName();
        placeNameLayout.setStartIconDrawable(place.getPlaceType(getActivity()).getEditIcon());
        boolean viewShown = false;
        if (placeName != null) {
            // An existing name marks the address as not from the map, so the next camera move
            // keeps the stored address.
            addressFromMap = false;
            placeNameEdit.setText(placeName);
        }
        // With adjustable radius off, the radius is forced to 150 m, which also makes the null
        // check below pass.
        if (!ClientFlags.get().adjustablePlaceRadiusEnabled) {
            place.setRadiusMeters(Integer.valueOf(150).doubleValue());
        }
        if (place.getRadiusMeters() != null) {
            mapIndicator.setRadiusMeters(place.getRadiusMeters().floatValue());
            // The radius stays fixed until onCameraMove sees the zoom change while the
            // adjustable-radius flag is on.
            mapIndicator.setFixedRadius(true);
        }
        // The stored address is shown only when addressFromMap is false, either because a name was
        // set just above or because a search result set it earlier.
        if (place.getAddress() != null && !addressFromMap) {
            addressEdit.setText(place.getAddress());
            viewShown = true;
        }
        // Without a camera controller, every map step is skipped, including presenter lookup of
        // the place's coordinates.
        CameraController controller = mapProvider.getCameraController();
        if (controller != null) {
            controller.zoomToRadius(place.getLatLon(), place.getRadiusMeters());
            // If no address was shown and no initial location was passed in, the presenter
            // resolves the place's own coordinates.
            if (!viewShown && placeModule.getLocation() == null) {
                getPresenter().onLocationSelected(place.getLatLon());
            }
            mapIndicator.setPlace(place);
            mapIndicator.setInitialMarkerPosition(place.getLatLon());
        }
        placeNameEdit.requestFocus();
    }

    @Override
    public void showAddressText(String address) {
        // Overlap dialog with request code 5, which onDialogShown and onButtonClicked handle under
        // tag 5. It cannot be cancelled.
        createDialogBuilder()
                .setRequestCode(5)
                .setTitle(R.string.place_overlap_title)
                .setMessage(getFormattedString(R.string.place_overlap_message, address))
                .setPositiveButton(R.string.place_overlap_back)
                .setNegativeButton(R.string.place_overlap_save_anyway)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showLoading() {
        // Non-cancelable dialog with request code 4; its tag-4 handlers finish the activity with
        // the skip-pairing extra set true or false.
        createDialogBuilder()
                .setTitle(R.string.place_onboarding_success_title)
                .setMessage(R.string.place_onboarding_success_subtitle)
                .setRequestCode(4)
                .setPositiveButton(R.string.pair)
                .setNegativeButton(R.string.literal_later)
                .setCancelable(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // Dialog with request code 2: tag 2 in onDialogShown calls onRemoveClicked, and dismissing
        // it calls onSaveClicked.
        createDialogBuilder()
                .setTitle(getString(R.string.save_tamper_alert_header))
                .setMessage(getString(R.string.save_tamper_alert_body))
                .setPositiveButton(R.string.ok)
                .setCancelable(true)
                .setRequestCode(2)
                .show();
    }

    @Override
    public void showSavedMessage() {
        // Dialog with request code 3. childName is null if setChild has not run yet.
        createDialogBuilder()
                .setTitle(getFormattedString(R.string.save_location_not_active_alert_header, childName))
                .setMessage(getFormattedString(R.string.save_location_not_active_alert_body, childName))
                .setPositiveButton(R.string.ok)
                .setCancelable(false)
                .setRequestCode(3)
                .show();
    }

    @Override
    public void setZoom(int minZoom, int maxZoom, int currZoom) {
        // No Code
    }

    @Override
    public void setSaveEnabled(boolean isVisible) {
        // Puts the flag into the result as the skip-pairing extra, returns RESULT_OK and finishes
        // through this class's finish.
        Intent intent = new Intent();
        intent.putExtra("stallone.SHOW_SKIP_PAIRING_DIALOG", isVisible);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showPlace(Place place, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("stallone.PLACE_ID", place.getId());
        intent.putExtra("stallone.PLACE_NAME", place.getName());
        // The requestCode argument is used as the activity result code.
        getActivity().setResult(requestCode, intent);
        finish();
    }

    public final void setSaveEnabled2(boolean isSaveEnabled) {
        // Must check the same flag as createView, since only the widgets chosen there are
        // non-null.
        if (ClientFlags.get().anchoredButtonEnabled) {
            anchoredButton.setPrimaryButtonEnabled(isSaveEnabled);
        } else {
            saveButton.setEnabled(isSaveEnabled);
        }
    }


    @Override
    public void setRemoveButtonVisible(boolean isVisible) {
        if (ClientFlags.get().anchoredButtonEnabled) {
            anchoredButton.setSecondaryButtonVisible(isVisible);
        } else {
            ViewUtils.setVisible(isVisible, removeButton);
        }
    }

    @Override
    public void showTitle(String title) {
        // Accessibility announces the title only when it differs from the current text, but the
        // text is always set.
        if (!TextUtils.equals(addressEdit.getText(), title)) {
            addressEdit.announceForAccessibility(title);
        }
        addressEdit.setText(title);
    }

    @Override
    public void onButtonClicked(int tag) {
        super.onButtonClicked(tag);
        // Tag 4 finishes with skip-pairing false; tag 5 calls onRemoveClicked.
        if (tag == 4) {
            setSaveEnabled(false);
        } else if (tag == 5) {
            getPresenter().onRemoveClicked();
        }
    }

    @Override
    public void onDialogShown(int tag) {
        super.onDialogShown(tag);
        // Tags match the request codes of the dialogs built in this class: 1 delete, 2 tamper
        // alert, 3 location not active, 4 onboarding success, 5 overlap.
        if (tag == 1) {
            getPresenter().onRetry();
            setSaveEnabled2(false);
        } else if (tag == 2) {
            getPresenter().onRemoveClicked();
        } else if (tag == 3) {
            getPresenter().onRemoveClicked();
        } else if (tag == 4) {
            setSaveEnabled(true);
        } else if (tag == 5) {
            setSaveEnabled2(true);
        }
    }

    @Override
    public void onDialogDismissed(int tag) {
        super.onDialogDismissed(tag);
        // Only the tamper alert dialog (code 2) acts on dismissal.
        if (tag == 2) {
            getPresenter().onSaveClicked();
        }
    }

    @Override
    public void clearAddress() {
        // Delete confirmation with request code 1; tag 1 in onDialogShown calls onRetry and
        // disables save.
        createDialogBuilder().setTitle(getString(R.string.place_delete_dialog_title))
                .setMessage(getString(R.string.place_delete_confirmation_message))
                .setPositiveButton(R.string.place_delete_button)
                .setNegativeButton(R.string.cancel)
                .setRequestCode(1)
                .show();
    }

    @Override
    public void finish() {
        // Save is re-enabled first, so the button widgets must still be bound when this runs.
        setSaveEnabled2(true);
        getActivity().finish();
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // The text watchers and the start-icon listener are removed before the view references are
        // dropped. From here until createView runs again, these fields are null.
        notificationAdapter = null;
        placeNameEdit.removeTextChangedListener(textWatcher);
        placeNameEdit = null;
        placeNameLayout = null;
        addressEdit.removeTextChangedListener(textWatcher);
        addressLayout.setStartIconOnClickListener(null);
        addressEdit = null;
        addressLayout = null;
        textWatcher = null;
        centerButton = null;
        saveButton = null;
        removeButton = null;
        anchoredButton = null;
        mapIndicator = null;
        notificationList = null;
    }

    @Override
    public void onCameraMove(CameraState cameraState) {
        // The baseline zoom is recorded on the first camera event and never reset. For example,
        // with a baseline of 15, a move to zoom 16 with the flag on unfixes the radius.
        if (zoomLevel == -1) {
            zoomLevel = cameraState.getZoom();
        }
        if (ClientFlags.get().adjustablePlaceRadiusEnabled && zoomLevel != cameraState.getZoom()) {
            mapIndicator.setFixedRadius(false);
        }
        mapIndicator.onCameraMove(cameraState);

        // Uses up a false addressFromMap once: that move is skipped and later moves report their
        // position again.
        if (addressFromMap) {
            getPresenter().onLocationSelected(cameraState.getPosition());
        }
        addressFromMap = true;
    }

    @Override
    public void showError(Throwable throwable, String placeName) {
        Log.e(throwable, "onPlaceError");
        setSaveEnabled2(true);
        String displayName = placeName;
        // A null or empty name falls back to "Name" in the title.
        if (placeName == null || placeName.isEmpty()) {
            displayName = "Name";
        }
        int messageResourceId = R.string.place_error;
        String title = getString(R.string.error_title);
        // EntityAlreadyExistsException gets the name-exists title and message; every other error
        // gets the generic error text.
        if (throwable instanceof EntityAlreadyExistsException) {
            messageResourceId = R.string.place_error_name_exists;
            title = getFormattedString(R.string.place_name_exists_title, displayName);
        }
        createDialogBuilder().setTitle(title)
                .setMessage(messageResourceId)
                .setPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void showNotificationSettings(PlaceNotificationViewModel placeNotificationViewModel, boolean isVisible) {
        ViewUtils.setVisible(isVisible, notificationList);
        // The adapter is created only once. Later calls keep the first adapter and its view model
        // and only change visibility and height.
        if (notificationList.getAdapter() == null) {
            notificationAdapter = new PlaceNotificationAdapter(placeNotificationViewModel, this);
            notificationList.setAdapter(notificationAdapter);
        }
        // The list height is reset to wrap content on each call.
        notificationList.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onNotificationSettingChanged(PlaceNotificationSetting placeNotificationSetting) {
        getPresenter().onNotificationSettingChanged(placeNotificationSetting);
    }

    @Override
    public void handlePermissions(int permissionRequestCode, String... permissions) {
        // Only request code 5 triggers onViewReady.
        if (permissionRequestCode == 5) {
            getPresenter().onViewReady();
        }
    }

    @Override
    public void hideKeyboard() {
        // Requests fine location with code 5. If granted, the presenter's onCancelled runs; if
        // denied, onLocateMeClicked runs.
        runOnActivity(askForPermissions(5, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe((results) -> {
                    if (results.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        getPresenter().onCancelled();
                    } else {
                        getPresenter().onLocateMeClicked();
                    }
                }));
    }
}
