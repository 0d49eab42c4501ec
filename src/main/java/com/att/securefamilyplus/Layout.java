/*
 * Maps 55 names to int values through public static int fields, with no methods, read as
 * Layout.name. Values climb strictly with the ASCII order of the names, from 2131558429 to
 * 2131559107, above every Id value and below every Menu value. The fields are not final, so they
 * are not compile-time constants and can be reassigned.
 */
package com.att.securefamilyplus;

/**
 * Abstract with no abstract members, which blocks direct instantiation while leaving the static
 * fields readable.
 */
public abstract class Layout {
    /**
     * Lowest value here, 2131558429; the activity_ names fill the start of the range with gaps
     * such as 2131558434, between activity_account_support and
     * activity_add_approximate_location_device.
     */
    public static int activity_about = 2131558429;
    public static int activity_accessibility_setup = 2131558430;
    public static int activity_account_not_primary_error = 2131558431;
    public static int activity_account_settings = 2131558432;
    public static int activity_account_support = 2131558433;
    public static int activity_add_approximate_location_device = 2131558435;
    public static int activity_att_privacy_settings = 2131558438;
    public static int activity_base_carousel = 2131558440;
    public static int activity_companion_override_presentation = 2131558453;
    public static int activity_create_account_confirm_cricket_number = 2131558457;
    public static int activity_create_account_cricket_ask_number = 2131558458;
    public static int activity_create_or_join_account = 2131558460;
    public static int activity_device_details = 2131558464;
    public static int activity_double_chooser = 2131558469;
    public static int activity_invite_success = 2131558523;
    public static int activity_ios_deletion_prevention = 2131558524;
    public static int activity_location_permission = 2131558529;
    public static int activity_override_device_details_help = 2131558541;
    public static int activity_override_expired_account = 2131558542;
    public static int activity_override_presentation = 2131558543;
    public static int activity_override_profile_devices_help = 2131558544;
    public static int activity_parental_consent_declined = 2131558546;
    public static int activity_parental_consent_more_info = 2131558547;
    public static int activity_permission_explanation = 2131558550;
    public static int activity_product_help = 2131558554;
    public static int activity_sign_up_success = 2131558576;
    public static int activity_subscription = 2131558578;
    public static int activity_subscription_cancel_explanation = 2131558579;
    public static int activity_subscription_cancelation = 2131558580;
    public static int activity_terms_and_conditions = 2131558582;
    public static int activity_vpn_setup = 2131558587;
    public static int activity_web_view = 2131558588;
    public static int authentication_progress_dialog = 2131558622;
    public static int cell_carousel_slide = 2131558640;
    public static int cell_parental_control_category = 2131558684;
    public static int cell_parental_control_custom_filter = 2131558686;
    public static int cell_parental_control_filter_description = 2131558687;
    public static int cell_platform_category = 2131558688;
    public static int cell_privacy_and_safety_category = 2131558690;
    public static int cell_radio_button_row = 2131558703;
    public static int circular_progress_bar_white = 2131558728;
    public static int debug_mock_sign_in_module = 2131558742;
    public static int dialog_filters_category_state_update = 2131558764;
    public static int dialog_fragment_background_location_permission = 2131558765;
    public static int fragment_approximate_location_devices_list = 2131558800;
    public static int fragment_do_not_see_their_number = 2131558814;
    public static int fragment_invite_code = 2131558825;
    public static int fragment_invite_qr = 2131558826;
    public static int fragment_override_join_invite_qr = 2131558831;
    public static int fragment_presentation_details = 2131558832;
    public static int fragment_tampered_permissions_help = 2131558852;
    public static int profile_type_section = 2131558993;
    /**
     * view_phone_number (2131559105) is a prefix of view_phone_number_noflag (2131559106), so it
     * comes first; the latter name also exists in Id as 2131364869, and only the class qualifier
     * tells them apart.
     */
    public static int view_phone_number = 2131559105;
    public static int view_phone_number_noflag = 2131559106;
    /**
     * Highest value in the class, 2131559107, still below Menu's lowest, 2131689495.
     */
    public static int view_product_help_menu_item = 2131559107;
}
