/*
 * Turns the v1 server JSON into the app's models: account data, location history entries and
 * dates. Each public parse method catches JSONException itself, logs it, reports it to
 * CrashManager and returns null instead of throwing. Callers must therefore handle a null result.
 * Dates are parsed and written by DateUtil in the v1 format. A nested locate result goes to the
 * inherited getLocateData or getLocateError.
 */
package com.fenlazo.finder.android.core.model.finderapimodel_v1;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocateError;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.ScheduleCheckEvent;
import com.fenlazo.finder.android.core.model.json.JsonModelTranslator;
import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.util.debug.Log;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON translator of the finder API v1: its DTOs live under com.cydalix.finder.core.v1 and its
 * dates travel in the v1 JSON date format (DateUtil).
 */
public class ModelTranslator extends JsonModelTranslator {

    /** A TAccountData: the account's e-mail and time zone (and its id when the server sends one). */
    @Override
    public AccountData getAccountData(JSONObject jsonObject) {
        // Stays null when the JSON cannot be read.
        AccountData accountData = null;
        try {
            // The id is optional: a missing key or a JSON null both give a null Long, so
            // {"id":null} is not an error.
            Long id = jsonObject.has("id") && !jsonObject.isNull("id") ? jsonObject.getLong("id") : null;
            accountData = new AccountData(id, getJsonString(jsonObject, "email"), getJsonString(jsonObject, "timezone"));
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }
        return accountData;
    }

    /**
     * A TLocationEvent: the asset, the time recorded, and its locate result, which holds either the
     * locate data or the locate error; a schedule check event adds the place it was checked against.
     */
    @Override
    public LocationHistory getLocationHistory(JSONObject jsonObject) {
        LocationHistory history = null;
        try {
            // assetId is required. If it is missing, getLong throws and the whole entry becomes
            // null, while the other fields here may be absent.
            long assetId = jsonObject.getLong("assetId");
            String assetName = getJsonString(jsonObject, "assetName");
            // Null when the key is absent or the date fails to parse, in which case the error is
            // logged and reported.
            Date recorded = getDateFromJson(jsonObject, "dateRecorded");
            LocateData locateData = null;
            LocateError locateError = null;
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                JSONObject data = result.optJSONObject("data");
                JSONObject error = result.optJSONObject("error");
                // data wins when the result holds both data and error. When it holds neither, both
                // stay null.
                if (data != null) {
                    locateData = getLocateData(data);
                } else if (error != null) {
                    locateError = getLocateError(error);
                }
            }
            ScheduleCheckEvent scheduleCheckEvent = null;
            JSONObject event = jsonObject.optJSONObject("scheduleCheckEvent");
            // The opt calls fill in defaults: a missing landmarkId or scheduleCheckId gives 0, a
            // missing nearLandmark gives false, and a missing landmarkName gives null.
            if (event != null) {
                scheduleCheckEvent = new ScheduleCheckEvent(assetId, assetName, recorded,
                        event.optLong("landmarkId"), event.optString("landmarkName", null),
                        event.optLong("scheduleCheckId"), event.optBoolean("nearLandmark"));
            }
            history = new LocationHistory(assetId, assetName, recorded, locateData, locateError, scheduleCheckEvent);
            // Copies the checked place's name onto the history entry itself.
            if (scheduleCheckEvent != null) {
                history.setLandmarkName(scheduleCheckEvent.getLandmarkName());
            }
        } catch (JSONException je) {
            Log.e("caught json exception: " + je.getMessage(), je);
            CrashManager.caught(je);
        }
        return history;
    }

    /** The locate data's observed time. */
    @Override
    public Date getDateFromJson(JSONObject jsonObject) {
        // The one-argument overload always reads the observedTime key.
        return getDateFromJson(jsonObject, "observedTime");
    }

    @Override
    public String getJsonFromDate(Date date) {
        return DateUtil.javaDateToV1Json(date);
    }

    @Override
    public String getTargetPackage() {
        return "com.cydalix.finder.core.v1";
    }

    /**
     * A parse failure is logged and reported, then gives null rather than an exception.
     */
    private Date getDateFromJson(JSONObject jsonObject, String key) {
        try {
            return DateUtil.v1JsonDateToJava(jsonObject.optString(key, null));
        } catch (ParseException pe) {
            Log.e("caught parse exception: " + pe.getMessage(), pe);
            CrashManager.caught(pe);
            return null;
        }
    }
}
