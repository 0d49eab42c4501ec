/*
 * Part of the servers' stand-in (FamilyApiStandIn): a family's device answering the locate
 * commands that the servers handed it (CommandAnswers keeps them). The device reports where it is
 * (a test's own call, as the phone would): the location becomes its last one, timed now, which the
 * family's device list answers from then on, and the locate commands it was sent are answered.
 * A device that was sent no locate command since its last report has nothing to answer.
 */
package com.dallenia.safepath.family.server;

import java.time.Instant;

import com.google.gson.JsonObject;

public final class DeviceLocationReports {

    private DeviceLocationReports() {
    }

    /** The device's report of its location (latitude, longitude, accuracy in metres). */
    public static void report(Family family, String udid, double latitude, double longitude, float accuracy) {
        String now = Instant.now().toString();
        boolean asked = false;
        for (JsonObject command : CommandAnswers.sent(family, "Locate")) {
            if (udid.equals(command.get("udid").getAsString()) && !command.has("answeredAt")) {
                command.addProperty("answeredAt", now);
                asked = true;
            }
        }
        if (!asked) {
            throw new IllegalStateException("no locate command was sent to " + udid);
        }
        JsonObject location = new JsonObject();
        location.addProperty("timestamp", now);
        location.addProperty("latitude", latitude);
        location.addProperty("longitude", longitude);
        location.addProperty("accuracy", accuracy);
        JsonObject device = family.items("devices").get(udid);
        if (!device.has("data") || !device.get("data").isJsonObject()) {
            device.add("data", new JsonObject());
        }
        device.getAsJsonObject("data").add("location", location);
    }
}
