/*
 * Holds one shared object that carries endpoint strings for several service families. There is one
 * private field per operation and environment, such as an authorize, token or logout field in
 * PROD, CT, ST, IT, DEV3 or another variant. Callers get the object through getEndpointHolder,
 * which creates it on the first call and returns that same object afterwards, then read one value
 * through its getter. Nothing in this class writes an endpoint field, so each one reads as null
 * until assigned. Getters only return their field, a few getter names differ from the field they
 * return, and toString renders a subset of the fields as text.
 */
package com.att.halox.common.utils;

/**
 * Fields are grouped by prefix and operation, and each group has its own set of environment
 * suffixes. HALOE groups use PROD, CT, ST and DEV3, HALOC groups add PREPROD and DEV, and only the
 * HALOFN authorize, token and userinfo groups have PERF. A caller choosing a getter from an
 * environment name must check that the variant exists, because the class has no lookup by name and
 * no fallback between environments.
 */
public class GlobalUniqueEndpointsHolder {

    /**
     * Starts as null and is assigned only inside getEndpointHolder. Once set, nothing in this
     * class clears it, so all callers share the values stored on that one object.
     */
    private static GlobalUniqueEndpointsHolder holder;

    // Endpoint values are never assigned in this class; they are filled in from outside.
    private String CCID_authorize_POC;
    /**
     * With the authorize field above, the POC set covers authorize, token, userinfo and logout
     * only; CCID authsvc and the FQDN fields have no POC variant.
     */
    private String CCID_token_POC;
    private String CCID_userinfo_POC;
    private String CCID_logout_POC;

    /**
     * Besides POC, logout has IT, CT, ST and PROD variants but no DEV or DEV3 variant.
     */
    private String CCID_logout_IT;
    private String CCID_logout_CT;
    private String CCID_logout_ST;
    private String CCID_logout_PROD;

    /**
     * Dev is written in mixed case here, unlike the upper-case DEV and DEV3 used by other groups.
     * The getter getCCID_authsvc_Dev keeps that spelling, so a search for DEV misses it.
     */
    private String CCID_authsvc_Dev;
    private String CCID_authsvc_IT;
    private String CCID_authsvc_CT;
    private String CCID_authsvc_PROD;

    /**
     * The FQDN credential and registration fields come only in CT and IT variants, with no PROD
     * counterpart among them.
     */
    private String CCID_FQDN_credential_Pin_CT;
    private String CCID_FQDN_credential_Pin_IT;
    private String CCID_FQDN_credential_VerifiIdentity_IT;
    private String CCID_FQDN_credential_VerifiIdentity_CT;
    private String CCID_FQDN_registration_CT;
    private String CCID_FQDN_registration_IT;

    /**
     * Each HALOE group, from changepwd through updatePin, has exactly the four variants PROD, CT,
     * ST and DEV3.
     */
    private String HALOE_changepwd_PROD;
    private String HALOE_changepwd_CT;
    private String HALOE_changepwd_ST;
    private String HALOE_changepwd_DEV3;


    private String HALOE_authorize_PROD;
    private String HALOE_authorize_CT;
    private String HALOE_authorize_ST;
    private String HALOE_authorize_DEV3;

    private String HALOE_token_PROD;
    private String HALOE_token_CT;
    private String HALOE_token_ST;
    private String HALOE_token_DEV3;

    private String HALOE_userinfo_PROD;
    private String HALOE_userinfo_CT;
    private String HALOE_userinfo_ST;
    private String HALOE_userinfo_DEV3;

    private String HALOE_authsvc_PROD;
    private String HALOE_authsvc_CT;
    private String HALOE_authsvc_ST;
    private String HALOE_authsvc_DEV3;

    /**
     * HALOC revoke has DEV, IT, CT, PREPROD and PROD but no ST, whereas the HALOC authorize and
     * token groups below also carry ST.
     */
    private String HALOC_revoke_PROD;
    private String HALOC_revoke_CT;
    private String HALOC_revoke_IT;
    private String HALOC_revoke_DEV;
    private String HALOC_revoke_PREPROD;

    private String HALOC_authorize_PROD;
    private String HALOC_authorize_CT;
    private String HALOC_authorize_IT;
    private String HALOC_authorize_ST;
    private String HALOC_authorize_PREPROD;
    private String HALOC_authorize_DEV;

    private String HALOC_token_PROD;
    private String HALOC_token_CT;
    private String HALOC_token_IT;
    private String HALOC_token_ST;
    private String HALOC_token_PREPROD;
    private String HALOC_token_DEV;

    /**
     * These CCID authorize, token and userinfo fields hold the PROD, CT, ST and IT variants, while
     * their POC siblings are declared at the top. None of these fields appear in toString.
     */
    private String CCID_authorize_PROD;
    private String CCID_authorize_CT;
    private String CCID_authorize_ST;
    private String CCID_authorize_IT;

    private String CCID_token_PROD;
    private String CCID_token_CT;
    private String CCID_token_ST;
    private String CCID_token_IT;

    private String CCID_userinfo_PROD;
    private String CCID_userinfo_CT;
    private String CCID_userinfo_ST;
    private String CCID_userinfo_IT;

    /**
     * HALOFN updateDeviceInfo follows the HALOE pattern of PROD, CT, ST and DEV3, unlike the later
     * HALOFN groups, which use CT, IT and PROD.
     */
    private String HALOFN_updateDeviceInfo_PROD;
    private String HALOFN_updateDeviceInfo_CT;
    private String HALOFN_updateDeviceInfo_ST;
    private String HALOFN_updateDeviceInfo_DEV3;

    /**
     * registerSFDevice, the two consent groups and commonLogging exist only for PROD and CT.
     */
    private String HALOFN_registerSFDevice_PROD;
    private String HALOFN_registerSFDevice_CT;

    /**
     * These field names are upper case, but their getters are spelled getHALOFN_Consent_* and
     * getHALOFN_Consented_APP_*, so a getter name does not match its field letter for letter.
     */
    private String HALOFN_CONSENT_CT;
    private String HALOFN_CONSENT_PROD;
    private String HALOFN_CONSENTED_APP_CT;
    private String HALOFN_CONSENTED_APP_PROD;

    private String HALOFN_commonLogging_PROD;
    private String HALOFN_commonLogging_CT;

    private String HALOFN_UpdatePin_PROD;
    private String HALOFN_UpdatePin_CT;
    private String HALOFN_UpdatePin_IT;
    /**
     * A second IT variant with its own getter. It is separate from HALOFN_UpdatePin_IT, and
     * neither falls back to the other.
     */
    private String HALOFN_UpdatePin_IT_ICAM;

    private String HALOFN_ChangePassword_CT;
    private String HALOFN_ChangePassword_IT;
    private String HALOFN_ChangePassword_PROD;

    private String HALOFN_ForgetPasswordOTP_CT;
    private String HALOFN_ForgetPasswordOTP_IT;
    private String HALOFN_ForgetPasswordOTP_PROD;

    private String HALOFN_ForgetPasswordApplyChange_CT;
    private String HALOFN_ForgetPasswordApplyChange_IT;
    private String HALOFN_ForgetPasswordApplyChange_PROD;

    private String HALOFN_registration_CT;
    private String HALOFN_registration_IT;
    private String HALOFN_registration_PROD;

    private String HALOFN_authsvc_CT;
    private String HALOFN_authsvc_IT;
    private String HALOFN_authsvc_PROD;

    private String HALOFN_LogOut_CT;
    private String HALOFN_LogOut_IT;
    private String HALOFN_LogOut_PROD;

    private String HALOFN_revoke_CT;
    private String HALOFN_revoke_IT;
    private String HALOFN_revoke_PROD;
    /**
     * The revoke_AT fields form a separate group from the plain revoke fields above, each with its
     * own getter, and they are left out of toString.
     */
    private String HALOFN_revoke_AT_CT;
    private String HALOFN_revoke_AT_IT;
    private String HALOFN_revoke_AT_PROD;

    private String HALOFN_authorize_CT;
    private String HALOFN_authorize_IT;
    private String HALOFN_authorize_PROD;
    /**
     * PERF appears only in the HALOFN authorize, token and userinfo groups.
     */
    private String HALOFN_authorize_PERF;

    private String HALOFN_token_CT;
    private String HALOFN_token_IT;
    private String HALOFN_token_PROD;
    private String HALOFN_token_PERF;

    /**
     * requestToken has a CT field only, while IDPs_GetConfig is the only HALOFN group with a DEV
     * variant.
     */
    private String HALOFN_requestToken_CT;
    private String HALOFN_IDPs_GetConfig_PROD;
    private String HALOFN_IDPs_GetConfig_CT;
    private String HALOFN_IDPs_GetConfig_IT;
    private String HALOFN_IDPs_GetConfig_DEV;

    private String HALOFN_userinfo_CT;
    private String HALOFN_userinfo_IT;
    private String HALOFN_userinfo_PROD;
    private String HALOFN_userinfo_PERF;

    /**
     * SnapApi fields are read through get_SnapApi_* getters, which put an extra underscore after
     * get.
     */
    private String SnapApi_CT;
    private String SnapApi_DEV3;
    private String SnapApi_PROD;
    private String SnapApi_ST;

    private String HALOE_registration_PROD;
    private String HALOE_registration_CT;
    private String HALOE_registration_ST;
    private String HALOE_registration_DEV3;

    private String HALOE_commonLogging_PROD;
    private String HALOE_commonLogging_CT;
    private String HALOE_commonLogging_ST;
    private String HALOE_commonLogging_DEV3;

    private String HALOE_certAuthsvc_PROD;
    private String HALOE_certAuthsvc_CT;
    private String HALOE_certAuthsvc_ST;
    private String HALOE_certAuthsvc_DEV3;

    private String HALOE_certAuthAccessToken_ST;
    private String HALOE_certAuthAccessToken_PROD;
    private String HALOE_certAuthAccessToken_CT;
    private String HALOE_certAuthAccessToken_DEV3;

    private String HALOE_certEapAuth_ST;
    private String HALOE_certEapAuth_PROD;
    private String HALOE_certEapAuth_CT;
    private String HALOE_certEapAuth_DEV3;

    private String HALOE_secretKey_PROD;
    private String HALOE_secretKey_CT;
    private String HALOE_secretKey_ST;
    private String HALOE_secretKey_DEV3;

    /**
     * pendingPush, selfApprovalPush and selfPushPolling are three independent groups. Each has its
     * own four getters, and none is derived from another.
     */
    private String HALOE_pendingPush_PROD;
    private String HALOE_pendingPush_CT;
    private String HALOE_pendingPush_ST;
    private String HALOE_pendingPush_DEV3;

    private String HALOE_selfApprovalPush_PROD;
    private String HALOE_selfApprovalPush_CT;
    private String HALOE_selfApprovalPush_ST;
    private String HALOE_selfApprovalPush_DEV3;

    private String HALOE_selfPushPolling_PROD;
    private String HALOE_selfPushPolling_CT;
    private String HALOE_selfPushPolling_ST;
    private String HALOE_selfPushPolling_DEV3;

    private String HALOE_updateDeviceInfo_PROD;
    private String HALOE_updateDeviceInfo_CT;
    private String HALOE_updateDeviceInfo_ST;
    private String HALOE_updateDeviceInfo_DEV3;

    private String HALOE_updatePin_PROD;
    private String HALOE_updatePin_CT;
    private String HALOE_updatePin_ST;
    private String HALOE_updatePin_DEV3;

    /**
     * Being private, the constructor keeps code outside the class from building its own copy, so
     * callers must go through getEndpointHolder. It sets nothing, leaving every endpoint field
     * null.
     */
    private GlobalUniqueEndpointsHolder() {
    }

    /**
     * Returns the shared instance, creating it when holder is still null. The first call pays for
     * construction, and each later call returns the object stored by that first call, so a value
     * read through one reference matches the value read through any other.
     */
    public static GlobalUniqueEndpointsHolder getEndpointHolder() {
        // The object is built only when first requested, not when the class is loaded.
        if (holder == null) {
            holder = new GlobalUniqueEndpointsHolder();
        }
        // Hands out the stored reference itself, so every caller reads the fields of one object.
        return holder;
    }

    /**
     * Each getter returns its field as stored, with no trimming, default or validation. A caller
     * therefore receives null for any field that has not been assigned and must check for it
     * before building a request.
     */
    public String getCCID_FQDN_credential_Pin_CT() {
        return CCID_FQDN_credential_Pin_CT;
    }

    public String getCCID_FQDN_credential_Pin_IT() {
        return CCID_FQDN_credential_Pin_IT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_CT() {
        return CCID_FQDN_credential_VerifiIdentity_CT;
    }

    public String getCCID_FQDN_credential_VerifiIdentity_IT() {
        return CCID_FQDN_credential_VerifiIdentity_IT;
    }

    public String getCCID_FQDN_registration_CT() {
        return CCID_FQDN_registration_CT;
    }

    public String getCCID_FQDN_registration_IT() {
        return CCID_FQDN_registration_IT;
    }

    public String getCCID_authorize_CT() {
        return CCID_authorize_CT;
    }

    public String getCCID_authorize_IT() {
        return CCID_authorize_IT;
    }

    public String getCCID_authorize_POC() {
        return CCID_authorize_POC;
    }

    public String getCCID_authorize_PROD() {
        return CCID_authorize_PROD;
    }

    public String getCCID_authorize_ST() {
        return CCID_authorize_ST;
    }

    public String getCCID_authsvc_CT() {
        return CCID_authsvc_CT;
    }

    /**
     * Returns the mixed-case Dev field; there is no getCCID_authsvc_DEV.
     */
    public String getCCID_authsvc_Dev() {
        return CCID_authsvc_Dev;
    }

    public String getCCID_authsvc_IT() {
        return CCID_authsvc_IT;
    }

    public String getCCID_authsvc_PROD() {
        return CCID_authsvc_PROD;
    }

    public String getCCID_logout_CT() {
        return CCID_logout_CT;
    }

    public String getCCID_logout_IT() {
        return CCID_logout_IT;
    }

    /**
     * POC getters return the POC fields declared first in the class; they sit here in alphabetical
     * order next to the other logout variants.
     */
    public String getCCID_logout_POC() {
        return CCID_logout_POC;
    }

    public String getCCID_logout_PROD() {
        return CCID_logout_PROD;
    }

    public String getCCID_logout_ST() {
        return CCID_logout_ST;
    }

    public String getCCID_token_CT() {
        return CCID_token_CT;
    }

    public String getCCID_token_IT() {
        return CCID_token_IT;
    }

    public String getCCID_token_POC() {
        return CCID_token_POC;
    }

    public String getCCID_token_PROD() {
        return CCID_token_PROD;
    }

    public String getCCID_token_ST() {
        return CCID_token_ST;
    }

    public String getCCID_userinfo_CT() {
        return CCID_userinfo_CT;
    }

    public String getCCID_userinfo_IT() {
        return CCID_userinfo_IT;
    }

    public String getCCID_userinfo_POC() {
        return CCID_userinfo_POC;
    }

    public String getCCID_userinfo_PROD() {
        return CCID_userinfo_PROD;
    }

    public String getCCID_userinfo_ST() {
        return CCID_userinfo_ST;
    }

    /**
     * HALOC authorize getters cover DEV, IT, CT, ST, PREPROD and PROD; the revoke getters below
     * have no ST variant.
     */
    public String getHALOC_authorize_CT() {
        return HALOC_authorize_CT;
    }

    public String getHALOC_authorize_DEV() {
        return HALOC_authorize_DEV;
    }

    public String getHALOC_authorize_IT() {
        return HALOC_authorize_IT;
    }

    public String getHALOC_authorize_PREPROD() {
        return HALOC_authorize_PREPROD;
    }

    public String getHALOC_authorize_PROD() {
        return HALOC_authorize_PROD;
    }

    public String getHALOC_authorize_ST() {
        return HALOC_authorize_ST;
    }

    public String getHALOC_revoke_CT() {
        return HALOC_revoke_CT;
    }

    public String getHALOC_revoke_DEV() {
        return HALOC_revoke_DEV;
    }

    public String getHALOC_revoke_IT() {
        return HALOC_revoke_IT;
    }

    public String getHALOC_revoke_PREPROD() {
        return HALOC_revoke_PREPROD;
    }

    public String getHALOC_revoke_PROD() {
        return HALOC_revoke_PROD;
    }

    public String getHALOC_token_CT() {
        return HALOC_token_CT;
    }

    public String getHALOC_token_DEV() {
        return HALOC_token_DEV;
    }

    public String getHALOC_token_IT() {
        return HALOC_token_IT;
    }

    public String getHALOC_token_PREPROD() {
        return HALOC_token_PREPROD;
    }

    public String getHALOC_token_PROD() {
        return HALOC_token_PROD;
    }

    public String getHALOC_token_ST() {
        return HALOC_token_ST;
    }

    /**
     * HALOE getters offer the same four variants for each operation, so switching environment
     * means changing only the suffix of the getter called.
     */
    public String getHALOE_authorize_CT() {
        return HALOE_authorize_CT;
    }

    public String getHALOE_authorize_DEV3() {
        return HALOE_authorize_DEV3;
    }

    public String getHALOE_authorize_PROD() {
        return HALOE_authorize_PROD;
    }

    public String getHALOE_authorize_ST() {
        return HALOE_authorize_ST;
    }

    public String getHALOE_authsvc_CT() {
        return HALOE_authsvc_CT;
    }

    public String getHALOE_authsvc_DEV3() {
        return HALOE_authsvc_DEV3;
    }

    public String getHALOE_authsvc_PROD() {
        return HALOE_authsvc_PROD;
    }

    public String getHALOE_authsvc_ST() {
        return HALOE_authsvc_ST;
    }

    /**
     * certAuthAccessToken is its own field group, separate from the certAuthsvc fields returned by
     * the certAuth getters below.
     */
    public String getHALOE_certAuthAccessToken_CT() {
        return HALOE_certAuthAccessToken_CT;
    }

    public String getHALOE_certAuthAccessToken_DEV3() {
        return HALOE_certAuthAccessToken_DEV3;
    }

    public String getHALOE_certAuthAccessToken_PROD() {
        return HALOE_certAuthAccessToken_PROD;
    }

    public String getHALOE_certAuthAccessToken_ST() {
        return HALOE_certAuthAccessToken_ST;
    }

    // The certAuth getters expose the certAuthsvc fields.
    public String getHALOE_certAuth_CT() {
        return HALOE_certAuthsvc_CT;
    }

    public String getHALOE_certAuth_DEV3() {
        return HALOE_certAuthsvc_DEV3;
    }

    public String getHALOE_certAuth_PROD() {
        return HALOE_certAuthsvc_PROD;
    }

    public String getHALOE_certAuth_ST() {
        return HALOE_certAuthsvc_ST;
    }

    public String getHALOE_certEapAuth_CT() {
        return HALOE_certEapAuth_CT;
    }

    public String getHALOE_certEapAuth_DEV3() {
        return HALOE_certEapAuth_DEV3;
    }

    public String getHALOE_certEapAuth_PROD() {
        return HALOE_certEapAuth_PROD;
    }

    public String getHALOE_certEapAuth_ST() {
        return HALOE_certEapAuth_ST;
    }

    public String getHALOE_changepwd_CT() {
        return HALOE_changepwd_CT;
    }

    public String getHALOE_changepwd_DEV3() {
        return HALOE_changepwd_DEV3;
    }

    public String getHALOE_changepwd_PROD() {
        return HALOE_changepwd_PROD;
    }

    public String getHALOE_changepwd_ST() {
        return HALOE_changepwd_ST;
    }

    public String getHALOE_commonLogging_CT() {
        return HALOE_commonLogging_CT;
    }

    public String getHALOE_commonLogging_DEV3() {
        return HALOE_commonLogging_DEV3;
    }

    public String getHALOE_commonLogging_PROD() {
        return HALOE_commonLogging_PROD;
    }

    public String getHALOE_commonLogging_ST() {
        return HALOE_commonLogging_ST;
    }

    public String getHALOE_pendingPush_CT() {
        return HALOE_pendingPush_CT;
    }

    public String getHALOE_pendingPush_DEV3() {
        return HALOE_pendingPush_DEV3;
    }

    public String getHALOE_pendingPush_PROD() {
        return HALOE_pendingPush_PROD;
    }

    public String getHALOE_pendingPush_ST() {
        return HALOE_pendingPush_ST;
    }

    public String getHALOE_registration_CT() {
        return HALOE_registration_CT;
    }

    public String getHALOE_registration_DEV3() {
        return HALOE_registration_DEV3;
    }

    public String getHALOE_registration_PROD() {
        return HALOE_registration_PROD;
    }

    public String getHALOE_registration_ST() {
        return HALOE_registration_ST;
    }

    public String getHALOE_secretKey_CT() {
        return HALOE_secretKey_CT;
    }

    public String getHALOE_secretKey_DEV3() {
        return HALOE_secretKey_DEV3;
    }

    public String getHALOE_secretKey_PROD() {
        return HALOE_secretKey_PROD;
    }

    public String getHALOE_secretKey_ST() {
        return HALOE_secretKey_ST;
    }

    public String getHALOE_selfApprovalPush_CT() {
        return HALOE_selfApprovalPush_CT;
    }

    public String getHALOE_selfApprovalPush_DEV3() {
        return HALOE_selfApprovalPush_DEV3;
    }

    public String getHALOE_selfApprovalPush_PROD() {
        return HALOE_selfApprovalPush_PROD;
    }

    public String getHALOE_selfApprovalPush_ST() {
        return HALOE_selfApprovalPush_ST;
    }

    public String getHALOE_selfPushPolling_CT() {
        return HALOE_selfPushPolling_CT;
    }

    public String getHALOE_selfPushPolling_DEV3() {
        return HALOE_selfPushPolling_DEV3;
    }

    public String getHALOE_selfPushPolling_PROD() {
        return HALOE_selfPushPolling_PROD;
    }

    public String getHALOE_selfPushPolling_ST() {
        return HALOE_selfPushPolling_ST;
    }

    public String getHALOE_token_CT() {
        return HALOE_token_CT;
    }

    public String getHALOE_token_DEV3() {
        return HALOE_token_DEV3;
    }

    public String getHALOE_token_PROD() {
        return HALOE_token_PROD;
    }

    public String getHALOE_token_ST() {
        return HALOE_token_ST;
    }

    public String getHALOE_updateDeviceInfo_CT() {
        return HALOE_updateDeviceInfo_CT;
    }

    public String getHALOE_updateDeviceInfo_DEV3() {
        return HALOE_updateDeviceInfo_DEV3;
    }

    public String getHALOE_updateDeviceInfo_PROD() {
        return HALOE_updateDeviceInfo_PROD;
    }

    public String getHALOE_updateDeviceInfo_ST() {
        return HALOE_updateDeviceInfo_ST;
    }

    public String getHALOE_updatePin_CT() {
        return HALOE_updatePin_CT;
    }

    public String getHALOE_updatePin_DEV3() {
        return HALOE_updatePin_DEV3;
    }

    public String getHALOE_updatePin_PROD() {
        return HALOE_updatePin_PROD;
    }

    public String getHALOE_updatePin_ST() {
        return HALOE_updatePin_ST;
    }

    public String getHALOE_userinfo_CT() {
        return HALOE_userinfo_CT;
    }

    public String getHALOE_userinfo_DEV3() {
        return HALOE_userinfo_DEV3;
    }

    public String getHALOE_userinfo_PROD() {
        return HALOE_userinfo_PROD;
    }

    public String getHALOE_userinfo_ST() {
        return HALOE_userinfo_ST;
    }

    public String getHALOFN_ChangePassword_CT() {
        return HALOFN_ChangePassword_CT;
    }

    public String getHALOFN_ChangePassword_IT() {
        return HALOFN_ChangePassword_IT;
    }

    public String getHALOFN_ChangePassword_PROD() {
        return HALOFN_ChangePassword_PROD;
    }

    /**
     * The getter name uses Consent while the field is HALOFN_CONSENT_CT, so renaming either side
     * does not rename the other.
     */
    public String getHALOFN_Consent_CT() {
        return HALOFN_CONSENT_CT;
    }

    public String getHALOFN_Consent_PROD() {
        return HALOFN_CONSENT_PROD;
    }

    /**
     * Likewise, Consented_APP maps to the HALOFN_CONSENTED_APP_* fields.
     */
    public String getHALOFN_Consented_APP_CT() {
        return HALOFN_CONSENTED_APP_CT;
    }

    public String getHALOFN_Consented_APP_PROD() {
        return HALOFN_CONSENTED_APP_PROD;
    }

    public String getHALOFN_ForgetPasswordApplyChange_CT() {
        return HALOFN_ForgetPasswordApplyChange_CT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_IT() {
        return HALOFN_ForgetPasswordApplyChange_IT;
    }

    public String getHALOFN_ForgetPasswordApplyChange_PROD() {
        return HALOFN_ForgetPasswordApplyChange_PROD;
    }

    public String getHALOFN_ForgetPasswordOTP_CT() {
        return HALOFN_ForgetPasswordOTP_CT;
    }

    public String getHALOFN_ForgetPasswordOTP_IT() {
        return HALOFN_ForgetPasswordOTP_IT;
    }

    public String getHALOFN_ForgetPasswordOTP_PROD() {
        return HALOFN_ForgetPasswordOTP_PROD;
    }

    public String getHALOFN_IDPs_GetConfig_CT() {
        return HALOFN_IDPs_GetConfig_CT;
    }

    /**
     * The only HALOFN getter with a DEV suffix.
     */
    public String getHALOFN_IDPs_GetConfig_DEV() {
        return HALOFN_IDPs_GetConfig_DEV;
    }

    public String getHALOFN_IDPs_GetConfig_IT() {
        return HALOFN_IDPs_GetConfig_IT;
    }

    public String getHALOFN_IDPs_GetConfig_PROD() {
        return HALOFN_IDPs_GetConfig_PROD;
    }

    /**
     * LogOut, like the registration, authsvc and revoke groups, has exactly CT, IT and PROD
     * getters.
     */
    public String getHALOFN_LogOut_CT() {
        return HALOFN_LogOut_CT;
    }

    public String getHALOFN_LogOut_IT() {
        return HALOFN_LogOut_IT;
    }

    public String getHALOFN_LogOut_PROD() {
        return HALOFN_LogOut_PROD;
    }

    /**
     * UpdatePin getters cover CT, IT and PROD plus the ICAM IT variant below. Of these, only the
     * PROD field is missing from toString.
     */
    public String getHALOFN_UpdatePin_CT() {
        return HALOFN_UpdatePin_CT;
    }

    public String getHALOFN_UpdatePin_IT() {
        return HALOFN_UpdatePin_IT;
    }

    /**
     * Returns the ICAM IT variant, distinct from getHALOFN_UpdatePin_IT above.
     */
    public String getHALOFN_UpdatePin_IT_ICAM() {
        return HALOFN_UpdatePin_IT_ICAM;
    }

    public String getHALOFN_UpdatePin_PROD() {
        return HALOFN_UpdatePin_PROD;
    }

    public String getHALOFN_authorize_CT() {
        return HALOFN_authorize_CT;
    }

    public String getHALOFN_authorize_IT() {
        return HALOFN_authorize_IT;
    }

    /**
     * PERF getters exist only for authorize, token and userinfo; other HALOFN operations have no
     * PERF variant to return.
     */
    public String getHALOFN_authorize_PERF() {
        return HALOFN_authorize_PERF;
    }

    public String getHALOFN_authorize_PROD() {
        return HALOFN_authorize_PROD;
    }

    public String getHALOFN_authsvc_CT() {
        return HALOFN_authsvc_CT;
    }

    public String getHALOFN_authsvc_IT() {
        return HALOFN_authsvc_IT;
    }

    public String getHALOFN_authsvc_PROD() {
        return HALOFN_authsvc_PROD;
    }

    public String getHALOFN_commonLogging_CT() {
        return HALOFN_commonLogging_CT;
    }

    public String getHALOFN_commonLogging_PROD() {
        return HALOFN_commonLogging_PROD;
    }

    public String getHALOFN_registerSFDevice_CT() {
        return HALOFN_registerSFDevice_CT;
    }

    public String getHALOFN_registerSFDevice_PROD() {
        return HALOFN_registerSFDevice_PROD;
    }

    public String getHALOFN_registration_CT() {
        return HALOFN_registration_CT;
    }

    public String getHALOFN_registration_IT() {
        return HALOFN_registration_IT;
    }

    public String getHALOFN_registration_PROD() {
        return HALOFN_registration_PROD;
    }

    /**
     * requestToken has only a CT getter, with no PROD or IT counterpart.
     */
    public String getHALOFN_requestToken_CT() {
        return HALOFN_requestToken_CT;
    }

    /**
     * revoke_AT getters read a field group separate from the plain revoke getters that follow.
     */
    public String getHALOFN_revoke_AT_CT() {
        return HALOFN_revoke_AT_CT;
    }

    public String getHALOFN_revoke_AT_IT() {
        return HALOFN_revoke_AT_IT;
    }

    public String getHALOFN_revoke_AT_PROD() {
        return HALOFN_revoke_AT_PROD;
    }

    public String getHALOFN_revoke_CT() {
        return HALOFN_revoke_CT;
    }

    public String getHALOFN_revoke_IT() {
        return HALOFN_revoke_IT;
    }

    public String getHALOFN_revoke_PROD() {
        return HALOFN_revoke_PROD;
    }

    public String getHALOFN_token_CT() {
        return HALOFN_token_CT;
    }

    public String getHALOFN_token_IT() {
        return HALOFN_token_IT;
    }

    public String getHALOFN_token_PERF() {
        return HALOFN_token_PERF;
    }

    public String getHALOFN_token_PROD() {
        return HALOFN_token_PROD;
    }

    public String getHALOFN_updateDeviceInfo_CT() {
        return HALOFN_updateDeviceInfo_CT;
    }

    public String getHALOFN_updateDeviceInfo_DEV3() {
        return HALOFN_updateDeviceInfo_DEV3;
    }

    public String getHALOFN_updateDeviceInfo_PROD() {
        return HALOFN_updateDeviceInfo_PROD;
    }

    public String getHALOFN_updateDeviceInfo_ST() {
        return HALOFN_updateDeviceInfo_ST;
    }

    public String getHALOFN_userinfo_CT() {
        return HALOFN_userinfo_CT;
    }

    public String getHALOFN_userinfo_IT() {
        return HALOFN_userinfo_IT;
    }

    /**
     * The userinfo PERF getter pairs with the authorize and token PERF getters above, which
     * together make up the whole PERF set.
     */
    public String getHALOFN_userinfo_PERF() {
        return HALOFN_userinfo_PERF;
    }

    public String getHALOFN_userinfo_PROD() {
        return HALOFN_userinfo_PROD;
    }

    /**
     * These getters start with get_ rather than get, unlike every other getter in the class.
     */
    public String get_SnapApi_CT() {
        return SnapApi_CT;
    }

    public String get_SnapApi_DEV3() {
        return SnapApi_DEV3;
    }

    public String get_SnapApi_PROD() {
        return SnapApi_PROD;
    }

    public String get_SnapApi_ST() {
        return SnapApi_ST;
    }

    /**
     * Produces a text listing of field names and values. String concatenation writes any unset
     * field as the text null, so the output shows which listed endpoints are still missing.
     */
    @Override
    public String toString() {
        // Only fields named in this chain appear. Left out are all HALOC fields, the non-POC CCID
        // authorize, token and userinfo fields, and the HALOE groups from registration onward.
        // Also left out are HALOFN updateDeviceInfo, registerSFDevice, consent, commonLogging,
        // revoke_AT and SnapApi, and the PROD variants of UpdatePin, ChangePassword,
        // ForgetPasswordOTP, ForgetPasswordApplyChange, registration and authsvc. A new field
        // shows here only if it is added to this chain by hand.
        return "GlobalUniqueEndpointsHolder{" +
                "CCID_authorize_POC=" + CCID_authorize_POC + ", " +
                "CCID_token_POC=" + CCID_token_POC + ", " +
                "CCID_userinfo_POC=" + CCID_userinfo_POC + ", " +
                "CCID_logout_POC=" + CCID_logout_POC + ", " +
                "CCID_logout_IT=" + CCID_logout_IT + ", " +
                "CCID_logout_CT=" + CCID_logout_CT + ", " +
                "CCID_logout_ST=" + CCID_logout_ST + ", " +
                "CCID_logout_PROD=" + CCID_logout_PROD + ", " +
                "CCID_authsvc_Dev=" + CCID_authsvc_Dev + ", " +
                "CCID_authsvc_IT=" + CCID_authsvc_IT + ", " +
                "CCID_authsvc_CT=" + CCID_authsvc_CT + ", " +
                "CCID_authsvc_PROD=" + CCID_authsvc_PROD + ", " +
                "CCID_FQDN_credential_Pin_CT=" + CCID_FQDN_credential_Pin_CT + ", " +
                "CCID_FQDN_credential_Pin_IT=" + CCID_FQDN_credential_Pin_IT + ", " +
                "CCID_FQDN_credential_VerifiIdentity_IT=" + CCID_FQDN_credential_VerifiIdentity_IT + ", " +
                "CCID_FQDN_credential_VerifiIdentity_CT=" + CCID_FQDN_credential_VerifiIdentity_CT + ", " +
                "CCID_FQDN_registration_CT=" + CCID_FQDN_registration_CT + ", " +
                "CCID_FQDN_registration_IT=" + CCID_FQDN_registration_IT + ", " +
                "HALOE_changepwd_PROD=" + HALOE_changepwd_PROD + ", " +
                "HALOE_changepwd_CT=" + HALOE_changepwd_CT + ", " +
                "HALOE_changepwd_ST=" + HALOE_changepwd_ST + ", " +
                "HALOE_changepwd_DEV3=" + HALOE_changepwd_DEV3 + ", " +
                "HALOE_authorize_PROD=" + HALOE_authorize_PROD + ", " +
                "HALOE_authorize_CT=" + HALOE_authorize_CT + ", " +
                "HALOE_authorize_ST=" + HALOE_authorize_ST + ", " +
                "HALOE_authorize_DEV3=" + HALOE_authorize_DEV3 + ", " +
                "HALOE_token_PROD=" + HALOE_token_PROD + ", " +
                "HALOE_token_CT=" + HALOE_token_CT + ", " +
                "HALOE_token_ST=" + HALOE_token_ST + ", " +
                "HALOE_token_DEV3=" + HALOE_token_DEV3 + ", " +
                "HALOE_userinfo_PROD=" + HALOE_userinfo_PROD + ", " +
                "HALOE_userinfo_CT=" + HALOE_userinfo_CT + ", " +
                "HALOE_userinfo_ST=" + HALOE_userinfo_ST + ", " +
                "HALOE_userinfo_DEV3=" + HALOE_userinfo_DEV3 + ", " +
                "HALOE_authsvc_PROD=" + HALOE_authsvc_PROD + ", " +
                "HALOE_authsvc_CT=" + HALOE_authsvc_CT + ", " +
                "HALOE_authsvc_ST=" + HALOE_authsvc_ST + ", " +
                "HALOE_authsvc_DEV3=" + HALOE_authsvc_DEV3 + ", " +
                "HALOFN_authorize_CT=" + HALOFN_authorize_CT + ", " +
                "HALOFN_authorize_IT=" + HALOFN_authorize_IT + ", " +
                "HALOFN_authorize_PERF=" + HALOFN_authorize_PERF + ", " +
                "HALOFN_authorize_PROD=" + HALOFN_authorize_PROD + ", " +
                "HALOFN_token_CT=" + HALOFN_token_CT + ", " +
                "HALOFN_token_IT=" + HALOFN_token_IT + ", " +
                "HALOFN_token_PERF=" + HALOFN_token_PERF + ", " +
                "HALOFN_token_PROD=" + HALOFN_token_PROD + ", " +
                "HALOFN_userinfo_CT=" + HALOFN_userinfo_CT + ", " +
                "HALOFN_userinfo_IT=" + HALOFN_userinfo_IT + ", " +
                "HALOFN_userinfo_PERF=" + HALOFN_userinfo_PERF + ", " +
                "HALOFN_userinfo_PROD=" + HALOFN_userinfo_PROD + ", " +
                "HALOFN_LogOut_CT=" + HALOFN_LogOut_CT + ", " +
                "HALOFN_LogOut_IT=" + HALOFN_LogOut_IT + ", " +
                "HALOFN_LogOut_PROD=" + HALOFN_LogOut_PROD + ", " +
                "HALOFN_revoke_CT=" + HALOFN_revoke_CT + ", " +
                "HALOFN_revoke_IT=" + HALOFN_revoke_IT + ", " +
                "HALOFN_revoke_PROD=" + HALOFN_revoke_PROD + ", " +
                "HALOFN_requestToken_CT=" + HALOFN_requestToken_CT + ", " +
                "HALOFN_IDPs_GetConfig_PROD=" + HALOFN_IDPs_GetConfig_PROD + ", " +
                "HALOFN_IDPs_GetConfig_CT=" + HALOFN_IDPs_GetConfig_CT + ", " +
                "HALOFN_IDPs_GetConfig_IT=" + HALOFN_IDPs_GetConfig_IT + ", " +
                "HALOFN_IDPs_GetConfig_DEV=" + HALOFN_IDPs_GetConfig_DEV + ", " +
                "HALOFN_UpdatePin_IT_ICAM=" + HALOFN_UpdatePin_IT_ICAM + ", " +
                "HALOFN_UpdatePin_IT=" + HALOFN_UpdatePin_IT + ", " +
                "HALOFN_UpdatePin_CT=" + HALOFN_UpdatePin_CT + ", " +
                "HALOFN_ChangePassword_IT=" + HALOFN_ChangePassword_IT + ", " +
                "HALOFN_ChangePassword_CT=" + HALOFN_ChangePassword_CT + ", " +
                "HALOFN_ForgetPasswordOTP_IT=" + HALOFN_ForgetPasswordOTP_IT + ", " +
                "HALOFN_ForgetPasswordOTP_CT=" + HALOFN_ForgetPasswordOTP_CT + ", " +
                "HALOFN_ForgetPasswordApplyChange_IT=" + HALOFN_ForgetPasswordApplyChange_IT + ", " +
                "HALOFN_ForgetPasswordApplyChange_CT=" + HALOFN_ForgetPasswordApplyChange_CT + ", " +
                "HALOFN_registration_CT=" + HALOFN_registration_CT + ", " +
                "HALOFN_registration_IT=" + HALOFN_registration_IT + ", " +
                "HALOFN_authsvc_CT=" + HALOFN_authsvc_CT + ", " +
                "HALOFN_authsvc_IT=" + HALOFN_authsvc_IT +
                '}';
    }
}
