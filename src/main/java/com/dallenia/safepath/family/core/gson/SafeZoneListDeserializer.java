/*
 * Gson deserializer that turns a JSON array of geofences into a map keyed by each geofence's id.
 * The context parses the elements using GEOFENCE_LIST_TYPE, null entries are dropped, and the rest
 * are indexed by id.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.Geofence;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeZoneListDeserializer implements JsonDeserializer<Map<String, Geofence>> {

    /**
     * A TypeToken is used because the generic List<Geofence> type is erased at runtime, and the
     * context needs the element type to build each Geofence.
     */
    public static final Type GEOFENCE_LIST_TYPE = new TypeToken<List<Geofence>>() {
    }.getType();

    @Override
    public final Map<String, Geofence> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final Map<String, Geofence> map = new HashMap<>();
        final List<Geofence> geofenceList = context.deserialize(json, GEOFENCE_LIST_TYPE);
        // Removes every null element from the list, so getId below is never called on a null
        // entry.
        geofenceList.removeAll(Collections.singletonList(null));
        for (final Geofence geofence : geofenceList) {
            // If two geofences share an id, the later one in the array replaces the earlier one,
            // so the map can hold fewer entries than the array.
            map.put(geofence.getId(), geofence);
        }
        return map;
    }
}
