/*
 * Part of the servers' stand-in (FamilyApiStandIn): the family's profiles and devices. It answers
 * their lists and each one from what the family holds, creates what the app posts (a new profile
 * gets an id), applies the JSON patches that the app sends to change one, and drops what it
 * deletes; 404 for a profile or device that the family does not hold.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class FamilyAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (!(call.path.startsWith("profile") || call.path.startsWith("device"))) {
            return null;
        }
        if (family == null) {
            // A call without a session (the splash's, before a sign-in) sees no family's devices.
            return call.is(Method.GET, "device") ? json(new JsonArray()) : null;
        }
        if (call.is(Method.GET, "profile")) {
            return json(family.list("profiles"));
        }
        if (call.is(Method.POST, "profile")) {
            JsonObject profile = call.object();
            profile.remove("id");
            family.add("profiles", "id", profile);
            return FamilyApiStandIn.newFixedLengthResponse(Response.Status.CREATED, "application/json; charset=utf-8", "");
        }
        if (call.is(Method.GET, "profile/*/device")) {
            JsonArray devices = new JsonArray();
            family.list("devices").forEach(device -> {
                if (device.getAsJsonObject().has("profile") && device.getAsJsonObject().get("profile").getAsString().equals(call.part(1))) {
                    devices.add(device);
                }
            });
            return family.items("profiles").containsKey(call.part(1)) ? json(devices) : notFound();
        }
        if (call.is(Method.GET, "device")) {
            return json(family.list("devices"));
        }
        if (call.is(Method.POST, "device/sync") || call.is(Method.POST, "device/authorize")) {
            return noContent();
        }
        String collection = call.path.startsWith("profile") ? "profiles" : "devices";
        if (call.parts.length != 2) {
            return null;
        }
        JsonObject item = family.items(collection).get(call.part(1));
        if (item == null) {
            return notFound();
        }
        if (call.method == Method.GET) {
            return json(item);
        }
        if (call.method == Method.PATCH) {
            return Family.patch(item, call.body()) ? json(item)
                    : FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
        }
        if (call.method == Method.DELETE) {
            family.items(collection).remove(call.part(1));
            return noContent();
        }
        return null;
    }
}
