/*
 * Part of the servers' stand-in (FamilyApiStandIn): the family's events (the collection
 * "familyevents", by id): arrivals, check-ins, alerts, drives, collisions ... as a test's family
 * file gives them. It answers the account's events, a device's (its "udid" or "device") and a
 * profile's (its "profile"), newest first, of the types asked for, dated after and before the
 * times asked for, as many as the size asked for; one event by its id; and applies the JSON patch
 * that the app sends to change one. 404 for an event, device or profile that the family does not
 * hold, and for another account's events.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class FamilyEventAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null || !call.path.startsWith("familyevent/")) {
            return null;
        }
        if (call.is(Method.GET, "familyevent/account/*")) {
            return family.accountId.equals(call.part(2)) ? events(call, event -> true) : notFound();
        }
        if (call.is(Method.GET, "familyevent/device/*")) {
            return family.items("devices").containsKey(call.part(2))
                    ? events(call, event -> call.part(2).equals(field(event, "udid", "device", "udid"))) : notFound();
        }
        if (call.is(Method.GET, "familyevent/profile/*")) {
            return family.items("profiles").containsKey(call.part(2))
                    ? events(call, event -> call.part(2).equals(field(event, null, "profile", "id"))) : notFound();
        }
        if (call.parts.length != 2) {
            return null;
        }
        JsonObject event = family.items("familyevents").get(call.part(1));
        if (event == null) {
            return notFound();
        }
        if (call.method == Method.GET) {
            return json(event);
        }
        if (call.method == Method.PATCH) {
            synchronized (event) {
                return Family.patch(event, call.body()) ? json(event)
                        : FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
        }
        return null;
    }

    /** The family's events that the filter and the call's query keep, newest first. */
    private static Response events(Call call, Predicate<JsonObject> filter) {
        List<String> types = call.queries("type");
        Instant after = time(call.query("after"));
        Instant before = time(call.query("before"));
        String size = call.query("size");
        JsonArray list = new JsonArray();
        java.util.stream.StreamSupport.stream(call.family.list("familyevents").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(filter)
                .filter(event -> types.isEmpty() || event.has("type") && types.contains(event.get("type").getAsString()))
                .filter(event -> after == null || date(event).isAfter(after))
                .filter(event -> before == null || date(event).isBefore(before))
                .sorted(Comparator.comparing(FamilyEventAnswers::date).reversed())
                .limit(size == null ? Long.MAX_VALUE : Long.parseLong(size))
                .forEach(list::add);
        return json(list);
    }

    /** The event's own field, else the field of its object (its device, its profile). */
    private static String field(JsonObject event, String own, String object, String field) {
        if (own != null && event.has(own) && !event.get(own).isJsonNull()) {
            return event.get(own).getAsString();
        }
        JsonElement holder = event.get(object);
        return holder != null && holder.isJsonObject() && holder.getAsJsonObject().has(field)
                ? holder.getAsJsonObject().get(field).getAsString() : null;
    }

    private static Instant date(JsonObject event) {
        Instant date = event.has("date") ? time(event.get("date").getAsString()) : null;
        return date == null ? Instant.EPOCH : date;
    }

    private static Instant time(String text) {
        return text == null ? null : OffsetDateTime.parse(text).toInstant();
    }
}
