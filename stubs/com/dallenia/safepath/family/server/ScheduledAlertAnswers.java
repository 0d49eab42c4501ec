/*
 * Part of the servers' stand-in (FamilyApiStandIn): the family's scheduled location alerts (the
 * collection "scheduledalerts", by id). It creates what the app posts (under the id it has, else a new one),
 * replaces one that the app puts, turns its alarm on or off, drops what it deletes, and answers an
 * alert, or the alerts that a profile set (the alert's "profile"), from what it holds; 404 for an
 * alert it does not hold. A second alert of the same profile under a title that one of its alerts
 * has is refused as a conflict (409).
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class ScheduledAlertAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        if (call.family == null || !call.path.startsWith("scheduledalert")) {
            return null;
        }
        Map<String, JsonObject> alerts = call.family.items("scheduledalerts");
        synchronized (alerts) {
            if (call.is(Method.GET, "scheduledalert/profile/*")) {
                JsonArray list = new JsonArray();
                alerts.values().stream().filter(alert -> call.part(2).equals(profileId(alert))).forEach(list::add);
                return json(list);
            }
            if (call.is(Method.POST, "scheduledalert")) {
                JsonObject alert = call.object();
                if (titleTaken(alerts, alert, null)) {
                    return FamilyApiStandIn.error(Response.Status.CONFLICT, 4009, "Conflict");
                }
                call.family.add("scheduledalerts", "id", alert);
                return FamilyApiStandIn.created("", null);
            }
            JsonObject held = call.parts.length > 1 ? alerts.get(call.part(1)) : null;
            if (held == null) {
                return call.parts.length > 1 ? notFound() : null;
            }
            if (call.is(Method.GET, "scheduledalert/*")) {
                return json(held);
            }
            if (call.is(Method.PUT, "scheduledalert/*")) {
                JsonObject alert = call.object();
                if (titleTaken(alerts, alert, call.part(1))) {
                    return FamilyApiStandIn.error(Response.Status.CONFLICT, 4009, "Conflict");
                }
                alert.addProperty("id", call.part(1));
                alerts.put(call.part(1), alert);
                return noContent();
            }
            if (call.is(Method.PUT, "scheduledalert/*/alarm/enabled/*")) {
                held.getAsJsonObject("alarm").addProperty("enabled", Boolean.parseBoolean(call.part(4)));
                return noContent();
            }
            if (call.is(Method.DELETE, "scheduledalert/*")) {
                alerts.remove(call.part(1));
                return noContent();
            }
            return null;
        }
    }

    /** The id of the profile that set the alert. */
    private static String profileId(JsonObject alert) {
        JsonElement profile = alert.get("profile");
        return profile != null && profile.isJsonObject() && profile.getAsJsonObject().has("id")
                ? profile.getAsJsonObject().get("id").getAsString() : null;
    }

    private static String title(JsonObject alert) {
        JsonElement alarm = alert.get("alarm");
        return alarm != null && alarm.isJsonObject() && alarm.getAsJsonObject().has("title")
                ? alarm.getAsJsonObject().get("title").getAsString() : null;
    }

    /** Whether another alert of the same profile (not the one of this id) has the alert's title. */
    private static boolean titleTaken(Map<String, JsonObject> alerts, JsonObject alert, String id) {
        return title(alert) != null && alerts.entrySet().stream().anyMatch(other -> !other.getKey().equals(id)
                && Objects.equals(profileId(other.getValue()), profileId(alert)) && title(alert).equals(title(other.getValue())));
    }
}
