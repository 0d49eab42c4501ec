/*
 * Converts between the app's model objects and the finder API transfer objects, and reads the
 * cached auth session from the data store. Each converter builds a new target and copies fields
 * one by one, calling the smaller converters for nested parts: a location event goes to its
 * container, then to locate data, accuracy, coordinates and address. Most single-object converters
 * return null for null input. The schedule-check list converter returns an empty list for a null
 * list. Timestamps are whole seconds on the transfer side and Date milliseconds on the model side.
 */
package com.fenlazo.finder.android.finderapi.common;

import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.manager.HistoryHolder;
import com.fenlazo.finder.android.core.model.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.AlertDirection;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocateError;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.OnDemandLocateEvent;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.ScheduleCheckEvent;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.core.lv2.dto.TAddress;
import com.fenlazo.finder.core.lv2.dto.TAlertDirection;
import com.fenlazo.finder.core.lv2.dto.TLongLat;
import com.fenlazo.finder.core.lv2.dto.TWeekday;
import com.fenlazo.finder.core.lv2.dto.alert.TAddScheduleCheckRequest;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheck;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheckList;
import com.fenlazo.finder.core.lv2.dto.location.TAccuracy;
import com.fenlazo.finder.core.lv2.dto.location.TLocateContainer;
import com.fenlazo.finder.core.lv2.dto.location.TLocateData;
import com.fenlazo.finder.core.lv2.dto.location.TLocateError;
import com.cydalix.finder.core.v1.dto.location.TLocationErrorCode;
import com.fenlazo.finder.core.lv2.dto.location.TLocationEvent;
import com.fenlazo.finder.core.lv2.dto.location.TLocationEventList;
import com.fenlazo.finder.core.lv2.dto.location.TOnDemandLocateEvent;
import com.fenlazo.finder.core.lv2.dto.location.TScheduleCheckEvent;
import com.cydalix.finder.core.v1.dto.TAuthToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Utility class containing small useful methods.
 */
public class Util {

    /**
     * Converts an auth token from byte array to String.
     *
     * @param authToken
     * @return String built from the token bytes
     */
    public static String convertAuthToString(final byte[] authToken) {
        // The bytes are decoded with the platform default charset.
        return new String(authToken);
    }

    /**
     * Fetches the auth token from the data store and converts to a String
     *
     * @return String or null if auth token is null or empty.
     */
    @Nullable
    public static String getCachedAuthSession() {
        // The store may hold a raw byte array, a TAuthToken or a String, so the value is read as
        // Object and its runtime type picks the branch below.
        Object objectCachedToken = DataStore.getAuthToken();
        String authToken = null;

        // A missing token and any type not matched below both leave authToken null.
        if (objectCachedToken != null) {
            if (objectCachedToken.getClass().isArray()) {
                byte[] cachedToken = (byte[]) objectCachedToken;
                // An empty byte array counts as no session and yields null, not an empty string.
                if (cachedToken.length == 0) {
                    authToken = null;
                } else {
                    authToken = Util.convertAuthToString(cachedToken);
                }
            } else if (objectCachedToken instanceof TAuthToken) {
                TAuthToken cachedToken = (TAuthToken) objectCachedToken;
                // Only the session id bytes of a TAuthToken are used. An empty id yields null,
                // like an empty raw array.
                if (cachedToken.getSessionId().length == 0) {
                    authToken = null;
                } else {
                    authToken = Util.convertAuthToString(cachedToken.getSessionId());
                }
            } else if (objectCachedToken instanceof String) {
                // A stored String is returned as is, with no emptiness check.
                authToken = (String) objectCachedToken;
            }
        }

        return authToken;
    }


    /**
     * The boxed notify flags from the transfer object go through convertBooleanToPrimative, so a
     * null flag becomes false. The direction and weekdays are mapped through their own converters.
     */
    public static ScheduleCheck toScheduleCheck(TScheduleCheck tsc){
        ScheduleCheck sc = new ScheduleCheck();
        sc.setId(tsc.getId());
        sc.setAssetId(tsc.getAssetId());
        sc.setAlertDirection(toAlertDirection(tsc.getDirection()));
        sc.setTimeToFire(tsc.getTimeToFire());
        sc.setLandmarkId(tsc.getLandmarkId());
        sc.setNotifyParentViaEmail(convertBooleanToPrimative(tsc.getNotifyParentViaEmail()));
        sc.setNotifyParentViaSMS(convertBooleanToPrimative(tsc.getNotifyParentViaSMS()));
        sc.setNotifyParentViaPush(convertBooleanToPrimative(tsc.getNotifyParentViaPush()));
        sc.setNotifyThirdPartyViaEmail(convertBooleanToPrimative(tsc.getNotifyThirdPartyViaEmail()));
        sc.setThirdPartyEmail(tsc.getThirdPartyEmail());
        sc.setTimezone(tsc.getTimezone());
        sc.setWeekDaysToFire(toWeekdays(tsc.getDaysToFire()));
        return sc;
    }

    /**
     * Builds the request to add a schedule check. Unlike toTScheduleCheck, it sets neither the id
     * nor the timezone.
     */
    public static TAddScheduleCheckRequest toTAddScheduleCheckRequest(ScheduleCheck sc){
        TAddScheduleCheckRequest tsc = new TAddScheduleCheckRequest();
        tsc.setAssetId(sc.getAssetId());
        tsc.setDirection(toTAlertDirection(sc.getAlertDirection()));
        tsc.setTimeToFire(sc.getTimeToFire());
        tsc.setLandmarkId(sc.getLandmarkId());
        tsc.setNotifyParentViaEmail(sc.isNotifyParentViaEmail());
        tsc.setNotifyParentViaSMS(sc.isNotifyParentViaSMS());
        tsc.setNotifyParentViaPush(sc.isNotifyParentViaPush());
        tsc.setNotifyThirdPartyViaEmail(sc.isNotifyThirdPartyViaEmail());
        tsc.setThirdPartyEmail(sc.getThirdPartyEmail());
        tsc.setDaysToFire(toTweekdays(sc.getWeekDaysToFire()));
        return tsc;
    }

    /**
     * Mirrors toScheduleCheck in the other direction and copies the id and timezone as well.
     */
    public static TScheduleCheck toTScheduleCheck(ScheduleCheck sc){
        TScheduleCheck tsc = new TScheduleCheck();
        tsc.setId(sc.getId());
        tsc.setAssetId(sc.getAssetId());
        tsc.setDirection(toTAlertDirection(sc.getAlertDirection()));
        tsc.setTimeToFire(sc.getTimeToFire());
        tsc.setLandmarkId(sc.getLandmarkId());
        tsc.setNotifyParentViaEmail(sc.isNotifyParentViaEmail());
        tsc.setNotifyParentViaSMS(sc.isNotifyParentViaSMS());
        tsc.setNotifyParentViaPush(sc.isNotifyParentViaPush());
        tsc.setNotifyThirdPartyViaEmail(sc.isNotifyThirdPartyViaEmail());
        tsc.setThirdPartyEmail(sc.getThirdPartyEmail());
        tsc.setTimezone(sc.getTimezone());
        tsc.setDaysToFire(toTweekdays(sc.getWeekDaysToFire()));
        return tsc;
    }

    /**
     * A null list gives an empty list, never null. Each item is converted in order with
     * toScheduleCheck.
     */
    public static List<ScheduleCheck> toScheduleCheckList(TScheduleCheckList list){
        List<ScheduleCheck> result = new ArrayList<ScheduleCheck>();
        if(list!=null){
            for(TScheduleCheck t : list.getItems()){
                result.add(toScheduleCheck(t));
            }
        }
        return result;
    }

    public static TAlertDirection toTAlertDirection(AlertDirection d){
        // The mapping goes through the string forms, so each AlertDirection's toString must be a
        // value that TAlertDirection.fromValue accepts.
        return TAlertDirection.fromValue(d.toString());
    }
    public static AlertDirection toAlertDirection(TAlertDirection d){
        // The reverse mapping uses valueOf on the transfer value's toString, so that string must
        // equal an AlertDirection constant name.
        return AlertDirection.valueOf(d.toString());
    }

    /**
     * Weekdays are matched by constant name and kept in input order, for example a list of two
     * days gives two TWeekday entries in that order.
     */
    public static List<TWeekday> toTweekdays(Collection<Weekday> w){
        List<TWeekday> result = new ArrayList<TWeekday>();
        for(Weekday d : w){
            result.add(TWeekday.fromValue(d.name()));
        }
        return result;
    }

    /**
     * Reverse of toTweekdays. Each TWeekday name must also be a Weekday constant name, because
     * valueOf is used.
     */
    public static Collection<Weekday> toWeekdays(Collection<TWeekday> w){
        List<Weekday> result = new ArrayList<Weekday>();
        for(TWeekday d : w){
            result.add(Weekday.valueOf(d.name()));
        }
        return result;
    }

    public static boolean convertBooleanToPrimative(Boolean b){
        // Null maps to false instead of failing on unboxing: null gives false, TRUE gives true,
        // FALSE gives false.
        return Boolean.TRUE.equals(b);
    }

    @Nullable
    public static Accuracy toAccuracy(TAccuracy a){
        Accuracy acc = null;
        if(a!=null){
            acc = new Accuracy();
            acc.setAngle(a.getAngle());
            acc.setConfidence(a.getConfidence());
            acc.setMajorRadius(a.getMajorRadius());
            acc.setMinorRadius(a.getMinorRadius());
        }
        return acc;
    }

    @Nullable
    public static Address toAddress(TAddress a){
        Address add = null;
        if(a!=null){
            add = new Address();
            add.setStreetaddr(a.getStreetaddr());
            add.setCity(a.getCity());
            add.setState(a.getState());
            add.setZipcode(a.getZipcode());
        }
        return add;
    }

    @Nullable
    public static ScheduleCheckEvent toScheduleCheckEvent(TScheduleCheckEvent e){
        ScheduleCheckEvent sce = null;
        if(e!=null){
            sce = new ScheduleCheckEvent();
            sce.setLandmarkId(e.getLandmarkId());
            sce.setLandmarkName(e.getLandmarkName());
            sce.setNearLandmark(e.getNearLandmark());
            sce.setScheduleCheckId(e.getScheduleCheckId());
        }
        return sce;
    }

    @Nullable
    public static OnDemandLocateEvent toOnDemandLocateEvent(TOnDemandLocateEvent e){
        // Only the requested time is carried over.
        return e == null ? null : new OnDemandLocateEvent(e.getRequestedTime());
    }

    @Nullable
    public static LongLat toLongLat(TLongLat ll){
        // Both coordinates are read through longValue before building the model LongLat, with
        // longitude passed first.
        return ll == null ? null : new LongLat(ll.getLongitude().longValue(), ll.getLatitude().longValue());
    }

    @Nullable
    public static LocateData toLocateData(TLocateData td){
        // Observed time is in seconds on the transfer object and becomes a Date in milliseconds,
        // for example 1500 becomes 1,500,000 ms. The nested accuracy, coordinates and address each
        // go through their own null-tolerant converter.
        return td == null ? null : new LocateData(new Date(td.getObservedTime().longValue()*1000L), toLongLat(td.getLongLat()), toAccuracy(td.getAccuracy()), toAddress(td.getReverseGeocodedAddress()));
    }

    @Nullable
    public static LocateError toLocateError(TLocateError le){
        // A present error with no error code is treated as no error. Otherwise the code's string
        // form is stored, and toTLocateError later parses that string back.
        return (le == null || le.getLocationErrorCode() == null) ? null : new LocateError(le.getLocationErrorCode().toString());
    }

    @Nullable
    public static LocationHistory toLocationHistory(TLocationEvent e){
        LocationHistory locationHistory = null;

        if(e!=null){

            LocateData locateData = null;
            LocateError locateError = null;

            // Without a data container, both the locate data and the locate error stay null, but
            // the history entry is still built.
            if (e.getData() != null) {
                locateData = toLocateData(e.getData().getLocateData());
                locateError = toLocateError(e.getData().getLocateError());
            }

            // The asset id and recorded date are unboxed directly. The recorded date is converted
            // from seconds to milliseconds in the same way as the observed time.
            locationHistory = new LocationHistory(
                    e.getAssetId().longValue(),
                    e.getAssetName(),
                    new Date(e.getDateRecorded().longValue()*1000L),
                    locateData,
                    locateError
            );
        }

        return locationHistory;
    }

    @Nullable
    public static TLocationEvent toTLocationEvent(LocationHistory h){
        TLocationEvent tLocationEvent = null;
        if(h!=null){
            tLocationEvent = new TLocationEvent();
            tLocationEvent.setAssetId(h.getAssetId());
            tLocationEvent.setAssetName(h.getAssetName());
            tLocationEvent.setData(toTLocateContainer(h));
            // Dividing milliseconds by 1000 drops any fraction of a second, for example 1999 ms
            // becomes 1 s. A round trip through toLocationHistory therefore keeps only whole
            // seconds.
            tLocationEvent.setDateRecorded(h.getRecordedDate().getTime()/1000L);
        }
        return tLocationEvent;
    }

    @Nullable
    public static TLocateContainer toTLocateContainer(LocationHistory h){
        TLocateContainer container = null;
        if(h!=null){
            container = new TLocateContainer();
            // Both the locate data and the locate error are copied into the container.
            container.setLocateData(toTLocateData(h.getLocateData()));
            // The error goes through its own converter, which returns null when the history holds
            // no error.
            container.setLocateError(toTLocateError(h.getLocateError()));
        }
        return container;
    }

    @Nullable
    public static TLocateData toTLocateData(LocateData d){
        TLocateData tData = null;
        if(d!=null){
            // Each nested part may be null, because the converters it calls pass null through.
            tData = new TLocateData();
            tData.setAccuracy(toTAccuracy(d.getAccuracy()));
            tData.setLongLat(toTLongLat(d.getLongLat()));
            tData.setReverseGeocodedAddress(toTAddress(d.getReverseGeocodedAddress()));
            // the transfer object holds the observed time in seconds
            tData.setObservedTime(d.getObservedTime().getTime()/1000L);
        }
        return tData;
    }

    @Nullable
    public static TAccuracy toTAccuracy(Accuracy a){
        TAccuracy tAccuracy = null;
        if(a!=null){
            tAccuracy = new TAccuracy();
            tAccuracy.setAngle(a.getAngle());
            tAccuracy.setConfidence(a.getConfidence());
            tAccuracy.setMajorRadius(a.getMajorRadius());
            tAccuracy.setMinorRadius(a.getMinorRadius());
        }
        return tAccuracy;
    }

    @Nullable
    public static TLongLat toTLongLat(LongLat ll){
        TLongLat tLongLat = null;
        if(ll!=null){
            tLongLat = new TLongLat();
            tLongLat.setLatitude(ll.getLatitude());
            tLongLat.setLongitude(ll.getLongitude());
        }
        return tLongLat;
    }

    @Nullable
    public static TAddress toTAddress(Address a){
        TAddress tAddress = null;
        if(a!=null){
            tAddress = new TAddress();
            tAddress.setStreetaddr(a.getStreetaddr());
            tAddress.setCity(a.getCity());
            tAddress.setState(a.getState());
            tAddress.setZipcode(a.getZipcode());
        }
        return tAddress;
    }

    @Nullable
    public static TLocateError toTLocateError(LocateError e){
        TLocateError tLocateError = null;
        if(e!=null){
            tLocateError = new TLocateError();
            // The stored error string is parsed with valueOf, so it must match a name valueOf
            // accepts. Strings from toLocateError are the code's toString.
            tLocateError.setLocationErrorCode(TLocationErrorCode.valueOf(e.getLocationError()));
        }
        return tLocateError;
    }

    @Nullable
    public static HistoryHolder toHistoryHolder(TLocationEventList l){
        List<LocationHistory> history =  new ArrayList<LocationHistory>();
        // A null item list leaves the history empty. Each event is converted in order, and a null
        // event becomes a null entry in the list.
        if(l.getItems()!=null && l.getItems().size()>=0){
            for(TLocationEvent t : l.getItems()){
                history.add(toLocationHistory(t));
            }
        }
        // The converted list is placed directly into the holder's public history field.
        HistoryHolder holder = new HistoryHolder();
        holder.history = history;
        return holder;
    }
}
