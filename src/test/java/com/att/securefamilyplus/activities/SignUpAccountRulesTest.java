/*
 * Checks two pure mappings on accounts built from small JSON snippets: which status a signed-up
 * account counts as when choosing the next screen, and which price plan the subscription screen
 * offers.
 */
package com.att.securefamilyplus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.att.securefamilyplus.activities.onboarding.AccountStatusMapper;
import com.att.securefamilyplus.activities.subscription.PricePlanMapper;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.google.gson.Gson;

import org.junit.Test;

/** The rules by which a signed-up account's status picks the next screen and its plan is offered. */
public class SignUpAccountRulesTest {

    /**
     * Gson reads these strings leniently, so unquoted names and values such as
     * {status:PENDING_CANCELATION} parse, and each call builds a fresh Gson.
     */
    private static Account account(String json) {
        return new Gson().fromJson(json, Account.class);
    }

    @Test
    public void aCancellationStillPendingCountsAsActiveAndANewAccountStaysPending() {
        // A cancellation that has not yet taken effect is folded into ACTIVE, while a registration
        // still in progress keeps its own status rather than being collapsed.
        assertEquals(AccountStatus.ACTIVE, AccountStatusMapper.ACCOUNT_STATUS.apply(account("{status:PENDING_CANCELATION}")));
        assertEquals(AccountStatus.PENDING_REGISTRATION, AccountStatusMapper.ACCOUNT_STATUS.apply(account("{status:PENDING_REGISTRATION}")));
    }

    @Test
    public void theSubscriptionOffersThePlanToComeElseTheCurrentOne() {
        Account moving = account("{pricePlanCurrent:{name:a},pricePlanNext:{name:b}}");
        // assertSame requires the mapper to hand back the very plan object held on the account,
        // not an equal copy; here the next plan wins over the current one.
        assertSame(moving.getPricePlanNext(), PricePlanMapper.PRICE_PLAN_MAPPER.apply(moving));
        // With no pricePlanNext in the snippet the next plan is absent, so the mapper must fall
        // back to the current plan.
        Account staying = account("{pricePlanCurrent:{name:a}}");
        assertSame(staying.getPricePlanCurrent(), PricePlanMapper.PRICE_PLAN_MAPPER.apply(staying));
    }
}
