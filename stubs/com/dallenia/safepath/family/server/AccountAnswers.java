/*
 * Part of the servers' stand-in (FamilyApiStandIn): the account's own requests from its settings
 * (the carrier's account API under external/api/account, the core's under api/account). Only the
 * line that holds the account (the account's "primaryAccountHolderNumber", its own number when the
 * family file names none) may cancel the subscription or delete the location data; another line is
 * refused with the holder's number (400, Not Allowed, notPrimaryLine), unless this device checked
 * a code texted to the holder's number. Cancelling is a purchase matter: a line that no test marked
 * paid has no subscription to cancel and is refused; a cancelled account is pending cancellation.
 * Deleting the location data drops each device's last location and the family events that carry
 * one. It answers the export of the account's personal information (the account and its family's
 * collections), applies the JSON patches that the app sends to its account, and keeps the feedback
 * posted (the collection "feedback").
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.error;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.noContent;
import static com.dallenia.safepath.family.server.FamilyApiStandIn.notFound;

import java.time.Instant;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class AccountAnswers implements FamilyApiStandIn.Area {

    private final FamilyApiStandIn server;

    AccountAnswers(FamilyApiStandIn server) {
        this.server = server;
    }

    @Override
    public Response answer(Call call) {
        Family family = call.family;
        if (family == null || !(call.path.equals("account") || call.path.startsWith("account/")
                || call.path.equals("feedback"))) {
            return null;
        }
        JsonObject account = family.account;
        if (call.is(Method.GET, "account/primaryAccountHolderNumber")) {
            return isPrimaryLine(family) ? json("{\"primaryAccountHolderNumber\":\"" + primaryNumber(family) + "\"}") : notPrimaryLine(family);
        }
        if (call.is(Method.DELETE, "account")) {
            if (!mayActForHolder(call)) {
                return notPrimaryLine(family);
            }
            if (!server.isPaid(family)) {
                return error(FamilyApiStandIn.status(402, "Payment Required"), 4002, "Payment required");
            }
            account.addProperty("status", "PENDING_CANCELATION");
            account.addProperty("statusChangedDate", Instant.now().toString());
            return noContent();
        }
        if (call.is(Method.DELETE, "account/data")) {
            if (!mayActForHolder(call)) {
                return notPrimaryLine(family);
            }
            family.items("devices").values().forEach(device -> {
                if (device.has("data") && device.get("data").isJsonObject()) {
                    device.getAsJsonObject("data").remove("location");
                }
            });
            family.items("familyevents").values().removeIf(event -> event.has("location"));
            return noContent();
        }
        if (call.is(Method.GET, "account/export")) {
            JsonObject export = new JsonObject();
            export.add("account", account);
            for (String collection : new String[] {"profiles", "devices", "geofences", "familyevents"}) {
                export.add(collection, family.list(collection));
            }
            return json(export);
        }
        if (call.is(Method.PATCH, "account/*")) {
            if (!call.part(1).equals(family.accountId)) {
                return notFound();
            }
            return Family.patch(account, call.body()) ? json(account) : error(Response.Status.BAD_REQUEST, 4000, "Bad request");
        }
        if (call.is(Method.POST, "feedback")) {
            family.add("feedback", "id", call.object());
            return noContent();
        }
        return null;
    }

    /** The number of the line that holds the account. */
    private static String primaryNumber(Family family) {
        JsonObject account = family.account;
        return account.has("primaryAccountHolderNumber") ? account.get("primaryAccountHolderNumber").getAsString()
                : account.get("phoneNumber").getAsString();
    }

    private static boolean isPrimaryLine(Family family) {
        return primaryNumber(family).equals(family.account.get("phoneNumber").getAsString());
    }

    /** The holder's line, or a device that checked a code texted to the holder's number. */
    private boolean mayActForHolder(Call call) {
        String udid = call.header("x-safepath-udid");
        return isPrimaryLine(call.family) || primaryNumber(call.family).equals(server.checkedLine(udid == null ? "" : udid));
    }

    private static Response notPrimaryLine(Family family) {
        return FamilyApiStandIn.newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json; charset=utf-8",
                "{\"code\":4005,\"message\":\"Not Allowed\",\"data\":{\"type\":\"notPrimaryLine\",\"primaryAccountHolderNumber\":\""
                        + primaryNumber(family) + "\"}}");
    }
}
