/*
 * Part of the servers' stand-in (FamilyApiStandIn): the servers' side of the family's home base
 * (the router box). The family's "routers" (by cuuid) hold what the servers know of each box: the
 * tokens they issued when the app authorized it (POST api/router/{cuuid}/authorize, for a router
 * device that the family holds, whose data then names the box's local token), whether it is online, its firmware and network; "routerDevices"
 * hold the devices the box has seen on its network (each with the "router" it is on). It answers
 * a router's devices and online state, the parental control account (the boxes as its hardware,
 * their devices, the profiles that have a circle profile as its users) and the home base firmware
 * that the servers offer ("firmwareVersion" of the account, if the family has one); 404 for a
 * router that the family does not hold.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class HomeBaseAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null) {
            return null;
        }
        if (call.is(Method.POST, "device") && "\"Router\"".equals(String.valueOf(call.object().get("type")))) {
            // The home base's router device, under the box's circle uuid (its udid).
            JsonObject router = call.object().deepCopy();
            if (!router.has("udid") || family.items("devices").containsKey(router.get("udid").getAsString())) {
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
            FamilyAnswers.addDevice(family, router, "CONFIRMED", true);
            return FamilyApiStandIn.created("", router.get("udid").getAsString());
        }
        if (call.is(Method.POST, "router/*/authorize")) {
            JsonObject device = family.items("devices").get(call.part(1));
            if (device == null || !"Router".equals(device.get("type").getAsString())) {
                return notFound();
            }
            JsonObject router = family.items("routers").computeIfAbsent(call.part(1), cuuid -> {
                JsonObject held = new JsonObject();
                held.addProperty("cuuid", cuuid);
                return held;
            });
            for (String token : new String[] {"accessToken", "refreshToken", "localToken"}) {
                router.addProperty(token, UUID.randomUUID().toString());
            }
            router.addProperty("online", true);
            // The router device's data tells the app the box's local token.
            JsonObject box = device.has("data") && device.get("data").isJsonObject() && device.getAsJsonObject("data").has("device")
                    ? device.getAsJsonObject("data").getAsJsonObject("device") : new JsonObject();
            box.addProperty("type", "Router");
            box.addProperty("id", call.part(1));
            box.add("localToken", router.get("localToken"));
            JsonObject data = new JsonObject();
            data.add("device", box);
            device.add("data", data);
            JsonObject tokens = new JsonObject();
            for (String token : new String[] {"accessToken", "refreshToken", "localToken"}) {
                tokens.add(token, router.get(token));
            }
            return json(tokens);
        }
        if (call.is(Method.GET, "router/*/device") || call.is(Method.GET, "router/*/isOnline")) {
            JsonObject router = family.items("routers").get(call.part(1));
            if (router == null) {
                return notFound();
            }
            if (call.part(2).equals("isOnline")) {
                return json(String.valueOf(router.has("online") && router.get("online").getAsBoolean()));
            }
            return json(family.list("routerDevices", seen -> call.part(1).equals(seen.get("router").getAsString())));
        }
        if (call.is(Method.GET, "parentalcontrol/account")) {
            JsonObject account = new JsonObject();
            JsonArray hardware = new JsonArray();
            family.list("routers").forEach(held -> {
                JsonObject router = held.getAsJsonObject();
                JsonObject box = new JsonObject();
                box.add("cuuid", router.get("cuuid"));
                JsonObject version = new JsonObject();
                version.add("firmware", router.get("firmware"));
                box.add("version", version);
                box.add("network", router.get("network"));
                hardware.add(box);
            });
            JsonArray devices = new JsonArray();
            family.list("routerDevices").forEach(held -> {
                JsonObject seen = held.getAsJsonObject();
                JsonObject device = new JsonObject();
                device.add("displayName", seen.get("name"));
                device.add("uid", seen.get("id"));
                device.add("classification", seen.get("classification"));
                device.add("mode", seen.get("mode"));
                device.addProperty("isGo", false);
                devices.add(device);
            });
            JsonArray users = new JsonArray();
            family.list("profiles").forEach(held -> {
                JsonObject profile = held.getAsJsonObject();
                if (profile.has("circleProfileId") && !profile.get("circleProfileId").isJsonNull()) {
                    JsonObject user = new JsonObject();
                    user.add("name", profile.get("name"));
                    user.add("pid", profile.get("circleProfileId"));
                    user.add("relatedDevices", new JsonArray());
                    users.add(user);
                }
            });
            account.add("hardware", hardware);
            account.add("devices", devices);
            account.add("users", users);
            return json(account);
        }
        if (call.is(Method.GET, "service/version")) {
            if (!family.account.has("firmwareVersion")) {
                return notFound();
            }
            JsonObject versions = new JsonObject();
            for (String set : new String[] {"circleservers", "database", "firmware", "platforms", "torlist"}) {
                JsonObject version = new JsonObject();
                version.addProperty("binary", set);
                version.addProperty("version", set.equals("firmware") ? family.account.get("firmwareVersion").getAsString() : "1");
                versions.add(set, version);
            }
            return json(versions);
        }
        return null;
    }
}
