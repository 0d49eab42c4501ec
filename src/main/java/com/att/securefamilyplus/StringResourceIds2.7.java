package com.att.securefamilyplus;

/**
 * Holds int handles for string resources as public static fields, one per string, sorted by name
 * with values rising in the same order. The class is abstract and declares no constructor or
 * methods, so it only serves as a namespace of constants that callers read directly.
 */
public abstract class StringResourceIds2 {
    /**
     * These fields are not final, so any code can reassign them at run time, and every later
     * reader sees the new value. The compiler also does not inline them the way it would inline
     * constant finals. A changed value here only takes effect where the field is read, not where
     * the old number was copied.
     */
    public static int scheduled_alerts_error_overlap_one_message = 2131954842;
    public static int scheduled_alerts_error_overlap_title = 2131954843;
    public static int scheduled_alerts_error_overlap_two_message = 2131954844;
    /**
     * Values rise by one here, but not everywhere in the table. Do not find a neighbouring string
     * by adding or subtracting from a field's value; always read the named field.
     */
    public static int scheduled_alerts_every = 2131954845;
    public static int scheduled_alerts_family_members = 2131954846;
    public static int scheduled_alerts_family_members_all = 2131954847;
    public static int scheduled_alerts_family_members_assign_alert_for = 2131954848;
    public static int scheduled_alerts_family_members_assign_alert_for_title = 2131954849;
    public static int scheduled_alerts_family_members_none = 2131954850;
    public static int scheduled_alerts_faq_num_list_3_intro = 2131954851;
    public static int scheduled_alerts_faq_text_1 = 2131954852;
    public static int scheduled_alerts_faq_title = 2131954853;
    public static int scheduled_alerts_faq_title_1 = 2131954854;
    public static int scheduled_alerts_faq_title_2 = 2131954855;
    public static int scheduled_alerts_help_description_1 = 2131954856;
    public static int scheduled_alerts_help_description_2 = 2131954857;
    public static int scheduled_alerts_help_title_1 = 2131954858;
    public static int scheduled_alerts_help_title_2 = 2131954859;
    public static int scheduled_alerts_help_toolbar = 2131954860;
    public static int scheduled_alerts_hours = 2131954861;
    public static int scheduled_alerts_intro_create_button = 2131954862;
    public static int scheduled_alerts_intro_description = 2131954863;
    public static int scheduled_alerts_one_day_disabled = 2131954864;
    public static int scheduled_alerts_one_day_enabled = 2131954865;
    public static int scheduled_alerts_recurrence = 2131954866;
    public static int scheduled_alerts_recurrence_do_not_repeat = 2131954867;
    public static int scheduled_alerts_recurrence_repeat_weekly = 2131954868;
    public static int scheduled_alerts_repeat = 2131954869;
    public static int scheduled_alerts_repeat_off = 2131954870;
    public static int scheduled_alerts_repeat_on = 2131954871;
    public static int scheduled_alerts_repeat_weekly = 2131954872;
    public static int scheduled_alerts_save_button = 2131954873;
    public static int scheduled_alerts_time = 2131954874;
    public static int scheduled_alerts_toolbar_title = 2131954875;
    public static int scheduled_alerts_weekdays = 2131954876;
    public static int scheduled_alerts_weekends = 2131954877;
    public static int school_hours = 2131954878;
    public static int school_hours_desc = 2131954879;
    public static int school_hours_monitor_desc = 2131954880;
    public static int school_hours_monitor_title = 2131954881;
    public static int school_hours_restriction_added_snackbar = 2131954882;
    public static int school_hours_restriction_updated_snackbar = 2131954883;
    public static int school_hours_subtitle = 2131954884;
    public static int school_hours_text_or_call = 2131954885;
    public static int school_hours_title = 2131954886;
    public static int screen_device_passcode_toolbar_header_description = 2131954887;
    /**
     * The value jumps by two from the previous field. The numbers skip entries with no field in
     * this class, so gaps are normal and must not be closed by renumbering.
     */
    public static int screen_device_passcode_toolbar_header_title = 2131954889;
    public static int screen_device_passcode_toolbar_title = 2131954890;
    /**
     * A large jump from the previous value. The table is ordered by name, not packed, so a new
     * field must take the value the resource system assigns, not the next free integer.
     */
    public static int security_settings_lock_pin = 2131954988;
    public static int security_settings_toolbar_title = 2131954989;
    public static int see_all = 2131954990;
    public static int see_details = 2131954991;
    public static int select_contact_type = 2131954993;
    public static int select_from_gallery = 2131954995;
    /**
     * Gaps are common from here on, for example 2131955003, then 2131955010, then 2131955012.
     * Contiguous runs cannot be assumed when iterating.
     */
    public static int send_invite_code_dialog_description = 2131955003;
    public static int send_invite_first_step = 2131955010;
    public static int send_invite_second_step = 2131955012;
    public static int send_invite_third_step = 2131955015;
    public static int service_dialog_dont_show_again = 2131955034;
    /**
     * This entry and its sibling with a different middle segment below differ only by a name
     * token. Each pair must keep its matching message and title fields together.
     */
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
    public static int settings_libraries_button = 2131955051;
    public static int settings_reboot_home_base_message = 2131955052;
    public static int settings_remove_home_base_message = 2131955053;
    public static int settings_remove_home_base_title = 2131955054;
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
    /**
     * The trailing digits 0 and 1 are part of the field names. They do not index an array, and no
     * code here selects between them by number.
     */
    public static int shared_secret_provision_info_instructions_description0 = 2131955066;
    public static int shared_secret_provision_info_instructions_description1 = 2131955067;
    public static int shared_secret_provision_info_toolbar_title = 2131955068;
    /**
     * The capital letter in this name is part of the identifier. Java names are case-sensitive, so
     * references must use this exact spelling.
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
     * The values from short_period_days to short_period_seconds skip two numbers. Related names do
     * not guarantee adjacent values.
     */
    public static int short_period_days = 2131955103;
    public static int short_period_seconds = 2131955106;
    public static int show_password = 2131955108;
    public static int show_password_content_description = 2131955109;
    public static int sign_out = 2131955116;
    public static int sign_out_dialog_message = 2131955117;
    public static int sign_out_dialog_title = 2131955118;
    public static int sign_out_negative_button = 2131955119;
    public static int sign_out_positive_button = 2131955120;
    public static int sign_up_success_congrats = 2131955121;
    public static int sign_up_success_continue = 2131955122;
    public static int sign_up_success_number_one = 2131955123;
    public static int sign_up_success_number_one_text = 2131955124;
    public static int sign_up_success_number_two = 2131955125;
    public static int sign_up_success_number_two_text = 2131955126;
    public static int sign_up_success_signed_up = 2131955127;
    /**
     * Weekday and weekend variants are separate handles. Code choosing between them must pick the
     * field by name, since no shown rule maps one to the other.
     */
    public static int single_platform_time_limit_weekday_description = 2131955129;
    public static int single_platform_time_limit_weekend_description = 2131955130;
    public static int skip = 2131955131;
    public static int slider_card_bedtime = 2131955132;
    public static int slider_card_call_and_text = 2131955134;
    public static int slider_card_contacts = 2131955135;
    public static int slider_card_content_filters = 2131955136;
    public static int slider_card_devices = 2131955137;
    public static int slider_card_dialog_not_available = 2131955138;
    public static int slider_card_dialog_title_content_filters_none = 2131955139;
    public static int slider_card_drive_see_all_text = 2131955140;
    public static int slider_card_drive_upsell_text = 2131955141;
    public static int slider_card_history = 2131955142;
    public static int slider_card_location = 2131955144;
    public static int slider_card_network_limits = 2131955145;
    public static int slider_card_off_time = 2131955148;
    public static int slider_card_reward = 2131955149;
    public static int slider_card_time_limits = 2131955152;
    public static int slider_card_usage = 2131955154;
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
    public static int slider_today = 2131955180;
    public static int slider_trip_title = 2131955181;
    public static int slider_trip_title_passenger = 2131955182;
    public static int slider_trip_title_unknown_address = 2131955183;
    public static int slider_trip_title_unknown_address_passenger = 2131955184;
    public static int smartphone_privilege_chooser_admin_description = 2131955186;
    public static int smartphone_privilege_chooser_admin_option = 2131955188;
    public static int smartphone_privilege_chooser_continue_button_text = 2131955189;
    public static int smartphone_privilege_chooser_title = 2131955190;
    public static int smartphone_privilege_chooser_viewer_description = 2131955191;
    public static int smartphone_privilege_chooser_viewer_option = 2131955192;
    public static int snap_timeout_error_message = 2131955194;
    public static int snap_timeout_error_title = 2131955195;
    public static int submit_support_request_url = 2131955199;
    public static int subscribe = 2131955200;
    public static int subscribe_terms_and_privacy_description = 2131955201;
    public static int subscription_carrier_billing_description = 2131955202;
    public static int subscription_google_play_description = 2131955203;
    public static int subscription_price = 2131955204;
    public static int subscription_title = 2131955205;
    public static int subscription_trial_period = 2131955206;
    public static int switch_blocked = 2131955213;
    public static int switch_not_blocked = 2131955214;
    public static int tab_title_calls = 2131955217;
    public static int tab_title_text = 2131955218;
    public static int tampered_permission_list_power_saving = 2131955222;
    public static int tampered_permissions_banner_button = 2131955223;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_adult = 2131955224;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child = 2131955225;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device = 2131955226;
    public static int tampered_permissions_banner_description = 2131955229;
    public static int tampered_permissions_banner_title = 2131955230;
    public static int tampered_permissions_banner_title_alarms_and_reminders_adult = 2131955231;
    public static int tampered_permissions_banner_title_alarms_and_reminders_child = 2131955232;
    public static int tampered_permissions_help_description = 2131955233;
    public static int tampered_permissions_help_disabling_power_saving = 2131955234;
    public static int tampered_permissions_help_disabling_power_saving_android_steps = 2131955235;
    public static int tampered_permissions_help_disabling_power_saving_body = 2131955236;
    public static int tampered_permissions_help_location_permission_android_steps = 2131955237;
    public static int tampered_permissions_help_location_permission_description = 2131955238;
    public static int tampered_permissions_help_location_permission_ios_steps = 2131955239;
    public static int tampered_permissions_help_location_permission_steps = 2131955240;
    public static int tampered_permissions_help_location_permission_title = 2131955241;
    public static int tampered_permissions_help_location_services_android_steps = 2131955242;
    public static int tampered_permissions_help_location_services_description = 2131955243;
    public static int tampered_permissions_help_location_services_ios_steps = 2131955244;
    public static int tampered_permissions_help_location_services_steps = 2131955245;
    public static int tampered_permissions_help_location_services_title = 2131955246;
    public static int tampered_permissions_help_precise_location_android_steps = 2131955247;
    public static int tampered_permissions_help_precise_location_description = 2131955248;
    public static int tampered_permissions_help_precise_location_ios_steps = 2131955249;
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
    public static int tampered_permissions_list_subtitle_no_push = 2131955264;
    public static int tampered_permissions_list_subtitle_own = 2131955265;
    public static int tampered_permissions_list_subtitle_with_push = 2131955266;
    public static int tampered_permissions_list_title = 2131955268;
    public static int tampered_permissions_list_title_own = 2131955269;
    /**
     * This identifier is used as it stands. Renaming it breaks every reference that uses the
     * current spelling.
     */
    public static int terms_and_anc_conditions_request_url_title = 2131955271;
    public static int terms_and_conditions_agree_button = 2131955272;
    public static int terms_and_conditions_cancel_button = 2131955273;
    public static int terms_and_conditions_dialog_title = 2131955274;
    public static int terms_and_conditions_text = 2131955275;
    public static int terms_and_conditions_title = 2131955276;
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
    public static int time_limits_help_app_bullet_1 = 2131955293;
    public static int time_limits_help_app_bullet_2 = 2131955294;
    public static int time_limits_help_app_bullet_3 = 2131955295;
    public static int time_limits_help_app_bullet_4 = 2131955296;
    public static int time_limits_help_app_bullet_5 = 2131955297;
    public static int time_limits_help_app_bullet_6 = 2131955298;
    public static int time_limits_help_body_1 = 2131955300;
    public static int time_limits_help_body_1a = 2131955301;
    public static int time_limits_help_body_2 = 2131955302;
    public static int time_limits_help_body_2a = 2131955303;
    public static int time_limits_help_body_3 = 2131955304;
    public static int time_limits_help_body_4 = 2131955305;
    public static int time_limits_help_body_5 = 2131955306;
    public static int time_limits_help_body_8 = 2131955307;
    public static int time_limits_help_body_8a = 2131955308;
    public static int time_limits_help_bullet_1 = 2131955309;
    public static int time_limits_help_bullet_2 = 2131955310;
    public static int time_limits_help_bullet_3 = 2131955311;
    public static int time_limits_help_bullet_4 = 2131955312;
    public static int time_limits_help_bullet_5 = 2131955313;
    public static int time_limits_help_bullet_6 = 2131955314;
    public static int time_limits_help_bullet_7 = 2131955315;
    public static int time_limits_help_save = 2131955317;
    public static int time_limits_help_second_title = 2131955318;
    public static int time_limits_help_subtitle = 2131955319;
    public static int time_limits_help_subtitle_2 = 2131955320;
    public static int time_limits_help_subtitle_3 = 2131955321;
    public static int time_limits_help_subtitle_3a = 2131955322;
    public static int time_limits_help_subtitle_4 = 2131955323;
    public static int time_limits_help_subtitle_5 = 2131955324;
    public static int time_limits_help_title = 2131955325;
    public static int time_limits_help_toolbar_title = 2131955326;
    /**
     * The numeric parts of these help names, such as 10, 11 and 2, sort as text, not as numbers.
     * That is why 10 through 13 come before 2 here. Code must not derive display order from this
     * field order.
     */
    public static int time_limits_help_weekday_10_bullet = 2131955327;
    public static int time_limits_help_weekday_11_bullet_1 = 2131955329;
    public static int time_limits_help_weekday_11_bullet_2 = 2131955330;
    public static int time_limits_help_weekday_11_bullet_3 = 2131955331;
    public static int time_limits_help_weekday_11_bullet_4 = 2131955332;
    public static int time_limits_help_weekday_12_bullet = 2131955333;
    public static int time_limits_help_weekday_13_bullet = 2131955334;
    public static int time_limits_help_weekday_2_bullet_1 = 2131955336;
    public static int time_limits_help_weekday_2_bullet_2 = 2131955337;
    public static int time_limits_help_weekday_2_bullet_3 = 2131955338;
    public static int time_limits_help_weekday_2_bullet_4 = 2131955339;
    public static int time_limits_help_weekday_2_bullet_5 = 2131955340;
    public static int time_limits_help_weekday_2_bullet_6 = 2131955341;
    public static int time_limits_help_weekday_3_bullet_1 = 2131955343;
    public static int time_limits_help_weekday_3_bullet_2 = 2131955344;
    public static int time_limits_help_weekday_3_bullet_3 = 2131955345;
    /**
     * The sequence for this group starts at bullet_2 and skips bullet_6. Do not loop over bullet
     * numbers assuming every index from 1 has a field.
     */
    public static int time_limits_help_weekday_4_bullet_2 = 2131955347;
    public static int time_limits_help_weekday_4_bullet_3 = 2131955348;
    public static int time_limits_help_weekday_4_bullet_4 = 2131955349;
    public static int time_limits_help_weekday_4_bullet_5 = 2131955350;
    public static int time_limits_help_weekday_4_bullet_7 = 2131955351;
    public static int time_limits_help_weekday_5_bullet_1 = 2131955353;
    public static int time_limits_help_weekday_5_bullet_2 = 2131955354;
    public static int time_limits_help_weekday_5_bullet_3 = 2131955355;
    public static int time_limits_help_weekday_5_bullet_4 = 2131955356;
    public static int time_limits_help_weekday_6_bullet_1 = 2131955358;
    public static int time_limits_help_weekday_6_bullet_2 = 2131955359;
    public static int time_limits_help_weekday_6_bullet_3 = 2131955360;
    public static int time_limits_help_weekday_7_bullet = 2131955361;
    public static int time_limits_help_weekday_8_bullet = 2131955362;
    public static int time_limits_help_weekday_9_bullet_1 = 2131955364;
    public static int time_limits_help_weekday_9_bullet_2 = 2131955365;
    public static int time_limits_help_weekday_9_bullet_3 = 2131955366;
    public static int time_limits_help_weekday_9_bullet_4 = 2131955367;
    public static int time_limits_help_weekday_bullet_1 = 2131955369;
    public static int time_limits_help_weekday_bullet_2 = 2131955370;
    public static int time_limits_help_weekday_bullet_3 = 2131955371;
    public static int time_limits_help_weekday_bullet_4 = 2131955372;
    public static int time_limits_help_weekday_bullet_5 = 2131955373;
    public static int time_limits_help_weekday_bullet_6 = 2131955374;
    public static int time_now = 2131955375;
    public static int time_preposition = 2131955376;
    public static int time_right_now = 2131955377;
    /**
     * The prefix timelimitis differs from timelimits below, and both sort separately. References
     * must match each spelling exactly.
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
    public static int timelimits_child = 2131955392;
    public static int timelimits_continue = 2131955393;
    public static int timelimits_custom_allow_app_dialog_description = 2131955394;
    public static int timelimits_custom_allow_app_dialog_title = 2131955395;
    /**
     * The last field shown follows the same rule as the rest: read it by name, and do not derive
     * it from the value of the field before it.
     */
    public static int timelimits_custom_allow_category_dialog_description = 2131955396;
}
