/*
 * Keeps one map marker in step with a MapDevice item. bind compares the new item with the current
 * payload and either rebuilds the whole marker view or only moves the marker and its sonar in
 * place. A rebuild sets payload and latLngs and then calls updateView. updateView inflates the
 * avatar layout once into markerHolder, picks the border drawable from collision, emergency-call
 * and SOS state, posts a delayed runnable for an alert that will time out, and loads the avatar
 * image. renderMarker draws the measured or laid-out view into the marker icon and starts the
 * sonar. payload must be set before updateView runs, and latLngs must hold a position before
 * updateSonarIcon is called.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MarkerViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.MarkerLayoutChangeListener;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.databinding.AvatarBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MarkerBitmap;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.ImageLoadListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.glide.DeferredActionRunnable;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;
import com.dallenia.safepath.family.shared.data.model.LocationData;
import com.dallenia.safepath.family.shared.data.model.TrackerSubDevice;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.homebase.net.ViewRenderCallback;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public final class DeviceMarker extends SonarAnnotation {
    /**
     * Exact measure spec of borderWidth pixels, used for both width and height in updateView, so
     * the marker view is measured as a square; with borderWidth 96 the view measures 96 by 96 even
     * before any layout pass.
     */
    public final int measureSpec;
    /**
     * Read in two places: directly here, cast to ClientConfigAccessor for the SOS timeout, and
     * inside updateView through the holder's configAccessor, which is set to this same object.
     */
    public final ApptentiveSettingsProvider settingsService;
    /**
     * Set when a bind with realtime tracking sees an invalid location, so an invalid location
     * forces only one redraw; cleared when a later bind sees the location turn valid again.
     */
    public boolean sosFlag;
    /**
     * Null until the first updateView inflates the layout; every later rebuild reuses it, so
     * inflation and the view lookups happen once per marker.
     */
    public MarkerViewHolder markerHolder;
    /**
     * The listener attached to the marker view by the latest updateView; it is kept so the next
     * call can detach it before attaching a new one.
     */
    private MarkerLayoutChangeListener layoutChangeListener;

    public DeviceMarker(
            Context context,
            com.bumptech.glide.RequestManager requestManager,
            MapProvider2 mapProvider,
            MapApi mapApi,
            int borderWidth,
            int annotationWidth,
            ApptentiveSettingsProvider settingsService) {
        super(context, requestManager, mapProvider, mapApi, borderWidth, annotationWidth);
        this.settingsService = settingsService;
        this.measureSpec =
                View.MeasureSpec.makeMeasureSpec(borderWidth, View.MeasureSpec.EXACTLY);
    }

    @Override
    public final void bind(Object item) {
        // Throws ClassCastException if item is not a MapDevice; isSonarActive, renderMarker and
        // updateView cast payload the same way.
        MapDevice newItem = (MapDevice) item;
        boolean needsReset = false;

        // With no earlier item or no marker on the map there is nothing to compare against, so the
        // marker is fully rebuilt.
        if (payload == null || marker == null) {
            needsReset = true;
        } else {
            // A remaining time of 0 and a null emergency date stand for no alert; device types
            // other than SmartPhone, Tracker and Wearable keep these defaults.
            long oldRemainingTime = 0;
            Date oldSosEmergencyDate = null;
            // SmartPhone, Tracker and Wearable are compared here, matching the dates updateView
            // reads.
            if (((MapDevice) payload).device.getType() == DeviceType.SmartPhone ||
                    ((MapDevice) payload).device.getType() == DeviceType.Tracker ||
                    ((MapDevice) payload).device.getType() == DeviceType.Wearable) {
                Date oldSosDate = null;
                if (((MapDevice) payload).device.getType() == DeviceType.SmartPhone) {
                    oldSosDate = ((MapDevice) payload).device.getData(SmartPhoneData.class).getLastSosAt();
                    oldSosEmergencyDate = ((MapDevice) payload).device.getData(SmartPhoneData.class).getLastEmergencyCallAt();
                } else if (((MapDevice) payload).device.getType() == DeviceType.Tracker) {
                    oldSosDate = ((TrackerSubDevice) ((MapDevice) payload).device.getData(SingleDeviceData.class).getDevice()).getLastSosAt();
                    oldSosEmergencyDate = ((TrackerSubDevice) ((MapDevice) payload).device.getData(SingleDeviceData.class).getDevice()).getLastEmergencyCallAt();
                } else if (((MapDevice) payload).device.getType() == DeviceType.Wearable) {
                    oldSosDate = ((WearableSubDevice) ((MapDevice) payload).device.getData(SingleDeviceData.class).getDevice()).getLastSosAt();
                    oldSosEmergencyDate = ((WearableSubDevice) ((MapDevice) payload).device.getData(SingleDeviceData.class).getDevice()).getLastEmergencyCallAt();
                }
                if (oldSosDate != null) {
                    // Only the sign of the result is used below: a positive value is treated as an
                    // SOS still inside the configured timeout.
                    oldRemainingTime = DateHelper.remainingMillis(oldSosDate, ((ClientConfigAccessor) settingsService).getClientConfiguration().getGeneral().getSosTimeout());
                }
            }

            long newRemainingTime = 0;
            Date newSosEmergencyDate = null;
            // The new item is read the same way as the old one, so the two pairs of values can be
            // compared side by side.
            if (newItem.device.getType() == DeviceType.SmartPhone ||
                    newItem.device.getType() == DeviceType.Tracker ||
                    newItem.device.getType() == DeviceType.Wearable) {
                Date newSosDate = null;
                if (newItem.device.getType() == DeviceType.SmartPhone) {
                    newSosDate = newItem.device.getData(SmartPhoneData.class).getLastSosAt();
                    newSosEmergencyDate = newItem.device.getData(SmartPhoneData.class).getLastEmergencyCallAt();
                } else if (newItem.device.getType() == DeviceType.Tracker) {
                    newSosDate = ((TrackerSubDevice) newItem.device.getData(SingleDeviceData.class).getDevice()).getLastSosAt();
                    newSosEmergencyDate = ((TrackerSubDevice) newItem.device.getData(SingleDeviceData.class).getDevice()).getLastEmergencyCallAt();
                } else if (newItem.device.getType() == DeviceType.Wearable) {
                    newSosDate = ((WearableSubDevice) newItem.device.getData(SingleDeviceData.class).getDevice()).getLastSosAt();
                    newSosEmergencyDate = ((WearableSubDevice) newItem.device.getData(SingleDeviceData.class).getDevice()).getLastEmergencyCallAt();
                }
                if (newSosDate != null) {
                    newRemainingTime = DateHelper.remainingMillis(newSosDate, ((ClientConfigAccessor) settingsService).getClientConfiguration().getGeneral().getSosTimeout());
                }
            }

            // A full rebuild is needed when the avatar URL changes, when the SOS remaining time
            // crosses zero in either direction, or when an emergency call date appears or
            // disappears. For example, old 0 and new 30000 ms rebuilds, while old 5000 and new
            // 3000 ms does not, and neither does one non-null emergency date replaced by another.
            if (!Objects.equals(((MapDevice) payload).profile.getImageUrl(), newItem.profile.getImageUrl()) ||
                    (oldRemainingTime <= 0 && newRemainingTime > 0) ||
                    (oldRemainingTime > 0 && newRemainingTime <= 0) ||
                    (oldSosEmergencyDate == null && newSosEmergencyDate != null) ||
                    (oldSosEmergencyDate != null && newSosEmergencyDate == null)) {
                needsReset = true;
            } else {
                // Zoom, battery, location validity, observer and collision changes are checked
                // only for items that allow realtime tracking; because of the else-if order, only
                // the first matching case applies.
                if (newItem.canRequestRealtimeTracking) {
                    if (((MapDevice) payload).isZoomedEnough != newItem.isZoomedEnough ||
                            ((MapDevice) payload).isBatteryLevelBellowThreshold != newItem.isBatteryLevelBellowThreshold) {
                        needsReset = true;
                    } else if (newItem.isLocationValid && !((MapDevice) payload).isLocationValid) {
                        // Clearing the flag lets a later loss of location trigger its single
                        // redraw again.
                        sosFlag = false;
                        needsReset = true;
                    } else if (!newItem.isLocationValid && !sosFlag) {
                        // redraw only once while the location stays invalid
                        sosFlag = true;
                        needsReset = true;
                    } else if (((MapDevice) payload).hasLocationObservers != newItem.hasLocationObservers ||
                            ((MapDevice) payload).hasCollision != newItem.hasCollision) {
                        needsReset = true;
                    }
                }
                // When nothing above asked for a rebuild, a change in the warning badge still
                // forces one; otherwise only the position and sonar are updated in place.
                if (!needsReset) {
                    if (((MapDevice) payload).shouldShowWarningBadge == newItem.shouldShowWarningBadge) {
                        android.location.Location location1 = ((LocationData) ((MapDevice) payload).device.getData()).getLocation();
                        android.location.Location location2 = ((LocationData) newItem.device.getData()).getLocation();
                        // When the location is unchanged, payload keeps the earlier item and only
                        // the sonar animation is toggled for the new device.
                        if (!LocationUtils.isSameLocation(location1, location2)) {
                            // Captures the current animation state before payload and latLngs
                            // are replaced.
                            captureAnimatedValue();
                            payload = newItem;
                            android.location.Location location = null;
                            if (newItem.device.getData() instanceof LocationData) {
                                LocationData data = ((LocationData) newItem.device.getData());

                                if (data != null && data.getLocation() != null) {
                                    location = data.getLocation();
                                }
                            }
                            // With no location, latLngs keeps the previous position.
                            if (location != null) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                latLngs =
                                        Collections.<LatLng2>singletonList(mapProvider.newLatLng(latitude, longitude));
                            }
                            // Runs after payload and latLngs already hold the new item and its
                            // position.
                            this.animateSonar();
                        }
                        // Runs whether or not the location moved, so the sonar animation is
                        // toggled for the new item's device on every in-place bind.
                        toggleSonarAnimation(newItem.device);
                    } else {
                        needsReset = true;
                    }
                }
            }
        }
        // The rebuild path mirrors the in-place move: capture the animation value, replace
        // payload, then update latLngs only when the new item carries a location.
        if (needsReset) {
            captureAnimatedValue();
            payload = newItem;
            android.location.Location location = null;
            if (newItem.device.getData() instanceof LocationData) {
                LocationData data = ((LocationData) newItem.device.getData());

                if (data != null && data.getLocation() != null) {
                    location = data.getLocation();
                }
            }
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                latLngs =
                        Collections.<LatLng2>singletonList(mapProvider.newLatLng(latitude, longitude));
            }
            // Rebuilds the bitmap from payload, so payload must be set first.
            this.updateView();
        }
        // latLngs is filled by this or an earlier bind; an item with no location on the first
        // bind leaves it unset, and the center is then left as is.
        if (latLngs == null || latLngs.isEmpty()) {
            return;
        }
        // Only the first entry is used; both assignments in this class set latLngs to a
        // one-element list.
        LatLng2 latLng = (LatLng2) latLngs.get(0);
        double latitude = latLng.getLatitude();
        double longitude = latLng.getLongitude();
        centerPosition = mapProvider.newLatLng(latitude, longitude);
    }

    @Override
    public final void updateSonarIcon(MarkerBitmap iconBitmap, String id) {
        // Expects latLngs to hold at least one entry, which bind provides once an item with a
        // location has been bound; with a null or empty list this call throws. New sonar marker
        // options are created for the given id on each call.
        LatLng2 latLng = (LatLng2) latLngs.get(0);
        sonarMarker = mapProvider.newMarkerOptions(id, latLng, 2, true);
        sonarMarker.setMarkerBitmap(iconBitmap);
        sonarMarker.setSonarOptions(createSonarOptions(id));
    }

    @Override
    public final boolean isSonarActive() {
        // The sonar is active only when all four flags on the bound item hold, so an item that
        // cannot request realtime tracking never shows it, whatever its zoom or location.
        MapDevice mapItem = (MapDevice) payload;
        return mapItem.canRequestRealtimeTracking &&
                mapItem.hasLocationObservers &&
                mapItem.isLocationValid &&
                mapItem.isZoomedEnough;
    }

    /**
     * Inflates and wires the holder on first use, then recolors the border and reloads the avatar
     * for payload.
     */
    public final void updateView() {
        View ownerView;
        MarkerViewHolder am = markerHolder;
        // First call only: inflate the layout and look up the six child views; later calls reuse
        // markerHolder.
        if (am == null) {
            ownerView = LayoutInflater.from(context).inflate(LayoutResourceIds.cell_profile_map, null, false);
            AvatarBinding ab = null;
            // viewId always holds the id of the lookup just tried, so if a view is missing, the
            // exception below names the first absent one.
            int viewId = ViewIdHolder.avatar_image_view;
            CircularImageView avatarImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
            if (avatarImageView != null) {
                viewId = ViewIdHolder.border_image_view;
                ImageView borderImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
                if (borderImageView != null) {
                    viewId = ViewIdHolder.bottom_left_badge;
                    ImageView bottomLeftBadgeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
                    if (bottomLeftBadgeView != null) {
                        viewId = ViewIdHolder.bottom_right_badge;
                        ImageView bottomRightBadgeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
                        if (bottomRightBadgeView != null) {
                            viewId = ViewIdHolder.top_left_badge;
                            ImageView topLeftBadgeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
                            if (topLeftBadgeView != null) {
                                viewId = ViewIdHolder.top_right_badge;
                                ImageView topRightBadgeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(ownerView, viewId);
                                if (topRightBadgeView != null) {
                                    ConstraintLayout rootView = (ConstraintLayout) ownerView;
                                    ab = new AvatarBinding(rootView, avatarImageView, borderImageView, bottomLeftBadgeView, bottomRightBadgeView, topLeftBadgeView, topRightBadgeView, 7);
                                }
                            }
                        }
                    }
                }
            }
            // ab stays null when any of the six child views was not found.
            if (ab != null) {
                MarkerViewHolder holder = new MarkerViewHolder();
                holder.imageLoadListener = new ImageLoadListener(holder, 1);
                holder.binding = ab;
                holder.configAccessor = settingsService;
                // A handler on the main looper, so the alertEndRedraw runnables posted by this
                // method run on the UI thread.
                holder.handler = new Handler(Looper.getMainLooper());
                holder.requestManager = requestManager;
                holder.locationHelper = ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).createLocationHelper();
                markerHolder = holder;
            } else {
                String missingId = ownerView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            am = markerHolder;
        }

        ownerView = ((AvatarBinding) am.binding).asConstraintLayout();

        // Cancels the previously posted alertEndRedraw before replacing it, so a runnable from an
        // earlier rebuild cannot fire alongside the one scheduled below.
        if (markerHolder.alertEndRedraw != null) {
            ((Handler) markerHolder.handler).removeCallbacks((Runnable) markerHolder.alertEndRedraw);
        }
        markerHolder.alertEndRedraw = new DeferredActionRunnable(this, 4);
        markerHolder.renderCallback = new ViewRenderCallback(this, ownerView);

        // Detaching the previous listener leaves one layout listener from this class on the reused
        // view, however many times updateView runs.
        if (layoutChangeListener != null) {
            ownerView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        layoutChangeListener = new MarkerLayoutChangeListener(this, 10);
        ownerView.addOnLayoutChangeListener(layoutChangeListener);
        // Measuring with the fixed square spec gives the view a measured size before layout, which
        // renderMarker falls back on while getWidth or getHeight is still 0.
        ownerView.measure(measureSpec, measureSpec);

        MarkerViewHolder am2 = this.markerHolder;
        MapDevice mapDevice = (MapDevice) this.payload;
        Device ownDevice = mapDevice.ownDevice;

        Device mDevice = mapDevice.device;
        Profile profile = mapDevice.profile;
        boolean hasCollision = mapDevice.hasCollision;

        // The border is chosen in priority order: hasCollision, then an emergency call date, then
        // an SOS still inside its timeout, then a last-collision alert still inside its own
        // timeout, and otherwise by whether the device shares ownDevice's profile.
        Date sosDate = null;
        Date sosEmergencyCallDate = null;
        boolean setInsideTheGeofence = false;
        long remainingSosTime = 0;
        // hasCollision sets the flag directly and skips the SOS checks and their timers.
        if (hasCollision) {
            setInsideTheGeofence = true;
        } else {
            if (mDevice.getType() == DeviceType.SmartPhone ||
                    mDevice.getType() == DeviceType.Tracker || mDevice.getType() == DeviceType.Wearable) {
                if (mDevice.getType() == DeviceType.SmartPhone) {
                    SmartPhoneData smartPhoneData = mDevice.getData(SmartPhoneData.class);
                    sosDate = smartPhoneData.getLastSosAt();
                    sosEmergencyCallDate = smartPhoneData.getLastEmergencyCallAt();
                } else if (mDevice.getType() == DeviceType.Tracker) {
                    SingleDeviceData smartTrackerData = mDevice.getData(SingleDeviceData.class);

                    TrackerSubDevice trackerSubDevice = (TrackerSubDevice) smartTrackerData.getDevice();
                    sosDate = trackerSubDevice.getLastSosAt();
                    sosEmergencyCallDate = trackerSubDevice.getLastEmergencyCallAt();
                } else if (mDevice.getType() == DeviceType.Wearable) {
                    SingleDeviceData smartWatchData = mDevice.getData(SingleDeviceData.class);

                    WearableSubDevice wearableSubDevice = (WearableSubDevice) smartWatchData.getDevice();
                    sosDate = wearableSubDevice.getLastSosAt();
                    sosEmergencyCallDate = wearableSubDevice.getLastEmergencyCallAt();
                }
                // An emergency call date takes precedence over an SOS date and posts no timer, so
                // this border stays until a later bind sees the date cleared and rebuilds.
                if (sosEmergencyCallDate != null) {
                    setInsideTheGeofence = true;
                } else if (sosDate != null) {
                    // With an SOS date, alertEndRedraw is reposted to run when the remaining time
                    // runs out; for example, 45000 ms left posts it 45 seconds ahead. A remaining
                    // time of 0 or less leaves the flag false and posts nothing.
                    remainingSosTime = DateHelper.remainingMillis(sosDate, ((ClientConfigAccessor) am2.configAccessor).getClientConfiguration().getGeneral().getSosTimeout());

                    if (remainingSosTime > 0) {
                        ((Handler) am2.handler).removeCallbacks((Runnable) am2.alertEndRedraw);
                        ((Handler) am2.handler).postDelayed((Runnable) am2.alertEndRedraw, remainingSosTime);
                        setInsideTheGeofence = true;
                    }
                }
            }
        }
        // This check runs only when none of the cases above applied; the starting value of -1
        // means a profile with no last collision date never shows this alert.
        boolean collisionAlertShown = false;
        if (!setInsideTheGeofence) {
            Date date = profile.getData().getLastCollisionAt();
            long remainingCollisionAlertTime = -1;
            if (date != null) {
                // Uses the collision alert timeout rather than the SOS timeout, with the same
                // cancel-and-repost pattern, so alertEndRedraw runs when this alert's time is up.
                remainingCollisionAlertTime = DateHelper.remainingMillis(date, ((ClientConfigAccessor) am2.configAccessor).getCollisionAlertTimeout2());
            }
            if (remainingCollisionAlertTime > 0) {
                ((Handler) am2.handler).removeCallbacks((Runnable) am2.alertEndRedraw);
                ((Handler) am2.handler).postDelayed((Runnable) am2.alertEndRedraw, remainingCollisionAlertTime);
                ImageView imageView = (ImageView) ((AvatarBinding) am2.binding).imageView;
                // Same drawable as the SOS and hasCollision cases; collisionAlertShown stops the
                // fallback below from overwriting it.
                imageView.setImageResource(DrawableIds.shape_circle_solid_l);
                collisionAlertShown = true;
            }
        }
        // Fallback border: shape_circle_solid_c when the marked device has the same profile as
        // ownDevice, shape_circle_solid_a for any other profile, and shape_circle_solid_l when
        // setInsideTheGeofence was set above.
        if (!collisionAlertShown) {
            if (!setInsideTheGeofence) {
                if (Objects.equals(ownDevice.getProfile(), mDevice.getProfile())) {
                    ImageView imageView = (ImageView) ((AvatarBinding) am2.binding).imageView;
                    imageView.setImageResource(DrawableIds.shape_circle_solid_c);
                } else {
                    ImageView imageView = (ImageView) ((AvatarBinding) am2.binding).imageView;
                    imageView.setImageResource(DrawableIds.shape_circle_solid_a);
                }
            } else {
                ImageView imageView = (ImageView) ((AvatarBinding) am2.binding).imageView;
                imageView.setImageResource(DrawableIds.shape_circle_solid_l);
            }
        }

        MarkerViewHolder am3 = this.markerHolder;
        MapDevice mapDevice2 = (MapDevice) this.payload;
        Device device = mapDevice2.ownDevice;
        Profile profile1 = mapDevice2.profile;
        Device device1 = mapDevice2.device;

        int innerColor;
        int ringColor;
        // Objects.equals treats two null profiles as equal, so they get the own-profile colors;
        // the two color ids swap between inner and ring depending on this result.
        if (Objects.equals(device.getProfile(), device1.getProfile())) {
            innerColor = ColorResourceIds.activeColor;
            ringColor = ColorResourceIds.inactiveColor;
        } else {
            ringColor = ColorResourceIds.activeColor;
            innerColor = ColorResourceIds.inactiveColor;
        }

        Context context = ((CircularImageView) ((AvatarBinding) am3.binding).secondaryView).getContext();
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) am3.requestManager;
        com.bumptech.glide.request.RequestListener listener =
                (com.bumptech.glide.request.RequestListener) am3.imageLoadListener;
        CircularImageView imageView = (CircularImageView) ((AvatarBinding) am3.binding).secondaryView;
        Resources resources = imageView.getContext().getResources();
        int dimenSize = DimenRes.device_marker_avatar_size;
        // getDimension returns pixel values, so the avatar size and text size follow the screen
        // density of the avatar view's context.
        float width = resources.getDimension(dimenSize);
        float textSize = ((CircularImageView) ((AvatarBinding) am3.binding).secondaryView).getContext().getResources().getDimension(DimenRes.text_title);

        // The avatar is loaded with the profile's name and image URL and the colors chosen above;
        // the holder's imageLoadListener is passed as the request listener.
        AvatarUtils.loadAvatar(  context, requestManager, listener, imageView, profile1.getName(), profile1.getImageUrl(), innerColor, ringColor, width, textSize, null);
    }

    /**
     * Draws the laid-out marker view into the marker's icon and shows it on the map, with the
     * sonar ring in the disruptive colour for a device with a collision; nothing is drawn before
     * the view has a size or the device a position.
     */
    public final void renderMarker(View view) {
        // A view not yet laid out reports width and height 0, so the sizes from the measure call
        // in updateView are used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        // Returns without drawing when there is no size, no bound item or no position, because the
        // bitmap and the sonar need all three.
        if (width <= 0 || height <= 0 || payload == null || latLngs == null || latLngs.isEmpty()) {
            return;
        }
        // A new ARGB_8888 bitmap of the view's size is created on each call, and drawing the view
        // into it produces the marker icon.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        markerIcon.load(bitmap);
        MapDevice mapDevice = (MapDevice) payload;
        // The sonar is started with the device's udid and hasCollision flag, then toggled for the
        // same device, as bind does for in-place updates.
        startSonar(mapDevice.device.getUdid(), mapDevice.hasCollision);
        toggleSonarAnimation(mapDevice.device);
    }

    public final boolean isUnavailable() {
        // Throws if no item is bound yet, since payload is cast and dereferenced directly.
        return ((MapDevice) payload).device.getDeviceState().getState() == DeviceStateType.Unavailable;
    }
}
