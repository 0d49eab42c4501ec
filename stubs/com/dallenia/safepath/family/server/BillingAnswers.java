/*
 * Part of the servers' stand-in (FamilyApiStandIn): the carrier-billed subscription
 * (POST api/account/subscription). Billing answers unpaid: the carrier does not bill the line, so
 * the subscription is refused (403) until a test's own call marks the account's line paid; then
 * the account turns active on its plan.
 */
package com.dallenia.safepath.family.server;

import java.time.Instant;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

public final class BillingAnswers implements FamilyApiStandIn.Area {

    private final FamilyApiStandIn server;

    BillingAnswers(FamilyApiStandIn server) {
        this.server = server;
    }

    @Override
    public Response answer(Call call) {
        if (call.family == null || !call.is(Method.POST, "account/subscription")) {
            return null;
        }
        if (!server.isPaid(call.family)) {
            return FamilyApiStandIn.error(Response.Status.FORBIDDEN, 4003, "Forbidden");
        }
        String now = Instant.now().toString();
        call.family.account.addProperty("status", "ACTIVE");
        call.family.account.addProperty("statusChangedDate", now);
        call.family.account.addProperty("pricePlanActivationDate", now);
        return FamilyApiStandIn.noContent();
    }
}
