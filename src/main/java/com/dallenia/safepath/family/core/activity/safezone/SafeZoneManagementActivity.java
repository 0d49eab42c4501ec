/*
 * Lets the user create or edit one circular safe zone on a map: the center is the camera target,
 * the radius is read back from how far the map is zoomed, and the name and address come from two
 * autocomplete fields. Camera moves push the center into requestSubject and the on-screen radius
 * into resultSubject. onCreate debounces both streams by 250 ms: the first resolves an address for
 * the address field, the second drives the minimum/maximum warning bubble. Programmatic zooms go
 * through zoom, whose completion callback attaches the camera listeners and redraws the circle and
 * seek bar. Saving builds a Geofence from the camera and seek bar and runs validateSafeZone; an
 * edit is then saved through the view model, a new zone goes to the family-members screen.
 * Location permission, settings and last-known-location steps run in sequence before the map
 * centers on the user.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.internal.view.SupportMenuItem;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.att.securefamilyplus.workers.CompletableAction;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.dallenia.maps.api.AnimationCallback;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.LatLngBounds;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MapStyle;
import com.dallenia.maps.api.CameraListener;
import com.dallenia.maps.api.OnUserMoveListener;
import com.dallenia.maps.api.OnStyleChangedListener;
import com.dallenia.maps.api.UserMoveListener;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository;
import com.dallenia.safepath.family.core.data.repository.GeofenceSaver;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.GeofenceEventSender;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceFlushAction;
import com.dallenia.safepath.family.core.data.service.ServiceFunctions;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.dallenia.safepath.family.core.databinding.SafeZoneEditBinding;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.permission.LocationPermissionDialogFragment;
import com.dallenia.safepath.family.core.helpers.KeyboardHelperAddKeyboardChangeListenerClosure1x1;
import com.dallenia.safepath.family.core.helpers.KeyboardStateListener;
import com.dallenia.safepath.family.core.helpers.KeyboardVisibilityListener;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.location.LocationSearcher;
import com.dallenia.safepath.family.core.location.SearchListener;
import com.dallenia.safepath.family.core.location.GeocodeState;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.map.GeofenceMapController;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.tbruyelle.rxpermissions3.Permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public class SafeZoneManagementActivity extends SafeZoneManagementInjectedActivity
    implements OnUserMoveListener,
        SearchListener,
        LocationUpdateListener,
        OnStyleChangedListener,
        UserMoveListener,
        KeyboardStateListener {

  //region Constants
  private static final double LAT_LONG_MARGIN_OF_ERROR = 0.00001;
  /**
   * Used as the fade-in duration in animateAreaFade, in milliseconds: the circle goes from
   * invisible to fully shown over 750 ms, with no start delay.
   */
  private static final int AREA_FADE_IN_ANIMATION_DELAY = 750;
  private static final int MAX_ZOOM_VALUE = 6678000;
  private static final int MIN_ZOOM_VALUE = 6;
  /**
   * Bottom margin in dp that the save button keeps while the keyboard is hidden;
   * onKeyboardStateChanged replaces it with the keyboard height while the keyboard shows.
   */
  private static final float BUTTON_BOTTOM_PADDING = 20;
  //endregion

  //region Vars

  @Inject protected AnalyticsTracker analytics;
  @Inject MapProvider2 mapProvider;
  /**
   * Holds the attached map. Direct uses of its map field are guarded by isMapReady, and
   * getCameraTarget supplies the zone center for building, comparing and resizing.
   */
  @Inject GeofenceMapController safeZoneMapManager;
  @Inject LocationPermissionHelper locationPermissionManager;
  @Inject LocationSearcher addressSearchController;
  @Inject LocationCache locationManager;

  /**
   * Obtained from ViewModelProvider in onCreate, so the current geofence, start coordinates,
   * subjects and location callback it holds survive configuration changes of this activity.
   */
  private SafeZoneViewModel geofenceManagementViewModel;
  private ArrayAdapter<String> nameArrayAdapter;

  /**
   * Collects the Rx subscriptions this screen starts; onDestroy disposes it, and any subscription
   * added to a disposed CompositeDisposable is disposed at once.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Main-thread handler for the delayed circle redraws posted after a zoom; cancelRadiusUpdate
   * removes all of its pending posts at once.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  //endregion

  private SafeZoneEditBinding binding;

  /**
   * Set by every camera move or idle event. shouldShowSaveConfirmationPopup needs it, or a name
   * change, before it compares any values, so an untouched map with the same name gives no back
   * prompt.
   */
  private boolean mapCameraChanged = false;

  /**
   * A single shared instance, so setAddressText can detach and reattach the same watcher around
   * programmatic text changes.
   */
  private final TextWatcher addressTextWatcher = new SafeZoneNameWatcher(this, 0);

  public static Intent createIntent(Context context, String safeZoneId) {
    // The id is read back in onCreate and looked up through the view model's geofence data source;
    // without the extra, no lookup is made.
    return new Intent(context, SafeZoneManagementActivity.class).putExtra("EXTRA_SAFEZONE_ID", safeZoneId);
  }

  //region LocationUpdateListener Interface
  @Override
  public void onLocationUpdate(Location location) {
    // Each location update recenters the map at the client-config default radius; the zoom's
    // completion then redraws the circle for that radius.
    LatLng2 cameraTarget = mapProvider.newLatLng(
        location.getLatitude(), location.getLongitude());
    zoomDefault(cameraTarget);
  }

  @Override
  public void onLocationUpdateStarted() {

  }

  @Override
  public void onLocationUpdateStopped() {

  }
  //endregion

  //region UserMoveListener Interface
  @Override
  public void onUserMove() {
    // A manual pan brings back the icon that locate hid, so the user can start locating again.
    binding.addressIcon.setVisibility(View.VISIBLE);
  }
  //endregion

  private void animateAreaFade() {
    // The circle view starts at alpha 0 (set in onCreate) and becomes visible only through this
    // animation or the non-animated branch of drawNewCircle.
    ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat((ConstraintLayout) binding.mapBinding.itemIcon, "alpha", 0.0f, 1.0f);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(fadeInAnimator);
    animatorSet.setStartDelay(0);
    animatorSet.setDuration(AREA_FADE_IN_ANIMATION_DELAY).start();
  }

  //region Utility methods

  private void checkLocationPermission() {
    // With foreground location granted, the flow goes straight to the settings check. On API 30
    // and above, or when no rationale is due, it takes the profile-based background-dialog path.
    // Otherwise the disclosure dialog runs first, and its buttons continue the flow.
    if (geofenceManagementViewModel.appManager.getLocationPermission().isForegroundLocationGranted()) {
      checkLocationSettings();
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        conditionallyShowBackgroundLocationPermissionDialog();
      } else {
        if (geofenceManagementViewModel.appManager.shouldShowLocationRationale(this)) {
          locationPermissionManager.showLocationDisclosure(
              this::onLocationDisclosureDialogAllowed, this::onLocationDisclosureDialogDenied, true);
        } else {
          conditionallyShowBackgroundLocationPermissionDialog();
        }
      }
    }
  }

  //region Location update methods

  private void checkLocationSettings() {
    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    TimeUnit unit = TimeUnit.SECONDS;
    long updateIntervalMillis = unit.toMillis(5L);
    long extraIntervalMillis = unit.toMillis(30L);
    // High-accuracy request with 5 s updates and a 30 s total duration. It goes to readLocation:
    // success continues in locate, failure goes to checkLocationServices. locate builds the same
    // request to start the actual updates.
    LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, updateIntervalMillis)
        .setDurationMillis(extraIntervalMillis).build();
    viewModel.locationProvider.readLocation(request)
        .addOnSuccessListener(this::checkLocationSettingsSuccess)
        .addOnFailureListener(exception -> checkLocationSettingsFailure(this, exception));
  }

  private void checkLocationSettingsSuccess(LocationSettingsResponse settingsResponse) {
    locate();
  }

  private static void checkLocationSettingsFailure(SafeZoneManagementActivity activity,
      Exception exception) {
    // A failed settings check is passed, with its exception, to the inherited
    // checkLocationServices.
    activity.checkLocationServices(exception);
  }

  @Override
  public void onLocationSettingsChanged(boolean enabled) {
    // True continues to locate; false ends the flow with the no-location error.
    if (enabled) {
      locate();
    } else {
      showErrorDialog(getString(com.dallenia.safepath.family.shared.StringResourceIds.error_no_location));
    }
  }

  private Unit onLocationDisclosureDialogAllowed() {
    // Runs the runtime permission request. The result map arrives in onLocationPermissionsResult,
    // and the subscription is kept in compositeDisposable so it ends with the activity.
    Single permissionsRequest = geofenceManagementViewModel.appManager.requestLocationPermissions(this);
    Disposable observer = permissionsRequest.subscribe(
        permissions -> onLocationPermissionsResult((Map) permissions), new CompletableAction(3));
    compositeDisposable.add(observer);
    return Unit.INSTANCE;
  }

  private void onLocationPermissionsResult(Map permissions) throws Throwable {
    // Only the fine-location entry decides. Granted continues to the settings check; denied with a
    // rationale shows the denied error; denied without one falls through to the background-dialog
    // path. A map without that entry does nothing.
    Permission permission = (Permission) permissions.get("android.permission.ACCESS_FINE_LOCATION");
    if (permission != null) {
      if (permission.granted) {
        checkLocationSettings();
      } else if (permission.shouldShowRequestPermissionRationale) {
        showErrorDialog(getString(StringResourceIds.location_permission_feature_denied));
      } else {
        conditionallyShowBackgroundLocationPermissionDialog();
      }
    }
  }

  private void conditionallyShowBackgroundLocationPermissionDialog() {
    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    // The current profile is mapped to a show/don't-show flag, and any error becomes false, so no
    // dialog appears. The work is subscribed on the io scheduler and the answer is handled on the
    // main thread.
    Single profileRequest =
        ((ProfileServiceImpl) viewModel.dataStore).observeCurrentProfile();
    CompletableAction profileMapper = new CompletableAction(12);
    Single shouldShowDialog = profileRequest.map(profileMapper)
        .onErrorReturnItem(Boolean.FALSE);
    Single subscribed = shouldShowDialog.subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Single observed = subscribed.observeOn(mainThread);
    Disposable observer = observed.subscribe(
        shouldShow -> showBackgroundDialogIfNeeded((Boolean) shouldShow), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING);
    compositeDisposable.add(observer);
  }

  private void showBackgroundDialogIfNeeded(@NonNull Boolean isAccepted) throws Throwable {
    // A false flag ends the flow here without a dialog.
    if (isAccepted) {
      showBackgroundLocationPermissionDialog();
    }
  }

  private Unit onLocationDisclosureDialogDenied() {
    showErrorDialog(getString(StringResourceIds.location_permission_feature_denied));
    return Unit.INSTANCE;
  }

  private void locate() {
    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    // Registers this activity as the view model's location listener; onDestroy stops the updates
    // and clears this reference again.
    viewModel.locationUpdateListener = this;
    TimeUnit unit = TimeUnit.SECONDS;
    long updateIntervalMillis = unit.toMillis(5L);
    long extraIntervalMillis = unit.toMillis(30L);
    LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, updateIntervalMillis)
        .setDurationMillis(extraIntervalMillis).build();
    viewModel.locationProvider.startLocationUpdates(request, viewModel.locationCallback);
    viewModel.locationUpdateListener.onLocationUpdateStarted();
    // The map is centered right away from EXTRA_LOCATION or the last known location, without
    // waiting for the first update.
    initialZoomLastLocation();

    // Hidden while following the user; onUserMove shows it again after a manual pan.
    binding.addressIcon.setVisibility(View.GONE);
  }
  //endregion
  //endregion

  //region View methods

  private com.afollestad.materialdialogs.MaterialDialog buildDeleteDialog(@NonNull Geofence geofence,
      com.afollestad.materialdialogs.MaterialDialog deleteDialog) {
    // Yes is wired to the negative button and runs confirmDelete; No is the positive button and
    // has no callback.
    deleteDialog.title(StringResourceIds.area_management_delete_area_dialog_title, null);
    deleteDialog.message(StringResourceIds.area_management_delete_area_dialog_message,
        null, null);
    deleteDialog.negativeButton(StringResourceIds.yes, null, confirmDelete(geofence));
    deleteDialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.no, null, null);
    return deleteDialog;
  }

  private Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> confirmDelete(
      @NonNull Geofence currentGeofence) {
    return dialog -> {
      // Starts the delete chain. The screen closes in onDeleteSucceeded, or for unknown errors
      // when the error dialog is dismissed.
      deleteSafeZone(currentGeofence);
      return null;
    };
  }

  private void onDeleteDialogDismissedInternal(DialogInterface dialogInterface) {
    finish();
  }

  private void showBackgroundLocationPermissionDialog() {
    LocationPermissionDialogFragment locationPermissionFragment = new LocationPermissionDialogFragment();
    // Whatever the user chose, closing the fragment re-checks foreground permission and continues
    // to the settings check only if it is now granted.
    locationPermissionFragment.setDismissListener(this::onBackgroundLocationPermissionDialogClosed);
    locationPermissionFragment.show(getSupportFragmentManager(), "d");
  }

  private void onBackgroundLocationPermissionDialogClosed() {
    if (geofenceManagementViewModel.appManager.getLocationPermission().isForegroundLocationGranted()) {
      checkLocationSettings();
    }
  }

  private void setAddressText(String address) {
    // The watcher is detached while the text is set, so programmatic changes (geocoded addresses,
    // clearing) are not reported to it; it is attached again at the end.
    binding.addressField.removeTextChangedListener(addressTextWatcher);

    binding.addressField.setText(address);

    // A non-empty address shows the clear icon; null or empty hides it.
    if (address != null && !address.isEmpty()) {
      binding.mapIcon.setVisibility(View.VISIBLE);
      // When editing, the first address shown is kept in lastAddress, and later addresses do not
      // overwrite it.
      if (geofenceManagementViewModel.hasGeofence() && geofenceManagementViewModel.lastAddress == null) {
        geofenceManagementViewModel.lastAddress = address;
      }
    } else {
      binding.mapIcon.setVisibility(View.GONE);

    }

    binding.addressField.addTextChangedListener(addressTextWatcher);
  }

  private void setupNameSearchView() {
    // The three default names are the only suggestions added here; the adapter is created in
    // onCreate before this runs.
    nameArrayAdapter.add(getString(StringResourceIds.safezone_management_name_default_1));
    nameArrayAdapter.add(getString(StringResourceIds.safezone_management_name_default_2));
    nameArrayAdapter.add(getString(StringResourceIds.safezone_management_name_default_3));
    binding.zoneField.setAdapter(nameArrayAdapter);
    binding.zoneField.setThreshold(0);
    // Name edits go to a SafeZoneNameWatcher, which reaches this screen's views through getBinding
    // and getNameAdapter.
    binding.zoneField.addTextChangedListener(new SafeZoneNameWatcher(this, 1));

    binding.zoneField.setOnClickListener(this::showNameDropDown);
    binding.zoneField.setOnFocusChangeListener(this::showNameDropDownIfFocused);
  }

  private void showNameDropDown(View v) {
    // showDropDown needs the view to be attached to a window, so a click or focus gain before
    // attachment is ignored.
    if (v.isAttachedToWindow()) {
      binding.zoneField.showDropDown();
    }
  }

  private void showNameDropDownIfFocused(View v, boolean hasFocus) {
    if (v.isAttachedToWindow() && hasFocus) {
      binding.zoneField.showDropDown();
    }
  }

  private void onUpdateStarted(Disposable disposable) throws Throwable {
    // The progress dialog is shown on subscribe and hidden in doFinally, so it closes after both
    // success and failure.
    showProgressDialog(true);
  }

  private void hideUpdateProgress() throws Throwable {
    showProgressDialog(false);
  }

  private void onUpdateSucceeded() throws Throwable {
    analytics.broadcastEvent("SafezoneEditSuccess");
    finish();
  }

  private void onUpdateFailed(Throwable t) throws Throwable {
    analytics.broadcastEvent("SafezoneError");
    // Unknown errors get a dialog whose dismissal closes the screen; other error types show a
    // dialog and leave the user on the screen to try again.
    ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(t);
    if (errorType.equals(ErrorType.UNKNOWN_ERROR)) {
      showErrorDialog(errorType, dialog -> onUpdateDialogDismissed(dialog));
    } else {
      showErrorDialog(errorType);
    }
  }

  @Override
  public void onSearchResults(List addresses, boolean updateMap) {
    // Only searches that asked for a map update are handled. A null or empty list shows the
    // no-location error; otherwise the first address fills the field and recenters the map at the
    // default radius.
    if (updateMap) {
      if (addresses == null || addresses.isEmpty()) {
        showErrorDialog(getErrorTitle(), getString(StringResourceIds.area_management_no_location_found_for_address));
      } else {
        Address address = (Address) addresses.get(0);
        setAddressText(com.bumptech.glide.c.addressLine(address));
        LatLng2 coordinates = mapProvider.newLatLng(address.getLatitude(), address.getLongitude());
        zoomDefault(coordinates);
      }
    }
  }

  @Override
  public void onSearchError(Throwable error) {
    // Every search failure is shown as a connection error, whatever its cause.
    showErrorDialog(getString(com.dallenia.safepath.family.shared.StringResourceIds.error_no_connection));
  }

  /**
   * Called when the map camera moves or becomes idle.
   */
  private void updateAfterCameraChange(LatLng2 coordinates, double zoom, double pitch, double bearing) {
    // A zoom of 0 skips the radius refresh, but the coordinates still go to address lookup.
    // Otherwise the radius is re-derived from the screen, so pinching resizes the zone: seek bar,
    // text and circle follow, and the radius goes to resultSubject for the debounced warning
    // check.
    if (zoom != 0) {
      int radius = calculateRadius();
      updateCircleSeekBar(radius);
      updateCircleText(radius);
      updateCircleImage();
      geofenceManagementViewModel.resultSubject.onNext(radius);
    }

    // Debounced in onCreate: once no new center has arrived for 250 ms, the address is looked up
    // and written to the address field.
    geofenceManagementViewModel.requestSubject.onNext(coordinates);
    com.google.firebase.b.hideKeyboard(this);
    // Marks the map as edited for the back prompt.
    mapCameraChanged = true;
  }

  /**
   * Seek bar, label and warning stream get the radius first, because updateCircleImage reads the
   * seek bar values set here.
   */
  private void drawNewCircle(int radius, boolean animateCreateCircle) {
    updateCircleSeekBar(radius);
    updateCircleText(radius);
    geofenceManagementViewModel.resultSubject.onNext(radius);

    //Draw color chevron next to seekbar.
    updateCircleImage();

    // Animated draws fade the circle in; otherwise it becomes fully opaque at once.
    if (animateCreateCircle) {
      animateAreaFade();
    } else {
      ((ConstraintLayout) binding.mapBinding.itemIcon).setAlpha(1.0F);
    }
  }

  private void zoom(LatLng2 coordinates, int radius, boolean createCircleAndAnimateFade) {
    timber.log.Timber.d("zoom - radius:%d", radius);
    AnimationCallback zoomCompleteCallback = getZoomCallback(radius, createCircleAndAnimateFade);
    // The bounds span a diameter of radius * 2 around the center, so the whole zone fits the view.
    // For example, radius 150 m gives bounds 300 m across.
    LatLngBounds latLngBounds = BillingDebugUtils.boundsForRadius(coordinates, radius * 2, mapProvider);
    // Before the map is ready nothing happens, so neither the callback nor the circle redraw runs
    // for this call.
    if (safeZoneMapManager.isMapReady()) {
      // The callback's onFinish or onCancel attaches the camera listeners; before the first
      // programmatic zoom ends, they are not attached.
      safeZoneMapManager.map.animateCamera(latLngBounds, 0, 300, zoomCompleteCallback);
    }
  }

  private void zoomDefault(LatLng2 coordinates) {
    // The default radius comes from the client configuration's general settings.
    int defaultRadius = ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration()
        .getGeneral().getGeofenceDefaultRadius();
    zoom(coordinates, defaultRadius, true);
  }
  //endregion

  //region Map methods

  private void setCameraChangeListener(boolean active) {
    // One listener instance handles both moves and idles. Passing false removes both: onPause does
    // this when finishing, and setTrackingTouch does it while the seek bar is dragged.
    if (active) {
      if (safeZoneMapManager.isMapReady()) {
        safeZoneMapManager.map.setOnCameraMoveListener(onCameraChangeListener);
        safeZoneMapManager.map.setOnCameraIdleListener(onCameraChangeListener);
      }
    } else {
      if (safeZoneMapManager.isMapReady()) {
        safeZoneMapManager.map.setOnCameraMoveListener(null);
        safeZoneMapManager.map.setOnCameraIdleListener(null);
      }
    }
  }

  private int calculateRadius() {
    // The radius is the map distance from the center to a point a quarter of the map width to its
    // right. A 1080 x 1920 container gives the point (810, 960). Rounding and the floor of 1 keep
    // the result a positive integer.
    PointF screenSpaceCoordinate =
        new PointF(getMapWidth() * 0.75f, getMapHeight() / 2.0f);
    int radius = Math.max(
        Math.round(safeZoneMapManager.distanceToCenter(screenSpaceCoordinate)), 1);
    timber.log.Timber.d(
        "calculateRadius - point: %s | radius: %s", screenSpaceCoordinate.toString(), radius);
    return radius;
  }

  //endregion

  //region Activity life cycle methods

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created through ViewModelProvider, so the same view model instance comes back after the
    // activity is recreated.
    geofenceManagementViewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this)
        .get(SafeZoneViewModel.class);

    // Both extras are optional: the id selects an existing zone to edit, and EXTRA_LOCATION gives
    // a start point that initialZoomLastLocation uses.
    String safeZoneId = getIntent().getStringExtra("EXTRA_SAFEZONE_ID");
    double[] coordinates = getIntent().getDoubleArrayExtra("EXTRA_LOCATION");
    if (safeZoneId != null) {
      geofenceManagementViewModel.currentGeofence =
          ((GeofenceEventManager) geofenceManagementViewModel.geofenceDataSource).findGeofence(safeZoneId);
    }
    if (coordinates != null) {
      geofenceManagementViewModel.coordinates = coordinates;
    }

    // Binds the layout by hand. Required views are looked up one after another, and id tracks the
    // last one tried, so a missing view leads to an exception naming it.
    View view = getLayoutInflater().inflate(R.layout.activity_safezone_management, null, false);
    int id = R.id.area_management_address_text_view;
    SafeZoneEditBinding inflatedBinding = null;
    findViews:
    {
      SafeZoneAutoCompleteTextView addressField =
          (SafeZoneAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (addressField != null) {
        id = R.id.area_management_input_container;
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
          id = R.id.area_management_locate_button;
          ImageView locateButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
          if (locateButton != null) {
            id = R.id.area_management_map_container;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
              id = R.id.area_management_name_text_view;
              SafeZoneAutoCompleteTextView nameField =
                  (SafeZoneAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
              if (nameField != null) {
                id = R.id.circleLayout;
                View circleView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (circleView != null) {
                  int circleId = R.id.area_management_circle_area_size_text_view;
                  TextView sizeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                  if (sizeText != null) {
                    // The circle controls are nested inside circleLayout; if one of its children
                    // is missing, the code below throws at once with that child's resource name.
                    ConstraintLayout circleRoot = (ConstraintLayout) circleView;
                    circleId = R.id.area_management_circle_image_view;
                    ImageView circleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                    if (circleImage != null) {
                      circleId = R.id.area_management_circle_seek_bar;
                      SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                      if (seekBar != null) {
                        circleId = R.id.area_management_warning_arrow;
                        ImageView warningArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                        if (warningArrow != null) {
                          circleId = R.id.area_management_warning_text_view;
                          TextView warningText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                          if (warningText != null) {
                            circleId = R.id.guideline;
                            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(circleView, circleId);
                            if (guideline != null) {
                              TimeLimitsItemBinding circleBinding = new TimeLimitsItemBinding(circleRoot,
                                  sizeText, circleRoot, circleImage, seekBar, warningArrow, warningText, guideline);
                              id = R.id.clearAddressImageView;
                              ImageView clearAddressImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                              if (clearAddressImage != null) {
                                id = R.id.clearNameImageView;
                                ImageView clearNameImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (clearNameImage != null) {
                                  id = R.id.map;
                                  FrameLayout mapLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                  if (mapLayout != null) {
                                    id = R.id.map_style_image_view;
                                    ImageView mapStyleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (mapStyleImage != null) {
                                      id = R.id.safe_zone_save_area_button;
                                      Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                      if (saveButton != null) {
                                        id = R.id.toolbar;
                                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (toolbarView != null) {
                                          com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView);
                                          ConstraintLayout root = (ConstraintLayout) view;
                                          inflatedBinding = new SafeZoneEditBinding(root, addressField, locateButton,
                                              nameField, circleBinding, clearAddressImage, clearNameImage, mapLayout,
                                              mapStyleImage, saveButton);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                              // Reached once the circle binding exists. If a later top-level view
                              // was missing, inflatedBinding is still null here, and the check
                              // after the block throws with the id last looked up.
                              break findViews;
                            }
                          }
                        }
                      }
                    }
                  }
                  // Only reached when a child of circleLayout is missing; circleId names that
                  // child.
                  throw new NullPointerException("Missing required view with ID: "
                      .concat(circleView.getResources().getResourceName(circleId)));
                }
              }
            }
          }
        }
      }
    }
    // Covers every missing top-level view; id holds the one whose lookup failed.
    if (inflatedBinding == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(id)));
    }
    binding = inflatedBinding;
    setContentView(binding.rootLayout);

    // The locate icon starts the permission and settings flow; the map-style icon toggles between
    // street and hybrid styles.
    binding.addressIcon.setOnClickListener(this::onLocateClicked);

    binding.closeIcon.setOnClickListener(this::onMapStyleButtonClicked);

    // Search results come back through onSearchResults and onSearchError.
    addressSearchController.listener = this;

    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Observable debouncedCoordinates =
        viewModel.requestSubject.debounce(250L, unit);
    androidx.room.rxjava3.a addressLookup = new androidx.room.rxjava3.a(viewModel, 4);
    // concatMap resolves one center at a time, in arrival order. A lookup error is logged and
    // clears the address field, then is replaced by an empty result, so one failed lookup does not
    // end the stream.
    Observable addressUpdates = debouncedCoordinates.concatMap(coords -> Observable.just(coords).map(addressLookup)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> onAddressResolveError(error))
        .onErrorResumeNext(error -> Observable.empty()));
    Scheduler ioScheduler = Schedulers.io();
    // Results are observed on the main thread before they touch the address field.
    Observable observedAddressUpdates = addressUpdates.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
    Disposable addressObserver = observedAddressUpdates.subscribe(
        address -> onAddressResolved((Address) address), error -> onAddressResolveError((Throwable) error));
    compositeDisposable.add(addressObserver);

    // Radius values are also debounced by 250 ms before updateWarning. For example, a quick pinch
    // that emits ten radii within 200 ms reaches the warning check only with its last value.
    Observable radiusUpdates = viewModel.resultSubject.debounce(250L, unit);
    Observable observedRadiusUpdates = radiusUpdates.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
    Disposable radiusObserver = observedRadiusUpdates.subscribe(
        radius -> updateWarning((Integer) radius), new CompletableAction(2));
    compositeDisposable.add(radiusObserver);

    ((ConstraintLayout) binding.mapBinding.itemIcon).setAlpha(0.0F);
    // The map fragment replaces whatever the R.id.map container holds; commit schedules the
    // transaction instead of running it at once.
    Fragment mapFragment = mapProvider.newSupportMapFragment(true, false);
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    transaction.replace(R.id.map, mapFragment, null);
    transaction.commit();

    mapProvider.loadMapFragment(this, mapFragment);

    nameArrayAdapter = new ArrayAdapter<>(this, R.layout.cell_safezone_name_suggestion, R.id.cell_safezone_name_text_view);

    setupSeekBar();

    //Setup safe zone name search view
    setupNameSearchView();

    //Setup address search view
    setupAddressSearchView();

    //Set the name field
    if (geofenceManagementViewModel.hasGeofence()) {
      // In edit mode the stored name fills the field; the name watcher is already attached at this
      // point.
      binding.zoneField.setText(geofenceManagementViewModel.currentGeofence.getName());
    }

    //Clear the name field
    binding.searchIcon.setOnClickListener(this::onClearNameClicked);

    //Clear the address field
    binding.mapIcon.setOnClickListener(this::onClearAddressClicked);

    //Set up save button
    if (geofenceManagementViewModel.hasGeofence()) {
      // The save button exists only when editing; new zones continue through the toolbar menu item
      // instead.
      binding.saveButton.setVisibility(View.VISIBLE);
      binding.saveButton.setOnClickListener(this::onSaveClicked);
    } else {
      binding.saveButton.setVisibility(View.GONE);
    }

    SafeZoneEditBinding binding = this.binding;
    Window window = getWindow();
    if (window != null) {
      // The mask check matches the mode the log message below names. Only in other modes is the
      // keyboard listener attached to the root layout's global layout events.
      if ((window.getAttributes().softInputMode & 48) != 48) {
        KeyboardVisibilityListener keyboardListener = new KeyboardVisibilityListener(binding, this);
        binding.rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardListener);

        getLifecycle().addObserver(new KeyboardHelperAddKeyboardChangeListenerClosure1x1(binding, keyboardListener));
      } else {
        timber.log.Timber.d("windowSoftInputMode can't be SOFT_INPUT_ADJUST_NOTHING",
                new Object[0]);
      }
    }
  }

  private void onAddressResolved(Address address) throws Throwable {
    // Debounced reverse-geocoding results land here on the main thread and replace the field text
    // without reaching the address watcher.
    setAddressText(com.bumptech.glide.c.addressLine(address));
  }

  private void onAddressResolveError(Throwable throwable) throws Throwable {
    // Logs the error and clears the field, which also hides the clear icon.
    timber.log.Timber.e(throwable);
    setAddressText(null);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Camera listeners are removed only when the activity is really finishing, so a pause for
    // another screen keeps them.
    if (isFinishing()) {
      setCameraChangeListener(false);
      com.google.firebase.b.hideKeyboard(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sends a page-view property on every resume, split into edit and create.
    sendPgViewEvent();
  }

  @Override
  public void setToolbar() {
    ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
    // Title and menu depend on the mode: editing shows the edit title and the delete menu,
    // creating shows the new-area title and the save menu.
    toolbar.setTitleRes(geofenceManagementViewModel.hasGeofence() ?
        StringResourceIds.area_management_edit_area_title :
        StringResourceIds.area_management_new_area_title);
    toolbar.menuResId = geofenceManagementViewModel.hasGeofence() ?
        MenuResources.menu_activity_safety_area_delete :
        MenuResources.menu_activity_safety_area_manager;
    toolbar.homeAsUpEnabled = true;
    toolbar.optionsMenuEnabled = true;
    toolbar.setupToolbar();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean result = super.onCreateOptionsMenu(menu);
    MenuItem item = menu.findItem(R.id.menu_delete_safety_area);
    MenuItem item2 = menu.findItem(R.id.menu_save_new_safety_area);
    if (item2 != null) {
      String desc = getString(StringResourceIds.area_management_next_button);
      // Sets the accessibility description: SupportMenuItem takes it directly, other items go
      // through MenuItemCompat.
      if (item2 instanceof SupportMenuItem) {
        ((SupportMenuItem) item2).setContentDescription(desc);
      } else {
        androidx.core.view.MenuItemCompat.setContentDescription(item2, desc);
      }
    }

    if (item != null) {
      String desc = getString(StringResourceIds.area_management_delete_button);
      if (item instanceof SupportMenuItem) {
        ((SupportMenuItem) item).setContentDescription(desc);
      } else {
        androidx.core.view.MenuItemCompat.setContentDescription(item, desc);
      }
    }

    return result;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    if (geofenceManagementViewModel.hasGeofence()) {
      MenuItem item = menu.findItem(R.id.menu_delete_safety_area);
      if (item != null) {
        // In edit mode the delete item's title is recolored over its whole length with
        // menu_delete_color.
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(new ForegroundColorSpan(getColor(R.color.menu_delete_color)), 0,
            title.length(), 0);
        item.setTitle(title);
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Both branches fall through to the superclass call, whose result is returned.
    if (item.getItemId() == R.id.menu_save_new_safety_area) {
      createSafeZone();
    } else if (item.getItemId() == R.id.menu_delete_safety_area) {
      onSafeZoneDeleteClicked(geofenceManagementViewModel.currentGeofence);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    // Stops the view model's location updates first, then notifies and clears the listener
    // reference that locate set.
    viewModel.locationProvider.stopLocationUpdates(viewModel.locationCallback);
    LocationUpdateListener listener = viewModel.locationUpdateListener;
    if (listener != null) {
      listener.onLocationUpdateStopped();
    }
    viewModel.locationUpdateListener = null;
    // The search controller's own observer is disposed and dropped before the activity's
    // subscriptions are disposed.
    io.reactivex.rxjava3.internal.observers.LambdaObserver searchDisposable = addressSearchController.observer;
    if (searchDisposable != null) {
      DisposableHelper.dispose(searchDisposable);
    }
    addressSearchController.observer = null;
    compositeDisposable.dispose();
  }
  //endregion

  public void createSafeZone() {
    // New-zone path from the menu. Nothing is saved here; a valid zone goes on to
    // onSafeZoneManagementFinished.
    Geofence safeZone = buildSafeZone();
    if (!validateSafeZone(safeZone)) {
      return;
    }
    onSafeZoneManagementFinished(safeZone);
  }

  @Override
  public void onBackPressed() {
    if(shouldShowSaveConfirmationPopup()){
      showSaveConfirmationDialog();
    }
    else{
      super.onBackPressed();
    }
  }

  private boolean shouldShowSaveConfirmationPopup() {
    Geofence currentGeofence = geofenceManagementViewModel.currentGeofence;
    // Prompts only when editing, when the map was moved or the name edited, and when name,
    // position or radius really differ. If the user pans away and back to within 0.00001 degrees
    // with the same radius and name, mapCameraChanged is true but back still leaves without a
    // prompt.
    return (currentGeofence != null
            && (mapCameraChanged || nameChanged(currentGeofence))
            && (nameChanged(currentGeofence) || latLongChanged(currentGeofence) || radiusChanged(currentGeofence))
    );
  }

  private boolean nameChanged(Geofence currentGeofence) {
    return !currentGeofence.getName().equals(binding.zoneField.getText().toString());
  }

  private boolean latLongChanged(Geofence currentGeofence) {
    // Without a camera target, the position counts as unchanged.
    return safeZoneMapManager.getCameraTarget() != null && (!latitudesEqual(currentGeofence) || !longitudesEqual(currentGeofence));
  }

  private boolean radiusChanged(Geofence currentGeofence) {
    // Compares the stored radius (at least 1) with the radius derived from the screen now, not
    // with the seek bar; both are whole numbers, so a one-unit rounding difference already counts
    // as a change.
    return Math.max(currentGeofence.getRadius(), 1) != calculateRadius();
  }

  /**
   * Tolerance is 0.00001 degrees per axis: a stored longitude of 2.35000 and a camera longitude of
   * 2.350005 count as equal, while 2.35002 does not.
   */
  private boolean longitudesEqual(Geofence currentGeofence) {
    return Math.abs(safeZoneMapManager.getCameraTarget().getLongitude() - currentGeofence.getLocation().getLongitude()) < LAT_LONG_MARGIN_OF_ERROR;
  }
  private boolean latitudesEqual(Geofence currentGeofence) {
    return Math.abs(safeZoneMapManager.getCameraTarget().getLatitude() - currentGeofence.getLocation().getLatitude()) < LAT_LONG_MARGIN_OF_ERROR;
  }

  private void showSaveConfirmationDialog(){
    showDialog(dialog -> buildSaveConfirmationDialog((com.afollestad.materialdialogs.MaterialDialog) dialog));
  }

  private com.afollestad.materialdialogs.MaterialDialog buildSaveConfirmationDialog(com.afollestad.materialdialogs.MaterialDialog dialog) {
    dialog.title(StringResourceIds.save_changes_title, null);
    dialog.message(StringResourceIds.save_changes_back_message, null, null);
    // Yes saves: an edit goes through updateSafeZone, a new zone through validation to the next
    // screen. No discards the changes and closes.
    dialog.negativeButton(StringResourceIds.yes, null, confirmSaveAction);
    dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.no, null, discardAndFinish);
    return dialog;
  }

  private Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> confirmSaveAction = aVoid -> {
    if(geofenceManagementViewModel.hasGeofence()){
      updateSafeZone();
    }
    else{
      editSafeZoneFamilyMembers();
    }
    return null;
  };

  private Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> discardAndFinish = aVoid -> {
    finish();
    return null;
  };

  private void onSaveClicked(View view) {
    updateSafeZone();
  }

  private void updateSafeZone() {
    Geofence geofence = buildSafeZone();

    // Invalid zones stop here; validateSafeZone has already shown the reason.
    if (!validateSafeZone(geofence)) {
      return;
    }

    // The view model saves the edited copy. On success the screen closes after the analytics
    // event; failures go to onUpdateFailed.
    Completable saveRequest =
        geofenceManagementViewModel.saveGeofence(geofence);
    Completable completable = saveRequest.doOnSubscribe(this::onUpdateStarted).doFinally(this::hideUpdateProgress);
    Disposable observer = completable.subscribe(this::onUpdateSucceeded, this::onUpdateFailed);
    compositeDisposable.add(observer);
  }

  //region CrudSafeZone methods
  private void deleteSafeZone(Geofence currentGeofence) {
    SafeZoneViewModel viewModel = geofenceManagementViewModel;
    GeofenceEventManager geofenceManager = (GeofenceEventManager) viewModel.geofenceDataSource;
    // The remote delete runs first, and its response and errors pass through the shared
    // ServiceFunctions mappers and then GeofenceEventSender. Only after that completes do the
    // repository step for this geofence, the flush action and a geofence sync run, in that order.
    Single<Response<List<Geofence>>> deleteRequest = geofenceManager.geofenceApi.deleteGeofence(currentGeofence.getId());
    Single checkedResponse = deleteRequest.flatMap(ServiceFunctions.RESPONSE_MAPPER);
    Single deleteResult = checkedResponse.onErrorResumeNext(ServiceFunctions.RESULT_MAPPER);
    Completable remoteDelete = deleteResult.flatMapCompletable(new GeofenceEventSender(geofenceManager, 4));
    GeofenceRepository geofenceRepository = geofenceManager.geofenceRepository;
    Single geofenceSource = Single.just(currentGeofence);
    GeofenceSaver repositoryAction = new GeofenceSaver(geofenceRepository, currentGeofence, 0);
    Completable deleteCompletable = remoteDelete.andThen(geofenceSource.flatMapCompletable(repositoryAction))
        .doOnComplete(new ServiceFlushAction(geofenceManager, 0))
        .andThen(geofenceManager.syncGeofences());
    // The whole chain is subscribed on the io scheduler; the progress dialog and result handlers
    // run on the main thread.
    Completable scheduled = deleteCompletable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    Completable completable = scheduled.doOnSubscribe(this::onDeleteStarted).doFinally(this::hideDeleteProgress);
    Disposable observer = completable.subscribe(this::onDeleteSucceeded, this::onDeleteFailed);
    compositeDisposable.add(observer);
  }

  private void onDeleteStarted(Disposable disposable) throws Throwable {
    showProgressDialog(true);
  }

  private void hideDeleteProgress() throws Throwable {
    showProgressDialog(false);
  }

  private void onDeleteSucceeded() throws Throwable {
    analytics.broadcastEvent("SafezoneDeleteSuccess");
    finish();
  }

  private void onDeleteFailed(Throwable t) throws Throwable {
    // Same split as onUpdateFailed: after an unknown error, dismissing the dialog closes the
    // screen, while other errors keep it open.
    ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(t);
    if (errorType.equals(ErrorType.UNKNOWN_ERROR)) {
      showErrorDialog(errorType, dialog -> onDeleteDialogDismissedInternal(dialog));
    } else {
      showErrorDialog(errorType);
    }
  }

  private void onUpdateDialogDismissed(DialogInterface dialogInterface) {
    finish();
  }

  private Geofence buildSafeZone() {
    // Without a ready map, the location keeps the Location defaults of 0 latitude and 0 longitude,
    // and those become the center.
    Location currentLocation = new Location("MAP");
    if(safeZoneMapManager.isMapReady()){
      LatLng2 camera = safeZoneMapManager.getCameraTarget();
      currentLocation.setLatitude(camera.getLatitude());
      currentLocation.setLongitude(camera.getLongitude());
    }

    Geofence currentGeofence = geofenceManagementViewModel.currentGeofence;
    Geofence geofence;
    if(currentGeofence != null) {
      // An existing geofence is edited on a copy, so the view model's copy keeps the stored values
      // (which the back prompt compares with) when validation or saving fails.
      geofence = currentGeofence.copy(currentGeofence.getId(), currentGeofence.getLatitude(),
          currentGeofence.getLongitude(), currentGeofence.getRadius(), currentGeofence.getName(),
          currentGeofence.getGeofenceConfiguration());
    } else {
      geofence = new Geofence();
      // New zones get a random UUID, so the overlap check can tell them apart from stored zones by
      // id.
      geofence.setId(UUID.randomUUID().toString());
    }
    geofence.setName(binding.zoneField.getText().toString());
    geofence.setLatitude(currentLocation.getLatitude());
    geofence.setLongitude(currentLocation.getLongitude());
    // The radius is the seek bar progress, which updateCircleSeekBar sets to the on-screen radius;
    // max 300 with progress 150 gives radius 150.
    geofence.setRadius((long) ((SeekBar) binding.mapBinding.timePicker).getProgress());
    return geofence;
  }

  private String getErrorTitle() {
    return geofenceManagementViewModel.hasGeofence() ?
        getString(StringResourceIds.area_management_edit_area_title) :
        getString(StringResourceIds.area_management_new_area_title);
  }

  private boolean validateSafeZone(@Nullable Geofence geofence) {
    if (geofence == null) {
      return false;
    }

    // Checks run in a fixed order and stop at the first failure, each with its own dialog:
    // address, name, unique name, minimum radius, maximum radius, overlap.
    String address = binding.addressField.getText().toString();
    if (address == null || TextUtils.isEmpty(address.trim())) {
      showErrorDialog(getErrorTitle(),
          getString(StringResourceIds.area_management_area_address_missing));
      return false;
    }

    if (geofence.getName() == null || TextUtils.isEmpty(geofence.getName().trim())) {
      showErrorDialog(getErrorTitle(),
          getString(StringResourceIds.area_management_area_name_missing));
      return false;
    }

    // The stored zones are filtered with CapturedValueFilter and then tested with
    // GeofenceNameMatcher; any match counts as a name clash and shows the not-unique error with
    // the entered name.
    if (geofence.getName() == null
        || !((GeofenceEventManager) geofenceManagementViewModel.geofenceDataSource).getGeofences().stream()
            .filter(new com.flipkart.zjsonpatch.CapturedValueFilter(geofence, 4))
            .noneMatch(new GeofenceNameMatcher(geofenceManagementViewModel, geofence))) {
      showErrorDialog(getString(StringResourceIds.area_management_unique_area_name_error),
          getString(StringResourceIds.area_management_area_name_not_unique, geofence.getName()));
      return false;
    }

    // Limits come from the client configuration; a radius exactly at the minimum or maximum
    // passes.
    if (geofence.getRadius() == null || geofence.getRadius()
        < ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMinimumRadius()) {
      showErrorDialog(getErrorTitle(), getString(StringResourceIds.area_management_warning_minimum_radius,
          com.bumptech.glide.c.distanceText(this,
              ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMinimumRadius())));
      return false;
    }

    if (geofence.getRadius() == null || geofence.getRadius()
        > ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMaximumRadius()) {
      showErrorDialog(getErrorTitle(), getString(StringResourceIds.area_management_warning_maximum_radius,
          com.bumptech.glide.c.distanceText(this,
              ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMaximumRadius())));
      return false;
    }

    // A safe zone without a location is reported as overlapping
    boolean overlaps = true;
    if (geofence.getLocation() != null) {
      overlaps = false;
      Iterator iterator = ((GeofenceEventManager) geofenceManagementViewModel.geofenceDataSource).getGeofences().iterator();
      while (iterator.hasNext()) {
        Geofence otherGeofence = (Geofence) iterator.next();
        // Stored zones without a location or radius are skipped rather than counted as
        // overlapping.
        if (geofence.getLocation() != null && otherGeofence != null
            && otherGeofence.getLocation() != null && otherGeofence.getRadius() != null
            && geofence.getRadius() != null) {
          Location newLocation = new Location("newSafeZone");
          newLocation.setLatitude(geofence.getLocation().getLatitude());
          newLocation.setLongitude(geofence.getLocation().getLongitude());
          Location otherLocation = new Location("safeZone");
          otherLocation.setLatitude(otherGeofence.getLocation().getLatitude());
          otherLocation.setLongitude(otherGeofence.getLocation().getLongitude());
          float distance = newLocation.distanceTo(otherLocation);
          long radius = geofence.getRadius();
          // Two circles overlap when their centers are closer than the sum of their radii, and the
          // zone's own stored entry is excluded by id. A 100 m zone and a 60 m zone with centers
          // 150 m apart overlap (150 < 160); at 170 m apart they do not.
          if (distance < otherGeofence.getRadius() + radius
              && !otherGeofence.getId().equals(geofence.getId())) {
            overlaps = true;
            break;
          }
        }
      }
    }

    if (overlaps) {
      showErrorDialog(getErrorTitle(),
          getString(StringResourceIds.area_management_cannot_overlap_warning));
      return false;
    }

    return true;
  }

  private void editSafeZoneFamilyMembers() {
    // Same steps as createSafeZone: build, validate, then hand the zone on.
    Geofence geofence = buildSafeZone();
    if (!validateSafeZone(geofence)) {
      return;
    }
    onSafeZoneManagementFinished(geofence);
  }
  //endregion

  public void sendPgViewEvent() {
    if (geofenceManagementViewModel.hasGeofence()) {
      analytics.broadcastUserProperty("SafezoneEditPgView", null);
    } else {
      analytics.broadcastUserProperty("SafezoneCreatePgView", null);
    }
  }

  //region UI Callbacks
  private void onLocateClicked(View v) {
    checkLocationPermission();
  }

  private void onClearAddressClicked(View v) {
    // Clearing the address also hides its clear icon through setAddressText.
    setAddressText(null);
  }

  private void onMapStyleButtonClicked(View v) {
    onMapStyleClicked();
  }

  private void onClearNameClicked(View v) {
    binding.zoneField.setText("");
  }

  private void onLastLocationResult(Location location) {
    LatLng2 latLng;

    // When there is no last location, the client-config default location is used instead.
    if (location != null) {
      latLng = mapProvider.newLatLng(location.getLatitude(), location.getLongitude());
    } else {
      latLng = mapProvider.newLatLng(
          ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration()
              .getGeneral()
              .getMapDefaultLocationLatitude(),
          ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration()
              .getGeneral()
              .getMapDefaultLocationLongitude());
    }

    zoomDefault(latLng);
    // The center is also fed to address lookup directly, because the camera listeners are attached
    // only after this zoom finishes.
    geofenceManagementViewModel.requestSubject.onNext(latLng);
  }

  private void initialZoomLastLocation() {
    if (geofenceManagementViewModel.appManager.getLocationPermission().isForegroundLocationGranted()) {
      double[] coordinates = geofenceManagementViewModel.coordinates;
      // EXTRA_LOCATION is used only when it has exactly two values, read as latitude and then
      // longitude.
      if (coordinates != null && coordinates.length == 2) {
        LatLng2 latLng = mapProvider.newLatLng(coordinates[0], coordinates[1]);
        zoomDefault(latLng);
        geofenceManagementViewModel.requestSubject.onNext(latLng);
      } else {
        // The last location is fetched only if the location cache's own permission check also
        // passes; passing this activity ties the success listener to its lifecycle.
        if (locationManager.permissionManager.getLocationPermission().isForegroundLocationGranted()) {
          LocationServices.getFusedLocationProviderClient(locationManager.context).getLastLocation()
              .addOnSuccessListener(this, this::onLastLocationResult);
        }
      }
    } else {
      // Without foreground permission, the map starts at the configured default location.
      LatLng2 latLng = mapProvider.newLatLng(
          ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration()
              .getGeneral()
              .getMapDefaultLocationLatitude(),
          ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration()
              .getGeneral()
              .getMapDefaultLocationLongitude());
      zoomDefault(latLng);
      geofenceManagementViewModel.requestSubject.onNext(latLng);
    }
  }

  private void zoomToSavedOrLast() {
    // A zone being edited with a stored location opens at its saved center and radius; otherwise
    // the screen starts as it does for a new zone.
    if (geofenceManagementViewModel.currentGeofence != null &&
        geofenceManagementViewModel.currentGeofence.getLocation() != null) {
      Location location = geofenceManagementViewModel.currentGeofence.getLocation();
      LatLng2 coordinate = mapProvider.newLatLng(location.getLatitude(), location.getLongitude());
      zoom(coordinate, geofenceManagementViewModel.currentGeofence.getRadius().intValue(), true);
      geofenceManagementViewModel.requestSubject.onNext(coordinate);
    } else {
      initialZoomLastLocation();
    }
  }

  //endregion

  //region KeyboardStateListener Interface
  @Override
  public void onKeyboardStateChanged(boolean shown, int height) {
    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.saveButton.getLayoutParams();
    // While the keyboard shows, the save button's bottom margin becomes the keyboard height so the
    // button sits above it; when hidden, the margin returns to BUTTON_BOTTOM_PADDING converted
    // from dp.
    int bottom = shown ? height : (int) com.bumptech.glide.DisplayHelpers.dpToPx(this, BUTTON_BOTTOM_PADDING);
    marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, bottom);
    binding.saveButton.setLayoutParams(marginParams);
  }
  //endregion

  //region OnStyleChangedListener Interface
  @Override
  public void onStyleLoaded(@NonNull MapStyle mapStyle) {
    AnalyticsEvent2 event = new AnalyticsEvent2();
    // The button offers the style the user can switch to: the satellite icon while streets are
    // shown, the default icon otherwise. The caption style changes with it.
    if (mapStyle == MapStyle.Streets) {
      binding.closeIcon.setImageResource(R.drawable.ic_map_satellite);
      binding.closeIcon.setContentDescription(getString(StringResourceIds.map_satellite));
      new android.view.ViewStyleApplier(binding.mapBinding.itemName).apply(R.style.SafePath_Text_Caption_ColorC);
      event.put("Type", "Default");

    } else {
      binding.closeIcon.setImageResource(R.drawable.ic_map_default);
      binding.closeIcon.setContentDescription(getString(StringResourceIds.map_default));
      new android.view.ViewStyleApplier(binding.mapBinding.itemName).apply(R.style.SafePath_Text_Caption_ColorH);
      event.put("Type", "Satellite");
    }

    analytics.broadcastEventWithParams("MapChangeSuccess", event);
    // Re-enables the style button that onMapStyleClicked disabled, so a second switch waits until
    // the current style has loaded.
    binding.closeIcon.setEnabled(true);
  }
  //endregion

  //region OnUserMoveListener Interface
  @Override
  public void onMapReady(@NonNull MapApi mapApi) {
    timber.log.Timber.d("onMapReady", new Object[0]);
    safeZoneMapManager.attachMap(mapApi);

    if(binding.saveButton.getVisibility() == View.VISIBLE) {
      int padding = ((ViewGroup.MarginLayoutParams) binding.saveButton.getLayoutParams()).bottomMargin;
      // With a visible save button, the map's bottom padding is set to the button height plus its
      // bottom margin.
      mapApi.setPadding(null,null,null,binding.saveButton.getHeight() + padding);
    }

    mapApi.addOnUserMoveListener(this);
    mapApi.addOnStyleChangedListener(this);
    binding.closeIcon.setVisibility(View.VISIBLE);

    if (mapApi.getStyle() == MapStyle.Streets) {
      //Show 'Satellite' button
      binding.closeIcon.setImageResource(R.drawable.ic_map_satellite);
      binding.closeIcon.setContentDescription(getString(StringResourceIds.map_satellite));
      new android.view.ViewStyleApplier(binding.mapBinding.itemName).apply(R.style.SafePath_Text_Caption_ColorC);
    } else {
      //Show 'Default' button
      binding.closeIcon.setImageResource(R.drawable.ic_map_default);
      binding.closeIcon.setContentDescription(getString(StringResourceIds.map_default));
      new android.view.ViewStyleApplier(binding.mapBinding.itemName).apply(R.style.SafePath_Text_Caption_ColorH);
    }
    // Other zones are drawn first, and zoomToSavedOrLast is passed as the map update listener that
    // positions the camera.
    syncSafeZones(compositeDisposable, this::zoomToSavedOrLast);
  }

  private void syncSafeZones(CompositeDisposable compositeDisposable, MapUpdateListener onMapUpdate) {

    List safeZones = ((GeofenceEventManager) geofenceManagementViewModel.geofenceDataSource).getGeofences();
    // The zone being edited is removed from the list, so only the other zones become annotations.
    safeZones.remove(geofenceManagementViewModel.currentGeofence);

    safeZoneMapManager.updateAnnotations(compositeDisposable, safeZones, null, onMapUpdate);
  }

  public void onMapStyleClicked() {
    if (safeZoneMapManager.isMapReady()) {
      MapApi map = safeZoneMapManager.map;
      // Toggles between Streets and Hybrid; the button stays disabled until onStyleLoaded reports
      // the new style.
      MapStyle style = map.getStyle() == MapStyle.Streets ? MapStyle.Hybrid : MapStyle.Streets;
      map.setStyle(style);
      binding.closeIcon.setEnabled(false);
    }
    com.google.firebase.b.hideKeyboard(this);
  }

  /**
   * One listener serves both camera-move and camera-idle events.
   */
  private final CameraListener onCameraChangeListener = (latLng, zoom, pitch, bearing) -> {
    updateAfterCameraChange(latLng, zoom, pitch, bearing);
  };

  public void onSafeZoneDeleteClicked(@NonNull Geofence geofence) {
    showDialog(dialog -> buildDeleteDialog(geofence, (com.afollestad.materialdialogs.MaterialDialog) dialog));
  }

  public void onSafeZoneManagementFinished(Geofence geofence) {
    // Without EXTRA_FROM_MAIN, the flow opens the family-members screen with the zone as
    // EXTRA_SAFEZONE and leaves this screen open; with the flag set, this screen just closes.
    if (!getIntent().getBooleanExtra("EXTRA_FROM_MAIN", false)) {
      goToSafeZonesFamilyMemberActivity(geofence);
    } else {
      finish();
    }
  }

  private void updateWarning(int radius) {
    // A radius below the configured minimum or above the maximum shows the matching bubble and
    // arrow; a radius in range, bounds included, hides both.
    if (radius < ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMinimumRadius()) {
      ((TextView) binding.mapBinding.limitValue).setText(getMinimumWarningString());
      ((TextView) binding.mapBinding.limitValue).setVisibility(View.VISIBLE);
      ((ImageView) binding.mapBinding.container).setVisibility(View.VISIBLE);
    } else if (radius > ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMaximumRadius()) {
      ((TextView) binding.mapBinding.limitValue).setText(getMaximumWarningString());
      ((TextView) binding.mapBinding.limitValue).setVisibility(View.VISIBLE);
      ((ImageView) binding.mapBinding.container).setVisibility(View.VISIBLE);
    } else {
      ((TextView) binding.mapBinding.limitValue).setVisibility(View.GONE);
      ((ImageView) binding.mapBinding.container).setVisibility(View.GONE);
    }
  }

    private void goToSafeZonesFamilyMemberActivity(Geofence geofence) {
        Intent intent = new Intent(this, SafeZonesFamilyMembersActivity.class);
        intent.putExtra("EXTRA_SAFEZONE", geofence);
        startActivity(intent);
    }
  //endregion
  /**
   * update the image on the chevron based on the seekbar progress
   */
  private void updateCircleImage() {
    TypedValue typedValue = new TypedValue();
    // Fill and stroke colors are resolved from theme attributes, so they follow the current theme.
    getTheme().resolveAttribute(R.attr.safeZoneFillColor, typedValue, true);

    TypedValue typedValue2 = new TypedValue();
    getTheme().resolveAttribute(R.attr.safeZoneStrokeColor, typedValue2, true);
    // Pixel radius of the drawn circle, derived from the seek bar (see getProgressPixels).
    int progress = getProgressPixels();

    @ColorInt
    int fillColor = ContextCompat.getColor(this, typedValue.resourceId);
    @ColorInt int strokeColor = ContextCompat.getColor(this, typedValue2.resourceId);
    // A 2 dp value converted to pixels is passed as the first argument of createCircleBitmap.
    float arrowLength = com.bumptech.glide.DisplayHelpers.dpToPx(this, 2.0F);

    Bitmap bitmap = BillingDebugUtils.createCircleBitmap(arrowLength, progress,
        fillColor, strokeColor);
    ((ImageView) binding.mapBinding.chevron).setImageBitmap(bitmap);
  }

  @NonNull
  private AnimationCallback getZoomCallback(
      int radius, boolean animate) {
    return new AnimationCallback() {
      @Override
      public void onFinish() {
        // The camera listeners are attached only once a programmatic zoom has finished or been
        // cancelled.
        setCameraChangeListener(true);
        if(animate) {
          // After 300 ms the circle is redrawn for the requested radius with the fade; the second
          // post redraws the image in every case. cancelRadiusUpdate drops both posts if the seek
          // bar moves first.
          handler.postDelayed(() -> drawNewCircle(radius, true), 300);
        }

        handler.postDelayed(() -> updateCircleImage(), 300);
      }

      public void onCancel() {
        // A zoom cut short still ends the programmatic move: the camera listeners go on as after
        // onFinish, but no circle is drawn.
        setCameraChangeListener(true);
      }
    };
  }

  /**
   * Set the max on the seekbar to twice the radius and the progress to the radius
   */
  private void updateCircleSeekBar(int radius) {
    ((SeekBar) binding.mapBinding.timePicker).setMax(radius * 2);
    ((SeekBar) binding.mapBinding.timePicker).setProgress(radius);
  }

  /**
   * Update the text
   */
  private void updateCircleText(int radius) {
    binding.mapBinding.itemName.setText(com.bumptech.glide.c.distanceText(this, radius));
  }

  private int getProgressPixels() {
    // Scales progress against max into half the map width. Because updateCircleSeekBar sets max to
    // twice the progress, the result is usually a quarter of the width: width 1080, progress 150,
    // max 300 gives 150 * 540 / 300 = 270 px. The long product keeps the multiplication from
    // overflowing int.
    return (int) (((long) ((SeekBar) binding.mapBinding.timePicker).getProgress() * getMapHalfWidth())
        / ((SeekBar) binding.mapBinding.timePicker).getMax());
  }

  private int getMapHeight() {
    return binding.mapContainer.getHeight();
  }

  private int getMapWidth() {
    return binding.mapContainer.getWidth();
  }

  private int getMapHalfWidth() {
    return getMapWidth() / 2;
  }

  private SpannableString getMinimumWarningString() {
    // The minimum distance text is formatted into the bubble string and then searched for, so
    // exactly that substring is set in bold.
    String fullText = String.format(Locale.getDefault(),
        getString(StringResourceIds.area_management_warning_bubble_minimum_radius),
        com.bumptech.glide.c.distanceText(this, ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMinimumRadius()));
    SpannableString spannable = new SpannableString(fullText);
    StyleSpan b = new StyleSpan(Typeface.BOLD);
    String miles = com.bumptech.glide.c.distanceText(this, ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMinimumRadius());
    int startIndex = fullText.indexOf(miles);
    int endIndex = startIndex + miles.length();
    spannable.setSpan(b, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannable;
  }

  private SpannableString getMaximumWarningString() {
    // Same as getMinimumWarningString, but for the maximum radius.
    String fullText = String.format(Locale.getDefault(),
        getString(StringResourceIds.area_management_warning_bubble_maximum_radius),
        com.bumptech.glide.c.distanceText(this, ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMaximumRadius()));
    SpannableString spannable = new SpannableString(fullText);
    StyleSpan b = new StyleSpan(Typeface.BOLD);
    String miles = com.bumptech.glide.c.distanceText(this, ((ClientConfigAccessor) geofenceManagementViewModel.geofenceService).getClientConfiguration().getGeneral().getGeofenceMaximumRadius());
    int startIndex = fullText.indexOf(miles);
    int endIndex = startIndex + miles.length();
    spannable.setSpan(b, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannable;
  }

  /** The seek bar moved: a pending circle redraw or zoom step is dropped before the new value shows. */
  static void cancelRadiusUpdate(SafeZoneManagementActivity activity) {
    // A null token removes every pending callback and message of this handler, including both
    // delayed posts from getZoomCallback.
    activity.handler.removeCallbacksAndMessages(null);
  }

  /** The radius text follows the seek bar while it is dragged. */
  static void showRadiusValue(SafeZoneManagementActivity activity, int radius) {
    activity.updateCircleText(radius);
  }

  /** While the seek bar is dragged the camera listeners are off, so the drag is no camera edit. */
  static void setTrackingTouch(SafeZoneManagementActivity activity, boolean active) {
    activity.setCameraChangeListener(active);
  }

  /** The map zooms so that a circle of the radius fits; the zoom's end draws it and turns the camera listeners on again. */
  static void updateRadius(SafeZoneManagementActivity activity, int radius, boolean animate) {
    // Without a camera target, no zoom takes place.
    LatLng2 cameraTarget = activity.safeZoneMapManager.getCameraTarget();
    if (cameraTarget != null) {
      activity.zoom(cameraTarget, radius, animate);
    }
  }

  /** The circle over the map is drawn at once for the seek bar's radius. */
  static void updateRadiusOnMap(SafeZoneManagementActivity activity, int radius) {
    activity.updateCircleImage();
  }

  /** The name and address watchers read the screen's views. */
  static SafeZoneEditBinding getBinding(SafeZoneManagementActivity activity) {
    return activity.binding;
  }

  /** The name suggestions that the name field shows again once its text is no default name. */
  static ArrayAdapter<String> getNameAdapter(SafeZoneManagementActivity activity) {
    return activity.nameArrayAdapter;
  }

  /**
   * The radius seek bar reports to a SafeZoneRadiusSeekListener, which is given this activity.
   */
  private void setupSeekBar(){
    ((SeekBar) binding.mapBinding.timePicker).setOnSeekBarChangeListener(new SafeZoneRadiusSeekListener(this));
  }

  private void setupAddressSearchView(){
    binding.addressField.setThreshold(0);
    binding.addressField.addTextChangedListener(addressTextWatcher);
    binding.addressField.setOnEditorActionListener((v, actionId, event) -> {
      // Only the Go action with non-empty text starts a search; returning false leaves the default
      // editor-action handling in place.
      if (actionId == EditorInfo.IME_ACTION_GO) {
        if(binding.addressField.getText().toString().length() > 0) {
          binding.mapIcon.setVisibility(View.VISIBLE);
          searchAddress();
        }
      }
      return false;
    });

    // The screen starts with an empty address field and a hidden clear icon.
    setAddressText(null);
  }

  private void searchAddress(){
    String searchQuery = binding.addressField.getText().toString();
    LatLng2 cameraTarget = safeZoneMapManager.getCameraTarget();
    if (!TextUtils.isEmpty(searchQuery)) {
      GeocodeState request = new GeocodeState();
      request.query = searchQuery;
      request.complete = true;
      // The camera target goes with the query, with complete set to true, into the search
      // controller's subject; results come back through onSearchResults.
      request.latLng = cameraTarget;
      addressSearchController.subject.onNext(request);
    }
  }
}
