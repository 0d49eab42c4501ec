/*
 * Fills in locality, admin area and country code for trip start and end points by querying the
 * trips table and calling the platform Geocoder. Each point's *_geo_status column tracks progress.
 * Rows with status >= 0 and nonzero coordinates are pending. A full result sets the status to -1
 * so later queries skip the point, and a partial result raises it by one. setLocale resets every
 * status to zero and every name to null when the display language changes, so the next
 * geocodeTrips call looks all names up again. Each write holds the lock given by the caller.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;

import com.talvario.sdk.util.Sp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks up place names for the start and end points of stored trips with the system Geocoder
 * and writes them to the trips table.
 */
public class GeocodeManager {

    private static final String TAG = "GeocodeManager";

    private final Model model;
    /**
     * Supplied by the caller and held around each write to trips, so these writes are serialized
     * with any other code synchronizing on the same object.
     */
    private final Object lock;

    public GeocodeManager(Model model, Object lock) {
        this.model = model;
        this.lock = lock;
    }

    private SQLiteDatabase getDatabase() {
        return TripDatabaseHelper.getInstance(model.getContext());
    }


    /** does a synchronous network lookup to convert lat/lon of start/end of pending trips into
     * named regions.
     */
    public void geocodeTrips() {
        // The outer loop runs twice, once per endpoint, and the prefix builds column names such as
        // start_lat and end_geo_status.
        String[] startEnd = new String[]{"start", "end"};
        int suc=0;
        int total=0;
        /*
         * Geocoder lookups block, so this must be run in a background thread.
         */
        Geocoder geocoder = null;
        // The Geocoder is created lazily on the first pending point, so none is built when nothing
        // needs a lookup.
        for (String str :  startEnd) {
            Cursor cursor = null;

            ArrayList<Place> list = new ArrayList<Place>();
            // Rows are copied into list first, so the cursor is closed before any slow network
            // lookup begins.
            try {
                // A zero latitude or longitude counts as missing, and status -1 marks a finished
                // point, so both are excluded.
                cursor = getDatabase().query("trips",
                                             new String[] { "drive_id",
                                                            str + "_geo_status",
                                                            str + "_lat",
                                                            str + "_lon" },
                                             str+"_geo_status>=0 and " + str + "_lat!=0 and " + str + "_lon!=0",
                                             null,
                                             null,
                                             null,
                                             null, // orderBy
                                             null); // limit

                while (cursor.moveToNext()) {
                    Place p = new Place(cursor.getString(0), cursor.getInt(1), cursor.getDouble(2), cursor.getDouble(3));
                    list.add(p);
                }
            } catch (Exception e) {
                CLog.e(TAG, "update - reading", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            for (Place place : list) {
                total++;
                try {
                    if (geocoder == null) {
                        geocoder = new Geocoder(model.getContext());
                    }
                    // blocks
                    List<Address> result = geocoder.getFromLocation(place.lat, place.lon, 10);

                    //parse addresses
                    if (result != null && !result.isEmpty()) {

                        String locality = null;
                        String state = null;
                        String country = null;

                        // Keeps the first non-null value of each field across up to 10 addresses,
                        // so later addresses only fill gaps.
                        for (Address address : result) {
                            if (locality == null) {
                                locality = address.getLocality();
                            }
                            if (state == null) {
                                state = address.getAdminArea();
                            }
                            if (country == null) {
                                country = address.getCountryCode();
                            }
                        }
                        ContentValues args = new ContentValues(3);
                        if (locality != null) {
                            args.put(str + "_geo_locality", locality);
                        }
                        if (state != null) {
                            args.put(str + "_geo_admin_area", state);
                        }
                        if (country != null) {
                            // Only the code CA is replaced, by the name Canada; other country
                            // codes are stored as returned.
                            if ("CA".equals(country)) {
                                country = "Canada";
                            }
                            args.put(str + "_geo_country_code", country);
                        }
                        // With all three names found, status -1 removes the point from future
                        // queries. Otherwise the status rises by one, e.g. 0 becomes 1, partial
                        // names are still written, and the point stays pending.
                        if (locality != null && state != null && country != null) {
                            args.put(str + "_geo_status", -1);
                            suc++;
                            CLog.d(TAG, "updated geocode " + place);
                        } else {
                            CLog.d(TAG, "partial geocode " + country + " " + state + " " + locality);
                            args.put(str + "_geo_status", place.status + 1);
                        }
                        synchronized (lock) {
                            //update sqlite
                            SQLiteDatabase db = getDatabase();
                            // Keyed by drive_id; the update carries only the columns that were
                            // found plus the status.
                            db.update("trips", args, "drive_id = ?", new String[]{"" + place.driveId});
                        }
                    } else {
                        // A null or empty result writes nothing, so the status stays the same and
                        // the point is tried again on the next call.
                        CLog.i(TAG, "geo lookup failed for lat=" + place.lat + " lon=" + place.lon);
                    }
                } catch (IOException e) {
                    // An IOException skips only this point, and the loop continues with the next
                    // one.
                    CLog.w(TAG, "update " + e.getMessage());
                }
            }
        }
        // suc counts fully geocoded points and total counts every pending point across both
        // passes.
        CLog.d(TAG, "update " + suc + "/" + total);
    }

    public class Place {
        final String driveId;
        final int status;
        final double lat;
        final double lon;
        public Place(String driveId, int status, double lat, double lon) {
            this.driveId = driveId;
            this.status = status;
            // Coordinates are cut to four decimals by truncating toward zero, e.g. 37.123456
            // becomes 37.1234 and -122.98765 becomes -122.9876.
            this.lat = (roundCoordinate(lat));
            this.lon = (roundCoordinate(lon));
        }


        private double roundCoordinate(double v) {
            int p = (int) (v*10000);
            return p/10000.0;
        }

        @Override
        public String toString() {
            return "Place{" +
                    "driveId='" + driveId + '\'' +
                    ", status=" + status +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    '}';
        }
    }

    /**
     * If the default locale changes to a new language, reset *_geo_status to zero so that we re-read
     * the location names and display them in the correct language after using
     * {@link #geocodeTrips()}
     */
    public void setLocale(Locale locale) {
        if (locale == null) {
            CLog.w(TAG, "No default locale");
            return;
        }
        String currentLocale = locale.getDisplayLanguage();
        if (currentLocale == null) {
            CLog.w(TAG, "No display language");
            return;
        }
        String previousLocale = Sp.get()
                .getString("com.talvario.drivewell.GEOCODED_LANGUAGE", null);

        // Stored names are kept when the language matches the one recorded at the last reset; a
        // null stored value counts as a change.
        if (previousLocale != null && previousLocale.equals(currentLocale)) {
            CLog.v(TAG, "Display language unchanged " + currentLocale);
            return;
        }

        CLog.i(TAG, "User changed language to " + currentLocale);
        // The new language is saved before the table is reset, and apply writes it asynchronously.
        Sp.get().edit()
                .putString("com.talvario.drivewell.GEOCODED_LANGUAGE", currentLocale).apply();

        // previous trips need to have names recalculated
        synchronized (lock) {
            ContentValues values = new ContentValues();
            values.put("start_geo_status", 0);
            values.putNull("start_geo_locality");
            values.putNull("start_geo_admin_area");
            values.putNull("start_geo_country_code");
            values.put("end_geo_status", 0);
            values.putNull("end_geo_locality");
            values.putNull("end_geo_admin_area");
            values.putNull("end_geo_country_code");
            // No where clause, so every trip row returns to status 0 with null names and is picked
            // up again by geocodeTrips.
            getDatabase().update("trips", values, null, null);
        }
    }
}
