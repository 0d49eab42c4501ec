package com.dallenia.safepath.family.shared;

/*
 * Resource ids of the app's string resources.
 */
public abstract class StringResourceIds {

    /**
     * The fields are public, static and not final, so any code can reassign them at runtime, and
     * every later reader sees the new value. They are also not compile-time constants, so they
     * cannot be used as case labels in a switch; compare them with if/else instead.
     */
    public static int contact_rankings_empty_list = 2131952563;
    public static int contact_rankings_subtitle = 2131952564;
    public static int contact_rankings_title = 2131952565;
    public static int contacts_first_tab_empty = 2131952566;
    public static int contacts_header_first_tab = 2131952567;
    public static int contacts_header_second_tab = 2131952568;
    public static int contacts_multiple_devices_dialog_message = 2131952569;
    public static int contacts_multiple_devices_dialog_title = 2131952570;
    public static int contacts_navigation_title = 2131952571;
    public static int contacts_no_active_devices_dialog_message = 2131952572;
    public static int contacts_no_data_available_dialog_message = 2131952573;
    public static int contacts_no_data_available_dialog_title = 2131952574;
    public static int contacts_no_device_dialog_message = 2131952575;
    public static int contacts_not_manageable_dialog_title = 2131952576;
    public static int contacts_second_tab_empty = 2131952577;
    public static int contacts_unsupported_carrier_dialog_message = 2131952578;
    public static int content_filters_activity_title = 2131952579;
    public static int content_filters_app_and_websites_description_text = 2131952580;
    /**
     * This is an example of a gap in the numbering. The previous field holds 2131952580 and this
     * one holds 2131952585, so adding 1 to the previous id does not give this string.
     */
    public static int content_filters_app_and_websites_header_text = 2131952585;
    public static int content_filters_app_and_websites_learn_more_text = 2131952586;
    public static int content_filters_app_details_about_header = 2131952587;
    public static int content_filters_app_details_controls_header = 2131952588;
    public static int content_filters_app_details_set_permission_text = 2131952589;
    public static int content_filters_app_details_set_permission_title = 2131952597;
    public static int content_filters_app_details_title = 2131952598;
    public static int content_filters_button_continue_text = 2131952599;
    public static int content_filters_button_save_text = 2131952600;
    public static int content_filters_cancel_action = 2131952601;
    public static int content_filters_category_exception = 2131952602;
    public static int content_filters_category_exceptions = 2131952603;
    public static int content_filters_category_filtering_option_allowed = 2131952604;
    public static int content_filters_category_filtering_option_blocked = 2131952605;
    public static int content_filters_category_filtering_option_ignored = 2131952606;
    public static int content_filters_category_filtering_option_show_all = 2131952607;
    public static int content_filters_category_filtering_title = 2131952608;
    public static int content_filters_category_option_allow = 2131952609;
    public static int content_filters_category_option_block = 2131952610;
    public static int content_filters_category_option_ignore = 2131952611;
    public static int content_filters_category_see_detail = 2131952612;
    public static int content_filters_category_state_allowed = 2131952613;
    public static int content_filters_category_state_blocked = 2131952614;
    public static int content_filters_category_state_ignored = 2131952615;
    public static int content_filters_category_state_off = 2131952616;
    public static int content_filters_category_state_on = 2131952617;
    public static int content_filters_category_state_title = 2131952618;
    public static int content_filters_category_websites_none = 2131952619;
    public static int content_filters_conformation_dialog_description = 2131952620;
    public static int content_filters_conformation_dialog_keep_editing = 2131952621;
    public static int content_filters_conformation_dialog_title = 2131952622;
    public static int content_filters_conformation_dialog_turn_off = 2131952623;
    public static int content_filters_continue_action = 2131952624;
    public static int content_filters_custom_websites_controls = 2131952625;
    public static int content_filters_custom_websites_info = 2131952626;
    /**
     * The gap here runs from 2131952626 to 2131952634, so adding 1 to the previous id does not
     * give this field's value.
     */
    public static int content_filters_custom_websites_learn_more = 2131952634;
    public static int content_filters_custom_websites_remove_website = 2131952635;
    public static int content_filters_custom_websites_set_permission = 2131952636;
    public static int content_filters_custom_websites_title = 2131952637;
    public static int content_filters_empty_category_note = 2131952638;
    public static int content_filters_enable_action = 2131952639;
    public static int content_filters_enable_dialog_description = 2131952640;
    public static int content_filters_enable_dialog_title = 2131952641;
    public static int content_filters_facebook_instagram_message = 2131952642;
    public static int content_filters_facebook_instagram_title = 2131952643;
    public static int content_filters_filtering_disabled_text = 2131952644;
    public static int content_filters_filtering_disabled_title = 2131952645;
    public static int content_filters_filtering_no_categories = 2131952646;
    /**
     * The numbered help entries are not evenly spaced. For example, help_1_body is 2131952647 and
     * help_2_body is 2131952649, but help_2_title is 2131952651, so stepping by a fixed amount
     * from one entry does not reach the next.
     */
    public static int content_filters_help_1_body = 2131952647;
    public static int content_filters_help_1_title = 2131952648;
    public static int content_filters_help_2_body = 2131952649;
    public static int content_filters_help_2_title = 2131952651;
    public static int content_filters_help_3_body = 2131952652;
    public static int content_filters_help_3_title = 2131952654;
    public static int content_filters_help_4_body = 2131952655;
    public static int content_filters_help_4_title = 2131952656;
    public static int content_filters_help_5_body = 2131952657;
    public static int content_filters_help_5_title = 2131952659;
    public static int content_filters_help_6_body = 2131952660;
    public static int content_filters_help_6_title = 2131952661;
    public static int content_filters_help_7_body = 2131952662;
    public static int content_filters_help_7_button = 2131952663;
    public static int content_filters_help_7_title = 2131952664;
    public static int content_filters_help_title = 2131952665;
    /**
     * The two dialog actions are separate fields with adjacent values. Refer to each one by name
     * rather than by its position after the other.
     */
    public static int content_filters_ignored_dialog_action_1 = 2131952666;
    public static int content_filters_ignored_dialog_action_2 = 2131952667;
    public static int content_filters_ignored_dialog_message = 2131952668;
    public static int content_filters_ignored_dialog_title = 2131952669;
    public static int content_filters_level_high = 2131952670;
    public static int content_filters_level_high_description_text = 2131952671;
    public static int content_filters_level_low = 2131952672;
    public static int content_filters_level_low_description_text = 2131952673;
    public static int content_filters_level_medium = 2131952674;
    public static int content_filters_level_medium_description_text = 2131952675;
    public static int content_filters_level_off = 2131952676;
    public static int content_filters_manage_content_header_text = 2131952677;
    public static int content_filters_manage_content_websites_text = 2131952678;
    public static int content_filters_manage_websites_dialog_button = 2131952679;
    public static int content_filters_manage_websites_dialog_title = 2131952680;
    public static int content_filters_manage_websites_duplicated_website_error_message = 2131952681;
    public static int content_filters_manage_websites_format_error_message = 2131952682;
    public static int content_filters_manage_websites_header_text = 2131952683;
    public static int content_filters_manage_websites_header_title = 2131952684;
    public static int content_filters_manage_websites_limit_error_message = 2131952685;
    public static int content_filters_manage_websites_list_label = 2131952686;
    public static int content_filters_manage_websites_remove_button = 2131952687;
    public static int content_filters_manage_websites_save_button = 2131952688;
    public static int content_filters_manage_websites_select_all_button = 2131952689;
    public static int content_filters_manage_websites_selected = 2131952690;
    public static int content_filters_manage_websites_snackbar_message = 2131952691;
    public static int content_filters_manage_websites_text_field_help_message = 2131952692;
    public static int content_filters_manage_websites_text_field_label = 2131952693;
    public static int content_filters_manage_websites_title = 2131952694;
    public static int content_filters_manage_websites_unselect_all_button = 2131952695;
    public static int content_filters_onboarding_set_now = 2131952696;
    public static int content_filters_onboarding_skip_setting_filters = 2131952697;
    public static int content_filters_privacy_and_safety_header_text = 2131952698;
    public static int content_filters_safe_search_message = 2131952699;
    public static int content_filters_save_dialog_discard = 2131952701;
    public static int content_filters_save_dialog_message = 2131952702;
    public static int content_filters_save_dialog_save = 2131952703;
    public static int content_filters_save_dialog_title = 2131952704;
    public static int content_filters_search_empty_message = 2131952705;
    public static int content_filters_search_title_hint = 2131952706;
    public static int content_filters_state_off = 2131952707;
    public static int content_filters_switch_text = 2131952708;
    public static int content_filters_warning_dialog_cancel = 2131952709;
    public static int content_filters_warning_dialog_continue = 2131952710;
    public static int content_filters_warning_dialog_description = 2131952711;
    public static int content_filters_warning_dialog_title = 2131952712;
    public static int content_filters_websites_dialog_remove_cancel = 2131952713;
    public static int content_filters_websites_dialog_remove_message = 2131952714;
    public static int content_filters_websites_dialog_remove_remove = 2131952715;
    public static int content_filters_websites_dialog_remove_title = 2131952716;
    public static int country_code_content_description = 2131952719;
    public static int country_code_popup_cancel = 2131952720;
    public static int country_code_popup_title = 2131952721;
    public static int crash_detected = 2131952722;
    public static int crash_detected_dashboard_description = 2131952723;
    public static int crash_detected_dashboard_title = 2131952724;
    public static int crash_dialog_adult_description = 2131952725;
    public static int crash_dialog_adult_title = 2131952726;
    public static int crash_dialog_cancel = 2131952727;
    public static int crash_dialog_description = 2131952728;
    public static int crash_dialog_dismiss_alert = 2131952729;
    public static int crash_dialog_not_a_crash = 2131952730;
    public static int crash_dialog_title = 2131952731;
    public static int create_off_time_clear_content_description = 2131952733;
    public static int create_off_time_days = 2131952734;
    public static int create_off_time_delete = 2131952735;
    public static int create_off_time_delete_message = 2131952736;
    public static int create_off_time_delete_title = 2131952737;
    public static int create_off_time_end = 2131952738;
    public static int create_off_time_hint = 2131952739;
    public static int create_off_time_overlap_bedtime_message = 2131952740;
    public static int create_off_time_overlap_message = 2131952741;
    public static int create_off_time_overlap_title = 2131952742;
    public static int create_off_time_save = 2131952743;
    public static int create_off_time_start = 2131952744;
    public static int create_off_time_time = 2131952745;
    public static int create_off_time_time_message = 2131952746;
    public static int create_off_time_time_title = 2131952747;
    public static int create_off_time_title = 2131952748;
    /**
     * The numbering jumps here from 2131952748 to 2131952756, another place where arithmetic on
     * ids would fail.
     */
    public static int create_profile_admin_input_place_holder = 2131952756;
    public static int create_profile_admin_title = 2131952757;
    public static int create_profile_bottom_sheet_option_choose_avatar = 2131952758;
    public static int create_profile_bottom_sheet_option_open_library = 2131952759;
    public static int create_profile_bottom_sheet_option_take_photo = 2131952760;
    public static int create_profile_button = 2131952761;
    public static int create_profile_child_birthday_optional = 2131952762;
    public static int create_profile_child_button = 2131952763;
    public static int create_profile_child_info_link = 2131952764;
    public static int create_profile_child_input_place_holder = 2131952765;
    public static int create_profile_child_month_header = 2131952769;
    public static int create_profile_child_month_placeholder = 2131952770;
    public static int create_profile_child_title = 2131952774;
    public static int create_profile_child_year_header = 2131952775;
    public static int create_profile_child_year_placeholder = 2131952776;
    public static int create_profile_own_title = 2131952777;
    public static int create_profile_viewer_title = 2131952778;
    public static int critical_information = 2131952779;
    public static int crop_error = 2131952780;
    public static int crop_toolbar_title = 2131952781;
    public static int custom_hours_title = 2131952783;
    public static int data_limits_help_question_1 = 2131952785;
    public static int data_limits_help_question_1_description = 2131952786;
    public static int data_limits_help_question_2_description = 2131952787;
    public static int data_limits_help_question_3 = 2131952788;
    public static int data_limits_help_question_3_description = 2131952789;
    public static int data_limits_help_title = 2131952790;
    public static int date_time_preposition = 2131952791;
    public static int date_today = 2131952792;
    public static int day_activity_section = 2131952793;
    /**
     * These fields are declared in alphabetical order, from friday to wednesday, not in weekday
     * order. Code that wants Monday first, or Sunday first, must map each day to its field
     * explicitly rather than relying on declaration or value order.
     */
    public static int day_of_week_short_abbreviation_friday = 2131952794;
    public static int day_of_week_short_abbreviation_monday = 2131952795;
    public static int day_of_week_short_abbreviation_saturday = 2131952796;
    public static int day_of_week_short_abbreviation_sunday = 2131952797;
    public static int day_of_week_short_abbreviation_thursday = 2131952798;
    public static int day_of_week_short_abbreviation_tuesday = 2131952799;
    public static int day_of_week_short_abbreviation_wednesday = 2131952800;
    /**
     * The three-letter abbreviations follow the same alphabetical order as the short abbreviations
     * above. The friday value here is 2131952801, exactly 7 more than the friday short form at
     * 2131952794, but that offset is not guaranteed for other groups.
     */
    public static int day_of_week_three_letter_abbreviation_friday = 2131952801;
    public static int day_of_week_three_letter_abbreviation_monday = 2131952802;
    public static int day_of_week_three_letter_abbreviation_saturday = 2131952803;
    public static int day_of_week_three_letter_abbreviation_sunday = 2131952804;
    public static int day_of_week_three_letter_abbreviation_thursday = 2131952805;
    public static int day_of_week_three_letter_abbreviation_tuesday = 2131952806;
    public static int day_of_week_three_letter_abbreviation_wednesday = 2131952807;
    public static int decline = 2131952808;
    public static int default_device_button = 2131952810;
    public static int default_device_description = 2131952811;
    public static int default_device_description_default_profile_location = 2131952812;
    public static int default_device_set_default = 2131952813;
    public static int default_device_title = 2131952814;
    public static int default_device_toolbar = 2131952815;
    public static int default_error_message = 2131952816;
    public static int default_popup_window_title = 2131952819;
    public static int default_progressbar = 2131952820;
    public static int default_time_restriction_name = 2131952821;
    public static int delete = 2131952823;
    public static int delete_device_dialog_content = 2131952824;
    public static int delete_device_dialog_content_child_vpn_suffix = 2131952825;
    public static int detail_contact_title = 2131952828;
    public static int detail_trust_none = 2131952829;
    public static int detail_trust_watchlist = 2131952830;
    public static int device_admin_description = 2131952831;
    public static int device_admin_disable_request_popup = 2131952832;
    public static int device_detail_banner_text = 2131952833;
    public static int device_detail_call_text_number = 2131952834;
    public static int device_detail_delete_success = 2131952835;
    public static int device_detail_delete_success_tracker = 2131952836;
    public static int device_detail_device_name = 2131952837;
    public static int device_detail_devices_internet_off = 2131952838;
    public static int device_detail_feature_phone_status = 2131952839;
    public static int device_detail_history_arrived_zone = 2131952840;
    public static int device_detail_history_arrived_zone_name = 2131952841;
    public static int device_detail_history_at_zone = 2131952842;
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
    /**
     * The gap here runs from 2131952879 to 2131952881, so the neighbouring device_details entries
     * are not one apart.
     */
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
     * The gap here runs from 2131952894 to 2131952901 within the device_details group.
     */
    public static int device_details_help_description_feature_phone = 2131952901;
    public static int device_details_help_s1_ul = 2131952903;
    public static int device_details_help_s1_ul_parental_controls_off = 2131952904;
    public static int device_details_help_s2_header = 2131952905;
    public static int device_details_help_s2_step1 = 2131952906;
    public static int device_details_help_s2_step2 = 2131952907;
    public static int device_details_help_s3_header = 2131952908;
    public static int device_details_help_s3_step1 = 2131952909;
    public static int device_details_help_s3_step2 = 2131952910;
    public static int device_details_help_s3_step3 = 2131952911;
    public static int device_details_help_s4_header = 2131952912;
    public static int device_details_help_s4_step1 = 2131952913;
    public static int device_details_help_s4_step2 = 2131952914;
    public static int device_details_help_s5_description = 2131952915;
    public static int device_details_help_s5_header = 2131952916;
    public static int device_details_help_s5_step1 = 2131952917;
    public static int device_details_help_s5_step2 = 2131952918;
    public static int device_details_help_title_feature_phone = 2131952919;
    public static int device_details_help_title_s0 = 2131952920;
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
     * The gap here runs from 2131952931 to 2131952938, so the toolbar title does not follow the
     * status strings by one.
     */
    public static int device_details_toolbar_title = 2131952938;
    public static int device_details_trip_end = 2131952939;
    public static int device_details_trip_start = 2131952940;
    public static int device_details_wipe_device = 2131952941;
    public static int device_group_error_description = 2131952942;
    public static int device_group_error_title = 2131952943;
    public static int device_group_sorry_please_try_again = 2131952944;
    public static int device_group_try_again = 2131952945;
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
    public static int device_rename_clear_content_description = 2131952962;
    public static int device_rename_save_button = 2131952963;
    public static int device_rename_title_activity = 2131952964;
    public static int device_status_driving = 2131952965;
    public static int device_status_empty = 2131952966;
    public static int device_status_location_not_found = 2131952967;
    public static int device_status_location_not_shared = 2131952968;
    public static int device_status_no_address = 2131952969;
    public static int device_status_off = 2131952971;
    public static int device_status_on = 2131952972;
    public static int device_status_requesting_location = 2131952973;
    /**
     * The name is used as it stands, and any code that reads this field must spell it the same
     * way.
     */
    public static int device_status_unvailable = 2131952974;
    public static int device_type_camera = 2131952975;
    public static int device_type_default = 2131952976;
    public static int device_type_feature_phone = 2131952977;
    public static int device_type_smartphone = 2131952978;
    public static int device_type_smoke_co_alarm = 2131952979;
    public static int device_type_thermostat = 2131952980;
    public static int device_type_tracker = 2131952981;
    public static int device_type_vehicle = 2131952982;
    public static int device_type_wearable = 2131952983;
    /**
     * The gap here runs from 2131952983 to 2131952987 between the device_type and dialog groups.
     */
    public static int dialog_call = 2131952987;
    public static int dialog_close_dialog_content_desc = 2131952988;
    public static int dialog_loading = 2131952989;
    public static int dialog_open_settings_content_desc = 2131952990;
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
    public static int discard = 2131953011;
    public static int dismiss = 2131953012;
    /**
     * This is the last field in the class, and its value is the highest of all of them. New fields
     * do not need to keep that ordering, because lookups use the field name, not the position.
     */
    public static int dont_remind_again = 2131953017;
}
