package com.att.securefamilyplus;

// Holds string resource identifiers, here for menu, message, navigation, network limit, notification,
// parental control and privacy text.
public abstract class StringResourceIds2 {
    /**
     * The fields are static but not final, so they are not compile-time constants: each use reads
     * the current value at run time, and any code that assigns one changes it for every later
     * reader.
     */
    static public int menu_dismiss = 2131953849;
    static public int menu_done = 2131953850;
    static public int menu_done_content_description = 2131953851;
    static public int menu_edit_night_hours = 2131953852;
    static public int menu_edit_school_hours = 2131953853;
    static public int menu_finish_content_description = 2131953854;
    static public int menu_help_content_description = 2131953855;
    static public int menu_history_usage_content_description = 2131953856;
    static public int menu_item_edit_name = 2131953857;
    static public int menu_not_a_crash = 2131953858;
    static public int menu_ok = 2131953859;
    static public int menu_ok_content_description = 2131953860;
    static public int menu_reset = 2131953861;
    static public int menu_reward_edit_delete = 2131953862;
    static public int menu_save = 2131953863;
    static public int menu_save_content_description = 2131953864;
    static public int menu_search = 2131953865;
    static public int menu_search_content_description = 2131953866;
    static public int menu_send = 2131953867;
    static public int menu_send_content_description = 2131953868;
    static public int menu_settings_content_description = 2131953869;
    static public int menu_skip = 2131953870;
    static public int menu_skip_content_description = 2131953871;
    static public int message_channel_description = 2131953872;
    /**
     * The numbers are not contiguous. Here one value is skipped after message_channel_description,
     * so no id should be computed by adding an offset to a neighbouring field.
     */
    static public int message_channel_name = 2131953874;
    static public int message_contact_not_set = 2131953875;
    static public int message_loading = 2131953876;
    static public int messaging_date_today = 2131953877;
    static public int messaging_text_message = 2131953878;
    static public int messaging_text_message_too_long = 2131953879;
    static public int meters_distance = 2131953880;
    static public int migration_confirm_cancel_signout_button = 2131953881;
    static public int migration_confirm_cancel_title = 2131953882;
    static public int migration_updated_terms_description = 2131953883;
    static public int migration_updated_terms_title = 2131953884;
    static public int miles_distance = 2131953885;
    static public int miles_per_hour_short = 2131953886;
    static public int missed = 2131953888;
    static public int monitor_night_hours_faq_title = 2131953895;
    static public int monitor_night_hours_text = 2131953896;
    static public int monitor_school_hours_faq_title = 2131953897;
    static public int monitor_school_hours_text = 2131953898;
    static public int more_info = 2131953899;
    static public int more_info_blocked_contacts_title = 2131953900;
    static public int more_info_rankings_body_one = 2131953901;
    static public int more_info_rankings_header_one = 2131953902;
    static public int more_info_rankings_title = 2131953903;
    static public int more_info_trusted_contacts_title = 2131953904;
    /**
     * The numbers jump here from the more_info group to the navigation group. Only the values
     * written in this file are valid ids.
     */
    static public int navigation_help_center = 2131953968;
    static public int navigation_location_alerts = 2131953969;
    static public int navigation_view_about = 2131953971;
    static public int navigation_view_all_devices = 2131953972;
    static public int navigation_view_close = 2131953973;
    static public int navigation_view_coming_soon = 2131953974;
    static public int navigation_view_digital_wellness = 2131953975;
    static public int navigation_view_drive_ranking = 2131953976;
    static public int navigation_view_family_activity = 2131953977;
    static public int navigation_view_faq = 2131953978;
    static public int navigation_view_header_create_now = 2131953979;
    static public int navigation_view_header_create_your_profile = 2131953980;
    static public int navigation_view_header_edit = 2131953981;
    static public int navigation_view_help = 2131953982;
    static public int navigation_view_install_vpn = 2131953983;
    static public int navigation_view_invite_family = 2131953984;
    static public int navigation_view_logout = 2131953985;
    static public int navigation_view_open = 2131953986;
    static public int navigation_view_set_up_home_base = 2131953987;
    static public int navigation_view_settings = 2131953988;
    static public int navigation_view_whats_new = 2131953989;
    static public int network_limit_dashboard_call_limit = 2131953990;
    static public int network_limit_dashboard_data_limit = 2131953991;
    static public int network_limit_dashboard_degraded_description = 2131953992;
    static public int network_limit_dashboard_expired = 2131953993;
    static public int network_limit_dashboard_left = 2131953994;
    static public int network_limit_dashboard_no_internet_description = 2131953995;
    static public int network_limit_dashboard_text_limit = 2131953996;
    static public int network_limit_dashboard_texts = 2131953997;
    static public int network_limit_dashboard_title = 2131953998;
    static public int network_limit_data_left = 2131953999;
    static public int network_limits_call_left = 2131954000;
    static public int network_limits_cannot_be_managed_title = 2131954001;
    static public int network_limits_data_left = 2131954002;
    static public int network_limits_default_device_only_text = 2131954003;
    static public int network_limits_default_device_only_title = 2131954004;
    static public int network_limits_different_carrier_network_text = 2131954005;
    static public int network_limits_edit_call_label = 2131954006;
    static public int network_limits_edit_call_subtitle = 2131954007;
    /**
     * This field is referenced by this exact spelling, so renaming it means changing every reader
     * at the same time.
     */
    static public int network_limits_edit_call_titile = 2131954008;
    static public int network_limits_edit_calls_over_limit_error_message = 2131954009;
    static public int network_limits_edit_data_checkbox_text = 2131954010;
    static public int network_limits_edit_data_label = 2131954011;
    static public int network_limits_edit_data_over_limit_error_message = 2131954012;
    static public int network_limits_edit_data_title = 2131954013;
    static public int network_limits_edit_data_under_limit_error_message = 2131954014;
    static public int network_limits_edit_delete_call_dialog_title = 2131954015;
    static public int network_limits_edit_delete_data_dialog_title = 2131954016;
    static public int network_limits_edit_delete_text_dialog_title = 2131954017;
    static public int network_limits_edit_helper_text = 2131954018;
    static public int network_limits_edit_text_label = 2131954019;
    static public int network_limits_edit_text_subtitle = 2131954020;
    static public int network_limits_edit_text_title = 2131954021;
    static public int network_limits_edit_texts_over_limit_error_message = 2131954022;
    static public int network_limits_edit_toolbar_subtitle = 2131954023;
    static public int network_limits_edit_toolbar_title = 2131954024;
    static public int network_limits_intro_description = 2131954025;
    static public int network_limits_list_call_subtitle = 2131954026;
    static public int network_limits_list_call_title = 2131954027;
    static public int network_limits_list_data_subtitle = 2131954028;
    static public int network_limits_list_data_title = 2131954029;
    static public int network_limits_list_text_subtitle = 2131954030;
    static public int network_limits_list_text_title = 2131954031;
    static public int network_limits_list_title = 2131954032;
    static public int network_limits_name = 2131954033;
    static public int network_limits_no_active_devices_text = 2131954034;
    static public int network_limits_no_data_text = 2131954035;
    static public int network_limits_no_data_title = 2131954036;
    static public int network_limits_no_phone_number_text = 2131954037;
    static public int network_limits_text_left = 2131954038;
    static public int network_limits_title = 2131954039;
    static public int new_pin_sent_toast = 2131954041;
    static public int new_subscribers_text = 2131954042;
    static public int next = 2131954043;
    static public int next_day_content_desc = 2131954044;
    static public int night_hours = 2131954045;
    static public int night_hours_desc = 2131954046;
    static public int night_hours_subtitle = 2131954047;
    static public int night_hours_title = 2131954048;
    static public int no = 2131954049;
    static public int no_activity_for_this_day = 2131954050;
    static public int no_activity_in_the_last_7_days = 2131954051;
    static public int no_details_dialog_bottom = 2131954052;
    static public int no_details_dialog_middle = 2131954053;
    static public int no_details_dialog_top = 2131954054;
    static public int no_network_message = 2131954055;
    static public int no_network_title = 2131954056;
    static public int no_reward_for_delete = 2131954057;
    static public int no_time_limit_today = 2131954060;
    static public int non_primary_admin_error_dialog_message = 2131954061;
    static public int non_primary_admin_error_dialog_title = 2131954062;
    static public int not_default_device_description = 2131954063;
    static public int not_default_device_description_default_profile_location = 2131954064;
    static public int not_now = 2131954065;
    static public int notification_action_call = 2131954069;
    static public int notification_action_call_name = 2131954070;
    static public int notification_action_map = 2131954071;
    static public int notification_action_navigate = 2131954072;
    static public int notification_action_sms = 2131954073;
    /**
     * These identifiers sit in the notification group but name an outside messaging feature, so
     * any renaming has to stay consistent with the code that reads them.
     */
    static public int notification_apptentiv_new_message_content = 2131954074;
    static public int notification_apptentiv_new_message_title = 2131954075;
    static public int notification_battery_save_body = 2131954076;
    static public int notification_battery_save_change_settings = 2131954077;
    static public int notification_battery_save_never = 2131954078;
    static public int notification_battery_save_title = 2131954079;
    static public int notification_clear_sos = 2131954080;
    static public int notification_collision_admin_action_call = 2131954081;
    static public int notification_collision_admin_action_navigate = 2131954082;
    static public int notification_collision_admin_no_address = 2131954083;
    static public int notification_collision_child_action_call = 2131954084;
    static public int notification_collision_child_action_call_family = 2131954085;
    static public int notification_collision_detected_admin_body = 2131954086;
    static public int notification_collision_detected_admin_title = 2131954087;
    static public int notification_drive_active_idle_activity_permission_missing_description = 2131954090;
    static public int notification_drive_active_idle_activity_permission_missing_title = 2131954091;
    static public int notification_drive_active_idle_description = 2131954092;
    static public int notification_drive_active_idle_location_disabled_description = 2131954093;
    static public int notification_drive_active_idle_location_disabled_title = 2131954094;
    static public int notification_drive_active_idle_location_permission_missing_description = 2131954095;
    static public int notification_drive_active_idle_location_permission_missing_title = 2131954096;
    static public int notification_drive_active_idle_title = 2131954097;
    static public int notification_drive_active_impact_description = 2131954098;
    static public int notification_drive_active_impact_title = 2131954099;
    static public int notification_drive_active_recording_description = 2131954100;
    static public int notification_drive_active_recording_reduced_power_description = 2131954101;
    static public int notification_drive_active_recording_reduced_power_title = 2131954102;
    static public int notification_drive_active_recording_title = 2131954103;
    static public int notification_drive_active_searching_description = 2131954104;
    static public int notification_drive_active_searching_title = 2131954105;
    static public int notification_drive_no_auth_description = 2131954106;
    static public int notification_drive_no_auth_title = 2131954107;
    static public int notification_drive_on_destroy_description = 2131954108;
    static public int notification_drive_on_destroy_title = 2131954109;
    static public int notification_drive_other_description = 2131954110;
    static public int notification_drive_other_title = 2131954111;
    static public int notification_drive_suspended_airplane_mode_description = 2131954112;
    static public int notification_drive_suspended_airplane_mode_title = 2131954113;
    static public int notification_drive_suspended_background_restricted_description = 2131954114;
    static public int notification_drive_suspended_background_restricted_title = 2131954115;
    static public int notification_drive_suspended_low_battery_description = 2131954116;
    static public int notification_drive_suspended_low_battery_title = 2131954117;
    static public int notification_drive_suspended_other_description = 2131954118;
    static public int notification_drive_suspended_other_title = 2131954119;
    static public int notification_drive_suspended_power_save_description = 2131954120;
    static public int notification_drive_suspended_power_save_title = 2131954121;
    static public int notification_drive_suspended_standby_enabled_description = 2131954122;
    static public int notification_drive_suspended_standby_enabled_title = 2131954123;
    static public int notification_local_vpn_reestablish_foreground_content = 2131954124;
    static public int notification_local_vpn_reestablish_foreground_title = 2131954125;
    static public int notification_location_permission_access_background_required_allow_action = 2131954126;
    static public int notification_location_permission_access_background_required_content = 2131954127;
    static public int notification_location_permission_access_background_required_dismiss_action = 2131954128;
    static public int notification_location_update_foreground_content = 2131954129;
    static public int notification_location_update_foreground_title = 2131954130;
    static public int notification_not_collision_action_detail = 2131954131;
    static public int notification_ring_dismiss_action = 2131954132;
    static public int notification_service_location_off = 2131954133;
    static public int notification_service_update_required = 2131954134;
    static public int notification_service_wifi_settings = 2131954135;
    static public int notification_upgraded_to_safe_path_message = 2131954136;
    static public int notification_upgraded_to_safe_path_title = 2131954137;
    static public int notifications_permission_description = 2131954138;
    static public int notifications_permission_enable_button = 2131954139;
    static public int notifications_permission_later_button = 2131954142;
    static public int notifications_permission_title = 2131954143;
    static public int occupant_type_automatic = 2131954145;
    static public int occupant_type_automatic_description = 2131954146;
    static public int occupant_type_description = 2131954147;
    static public int occupant_type_driver_description = 2131954148;
    static public int occupant_type_driver_name = 2131954149;
    static public int occupant_type_passenger_description = 2131954150;
    static public int occupant_type_passenger_name = 2131954151;
    static public int off_time_faq_num_list_4_title = 2131954153;
    static public int off_time_faq_num_list_5_title = 2131954154;
    static public int off_time_faq_num_list_6_title = 2131954155;
    static public int off_time_faq_text_1 = 2131954156;
    static public int off_time_faq_text_2 = 2131954157;
    static public int off_time_faq_title = 2131954158;
    static public int off_time_faq_title_2 = 2131954159;
    static public int off_time_faq_title_3 = 2131954160;
    /**
     * The wide gap in values before this entry means the off_time group continues elsewhere. The
     * numbers in this file are not a full range.
     */
    static public int off_time_tap_child_icon = 2131954196;
    static public int off_time_tap_profile_details = 2131954197;
    static public int offtime_dashboard_degraded_description = 2131954198;
    static public int offtime_dashboard_degraded_title = 2131954199;
    /**
     * This field is referenced by this exact spelling, so renaming it means changing every reader
     * at the same time.
     */
    static public int offtime_dashboard_pedning_description = 2131954200;
    static public int offtime_dashboard_start_end_time = 2131954201;
    static public int offtimes_create_from_existing = 2131954202;
    static public int offtimes_end = 2131954203;
    static public int offtimes_start = 2131954204;
    static public int offtimes_toolbar_create_new = 2131954205;
    static public int offtimes_toolbar_title = 2131954206;
    static public int ok = 2131954207;
    static public int ok_got_it = 2131954208;
    static public int open = 2131954210;
    static public int outgoing_call = 2131954211;
    static public int outgoing_mms = 2131954212;
    static public int outgoing_text = 2131954213;
    static public int override_time_limits_dialog_description = 2131954214;
    static public int override_time_limits_dialog_keep_editing = 2131954215;
    static public int override_time_limits_dialog_title = 2131954216;
    static public int override_time_limits_dialog_turn_off = 2131954217;
    static public int own_profile_create_choose_an_avatar = 2131954218;
    static public int own_profile_create_choose_avatar = 2131954219;
    static public int own_profile_create_choose_avatar_content_description = 2131954220;
    static public int own_profile_create_choose_library = 2131954221;
    static public int own_profile_create_choose_library_content_description = 2131954222;
    static public int own_profile_create_description = 2131954223;
    static public int own_profile_create_description_text_view = 2131954224;
    static public int own_profile_create_name_avatar = 2131954225;
    static public int own_profile_create_name_hint = 2131954226;
    static public int own_profile_create_phone_number_hint = 2131954227;
    static public int own_profile_create_profile_button_text = 2131954228;
    static public int own_profile_create_profile_created_message = 2131954229;
    static public int own_profile_create_profile_toast_message = 2131954230;
    static public int own_profile_create_skip_button_text = 2131954231;
    static public int own_profile_create_take_photo = 2131954232;
    static public int own_profile_create_take_photo_content_description = 2131954233;
    static public int own_profile_create_title = 2131954234;
    static public int own_profile_create_title_text_view = 2131954235;
    static public int own_profile_edit_profile_photo_content_description = 2131954236;
    static public int own_profile_explanation_body_description = 2131954237;
    static public int own_profile_explanation_child_device_text = 2131954238;
    static public int own_profile_explanation_continue_button = 2131954239;
    static public int own_profile_explanation_title_description = 2131954240;
    static public int parental_consent_agree = 2131954241;
    static public int parental_consent_change_profile_type = 2131954246;
    static public int parental_consent_decline = 2131954249;
    static public int parental_consent_decline_description = 2131954250;
    static public int parental_consent_decline_subtitle = 2131954251;
    static public int parental_consent_decline_title = 2131954252;
    static public int parental_consent_delete_dialog_message = 2131954253;
    static public int parental_consent_delete_dialog_title = 2131954254;
    static public int parental_consent_delete_profiles = 2131954255;
    static public int parental_consent_description = 2131954256;
    static public int parental_consent_go_back = 2131954258;
    static public int parental_consent_info_app_activity_text = 2131954259;
    static public int parental_consent_info_app_activity_title = 2131954260;
    static public int parental_consent_info_device_identifier_text = 2131954261;
    static public int parental_consent_info_device_identifier_title = 2131954262;
    static public int parental_consent_info_geolocation_text = 2131954263;
    static public int parental_consent_info_geolocation_title = 2131954264;
    static public int parental_consent_info_web_browsing_text = 2131954265;
    static public int parental_consent_info_web_browsing_title = 2131954266;
    static public int parental_consent_needed_subtitle_child = 2131954267;
    static public int parental_consent_needed_subtitle_viewer = 2131954268;
    static public int parental_consent_needed_title = 2131954269;
    static public int parental_consent_required_subtitle = 2131954270;
    static public int parental_consent_required_title = 2131954271;
    static public int parental_consent_title = 2131954272;
    static public int parental_consent_try_again = 2131954273;
    /**
     * The parental_control and parental_controls prefixes are separate name groups, and each field
     * is looked up by its full name as written.
     */
    static public int parental_control_custom_filter_add_website_limit_error_message = 2131954276;
    static public int parental_control_custom_filters_add_website_error_title = 2131954277;
    static public int parental_control_custom_filters_top_description = 2131954278;
    static public int parental_controls_category_manage_individually = 2131954279;
    static public int parental_controls_channel_description = 2131954280;
    static public int parental_controls_channel_name = 2131954282;
    static public int parental_controls_disabled_description = 2131954283;
    static public int parental_controls_disabled_faq_list_header = 2131954284;
    static public int parental_controls_disabled_faq_text_1 = 2131954285;
    static public int parental_controls_disabled_faq_text_2 = 2131954286;
    static public int parental_controls_disabled_title = 2131954287;
    static public int parental_controls_off_time_onboarding_description_enabled = 2131954288;
    static public int parental_controls_off_time_onboarding_description_not_enabled = 2131954289;
    static public int parental_controls_off_time_onboarding_set_now_button = 2131954290;
    static public int parental_controls_off_time_onboarding_title = 2131954291;
    static public int parental_controls_set_bed_time_awake_option = 2131954292;
    static public int parental_controls_set_bed_time_bedtime_option = 2131954293;
    static public int parental_controls_set_bed_time_continue_button = 2131954294;
    static public int parental_controls_set_bed_time_description_enabled = 2131954295;
    static public int parental_controls_set_bed_time_description_not_enabled = 2131954296;
    static public int parental_controls_set_bed_time_error_no_days_selected = 2131954297;
    static public int parental_controls_set_bed_time_error_not_valid_dates_selected = 2131954298;
    static public int parental_controls_set_bed_time_error_title = 2131954299;
    static public int parental_controls_set_bed_time_nights = 2131954300;
    static public int parental_controls_set_bed_time_set_now_button = 2131954301;
    static public int parental_controls_set_bed_time_skip_button = 2131954302;
    static public int parental_controls_set_bed_time_skip_dialog_description = 2131954303;
    static public int parental_controls_set_bed_time_summary_note = 2131954304;
    static public int parental_controls_set_bed_time_summary_title = 2131954305;
    static public int parental_controls_set_bed_time_summary_weekend_option = 2131954306;
    static public int parental_controls_set_bed_time_summary_weeknight_option = 2131954307;
    static public int parental_controls_set_bed_time_time = 2131954308;
    static public int parental_controls_set_bed_time_title = 2131954309;
    static public int parental_controls_set_bed_time_weekend_details_screen_title = 2131954310;
    static public int parental_controls_set_bed_time_weeknight_details_screen_title = 2131954311;
    static public int parental_controls_settings_app_blocked_bottom_accessibility = 2131954312;
    static public int parental_controls_settings_app_blocked_description_accessibility = 2131954313;
    static public int parental_controls_settings_app_blocked_description_admin = 2131954314;
    static public int parental_controls_settings_app_blocked_description_install = 2131954315;
    static public int parental_controls_settings_app_blocked_header_admin = 2131954316;
    static public int parental_controls_settings_ok_button = 2131954317;
    static public int parental_controls_settings_vpn_removal_description = 2131954318;
    static public int parental_controls_settings_vpn_removal_header = 2131954319;
    static public int pending_device_invitation_cancel_invite = 2131954328;
    static public int pending_device_invitation_cancel_invite_toast = 2131954329;
    static public int pending_device_invitation_invalid_dialog = 2131954330;
    static public int pending_device_invitation_resend_invite = 2131954331;
    static public int pending_device_invitation_show_qr_code = 2131954332;
    static public int percentage = 2131954333;
    static public int permission_explanation_description_adult = 2131954335;
    static public int permission_explanation_description_adult_own = 2131954336;
    static public int permission_explanation_description_child = 2131954338;
    static public int phone_number_replacement_style = 2131954344;
    static public int phone_number_util_country_abbr = 2131954345;
    static public int pick_avatar = 2131954346;
    static public int pin_code_input_screen_description = 2131954347;
    static public int pin_code_input_screen_title = 2131954348;
    static public int pin_code_set_screen_description = 2131954349;
    static public int pin_code_set_screen_title = 2131954350;
    static public int pin_code_toolbar_title = 2131954351;
    static public int pin_code_verify_screen_description = 2131954352;
    static public int pin_code_verify_screen_title = 2131954353;
    static public int policy_and = 2131954355;
    static public int presentation_filter_description = 2131954357;
    static public int presentation_general_slide_description = 2131954358;
    static public int presentation_general_slide_title = 2131954359;
    static public int presentation_get_started_button = 2131954360;
    static public int presentation_location_description = 2131954361;
    static public int presentation_screen_title = 2131954362;
    static public int presentation_sign_in_button = 2131954363;
    static public int presentation_tab_button_content_description = 2131954364;
    static public int presentation_time_limits_description = 2131954365;
    static public int preset_messages_add_quick_message = 2131954368;
    static public int preset_messages_empty_message_error = 2131954369;
    static public int preset_messages_last_preset_message_error = 2131954370;
    static public int preset_messages_limit_error = 2131954371;
    static public int preset_messages_manager = 2131954372;
    static public int preset_messages_no_preset_messages = 2131954373;
    static public int preset_messages_quick_messages = 2131954374;
    static public int preset_messages_top_info = 2131954375;
    static public int prev_day_content_desc = 2131954376;
    static public int prevent_unwanted_calls = 2131954377;
    /**
     * The privacy entries end partway through their alphabetical run, so later privacy identifiers
     * are not held in this class.
     */
    static public int privacy_att_cancel_account = 2131954378;
    static public int privacy_att_cancel_account_cancel_substring = 2131954379;
    static public int privacy_att_delete_location_data_dialog_cancel_button = 2131954380;
    static public int privacy_att_delete_location_data_dialog_delete_button = 2131954381;
}
