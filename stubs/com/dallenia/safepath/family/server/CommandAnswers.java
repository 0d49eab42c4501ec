/*
 * Part of the servers' stand-in (FamilyApiStandIn): the commands that the app sends to a family's
 * device (POST api/device/{udid}/command: a check-in, an SOS alert, a locate ...). Each command is
 * kept, in the order received, in the family's collection "commands": the body that the app sent
 * (its "type" and the rest), the "udid" of the device it was sent to and an "id". 404 for a device
 * that the family does not hold.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class CommandAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        if (call.family == null || !call.is(Method.POST, "device/*/command")) {
            return null;
        }
        if (!call.family.items("devices").containsKey(call.part(1))) {
            return notFound();
        }
        JsonObject command = call.object();
        command.addProperty("udid", call.part(1));
        command.remove("id");
        call.family.add("commands", "id", command);
        return noContent();
    }

    /** The commands of this type that the family's devices were sent, in the order received. */
    public static List<JsonObject> sent(Family family, String type) {
        synchronized (family.items("commands")) {
            return family.items("commands").values().stream()
                    .filter(command -> command.has("type") && command.get("type").getAsString().equals(type))
                    .collect(Collectors.toList());
        }
    }
}
