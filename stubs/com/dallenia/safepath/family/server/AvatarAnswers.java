/*
 * Part of the servers' stand-in (FamilyApiStandIn): the avatars that the servers offer for a
 * member's picture (GET avatars.json, a file beside the API rather than under api/). It answers
 * the avatar groups that the family of the call's session holds ("avatarGroups": each with its id,
 * its tab image and its avatars' paths under the tenant's assets); a call without a session (the
 * splash's) or a family given none gets no groups.
 */
package com.dallenia.safepath.family.server;

import static com.dallenia.safepath.family.server.FamilyApiStandIn.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class AvatarAnswers implements FamilyApiStandIn.Area {

    @Override
    public Response answer(Call call) {
        if (call.method != Method.GET || !call.path.endsWith("avatars.json")) {
            return null;
        }
        JsonObject avatars = new JsonObject();
        avatars.add("groups", call.family == null ? new JsonArray() : call.family.list("avatarGroups"));
        return json(avatars);
    }
}
