package com.att.securefamilyplus;

// String resource ID constants for the change price plan, check-in, child dashboard, classification type,
// collision, contact, content filter, crash, off time and profile creation screens.
public abstract class StringResourceIds2 {
    /**
     * Every field is public static but not final, so none is a compile-time constant: none can
     * serve as a switch case label, any code can reassign it, and a reassignment changes what
     * every later reader resolves. The class is abstract and is used only through these static
     * fields.
     */
    public static int change_price_plan_bottom_description = 2131952319;
    public static int change_price_plan_button_description = 2131952320;
    public static int change_price_plan_learn_more_description = 2131952321;
    public static int change_price_plan_toolbar_title = 2131952322;
    public static int change_price_plan_top_description = 2131952323;
    public static int change_price_plan_top_title = 2131952324;
    public static int change_profile_phone_number_fragment_button = 2131952325;
    public static int change_profile_phone_number_fragment_description = 2131952326;
    /**
     * The values rise with declaration order but are not contiguous: 2131952326 is followed by
     * 2131952330. Never compute an ID by adding an offset to a neighbour's value; always read the
     * named field.
     */
    public static int check_in_button = 2131952330;
    public static int check_in_getting_location_text = 2131952331;
    public static int check_in_invalid_data = 2131952332;
    public static int check_in_successfully_sent = 2131952333;
    public static int check_in_tell_your_family = 2131952334;
    public static int check_in_toolbar_title = 2131952335;
    public static int check_in_unknown_location = 2131952336;
    /**
     * A gap of three (2131952338 to 2131952341) also sits between adjacent dashboard entries, so
     * related names do not have consecutive IDs either.
     */
    public static int child_dashboard_check_in = 2131952338;
    public static int child_dashboard_family_alert = 2131952341;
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
    public static int child_presentation_bedtime_slide_description = 2131952367;
    public static int child_presentation_bedtime_slide_title = 2131952368;
    public static int child_presentation_continue_button = 2131952369;
    public static int child_presentation_location_slide_description = 2131952370;
    public static int child_presentation_location_slide_title = 2131952371;
    public static int child_presentation_rewards_slide_description = 2131952372;
    public static int child_presentation_rewards_slide_title = 2131952373;
    public static int child_presentation_screen_time_slide_description = 2131952374;
    public static int child_presentation_screen_time_slide_title = 2131952375;
    public static int child_presentation_title = 2131952376;
    public static int child_profile_map_title_activity = 2131952377;
    public static int child_time_limits_toolbar_title = 2131952380;
    public static int choose_avatar_profile_image_content_description = 2131952381;
    public static int choose_avatar_profile_name_content_description = 2131952382;
    public static int choose_avatar_title = 2131952383;
    public static int choose_role = 2131952384;
    /**
     * There is one ID per device classification type, ordered by name. A type with no entry in
     * this block has no string ID in this class, so a lookup by type name must handle the case
     * where no field matches.
     */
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
    public static int close = 2131952487;
    public static int collapse_map = 2131952492;
    public static int collision_activity_call_profile = 2131952494;
    public static int collision_activity_description = 2131952495;
    public static int collision_activity_description_no_address = 2131952496;
    public static int collision_activity_family = 2131952497;
    public static int collision_activity_navigate = 2131952498;
    public static int collision_activity_navigate_to = 2131952499;
    public static int collision_activity_who_call = 2131952500;
    public static int collision_detection_banner_subtitle_answered = 2131952501;
    public static int collision_detection_banner_subtitle_pending = 2131952502;
    public static int collision_detection_banner_title_answered = 2131952503;
    public static int collision_detection_banner_title_pending = 2131952504;
    public static int collision_detection_banner_unknown_address = 2131952505;
    /**
     * This entry is named after the Firebase Crashlytics mapping file rather than a screen, but it
     * is a string resource ID like the others. Keep its name exactly as written if anything looks
     * it up by name.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952506;
    public static int coming_soon_popup_description = 2131952507;
    public static int coming_soon_popup_title = 2131952508;
    public static int compound_graph_view_info_text_loading = 2131952527;
    public static int compound_graph_view_inline_text_loading = 2131952528;
    public static int compound_graph_view_night_text = 2131952529;
    public static int compound_graph_view_other_days = 2131952530;
    public static int compound_graph_view_school_text = 2131952531;
    public static int compound_graph_view_text_format = 2131952532;
    public static int compound_graph_view_today = 2131952533;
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
    public static int contact_rankings = 2131952562;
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
     * The numbered suffixes (_2 to _5) are separate IDs with consecutive values. Code that builds
     * a paragraph list must still name each field rather than derive the next one by arithmetic.
     */
    public static int content_filters_app_and_websites_description_text_2 = 2131952581;
    public static int content_filters_app_and_websites_description_text_3 = 2131952582;
    public static int content_filters_app_and_websites_description_text_4 = 2131952583;
    public static int content_filters_app_and_websites_description_text_5 = 2131952584;
    public static int content_filters_app_and_websites_header_text = 2131952585;
    public static int content_filters_app_and_websites_learn_more_text = 2131952586;
    public static int content_filters_app_details_about_header = 2131952587;
    public static int content_filters_app_details_controls_header = 2131952588;
    public static int content_filters_app_details_set_permission_text = 2131952589;
    public static int content_filters_app_details_set_permission_text_1 = 2131952590;
    public static int content_filters_app_details_set_permission_text_2 = 2131952591;
    public static int content_filters_app_details_set_permission_text_3 = 2131952592;
    public static int content_filters_app_details_set_permission_text_4 = 2131952593;
    public static int content_filters_app_details_set_permission_text_5 = 2131952594;
    public static int content_filters_app_details_set_permission_text_6 = 2131952595;
    public static int content_filters_app_details_set_permission_text_7 = 2131952596;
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
    public static int content_filters_custom_websites_info_1 = 2131952627;
    public static int content_filters_custom_websites_info_2 = 2131952628;
    public static int content_filters_custom_websites_info_3 = 2131952629;
    public static int content_filters_custom_websites_info_4 = 2131952630;
    public static int content_filters_custom_websites_info_5 = 2131952631;
    public static int content_filters_custom_websites_info_6 = 2131952632;
    public static int content_filters_custom_websites_info_7 = 2131952633;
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
    public static int content_filters_help_1_body = 2131952647;
    public static int content_filters_help_1_title = 2131952648;
    /**
     * The help entries skip values (2131952648 to 2131952650, 2131952651 to 2131952653), so help
     * sections cannot be indexed by offset from the first help ID.
     */
    public static int content_filters_help_2_body_list = 2131952650;
    public static int content_filters_help_2_title = 2131952651;
    public static int content_filters_help_3_body_list = 2131952653;
    public static int content_filters_help_3_title = 2131952654;
    public static int content_filters_help_4_body = 2131952655;
    public static int content_filters_help_4_title = 2131952656;
    public static int content_filters_help_5_body_list = 2131952658;
    public static int content_filters_help_5_title = 2131952659;
    public static int content_filters_help_6_body = 2131952660;
    public static int content_filters_help_6_title = 2131952661;
    /**
     * Help section 7 has only a button entry in this class and no title or body ID.
     */
    public static int content_filters_help_7_button = 2131952663;
    public static int content_filters_help_title = 2131952665;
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
    public static int content_filters_safe_search_title = 2131952700;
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
    public static int country_code_popup_cancel = 2131952720;
    public static int country_code_popup_title = 2131952721;
    /**
     * The crash entries cover both the dashboard notice and the dialog, with separate adult and
     * default variants of the title and description.
     */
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
    public static int create_or_join_account_description = 2131952750;
    public static int create_or_join_family_account = 2131952751;
    public static int create_or_join_family_description = 2131952752;
    public static int create_or_join_new_account = 2131952753;
    public static int create_or_join_new_account_from_adult = 2131952754;
    public static int create_or_join_your_family = 2131952755;
    public static int create_profile_admin_input_place_holder = 2131952756;
    public static int create_profile_admin_title = 2131952757;
    public static int create_profile_bottom_sheet_option_choose_avatar = 2131952758;
    public static int create_profile_bottom_sheet_option_open_library = 2131952759;
    public static int create_profile_bottom_sheet_option_take_photo = 2131952760;
    public static int create_profile_button = 2131952761;
    public static int create_profile_child_birthday_optional = 2131952762;
}
