/*
 * Runs queued background work for two intent actions: recommending a schedule check and deleting a
 * landmark. For a recommendation, onHandleIntent checks the extras, then recommendScheduleCheck
 * asks the server whether any schedule checks exist. If none do, it finds or creates the landmark
 * named DEFAULT_PLACE_NAME, reverse-geocoding the position for its address, and confirms the asset
 * exists. It then sends a local broadcast carrying a schedule check built from the current time
 * and day. A DataStore flag is checked before sending and set after, so once it is set no further
 * broadcast goes out.
 */
package com.fenlazo.finder.android.core.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.support.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.finder.android.core.task.FinderApiFactory;
import com.fenlazo.finder.android.core.timer.TransparentTimer;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.finderapi.common.Util;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheckList;
import com.fenlazo.util.debug.Log;

import dagger.Component;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Response;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ScheduleCheckRecommendationService extends IntentService {

    /**
     * Dagger component that hasScheduleChecks builds from FinderCommonApiModule; its one provision
     * is the common API client used to list schedule checks.
     */
    @ActivityScope
    @Component(modules = FinderCommonApiModule.class)
    interface ServiceComponent {
        FinderCommonApis finderCommonApi();
    }

    /**
     * findHomeLandmark matches this name ignoring case, and createHomeLandmark gives it to a new
     * landmark, so an existing match stops a second one from being created.
     */
    public static final String DEFAULT_PLACE_NAME = "Home*";

    /**
     * Handled only when a Geocoder backend is present and the latitude, longitude and asset id
     * extras pass the checks in onHandleIntent.
     */
    public static final String ACTION_RECOMMEND_SCHEDULE_CHECK = "com.fenlazo.finder.android.core.services.action.ACTION_RECOMMEND_SCHEDULE_CHECK";

    /**
     * Broadcast action to recommend schedule check by other publishers.
     */
    public static final String RECOMMEND_SCHEDULE_CHECK = "com.fenlazo.finder.android.core.services.action.RECOMMEND_SCHEDULE_CHECK";

    /**
     * Read back with primitive getters, where 0 for coordinates and -1 for ids mean the extra was
     * absent.
     */
    public static final String EXTRA_LATITUDE = "com.fenlazo.finder.android.core.services.extra.EXTRA_LATITUDE";
    public static final String EXTRA_LONGITUDE = "com.fenlazo.finder.android.core.services.extra.EXTRA_LONGITUDE";
    public static final String EXTRA_ASSET_ID = "com.fenlazo.finder.android.core.services.extra.EXTRA_ASSET_ID";
    public static final String EXTRA_LANDMARK_ID = "com.fenlazo.finder.android.core.services.extra.EXTRA_LANDMARK_ID";

    /**
     * Created once per service instance; getdays moves it to a given date, and getDayHour and
     * getMinute read whatever time it holds.
     */
    private final Calendar calendar;

    public ScheduleCheckRecommendationService() {
        // The name is the worker thread name; intents are handled one at a time on that thread.
        super("ScheduleCheckRecommendationService");
        calendar = Calendar.getInstance();
    }

    /**
     * Starts this service to recommend a schedule check with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startRecommendAction(Context context, Double latitude, Double longitude, Long assetId) {
        Intent intent = new Intent(context, ScheduleCheckRecommendationService.class);
        intent.setAction(ACTION_RECOMMEND_SCHEDULE_CHECK);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_ASSET_ID, assetId);
        context.startService(intent);
    }

    /**
     * Start landmark delete
     *
     * @param context
     * @param landmarkId
     */
    public static void startActionDeleteLandmark(Context context, Long landmarkId) {
        Intent intent = new Intent(context, ScheduleCheckRecommendationService.class);
        // This literal must match the one compared in onHandleIntent, or the intent is logged as a
        // wrong action.
        intent.setAction("com.fenlazo.finder.android.core.services.action.ACTION_DELETE_LANDMARK");
        intent.putExtra(EXTRA_LANDMARK_ID, landmarkId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The finally block passes every intent that reaches this method to completeWakefulIntent,
        // whichever branch runs or throws.
        try {
            if (intent != null) {
                final String action = intent.getAction();

                Long longValue;
                Double doubleValue;
                // A recommend intent on a device without a Geocoder backend falls through to the
                // final branch and is logged as a wrong action.
                if (ACTION_RECOMMEND_SCHEDULE_CHECK.equals(action) && Geocoder.isPresent()) {
                    doubleValue = intent.getDoubleExtra(EXTRA_LATITUDE, 0d);
                    Double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0d);
                    longValue = intent.getLongExtra(EXTRA_ASSET_ID, -1L);

                    // Zero coordinates and asset id -1 are treated as missing, so a point exactly
                    // on the equator or prime meridian is rejected too; for example, latitude 0
                    // with longitude 12.5 only logs the error.
                    if (!Double.valueOf(0d).equals(doubleValue) && !Double.valueOf(0d).equals(longitude)
                            && !Long.valueOf(-1L).equals(longValue)) {
                        recommendScheduleCheck(doubleValue, longitude, longValue);
                    } else {
                        Log.e(String.format("Wrong parameter(s); latitude: %f, longitude: %f, assetId: %d", doubleValue, longitude, longValue));
                    }

                } else if ("com.fenlazo.finder.android.core.services.action.ACTION_DELETE_LANDMARK".equals(action)) {
                    longValue = intent.getLongExtra(EXTRA_LANDMARK_ID, -1L);

                    // -1 is the missing marker; the second test also rejects any other negative
                    // id.
                    if (!Long.valueOf(-1L).equals(longValue) && longValue >= 0) {
                        deleteLandmark2(longValue);
                    } else {
                        Log.e(String.format("Wrong landmark id : %d", longValue));
                    }

                } else {
                    Log.e(String.format("Wrong action : %s", action));
                }
            }
        } finally {
            TransparentTimer.completeWakefulIntent(intent);
        }
    }

    /**
     * Stops at the first failed gate: checks already exist, no landmark, unknown asset, or a
     * recommendation already made. The landmark is resolved, and may be created on the server,
     * before the asset and flag gates are tested.
     */
    private void recommendScheduleCheck(Double latitute, Double longitude, Long assetId) {
        if (!hasScheduleChecks()) {
            Landmark landmark = resolveLandmark(latitute, longitude);
            if (landmark != null && getAsset(assetId) != null) {
                if (!DataStore.isScheduleCheckRecommended()) {
                    Intent intent = new Intent(RECOMMEND_SCHEDULE_CHECK);
                    ScheduleCheck scheduleCheck = createScheduleCheck(landmark.getId(), assetId);
                    // The receiver reads the serialized schedule check under this key.
                    intent.putExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK", scheduleCheck.getSerializable());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    // Set only after the broadcast has been sent, so a later intent skips the
                    // broadcast.
                    DataStore.setScheduleCheckRecommendation(true);
                }
            }
        }
    }

    /**
     * Checks if an account has already schedule checks setup
     * @return true if schedule checks are set up , otherwise false
     */
    private boolean hasScheduleChecks() {
        // Returns false on an IOException, a non-200 code or an empty list, so every one of these
        // lets the recommendation go ahead. A new component and API client are built on every
        // call.
        boolean hasItem = false;
        List<ScheduleCheck> checks = null;
        try {
            ServiceComponent serviceComponent = DaggerScheduleCheckRecommendationService_ServiceComponent.
                    builder().finderCommonApiModule(new FinderCommonApiModule(this)).build();

            FinderCommonApis api = serviceComponent.finderCommonApi();
            Response<TScheduleCheckList> response = api.getScheduleChecks().execute();
            // Only HTTP 200 is accepted; any other code leaves checks null.
            if (response != null && response.code() == 200) {
                checks = Util.toScheduleCheckList(response.body());
            } else {
                Log.e(String.format("Different code than expected: %d, actualCode : %d", 200, response.code()));
            }

            if (checks != null && !checks.isEmpty()) {
                hasItem = true;
            }
        } catch (IOException e) {
            Log.e("Error in fetching schedule check", e);
        }
        return hasItem;
    }

    @Nullable
    private Landmark resolveLandmark(Double latitude, Double longitude) {
        Landmark landmark;
        try {
            // A lookup that throws returns null without trying to create a landmark; only a lookup
            // that succeeds but finds no match leads to createHomeLandmark.
            landmark = findHomeLandmark();
        } catch (FinderApiException e) {
            Log.e("Couldn't create landmark ", e);
            return null;
        } catch (FinderAuthorizationException e) {
            Log.e("Couldn't create landmark ", e);
            return null;
        }
        if (landmark == null) {
            landmark = createHomeLandmark(latitude, longitude);
        }
        return landmark;
    }

    @Nullable
    private Landmark findHomeLandmark() throws FinderApiException, FinderAuthorizationException {
        Landmark landmark = null;
        List<Landmark> landmarks = FinderApiFactory.getApi().getLandmarks();
        if (landmarks != null && !landmarks.isEmpty()) {
            // The first landmark whose name matches wins; an empty or null list gives null.
            for (Landmark entry : landmarks) {
                if (DEFAULT_PLACE_NAME.equalsIgnoreCase(entry.getName())) {
                    landmark = entry;
                    break;
                }
            }
        }
        return landmark;
    }

    @Nullable
    private Landmark createHomeLandmark(Double latitude, Double longitude) {
        Landmark landmark = null;
        // The server's returned landmark is cached in LandmarkManager; API errors are logged and
        // give null.
        Landmark newLandmark = new Landmark();
        newLandmark.setName(DEFAULT_PLACE_NAME);
        // LongLat takes longitude first, then latitude.
        newLandmark.setLocation(new LongLat(longitude, latitude));
        final Address address = lookupAddress(latitude, longitude);
        if (address != null) {
            newLandmark.setAddress(address);
            try {
                landmark = FinderApiFactory.getApi().addLandmark(newLandmark);
                if (landmark != null) {
                    LandmarkManager.cacheLandmark(landmark);
                }

            } catch (FinderApiException e) {
                Log.e("Couldn't create landmark", e);
            } catch (FinderAuthorizationException e) {
                Log.e("Couldn't create landmark", e);
            }
        }
        return landmark;

    }

    private boolean deleteLandmark2(Long landmarkId) {
        // Returns true unless the API call throws; LandmarkManager.resetLandmarks runs only after
        // the delete succeeds.
        boolean deleted = true;
        try {
            FinderApiFactory.getApi().deleteLandmark(landmarkId);
            LandmarkManager.resetLandmarks();
        } catch (FinderApiException e) {
            deleted = false;
            Log.e("Couldn't delete landmark", e);
        } catch (FinderAuthorizationException e) {
            deleted = false;
            Log.e("Couldn't delete landmark", e);

        }
        return deleted;
    }

    @Nullable
    private Address lookupAddress(Double latitude, Double longitude) {
        // Whatever geocoding does, a non-null Address is returned; when it fails or finds nothing,
        // the fields are left unset.
        Address address = new Address();
        android.location.Address location = null;
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

        List<android.location.Address> addresses = null;
        try {
            // Asks for at most one result; an IOException is logged and leaves addresses null.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            Log.e("Error while doing reverse geocoding.", e);
        }
        if (addresses != null && !addresses.isEmpty()) {
            location = addresses.get(0);
            // Maps the first address line, locality, admin area, postal code and country code from
            // the platform address.
            address.setStreetaddr(location.getAddressLine(0));
            address.setCity(location.getLocality());
            address.setState(location.getAdminArea());
            address.setZipcode(location.getPostalCode());
            address.setCountry(location.getCountryCode());
        }
        return address;
    }

    public int getDayHour() {
        // Hour in 24-hour form, 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        // Rounds the minute up to a multiple of five: minute 42 gives ceil(8.4) = 9, times 5 = 45;
        // minute 55 stays 55; minute 57 gives 60.
        return Double.valueOf(Math.ceil((calendar.get(Calendar.MINUTE) * 1.0) / 5)).intValue() * 5;
    }

    @Nullable
    public Asset getAsset(Long assetId) {
        try {
            for (final Asset entry : FinderApiFactory.getApi().getAssets()) {
                if (assetId.equals(entry.getId())) {
                    return entry;
                }
            }
        } catch (FinderApiException e) {
            Log.e("Couldn't fetch asset", e);
        } catch (FinderAuthorizationException e) {
            Log.e("Couldn't fetch asset", e);
        }
        return null;
    }

    /**
     * When FinderUtils.isWeekday reports true, the set holds Monday to Friday; otherwise it holds
     * the single day FinderUtils.getWeekendDay gives. For example, a Wednesday gives five days and
     * a Saturday gives one. It also moves calendar to currentDate.
     */
    protected Set<Weekday> getdays(Date currentDate) {
        final Set<Weekday> days = new HashSet<>();

        calendar.setTime(currentDate);

        if (FinderUtils.isWeekday(currentDate.getTime())) {
            days.add(Weekday.MONDAY);
            days.add(Weekday.TUESDAY);
            days.add(Weekday.WEDNESDAY);
            days.add(Weekday.THURSDAY);
            days.add(Weekday.FRIDAY);
        }
        else {
            days.add(FinderUtils.getWeekendDay(currentDate.getTime()));
        }
        return days;
    }


    /**
     * The fire time is converted to seconds by FinderUtils from getDayHour and getMinute, which
     * are read before getdays moves calendar to currentDate.
     */
    protected ScheduleCheck createScheduleCheck(long landmarkId, long assetId) {
        final ScheduleCheck scheduleCheck = new ScheduleCheck();
        final Date currentDate = new Date();

        scheduleCheck.setLandmarkId(landmarkId);
        scheduleCheck.setAssetId(assetId);
        scheduleCheck.setTimeToFireInDisplayTimezone((int) FinderUtils.getTimeInSeconds(getDayHour(), getMinute()));
        scheduleCheck.setWeekdaysToFireInDisplayTimezone(getdays(currentDate));

        return scheduleCheck;
    }
}
