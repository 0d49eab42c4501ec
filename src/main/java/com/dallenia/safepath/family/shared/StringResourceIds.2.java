package com.dallenia.safepath.family.shared;

/**
 * Holds integer ids as public static fields. The class is abstract and declares no instance
 * members, so it is only read through its static fields. None of the fields is final, so none is a
 * compile-time constant. That means they cannot be used as switch case labels, and any code can
 * reassign one at runtime. A reassignment changes what every later reader sees.
 */
public abstract class StringResourceIds {

    // region APPTENTIVE
    public static int apptentive_profile_confirmation_dialog_message = 2131952101;
    /**
     * Within this file the values rise by one as the names go up alphabetically. A new entry
     * placed out of order would break that pattern for anyone scanning or comparing ranges by
     * value.
     */
    public static int apptentive_profile_confirmation_dialog_title = 2131952102;
    public static int apptentive_remove_attachment = 2131952103;
    public static int apptentive_required = 2131952104;
    public static int apptentive_send_message = 2131952105;
    public static int apptentive_submit = 2131952106;
    public static int apptentive_submit_form_dialog_button = 2131952107;
    public static int apptentive_submit_form_dialog_desc = 2131952108;
    public static int apptentive_submit_form_dialog_title = 2131952109;
    /**
     * A field named here keeps its value only as long as nothing assigns to it. Callers that cache
     * the int will not see a later reassignment.
     */
    public static int apptentive_survey_header_image = 2131952110;
    // endregion
    // region AREA_MANAGEMENT
    public static int area_management_area_address_missing = 2131952111;
    public static int area_management_area_name_hint = 2131952112;
    public static int area_management_area_name_missing = 2131952113;
    public static int area_management_area_name_not_unique = 2131952114;
    public static int area_management_cannot_overlap_warning = 2131952115;
    public static int area_management_circle_content_description = 2131952116;
    public static int area_management_clear_button_description = 2131952117;
    public static int area_management_delete_area_dialog_content = 2131952118;
    public static int area_management_delete_area_dialog_message = 2131952119;
    public static int area_management_delete_area_dialog_title = 2131952120;
    public static int area_management_delete_button = 2131952121;
    public static int area_management_edit_area_title = 2131952122;
    public static int area_management_maximum_radius = 2131952123;
    public static int area_management_minimum_radius = 2131952124;
    public static int area_management_new_area_title = 2131952125;
    public static int area_management_next_button = 2131952126;
    public static int area_management_no_location_found_for_address = 2131952127;
    public static int area_management_search_address_hint = 2131952128;
    public static int area_management_unique_area_name_error = 2131952129;
    public static int area_management_warning_bubble_maximum_radius = 2131952130;
    public static int area_management_warning_bubble_minimum_radius = 2131952131;
    public static int area_management_warning_maximum_radius = 2131952132;
    public static int area_management_warning_minimum_radius = 2131952133;
    // endregion
    // region ASSIGN_DEVICES_HELP
    public static int assign_devices_help_android_10_title = 2131952134;
    public static int assign_devices_help_description_1 = 2131952135;
    public static int assign_devices_help_description_2 = 2131952136;
    public static int assign_devices_help_description_3 = 2131952137;
    public static int assign_devices_help_description_4 = 2131952138;
    public static int assign_devices_help_device_distinction_title = 2131952139;
    public static int assign_devices_help_kid_app_title = 2131952140;
    /**
     * The next value, 2131952151, skips 2131952142 through 2131952150. Code that walks every int
     * between two fields here will meet values that no field holds.
     */
    public static int assign_devices_help_unsupported_devices_title = 2131952141;

    //endregion

    // region AUTO_RESET
    public static int auto_reset_activate_button = 2131952151;
    public static int auto_reset_do_not_show_again_button = 2131952152;
    public static int auto_reset_do_not_show_again_button_content_description = 2131952153;
    public static int auto_reset_permission_description = 2131952154;
    public static int auto_reset_permission_title = 2131952155;
    // endregion
    // region AVATARS
    public static int avatar_select_image = 2131952156;
    public static int avatars_select_avatar = 2131952157;
    /**
     * The next region starts at 2131952160, skipping 2131952159.
     */
    public static int avatars_toolbar_title = 2131952158;
    // endregion
    // region BACK
    public static int back_button_description = 2131952160;
    // endregion
    // region BACKGROUND_LOCATION
    public static int background_location_permission_dialog_activate_later_button = 2131952161;
    public static int background_location_permission_dialog_activate_later_button_content_description = 2131952162;
    /**
     * The next field jumps from 2131952163 to 2131952168, so the four values in between have no
     * field in this class.
     */
    public static int background_location_permission_dialog_allow_now_button = 2131952163;
    public static int background_location_permission_dialog_title = 2131952168;
    public static int background_precise_location_permission_dialog_title = 2131952169;
    // endregion
    // region BATTERY
    public static int battery_level_description = 2131952170;
    // endregion
    // region BATTERY_PERMISSION_SETUP
    public static int battery_permission_setup_change_now = 2131952171;
    public static int battery_permission_setup_description = 2131952172;
    public static int battery_permission_setup_skip = 2131952173;
    public static int battery_permission_setup_title = 2131952174;
    // endregion
    // region BATTERY_STATE
    public static int battery_state_charge_complete = 2131952175;
    public static int battery_state_charging = 2131952176;
    public static int battery_state_damaged = 2131952177;
    public static int battery_state_low_battery = 2131952178;
    public static int battery_state_normal = 2131952179;
    public static int battery_state_not_installed = 2131952180;
    /**
     * The next region starts at 2131952193, leaving 2131952182 through 2131952192 unassigned here.
     */
    public static int battery_state_unknown = 2131952181;
    // endregion
    // region BED_TIME_HELP
    public static int bed_time_help_screen_s0_text_1 = 2131952193;
    public static int bed_time_help_screen_s0_text_2 = 2131952194;
    public static int bed_time_help_screen_s0_text_3 = 2131952195;
    public static int bed_time_help_screen_s1_list_1 = 2131952196;
    public static int bed_time_help_screen_s1_list_2 = 2131952197;
    public static int bed_time_help_screen_s1_list_3 = 2131952198;
    public static int bed_time_help_screen_s1_list_4 = 2131952199;
    public static int bed_time_help_screen_s1_list_5 = 2131952200;
    public static int bed_time_help_screen_s1_list_6 = 2131952201;
    public static int bed_time_help_screen_s1_list_7 = 2131952202;
    public static int bed_time_help_screen_s1_list_8 = 2131952203;
    public static int bed_time_help_screen_s1_title = 2131952204;
    public static int bed_time_help_screen_s2_list_1 = 2131952205;
    public static int bed_time_help_screen_s2_list_2 = 2131952206;
    public static int bed_time_help_screen_s2_list_3 = 2131952207;
    public static int bed_time_help_screen_s2_list_4 = 2131952208;
    public static int bed_time_help_screen_s2_title = 2131952209;
    public static int bed_time_help_screen_s3_list_1 = 2131952210;
    public static int bed_time_help_screen_s3_list_2 = 2131952211;
    public static int bed_time_help_screen_s3_list_3 = 2131952212;
    public static int bed_time_help_screen_s3_list_4 = 2131952213;
    public static int bed_time_help_screen_s3_list_5 = 2131952214;
    public static int bed_time_help_screen_s3_list_6 = 2131952215;
    public static int bed_time_help_screen_s3_title = 2131952216;
    public static int bed_time_help_screen_s4_list_1 = 2131952217;
    public static int bed_time_help_screen_s4_list_1_note = 2131952218;
    public static int bed_time_help_screen_s4_list_2 = 2131952219;
    public static int bed_time_help_screen_s4_list_3 = 2131952220;
    public static int bed_time_help_screen_s4_text_1 = 2131952221;
    public static int bed_time_help_screen_s4_title = 2131952222;
    public static int bed_time_help_screen_s5_list_1 = 2131952223;
    public static int bed_time_help_screen_s5_list_2 = 2131952224;
    public static int bed_time_help_screen_s5_list_3 = 2131952225;
    public static int bed_time_help_screen_s5_list_4 = 2131952226;
    public static int bed_time_help_screen_s5_list_5 = 2131952227;
    public static int bed_time_help_screen_s5_title = 2131952228;
    public static int bed_time_help_screen_title = 2131952229;
    public static int bed_time_help_screen_toolbar = 2131952230;
    // endregion
    // region BEDTIME_DASHBOARD
    public static int bedtime_dashboard_active_description = 2131952231;
    public static int bedtime_dashboard_degraded_description = 2131952232;
    public static int bedtime_dashboard_degraded_title = 2131952233;
    public static int bedtime_dashboard_hours_label = 2131952234;
    public static int bedtime_dashboard_mins_label = 2131952235;
    public static int bedtime_dashboard_pending_description = 2131952236;
    /**
     * The next region starts at 2131952242, skipping 2131952238 through 2131952241.
     */
    public static int bedtime_dashboard_secs_label = 2131952237;
    // endregion
    // region BLOCKED_CALLS
    public static int block_incoming_private_restricted_calls = 2131952242;
    public static int blocked_contacts = 2131952243;
    // endregion
    // region BOTTOM_SHEET
    public static int bottom_sheet_behavior = 2131952244;
    public static int bottomsheet_action_collapse = 2131952245;
    public static int bottomsheet_action_expand = 2131952246;
    public static int bottomsheet_action_expand_halfway = 2131952247;
    public static int bottomsheet_drag_handle_clicked = 2131952248;
    /**
     * The next value is 2131952252, so 2131952250 and 2131952251 have no field here.
     */
    public static int bottomsheet_drag_handle_content_description = 2131952249;
    // endregion
    // region BUTTONS_GROUP
    public static int button_cancel = 2131952252;
    public static int button_ok = 2131952253;

    public static int button_suffix_content_description = 2131952254;
    public static int buttons_group_more_options_desc = 2131952255;
    // endregion
    public static int by_reward_only_dialog_message = 2131952256;
    /**
     * These two fields sit outside any region marker, yet they keep the same ascending numbering
     * as their neighbours.
     */
    public static int by_reward_only_dialog_title = 2131952257;
    // region CALL_AND_TEXT
    public static int call_and_text_error_body = 2131952258;
    public static int call_and_text_error_title = 2131952259;
    public static int call_and_text_no_activity = 2131952260;
    public static int call_and_text_no_activity_yet = 2131952261;
    public static int call_and_text_popup_message_different_carrier = 2131952262;
    public static int call_and_text_popup_message_no_phone_number = 2131952263;
    public static int call_and_text_popup_message_several_phone_numbers = 2131952264;
    public static int call_and_text_popup_title_no_data = 2131952265;
    public static int call_and_text_popup_title_several_phone_numbers = 2131952266;
    public static int call_and_text_recent_title = 2131952267;
    public static int call_and_text_title = 2131952268;
    public static int call_and_text_unable_to_get_activity = 2131952269;
    public static int call_and_text_unable_to_get_activity_title = 2131952270;
    // endregion
    // region CALL_HISTORY
    public static int call_history_no_calls = 2131952271;
    public static int call_history_title = 2131952272;
    // endregion CALL_HISTORY
    // region CALL_LIMITS
    public static int call_limits_help_question_1 = 2131952273;
    public static int call_limits_help_question_1a_description = 2131952274;
    public static int call_limits_help_question_1b_description = 2131952275;
    public static int call_limits_help_question_2_description = 2131952276;
    public static int call_limits_help_question_3 = 2131952277;
    public static int call_limits_help_question_3_description = 2131952278;
    public static int call_limits_help_title = 2131952279;
    // endregion
    // region CALL_NOTIFICATION
    public static int call_notification_answer_action = 2131952280;
    public static int call_notification_answer_video_action = 2131952281;
    public static int call_notification_decline_action = 2131952282;
    public static int call_notification_hang_up_action = 2131952283;
    public static int call_notification_incoming_text = 2131952284;
    public static int call_notification_ongoing_text = 2131952285;
    public static int call_notification_screening_text = 2131952286;
    // endregion
    // region CAMERA_DENIED_EXPLANATION
    public static int camera_denied_explanation_description = 2131952287;
    /**
     * The next value is 2131952290, skipping 2131952289.
     */
    public static int camera_denied_explanation_title = 2131952288;

    public static int camera_denied_toolbar_title = 2131952290;
    // endregion
    public static int cancel = 2131952291;
    /**
     * This field jumps from 2131952291 to 2131952304. The next region then jumps again to
     * 2131952310 and on to 2131952319.
     */
    public static int center_map = 2131952304;
    // region CHANGE_PHONE_NUMBER
    public static int change_phone_number_fragment_toolbar_title = 2131952310;
    // endregion
    // region CHANGE_PRICE_PLAN
    public static int change_price_plan_bottom_description = 2131952319;
    public static int change_price_plan_button_description = 2131952320;
    public static int change_price_plan_learn_more_description = 2131952321;
    public static int change_price_plan_toolbar_title = 2131952322;
    public static int change_price_plan_top_description = 2131952323;
    public static int change_price_plan_top_title = 2131952324;
    // endregion
    // region CHANGE_PROFILE_PHONE_NUMBER
    public static int change_profile_phone_number_fragment_button = 2131952325;
    public static int change_profile_phone_number_fragment_description = 2131952326;
    // endregion
    // region CHARACTER_COUNTER
    public static int character_counter_content_description = 2131952327;
    public static int character_counter_overflowed_content_description = 2131952328;
    public static int character_counter_pattern = 2131952329;
    // endregion
    // region CHECK_IN
    public static int check_in_button = 2131952330;
    public static int check_in_getting_location_text = 2131952331;
    public static int check_in_invalid_data = 2131952332;
    public static int check_in_successfully_sent = 2131952333;
    public static int check_in_tell_your_family = 2131952334;
    public static int check_in_toolbar_title = 2131952335;
    public static int check_in_unknown_location = 2131952336;
    // endregion
    // region CHILD_DASHBOARD
    public static int child_dashboard_age_level_none = 2131952337;
    public static int child_dashboard_check_in = 2131952338;
    public static int child_dashboard_check_in_not_enabled_dialog_description = 2131952339;
    public static int child_dashboard_check_in_not_enabled_dialog_title = 2131952340;
    public static int child_dashboard_family_alert = 2131952341;
    public static int child_dashboard_family_alert_content_description = 2131952342;
    public static int child_dashboard_filters_level_high = 2131952343;
    public static int child_dashboard_filters_level_low = 2131952344;
    public static int child_dashboard_filters_level_medium = 2131952345;
    public static int child_dashboard_info_content_filters_level = 2131952346;
    public static int child_dashboard_info_devices = 2131952347;
    public static int child_dashboard_info_status = 2131952348;
    public static int child_dashboard_internet_off = 2131952349;
    public static int child_dashboard_status_bedtime = 2131952350;
    public static int child_dashboard_status_normal = 2131952351;
    public static int child_dashboard_status_off_time = 2131952352;
    public static int child_dashboard_status_time_limit = 2131952353;
    public static int child_dashboard_time_separator = 2131952354;
    public static int child_dashboard_unmanaged_dash_value = 2131952355;
    // endregion
    // region CHILD_DEVICE_WELCOME_SCREEN
    public static int child_device_welcome_screen_bedtime_description = 2131952356;
    public static int child_device_welcome_screen_bedtime_subtitle = 2131952357;
    public static int child_device_welcome_screen_continue_button = 2131952358;
    public static int child_device_welcome_screen_location_description = 2131952359;
    public static int child_device_welcome_screen_location_subtitle = 2131952360;
    public static int child_device_welcome_screen_rewards_description = 2131952361;
    public static int child_device_welcome_screen_rewards_subtitle = 2131952362;
    public static int child_device_welcome_screen_time_description = 2131952363;
    public static int child_device_welcome_screen_time_subtitle = 2131952364;
    public static int child_device_welcome_screen_title = 2131952365;
    // endregion
    // region CHILD_MAP
    public static int child_map_sharing_location = 2131952366;
    // endregion
    // region CHILD_PROFILE_MAP
    public static int child_profile_map_title_activity = 2131952377;
    // endregion
    // region CHILD_SHARING_NOTICE
    public static int child_sharing_notice_location_title = 2131952378;
    public static int child_sharing_notice_web_activity_title = 2131952379;
    // endregion
    // region CHILD_TIME_LIMITS
    public static int child_time_limits_toolbar_title = 2131952380;
    // endregion
    // region CHOOSE_AVATAR
    public static int choose_avatar_profile_image_content_description = 2131952381;
    public static int choose_avatar_profile_name_content_description = 2131952382;
    /**
     * The next region starts at 2131952385, skipping 2131952384.
     */
    public static int choose_avatar_title = 2131952383;
    // endregion
    // region CLASSIFICATION_TYPE
    public static int classification_type_alarm = 2131952385;
    public static int classification_type_appliance = 2131952386;
    public static int classification_type_arduino = 2131952387;
    public static int classification_type_baby_monitor = 2131952388;
    public static int classification_type_barcode = 2131952389;
    public static int classification_type_battery = 2131952390;
    public static int classification_type_bell = 2131952391;
    public static int classification_type_car = 2131952392;
    public static int classification_type_circuit_card = 2131952393;
    public static int classification_type_cleaner = 2131952394;
    public static int classification_type_clock = 2131952395;
    public static int classification_type_cloud = 2131952396;
    public static int classification_type_communication = 2131952397;
    public static int classification_type_computer = 2131952398;
    public static int classification_type_control_panel = 2131952399;
    public static int classification_type_database = 2131952400;
    public static int classification_type_desktop = 2131952401;
    public static int classification_type_disc_player = 2131952402;
    public static int classification_type_domain_server = 2131952403;
    public static int classification_type_domotz_box = 2131952404;
    public static int classification_type_electric = 2131952405;
    public static int classification_type_ereader = 2131952406;
    public static int classification_type_file_server = 2131952407;
    public static int classification_type_fingbox = 2131952408;
    public static int classification_type_firewall = 2131952409;
    public static int classification_type_fridge = 2131952410;
    public static int classification_type_game_console = 2131952411;
    public static int classification_type_garage = 2131952412;
    public static int classification_type_gateway = 2131952413;
    public static int classification_type_generic = 2131952414;
    public static int classification_type_health_monitor = 2131952415;
    public static int classification_type_heating = 2131952416;
    public static int classification_type_humidity = 2131952417;
    public static int classification_type_ipod = 2131952418;
    public static int classification_type_key_lock = 2131952419;
    public static int classification_type_laptop = 2131952420;
    public static int classification_type_light = 2131952421;
    public static int classification_type_loudspeaker = 2131952422;
    public static int classification_type_mail_server = 2131952423;
    public static int classification_type_media_player = 2131952424;
    public static int classification_type_microphone = 2131952425;
    public static int classification_type_mobile = 2131952426;
    public static int classification_type_modem = 2131952427;
    public static int classification_type_motion_detector = 2131952428;
    public static int classification_type_music = 2131952429;
    public static int classification_type_nas_storage = 2131952430;
    public static int classification_type_network_appliance = 2131952431;
    public static int classification_type_pet_monitor = 2131952432;
    public static int classification_type_phone = 2131952433;
    public static int classification_type_photo_camera = 2131952434;
    public static int classification_type_photos = 2131952435;
    public static int classification_type_poe_plug = 2131952436;
    public static int classification_type_pos = 2131952437;
    public static int classification_type_power_system = 2131952438;
    public static int classification_type_printer = 2131952439;
    public static int classification_type_processor = 2131952440;
    public static int classification_type_projector = 2131952441;
    public static int classification_type_proxy_server = 2131952442;
    public static int classification_type_radio = 2131952443;
    public static int classification_type_raspberry = 2131952444;
    public static int classification_type_remote_control = 2131952445;
    public static int classification_type_rfid = 2131952446;
    public static int classification_type_robot = 2131952447;
    public static int classification_type_router = 2131952448;
    public static int classification_type_satellite = 2131952449;
    public static int classification_type_scale = 2131952450;
    public static int classification_type_scanner = 2131952451;
    public static int classification_type_sensor = 2131952452;
    public static int classification_type_server = 2131952453;
    public static int classification_type_sleep = 2131952454;
    public static int classification_type_small_cell = 2131952455;
    public static int classification_type_smart_controller = 2131952456;
    public static int classification_type_smart_home = 2131952457;
    public static int classification_type_smart_meter = 2131952458;
    public static int classification_type_smart_plug = 2131952459;
    public static int classification_type_smoke = 2131952460;
    public static int classification_type_solar_panel = 2131952461;
    public static int classification_type_sound_system = 2131952462;
    public static int classification_type_sprinkler = 2131952463;
    public static int classification_type_stb = 2131952464;
    public static int classification_type_streaming_dongle = 2131952465;
    public static int classification_type_surveillance_camera = 2131952466;
    public static int classification_type_switch = 2131952467;
    public static int classification_type_tablet = 2131952468;
    public static int classification_type_television = 2131952469;
    public static int classification_type_terminal = 2131952470;
    public static int classification_type_thermostat = 2131952471;
    public static int classification_type_toy = 2131952472;
    public static int classification_type_usb = 2131952473;
    public static int classification_type_virtual_machine = 2131952474;
    public static int classification_type_voice_control = 2131952475;
    public static int classification_type_vpn = 2131952476;
    public static int classification_type_washer = 2131952477;
    public static int classification_type_watch = 2131952478;
    public static int classification_type_wearable = 2131952479;
    public static int classification_type_weather_station = 2131952480;
    public static int classification_type_web_server = 2131952481;
    public static int classification_type_wifi = 2131952482;
    public static int classification_type_wifi_extender = 2131952483;
    // endregion
    public static int clear_alert = 2131952484;
    public static int clear_text_end_icon_content_description = 2131952486;
    public static int close = 2131952487;
    public static int close_button_content_desc = 2131952488;
    public static int close_drawer = 2131952489;
    public static int close_sheet = 2131952490;
    public static int collapse = 2131952491;
    public static int collapse_map = 2131952492;
    public static int collapsed = 2131952493;
    // region COLLISION_ACTIVITY
    public static int collision_activity_call_profile = 2131952494;
    public static int collision_activity_description = 2131952495;
    public static int collision_activity_description_no_address = 2131952496;
    public static int collision_activity_family = 2131952497;
    public static int collision_activity_navigate = 2131952498;
    public static int collision_activity_navigate_to = 2131952499;
    public static int collision_activity_who_call = 2131952500;
    // endregion
    // region COLLISION_DETECTION_BANNER
    public static int collision_detection_banner_subtitle_answered = 2131952501;
    public static int collision_detection_banner_subtitle_pending = 2131952502;
    public static int collision_detection_banner_title_answered = 2131952503;
    public static int collision_detection_banner_title_pending = 2131952504;
    /**
     * The next region starts at 2131952507, skipping 2131952506.
     */
    public static int collision_detection_banner_unknown_address = 2131952505;
    // endregion
    // region COMING_SOON_POPUP
    public static int coming_soon_popup_description = 2131952507;
    public static int coming_soon_popup_title = 2131952508;
    // endregion
    public static int common_google_play_services_enable_button = 2131952509;
    public static int common_google_play_services_enable_text = 2131952510;
    public static int common_google_play_services_enable_title = 2131952511;
    public static int common_google_play_services_install_button = 2131952512;
    public static int common_google_play_services_install_text = 2131952513;
    public static int common_google_play_services_install_title = 2131952514;
    public static int common_google_play_services_notification_channel_name = 2131952515;
    public static int common_google_play_services_notification_ticker = 2131952516;
    public static int common_google_play_services_unknown_issue = 2131952517;
    public static int common_google_play_services_unsupported_text = 2131952518;
    public static int common_google_play_services_update_button = 2131952519;
    public static int common_google_play_services_update_text = 2131952520;
    public static int common_google_play_services_update_title = 2131952521;
    public static int common_google_play_services_updating_text = 2131952522;
    public static int common_google_play_services_wear_update_text = 2131952523;
    public static int common_open_on_phone = 2131952524;
    public static int common_signin_button_text = 2131952525;
    public static int common_signin_button_text_long = 2131952526;
    // region COMPOUND_GRAPH_VIEW
    public static int compound_graph_view_info_text_loading = 2131952527;
    public static int compound_graph_view_inline_text_loading = 2131952528;
    public static int compound_graph_view_night_text = 2131952529;
    public static int compound_graph_view_other_days = 2131952530;
    public static int compound_graph_view_school_text = 2131952531;
    public static int compound_graph_view_text_format = 2131952532;
    /**
     * The next region starts at 2131952535 and the one after at 2131952538. That leaves 2131952534
     * and 2131952537 without fields.
     */
    public static int compound_graph_view_today = 2131952533;
    // endregion
    // region CONFIRMATION_DIALOG
    public static int confirmation_dialog_message = 2131952535;
    public static int confirmation_dialog_title = 2131952536;
    // endregion
    // region CONTACT
    public static int contact_alerts = 2131952538;
    public static int contact_detail_call_dialog_title = 2131952539;
    public static int contact_detail_customize_type = 2131952540;
    public static int contact_detail_found_in_child_contactList = 2131952541;
    public static int contact_detail_found_in_contactList = 2131952542;
    public static int contact_detail_sync_button = 2131952543;
    public static int contact_error_name_already_exists = 2131952544;
    public static int contact_list_add_contact = 2131952545;
    public static int contact_list_add_primary_contact = 2131952546;
    public static int contact_list_edit_contact = 2131952547;
    public static int contact_list_edit_primary_contact = 2131952548;
    public static int contact_list_invite_family_member = 2131952549;
    public static int contact_list_max_contacts_exceeded = 2131952550;
    public static int contact_list_other_contacts_empty_degraded = 2131952551;
    public static int contact_list_other_contacts_title = 2131952552;
    public static int contact_list_primary_contact_degraded_not_defined = 2131952553;
    public static int contact_list_primary_contact_delete = 2131952554;
    public static int contact_list_primary_contact_edit = 2131952555;
    public static int contact_list_primary_contact_title = 2131952556;
    public static int contact_list_save_contact = 2131952557;
    public static int contact_list_toolbar_title = 2131952558;
    public static int contact_list_top_description = 2131952559;
    public static int contact_rank = 2131952560;
    public static int contact_ranking_subheading = 2131952561;
    /**
     * This is the largest value in the class. A new id added after it keeps the ascending order
     * only if it is greater than 2131952562.
     */
    public static int contact_rankings = 2131952562;
    // endregion
}
