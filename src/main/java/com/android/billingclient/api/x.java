package com.android.billingclient.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.flipkart.zjsonpatch.JsonDiff;
import com.google.gson.Gson;

/**
 * The app's JSON patch and profile type helpers, which the shrinker moved into this package (not a part of the
 * billing library); only the members that the files call stand here (others add theirs).
 */
public final class x {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private x() {
    }

    /**
     * The JSON patch (RFC 6902) that turns original into updated, both written as the app's JSON
     * (their Gson form): what the PATCH calls of profiles, devices and accounts send.
     */
    public static JsonNode z(Object updated, Object original) {
        return JsonDiff.asJson(toJson(original), toJson(updated));
    }

    /** The value written as the app's JSON (its Gson form). */
    public static JsonNode toJson(Object value) {
        try {
            Gson gson = (Gson) ((com.att.securefamilyplus.activities.ApplicationComponent)
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).gsonProvider.get();
            return MAPPER.readTree(gson.toJson(value));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Not writable as JSON: " + value, e);
        }
    }

    /**
     * The profile type's name as the help texts show it: a child, a pet or thing, and otherwise
     * (admins, viewers, the home and unmanaged profiles) an adult.
     */
    public static String E(android.content.Context context,
            com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType profileType) {
        int nameId;
        switch (profileType) {
            case Child:
                nameId = com.dallenia.safepath.family.shared.StringResourceIds.family_profile_type_child_title;
                break;
            case Thing:
                nameId = com.dallenia.safepath.family.shared.StringResourceIds.family_profile_type_pet_title;
                break;
            default:
                nameId = com.dallenia.safepath.family.shared.StringResourceIds.family_profile_type_adult_title;
                break;
        }
        return context.getString(nameId);
    }

    /** When the locate service's first patch failed (milliseconds since the epoch), 0 for none. */
    private static volatile long locateFailedSince;

    /** When the locate service's first failed patch happened, 0 while no patch has failed. */
    public static long I() {
        return locateFailedSince;
    }

    /** Records when the locate service's first patch failed (0 clears it). */
    public static void h0(long timestamp) {
        locateFailedSince = timestamp;
    }

    /**
     * Whether sign-up failed because the carrier network could not identify the line (EAP and its
     * Snap fallback both failed): the welcome screen then lets the user enter the number by hand.
     */
    public static boolean Q(Throwable error) {
        return error instanceof com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthException;
    }

    /**
     * The error text of a login SDK error code: the "error" of the code's row in the error table
     * the config update plugin downloads (RemoteErrors), "" when the table has no such code.
     */
    public static String m(String code) {
        com.att.halox.HaloCHotUpdate.utils.RemoteJsonErrorConfig config =
                new com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader().LoadValueFromNumber(code, com.google.android.material.shape.e.b_2);
        return config == null || config.getError() == null ? "" : config.getError();
    }

    /**
     * The error message of a login SDK error code in the SDK's language (Spanish or English), from
     * the same error table; "" when the table has no such code.
     */
    public static String t(String code) {
        com.att.halox.HaloCHotUpdate.utils.RemoteJsonErrorConfig config =
                new com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader().LoadValueFromNumber(code, com.google.android.material.shape.e.b_2);
        if (config == null) {
            return "";
        }
        String message = com.att.halox.common.base.HaloXCommonCore.mLanguage == com.att.halox.common.conf.CCLanguage.SP
                ? config.getErrorMessageSpanish() : config.getErrorMessageEnglish();
        return message == null ? "" : message;
    }
}
