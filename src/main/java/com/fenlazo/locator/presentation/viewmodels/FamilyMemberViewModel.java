/*
 * Tracks one group member's location state for display and turns it into a status and localized
 * text. Data arrives through updateLocation, setGeofenceEvent and setFromBestLocation, which also
 * refresh the geocoded address and clear the pending request time once a live event observed after
 * the request shows up. requestLocation or startRequesting set that time, and the timeout and
 * denial callbacks clear it. getLocationStatus ranks sharing, loading, missing history, place,
 * address and raw location in that order, and getUserDetails maps the chosen status to strings.
 * Most methods read group and user without null checks, so both are expected to be set before use.
 */
package com.fenlazo.locator.presentation.viewmodels;

import android.content.Context;

import com.google.gson.Gson;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.location.impl.HeartbeatState;
import com.fenlazo.locator.presentation.maintabs.home.BestLocation;
import com.fenlazo.locator.presentation.util.LengthUnitsHelper;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationSource;
import com.fenlazo.ring.gateway.model.GeofenceDirection;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

public class FamilyMemberViewModel extends LocationViewModel {
   /**
    * Geocoded address of the latest event handled; it is set to null whenever that event's address
    * is missing or has an empty city.
    */
   public GeocodeAddress address;
   /**
    * Start of an outstanding locate request; non-null means a request is pending, and
    * isLocationLoading reads it. It is cleared by a live event observed after it, a timeout, a
    * denial or an empty best location, and replaced by copyFrom, but onNetworkLocationFailed
    * leaves it as is.
    */
   public Date requestTime;
   public HeartbeatState heartbeatState;
   /**
    * Starts empty, but setEnrollmentStates may store null. isNoLocationIntended reads null as no
    * location intended, and both paired checks read it as not paired.
    */
   public List<EnrollmentState> enrollmentStates = new ArrayList<>();
   public boolean networkLocateEnabled = false;
   /**
    * When true, isSharingLocation and isSharingWithMe report sharing regardless of the member's
    * group setting, though isSharingLocation still returns false when the member list is null.
    */
   public boolean sharingOverride = false;
   public boolean shouldHideAccuracyForNetworkLocates = false;
   public Group group;
   public User user;

   public FamilyMemberViewModel(Group group, User user) {
      this.group = group;
      this.user = user;
   }

   public FamilyMemberViewModel(Group group, User user, boolean shouldHideAccuracyForNetworkLocates) {
      this(group, user);
      this.shouldHideAccuracyForNetworkLocates = shouldHideAccuracyForNetworkLocates;
   }

   /**
    * Accuracy is hidden only when all of these hold: a location event exists, the member is
    * managed, no enrollment state is paired and working or tampered, the event came from the
    * network, and hiding is enabled. Otherwise the formatted accuracy is returned, or an empty
    * string when there is no location event.
    */
   public final String getAccuracyText(Context context) {
      LocationEvent locationEvent = this.getLocationEvent();
      GroupMember groupMember = this.group.getGroupMember(this.user.getId());
      // A member missing from the group, or a null managed flag, counts as not managed, so
      // accuracy is shown.
      Boolean isManaged = groupMember == null ? Boolean.FALSE : groupMember.getManaged();
      if (locationEvent != null && this.user != null && isManaged != null && isManaged) {
         List<EnrollmentState> enrollmentStates = this.getEnrollmentStates();
         // Starts true so that a null or empty enrollment list counts as unpaired; the loop stops
         // at the first state that is paired and working or tampered.
         boolean isNotPairedWithWorkingOrTamperedLocation = true;
         if (enrollmentStates != null) {
            for (EnrollmentState enrollmentState : enrollmentStates) {
               if (enrollmentState.isPairedAndWorkingOrTampered()) {
                  isNotPairedWithWorkingOrTamperedLocation = false;
                  break;
               }
            }
         }

         // Network locates of managed members without a working device may hide their accuracy.
         if (isNotPairedWithWorkingOrTamperedLocation && LocationSource.NETWORK.equals(locationEvent.getSource()) && this.shouldHideAccuracyForNetworkLocates) {
            return "";
         }
      }

      return locationEvent != null ? LengthUnitsHelper.formatAccuracy(locationEvent.getAccuracyMeters().intValue(), context) : "";
   }

   private String getCityAndState() {
      return this.address != null ? this.address.getCityAndState() : "";
   }

   /**
    * Users that are not carrier agnostic count as locatable straight away. Carrier-agnostic users
    * need at least one enrollment state that intends a location, so an empty list gives false and
    * keeps isLocationLoading false.
    */
   private boolean isLocationIntendedToBeAvailable() {
      if (!this.user.isCarrierAgnostic()) {
         return true;
      }

      for (EnrollmentState enrollmentState : this.enrollmentStates) {
         if (enrollmentState.isLocationIntendedToBeAvailable()) {
            return true;
         }
      }

      return false;
   }

   /**
    * withGroup, withSharingOverride and withUser change this instance and return it for chaining
    * rather than making a copy.
    */
   public FamilyMemberViewModel withGroup(Group group) {
      this.group = group;
      return this;
   }

   public FamilyMemberViewModel withSharingOverride(boolean override) {
      this.sharingOverride = override;
      return this;
   }

   public FamilyMemberViewModel withUser(User user) {
      this.user = user;
      return this;
   }

   public boolean hasLocationOrGeofenceEvent() {
      return super.getLocationEvent() != null || super.getGeofenceEvent() != null;
   }

   public Group getGroup() {
      return this.group;
   }

   public User getUser() {
      return this.user;
   }

   /**
    * A null member list returns false before sharingOverride is consulted. Otherwise the override,
    * or a found member with any setting other than DO_NOT_SHARE, means sharing. Example: override
    * true with a missing member gives true, while override true with a null member list gives
    * false.
    */
   public boolean isSharingLocation() {
      RealmList<GroupMember> members = this.group.getMembers();
      if (members == null) {
         return false;
      }

      GroupMember groupMember = this.group.getGroupMember(this.user.getId());
      boolean isSharing = groupMember != null && groupMember.getLocationSharingSetting() != LocationSharingSetting.DO_NOT_SHARE;
      return this.sharingOverride || isSharing;
   }

   /**
    * The override short-circuits, so when it is set the member is never looked up; otherwise the
    * member's LocationSharingSetting decides, given both flags.
    */
   public boolean isSharingWithMe(boolean shouldShareWithMe, boolean shouldShareWithAll) {
      return this.sharingOverride || this.group.getGroupMember(this.user.getId()).getLocationSharingSetting().isSharingWithMe(shouldShareWithAll, shouldShareWithMe);
   }

   public boolean hasNoLocation() {
      return !this.hasLocationOrGeofenceEvent();
   }

   /**
    * A null or empty list means no location is intended; unlike isLocationIntendedToBeAvailable,
    * this ignores the carrier-agnostic flag.
    */
   public boolean isNoLocationIntended() {
      List<EnrollmentState> enrollmentStates = this.enrollmentStates;
      if (enrollmentStates == null) {
         return true;
      }

      for (EnrollmentState enrollmentState : enrollmentStates) {
         if (enrollmentState.isLocationIntendedToBeAvailable()) {
            return false;
         }
      }

      return true;
   }

   /**
    * True when any enrollment state is paired with a working location; a null or empty list gives
    * false.
    */
   public boolean isFamilyMemberPairedWithWorkingLocation() {
      List<EnrollmentState> enrollmentStates = this.enrollmentStates;
      if (enrollmentStates == null) {
         return false;
      }

      for (EnrollmentState enrollmentState : enrollmentStates) {
         if (enrollmentState.isPairedWithWorkingLocation()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Same test as isFamilyMemberPairedWithWorkingLocation, but the list is read through
    * getEnrollmentStates, so an override of that getter changes only this result.
    */
   public boolean isUserPairedWithWorkingLocation() {
      List<EnrollmentState> enrollmentStates = this.getEnrollmentStates();
      if (enrollmentStates == null) {
         return false;
      }

      for (EnrollmentState enrollmentState : enrollmentStates) {
         if (enrollmentState.isPairedWithWorkingLocation()) {
            return true;
         }
      }

      return false;
   }

   /**
    * A null group gives false. Otherwise this finds the member whose id equals the user's id (two
    * null ids also match) and reports whether its setting is SHARE_WITH_ALL. A user absent from
    * the members throws NoSuchElementException.
    */
   public boolean isUserSharingLocationWithAll() {
      Group group = this.group;
      if (group == null) {
         return false;
      }

      User user = this.user;
      for (GroupMember member : group.getMembers()) {
         String memberId = member.getId();
         boolean isSameUser = memberId == null ? user.getId() == null : memberId.equals(user.getId());
         if (isSameUser) {
            return member.getLocationSharingSetting() == LocationSharingSetting.SHARE_WITH_ALL;
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   /**
    * Clearing requestTime ends the loading state, so getLocationStatus falls through to the
    * history and address checks.
    */
   public void onRequestTimedOut() {
      Log.d("request timed out: %s", new Object[]{this.user});
      this.requestTime = null;
   }

   public void requestLocation() {
      this.startRequesting(AppTime.currentTimeMillis());
   }

   /**
    * time is in epoch milliseconds; live events observed strictly after it clear the request.
    */
   public void startRequesting(long time) {
      Log.d("START REQUESTING: %s", new Object[]{this.user});
      this.requestTime = new Date(time);
   }

   public boolean isLocationFromDevice() {
      LocationEvent locationEvent = this.locationEvent;
      return locationEvent != null && LocationSource.DEVICE == locationEvent.getSource();
   }

   /**
    * Loading needs both a pending request and a user whose location is meant to be available, so a
    * carrier-agnostic user with no intending enrollment never shows as loading.
    */
   public boolean isLocationLoading() {
      return this.requestTime != null && this.isLocationIntendedToBeAvailable();
   }

   public HeartbeatState getHeartbeatState() {
      return this.heartbeatState;
   }

   public void setHeartbeatState(HeartbeatState heartbeatState) {
      this.heartbeatState = heartbeatState;
   }

   /**
    * Example: a pending request with a location event gives "[LOADING] Location[<source>] <user>",
    * and no events gives "[Location:NONE] <user>". Only a geofence event gives "Location[null]
    * <user>", because the source is read from the location event.
    */
   public String describe() {
      return String.format("%s%s %s", this.isLocationLoading() ? "[LOADING] " : "", this.hasNoLocation() ? "[Location:NONE]" : "Location[" + (this.getLocationEvent() != null ? this.getLocationEvent().getSource() : null) + "]", this.getUser());
   }

   public GeocodeAddress getAddress() {
      return this.address;
   }

   public List<EnrollmentState> getEnrollmentStates() {
      return this.enrollmentStates;
   }

   public boolean isNetworkLocateEnabled() {
      return this.networkLocateEnabled;
   }

   public void onNetworkLocationDenied() {
      Log.d("onNetworkLocationDenied %s", new Object[]{this.user});
      this.requestTime = null;
   }

   /**
    * Only logs, so requestTime stays set and loading continues until a later event, a timeout or a
    * denial clears it.
    */
   public void onNetworkLocationFailed() {
      Log.d("onNetworkLocationFailed %s", new Object[]{this.user});
   }

   public void setEnrollmentStates(List<EnrollmentState> enrollmentStates) {
      this.enrollmentStates = enrollmentStates;
   }

   /**
    * There are three cases. With a place, the location is applied and a synthetic ENTER geofence
    * at that place is built from the same location event, so a place requires a non-null event.
    * With only an event, the location is applied and the geofence cleared. With neither, geofence,
    * address, request time and location event are all cleared directly, bypassing the recency
    * check.
    */
   public void setFromBestLocation(BestLocation bestLocation) {
      if (bestLocation.getPlace() != null) {
         this.updateLocation(bestLocation.getLocationEvent());
         this.setMockedGeofenceEvent(bestLocation.getLocationEvent(), bestLocation.getPlace(), GeofenceDirection.ENTER);
      } else if (bestLocation.getLocationEvent() != null) {
         this.updateLocation(bestLocation.getLocationEvent());
         this.setGeofenceEvent((GeofenceEvent)null);
      } else {
         this.setGeofenceEvent((GeofenceEvent)null);
         this.address = null;
         this.requestTime = null;
         this.locationEvent = null;
      }

   }

   public boolean updateLocation(LocationEvent locationEvent) {
      if (locationEvent == null) {
         return false;
      }

      // Address and request time are updated before the recency check below, so they change even
      // when an older event is rejected and false is returned.
      GeocodeAddress address = locationEvent.getAddress();
      this.address = address != null && !address.getCity().isEmpty() ? locationEvent.getAddress() : null;
      Date timestamp = locationEvent.getTimestamp();
      if (timestamp != null) {
         Date requestTime = this.requestTime;
         // Example: with a request at 10:00, a live event stamped 10:01 clears it. A non-live
         // event at 10:01, or a live one stamped exactly 10:00, leaves the request pending.
         if (requestTime != null && timestamp.after(requestTime) && locationEvent.isLiveData()) {
            Log.d("setLocation, resets request time: %s", new Object[]{this.user});
            this.requestTime = null;
         }
      }

      // The event is stored only if it was observed strictly later than the current one, and the
      // return value reports whether it was stored.
      if (this.isNewerLocationEvent(locationEvent)) {
         this.locationEvent = locationEvent;
         return true;
      }

      return false;
   }

   @Override
   public boolean setGeofenceEvent(GeofenceEvent geofenceEvent) {
      if (geofenceEvent != null) {
         Date observedTimestamp = geofenceEvent.getObservedTimestamp();
         GeocodeAddress address = geofenceEvent.getAddress();
         this.address = address != null && !address.getCity().isEmpty() ? geofenceEvent.getAddress() : null;
         Date requestTime = this.requestTime;
         if (requestTime != null && observedTimestamp.after(requestTime) && geofenceEvent.isLiveData()) {
            Log.d("setGeofenceEvent, resets request time: %s", new Object[]{this.user});
            this.requestTime = null;
         }
      }

      return super.setGeofenceEvent(geofenceEvent);
   }

   public void setNetworkLocateEnabled(boolean networkLocateEnabled) {
      this.networkLocateEnabled = networkLocateEnabled;
   }

   public void setShouldHideAccuracyForNetworkLocates(boolean shouldHideAccuracyForNetworkLocates) {
      this.shouldHideAccuracyForNetworkLocates = shouldHideAccuracyForNetworkLocates;
   }

   @Override
   public String toString() {
      // Gson serializes every field, including the full group and user objects, into the output.
      return (new StringBuilder()).append("FamilyMemberViewModel{").append((new Gson()).toJson(this)).append(" }").toString();
   }

   public FamilyMemberViewModel.UserDetails getUserDetails(Context context) {
      return this.getUserDetails(context, false, false);
   }

   /**
    * A null user yields the error title, with every other field and the status null. Otherwise the
    * status decides whether the title or the street and city text is filled, and the rest stay
    * null.
    */
   public FamilyMemberViewModel.UserDetails getUserDetails(Context context, boolean isChild, boolean isChildTrackingProfileInLostMode) {
      if (this.user != null) {
         String title = null;
         String streetText = null;
         String accuracyText = null;
         String timestamp = null;
         String cityAndStateText = null;
         FamilyMemberViewModel.LocationStatus locationStatus = this.getLocationStatus(isChild, isChildTrackingProfileInLostMode);
         switch(locationStatus) {
         case TAP_TO_LOCATE:
            title = context.getString(isChild ? R.string.child_map_view_location_failed_description : R.string.family_member_tap_to_locate_detail);
            break;
         case LOCATING:
            title = context.getString(R.string.dashboard_location_initial_search_description);
            break;
         case RELOCATING:
         case AT_ADDRESS:
            // RELOCATING and AT_ADDRESS share this text: the geofence place name if there is one,
            // else the street address (falling back to city and state when the street is empty),
            // else the unknown-address string.
            Place place = this.getGeofencePlace();
            if (place != null) {
               String placeName = place.getName();
               streetText = context.getString(R.string.family_member_at_place, new Object[]{placeName});
            } else if (this.address != null) {
               GeocodeAddress address = this.address;
               String nearText = address.getStreetAddress();
               if (nearText.isEmpty()) {
                  nearText = address.getCityAndState();
               }

               streetText = context.getString(R.string.family_member_near_city, new Object[]{nearText});
            } else {
               streetText = context.getString(R.string.map_view_unknown_address);
            }

            cityAndStateText = this.getCityAndState();
            break;
         case AT_PLACE:
            // getLocationStatus returns AT_PLACE only when getGeofencePlace() is non-null.
            String placeName = this.getGeofencePlace().getName();
            streetText = context.getString(R.string.family_member_at_place, new Object[]{placeName});
            cityAndStateText = this.getCityAndState();
            break;
         case NOT_SHARING_LOCATION:
            title = context.getString(R.string.family_member_location_not_sharing);
            break;
         case UNABLE_TO_LOCATE:
            title = context.getString(isChild ? R.string.child_map_view_location_failed_description : R.string.map_view_location_failed_description);
            break;
         case LAST_SEEN:
            String last = this.getTimestampText(context, context.getString(R.string.family_member_timestamp_now));
            title = context.getString(R.string.family_member_last_seen, new Object[]{last});
            break;
         case UNKNOWN_ADDRESS:
            streetText = context.getString(R.string.map_view_unknown_address);
            cityAndStateText = "";
            break;
         default:
            break;
         }

         // Only statuses that describe a known position get the relative time and accuracy;
         // LOCATING, for example, leaves both null.
         if (locationStatus == FamilyMemberViewModel.LocationStatus.RELOCATING
               || locationStatus == FamilyMemberViewModel.LocationStatus.AT_PLACE
               || locationStatus == FamilyMemberViewModel.LocationStatus.AT_ADDRESS
               || locationStatus == FamilyMemberViewModel.LocationStatus.UNKNOWN_ADDRESS) {
            timestamp = this.getTimestampText(context, context.getString(R.string.family_member_timestamp_now));
            accuracyText = this.getAccuracyText(context);
         }

         FamilyMemberViewModel.UserDetails result = new FamilyMemberViewModel.UserDetails(title, streetText, accuracyText, timestamp, cityAndStateText, locationStatus);
         Log.d("status: %s: %s (%s)", new Object[]{locationStatus, result, this.user});
         return result;
      } else {
         Log.e("FamilyMemberViewModel contains neither invite or user field");
         String errStr = context.getString(R.string.error_title);
         return new FamilyMemberViewModel.UserDetails(errStr, (String)null, (String)null, (String)null, (String)null, (FamilyMemberViewModel.LocationStatus)null);
      }
   }

   /**
    * isChild turns off share-with-all and lost mode enables share-with-me. If that check fails,
    * the status is NOT_SHARING_LOCATION and the event data is never consulted.
    */
   public FamilyMemberViewModel.LocationStatus getLocationStatus(boolean isChild, boolean isChildTrackingProfileInLostMode) {
      return this.isSharingWithMe(isChildTrackingProfileInLostMode, !isChild) ? this.getLocationStatus() : FamilyMemberViewModel.LocationStatus.NOT_SHARING_LOCATION;
   }

   /**
    * Checks run in priority order, so a pending request outranks stored data. Example: sharing, no
    * request pending, a location event without an address and no geofence place gives
    * UNKNOWN_ADDRESS. A geofence event without a place, with no address and no location event,
    * gives UNABLE_TO_LOCATE.
    */
   public FamilyMemberViewModel.LocationStatus getLocationStatus() {
      FamilyMemberViewModel.LocationStatus status;
      if (!this.isSharingLocation()) {
         status = FamilyMemberViewModel.LocationStatus.NOT_SHARING_LOCATION;
      } else if (this.isLocationLoading()) {
         if (this.getLocationEvent() == null && this.getGeofenceEvent() == null) {
            status = FamilyMemberViewModel.LocationStatus.LOCATING;
         } else {
            status = FamilyMemberViewModel.LocationStatus.RELOCATING;
         }
      } else if (this.isUserWithoutLocateHistory()) {
         if (this.isSharingLocation()) {
            status = FamilyMemberViewModel.LocationStatus.TAP_TO_LOCATE;
         } else {
            status = FamilyMemberViewModel.LocationStatus.NOT_SHARING_LOCATION;
         }
      } else if (this.getGeofencePlace() != null) {
         status = FamilyMemberViewModel.LocationStatus.AT_PLACE;
      } else if (this.address != null) {
         status = FamilyMemberViewModel.LocationStatus.AT_ADDRESS;
      } else if (this.getLocationEvent() == null) {
         status = FamilyMemberViewModel.LocationStatus.UNABLE_TO_LOCATE;
      } else {
         status = FamilyMemberViewModel.LocationStatus.UNKNOWN_ADDRESS;
      }

      return status;
   }

   /**
    * Copies only the location event, address, request time and override, with no recency check.
    * Geofence, enrollment states, heartbeat, group and user keep their own values, and a null
    * source is ignored.
    */
   public void copyFrom(FamilyMemberViewModel fromModel) {
      if (fromModel != null) {
         this.locationEvent = fromModel.getLocationEvent();
         this.address = fromModel.address;
         this.requestTime = fromModel.requestTime;
         this.sharingOverride = fromModel.sharingOverride;
      }

   }

   /**
    * Display strings for one member; any field a status does not use is null.
    */
   public static class UserDetails {
      public final String title;
      public final String street;
      public final String accuracy;
      public final String time;
      public final String cityAndState;
      public FamilyMemberViewModel.LocationStatus locationStatus;

      public UserDetails(String title, String street, String accuracy, String time, String cityAndState, FamilyMemberViewModel.LocationStatus locationStatus) {
         this.title = title;
         this.street = street;
         this.accuracy = accuracy;
         this.time = time;
         this.cityAndState = cityAndState;
         this.locationStatus = locationStatus;
      }

      @Override
      public String toString() {
         return (new StringBuilder()).append("[UserDetails title=").append(this.title).append(", street=").append(this.street).append(", accuracy=").append(this.accuracy)
               .append(", time=").append(this.time).append(", cityAndState=").append(this.cityAndState).append(", locationStatus=").append(this.locationStatus).append("]").toString();
      }
   }

   public static enum LocationStatus {
      TAP_TO_LOCATE,
      LOCATING,
      RELOCATING,
      AT_PLACE,
      AT_ADDRESS,
      NOT_SHARING_LOCATION,
      UNABLE_TO_LOCATE,
      LAST_SEEN,
      UNKNOWN_ADDRESS;
   }
}
