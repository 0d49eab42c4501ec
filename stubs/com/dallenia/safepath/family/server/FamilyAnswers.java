/*
 * Part of the servers' stand-in (FamilyApiStandIn): the account's price plans, and the family's
 * profiles and devices. It answers the account's plans (its current one first, then the next one
 * it is to move to), and the profiles' and devices' lists and each one from what the family holds;
 * it creates what the app posts (a new profile gets an id, a child's its two bedtimes, off), applies the JSON patches that the app
 * sends to change one, and drops what it deletes; 404 for a profile or device that the family does
 * not hold. The phone that signs the account in becomes one of its devices, the account holder's,
 * pending its registration.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class FamilyAnswers implements FamilyApiStandIn.Area {

    /**
     * The phone that signed the account in, as the family's device (new, pending its registration,
     * on the account holder's profile, which a new account gets first).
     */
    static void signedInDevice(Family family, String udid) {
        if (udid == null || family.items("devices").containsKey(udid)) {
            return;
        }
        JsonObject owner = family.items("profiles").values().stream()
                .filter(profile -> profile.getAsJsonObject("data").get("owner").getAsBoolean()).findFirst().orElse(null);
        if (owner == null) {
            owner = family.add("profiles", "id", ownerProfile(family.account));
        }
        pendingPhone(family, udid, owner.get("id"));
    }

    /** A new phone of the profile in the family's devices, pending its registration (its udid the one given). */
    static JsonObject pendingPhone(Family family, String udid, com.google.gson.JsonElement profile) {
        JsonObject device = new JsonObject();
        device.addProperty("udid", udid);
        device.addProperty("name", "");
        device.addProperty("type", "SmartPhone");
        device.add("profile", profile);
        return addDevice(family, device, "PENDING_REGISTRATION", false);
    }

    /** The device added to the family's devices as the servers register one: in the status given, registered now. */
    static JsonObject addDevice(Family family, JsonObject device, String status, boolean isDefault) {
        device.addProperty("status", status);
        device.addProperty("registrationDate", java.time.Instant.now().toString());
        device.addProperty("default", isDefault);
        device.addProperty("isCircleGoDevice", false);
        return family.add("devices", "udid", device);
    }

    /** The account holder's profile, as a new account has it: an adult's, the owner, with no controls set. */
    private static JsonObject ownerProfile(JsonObject account) {
        JsonObject profile = com.google.gson.JsonParser.parseString("{\"type\":\"Admin\",\"visible\":true,\"data\":{"
                + "\"owner\":true,\"weekend\":[\"SATURDAY\",\"SUNDAY\"],\"categories\":[],\"platforms\":[],\"sites\":[],"
                + "\"timeLimits\":[],\"offTimes\":[],\"devices\":[],\"limitConfigurations\":[],\"shareLocationEnabled\":true,"
                + "\"familyMapEnabled\":true,\"emailConfiguration\":{},\"notificationConfiguration\":{\"otherEnabled\":true,\"ownEnabled\":true}}}")
                .getAsJsonObject();
        profile.add("name", account.has("name") ? account.get("name") : account.get("username"));
        profile.add("phoneNumber", account.get("phoneNumber"));
        profile.add("createdAt", account.get("registrationDate"));
        return profile;
    }

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family != null && call.is(Method.GET, "priceplan")) {
            JsonArray plans = new JsonArray();
            for (String plan : new String[] {"pricePlanCurrent", "pricePlanNext"}) {
                if (family.account.has(plan) && family.account.get(plan).isJsonObject()) {
                    plans.add(family.account.get(plan));
                }
            }
            return json(plans);
        }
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
            if ("Child".equals(profile.has("type") ? profile.get("type").getAsString() : null) && profile.has("data")) {
                // A new child's profile comes with its two bedtimes, off.
                profile.getAsJsonObject("data").add("offTimes", com.google.gson.JsonParser.parseString("["
                        + "{\"id\":\"" + java.util.UUID.randomUUID() + "\",\"enabled\":false,\"name\":\"\",\"type\":\"BedTimeWeekday\",\"start\":\"21:00\",\"end\":\"07:00\","
                        + "\"days\":[\"SUNDAY\",\"MONDAY\",\"TUESDAY\",\"WEDNESDAY\",\"THURSDAY\"]},"
                        + "{\"id\":\"" + java.util.UUID.randomUUID() + "\",\"enabled\":false,\"name\":\"\",\"type\":\"BedTimeWeekend\",\"start\":\"22:00\",\"end\":\"08:00\","
                        + "\"days\":[\"FRIDAY\",\"SATURDAY\"]}]"));
            }
            family.add("profiles", "id", profile);
            return FamilyApiStandIn.created("", null);
        }
        if (call.is(Method.GET, "profile/*/device")) {
            JsonArray devices = family.list("devices", device -> device.has("profile") && device.get("profile").getAsString().equals(call.part(1)));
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
            if (!Family.patch(item, call.body())) {
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
            // An off-time that the app adds to a profile gets an id, as a created item does.
            if (item.has("data") && item.getAsJsonObject("data").has("offTimes")) {
                item.getAsJsonObject("data").getAsJsonArray("offTimes").forEach(offTime -> {
                    JsonElement id = offTime.getAsJsonObject().get("id");
                    if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) {
                        offTime.getAsJsonObject().addProperty("id", java.util.UUID.randomUUID().toString());
                    }
                });
            }
            // A device made its member's default one is that member's only default device.
            if (item.has("default") && item.get("default").getAsBoolean() && collection.equals("devices")) {
                family.list("devices").forEach(other -> {
                    if (other != item && item.get("profile").equals(other.getAsJsonObject().get("profile"))) {
                        other.getAsJsonObject().addProperty("default", false);
                    }
                });
            }
            return json(item);
        }
        if (call.method == Method.DELETE) {
            family.items(collection).remove(call.part(1));
            return noContent();
        }
        return null;
    }
}
