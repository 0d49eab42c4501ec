/*
 * Part of the servers' stand-in (FamilyApiStandIn): adding a family member and setting up the
 * member's device. It answers the kinds of member and device that the family may provision (GET
 * api/deviceprovision, the family's "deviceProvisionGroups"), and issues the pairing codes that a
 * new device of a member joins the family with (POST api/device/invite: a fresh code for the kind
 * of member, kept in the family's "invites" and findable by familyOfCode), ...
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class InviteAnswers implements FamilyApiStandIn.Area {

    /** The family that each pairing code was issued for. */
    private final Map<String, Family> familyOfCode = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The family that the pairing code was issued for (a new device joins it with the code); null for a code never issued. */
    public Family familyOfCode(String code) {
        return familyOfCode.get(code);
    }

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null) {
            return null;
        }
        if (call.is(Method.GET, "deviceprovision")) {
            return json(family.list("deviceProvisionGroups"));
        }
        if (call.is(Method.POST, "device/invite")) {
            String code;
            do {
                code = String.format(Locale.ROOT, "%08d", random.nextInt(100_000_000));
            } while (familyOfCode.putIfAbsent(code, family) != null);
            JsonObject invite = new JsonObject();
            invite.addProperty("code", code);
            invite.add("type", call.object().get("type"));
            family.add("invites", "code", invite);
            return json(invite);
        }
        return null;
    }
}
