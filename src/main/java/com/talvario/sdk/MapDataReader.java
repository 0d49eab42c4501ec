/*
 * Turns stored trip data into objects ready for drawing on a map. getScoredDrive reads a GZIP
 * results file from the app's "results" directory and hands its JSON text to parseScoredDrive,
 * which builds waypoints, a polyline route and a bounding box into a MapScoredTrip.
 * getPendingDrive streams a file with one location per line from the "pending" directory, gzipped
 * or plain, into a route, a bounding box and the last 250 valid locations. All three methods share
 * the one Gson built in the constructor, and each returns null rather than throwing when data
 * cannot be read or parsed.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.BoundingBox;
import com.talvario.sdk.types.CompressionType;
import com.talvario.sdk.types.DateDeserializer;
import com.talvario.sdk.types.DateSerializer;
import com.talvario.sdk.types.LatLng;
import com.talvario.sdk.types.MapEvent;
import com.talvario.sdk.types.MapEventDeserializer;
import com.talvario.sdk.types.MapScoredTrip;
import com.talvario.sdk.types.MapUnscoredTrip;
import com.talvario.sdk.types.MapWaypoint;
import com.talvario.sdk.types.SimpleLocation;
import com.talvario.sdk.types.TimeZoneDeserializer;
import com.talvario.sdk.types.TimeZoneSerializer;
import com.talvario.sdk.types.TripResultsJson;
import com.talvario.sdk.util.FileUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

public class MapDataReader {

    private static final String TAG = "MapDataReader";

    /**
     * Used only to look up the pending and results directories through getDir.
     */
    final Context context;
    final Gson gson;

    /**
     * Builds the shared Gson. Date and TimeZone each get both a deserializer and a serializer, and
     * MapEvent gets a custom deserializer so that events inside map data decode through it. The
     * underscore naming policy makes a camel-case field such as maxSpeed read the JSON key
     * max_speed. Fields already written in snake case match their keys unchanged.
     */
    public MapDataReader(Context context) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
        gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneDeserializer());
        gsonBuilder.registerTypeAdapter(TimeZone.class, new TimeZoneSerializer());
        gsonBuilder.registerTypeAdapter(MapEvent.class, new MapEventDeserializer());
        gson = gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        this.context = context;
    }

    /**
     * Parses one results JSON document into a MapScoredTrip. Waypoints without a timestamp are
     * dropped entirely, so they add nothing to the waypoint list, the route or the bounds. Any
     * exception is logged and yields null, including a null waypoints or events array, so callers
     * must handle a null trip.
     */
    public MapScoredTrip parseScoredDrive(@NonNull String driveID, @NonNull String str) {
        try {
            float min_latitude;
            float min_longitude;
            float max_latitude;
            float max_longitude;
            ArrayList<MapWaypoint> waypoints = new ArrayList<MapWaypoint>();
            ArrayList<LatLng> route = new ArrayList<LatLng>();
            boolean first_point = true;
            // The bounds start at zero and are replaced by the first kept waypoint. With no kept
            // waypoints the box stays at 0,0,0,0.
            min_latitude = 0.0F;
            min_longitude = 0.0F;
            max_latitude = 0.0F;
            max_longitude = 0.0F;
            TripResultsJson.JsonMapData mapData = gson.fromJson(str, TripResultsJson.JsonMapData.class);
            for (TripResultsJson.JsonWaypoint jsonWP: mapData.waypoints) {
                if (jsonWP.ts == null) {
                    continue;
                }
                MapWaypoint mp = new MapWaypoint(jsonWP.lat,
                        jsonWP.lon,
                        jsonWP.ts,
                        jsonWP.avg_moving_speed_kmh,
                        jsonWP.max_speed_kmh,
                        jsonWP.speed_limit_kmh,
                        jsonWP.phone_motion, jsonWP.display_code, jsonWP.prepended);
                waypoints.add(mp);
                route.add(new LatLng(jsonWP.lat, jsonWP.lon));
                // Seeding from the first point stops the zero starting values from widening the
                // box. Example: points (10, 20) then (12, 18) give min latitude 10, max latitude
                // 12, min longitude 18 and max longitude 20. Without seeding, min latitude would
                // stay at 0.
                if (first_point) {
                    min_latitude = max_latitude = jsonWP.lat;
                    min_longitude = max_longitude = jsonWP.lon;
                    first_point = false;
                }
                if (jsonWP.lat > max_latitude) {
                    max_latitude = jsonWP.lat;
                }
                if (jsonWP.lat < min_latitude) {
                    min_latitude = jsonWP.lat;
                }
                if (jsonWP.lon < min_longitude) {
                    min_longitude = jsonWP.lon;
                }
                if (jsonWP.lon > max_longitude) {
                    max_longitude = jsonWP.lon;
                }
            }

            // Events are only logged here and pass to the trip unchanged.
            for (MapEvent e: mapData.events) {
                CLog.v(TAG, "event " + e);
            }

            // wpCount counts kept waypoints and ddWpCount the raw array length, so any gap between
            // them is the number skipped for a null timestamp.
            CLog.v(TAG, "driveID=" + driveID + " wpCount=" + waypoints.size() + " ddWpCount=" + (mapData.waypoints != null ? mapData.waypoints.length : -1));
            BoundingBox bb = new BoundingBox(min_latitude, min_longitude, max_latitude, max_longitude);
            return new MapScoredTrip(bb, mapData.events, waypoints, route);
        } catch (Exception e) {
            CLog.e(TAG, "cannot parse drive " + driveID + " results", e);
        }
        return null;
    }

    /**
     * Caps the location list of the unscored trip; the route and bounds still cover every parsed
     * line.
     */
    private static final int MAX_POINTS = 250;

    /**
     * Rebuilds an unfinished trip from its pending file, where each line holds one SimpleLocation
     * as JSON. Returns null when neither file exists, or when any failure other than a bad JSON
     * line occurs while reading.
     */
    public MapUnscoredTrip getPendingDrive(String driveID) {
        File dir = context.getDir("pending", 0);
        ArrayDeque<SimpleLocation> last_points = new ArrayDeque<>();
        ArrayList<LatLng> route = new ArrayList<>();
        float max_longitude = 0;
        float min_latitude = 0;
        float min_longitude = 0;
        float max_latitude = 0;
        InputStream input = null;
        try {
            boolean first_point = true;
            int pointCount = 0;
            // The gzipped name driveID.gz is tried first. Only when it is absent is the plain
            // driveID file read, without decompression.
            File file = new File(dir, driveID + ".gz");
            boolean compressed = true;
            if (!file.exists()) {
                file = new File(dir, driveID);
                compressed = false;
                if (!file.exists()) {
                    CLog.w(TAG, "Could not find visuals file for drive " + driveID);
                    return null;
                }
            }
            input = new FileInputStream(file);
            if (compressed) {
                input = new GZIPInputStream(input);
            }

            InputStreamReader isr = new InputStreamReader(input);
            BufferedReader stream = new BufferedReader(isr);
            String line = stream.readLine();
            while (line != null) {
                try {
                    SimpleLocation loc = gson.fromJson(line, SimpleLocation.class);
                    if (loc.checkIntegrity()) {
                        last_points.addLast(loc);
                        if (last_points.size() > MAX_POINTS) {
                            last_points.removeFirst();
                        }
                    }
                    route.add(new LatLng(loc.getLatitude(), loc.getLongitude()));
                    pointCount++;
                    // Same first-point seeding as in parseScoredDrive, with coordinates narrowed
                    // to float for the box.
                    if (first_point) {
                        max_latitude = (float) loc.getLatitude();
                        min_latitude = (float) loc.getLatitude();
                        min_longitude = (float) loc.getLongitude();
                        max_longitude = (float) loc.getLongitude();
                        first_point = false;
                    }
                    if (loc.getLatitude() > max_latitude) {
                        max_latitude = (float) loc.getLatitude();
                    }
                    if (loc.getLatitude() < min_latitude) {
                        min_latitude = (float) loc.getLatitude();
                    }
                    if (loc.getLongitude() < min_longitude) {
                        min_longitude = (float) loc.getLongitude();
                    }
                    if (loc.getLongitude() > max_longitude) {
                        max_longitude = (float) loc.getLongitude();
                    }
                    line = stream.readLine();
                } catch (JsonSyntaxException e) {
                    CLog.d(TAG, "Failed to parse line from visualization file");
                    line = stream.readLine();
                }
            }

            stream.close();
            CLog.d(TAG, "read pending drive " + driveID + " locationCount=" + pointCount);
        } catch (Exception e) {
            // Any other failure discards the partial data. The stream is closed here because the
            // close on the success path was never reached.
            CLog.e(TAG, e.toString(), e);
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeError) {
                    CLog.d(TAG, "Failed to close visualization file");
                }
            }
            return null;
        }

        BoundingBox bb = new BoundingBox(min_latitude, min_longitude, max_latitude, max_longitude);
        // Copied into a list in deque order, with the oldest kept location first.
        ArrayList<SimpleLocation> deque = new ArrayList<>(last_points);
        return new MapUnscoredTrip(bb, deque, route);
    }

    /**
     * Reads the GZIP results file named by driveID and parses it. A read failure returns null,
     * with a warning logged only for IDs without a colon. A null string from the reader also
     * returns null.
     */
    public MapScoredTrip getScoredDrive(@NonNull String driveID) {
        File resultsDir = context.getDir("results", 0);
        String str;
        try {
            str = FileUtils.readFileToString(TAG, resultsDir, driveID, CompressionType.GZIP);
            CLog.i(TAG, "readFile " + driveID + " size=" + (str != null ? str.length() : -1));
        } catch (IOException e) {
            if (!driveID.contains(":")) {
                CLog.w(TAG, "cannot read scored drive " + driveID + " file");
            }
            return null;
        }

        if (str == null) {
            return null;
        }

        return parseScoredDrive(driveID, str);
    }
}
