/*
 * Part of the servers' stand-in (FamilyApiStandIn): the drive service's sign-in of a drive account
 * to the drive-safety SDK (GET api/drive/{accountId}/authentication). Each drive account gets an
 * authorization code of its own, issued on its first request and kept in the family's collection
 * "driveauthentications" ({"accountId", "code"}); later requests answer the code kept.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;

import java.util.UUID;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class DriveAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        if (call.family == null || !call.is(Method.GET, "drive/*/authentication")) {
            return null;
        }
        JsonObject authentication = call.family.items("driveauthentications").computeIfAbsent(call.part(1), accountId -> {
            JsonObject issued = new JsonObject();
            issued.addProperty("accountId", accountId);
            issued.addProperty("code", UUID.randomUUID().toString());
            return issued;
        });
        JsonObject answer = new JsonObject();
        answer.add("code", authentication.get("code"));
        return json(answer);
    }
}
