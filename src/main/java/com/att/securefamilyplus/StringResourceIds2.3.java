package com.att.securefamilyplus;

/**
 * Holds the integer ids of string resources as public static fields, grouped by screen or feature,
 * with each group opening with a comment. The class is abstract and has only static members, so it
 * is never instantiated and is used only as StringResourceIds2.name.
 */
public abstract class StringResourceIds2 {

    //create_profile
    public static int create_profile_child_button = 2131952763;
    /**
     * The first fields sit one apart: create_profile_child_button is 2131952763 and
     * create_profile_child_info_link is 2131952764. Numbers do not always run on like this, so an
     * id should never be computed from a neighbour.
     */
    public static int create_profile_child_info_link = 2131952764;
    public static int create_profile_child_input_place_holder = 2131952765;
    public static int create_profile_child_level_high_description = 2131952766;
    public static int create_profile_child_level_low_description = 2131952767;
    public static int create_profile_child_level_medium_description = 2131952768;
    public static int create_profile_child_month_header = 2131952769;
    public static int create_profile_child_month_placeholder = 2131952770;
    public static int create_profile_child_protection_level_option_none = 2131952771;
    public static int create_profile_child_protection_level_placeholder = 2131952772;
    public static int create_profile_child_protection_level_title = 2131952773;
    public static int create_profile_child_title = 2131952774;
    public static int create_profile_child_year_header = 2131952775;
    public static int create_profile_child_year_placeholder = 2131952776;
    public static int create_profile_own_title = 2131952777;
    public static int create_profile_viewer_title = 2131952778;

    /**
     * This is a gap. create_profile_viewer_title is 2131952778 and crop_error is 2131952780, so
     * 2131952779 belongs to none of these fields. Adding 1 to a known id may give a value that no
     * field here names.
     */
    public static int crop_error = 2131952780;
    public static int crop_toolbar_title = 2131952781;

    public static int custom_hours_title = 2131952783;

    //data_limits_help
    public static int data_limits_help_question_1 = 2131952785;
    public static int data_limits_help_question_1_description = 2131952786;
    public static int data_limits_help_question_2_description = 2131952787;
    public static int data_limits_help_question_3 = 2131952788;
    public static int data_limits_help_question_3_description = 2131952789;
    public static int data_limits_help_title = 2131952790;

    public static int date_time_preposition = 2131952791;

    public static int day_activity_section = 2131952793;

    //day of week
    public static int day_of_week_short_abbreviation_friday = 2131952794;
    public static int day_of_week_short_abbreviation_monday = 2131952795;
    public static int day_of_week_short_abbreviation_saturday = 2131952796;
    public static int day_of_week_short_abbreviation_sunday = 2131952797;
    public static int day_of_week_short_abbreviation_thursday = 2131952798;
    public static int day_of_week_short_abbreviation_tuesday = 2131952799;
    public static int day_of_week_short_abbreviation_wednesday = 2131952800;
    /**
     * The three-letter set uses the same alphabetical order and starts right after the short set.
     * Friday is 2131952801, which is the short Friday id 2131952794 plus 7. That offset holds only
     * while both blocks keep seven consecutive values, as they do here.
     */
    public static int day_of_week_three_letter_abbreviation_friday = 2131952801;
    public static int day_of_week_three_letter_abbreviation_monday = 2131952802;
    public static int day_of_week_three_letter_abbreviation_saturday = 2131952803;
    public static int day_of_week_three_letter_abbreviation_sunday = 2131952804;
    public static int day_of_week_three_letter_abbreviation_thursday = 2131952805;
    public static int day_of_week_three_letter_abbreviation_tuesday = 2131952806;
    public static int day_of_week_three_letter_abbreviation_wednesday = 2131952807;

    public static int decline = 2131952808;

    //default device
    public static int default_device_button = 2131952810;
    public static int default_device_description = 2131952811;
    public static int default_device_description_default_profile_location = 2131952812;
    public static int default_device_set_default = 2131952813;
    public static int default_device_title = 2131952814;

    public static int default_device_toolbar = 2131952815;

    /**
     * The gaps on either side, from 2131952815 to 2131952818 and from 2131952818 to 2131952821,
     * also cover ids that no field in this class names.
     */
    public static int default_invite_sms_sender_name = 2131952818;

    public static int default_time_restriction_name = 2131952821;

    public static int default_web_client_id = 2131952822;

    public static int delete = 2131952823;

    public static int delete_device_dialog_content = 2131952824;

    public static int detail_contact_title = 2131952828;
    public static int detail_trust_none = 2131952829;
    public static int detail_trust_watchlist = 2131952830;

    //device admin
    public static int device_admin_description = 2131952831;
    public static int device_admin_disable_request_popup = 2131952832;

    //device detail
    public static int device_detail_banner_text = 2131952833;
    public static int device_detail_call_text_number = 2131952834;
    public static int device_detail_delete_success = 2131952835;
    public static int device_detail_delete_success_tracker = 2131952836;
    public static int device_detail_device_name = 2131952837;
    public static int device_detail_devices_internet_off = 2131952838;
    public static int device_detail_feature_phone_status = 2131952839;
    public static int device_detail_history_arrived_zone = 2131952840;
    public static int device_detail_history_arrived_zone_name = 2131952841;
    /**
     * The battery entry jumps from 2131952841 to 2131952843, so the history_ fields do not form
     * one unbroken run of numbers.
     */
    public static int device_detail_history_battery = 2131952843;
    public static int device_detail_history_battery_event_only_profile_name = 2131952844;
    public static int device_detail_history_battery_event_profile_name = 2131952845;
    public static int device_detail_history_battery_level_low = 2131952846;
    public static int device_detail_history_battery_percentage = 2131952847;
    public static int device_detail_history_checked_in = 2131952848;
    public static int device_detail_history_checked_in_no_address = 2131952849;
    public static int device_detail_history_collision = 2131952850;
    public static int device_detail_history_collision_detected_substring = 2131952851;
    public static int device_detail_history_collision_for_occupant = 2131952852;
    public static int device_detail_history_collision_unknown_address = 2131952853;
    public static int device_detail_history_emergency_call = 2131952854;
    public static int device_detail_history_emergency_call_cleared_message = 2131952855;
    public static int device_detail_history_emergency_call_cleared_message_invisible_admin = 2131952856;
    public static int device_detail_history_emergency_call_message = 2131952857;
    public static int device_detail_history_family_alert = 2131952858;
    public static int device_detail_history_family_alert_message = 2131952859;
    public static int device_detail_history_family_alert_message_unknown_address = 2131952860;
    public static int device_detail_history_family_clear_alert_message = 2131952861;
    public static int device_detail_history_family_clear_alert_message_invisible_admin = 2131952862;
    public static int device_detail_history_left_zone = 2131952863;
    public static int device_detail_history_light_sensor = 2131952864;
    public static int device_detail_history_location_visited = 2131952865;
    public static int device_detail_history_location_visited_duration = 2131952866;
    public static int device_detail_history_location_visited_unknown_address = 2131952867;
    public static int device_detail_history_no_events = 2131952868;
    public static int device_detail_history_see_all = 2131952869;
    public static int device_detail_history_waypoint = 2131952870;
    public static int device_detail_history_waypoint_unknown_address = 2131952871;
    public static int device_detail_scheduled_alert_available_text = 2131952872;
    public static int device_detail_scheduled_alert_location_not_available = 2131952873;
    public static int device_detail_scheduled_alert_no_location_text = 2131952874;
    public static int device_detail_scheduled_alert_not_available_text = 2131952875;
    public static int device_detail_select_device = 2131952876;
    public static int device_detail_toolbar_alarms = 2131952877;
    public static int device_detail_unknown = 2131952878;
    public static int device_details_assigned_to = 2131952879;
    public static int device_details_default_device_title = 2131952880;
    public static int device_details_default_for_profile_location = 2131952881;
    public static int device_details_default_on_family_map = 2131952882;
    public static int device_details_default_on_family_map_disabled = 2131952883;
    public static int device_details_default_on_family_map_enabled = 2131952884;
    public static int device_details_device_id = 2131952885;
    public static int device_details_device_management = 2131952886;
    public static int device_details_device_name = 2131952887;
    public static int device_details_device_name_value = 2131952888;
    public static int device_details_fab_internet_off = 2131952889;
    public static int device_details_fab_internet_on = 2131952890;
    public static int device_details_fab_locate_now = 2131952891;
    public static int device_details_fab_ring = 2131952892;
    public static int device_details_fab_turn_off_internet_description = 2131952893;
    public static int device_details_fab_turn_on_internet_description = 2131952894;
    /**
     * The four feature phone sub headers are consecutive, from 2131952895 to 2131952898. Code that
     * picks one by index still has to go through the field names, because the next field breaks
     * the run.
     */
    public static int device_details_feature_phone_sub_header_1 = 2131952895;
    public static int device_details_feature_phone_sub_header_2 = 2131952896;
    public static int device_details_feature_phone_sub_header_3 = 2131952897;
    public static int device_details_feature_phone_sub_header_4 = 2131952898;
    public static int device_details_header_1 = 2131952899;
    public static int device_details_help_description = 2131952900;
    public static int device_details_help_description_feature_phone = 2131952901;
    public static int device_details_help_question = 2131952902;
    /**
     * This is the largest jump in the class. help_question is 2131952902 and
     * help_title_feature_phone is 2131952919, so 16 values in between belong to none of these
     * fields.
     */
    public static int device_details_help_title_feature_phone = 2131952919;
    public static int device_details_help_toolbar_title = 2131952921;
    public static int device_details_last_seen = 2131952922;
    public static int device_details_last_seen_date_format = 2131952923;
    public static int device_details_last_seen_empty = 2131952924;
    public static int device_details_menu_help = 2131952925;
    public static int device_details_phone_number = 2131952926;
    public static int device_details_profile_name_empty = 2131952927;
    public static int device_details_remove_device = 2131952928;
    public static int device_details_status = 2131952929;
    public static int device_details_status_active = 2131952930;
    public static int device_details_status_inactive = 2131952931;
    /**
     * sub_header_1 to sub_header_6 run from 2131952932 to 2131952937. sub_header_n is 2131952931 +
     * n only for n from 1 to 6. There is no field for 0 or 7, and an index outside that range
     * gives a number this class does not name.
     */
    public static int device_details_sub_header_1 = 2131952932;
    public static int device_details_sub_header_2 = 2131952933;
    public static int device_details_sub_header_3 = 2131952934;
    public static int device_details_sub_header_4 = 2131952935;
    public static int device_details_sub_header_5 = 2131952936;
    public static int device_details_sub_header_6 = 2131952937;
    public static int device_details_toolbar_title = 2131952938;
    public static int device_details_trip_end = 2131952939;
    public static int device_details_trip_start = 2131952940;
    public static int device_details_wipe_device = 2131952941;

    //device groups
    public static int device_group_error_description = 2131952942;
    public static int device_group_error_title = 2131952943;
    public static int device_group_sorry_please_try_again = 2131952944;
    public static int device_group_try_again = 2131952945;


    //device location
    public static int device_location_button_action_refresh = 2131952946;
    public static int device_location_button_action_try_again = 2131952947;
    public static int device_location_dashboard_title = 2131952948;
    public static int device_location_device_status_could_not_locate = 2131952949;
    public static int device_location_device_status_located = 2131952950;
    public static int device_location_device_status_locating = 2131952951;
    public static int device_location_device_status_location_disabled = 2131952952;
    public static int device_location_help_description_child_device = 2131952953;
    public static int device_location_help_description_child_device_options = 2131952954;
    public static int device_location_help_description_notifications = 2131952955;
    public static int device_location_help_description_other_issues = 2131952956;
    public static int device_location_help_description_other_issues_options = 2131952957;
    public static int device_location_help_question = 2131952958;
    public static int device_location_help_toolbar_title = 2131952959;
    public static int device_max_reached_message = 2131952960;
    public static int device_max_reached_title = 2131952961;
    public static int device_rename_clear_content_description = 2131952962;
    public static int device_rename_save_button = 2131952963;
    public static int device_rename_title_activity = 2131952964;
    public static int device_status_driving = 2131952965;
    public static int device_status_empty = 2131952966;

    /**
     * This skips from 2131952966 to 2131952968.
     */
    public static int device_status_location_not_shared = 2131952968;
    public static int device_status_no_address = 2131952969;
    public static int device_status_not_responding = 2131952970;
    public static int device_status_off = 2131952971;
    public static int device_status_on = 2131952972;

    //device_type
    public static int device_type_camera = 2131952975;
    public static int device_type_default = 2131952976;
    public static int device_type_feature_phone = 2131952977;
    public static int device_type_smartphone = 2131952978;
    public static int device_type_smoke_co_alarm = 2131952979;
    public static int device_type_thermostat = 2131952980;
    public static int device_type_tracker = 2131952981;
    public static int device_type_vehicle = 2131952982;
    public static int device_type_wearable = 2131952983;

    //device_list
    public static int devices_list_header_1 = 2131952984;
    public static int devices_list_header_2 = 2131952985;
    public static int devices_list_sub_header = 2131952986;
    public static int dialog_call = 2131952987;

    //rating
    public static int dialog_rate_another_time_later = 2131952991;
    public static int dialog_rate_app_description = 2131952992;
    public static int dialog_rate_app_feedback_description = 2131952993;
    public static int dialog_rate_app_feedback_got_it = 2131952994;
    public static int dialog_rate_app_feedback_hint = 2131952995;
    public static int dialog_rate_app_feedback_submit = 2131952996;
    public static int dialog_rate_app_feedback_title = 2131952997;
    public static int dialog_rate_app_never_show_again = 2131952998;

    public static int dialog_remove_device_title = 2131952999;
    public static int dialog_text = 2131953000;
    public static int dialog_title = 2131953001;
    public static int dialog_title_are_you_sure = 2131953002;
    public static int dialog_turn_off_internet_description = 2131953003;
    public static int dialog_turn_off_internet_device_no_vpn_message = 2131953004;
    public static int dialog_turn_off_internet_no_vpn_title = 2131953005;
    public static int dialog_turn_off_internet_title = 2131953006;

    public static int disable_vpn_message = 2131953008;
    public static int disable_vpn_title = 2131953009;
    public static int disabled = 2131953010;

    public static int dismiss = 2131953012;

    /**
     * The id points to a string whose text is used as a request address. Only the resource id is
     * stored here, and the text itself comes from resources at runtime.
     */
    public static int don_sell_my_personal_info_request_url = 2131953013;
    public static int don_sell_my_personal_info_request_url_title = 2131953014;

    public static int dont_remind_again = 2131953017;
    public static int dont_remind_again_uppercase = 2131953018;

    public static int dont_save = 2131953019;

    //dont see number fragment
    public static int dont_see_number_fragment_text1 = 2131953020;
    public static int dont_see_number_fragment_text2 = 2131953021;
    public static int dont_see_number_fragment_text3 = 2131953022;
    public static int dont_see_number_fragment_text4 = 2131953023;
    public static int dont_see_number_fragment_text5 = 2131953024;
    public static int dont_see_number_fragment_text6 = 2131953025;
    public static int dont_see_number_fragment_text7 = 2131953026;
    public static int dont_see_number_fragment_title = 2131953027;

    //drive ranking and score
    public static int drive_ranking_empty = 2131953028;
    public static int drive_ranking_title = 2131953029;
    public static int drive_ranking_toolbar_subtitle = 2131953030;
    public static int drive_ranking_toolbar_title = 2131953031;
    public static int drive_score_crash_detected = 2131953032;
    public static int drive_score_empty = 2131953033;
    public static int drive_score_events_title = 2131953034;
    public static int drive_score_list_crash_detected = 2131953035;
    public static int drive_score_list_possible_crash = 2131953036;
    public static int drive_score_list_trip_driver_title = 2131953037;
    public static int drive_score_list_trip_passenger_title = 2131953038;
    public static int drive_score_phone_usage = 2131953039;
    public static int drive_score_this_month = 2131953040;
    public static int drive_score_this_week = 2131953041;
    public static int drive_score_title = 2131953042;
    public static int drive_score_title_passenger_only = 2131953043;
    public static int drive_score_today = 2131953044;
    public static int drive_score_toolbar_subtitle = 2131953045;
    public static int drive_score_toolbar_title = 2131953046;
    public static int drive_score_top_speed = 2131953047;
    public static int drive_score_total_distance = 2131953048;
    public static int drive_score_total_trips = 2131953049;
    public static int drive_state_channel_description = 2131953050;

    /**
     * This skips from 2131952950 to 2131952952, so drive_state_channel_description and
     * drive_state_channel_name are not adjacent.
     */
    public static int drive_state_channel_name = 2131953052;

    //edit location
    public static int edit_location_updates_every = 2131953056;
    public static int edit_location_updates_finish_button = 2131953057;

    public static int edit_location_updates_header = 2131953058;
    public static int edit_location_updates_inside_safezone_switch = 2131953059;
    public static int edit_location_updates_off = 2131953060;
    public static int edit_location_updates_outside_safezone_switch = 2131953061;
    public static int edit_location_updates_toolbar = 2131953062;

    //edit hours
    public static int edit_monitoring_hours_days = 2131953063;
    public static int edit_monitoring_hours_end = 2131953064;
    public static int edit_monitoring_hours_nights = 2131953065;
    public static int edit_monitoring_hours_start = 2131953066;
    public static int edit_monitoring_hours_time = 2131953067;
    public static int edit_monitoring_night_hours_toolbar_title = 2131953068;
    public static int edit_monitoring_school_hours_toolbar_title = 2131953069;
    public static int edit_off_time_title = 2131953070;

    //edit profile
    public static int edit_profile_button = 2131953071;
    public static int edit_profile_receive_push_notifications = 2131953072;
    public static int edit_profile_receive_push_notifications_from_other = 2131953073;
    public static int edit_profile_success = 2131953074;
    public static int edit_profile_toolbar_title = 2131953075;
    public static int edit_profile_track_phone = 2131953076;
    public static int edit_profile_type_title = 2131953077;

    //EDIT tracker profile
    public static int edit_tracker_battery_usage_description = 2131953079;
    public static int edit_tracker_battery_usage_high = 2131953080;
    public static int edit_tracker_battery_usage_low = 2131953081;
    public static int edit_tracker_battery_usage_medium = 2131953082;
    public static int edit_tracker_firmware = 2131953083;
    public static int edit_tracker_imei = 2131953084;
    public static int edit_tracker_light_sensor_switch = 2131953085;
    public static int edit_tracker_light_sensor_title = 2131953086;
    public static int edit_tracker_location_updates_first_section_title = 2131953087;
    public static int edit_tracker_location_updates_second_section_title = 2131953088;
    public static int edit_tracker_location_updates_title = 2131953089;
    public static int edit_tracker_not_available = 2131953090;
    public static int edit_tracker_profile_update_periods_popup = 2131953091;
    public static int edit_tracker_profile_usage_apply_default = 2131953092;
    public static int edit_tracker_profile_usage_description = 2131953093;
    public static int edit_tracker_profile_usage_title = 2131953094;

    /**
     * enabled is 2131953099 and the previous field is 2131953094. disabled, at 2131953010, is far
     * away in the sort order, so the two are not a neighbouring pair.
     */
    public static int enabled = 2131953099;


    //enter phone
    public static int enter_phone_legal = 2131953101;
    public static int enter_phone_subtitle = 2131953102;
    public static int enter_phone_title = 2131953103;

    /**
     * error_authentication is 2131953106. The groups after it share a single rising run, even
     * though comments split them into sections.
     */
    public static int error_authentication = 2131953106;
    //error billing
    public static int error_billing_expired_account = 2131953107;
    public static int error_billing_priceplan_limit = 2131953108;
    public static int error_conflict = 2131953109;
    public static int error_conflict_devices = 2131953110;

    public static int error_deleting_device = 2131953111;

    //error device
    public static int error_device_already_added_description = 2131953112;
    public static int error_device_already_added_title = 2131953113;
    public static int error_device_limit_reached = 2131953114;

    //errors
    public static int error_feature_not_supported = 2131953115;
    public static int error_forbidden = 2131953116;
    public static int error_force_logout = 2131953117;
    public static int error_forgot_password_invalid_email_or_phone_number = 2131953118;
    public static int error_gcm = 2131953119;
    public static int error_generic_snackbar = 2131953120;
    public static int error_group_not_available = 2131953121;


    /**
     * This skips from 2131953121 to 2131953123. The verification group that follows continues from
     * 2131953124 with no gap.
     */
    public static int error_invalid_credentials = 2131953123;
    //error verification
    public static int error_invalid_verification_code = 2131953124;
    public static int error_invalid_verification_code_description = 2131953125;
    public static int error_invalid_verification_code_title = 2131953126;
    public static int error_max_areas_reached = 2131953127;
    public static int error_msisdn_not_valid = 2131953128;
    public static int error_name_already_exists = 2131953129;
    public static int error_name_too_long = 2131953130;
    public static int error_no_connection = 2131953131;
    public static int error_no_location = 2131953132;
    public static int error_pairing_device = 2131953133;
    public static int error_photo_size = 2131953134;
    public static int error_proceed_popup_title = 2131953135;
    public static int error_server = 2131953136;
    public static int error_subscription = 2131953137;
    public static int error_subscription_conflict = 2131953138;
    public static int error_subscription_not_allowed = 2131953139;
    public static int error_subscription_unauthorized = 2131953140;
    public static int error_title = 2131953141;
    public static int error_to_many_requests = 2131953142;
    public static int error_unknown = 2131953143;
    public static int error_update_available = 2131953144;

    public static int expand_map = 2131953147;

    public static int expired = 2131953149;

    //expired account
    public static int expired_account_activity_button = 2131953150;
    public static int expired_account_activity_description = 2131953151;
    public static int expired_account_activity_subtitle = 2131953152;
    public static int expired_account_activity_subtitle_generic = 2131953153;
    /**
     * span0, span1 and span2 run from 2131953154 to 2131953156. They follow the generic subtitle
     * at 2131953153, so span_n is 2131953154 + n only for n from 0 to 2.
     */
    public static int expired_account_activity_subtitle_span0 = 2131953154;
    public static int expired_account_activity_subtitle_span1 = 2131953155;
    public static int expired_account_activity_subtitle_span2 = 2131953156;
    public static int expired_account_activity_title = 2131953157;

    //extended settings
    public static int extended_settings_day_time_only = 2131953159;
    public static int extended_settings_daytime_only_description = 2131953160;

    public static int extended_settings_edit = 2131953161;

    public static int extended_settings_every = 2131953162;
    public static int extended_settings_firmware = 2131953163;
    public static int extended_settings_imei = 2131953164;
    public static int extended_settings_inside_safezone = 2131953165;
    public static int extended_settings_location_updates = 2131953166;
    public static int extended_settings_not_available = 2131953167;
    public static int extended_settings_off = 2131953168;
    public static int extended_settings_outside_safezone = 2131953169;
    public static int extended_settings_quite_mode = 2131953170;
    public static int extended_settings_quite_mode_description = 2131953171;
    public static int extended_settings_ringer = 2131953172;
    public static int extended_settings_ringer_description = 2131953173;
    public static int extended_settings_settings = 2131953174;

    //family add feature phone
    public static int family_add_feature_phone_alias_hint = 2131953177;
    public static int family_add_feature_phone_code_resent_message = 2131953178;
    public static int family_add_feature_phone_code_resent_title = 2131953179;
    public static int family_add_feature_phone_confirm_button = 2131953180;

    /**
     * Fields here are spelled both feature_phone and featurephone. The numbers still run on from
     * 2131953180 to 2131953181, so the change in spelling does not break the sorted order.
     */
    public static int family_add_featurephone_code_empty = 2131953181;
    public static int family_add_featurephone_code_hint = 2131953182;
    public static int family_add_featurephone_code_resend = 2131953183;
    public static int family_add_featurephone_code_resend_success = 2131953184;
    public static int family_add_featurephone_enter_confirm_code = 2131953185;
    public static int family_add_featurephone_not_received = 2131953186;
    public static int family_add_featurephone_title = 2131953187;

    //family_alert
    public static int family_alert_call_emergency_description = 2131953189;
    public static int family_alert_cancel_button_description = 2131953190;
    public static int family_alert_dialog_success = 2131953191;
    public static int family_alert_header_title = 2131953192;
    public static int family_alert_information = 2131953193;
    public static int family_alert_send_now = 2131953194;
    public static int family_alert_sent_snack_bar_message = 2131953195;
    public static int family_alert_top_description = 2131953196;

    //family_degraded
    public static int family_degraded_button = 2131953197;
    public static int family_degraded_description = 2131953198;
    public static int family_degraded_title = 2131953199;

    //family_history
    public static int family_history_filter_all = 2131953200;
    public static int family_history_header_all = 2131953201;
    public static int family_history_no_events = 2131953202;

    public static int family_member_name_too_short = 2131953203;
    public static int family_profile_add_profile = 2131953204;

    public static int family_profile_create_description = 2131953205;
    public static int family_profile_create_name_hint = 2131953206;
    public static int family_profile_create_title = 2131953207;
    public static int family_profile_device_type_list_title = 2131953208;
    public static int family_profile_explanation_body_description = 2131953209;
    public static int family_profile_explanation_continue_button = 2131953210;
    public static int family_profile_explanation_title_description = 2131953211;
    public static int family_profile_skip_profile = 2131953212;
    public static int family_profile_type_adult_description = 2131953213;
    public static int family_profile_type_adult_title = 2131953214;
    public static int family_profile_type_child_description = 2131953215;
    public static int family_profile_type_child_title = 2131953216;
    public static int family_profile_type_pet_description = 2131953217;
    public static int family_profile_type_pet_title = 2131953218;

    //faq
    public static int faq_link_url = 2131953219;
    public static int faq_page_title = 2131953220;
    public static int faq_toolbar_title = 2131953221;

    /**
     * This skips from 2131953221 to 2131953223 after the faq group.
     */
    public static int feature_phone_invite_description = 2131953223;
    public static int feature_phone_invite_device_name_appendix = 2131953224;
    public static int feature_phone_invite_device_name_hint = 2131953225;

}
