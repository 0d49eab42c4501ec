/*
 * Part of the servers' stand-in (FamilyApiStandIn): the family's safe zones (geofences). They are
 * the account's "geofences" map, by id, as the account's reads answer it, so a test's family file
 * gives them in its "account" fields. A zone that the app posts is kept under its id (a new one
 * when it has none), replacing the zone of that id; a delete drops the zone (404 for one it does
 * not hold). Both answer the zones that the account
 * holds after the change.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class GeofenceAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        if (call.family == null || !(call.is(Method.POST, "geofence") || call.is(Method.DELETE, "geofence/*"))) {
            return null;
        }
        JsonObject zones = zones(call.family);
        synchronized (zones) {
            if (call.method == Method.POST) {
                JsonObject zone = call.object();
                String id = zone.has("id") && !zone.get("id").isJsonNull() ? zone.get("id").getAsString() : "";
                if (id.isEmpty()) {
                    id = String.valueOf(call.family.newId());
                    zone.addProperty("id", id);
                }
                zones.add(id, zone);
            } else if (zones.remove(call.part(1)) == null) {
                return notFound();
            }
            JsonArray list = new JsonArray();
            zones.entrySet().forEach(zone -> list.add(zone.getValue()));
            return json(list);
        }
    }

    /** The account's safe zones by id (a test's own reads). */
    public static JsonObject zones(Family family) {
        synchronized (family.account) {
            if (!family.account.has("geofences") || !family.account.get("geofences").isJsonObject()) {
                family.account.add("geofences", new JsonObject());
            }
            return family.account.getAsJsonObject("geofences");
        }
    }
}
