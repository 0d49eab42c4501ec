/*
 * Pairs each constant with a string resource id and only turns it into text when toString is
 * called, through the application context. Because only the id is stored, the text follows the
 * app's current resources at the moment of each call. The constants hold no other state, and
 * nothing here caches a looked-up string.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.util.android.FenlaZoApplication;

/**
 * The messages of the locator's API errors and checks. Each stands for one string resource of the
 * same name; its text in the app's language is what the exceptions carry and what the screens
 * compare an error's message with.
 */
public enum M {
    /**
     * The constants are listed alphabetically by name, and each one passes the R.string id spelled
     * exactly like its own name. A new message therefore needs both a string resource and a
     * constant with the matching name.
     */
    already_have_account(R.string.already_have_account),
    asset_not_found(R.string.asset_not_found),
    corporate_liable_error(R.string.corporate_liable_error),
    device_incompatible(R.string.device_incompatible),
    email_default_error(R.string.email_default_error),
    exception_account_error(R.string.exception_account_error),
    /**
     * The exception_authentication_ constants and the exception_authorization_ ones below are
     * separate constants with separate resources, even where the suffix is the same, as with
     * account_suspended and password_expired. Each one resolves to its own text.
     */
    exception_authentication_account_blocked(R.string.exception_authentication_account_blocked),
    exception_authentication_account_suspended(R.string.exception_authentication_account_suspended),
    exception_authentication_bad_credentials(R.string.exception_authentication_bad_credentials),
    exception_authentication_cannot_change_own_pwd(R.string.exception_authentication_cannot_change_own_pwd),
    exception_authentication_no_such_account(R.string.exception_authentication_no_such_account),
    exception_authentication_password_expired(R.string.exception_authentication_password_expired),
    exception_authentication_pending_account(R.string.exception_authentication_pending_account),
    exception_authorization(R.string.exception_authorization),
    exception_authorization_account_suspended(R.string.exception_authorization_account_suspended),
    exception_authorization_demo_account(R.string.exception_authorization_demo_account),
    exception_authorization_invalid_token(R.string.exception_authorization_invalid_token),
    exception_authorization_not_permitted(R.string.exception_authorization_not_permitted),
    exception_authorization_password_expired(R.string.exception_authorization_password_expired),
    exception_authorization_temp_password(R.string.exception_authorization_temp_password),
    exception_authorization_unprovisioned_account(R.string.exception_authorization_unprovisioned_account),
    /**
     * exception_default and exception_default_sign_in point to two distinct resources, so which
     * text a caller gets depends only on the constant it picks.
     */
    exception_default(R.string.exception_default),
    exception_default_sign_in(R.string.exception_default_sign_in),
    exception_duplicate_child_name(R.string.exception_duplicate_child_name),
    exception_duplicate_name(R.string.exception_duplicate_name),
    exception_finder_url_expired(R.string.exception_finder_url_expired),
    exception_gateway(R.string.exception_gateway),
    exception_gateway_purchase_blocker(R.string.exception_gateway_purchase_blocker),
    exception_geo(R.string.exception_geo),
    exception_geo_no_data(R.string.exception_geo_no_data),
    exception_msisdn_failed_unauthorized(R.string.exception_msisdn_failed_unauthorized),
    /**
     * The exception_operation_ constants, like every other constant here, carry nothing but their
     * resource id. Any grouping by prefix exists only in the names.
     */
    exception_operation_already_at_maximum(R.string.exception_operation_already_at_maximum),
    exception_operation_duplicate(R.string.exception_operation_duplicate),
    exception_operation_duplicate_account(R.string.exception_operation_duplicate_account),
    exception_operation_duplicate_email(R.string.exception_operation_duplicate_email),
    exception_operation_duplicate_name(R.string.exception_operation_duplicate_name),
    exception_operation_duplicate_phonenumber(R.string.exception_operation_duplicate_phonenumber),
    exception_operation_invalid_parameter(R.string.exception_operation_invalid_parameter),
    exception_operation_no_assets_added(R.string.exception_operation_no_assets_added),
    exception_operation_no_data_found(R.string.exception_operation_no_data_found),
    exception_operation_not_found(R.string.exception_operation_not_found),
    exception_persist(R.string.exception_persist),
    exception_service_not_available(R.string.exception_service_not_available),
    network_error_details(R.string.network_error_details),
    not_allowed_character(R.string.not_allowed_character),
    old_password_not_matched(R.string.old_password_not_matched),
    password_invalid_error(R.string.password_invalid_error),
    should_contain_one_letter(R.string.should_contain_one_letter),
    should_contain_one_number(R.string.should_contain_one_number);

    /**
     * Only the id is kept, never the resolved text, so an enum constant never holds a string that
     * could go out of date.
     */
    private final int resId;

    /**
     * The constructor runs once per constant when the enum is first used, and it only stores the
     * id. Loading the enum therefore needs no Context and reads no resources.
     */
    M(int resId) {
        this.resId = resId;
    }

    /**
     * Each call asks the application context for the string again, so two calls can return
     * different text if the app's language changes between them. The application context must
     * already be available whenever a constant is turned into text, and this includes string
     * concatenation and String.valueOf, which both call toString.
     */
    @Override
    public String toString() {
        return FenlaZoApplication.getAppContext().getString(resId);
    }
}
