package com.dallenia.safepath.homebase;

/**
 * Holds string resource ids as plain static ints. The class is abstract and has no members other
 * than these fields, so it is only used through its static fields and is never instantiated. The
 * fields are not final, so they are not compile-time constants. They cannot be used as case labels
 * in a switch, and any code can reassign them at run time. A reassignment would change what every
 * later reader of the field gets.
 */
public abstract class StringResourceIds {
	/**
	 * The values rise in step with the alphabetical order of the names, but they are not
	 * contiguous. For example, network_limits_title is 2131954039 and next is 2131954043, which
	 * leaves three values unused between them. Code must never compute one id from another by
	 * adding an offset. Each field has to be read by name.
	 */
	public static int network_limits_edit_texts_over_limit_error_message = 2131954022;
	public static int network_limits_edit_toolbar_subtitle = 2131954023;
	public static int network_limits_edit_toolbar_title = 2131954024;
	public static int network_limits_intro_description = 2131954025;
	public static int network_limits_list_call_subtitle = 2131954026;
	public static int network_limits_list_call_title = 2131954027;
	public static int network_limits_list_data_subtitle = 2131954028;
	public static int network_limits_list_data_title = 2131954029;
	public static int network_limits_list_text_subtitle = 2131954030;
	public static int network_limits_list_text_title = 2131954031;
	public static int network_limits_list_title = 2131954032;
	public static int network_limits_name = 2131954033;
	public static int network_limits_no_active_devices_text = 2131954034;
	public static int network_limits_no_data_text = 2131954035;
	public static int network_limits_no_data_title = 2131954036;
	public static int network_limits_no_phone_number_text = 2131954037;
	public static int network_limits_text_left = 2131954038;
	public static int network_limits_title = 2131954039;
	/**
	 * A field name alone does not show which screen uses an id. Short generic names such as next,
	 * no, ok, on and off can be read from many places. Renaming or removing one of them affects
	 * every reader.
	 */
	public static int next = 2131954043;
	public static int next_day_content_desc = 2131954044;
	public static int night_hours = 2131954045;
	public static int night_hours_desc = 2131954046;
	public static int night_hours_subtitle = 2131954047;
	public static int night_hours_title = 2131954048;
	public static int no = 2131954049;
	public static int no_activity_for_this_day = 2131954050;
	public static int no_activity_in_the_last_7_days = 2131954051;
	public static int no_details_dialog_bottom = 2131954052;
	public static int no_details_dialog_middle = 2131954053;
	public static int no_details_dialog_top = 2131954054;
	public static int no_network_message = 2131954055;
	public static int no_network_title = 2131954056;
	public static int no_reward_for_delete = 2131954057;
	public static int no_time_limit_today = 2131954060;
	public static int not_default_device_description = 2131954063;
	public static int not_default_device_description_default_profile_location = 2131954064;
	public static int not_now = 2131954065;
	public static int not_selected = 2131954067;
	public static int notification_action_call = 2131954069;
	public static int notification_action_call_name = 2131954070;
	public static int notification_action_map = 2131954071;
	public static int notification_action_navigate = 2131954072;
	public static int notification_action_sms = 2131954073;
	/**
	 * The name spellings are kept exactly as they stand here. Callers refer to these exact
	 * identifiers, so any change to a spelling must be made at every use as well.
	 */
	public static int notification_apptentiv_new_message_content = 2131954074;
	public static int notification_apptentiv_new_message_title = 2131954075;
	public static int notification_battery_save_body = 2131954076;
	public static int notification_battery_save_change_settings = 2131954077;
	public static int notification_battery_save_never = 2131954078;
	public static int notification_battery_save_title = 2131954079;
	public static int notification_clear_sos = 2131954080;
	public static int notification_collision_admin_action_call = 2131954081;
	public static int notification_collision_admin_action_navigate = 2131954082;
	public static int notification_collision_admin_no_address = 2131954083;
	public static int notification_collision_child_action_call = 2131954084;
	public static int notification_collision_child_action_call_family = 2131954085;
	public static int notification_collision_detected_admin_body = 2131954086;
	public static int notification_collision_detected_admin_title = 2131954087;
	public static int notification_collision_dismissed_admin_body = 2131954088;
	public static int notification_collision_dismissed_admin_title = 2131954089;
	public static int notification_drive_active_idle_activity_permission_missing_description = 2131954090;
	public static int notification_drive_active_idle_activity_permission_missing_title = 2131954091;
	public static int notification_drive_active_idle_description = 2131954092;
	public static int notification_drive_active_idle_location_disabled_description = 2131954093;
	public static int notification_drive_active_idle_location_disabled_title = 2131954094;
	public static int notification_drive_active_idle_location_permission_missing_description = 2131954095;
	public static int notification_drive_active_idle_location_permission_missing_title = 2131954096;
	public static int notification_drive_active_idle_title = 2131954097;
	public static int notification_drive_active_impact_description = 2131954098;
	public static int notification_drive_active_impact_title = 2131954099;
	public static int notification_drive_active_recording_description = 2131954100;
	public static int notification_drive_active_recording_reduced_power_description = 2131954101;
	public static int notification_drive_active_recording_reduced_power_title = 2131954102;
	public static int notification_drive_active_recording_title = 2131954103;
	public static int notification_drive_active_searching_description = 2131954104;
	public static int notification_drive_active_searching_title = 2131954105;
	public static int notification_drive_no_auth_description = 2131954106;
	public static int notification_drive_no_auth_title = 2131954107;
	public static int notification_drive_on_destroy_description = 2131954108;
	public static int notification_drive_on_destroy_title = 2131954109;
	public static int notification_drive_other_description = 2131954110;
	public static int notification_drive_other_title = 2131954111;
	public static int notification_drive_suspended_airplane_mode_description = 2131954112;
	public static int notification_drive_suspended_airplane_mode_title = 2131954113;
	public static int notification_drive_suspended_background_restricted_description = 2131954114;
	public static int notification_drive_suspended_background_restricted_title = 2131954115;
	public static int notification_drive_suspended_low_battery_description = 2131954116;
	public static int notification_drive_suspended_low_battery_title = 2131954117;
	public static int notification_drive_suspended_other_description = 2131954118;
	public static int notification_drive_suspended_other_title = 2131954119;
	public static int notification_drive_suspended_power_save_description = 2131954120;
	public static int notification_drive_suspended_power_save_title = 2131954121;
	public static int notification_drive_suspended_standby_enabled_description = 2131954122;
	public static int notification_drive_suspended_standby_enabled_title = 2131954123;
	public static int notification_local_vpn_reestablish_foreground_content = 2131954124;
	public static int notification_local_vpn_reestablish_foreground_title = 2131954125;
	public static int notification_location_permission_access_background_required_allow_action = 2131954126;
	public static int notification_location_permission_access_background_required_content = 2131954127;
	public static int notification_location_permission_access_background_required_dismiss_action = 2131954128;
	public static int notification_location_update_foreground_content = 2131954129;
	public static int notification_location_update_foreground_title = 2131954130;
	public static int notification_not_collision_action_detail = 2131954131;
	public static int notification_ring_dismiss_action = 2131954132;
	public static int notification_service_location_off = 2131954133;
	public static int notification_service_update_required = 2131954134;
	public static int notification_service_wifi_settings = 2131954135;
	public static int notification_upgraded_to_safe_path_message = 2131954136;
	public static int notification_upgraded_to_safe_path_title = 2131954137;
	public static int notifications_permission_description = 2131954138;
	public static int notifications_permission_enable_button = 2131954139;
	public static int notifications_permission_explanation_description = 2131954140;
	public static int notifications_permission_explanation_title = 2131954141;
	public static int notifications_permission_later_button = 2131954142;
	public static int notifications_permission_title = 2131954143;
	public static int occupant_type_automatic = 2131954145;
	public static int occupant_type_automatic_description = 2131954146;
	public static int occupant_type_description = 2131954147;
	public static int occupant_type_driver_description = 2131954148;
	public static int occupant_type_driver_name = 2131954149;
	public static int occupant_type_passenger_description = 2131954150;
	public static int occupant_type_passenger_name = 2131954151;
	public static int off = 2131954152;
	/**
	 * The off_time_help_screen groups are numbered s0 to s5, and each group has its own list or
	 * text entries. The number of entries differs between groups, for example five in s1 and three
	 * in s2. Code that walks these fields must use the fields that exist for each group and must
	 * not assume a fixed count.
	 */
	public static int off_time_help_screen_s0_text_1 = 2131954161;
	public static int off_time_help_screen_s0_text_2 = 2131954162;
	public static int off_time_help_screen_s0_text_3 = 2131954163;
	public static int off_time_help_screen_s0_text_4 = 2131954164;
	public static int off_time_help_screen_s0_text_5 = 2131954165;
	/**
	 * Each list item in a section gets its own field. Adding an item to a section therefore means
	 * adding a new field with its own value, not reusing the next number.
	 */
	public static int off_time_help_screen_s1_list_1 = 2131954166;
	public static int off_time_help_screen_s1_list_2 = 2131954167;
	public static int off_time_help_screen_s1_list_3 = 2131954168;
	public static int off_time_help_screen_s1_list_4 = 2131954169;
	public static int off_time_help_screen_s1_list_5 = 2131954170;
	public static int off_time_help_screen_s1_title = 2131954171;
	public static int off_time_help_screen_s2_list_1 = 2131954172;
	public static int off_time_help_screen_s2_list_2 = 2131954173;
	public static int off_time_help_screen_s2_list_3 = 2131954174;
	public static int off_time_help_screen_s2_title = 2131954175;
	public static int off_time_help_screen_s3_list_1 = 2131954176;
	public static int off_time_help_screen_s3_list_2 = 2131954177;
	public static int off_time_help_screen_s3_list_3 = 2131954178;
	public static int off_time_help_screen_s3_list_4 = 2131954179;
	public static int off_time_help_screen_s3_list_5 = 2131954180;
	public static int off_time_help_screen_s3_list_6 = 2131954181;
	public static int off_time_help_screen_s3_title = 2131954182;
	public static int off_time_help_screen_s4_list_1 = 2131954183;
	public static int off_time_help_screen_s4_list_2 = 2131954184;
	public static int off_time_help_screen_s4_list_3 = 2131954185;
	public static int off_time_help_screen_s4_text_1 = 2131954186;
	public static int off_time_help_screen_s4_title = 2131954187;
	public static int off_time_help_screen_s5_list_1 = 2131954188;
	public static int off_time_help_screen_s5_list_2 = 2131954189;
	public static int off_time_help_screen_s5_list_3 = 2131954190;
	public static int off_time_help_screen_s5_list_4 = 2131954191;
	public static int off_time_help_screen_s5_list_5 = 2131954192;
	public static int off_time_help_screen_s5_title = 2131954193;
	public static int off_time_help_screen_title = 2131954194;
	public static int off_time_help_screen_toolbar = 2131954195;
	public static int offtime_dashboard_degraded_description = 2131954198;
	public static int offtime_dashboard_degraded_title = 2131954199;
	/**
	 * The spelling pedning is used exactly as written.
	 */
	public static int offtime_dashboard_pedning_description = 2131954200;
	public static int offtime_dashboard_start_end_time = 2131954201;
	public static int offtimes_create_from_existing = 2131954202;
	public static int offtimes_end = 2131954203;
	public static int offtimes_start = 2131954204;
	public static int offtimes_toolbar_create_new = 2131954205;
	public static int offtimes_toolbar_title = 2131954206;
	public static int ok = 2131954207;
	public static int ok_got_it = 2131954208;
	public static int on = 2131954209;
	public static int open = 2131954210;
	public static int outgoing_call = 2131954211;
	public static int outgoing_mms = 2131954212;
	public static int outgoing_text = 2131954213;
	public static int override_time_limits_dialog_description = 2131954214;
	public static int override_time_limits_dialog_keep_editing = 2131954215;
	public static int override_time_limits_dialog_title = 2131954216;
	public static int override_time_limits_dialog_turn_off = 2131954217;
	public static int own_profile_create_choose_avatar = 2131954219;
	public static int own_profile_create_choose_avatar_content_description = 2131954220;
	public static int own_profile_create_choose_library = 2131954221;
	public static int own_profile_create_choose_library_content_description = 2131954222;
	public static int own_profile_create_description_text_view = 2131954224;
	public static int own_profile_create_take_photo = 2131954232;
	public static int own_profile_create_take_photo_content_description = 2131954233;
	public static int own_profile_create_title_text_view = 2131954235;
	public static int parental_consent_agree = 2131954241;
	public static int parental_consent_already_declined_dialog_message = 2131954242;
	public static int parental_consent_already_declined_dialog_title = 2131954243;
	public static int parental_consent_already_provided_dialog_message = 2131954244;
	public static int parental_consent_already_provided_dialog_title = 2131954245;
	public static int parental_consent_change_profile_type = 2131954246;
	public static int parental_consent_data_collected_info = 2131954247;
	public static int parental_consent_data_collected_info_see_here = 2131954248;
	public static int parental_consent_decline = 2131954249;
	public static int parental_consent_decline_description = 2131954250;
	public static int parental_consent_decline_subtitle = 2131954251;
	public static int parental_consent_decline_title = 2131954252;
	public static int parental_consent_delete_dialog_message = 2131954253;
	public static int parental_consent_delete_dialog_title = 2131954254;
	public static int parental_consent_delete_profiles = 2131954255;
	public static int parental_consent_description = 2131954256;
	public static int parental_consent_dialog_admin_unknown = 2131954257;
	public static int parental_consent_go_back = 2131954258;
	public static int parental_consent_needed_subtitle_child = 2131954267;
	public static int parental_consent_needed_subtitle_viewer = 2131954268;
	public static int parental_consent_needed_title = 2131954269;
	public static int parental_consent_required_subtitle = 2131954270;
	public static int parental_consent_required_title = 2131954271;
	public static int parental_consent_title = 2131954272;
	public static int parental_consent_try_again = 2131954273;
	public static int parental_consent_try_again_dialog_message = 2131954274;
	public static int parental_consent_try_again_dialog_title = 2131954275;
	public static int parental_control_custom_filters_add_website_error_title = 2131954277;
	public static int parental_control_custom_filters_top_description = 2131954278;
	public static int parental_controls_category_manage_individually = 2131954279;
	public static int parental_controls_channel_description = 2131954280;
	/**
	 * This field is named as a channel id, but like the others here it only holds an int. The text
	 * it points to is defined outside this class.
	 */
	public static int parental_controls_channel_id = 2131954281;
	public static int parental_controls_channel_name = 2131954282;
	public static int parental_controls_disabled_description = 2131954283;
	public static int parental_controls_disabled_title = 2131954287;
	public static int parental_controls_off_time_onboarding_description_enabled = 2131954288;
	public static int parental_controls_off_time_onboarding_description_not_enabled = 2131954289;
	public static int parental_controls_off_time_onboarding_set_now_button = 2131954290;
	public static int parental_controls_off_time_onboarding_title = 2131954291;
	public static int parental_controls_set_bed_time_awake_option = 2131954292;
	public static int parental_controls_set_bed_time_bedtime_option = 2131954293;
	public static int parental_controls_set_bed_time_continue_button = 2131954294;
	public static int parental_controls_set_bed_time_description_enabled = 2131954295;
	public static int parental_controls_set_bed_time_description_not_enabled = 2131954296;
	public static int parental_controls_set_bed_time_error_no_days_selected = 2131954297;
	public static int parental_controls_set_bed_time_error_not_valid_dates_selected = 2131954298;
	public static int parental_controls_set_bed_time_error_title = 2131954299;
	public static int parental_controls_set_bed_time_nights = 2131954300;
	public static int parental_controls_set_bed_time_set_now_button = 2131954301;
	public static int parental_controls_set_bed_time_skip_button = 2131954302;
	public static int parental_controls_set_bed_time_skip_dialog_description = 2131954303;
	public static int parental_controls_set_bed_time_summary_note = 2131954304;
	public static int parental_controls_set_bed_time_summary_title = 2131954305;
	public static int parental_controls_set_bed_time_summary_weekend_option = 2131954306;
	public static int parental_controls_set_bed_time_summary_weeknight_option = 2131954307;
	public static int parental_controls_set_bed_time_time = 2131954308;
	public static int parental_controls_set_bed_time_title = 2131954309;
	public static int parental_controls_set_bed_time_weekend_details_screen_title = 2131954310;
	public static int parental_controls_set_bed_time_weeknight_details_screen_title = 2131954311;
	public static int parental_controls_settings_app_blocked_bottom_accessibility = 2131954312;
	public static int parental_controls_settings_app_blocked_description_accessibility = 2131954313;
	public static int parental_controls_settings_app_blocked_description_admin = 2131954314;
	public static int parental_controls_settings_app_blocked_description_install = 2131954315;
	public static int parental_controls_settings_app_blocked_header_admin = 2131954316;
	public static int password_toggle_content_description = 2131954323;
	public static int path_password_eye = 2131954324;
	public static int path_password_eye_mask_strike_through = 2131954325;
	public static int path_password_eye_mask_visible = 2131954326;
	public static int path_password_strike_through = 2131954327;
	public static int pending_device_invitation_cancel_invite = 2131954328;
	public static int pending_device_invitation_cancel_invite_toast = 2131954329;
	public static int pending_device_invitation_invalid_dialog = 2131954330;
	public static int pending_device_invitation_resend_invite = 2131954331;
	public static int pending_device_invitation_show_qr_code = 2131954332;
	/**
	 * percentage is a single id shared by every caller that needs it. It does not depend on any
	 * particular value.
	 */
	public static int percentage = 2131954333;
	public static int permanent_notification_text = 2131954334;
	public static int permission_explanation_description_adult = 2131954335;
	public static int permission_explanation_description_adult_own = 2131954336;
	public static int permission_explanation_description_adult_parental_controls_disabled = 2131954337;
	public static int permission_explanation_description_child = 2131954338;
	public static int permission_explanation_description_child_parental_controls_disabled = 2131954339;
	public static int permission_explanation_negative_button = 2131954340;
	public static int permission_explanation_negative_button_content_description = 2131954341;
	public static int permission_explanation_positive_button = 2131954342;
	public static int permission_explanation_title = 2131954343;
	public static int phone_number_replacement_style = 2131954344;
	public static int phone_number_util_country_abbr = 2131954345;
	public static int pick_avatar = 2131954346;
	public static int pin_code_input_screen_description = 2131954347;
	public static int pin_code_input_screen_title = 2131954348;
	public static int pin_code_set_screen_description = 2131954349;
	public static int pin_code_set_screen_title = 2131954350;
	public static int pin_code_toolbar_title = 2131954351;
	public static int pin_code_verify_screen_description = 2131954352;
	public static int pin_code_verify_screen_title = 2131954353;
	public static int presentation_tab_button_content_description = 2131954364;
	public static int presentation_trackers_slide_description = 2131954366;
	public static int presentation_trackers_slide_title = 2131954367;
	public static int preset_messages_add_quick_message = 2131954368;
	public static int preset_messages_empty_message_error = 2131954369;
	public static int preset_messages_last_preset_message_error = 2131954370;
	public static int preset_messages_limit_error = 2131954371;
	public static int preset_messages_manager = 2131954372;
	public static int preset_messages_no_preset_messages = 2131954373;
	public static int preset_messages_quick_messages = 2131954374;
	public static int preset_messages_top_info = 2131954375;
	public static int prev_day_content_desc = 2131954376;
	public static int prevent_unwanted_calls = 2131954377;
	public static int privacy_policy_acknowledge_adult = 2131954385;
	public static int privacy_policy_acknowledge_kid = 2131954386;
	public static int privacy_policy_continue_button = 2131954388;
	public static int privacy_policy_description = 2131954389;
	public static int privacy_policy_title = 2131954394;
	public static int privacy_policy_title_body_kid = 2131954395;
	public static int privacy_policy_title_body_kid_alt = 2131954396;
	public static int privacy_statement_code_not_found_error = 2131954398;
	public static int profile_assign_title_activity = 2131954405;
	public static int profile_assign_unmanaged_devices = 2131954406;
	public static int profile_details_delete_profile_warning = 2131954407;
	public static int profile_details_internet_off = 2131954408;
	public static int profile_details_internet_on = 2131954409;
	public static int profile_details_reward = 2131954410;
	public static int profile_details_reward_button = 2131954411;
	public static int profile_details_timeline = 2131954412;
	public static int profile_details_timeline_button = 2131954413;
	public static int profile_details_toolbar_menu_delete_profile = 2131954414;
	public static int profile_details_toolbar_settings = 2131954415;
	public static int profile_details_turn_off_internet_description = 2131954416;
	public static int profile_details_turn_off_internet_no_vpn_on_any_devices_description = 2131954417;
	public static int profile_details_turn_off_internet_no_vpn_on_some_devices_description = 2131954418;
	public static int profile_details_turn_off_internet_no_vpn_title = 2131954419;
	public static int profile_details_turn_off_internet_title = 2131954420;
	public static int profile_device_add_device = 2131954421;
	public static int profile_device_add_new_device = 2131954422;
	public static int profile_device_all_family_devices = 2131954423;
	public static int profile_device_all_family_devices_collapse = 2131954424;
	public static int profile_device_all_family_devices_expand = 2131954425;
	public static int profile_device_clear_content_description = 2131954426;
	public static int profile_device_help = 2131954427;
	public static int profile_device_internet_is_off_content_description = 2131954428;
	public static int profile_device_no_devices_assigned = 2131954429;
	public static int profile_device_no_devices_assigned_to_profile = 2131954430;
	public static int profile_device_search_for_devices = 2131954431;
	public static int profile_device_see_all_family_devices = 2131954432;
	public static int profile_device_title_activity = 2131954433;
	public static int profile_device_vpn = 2131954434;
	public static int profile_device_vpn_content_description = 2131954435;
	public static int profile_device_warning_pending_device_content_description = 2131954437;
	public static int profile_device_warning_vpn_not_installed_content_description = 2131954438;
	public static int profile_devices_accessibility_permission_description = 2131954439;
	public static int profile_devices_accessibility_permission_title = 2131954440;
	public static int profile_devices_alert_call = 2131954441;
	public static int profile_devices_alert_clear_alert = 2131954442;
	public static int profile_devices_alert_clear_sos = 2131954443;
	public static int profile_devices_alert_description = 2131954444;
	public static int profile_devices_alert_dismiss = 2131954445;
	public static int profile_devices_alert_fix = 2131954446;
	public static int profile_devices_alert_learn_more = 2131954447;
	public static int profile_devices_alert_maybe_later = 2131954448;
	/**
	 * The alert page index is one id, not one id per page. Any page number has to be supplied by
	 * the code that uses it.
	 */
	public static int profile_devices_alert_page_index = 2131954449;
	public static int profile_devices_alert_title = 2131954450;
	public static int profile_devices_clear_alert_description = 2131954451;
	public static int profile_devices_clear_alert_title = 2131954452;
	public static int profile_devices_clear_emergency_call_description = 2131954453;
	public static int profile_devices_clear_emergency_call_error_dialog_description = 2131954454;
	public static int profile_devices_clear_emergency_call_error_dialog_title = 2131954455;
	public static int profile_devices_clear_emergency_call_title = 2131954456;
	public static int profile_devices_device_name_value = 2131954457;
	public static int profile_devices_dismiss_button = 2131954458;
	public static int profile_devices_emergency_call_alert_description = 2131954459;
	public static int profile_devices_emergency_call_alert_title = 2131954460;
	public static int profile_devices_help_description = 2131954461;
	public static int profile_devices_help_description_parental_controls_off = 2131954464;
	public static int profile_devices_help_header = 2131954465;
	/**
	 * The profile_devices_help sections are numbered s1 to s5, and not every number has the same
	 * set of fields. Sections s2 and s4 exist only with the _ul suffix, and only s1 has step
	 * entries.
	 */
	public static int profile_devices_help_s1 = 2131954467;
	public static int profile_devices_help_s1_step1 = 2131954468;
	public static int profile_devices_help_s1_step2 = 2131954469;
	public static int profile_devices_help_s2_ul = 2131954470;
	public static int profile_devices_help_s3 = 2131954471;
	public static int profile_devices_help_s4_ul = 2131954472;
	public static int profile_devices_help_s5 = 2131954473;
}
