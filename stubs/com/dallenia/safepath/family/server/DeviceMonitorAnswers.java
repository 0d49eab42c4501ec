/*
 * Part of the servers' stand-in (FamilyApiStandIn): the device monitor (api/v0.1/a/...), which a
 * managed phone's protection calls. The family's "protection" items hold what the servers offer
 * it: "acl" and "platforms" (each a "version" and its "files", name to content), sent as the update
 * archive (the files and "<name>.ver" with the version) to a phone whose version differs, and an
 * empty answer to one that has it; "settings" (its "files"), sent as the settings archive. It keeps
 * each ping (the phone, its name and VPN state) in "pings", each uploaded log in "logs" and each
 * time zone notice in "timeZoneChanges". 404 for settings that the family does not hold.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class DeviceMonitorAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null || !call.path.startsWith("v0.1/a/")) {
            return null;
        }
        Map<String, JsonObject> protection = family.items("protection");
        if (call.is(Method.GET, "v0.1/a/acl") || call.is(Method.GET, "v0.1/a/platforms")) {
            String name = call.part(2).equals("acl") ? "access-control-list" : "platforms";
            JsonObject update = protection.get(call.part(2));
            if (update == null || update.get("version").getAsString().equals(call.query("version"))) {
                return zip(new byte[0]);
            }
            JsonObject files = update.getAsJsonObject("files").deepCopy();
            files.add(name + ".ver", update.get("version"));
            return zip(archive(files));
        }
        if (call.is(Method.GET, "v0.1/a/settings")) {
            JsonObject settings = protection.get("settings");
            return settings == null ? notFound() : zip(archive(settings.getAsJsonObject("files")));
        }
        JsonObject received = new JsonObject();
        received.addProperty("circleid", call.query("circleid"));
        received.addProperty("deviceid", call.query("deviceid"));
        if (call.is(Method.GET, "v0.1/a/ping")) {
            received.addProperty("devname", call.query("devname"));
            received.addProperty("vpnstate", call.query("vpnstate"));
            family.add("pings", "id", received);
            return json("{}");
        }
        if (call.is(Method.POST, "v0.1/a/logs")) {
            family.add("logs", "id", received);
            return noContent();
        }
        if (call.is(Method.GET, "v0.1/a/notify/timeZoneChange")) {
            family.add("timeZoneChanges", "id", received);
            return noContent();
        }
        return null;
    }

    private static byte[] archive(JsonObject files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Response zip(byte[] content) {
        return FamilyApiStandIn.newFixedLengthResponse(Response.Status.OK, "application/zip",
                new ByteArrayInputStream(content), content.length);
    }
}
