/*
 * Converts an Android Location to and from a flat JSON object with the keys timestamp, latitude,
 * longitude, altitude, speed, bearing and accuracy. Deserialization builds a Location field by
 * field and skips any key that is absent or JSON null. The timestamp is read through the context's
 * Date handling. Serialization writes all seven keys every time, with the timestamp as the number
 * from getTime().
 */
package com.dallenia.safepath.family.core.gson;

import android.location.Location;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import timber.log.Timber;

public class LocationTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfKind, JsonDeserializationContext context) {
        // A JSON null input gives a null Location, not an empty one.
        Location location = null;
        if (!json.isJsonNull()) {
            JsonObject jsonNotification = json.getAsJsonObject();
            // Empty provider name. Any field whose key is skipped keeps the Location default, so a
            // missing "speed" reads back as 0.
            location = new Location("");
            try {
                JsonElement timestamp = jsonNotification.get("timestamp");
                if (timestamp != null && !timestamp.isJsonNull()) {
                    // The timestamp's accepted format is whatever the Gson instance's Date
                    // handling accepts. A null Date result makes getTime() throw
                    // NullPointerException, which the catch below handles.
                    location.setTime(((Date) context.deserialize(timestamp.getAsJsonPrimitive(), Date.class)).getTime());
                }
                JsonElement latitude = jsonNotification.get("latitude");
                if (latitude != null && !latitude.isJsonNull()) {
                    location.setLatitude(latitude.getAsDouble());
                }
                JsonElement longitude = jsonNotification.get("longitude");
                if (longitude != null && !longitude.isJsonNull()) {
                    location.setLongitude(longitude.getAsDouble());
                }
                JsonElement altitude = jsonNotification.get("altitude");
                if (altitude != null && !altitude.isJsonNull()) {
                    location.setAltitude(altitude.getAsDouble());
                }
                JsonElement speed = jsonNotification.get("speed");
                if (speed != null && !speed.isJsonNull()) {
                    location.setSpeed(speed.getAsFloat());
                }
                JsonElement bearing = jsonNotification.get("bearing");
                if (bearing != null && !bearing.isJsonNull()) {
                    location.setBearing(bearing.getAsFloat());
                }
                JsonElement horizontalAccuracy = jsonNotification.get("accuracy");
                if (horizontalAccuracy != null && !horizontalAccuracy.isJsonNull()) {
                    location.setAccuracy(horizontalAccuracy.getAsFloat());
                }
            } catch (NullPointerException e) {
                Timber.Forest.d("Failed to deserialize Location: %s", e.getMessage());
            }
        }
        return location;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast requires src to be a Location.
        Location location = (Location) src;
        JsonObject jsonNotification = new JsonObject();
        jsonNotification.addProperty("timestamp", location.getTime());
        jsonNotification.addProperty("latitude", location.getLatitude());
        jsonNotification.addProperty("longitude", location.getLongitude());
        jsonNotification.addProperty("altitude", location.getAltitude());
        jsonNotification.addProperty("speed", location.getSpeed());
        jsonNotification.addProperty("bearing", location.getBearing());
        jsonNotification.addProperty("accuracy", location.getAccuracy());
        return jsonNotification;
    }

}
