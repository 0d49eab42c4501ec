package com.dallenia.safepath.family.core.data.model.core.account

import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.n
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.authentication.Credential
import com.dallenia.safepath.family.shared.data.model.Geofence
import java.util.Date

/**
 * Builds an Account with every field but uaid defaulted, so callers set only what differs.
 */
fun defaultAccount(
    uaid: String,
    username: String = "",
    credential: Credential? = null,
    email: String? = null,
    name: String? = username,
    notes: String? = null,
    language: String? = null,
    phoneNumber: n? = null,
    registrationDate: Date = Date(),
    lastAccessDate: Date? = null,
    status: AccountStatus = AccountStatus.ACTIVE,
    statusChangedDate: Date = Date(),
    pricePlanActivationDate: Date? = Date(),
    pricePlanExpirationDate: Date? = Date(),
    pricePlanRenewalDate: Date? = Date(),
    pricePlanLastRenewalAttemptDate: Date? = null,
    isPricePlanTrialEnabled: Boolean = false,
    pricePlanTrialMode: TrialMode? = null,
    pricePlanTrialStartDate: Date? = null,
    pricePlanTrialEndDate: Date? = null,
    pricePlanCost: Int = 0,
    pricePlanCurrent: PricePlan = PricePlan(),
    pricePlanNext: PricePlan? = null,
    linkedAccounts: List<LinkedAccount> = emptyList(),
    geofences: Map<String, Geofence> = emptyMap(),
    data: AccountData = AccountData(),
    extras: JsonObject? = null
): Account = Account(
    uaid,
    username,
    credential,
    email,
    name,
    notes,
    language,
    phoneNumber,
    registrationDate,
    lastAccessDate,
    status,
    statusChangedDate,
    pricePlanActivationDate,
    pricePlanExpirationDate,
    pricePlanRenewalDate,
    pricePlanLastRenewalAttemptDate,
    isPricePlanTrialEnabled,
    pricePlanTrialMode,
    pricePlanTrialStartDate,
    pricePlanTrialEndDate,
    pricePlanCost,
    pricePlanCurrent,
    pricePlanNext,
    linkedAccounts,
    geofences,
    data,
    extras
)
