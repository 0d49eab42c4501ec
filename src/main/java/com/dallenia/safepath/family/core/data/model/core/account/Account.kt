package com.dallenia.safepath.family.core.data.model.core.account

import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.authentication.Credential
import com.dallenia.safepath.family.shared.data.model.Geofence
import java.util.Date

/**
 * Account model.
 *
 * @property uaid account identifier.
 * @property username account username.
 * @property credential account credential.
 * @property email account email.
 * @property name account name.
 * @property notes account notes.
 * @property language account language.
 * @property phoneNumber account phone number.
 * @property registrationDate account registration date.
 * @property lastAccessDate account last access date.
 * @property status account status.
 * @property statusChangedDate account status changed date.
 * @property pricePlanActivationDate account price plan activation date.
 * @property pricePlanExpirationDate account price plan expiration date.
 * @property pricePlanRenewalDate account price plan renewal date.
 * @property pricePlanLastRenewalAttemptDate account price plan last renewal attempt date.
 * @property isPricePlanTrialEnabled account price plan trial enabled or not.
 * @property pricePlanTrialMode account price plan trial mode.
 * @property pricePlanTrialStartDate account price plan trial start date.
 * @property pricePlanTrialEndDate account price plan trial end date.
 * @property pricePlanCost account price plan cost.
 * @property pricePlanCurrent account current price plan.
 * @property pricePlanNext account next price plan.
 * @property linkedAccounts list of linked accounts.
 * @property geofences geofences.
 * @property data account data.
 * @property extras account extras.
 */
data class Account(
    val uaid: String,
    val username: String,
    val credential: Credential?,
    val email: String?,
    val name: String?,
    val notes: String?,
    val language: String?,
    val phoneNumber: PhoneNumber?,
    val registrationDate: Date,
    val lastAccessDate: Date?,
    val status: AccountStatus,
    val statusChangedDate: Date,
    val pricePlanActivationDate: Date?,
    val pricePlanExpirationDate: Date?,
    val pricePlanRenewalDate: Date?,
    val pricePlanLastRenewalAttemptDate: Date?,
    val isPricePlanTrialEnabled: Boolean,
    val pricePlanTrialMode: TrialMode?,
    val pricePlanTrialStartDate: Date?,
    val pricePlanTrialEndDate: Date?,
    val pricePlanCost: Int,
    val pricePlanCurrent: PricePlan,
    val pricePlanNext: PricePlan?,
    val linkedAccounts: List<LinkedAccount>,
    val geofences: Map<String, Geofence>,
    val data: AccountData,
    val extras: JsonObject?
) {

    /**
     * Declared in the class body rather than the constructor, so it stays out of equals, hashCode,
     * toString and copy. Two accounts differing only in this flag compare equal, and a copy starts
     * again at false.
     */
    var created: Boolean = false

    companion object {

        /**
         * Uses the username for uaid, username and name alike. Email is filled with the username
         * only when no phone number is given, so a phone sign-up leaves email null and an email
         * sign-up leaves phoneNumber null.
         */
        @JvmStatic
        fun createAccount(username: String, credential: Credential, phoneNumber: PhoneNumber?) =
            defaultAccount(
                uaid = username,
                credential = credential,
                username = username,
                name = username,
                email = if (phoneNumber == null) username else null,
                phoneNumber = phoneNumber
            )

        /**
         * Builds an account that carries only the given id as uaid; every other field takes the
         * defaults of defaultAccount.
         */
        @JvmStatic
        fun from(id: String) =
            defaultAccount(uaid = id)
    }

    /**
     * Returns account minimal data transfer object (AccountDto).
     */
    fun toDto() =
        AccountDto(username = username)
}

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
    phoneNumber: PhoneNumber? = null,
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
