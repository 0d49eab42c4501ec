/*
 * Converts the app's location, landmark, address, schedule and signup models to and from org.json
 * objects. Readers catch JSONException, log it, report it to CrashManager and return null. Nested
 * readers do the same, so a bad inner object usually leaves one field null rather than the parent.
 * Writers tag each object with a "class" value built from getTargetPackage plus a fixed suffix.
 * Subclasses supply that package, date conversion in both directions, and the account-data and
 * location-history readers.
 */
package com.fenlazo.finder.android.core.model.json;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Accuracy;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.AlertDirection;
import com.fenlazo.finder.android.core.model.GeocodeMatch;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocateError;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;
import com.fenlazo.finder.android.core.util.WeekdaysUtil;
import com.fenlazo.util.debug.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModelTranslator {

    /**
     * A missing "coord" or "address" key makes the whole match null. A malformed inner object only
     * nulls its own part, because getLongLat and getAddress catch their own errors.
     */
    public GeocodeMatch getGeocodeMatch(JSONObject jsonObject) {
        GeocodeMatch g = null;

        try {
            LongLat l = getLongLat(jsonObject.getJSONObject("coord"));
            Address a = getAddress(jsonObject.getJSONObject("address"));
            g = new GeocodeMatch(a, l);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return g;
    }

    public abstract AccountData getAccountData(JSONObject jsonObject);

    public abstract LocationHistory getLocationHistory(JSONObject jsonObject);

    public Address getAddress(JSONObject jsonObject) {

        // A null input returns null; getLocateData relies on this when there is no
        // reverseGeocodedAddress.
        if (jsonObject == null) {
            return null;
        }

        try {
            // Street, city and state go through getJsonString, so a missing or JSON-null value
            // becomes Java null. Zipcode and country use getString, so a missing one throws and
            // the whole address comes back null.
            String streetaddr = getJsonString(jsonObject, "streetaddr");
            String city = getJsonString(jsonObject, "city");
            String state = getJsonString(jsonObject, "state");
            String zipcode = jsonObject.getString("zipcode");
            String country = jsonObject.getString("country");
            return new Address(streetaddr, city, state, zipcode, country);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return null;
    }

    public LongLat getLongLat(JSONObject jsonObject) {
        LongLat longLat = null;

        try {
            // Both values are read with getLong, so any fractional part of the JSON number is
            // dropped. The constructor takes longitude first.
            long latitude = jsonObject.getLong("latitude");
            long longitude = jsonObject.getLong("longitude");
            longLat = new LongLat(longitude, latitude);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return longLat;
    }

    public Accuracy getAccuracy(JSONObject jsonObject) {
        Accuracy accuracy = null;

        try {
            // All four keys are required; a missing one makes the result null.
            int majorRadius = jsonObject.getInt("majorRadius");
            int minorRadius = jsonObject.getInt("minorRadius");
            double confidence = jsonObject.getDouble("confidence");
            double angle = jsonObject.getDouble("angle");
            accuracy = new Accuracy(majorRadius, minorRadius, confidence, angle);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return accuracy;
    }

    public JSONObject getJSONObject(Accuracy accuracy) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            // The tag is the package plus a suffix: a target package "a.b" gives
            // "a.b.dto.location.TAccuracy". Every writer here follows the same pattern.
            jsonObject.put("class", getTargetPackage() + ".dto.location.TAccuracy");
            jsonObject.put("angle", accuracy.getAngle());
            jsonObject.put("confidence", accuracy.getConfidence());
            jsonObject.put("majorRadius", accuracy.getMajorRadius());
            jsonObject.put("minorRadius", accuracy.getMinorRadius());
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
            jsonObject = null;
        }

        return jsonObject;

    }

    public LocateError getLocateError(JSONObject jsonObject) {
        LocateError error = null;
        try {
            String errorCode = jsonObject.getString("locationErrorCode");
            error = new LocateError(errorCode);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }
        return error;
    }

    public LocateData getLocateData(JSONObject jsonObject) {
        LocateData locateData = null;

        try {
            // Accuracy and longLat are required and throw here, making the whole result null.
            // reverseGeocodedAddress is optional: optJSONObject returns null when it is absent,
            // and getAddress passes that null through.
            JSONObject ajo = jsonObject.getJSONObject("accuracy");
            JSONObject llo = jsonObject.getJSONObject("longLat");
            JSONObject alo = jsonObject.optJSONObject("reverseGeocodedAddress");

            // The date is read by the subclass from the top-level object, not from a nested one.
            Date date = getDateFromJson(jsonObject);
            LongLat longLat = getLongLat(llo);
            Accuracy accuracy = getAccuracy(ajo);
            Address address = getAddress(alo);

            locateData = new LocateData(date, longLat, accuracy, address);
        } catch (JSONException je) {
            CrashManager.caught(je);
            Log.e("caught json exception: " + je.getMessage(), je);
        }

        return locateData;
    }

    public JSONObject getJSONObject(LocateData locateData) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("class", getTargetPackage() + ".dto.location.TLocateData");
            // org.json's put with a null value removes the key, so a missing accuracy or longLat
            // is simply left out. The address writer always returns a value, JSONObject.NULL when
            // absent, so "reverseGeocodedAddress" is always present.
            jsonObject.put("accuracy", locateData.getAccuracy() == null ? null : getJSONObject(locateData.getAccuracy()));
            jsonObject.put("longLat", locateData.getLongLat() == null ? null : getJSONObject(locateData.getLongLat()));
            jsonObject.put("reverseGeocodedAddress", getJSONObject(locateData.getReverseGeocodedAddress()));
            jsonObject.put("observedTime", getJsonFromDate(locateData.getObservedTime()));
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
            jsonObject = null;
        }

        return jsonObject;
    }

    public Landmark getLandmark(JSONObject jobj) {
        Landmark landmark = null;

        try {
            landmark = new Landmark();

            // Location and address are optional and only set when present. Id and name are
            // required; if either is missing, the partly built landmark is discarded by the catch.
            JSONObject locationJson = jobj.optJSONObject("location");
            if (locationJson != null) {
                landmark.setLocation(getLongLat(locationJson));
            }

            JSONObject addressJson = jobj.optJSONObject("address");
            if (addressJson != null) {
                landmark.setAddress(getAddress(addressJson));
            }

            landmark.setId(jobj.getLong("id"));
            landmark.setName(jobj.getString("name"));
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
            landmark = null;
        }
        return landmark;
    }

    public JSONObject getJSONObject(Landmark landmark) {
        JSONObject jobj = null;

        try {
            jobj = new JSONObject();
            jobj.put("class", getTargetPackage() + ".dto.TLandmark");

            // Location and address are written only when set. The address value can still be
            // JSONObject.NULL if serialising it fails.
            if (landmark.getLocation() != null) {
                jobj.put("location", getJSONObject(landmark.getLocation()));
            }


            if (landmark.getAddress() != null) {
                jobj.put("address", getJSONObject(landmark.getAddress()));
            }

            jobj.put("id", landmark.getId());
            jobj.put("name", landmark.getName());
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
            jobj = null;
        }

        return jobj;
    }

    /**
     * Returns JSONObject.NULL when the address is null or cannot be serialized.
     */
    public Object getJSONObject(Address address) {
        // JSONObject.NULL is returned instead of Java null because put keeps a JSONObject.NULL
        // value, whereas a Java null would remove the key.
        if (address != null) {

            try {
                JSONObject jobj = new JSONObject();
                jobj.put("class", getTargetPackage() + ".dto.TAddress");
                jobj.put("streetaddr", address.getStreetaddr());
                jobj.put("city", address.getCity());
                jobj.put("state", address.getState());
                jobj.put("zipcode", address.getZipcode());
                jobj.put("country", address.getCountry());
                return jobj;
            } catch (JSONException je) {
                Log.e("caught json exception: " + je.getMessage(), je);
                CrashManager.caught(je);
            }
        }

        return JSONObject.NULL;
    }

    public JSONObject getJSONObject(LongLat longLat) {
        JSONObject jobj = null;

        try {
            jobj = new JSONObject();
            jobj.put("class", getTargetPackage() + ".dto.TLongLat");
            jobj.put("latitude", longLat.getLatitude());
            jobj.put("longitude", longLat.getLongitude());
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
            jobj = null;
        }

        return jobj;
    }

    public ScheduleCheck getScheduleCheck(JSONObject scheduleCheckJson) {
        ScheduleCheck scheduleCheck = null;

        try {

            // Id, assetId, landmarkId, daysToFire, timeToFire, timezone and direction are
            // required. The notify flags default to false and thirdPartyEmail defaults to null.
            // Direction must name an AlertDirection constant: valueOf throws
            // IllegalArgumentException otherwise, and that exception passes the JSONException
            // catch to the caller.
            long id = scheduleCheckJson.getLong("id");
            long assetId = scheduleCheckJson.getLong("assetId");
            long landmarkId = scheduleCheckJson.getLong("landmarkId");
            scheduleCheck = new ScheduleCheck(id, assetId, landmarkId,
                    WeekdaysUtil.getSetOfWeekdays(scheduleCheckJson.getJSONArray("daysToFire")),
                    scheduleCheckJson.getInt("timeToFire"),
                    scheduleCheckJson.optBoolean("notifyParentViaEmail", false),
                    scheduleCheckJson.optBoolean("notifyParentViaSMS", false),
                    scheduleCheckJson.optBoolean("notifyParentViaPush", false),
                    scheduleCheckJson.optBoolean("notifyThirdPartyViaEmail", false),
                    scheduleCheckJson.optString("thirdPartyEmail", null),
                    scheduleCheckJson.getString("timezone"),
                    AlertDirection.valueOf(scheduleCheckJson.getString("direction")));
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return scheduleCheck;
    }

    public SignupPhoneDetails getSignupPhoneDetails(JSONObject signupDetailJson) {
        SignupPhoneDetails signupDetails = null;

        try {
            // The three flags default to false when absent. "available" must name a
            // ServiceAvailable constant, and a missing "mdn" makes the result null.
            boolean alreadyBilledForQA = signupDetailJson.optBoolean("alreadyBilled");
            SignupPhoneDetails.ServiceAvailable serviceAvailable = SignupPhoneDetails.ServiceAvailable.valueOf(signupDetailJson.getString("available"));
            boolean highQualityLocatable = signupDetailJson.optBoolean("highQualityLocatable");
            boolean lowQualityLocatable = signupDetailJson.optBoolean("lowQualityLocatable");
            String mdn = signupDetailJson.getString("mdn");

            signupDetails = new SignupPhoneDetails(alreadyBilledForQA, serviceAvailable, highQualityLocatable, lowQualityLocatable, mdn);
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return signupDetails;
    }

    public JSONObject getJSONObject(ScheduleCheck scheduleCheck) {
        // Unlike the other writers, this object is created before the try and is returned even if
        // a put fails. A caller can therefore get a partly filled object rather than null.
        JSONObject scheduleCheckJson = new JSONObject();

        try {
            scheduleCheckJson.put("class", getTargetPackage() + ".dto.alert.TScheduleCheck");
            scheduleCheckJson.put("id", scheduleCheck.getId());
            scheduleCheckJson.put("assetId", scheduleCheck.getAssetId());
            scheduleCheckJson.put("landmarkId", scheduleCheck.getLandmarkId());
            scheduleCheckJson.put("notifyParentViaEmail", scheduleCheck.isNotifyParentViaEmail());
            scheduleCheckJson.put("notifyParentViaSMS", scheduleCheck.isNotifyParentViaSMS());
            scheduleCheckJson.put("notifyThirdPartyViaEmail", scheduleCheck.isNotifyThirdPartyViaEmail());
            scheduleCheckJson.put("thirdPartyEmail", scheduleCheck.getThirdPartyEmail());
            // Time, timezone and weekdays all come from the model's finder-timezone getters, so
            // the three are written in the same zone.
            scheduleCheckJson.put("timeToFire", scheduleCheck.getTimeToFireInFinderTimezone());
            scheduleCheckJson.put("timezone", scheduleCheck.getFinderTimezoneString());
            scheduleCheckJson.put("direction", scheduleCheck.getAlertDirection().toString());
            scheduleCheckJson.put("daysToFire", WeekdaysUtil.getJsonWeekdays(scheduleCheck.getWeekdaysToFireInFinderTimezone()));
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }

        return scheduleCheckJson;
    }

    /**
     * Subclasses choose the date wire format; getDateFromJson receives the whole enclosing object.
     */
    public abstract Date getDateFromJson(JSONObject jsonObject);

    public abstract String getJsonFromDate(Date date);

    public abstract String getTargetPackage();

    protected String getJsonString(JSONObject jobj, String key) throws JSONException {
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // gives Java null where getString would throw on a missing key.
        return jobj.isNull(key) ? null : jobj.getString(key);
    }
}
