/*
 * Turns lists of geofences and profiles into sorted lists, using services held by a
 * SafeZonesViewModel. The two-argument apply pairs each geofence with the distinct profiles whose
 * default device passes the geofence helper's check. It sorts each profile list with
 * PROFILE_COMPARATOR, attaches the map provider's default style, then sorts the pairs. The
 * one-argument apply keeps profiles whose default device shares location and whose type is not
 * home, sorted the same way. Neither method keeps state between calls; the view model is only
 * read.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.dallenia.maps.api.MapStyle;
import com.dallenia.safepath.family.core.data.model.GeofenceWithProfiles;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceHelper;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GeofenceProfilesCombiner implements Function, BiFunction {
    public final SafeZonesViewModel viewModel;

    public GeofenceProfilesCombiner(SafeZonesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both casts are unchecked, so a list of another element type fails only when an element
        // is first read, with ClassCastException.
        List<Geofence> safeZones = (List<Geofence>) first;
        List<ProfileWithDevices> profilesAndDefaultDevices = (List<ProfileWithDevices>) second;
        SafeZonesViewModel viewModel = this.viewModel;
        NullChecks.checkNotNullParameter(safeZones, "safeZones");
        NullChecks.checkNotNullParameter(profilesAndDefaultDevices, "profilesAndDefaultDevices");
        List<GeofenceWithProfiles> result = new ArrayList<>();
        // Each geofence gets exactly one entry in result, even when no profile passes the check;
        // its profile list is then empty.
        for (Geofence geoFence : safeZones) {
            List<ProfileWithDevices> filteredProfiles = new ArrayList<>();
            for (ProfileWithDevices profileAndDeviceModel : profilesAndDefaultDevices) {
                Device profileDefaultDevice = profileAndDeviceModel.getDefaultDevice();
                // Profiles without a default device are skipped, since the check needs a device.
                if (profileDefaultDevice != null) {
                    PricePlanDeviceHelper geofenceHelper = viewModel.geofenceHelper;
                    // Evaluates the helper's device/geofence check synchronously.
                    androidx.work.impl.SafeZoneAlertCheck geofenceCheck = new androidx.work.impl.SafeZoneAlertCheck(geofenceHelper, profileDefaultDevice, geoFence, 3);
                    // blockingGet makes the calling thread wait, and with no scheduler set the
                    // check runs on that thread. It runs once per geofence and profile pair, so 4
                    // zones and 5 profiles cost up to 20 checks.
                    if (io.reactivex.rxjava3.core.Single.fromCallable(geofenceCheck).blockingGet()) {
                        filteredProfiles.add(profileAndDeviceModel);
                    }
                }
            }
            // Presized to the filtered count, since each kept entry yields exactly one profile.
            List<Profile> availableProfiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredProfiles, 10));
            for (ProfileWithDevices profileWithDevices : filteredProfiles) {
                availableProfiles.add(profileWithDevices.getProfile());
            }
            List<Profile> uniqueProfiles = new ArrayList<>();
            // Set.add returns false for an id already seen, so only the first profile with a given
            // id survives; entries A (id 7), B (id 7), C (id 9) give A, C.
            Set alreadyAddedProfileIds = new HashSet();
            for (Profile profile : availableProfiles) {
                if (alreadyAddedProfileIds.add(profile.getId())) {
                    uniqueProfiles.add(profile);
                }
            }
            List<Profile> sortedProfiles;
            Comparator<Profile> profileComparator = SafeZonesViewModel.PROFILE_COMPARATOR;
            NullChecks.checkNotNullExpressionValue(profileComparator, "PROFILE_COMPARATOR");
            // sortedWith returns a new list and leaves uniqueProfiles unchanged.
            sortedProfiles = kotlin.collections.CollectionsKt.sortedWith(uniqueProfiles, profileComparator);
            MapStyle defaultStyle = viewModel.mapProvider.getDefaultStyle();
            result.add(new GeofenceWithProfiles(geoFence, sortedProfiles, defaultStyle));
        }
        // Sorts in place by the natural order of GeofenceWithProfiles, so that type must be
        // Comparable or sorting two or more entries throws.
        kotlin.collections.CollectionsKt.sort(result);
        return result;
    }

    @Override
    public Object apply(Object value) {
        List<ProfileWithDevices> profilesWithDefaultDevices = (List<ProfileWithDevices>) value;
        SafeZonesViewModel viewModel = this.viewModel;
        NullChecks.checkNotNullParameter(profilesWithDefaultDevices, "profilesWithDefaultDevices");
        List<ProfileWithDevices> sharingProfiles = new ArrayList<>();
        // Unlike the two-argument form, there is no geofence check and no de-duplication by id, so
        // a profile listed twice appears twice.
        for (ProfileWithDevices profileWithDevices : profilesWithDefaultDevices) {
            Device profileDefaultDevice = profileWithDevices.getDefaultDevice();
            if (profileDefaultDevice != null) {
                // Both conditions must hold; a home-type profile is dropped even when its device
                // shares location.
                if (viewModel.deviceHelper.isLocationShared(profileDefaultDevice) && !profileWithDevices.getProfile().getType().isHome()) {
                    sharingProfiles.add(profileWithDevices);
                }
            }
        }
        List<Profile> profiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sharingProfiles, 10));
        for (ProfileWithDevices profileWithDevices : sharingProfiles) {
            profiles.add(profileWithDevices.getProfile());
        }
        Comparator<Profile> profileComparator = SafeZonesViewModel.PROFILE_COMPARATOR;
        NullChecks.checkNotNullExpressionValue(profileComparator, "access$getPROFILE_COMPARATOR$cp(...)");
        return kotlin.collections.CollectionsKt.sortedWith(profiles, profileComparator);
    }

}
