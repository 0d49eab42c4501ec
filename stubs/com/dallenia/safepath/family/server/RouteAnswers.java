/*
 * Part of the servers' stand-in (FamilyApiStandIn): the checks and answers of the start's other
 * routes. Invite codes (InviteAnswers' pairing codes, or one a test gives there) name a pending device
 * of the family (its udid is the code); signing in with the code (POST api/auth/login with an OtpCredential)
 * opens a session on that family's account, and the joining phone's patch of the pending device
 * (PATCH api/device/{code}) makes it the calling phone's (its X-SafePath-Udid); an unknown code is refused as the
 * servers refuse a wrong one-time code (401). App versions: when a test names the versions the
 * servers accept, a call from any other version (the User-Agent's "name/version") is answered 426
 * (Upgrade Required). Lines that may not sign up (a test's input): a prohibited line's request
 * for a code, and a line that is not its account's primary line's sign-up, are refused with the
 * carrier's "Not Allowed" error and its data. New terms (a test's own call publishes them): each call
 * of an account's session but its legal documents' own (their reads, the account's accept or decline)
 * is answered 451 with the servers' "Terms And Conditions" error (4511) until the account accepts
 * them (POST api/account/legaldocument/accept, which the stand-in then records as any acceptance).
 * These checks come before the stand-in's own answers.
 */
package com.dallenia.safepath.family.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class RouteAnswers implements FamilyApiStandIn.Area {

    private final FamilyApiStandIn server;
    /** The app versions that the servers accept; none named accepts every version. */
    private final Set<String> acceptedVersions = ConcurrentHashMap.newKeySet();
    /** The carrier's refusal data of each line that may not sign up ("Prohibited" or "notPrimaryLine"). */
    private final Map<String, JsonObject> refusedLines = new ConcurrentHashMap<>();
    /** The line whose code each device (its X-SafePath-Udid) last sent for checking. */
    private final Map<String, String> linesOfDevices = new ConcurrentHashMap<>();
    /** Whether new terms were published, and the accounts (their ids) that accepted them since. */
    private volatile boolean newTerms;
    private final Set<String> acceptedTerms = ConcurrentHashMap.newKeySet();

    RouteAnswers(FamilyApiStandIn server) {
        this.server = server;
    }

    /** The app versions that the servers accept from now on. */
    public void acceptVersions(String... versions) {
        acceptedVersions.clear();
        acceptedVersions.addAll(java.util.List.of(versions));
    }

    /** A line that may not sign up: "Prohibited", or "notPrimaryLine" with the primary account holder's number. */
    public void refuseLine(String phoneNumber, String type, String primaryAccountHolderNumber) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("primaryAccountHolderNumber", primaryAccountHolderNumber);
        refusedLines.put(digits(phoneNumber), data);
    }

    /** New terms are published: every account has to accept them before its calls are answered again. */
    public void publishTerms() {
        acceptedTerms.clear();
        newTerms = true;
    }

    @Override
    public Response answer(Call call) {
        String userAgent = String.valueOf(call.header("user-agent"));
        String version = userAgent.contains("/") ? userAgent.substring(userAgent.indexOf('/') + 1).split(" ")[0] : "";
        if (!acceptedVersions.isEmpty() && !acceptedVersions.contains(version)) {
            return FamilyApiStandIn.error(FamilyApiStandIn.status(426, "Upgrade Required"), 4026, "Upgrade Required");
        }
        if (newTerms && call.family != null && !acceptedTerms.contains(call.family.accountId)) {
            if (call.method == Method.POST && call.path.endsWith("legaldocument/accept")) {
                acceptedTerms.add(call.family.accountId);
            } else if (!call.path.contains("legaldocument")) {
                return FamilyApiStandIn.error(FamilyApiStandIn.status(451, "Unavailable For Legal Reasons"), 4511, "Terms And Conditions");
            }
        }
        if (call.is(Method.POST, "otp/verify")) {
            linesOfDevices.put(String.valueOf(call.header("x-safepath-udid")), digits(call.object().get("phoneNumber").getAsString()));
        }
        // A prohibited line is refused its code; a line that is not its account's primary, its account.
        JsonObject refusal = call.is(Method.POST, "otp") ? refusedLines.get(digits(call.object().get("phoneNumber").getAsString()))
                : call.is(Method.POST, "account") ? refusedLines.get(linesOfDevices.getOrDefault(String.valueOf(call.header("x-safepath-udid")), ""))
                : null;
        if (refusal != null && refusal.get("type").getAsString().equals(call.path.equals("otp") ? "Prohibited" : "notPrimaryLine")) {
            return refused(refusal);
        }
        if (call.is(Method.POST, "auth/login") && call.object().has("code")) {
            String code = call.object().get("code").getAsString();
            Family family = server.area(InviteAnswers.class).familyOfCode(code);
            return family == null ? FamilyApiStandIn.error(Response.Status.UNAUTHORIZED, 4001, "Unauthorized")
                    : FamilyApiStandIn.json(server.tokens(family.accountId, FamilyApiStandIn.sessionType(family, code)));
        }
        if (call.family != null && call.method == Method.PATCH && call.parts.length == 2 && call.part(0).equals("device")
                && server.area(InviteAnswers.class).familyOfCode(call.part(1)) == call.family) {
            // The joining phone's patch: the pending device becomes the calling phone's, under its udid.
            JsonObject device = call.family.items("devices").remove(call.part(1));
            if (!Family.patch(device, call.body())) {
                call.family.items("devices").put(call.part(1), device);
                return FamilyApiStandIn.error(Response.Status.BAD_REQUEST, 4000, "Bad request");
            }
            server.area(InviteAnswers.class).codeUsed(call.part(1));
            device.addProperty("udid", call.header("x-safepath-udid"));
            call.family.items("devices").put(device.get("udid").getAsString(), device);
            return FamilyApiStandIn.json(device);
        }
        return null;
    }

    private static Response refused(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 4005);
        body.addProperty("message", "Not Allowed");
        body.add("data", data);
        return FamilyApiStandIn.newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json; charset=utf-8", body.toString());
    }

    /** The line's number as the stand-in compares lines: its last ten digits. */
    private static String digits(String phoneNumber) {
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }
}
