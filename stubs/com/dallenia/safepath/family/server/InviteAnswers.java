/*
 * Part of the servers' stand-in (FamilyApiStandIn): adding a family member and setting up the
 * member's device. It answers the kinds of member and device that the family may provision (GET
 * api/deviceprovision, the family's "deviceProvisionGroups") and the categories of apps and websites
 * that a child's content filters may block (GET api/parentalcontrol/blockable, the family's
 * "blockableCategories") and the lines of the carrier account that a phone may be invited on (GET
 * external/api/account/subscribers, the account's "subscribers"; the stand-in's own account route
 * takes that path before the areas), and issues the pairing codes that a
 * new device of a member joins the family with (POST api/device/invite: a fresh code for the kind
 * of member, kept in the family's "invites" and findable by familyOfCode) and sends one by text or
 * email (POST api/invite/send: kept in the family's "sentInvites"; 404 for a code it did not issue
 * to the family). A basic phone that the family adds (POST api/device, no app on it) stays
 * pending until the code texted to it (the family's "confirmationCodes") comes back (POST
 * api/device/{udid}/confirm; a wrong code is refused; .../confirm/resend texts a new one).
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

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

    /** The family that the pairing code was issued for (a new device joins it with the code); null for a code never issued or used. */
    public Family familyOfCode(String code) {
        return familyOfCode.get(code);
    }

    /** The family's invite code: a pending device of the family, for the given profile, that a phone joins with. */
    public void giveInviteCode(Family family, String code, long profileId) {
        FamilyAnswers.pendingPhone(family, code, new com.google.gson.JsonPrimitive(profileId)).add("lastAccessDate", com.google.gson.JsonNull.INSTANCE);
        familyOfCode.put(code, family);
    }

    /** The code is used up: the phone that joined with it took its pending device. */
    public void codeUsed(String code) {
        familyOfCode.remove(code);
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
        if (call.is(Method.GET, "account/subscribers")) {
            // The numbers of the carrier account's lines (the account's "subscribers").
            return json(family.account.has("subscribers") ? family.account.get("subscribers") : new com.google.gson.JsonArray());
        }
        if (call.is(Method.GET, "parentalcontrol/blockable")) {
            return json(family.list("blockableCategories"));
        }
        if (call.is(Method.POST, "device/invite")) {
            String type = call.object().get("type").getAsString();
            String letters = "Child".equals(type) ? "JKLMNPRS" : "ABCDEFGH";
            String code;
            do {
                code = letters.charAt(random.nextInt(letters.length())) + String.format(Locale.ROOT, "%05d", random.nextInt(100_000));
            } while (familyOfCode.containsKey(code) || family.items("devices").containsKey(code));
            JsonObject invite = new JsonObject();
            invite.addProperty("code", code);
            invite.addProperty("type", type);
            family.add("invites", "code", invite);
            long profileId = family.items("profiles").values().stream().filter(profile -> type.equals(profile.get("type").getAsString()))
                    .mapToLong(profile -> profile.get("id").getAsLong()).max().orElse(0);
            giveInviteCode(family, code, profileId);
            return json(invite);
        }
        if (call.is(Method.POST, "device") && "FeaturePhone".equals(call.object().has("type") ? call.object().get("type").getAsString() : null)) {
            // A basic phone that the family adds (it has no app): kept pending, a confirmation
            // code texted to its number (its udid), which its owner reads out to the parent.
            JsonObject device = call.object();
            if (!device.has("udid") || family.items("devices").containsKey(device.get("udid").getAsString())) {
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
            FamilyAnswers.addDevice(family, device, "PENDING_REGISTRATION", false);
            textConfirmationCode(family, device.get("udid").getAsString());
            // Created: the app takes the new device's udid from the answer's X-Resource-Id.
            return FamilyApiStandIn.created(device.toString(), device.get("udid").getAsString());
        }
        if (call.is(Method.POST, "device/*/confirm/resend") || call.is(Method.POST, "device/*/confirm")) {
            // The phone's number is its udid; the HTTP server decodes the path's "+" as a space.
            String udid = call.part(1).replace(' ', '+');
            JsonObject device = family.items("devices").get(udid);
            JsonObject texted = family.items("confirmationCodes").get(udid);
            if (device == null || texted == null) {
                return notFound();
            }
            if (call.parts.length == 4) {
                textConfirmationCode(family, udid);
                return noContent();
            }
            if (!texted.get("code").equals(call.object().get("code"))) {
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4003, "Forbidden");
            }
            family.items("confirmationCodes").remove(udid);
            device.addProperty("status", "CONFIRMED");
            return noContent();
        }
        if (call.is(Method.POST, "invite/send")) {
            // The servers text or mail the code of one of the family's invites to the number or
            // address given, and say which of the two they sent.
            JsonObject sent = call.object();
            if (!sent.has("udid") || !family.items("invites").containsKey(sent.get("udid").getAsString())) {
                return notFound();
            }
            family.add("sentInvites", "id", sent);
            JsonObject delivered = new JsonObject();
            delivered.addProperty("emailEnabled", sent.has("email"));
            delivered.addProperty("smsEnabled", sent.has("phoneNumber"));
            return json(delivered);
        }
        return null;
    }

    /** A new confirmation code texted to the basic phone: the family's "confirmationCodes" keep the last one of each phone. */
    private void textConfirmationCode(Family family, String udid) {
        JsonObject texted = new JsonObject();
        texted.addProperty("udid", udid);
        texted.addProperty("code", String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        family.add("confirmationCodes", "udid", texted);
    }
}
