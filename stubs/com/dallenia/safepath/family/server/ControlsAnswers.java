/*
 * Part of the servers' stand-in (FamilyApiStandIn): the answers behind the controls of a member's
 * page. It stands in for the servers' internet usage and browsing history of a profile (what the
 * family's devices reported: "internetUsage", a record of each day's usage, and "internetHistory"), the carrier's usage
 * of a line ("carrierUsage": what the line used, against the data, text and call limits that the
 * line's profile sets), the carrier's calls and texts of a line ("carrierActivity": the events,
 * and their histogram worked out from them), the contacts of a device ("contacts", renamed,
 * trusted or dropped as the app asks) and the carrier's call blocking of a line
 * ("callBlockPreferences" and the blocked or trusted numbers, "usageControlsContacts"). Each item
 * names its profile ("profile") or device ("device"); a device or profile that the family does not
 * hold gets 404.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class ControlsAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null) {
            return null;
        }
        if (call.is(Method.GET, "profile/*/usage")) {
            if (!family.items("profiles").containsKey(call.part(1))) {
                return notFound();
            }
            Instant after = instant(call.query("after"));
            Instant before = instant(call.query("before"));
            // Each record is one day's usage of the profile (its "usage", as the servers list it).
            JsonArray usage = new JsonArray();
            select(family, "internetUsage", item -> call.part(1).equals(item.get("profile").getAsString())
                    && within(LocalDate.parse(item.get("day").getAsString()).atStartOfDay().toInstant(ZoneOffset.UTC), after, before))
                    .forEach(day -> usage.addAll(day.getAsJsonObject().getAsJsonArray("usage")));
            return json(usage);
        }
        if (call.is(Method.GET, "profile/*/history/*")) {
            if (!family.items("profiles").containsKey(call.part(1))) {
                return notFound();
            }
            return json(select(family, "internetHistory", item -> call.part(1).equals(item.get("profile").getAsString())
                    && call.part(3).equals(item.get("type").getAsString())));
        }
        if (call.is(Method.GET, "carrier/*/usage")) {
            return carrierUsage(family, call.part(1));
        }
        if (call.is(Method.GET, "carrier/activity/*") || call.is(Method.GET, "carrier/activity/*/histogram")) {
            if (!family.items("devices").containsKey(call.part(2))) {
                return notFound();
            }
            Instant after = instant(call.query("after"));
            Instant before = instant(call.query("before"));
            String contactId = call.query("contactId");
            JsonArray events = select(family, "carrierActivity", item -> call.part(2).equals(item.get("device").getAsString())
                    && within(OffsetDateTime.parse(item.get("timestamp").getAsString()).toInstant(), after, before)
                    && (contactId == null || contacted(item, contactId)));
            return json(call.parts.length == 3 ? events : histogram(events));
        }
        if (call.path.startsWith("device/") && call.parts.length >= 3 && call.part(2).equals("contact")) {
            return deviceContacts(family, call);
        }
        if (call.path.startsWith("carrier/usagecontrol/") && call.parts.length == 4) {
            return usageControls(family, call);
        }
        return null;
    }

    /** The line's usage of each kind against its profile's limits of that kind. */
    private static Response carrierUsage(Family family, String udid) {
        JsonObject device = family.items("devices").get(udid);
        if (device == null) {
            return notFound();
        }
        JsonObject profile = device.has("profile") ? family.items("profiles").get(device.get("profile").getAsString()) : null;
        JsonArray limits = profile == null ? new JsonArray() : profile.getAsJsonObject("data").getAsJsonArray("limitConfigurations");
        JsonArray usages = new JsonArray();
        for (JsonElement held : select(family, "carrierUsage", item -> udid.equals(item.get("device").getAsString()))) {
            JsonObject usage = new JsonObject();
            String type = held.getAsJsonObject().get("type").getAsString();
            usage.addProperty("type", type);
            usage.add("value", held.getAsJsonObject().get("value"));
            usage.addProperty("threshold", 0.0);
            usage.addProperty("enabled", false);
            for (JsonElement limit : limits) {
                if (type.equals(limit.getAsJsonObject().get("type").getAsString())) {
                    usage.add("threshold", limit.getAsJsonObject().get("value"));
                    usage.add("enabled", limit.getAsJsonObject().get("enabled"));
                }
            }
            usages.add(usage);
        }
        return json(usages);
    }

    /** The calls (and the texts) of the events: their count, those in school and night hours, and their count by hour. */
    private static JsonObject histogram(JsonArray events) {
        JsonObject aggregates = new JsonObject();
        aggregates.add("callAggregates", aggregate(events, "CallEvent"));
        aggregates.add("messageAggregates", aggregate(events, "SmsEvent"));
        return aggregates;
    }

    private static JsonObject aggregate(JsonArray events, String type) {
        int[] byHour = new int[24];
        int total = 0;
        int school = 0;
        int night = 0;
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            boolean call = event.get("type").getAsString().equals("CallEvent");
            if (call != type.equals("CallEvent")) {
                continue;
            }
            total++;
            JsonObject flags = event.getAsJsonObject("carrierActivityFlags");
            school += flags.get("schoolHours").getAsBoolean() ? 1 : 0;
            night += flags.get("nightHours").getAsBoolean() ? 1 : 0;
            byHour[OffsetDateTime.parse(event.get("timestamp").getAsString()).getHour()]++;
        }
        JsonArray buckets = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            JsonObject bucket = new JsonObject();
            bucket.addProperty("hourOfDay", hour);
            bucket.addProperty("value", byHour[hour]);
            buckets.add(bucket);
        }
        JsonObject aggregate = new JsonObject();
        aggregate.add("activityHistogram", buckets);
        aggregate.addProperty("activityType", type);
        aggregate.addProperty("schoolHours", school);
        aggregate.addProperty("nightHours", night);
        aggregate.addProperty("total", total);
        return aggregate;
    }

    /** GET device/{udid}/contact, PUT and DELETE device/{udid}/contact/{id}. */
    private static Response deviceContacts(Family family, Call call) {
        String udid = call.part(1);
        if (!family.items("devices").containsKey(udid)) {
            return notFound();
        }
        if (call.is(Method.GET, "device/*/contact")) {
            return json(select(family, "contacts", item -> udid.equals(item.get("deviceId").getAsString())));
        }
        JsonObject contact = call.parts.length == 4 ? family.items("contacts").get(call.part(3)) : null;
        if (contact == null || !udid.equals(contact.get("deviceId").getAsString())) {
            return notFound();
        }
        if (call.method == Method.PUT) {
            JsonObject edit = call.object();
            contact.add("name", edit.get("name"));
            contact.add("trustState", edit.get("trustState"));
            return json(contact);
        }
        if (call.method == Method.DELETE) {
            family.items("contacts").remove(call.part(3));
            return noContent();
        }
        return null;
    }

    /** The line's call blocking: its preferences, and the numbers it blocks or trusts. */
    private static Response usageControls(Family family, Call call) {
        String udid = call.part(3);
        if (!family.items("devices").containsKey(udid)) {
            return notFound();
        }
        if (call.part(2).equals("callblockpreference")) {
            JsonArray held = select(family, "callBlockPreferences", item -> udid.equals(item.get("device").getAsString()));
            if (call.method == Method.PUT) {
                held.forEach(item -> family.items("callBlockPreferences").values().remove(item.getAsJsonObject()));
                JsonObject preferences = call.object();
                preferences.addProperty("device", udid);
                family.add("callBlockPreferences", "id", preferences);
                return noContent();
            }
            // A line whose preferences were never set blocks neither.
            return json(held.size() > 0 ? held.get(0) : com.google.gson.JsonParser.parseString(
                    "{\"blockDirectoryAssistance\":false,\"blockRestrictedCalls\":false}"));
        }
        if (!call.part(2).equals("contact")) {
            return null;
        }
        if (call.method == Method.GET) {
            // The app works out each number's own id (device and number): the family's ids stay here.
            JsonArray contacts = new JsonArray();
            select(family, "usageControlsContacts", item -> udid.equals(item.get("deviceId").getAsString())).forEach(item -> {
                JsonObject contact = item.getAsJsonObject().deepCopy();
                contact.remove("id");
                contacts.add(contact);
            });
            return json(contacts);
        }
        JsonObject request = call.object();
        String number = request.get("phoneNumber").getAsString();
        String state = request.has("originalState") ? request.get("originalState").getAsString() : request.get("state").getAsString();
        JsonArray held = select(family, "usageControlsContacts", item -> udid.equals(item.get("deviceId").getAsString())
                && number.equals(item.get("phoneNumber").getAsString()) && state.equals(item.get("state").getAsString()));
        if (call.method == Method.POST) {
            if (held.size() > 0) {
                return FamilyApiStandIn.error(Response.Status.CONFLICT, 4009, "Conflict");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("deviceId", udid);
            contact.addProperty("phoneNumber", number);
            contact.addProperty("state", state);
            family.add("usageControlsContacts", "id", contact);
            return noContent();
        }
        if (held.size() == 0) {
            return notFound();
        }
        JsonObject contact = held.get(0).getAsJsonObject();
        if (call.method == Method.PATCH) {
            contact.add("name", request.get("name"));
            contact.add("state", request.get("newState"));
            JsonObject answer = contact.deepCopy();
            answer.remove("id");
            return json(answer);
        }
        family.items("usageControlsContacts").values().remove(contact);
        return noContent();
    }

    /** The collection's items that the test accepts, as the servers list them. */
    private static JsonArray select(Family family, String collection, Predicate<JsonObject> test) {
        JsonArray selected = new JsonArray();
        List<JsonObject> items;
        synchronized (family.items(collection)) {
            items = new ArrayList<>(family.items(collection).values());
        }
        items.stream().filter(test).forEach(selected::add);
        return selected;
    }

    private static boolean contacted(JsonObject event, String contactId) {
        for (JsonElement contact : event.getAsJsonArray("contacts")) {
            if (contactId.equals(contact.getAsJsonObject().get("contactId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(Instant time, Instant after, Instant before) {
        return (after == null || !time.isBefore(after)) && (before == null || time.isBefore(before));
    }

    private static Instant instant(String value) {
        return value == null || value.isEmpty() ? null : Instant.parse(value);
    }
}
