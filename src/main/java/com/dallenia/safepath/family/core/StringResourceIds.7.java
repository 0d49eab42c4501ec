package com.dallenia.safepath.family.core;

/**
 * String resource identifiers, covering subscription, screen time,
 * shared secret provisioning, slider cards, time limits and related text.
 */
public abstract class StringResourceIds {
    /**
     * Every field is public static but not final, so none is a compile-time constant. Code can
     * read or reassign it at runtime, and it cannot be used as a switch case label. Any code
     * holding an id depends on nobody reassigning the field first.
     */
    public static int screen_subscription_recurrence_text = 2131954918;
    public static int screen_subscription_settings_recurrence_monthly = 2131954919;
    public static int screen_subscription_settings_recurrence_text = 2131954920;
    public static int screen_subscription_settings_toolbar_title = 2131954921;
    public static int screen_subscription_success_dialog_description = 2131954922;
    public static int screen_subscription_success_dialog_title = 2131954923;
    public static int screen_subscription_terms_and_conditions_checkbox = 2131954924;
    public static int screen_subscription_terms_and_conditions_description = 2131954925;
    public static int screen_subscription_trial_banner = 2131954926;
    public static int screen_time_about_description = 2131954927;
    public static int screen_time_about_help = 2131954928;
    public static int screen_time_about_not_set = 2131954929;
    public static int screen_time_about_set_up_days_step_1 = 2131954930;
    public static int screen_time_about_set_up_days_step_2 = 2131954931;
    public static int screen_time_about_set_up_days_step_3 = 2131954932;
    public static int screen_time_about_set_up_days_subtitle = 2131954933;
    public static int screen_time_about_set_up_step_1 = 2131954934;
    public static int screen_time_about_set_up_step_2 = 2131954935;
    public static int screen_time_about_set_up_step_3 = 2131954936;
    public static int screen_time_about_set_up_subtitle = 2131954937;
    public static int screen_time_about_set_up_title = 2131954938;
    public static int screen_time_about_title = 2131954939;
    public static int screen_time_about_unlock = 2131954940;
    public static int screen_time_about_unlock_step_1 = 2131954941;
    public static int screen_time_about_unlock_step_2 = 2131954942;
    public static int screen_time_about_unlock_step_3 = 2131954943;
    public static int screen_time_about_unlock_subtitle = 2131954944;
    public static int screen_time_about_unlock_title = 2131954945;
    public static int screen_time_activity_appbar_title = 2131954946;
    public static int screen_time_activity_disabled_description = 2131954947;
    public static int screen_time_activity_disabled_title = 2131954948;
    public static int screen_time_activity_enabled_title = 2131954949;
    public static int screen_time_activity_error_message = 2131954950;
    public static int screen_time_activity_no_days_dialog_description = 2131954951;
    public static int screen_time_activity_no_days_dialog_title = 2131954952;
    public static int screen_time_activity_save = 2131954953;
    public static int screen_time_activity_select_weekend = 2131954954;
    public static int screen_time_activity_set_week = 2131954955;
    public static int screen_time_activity_set_weekend = 2131954956;
    public static int screen_time_activity_seven_days_dialog_description = 2131954957;
    public static int screen_time_activity_seven_days_dialog_title = 2131954958;
    public static int screen_time_activity_snack_bar_message = 2131954959;
    public static int screen_time_activity_switch_title = 2131954960;
    public static int screen_time_dashboard_degraded_description = 2131954961;
    public static int screen_time_dashboard_degraded_description_today = 2131954962;
    public static int screen_time_dashboard_degraded_title = 2131954963;
    public static int screen_time_permissions_accessibility = 2131954964;
    public static int screen_time_permissions_description = 2131954965;
    public static int screen_time_permissions_disabled = 2131954966;
    public static int screen_time_permissions_learn_fix = 2131954967;
    public static int screen_time_permissions_title = 2131954968;
    public static int screen_time_permissions_usage_access = 2131954969;
    public static int screen_username_body = 2131954970;
    public static int screen_username_bottom_sheet_header = 2131954971;
    public static int screen_username_bottom_sheet_hint = 2131954972;
    public static int screen_username_button_title = 2131954973;
    public static int screen_username_dialog_message = 2131954974;
    public static int screen_username_dialog_message_success_email = 2131954975;
    public static int screen_username_dialog_message_success_phone_number = 2131954976;
    public static int screen_username_text_field_helper_email = 2131954977;
    public static int screen_username_text_field_helper_phone_number = 2131954978;
    public static int screen_username_text_field_placeholder_email = 2131954979;
    public static int screen_username_text_field_placeholder_phone_number = 2131954980;
    public static int screen_username_title_email = 2131954981;
    public static int screen_username_title_phone_number = 2131954982;
    public static int sdk_version_tag = 2131954983;
    public static int search_menu_title = 2131954984;
    public static int searchbar_scrolling_view_behavior = 2131954985;
    public static int searchview_clear_text_content_description = 2131954986;
    public static int searchview_navigation_content_description = 2131954987;
    public static int security_settings_lock_pin = 2131954988;
    public static int security_settings_toolbar_title = 2131954989;
    public static int see_all = 2131954990;
    public static int see_details = 2131954991;
    public static int select = 2131954992;
    public static int select_contact_type = 2131954993;
    /**
     * The ids are not contiguous. select_contact_type is 2131954993 and this one is 2131954995, so
     * computing a neighbour's id by adding or subtracting 1 gives the wrong entry.
     */
    public static int select_from_gallery = 2131954995;
    public static int selected = 2131954997;
    public static int send_feedback = 2131954998;
    public static int send_invite_button = 2131954999;
    public static int send_invite_code_bottom_sheet_header = 2131955000;
    public static int send_invite_code_bottom_sheet_hint = 2131955001;
    public static int send_invite_code_description = 2131955002;
    public static int send_invite_code_dialog_description = 2131955003;
    public static int send_invite_code_explanation = 2131955004;
    public static int send_invite_code_text_field_placeholder_email = 2131955005;
    public static int send_invite_code_text_field_placeholder_phone_number = 2131955006;
    public static int send_invite_code_title = 2131955007;
    public static int send_invite_dialog_button = 2131955008;
    public static int send_invite_dialog_title = 2131955009;
    public static int send_invite_first_step = 2131955010;
    public static int send_invite_header_title = 2131955011;
    public static int send_invite_second_step = 2131955012;
    public static int send_invite_success_dialog_message = 2131955013;
    public static int send_invite_success_dialog_title = 2131955014;
    public static int send_invite_third_step = 2131955015;
    public static int send_otp_screen_bottom_sheet_header = 2131955016;
    public static int send_otp_screen_bottom_sheet_hint = 2131955017;
    public static int send_otp_screen_button_title_resend = 2131955018;
    public static int send_otp_screen_button_title_send = 2131955019;
    public static int send_otp_screen_button_title_verify = 2131955020;
    public static int send_otp_screen_dialog_message = 2131955021;
    public static int send_otp_screen_dialog_message_success = 2131955022;
    public static int send_otp_screen_message_resend = 2131955023;
    public static int send_otp_screen_subtitle = 2131955024;
    public static int send_otp_screen_subtitle_otp_layout = 2131955025;
    public static int send_otp_screen_text_field_helper_text = 2131955026;
    public static int send_otp_screen_text_field_otp_helper_text = 2131955027;
    public static int send_otp_screen_text_field_otp_helper_text_error = 2131955028;
    public static int send_otp_screen_text_field_otp_placeholder = 2131955029;
    public static int send_otp_screen_text_field_placeholder = 2131955030;
    public static int send_otp_screen_title = 2131955031;
    public static int send_otp_screen_title_otp_layout = 2131955032;
    public static int service_channel_id = 2131955033;
    public static int service_dialog_dont_show_again = 2131955034;
    public static int service_dialog_huawei_running_apps_permission = 2131955035;
    public static int service_dialog_huawei_running_apps_permission_title = 2131955036;
    public static int service_dialog_options_3g_off_description = 2131955037;
    public static int service_dialog_options_3g_off_title = 2131955038;
    public static int service_dialog_settings = 2131955039;
    public static int service_dialog_xiaomi_running_apps_permission = 2131955040;
    public static int service_dialog_xiaomi_running_apps_permission_title = 2131955041;
    public static int service_status_channel_description = 2131955042;
    public static int service_status_channel_name = 2131955043;
    public static int set_off_time_error_no_days_selected = 2131955044;
    public static int set_up_device_scan_qr_code = 2131955045;
    public static int set_up_device_scan_qr_code_description = 2131955046;
    public static int set_up_device_send_invite_code = 2131955047;
    public static int set_up_device_send_invite_code_description = 2131955048;
    public static int set_up_device_skip_button = 2131955049;
    public static int set_up_device_title = 2131955050;
    public static int settings_libraries_button = 2131955051;
    public static int settings_reboot_home_base_message = 2131955052;
    public static int settings_remove_home_base_message = 2131955053;
    public static int settings_remove_home_base_title = 2131955054;
    /**
     * Another gap: settings_remove_home_base_title is 2131955054 and this is 2131955056, so the
     * two fields are not adjacent by value.
     */
    public static int setup_settings_description = 2131955056;
    public static int setup_settings_title = 2131955057;
    public static int shared_secret_provision_add_button = 2131955058;
    public static int shared_secret_provision_add_contact_button = 2131955059;
    public static int shared_secret_provision_add_contact_description = 2131955060;
    public static int shared_secret_provision_add_contact_title = 2131955061;
    public static int shared_secret_provision_add_device_title = 2131955062;
    public static int shared_secret_provision_info_checkbox_light = 2131955063;
    public static int shared_secret_provision_info_checkbox_power = 2131955064;
    public static int shared_secret_provision_info_description = 2131955065;
    public static int shared_secret_provision_info_instructions_description0 = 2131955066;
    public static int shared_secret_provision_info_instructions_description1 = 2131955067;
    public static int shared_secret_provision_info_toolbar_title = 2131955068;
    /**
     * The capital W in this name is part of the identifier. The lowercase wearable fields further
     * down are separate fields, so the two spellings are not interchangeable.
     */
    public static int shared_secret_provision_pairing_Wearable_description = 2131955069;
    public static int shared_secret_provision_pairing_continue_button = 2131955070;
    public static int shared_secret_provision_pairing_description = 2131955071;
    public static int shared_secret_provision_pairing_device_hint = 2131955072;
    public static int shared_secret_provision_pairing_device_title = 2131955073;
    public static int shared_secret_provision_pairing_device_wearable_title = 2131955074;
    public static int shared_secret_provision_pairing_info = 2131955075;
    public static int shared_secret_provision_pairing_insert_code_hint = 2131955076;
    public static int shared_secret_provision_pairing_insert_code_title = 2131955077;
    public static int shared_secret_provision_pairing_insert_code_wearable_hint = 2131955078;
    public static int shared_secret_provision_pairing_insert_code_wearable_title = 2131955079;
    public static int shared_secret_provision_pairing_middle_text = 2131955080;
    public static int shared_secret_provision_pairing_no_secret_provided = 2131955081;
    public static int shared_secret_provision_pairing_not_allowed_error_dialog_description = 2131955082;
    public static int shared_secret_provision_pairing_not_allowed_error_dialog_title = 2131955083;
    public static int shared_secret_provision_pairing_not_found_error_dialog_description = 2131955084;
    public static int shared_secret_provision_pairing_not_found_error_dialog_title = 2131955085;
    public static int shared_secret_provision_pairing_scan = 2131955086;
    public static int shared_secret_provision_pairing_scanner_toolbar_title = 2131955087;
    public static int shared_secret_provision_pairing_success_description = 2131955088;
    public static int shared_secret_provision_pairing_success_ok_button = 2131955089;
    public static int shared_secret_provision_pairing_success_title = 2131955090;
    public static int shared_secret_provision_pairing_toolbar_title = 2131955091;
    public static int shared_secret_provision_pairing_wearable_error_dialog_description = 2131955092;
    public static int shared_secret_provision_pairing_wearable_toolbar_title = 2131955093;
    public static int shared_secret_provision_parental_consent_agree = 2131955094;
    public static int shared_secret_provision_parental_consent_decline = 2131955095;
    public static int shared_secret_provision_parental_consent_decline_title = 2131955096;
    public static int shared_secret_provision_parental_consent_title = 2131955097;
    public static int shared_secret_provision_parental_consent_toolbar_title = 2131955098;
    public static int shared_secret_provision_shop_button = 2131955099;
    public static int shared_secret_provision_shop_description = 2131955100;
    public static int shared_secret_provision_start_description = 2131955101;
    public static int shared_secret_provision_start_toolbar_title = 2131955102;
    /**
     * The four short_period fields run 2131955103 to 2131955106 with no gaps. The next field,
     * show_password, jumps to 2131955108, so anything counting forward past seconds does not land
     * on it.
     */
    public static int short_period_days = 2131955103;
    public static int short_period_hours = 2131955104;
    public static int short_period_minutes = 2131955105;
    public static int short_period_seconds = 2131955106;
    public static int show_password = 2131955108;
    public static int show_password_content_description = 2131955109;
    public static int side_sheet_accessibility_pane_title = 2131955110;
    public static int side_sheet_behavior = 2131955111;
    /**
     * There is a gap of 17 here. side_sheet_behavior is 2131955111 and this is 2131955129, so a
     * range from 2131955112 to 2131955128 matches no field in this class.
     */
    public static int single_platform_time_limit_weekday_description = 2131955129;
    public static int single_platform_time_limit_weekend_description = 2131955130;
    public static int skip = 2131955131;
    public static int slider_card_bedtime = 2131955132;
    public static int slider_card_by_reward = 2131955133;
    public static int slider_card_call_and_text = 2131955134;
    public static int slider_card_contacts = 2131955135;
    public static int slider_card_content_filters = 2131955136;
    public static int slider_card_devices = 2131955137;
    public static int slider_card_dialog_not_available = 2131955138;
    public static int slider_card_dialog_title_content_filters_none = 2131955139;
    public static int slider_card_drive_see_all_text = 2131955140;
    public static int slider_card_drive_upsell_text = 2131955141;
    public static int slider_card_history = 2131955142;
    public static int slider_card_left = 2131955143;
    public static int slider_card_location = 2131955144;
    public static int slider_card_network_limits = 2131955145;
    public static int slider_card_no_data = 2131955146;
    public static int slider_card_no_time = 2131955147;
    public static int slider_card_off_time = 2131955148;
    public static int slider_card_reward = 2131955149;
    public static int slider_card_screen_time = 2131955150;
    public static int slider_card_social_media = 2131955151;
    public static int slider_card_time_limits = 2131955152;
    public static int slider_card_total = 2131955153;
    public static int slider_card_usage = 2131955154;
    public static int slider_description = 2131955155;
    public static int slider_description_short = 2131955156;
    public static int slider_drive_last_7_days = 2131955157;
    public static int slider_drive_score = 2131955158;
    public static int slider_hours = 2131955159;
    public static int slider_minutes = 2131955160;
    public static int slider_network_limit_not_set = 2131955161;
    public static int slider_network_limit_set = 2131955162;
    public static int slider_no_events = 2131955163;
    public static int slider_no_rewards = 2131955164;
    public static int slider_none = 2131955165;
    public static int slider_off = 2131955166;
    public static int slider_position = 2131955167;
    public static int slider_pre_teen_text = 2131955168;
    public static int slider_ranking = 2131955169;
    public static int slider_ranking_degraded_price_plan_text = 2131955170;
    public static int slider_ranking_degraded_text = 2131955171;
    public static int slider_ranking_upgrade_text = 2131955172;
    public static int slider_score = 2131955173;
    public static int slider_score_degraded_text = 2131955174;
    public static int slider_score_degraded_text_passenger_only = 2131955175;
    public static int slider_social_media_banner = 2131955176;
    public static int slider_social_media_description = 2131955177;
    public static int slider_social_media_linked_account_counter_max = 2131955178;
    public static int slider_social_media_linked_account_description = 2131955179;
    public static int slider_today = 2131955180;
    public static int slider_trip_title = 2131955181;
    public static int slider_trip_title_passenger = 2131955182;
    public static int slider_trip_title_unknown_address = 2131955183;
    public static int slider_trip_title_unknown_address_passenger = 2131955184;
    public static int smartphone_privilege_chooser_admin_description = 2131955186;
    public static int smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled = 2131955187;
    public static int smartphone_privilege_chooser_admin_option = 2131955188;
    public static int smartphone_privilege_chooser_continue_button_text = 2131955189;
    public static int smartphone_privilege_chooser_title = 2131955190;
    public static int smartphone_privilege_chooser_viewer_description = 2131955191;
    public static int smartphone_privilege_chooser_viewer_option = 2131955192;
    public static int smartphone_privilege_edit_title = 2131955193;
    public static int status_bar_notification_info_overflow = 2131955197;
    public static int styled_string_example = 2131955198;
    public static int summary_collapsed_preference_list = 2131955209;
    public static int switch_bar_state_disabled = 2131955210;
    public static int switch_bar_state_off = 2131955211;
    public static int switch_bar_state_on = 2131955212;
    public static int switch_blocked = 2131955213;
    public static int switch_not_blocked = 2131955214;
    public static int switch_role = 2131955215;
    public static int tab = 2131955216;
    public static int tab_title_calls = 2131955217;
    public static int tab_title_text = 2131955218;
    public static int tampered_notifications_child_banner_allow_now = 2131955219;
    public static int tampered_notifications_child_banner_description = 2131955220;
    public static int tampered_notifications_child_banner_maybe_later = 2131955221;
    public static int tampered_permission_list_power_saving = 2131955222;
    public static int tampered_permissions_banner_button = 2131955223;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_adult = 2131955224;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child = 2131955225;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device = 2131955226;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device_parental_controls_disabled = 2131955227;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_parental_controls_disabled = 2131955228;
    public static int tampered_permissions_banner_description = 2131955229;
    public static int tampered_permissions_banner_title = 2131955230;
    public static int tampered_permissions_banner_title_alarms_and_reminders_adult = 2131955231;
    public static int tampered_permissions_banner_title_alarms_and_reminders_child = 2131955232;
    public static int tampered_permissions_help_description = 2131955233;
    public static int tampered_permissions_help_location_permission_description = 2131955238;
    public static int tampered_permissions_help_location_permission_steps = 2131955240;
    public static int tampered_permissions_help_location_permission_title = 2131955241;
    public static int tampered_permissions_help_location_services_description = 2131955243;
    public static int tampered_permissions_help_location_services_steps = 2131955245;
    public static int tampered_permissions_help_location_services_title = 2131955246;
    public static int tampered_permissions_help_precise_location_description = 2131955248;
    public static int tampered_permissions_help_precise_location_steps = 2131955250;
    public static int tampered_permissions_help_precise_location_title = 2131955251;
    public static int tampered_permissions_help_subtitle = 2131955252;
    public static int tampered_permissions_help_title = 2131955253;
    public static int tampered_permissions_help_toolbar_title = 2131955254;
    public static int tampered_permissions_list_background_refresh = 2131955255;
    public static int tampered_permissions_list_battery_optimization_off = 2131955256;
    public static int tampered_permissions_list_button = 2131955257;
    public static int tampered_permissions_list_location_access = 2131955258;
    public static int tampered_permissions_list_location_services = 2131955259;
    public static int tampered_permissions_list_physical_activity = 2131955260;
    public static int tampered_permissions_list_precise_location = 2131955261;
    public static int tampered_permissions_list_push_notification = 2131955262;
    public static int tampered_permissions_list_subtitle_adult = 2131955263;
    public static int tampered_permissions_list_subtitle_no_push = 2131955264;
    public static int tampered_permissions_list_subtitle_own = 2131955265;
    public static int tampered_permissions_list_subtitle_with_push = 2131955266;
    public static int tampered_permissions_list_subtitle_with_push_span = 2131955267;
    public static int tampered_permissions_list_title = 2131955268;
    public static int tampered_permissions_list_title_own = 2131955269;
    public static int template_percent = 2131955270;
    public static int text_limits_help_question_1 = 2131955277;
    public static int text_limits_help_question_1a_description = 2131955278;
    public static int text_limits_help_question_1b_description = 2131955279;
    public static int text_limits_help_question_2_description = 2131955280;
    public static int text_limits_help_title = 2131955281;
    public static int time_interval = 2131955282;
    public static int time_limit_adult_dashboard_expired = 2131955283;
    public static int time_limit_adult_dashboard_total = 2131955284;
    public static int time_limit_dashboard_by_reward_only = 2131955285;
    public static int time_limit_dashboard_degraded_description = 2131955286;
    public static int time_limit_dashboard_degraded_title = 2131955287;
    public static int time_limit_dashboard_expired = 2131955288;
    public static int time_limit_dashboard_left = 2131955289;
    public static int time_limit_dashboard_total = 2131955290;
    public static int time_limits_enable_dialog_description = 2131955291;
    public static int time_limits_enable_dialog_title = 2131955292;
    public static int time_limits_help_body = 2131955299;
    public static int time_limits_help_bullet_1 = 2131955309;
    public static int time_limits_help_bullet_2 = 2131955310;
    public static int time_limits_help_bullet_3 = 2131955311;
    public static int time_limits_help_overall_time_limits_1_bullet = 2131955316;
    public static int time_limits_help_second_title = 2131955318;
    public static int time_limits_help_subtitle = 2131955319;
    public static int time_limits_help_subtitle_2 = 2131955320;
    public static int time_limits_help_subtitle_4 = 2131955323;
    public static int time_limits_help_subtitle_5 = 2131955324;
    public static int time_limits_help_title = 2131955325;
    /**
     * The order is lexical, not numeric. The weekday 10 to 13 bullets come before the weekday 2
     * bullet, and their values follow that order: weekday_10 is 2131955327 and weekday_2 is
     * 2131955335. Sorting these fields by the number in the name does not sort them by value.
     */
    public static int time_limits_help_weekday_10_bullet = 2131955327;
    public static int time_limits_help_weekday_11_bullet = 2131955328;
    /**
     * The values are uneven even within this run. weekday_11 is 2131955328 and weekday_12 is
     * 2131955333, so the bullet number cannot be mapped to an id by offset.
     */
    public static int time_limits_help_weekday_12_bullet = 2131955333;
    public static int time_limits_help_weekday_13_bullet = 2131955334;
    public static int time_limits_help_weekday_2_bullet = 2131955335;
    public static int time_limits_help_weekday_3_bullet = 2131955342;
    public static int time_limits_help_weekday_4_bullet = 2131955346;
    public static int time_limits_help_weekday_5_bullet = 2131955352;
    public static int time_limits_help_weekday_6_bullet = 2131955357;
    public static int time_limits_help_weekday_7_bullet = 2131955361;
    public static int time_limits_help_weekday_8_bullet = 2131955362;
    public static int time_limits_help_weekday_9_bullet = 2131955363;
    /**
     * The bullet without a number sorts after every numbered one, and its value, 2131955368, is
     * the highest in this group.
     */
    public static int time_limits_help_weekday_bullet = 2131955368;
    public static int time_now = 2131955375;
    public static int time_preposition = 2131955376;
    public static int time_right_now = 2131955377;
    public static int time_today = 2131955378;
    /**
     * The timelimitis prefix is spelled as it stands here, and it differs from the timelimits
     * prefix used below. Code that builds a name from a prefix string must use the exact spelling,
     * or it will not match these fields.
     */
    public static int timelimitis_days_dialog_description = 2131955379;
    public static int timelimitis_days_dialog_title = 2131955380;
    public static int timelimitis_missing_days_dialog_description = 2131955381;
    public static int timelimitis_missing_days_dialog_title = 2131955382;
    public static int timelimits_app_and_websites_description_text = 2131955383;
    public static int timelimits_app_and_websites_header_text = 2131955384;
    public static int timelimits_app_and_websites_learn_more_text = 2131955385;
    public static int timelimits_are_you_sure = 2131955386;
    public static int timelimits_by_reward_time_limit_message = 2131955387;
    public static int timelimits_card_extend_button = 2131955388;
    public static int timelimits_category_see_detail = 2131955389;
    public static int timelimits_category_state_blocked = 2131955390;
    public static int timelimits_category_websites_none = 2131955391;
    public static int timelimits_continue = 2131955393;
}
