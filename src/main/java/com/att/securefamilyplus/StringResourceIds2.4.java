package com.att.securefamilyplus;

// String resource identifiers.
public abstract class StringResourceIds2
{
    /**
     * Each number has to equal the id the app's resource table assigns to the same string; a
     * changed number points to a different string, or to none, and the lookup then gives the wrong
     * text or fails at run time. These menu entries hold higher values than the entries below
     * them, so the order of declaration follows neither value nor name, and a new entry can go
     * anywhere.
     */
    public static int menu_bottom_navigation_tab_family = 2131953841;

    public static int menu_bottom_navigation_tab_map = 2131953842;

    public static int menu_clear = 2131953843;

    public static int menu_clear_content_description = 2131953844;

    public static int menu_continue_content_description = 2131953845;

    public static int menu_custom_content_filters_content_description = 2131953846;

    public static int menu_delete = 2131953847;

    public static int menu_delete_content_description = 2131953848;

    /**
     * This value sits far from its neighbours, above the home_base block it would sort into. Only
     * the name/number pairing matters, so moving a field changes nothing as long as its number
     * stays with it.
     */
    public static int home_profile_title = 2131953484;

    public static int feature_phone_invite_title = 2131953226;

    public static int feet_distance = 2131953227;

    public static int filters_category_state_allowed = 2131953229;

    public static int filters_category_state_not_allowed = 2131953230;

    public static int filters_category_state_unmanaged = 2131953231;

    /**
     * This field holds only the id of a string entry, not the URL itself; code that needs the
     * address has to resolve the id through the app's resources first.
     */
    public static int firebase_database_url = 2131953239;

    public static int first_run_create_area_info_button = 2131953240;

    public static int first_run_create_area_info_description = 2131953241;

    public static int first_run_create_area_info_sub_title = 2131953242;

    public static int first_run_create_area_info_title = 2131953243;

    public static int first_run_create_area_info_toolbar_title = 2131953244;

    public static int first_run_create_area_save_button = 2131953245;

    public static int first_run_create_area_skip_popup_content = 2131953246;

    public static int first_run_create_area_skip_popup_title = 2131953247;

    public static int first_run_create_area_toolbar_title = 2131953248;

    public static int first_run_invite_contacts_add_manually_button = 2131953249;

    public static int first_run_invite_contacts_invite_button = 2131953250;

    public static int first_run_invite_contacts_no_contacts_selected = 2131953251;

    public static int first_run_invite_contacts_response_error = 2131953252;

    public static int first_run_invite_contacts_response_send_fail = 2131953253;

    public static int first_run_invite_contacts_response_send_success = 2131953254;

    public static int first_run_invite_contacts_toolbar_title = 2131953255;

    public static int first_run_invite_info_button = 2131953256;

    public static int first_run_invite_info_sub_title = 2131953257;

    public static int first_run_invite_info_title = 2131953258;

    public static int first_run_invite_info_toolbar_title = 2131953259;

    public static int first_run_invite_skip_popup_content = 2131953260;

    public static int first_run_invite_skip_popup_title = 2131953261;

    public static int first_run_permissions_info_button = 2131953262;

    public static int first_run_permissions_info_description = 2131953263;

    public static int first_run_permissions_info_title = 2131953264;

    public static int forgot_password_reset = 2131953265;

    public static int forgot_password_reset_success_description = 2131953266;

    public static int forgot_password_reset_success_description_email = 2131953267;

    public static int forgot_password_reset_success_description_phone_number = 2131953268;

    public static int forgot_password_reset_success_title = 2131953269;

    public static int forgot_password_subtitle_from_app_email = 2131953270;

    public static int forgot_password_subtitle_from_app_phone_number = 2131953271;

    public static int forgot_password_subtitle_from_login_email = 2131953272;

    public static int forgot_password_subtitle_from_login_phone_number = 2131953273;

    public static int forgot_password_text_content_description = 2131953274;

    public static int forgot_password_title = 2131953275;

    /**
     * Like the neighbouring google_* and geocoding/map key entries, this field holds a resource id
     * rather than the configured value. Printing or comparing the int gives the id number, never
     * the sender id or key text.
     */
    public static int gcm_defaultSenderId = 2131953278;

    public static int generic_exception = 2131953284;

    /**
     * This field keeps its name exactly as declared; any code that looks it up by name must use
     * this same spelling.
     */
    public static int geocoding_provider_key_a = 2131953285;

    public static int google_api_key = 2131953296;

    public static int google_app_id = 2131953297;

    public static int google_crash_reporting_api_key = 2131953298;

    public static int google_play_store = 2131953299;

    public static int google_playstore_subs_url = 2131953300;

    public static int google_storage_bucket = 2131953301;

    public static int graph_no_data = 2131953304;

    public static int help_center_faq_item_text = 2131953355;

    public static int help_center_help_item_text = 2131953356;

    public static int help_center_send_feedback_item_text = 2131953357;

    public static int help_center_toolbar_title = 2131953358;

    public static int help_guide_url = 2131953359;

    public static int hide_password = 2131953361;

    public static int hide_password_content_description = 2131953362;

    public static int hint_alias = 2131953363;

    public static int hint_alias_register = 2131953364;

    public static int hint_confirmation_code = 2131953365;

    public static int hint_current_password = 2131953366;

    public static int hint_email = 2131953367;

    public static int hint_family_name = 2131953368;

    public static int hint_new1_password = 2131953369;

    public static int hint_new_password = 2131953370;

    public static int hint_password = 2131953371;

    public static int hint_phone_number = 2131953372;

    public static int hint_phone_number_or_email = 2131953373;

    /**
     * This name starts with a capital "Connect", unlike the lowercase names around it. Any lookup
     * by name is case-sensitive and has to use this exact spelling.
     */
    public static int home_base_Connect_hotspot_firmware_upgrade_finish_content = 2131953374;

    public static int home_base_auto_assign_devices_description = 2131953376;

    public static int home_base_auto_assign_devices_title = 2131953377;

    public static int home_base_auto_assign_enabled_message = 2131953378;

    public static int home_base_auto_assign_enabled_title = 2131953379;

    public static int home_base_auto_assign_switch_text = 2131953380;

    public static int home_base_banner = 2131953381;

    public static int home_base_choose_wifi_description_1 = 2131953382;

    public static int home_base_choose_wifi_description_2 = 2131953383;

    public static int home_base_choose_wifi_empty_description = 2131953384;

    public static int home_base_choose_wifi_help_description = 2131953385;

    public static int home_base_choose_wifi_help_title = 2131953386;

    public static int home_base_choose_wifi_location_permission_denied_description = 2131953387;

    public static int home_base_choose_wifi_title = 2131953388;

    public static int home_base_client_name = 2131953389;

    public static int home_base_complete_button = 2131953390;

    public static int home_base_connect_failed_cancel_button = 2131953391;

    public static int home_base_connect_failed_firmware_error_description = 2131953392;

    public static int home_base_connect_failed_general_error_description = 2131953393;

    public static int home_base_connect_failed_multiple_hardware_error_description = 2131953394;

    public static int home_base_connect_failed_skip_button = 2131953395;

    public static int home_base_connect_failed_try_again = 2131953396;

    public static int home_base_connect_hotspot_copy = 2131953397;

    public static int home_base_connect_hotspot_copy_password_message = 2131953398;

    public static int home_base_connect_hotspot_default_password = 2131953399;

    public static int home_base_connect_hotspot_default_ssid = 2131953400;

    public static int home_base_connect_hotspot_description = 2131953401;

    public static int home_base_connect_hotspot_firmware_upgrade_finished_title = 2131953402;

    public static int home_base_connect_hotspot_password = 2131953403;

    public static int home_base_connect_hotspot_password_not_working = 2131953404;

    public static int home_base_connect_hotspot_password_not_working_link = 2131953405;

    public static int home_base_connect_hotspot_title = 2131953406;

    public static int home_base_connect_router_description = 2131953407;

    public static int home_base_connect_success_description = 2131953408;

    public static int home_base_connect_wifi_description = 2131953409;

    public static int home_base_continue_button = 2131953410;

    public static int home_base_device_list_description = 2131953411;

    public static int home_base_device_list_header = 2131953412;

    public static int home_base_device_list_title = 2131953413;

    public static int home_base_device_name = 2131953414;

    public static int home_base_enter_button = 2131953415;

    public static int home_base_enter_wifi_password_title = 2131953416;

    public static int home_base_find_router_description = 2131953417;

    public static int home_base_find_router_help_description_1 = 2131953418;

    public static int home_base_find_router_help_description_2 = 2131953419;

    public static int home_base_find_router_help_title = 2131953420;

    public static int home_base_find_title = 2131953421;

    /**
     * The numbers in this block skip some values, for example 2131953421 is followed by
     * 2131953423. A missing number is not a free slot, so a new field must take the id its string
     * actually has rather than filling a gap.
     */
    public static int home_base_firmware_update_title = 2131953423;

    public static int home_base_firmware_updating_description = 2131953424;

    public static int home_base_help_toolbar_content_description = 2131953426;

    public static int home_base_help_toolbar_title = 2131953427;

    public static int home_base_introduction_call_link = 2131953428;

    public static int home_base_introduction_call_link_default_url = 2131953429;

    public static int home_base_introduction_description = 2131953430;

    public static int home_base_new_device_description = 2131953431;

    public static int home_base_new_device_warning_title = 2131953432;

    public static int home_base_ob_complete_description = 2131953433;

    public static int home_base_ob_complete_title = 2131953434;

    public static int home_base_offline_banner = 2131953435;

    public static int home_base_offline_changed_network_recently = 2131953436;

    public static int home_base_offline_changed_network_recently_description = 2131953437;

    public static int home_base_offline_check_device_connection_description = 2131953438;

    public static int home_base_offline_check_home_base = 2131953439;

    public static int home_base_offline_check_home_base_description = 2131953440;

    public static int home_base_offline_check_internet_connection = 2131953441;

    public static int home_base_offline_check_internet_connection_description = 2131953442;

    public static int home_base_offline_check_phone_connection = 2131953443;

    public static int home_base_offline_reconnect_success = 2131953444;

    public static int home_base_offline_title = 2131953445;

    public static int home_base_other_options_link = 2131953446;

    public static int home_base_pair_wifi_backup_description = 2131953447;

    public static int home_base_pair_wifi_backup_help_description = 2131953448;

    public static int home_base_pair_wifi_backup_help_title = 2131953449;

    public static int home_base_pair_wifi_backup_title = 2131953450;

    public static int home_base_pair_wifi_skip_button = 2131953451;

    public static int home_base_pair_with_wifi_button = 2131953452;

    public static int home_base_pair_with_wifi_description = 2131953453;

    public static int home_base_pairing_help_description_1 = 2131953454;

    public static int home_base_pairing_help_description_2 = 2131953455;

    public static int home_base_pairing_help_description_3 = 2131953456;

    public static int home_base_pairing_help_description_4 = 2131953457;

    public static int home_base_pairing_help_title = 2131953458;

    public static int home_base_plugin_hb_description = 2131953459;

    public static int home_base_prepare_cables_description = 2131953460;

    public static int home_base_profile_description = 2131953461;

    public static int home_base_profile_name = 2131953462;

    public static int home_base_reconnect_to_wifi_back_description = 2131953463;

    public static int home_base_reconnect_to_wifi_description = 2131953464;

    public static int home_base_reconnect_to_wifi_popup_go_back = 2131953465;

    public static int home_base_reconnect_to_wifi_popup_retry = 2131953466;

    public static int home_base_reconnect_to_wifi_popup_title = 2131953467;

    public static int home_base_reconnect_to_wifi_title = 2131953468;

    public static int home_base_searching_description = 2131953469;

    public static int home_base_title = 2131953470;

    public static int home_base_try_again = 2131953471;

    public static int home_base_update_wifi_credentials = 2131953472;

    public static int home_base_update_wifi_credentials_description = 2131953473;

    public static int home_base_update_wifi_credentials_success_description = 2131953474;

    public static int home_base_update_wifi_credentials_title = 2131953475;

    public static int home_base_update_wifi_credentials_toolbar_title = 2131953476;

    public static int home_base_wifi_pair_connection_error_body = 2131953477;

    public static int home_base_wifi_pair_error_title = 2131953478;

    public static int home_base_wifi_pair_password_error_body = 2131953479;

    public static int home_base_wifi_pair_please_try_again = 2131953480;

    public static int home_base_wifi_paired_description = 2131953481;

    public static int home_base_wifi_paired_disclaimer = 2131953482;

    public static int home_base_wifi_paired_title = 2131953483;

    public static int ignore_battery_dialog = 2131953486;

    public static int ignore_battery_optimization_never_popup_description = 2131953487;

    public static int ignore_battery_optimization_never_popup_positive_button = 2131953488;

    public static int ignore_battery_optimization_never_popup_title = 2131953489;

    public static int ignore_battery_optimization_popup_negative_button = 2131953491;

    public static int ignore_battery_optimization_popup_neutral_button = 2131953492;

    public static int ignore_battery_optimization_popup_positive_button = 2131953493;

    public static int ignore_battery_optimization_popup_title = 2131953494;

    public static int in_app_subscription_subscription_error = 2131953495;

    public static int incoming_call = 2131953497;

    public static int incoming_mms = 2131953498;

    public static int incoming_text = 2131953499;

    public static int ineligible_line_error_screen_button = 2131953501;

    public static int ineligible_line_error_screen_message = 2131953502;

    public static int ineligible_line_error_screen_title = 2131953503;

    public static int info_window_description = 2131953504;

    public static int info_window_title = 2131953508;

    public static int info_window_title_no_time = 2131953509;

    public static int install_now = 2131953511;

    public static int internet_history_faq_text_1a = 2131953512;

    public static int internet_history_faq_text_1b = 2131953513;

    public static int internet_history_faq_text_2 = 2131953514;

    public static int internet_history_faq_title = 2131953515;

    public static int internet_history_faq_title_2 = 2131953516;

    public static int internet_history_filtered_empty = 2131953517;

    public static int internet_history_tab_filtered = 2131953518;

    public static int internet_history_tab_visited = 2131953519;

    public static int internet_history_title = 2131953520;

    public static int internet_history_visited_empty = 2131953521;

    public static int invalid_error_pin_subtitle = 2131953522;

    public static int invalid_error_pin_title = 2131953523;

    public static int invitation_code_validation_max_devices = 2131953524;

    public static int invitation_popup_close_button = 2131953525;

    public static int invitation_popup_remove_button = 2131953526;

    public static int invitation_popup_remove_success = 2131953527;

    public static int invitation_popup_resend_button = 2131953528;

    public static int invitation_popup_resend_error = 2131953529;

    public static int invitation_popup_resend_success = 2131953530;

    public static int invitation_popup_title = 2131953531;

    public static int invitation_popup_title_feature_phone = 2131953532;

    public static int invitation_popup_verify_code_button = 2131953533;

    public static int invitation_response_sms_body = 2131953534;

    public static int invite_add_device = 2131953535;

    public static int invite_add_member = 2131953536;

    public static int invite_basic_location_only = 2131953537;

    public static int invite_basic_location_only_button = 2131953538;

    public static int invite_basic_location_popup_content = 2131953539;

    public static int invite_basic_location_popup_title = 2131953540;

    public static int invite_choose_device = 2131953541;

    public static int invite_code_fragment_hint_email = 2131953542;

    public static int invite_code_fragment_open_contacts_content_description = 2131953543;

    public static int invite_code_fragment_or = 2131953544;

    public static int invite_code_fragment_send_button = 2131953545;

    public static int invite_code_fragment_skip_button = 2131953546;

    public static int invite_code_fragment_title = 2131953547;

    public static int invite_connect = 2131953548;

    public static int invite_contact_add_manually_button = 2131953549;

    public static int invite_contact_toolbar_title = 2131953550;

    public static int invite_devices_device_title = 2131953551;

    public static int invite_edit = 2131953552;

    public static int invite_edit_profile = 2131953553;

    public static int invite_install_description_adult = 2131953554;

    public static int invite_install_description_child = 2131953555;

    public static int invite_install_phone = 2131953556;

    public static int invite_invite_to_install_button = 2131953557;

    public static int invite_or = 2131953558;

    public static int invite_phone_number_email_missing = 2131953559;

    public static int invite_qr_fragment_first_description = 2131953560;

    public static int invite_qr_fragment_fourth_description = 2131953561;

    public static int invite_qr_fragment_second_description = 2131953562;

    public static int invite_qr_fragment_skip_button = 2131953563;

    public static int invite_qr_fragment_third_description = 2131953564;

    public static int invite_qr_fragment_title = 2131953565;

    public static int invite_response_send_success = 2131953566;

    public static int invite_save = 2131953567;

    public static int invite_service_without_app = 2131953568;

    public static int invite_smartphone_activity_cannot_invite = 2131953569;

    public static int invite_smartphone_activity_invite_code_tab = 2131953570;

    public static int invite_smartphone_activity_qr_tab = 2131953571;

    public static int invite_smartphone_activity_skip_button = 2131953572;

    public static int invite_smartphone_activity_toolbar_title = 2131953574;

    public static int invite_smartphone_activity_try_again = 2131953575;

    public static int invite_smartphone_or_feature_phone_toolbar_title = 2131953576;

    public static int invite_success_add_more = 2131953578;

    public static int invite_success_create_new = 2131953579;

    public static int invite_success_description = 2131953580;

    public static int invite_success_start_app = 2131953581;

    public static int invite_success_title = 2131953582;

    public static int invite_toolbar_title = 2131953583;

    public static int invite_toolbar_title_install_app = 2131953584;

    public static int invite_type_profile = 2131953585;

    public static int invite_type_profile_feature_phone = 2131953586;

    public static int ios_restriction_button = 2131953587;

    /**
     * These numbered entries keep the suffix in their names only. The fields are listed in text
     * order, so ios_restriction_text10 comes right after text1 and before text2. Their ids follow
     * the same listing, which means the ids do not follow numeric order either.
     */
    public static int ios_restriction_number1 = 2131953589;

    public static int ios_restriction_number2 = 2131953590;

    public static int ios_restriction_number3 = 2131953591;

    public static int ios_restriction_number4 = 2131953592;

    public static int ios_restriction_number5 = 2131953593;

    public static int ios_restriction_number6 = 2131953594;

    public static int ios_restriction_number7 = 2131953595;

    public static int ios_restriction_text1 = 2131953596;

    public static int ios_restriction_text10 = 2131953597;

    public static int ios_restriction_text11 = 2131953598;

    public static int ios_restriction_text12 = 2131953599;

    public static int ios_restriction_text13 = 2131953600;

    public static int ios_restriction_text14 = 2131953601;

    public static int ios_restriction_text15 = 2131953602;

    public static int ios_restriction_text16 = 2131953603;

    public static int ios_restriction_text17 = 2131953604;

    public static int ios_restriction_text18 = 2131953605;

    public static int ios_restriction_text19 = 2131953606;

    public static int ios_restriction_text2 = 2131953607;

    public static int ios_restriction_text20 = 2131953608;

    public static int ios_restriction_text21 = 2131953609;

    public static int ios_restriction_text3 = 2131953610;

    public static int ios_restriction_text4 = 2131953611;

    public static int ios_restriction_text5 = 2131953612;

    public static int ios_restriction_text6 = 2131953613;

    public static int ios_restriction_text7 = 2131953614;

    public static int ios_restriction_text8 = 2131953615;

    public static int ios_restriction_text9 = 2131953616;

    public static int ios_restriction_title = 2131953617;

    public static int item_no_longer_exist_popup_description = 2131953618;

    public static int join_invite_adult_invite_code_error_message = 2131953620;

    public static int join_invite_child_invite_code_error_message = 2131953621;

    public static int join_invite_code_fragment_button = 2131953622;

    public static int join_invite_code_fragment_hint = 2131953623;

    public static int join_invite_code_fragment_title = 2131953624;

    public static int join_invite_code_invalid_error = 2131953625;

    public static int join_invite_code_invalid_error_title = 2131953626;

    public static int join_invite_code_popup_title = 2131953627;

    public static int join_invite_code_show_info_button_content_description = 2131953628;

    public static int join_invite_code_tab = 2131953629;

    public static int join_invite_code_unknown_error = 2131953630;

    public static int join_invite_hint_popup_description = 2131953631;

    public static int join_invite_qr_fragment = 2131953632;

    public static int join_invite_qr_open_camera_button = 2131953633;

    public static int join_invite_qr_open_camera_description = 2131953634;

    public static int join_invite_qr_tab = 2131953635;

    public static int join_invite_toolbar_title = 2131953636;

    public static int kilometers_distance = 2131953637;

    public static int kilometers_per_hour_short = 2131953638;

    public static int later = 2131953640;

    public static int leave_family_dialog_message = 2131953642;

    public static int legal_accept = 2131953643;

    public static int legal_checkbox_content_description = 2131953644;

    public static int legal_checkbox_description = 2131953645;

    public static int legal_decline = 2131953646;

    public static int legal_dialog_description = 2131953647;

    public static int legal_document_accept = 2131953648;

    public static int legal_document_decline = 2131953649;

    public static int legal_document_dismiss = 2131953650;

    public static int legal_document_toolbar_title = 2131953651;

    public static int legal_title = 2131953652;

    public static int libraries_request_url_title = 2131953653;

    public static int libraries_url = 2131953654;

    public static int light_sensor_state_bright = 2131953655;

    public static int light_sensor_state_dark = 2131953656;

    public static int limits_help_question_2 = 2131953657;

    public static int literal_block = 2131953658;

    public static int literal_contacts = 2131953659;

    public static int literal_name = 2131953660;

    public static int literal_phone_number = 2131953661;

    public static int literal_save = 2131953662;

    public static int literal_trust = 2131953663;

    public static int location_alerts_safety_areas_description = 2131953667;

    public static int location_alerts_safety_areas_title = 2131953668;

    public static int location_alerts_scheduled_alerts_description = 2131953669;

    public static int location_alerts_scheduled_alerts_title = 2131953670;

    public static int location_alerts_title = 2131953671;

    public static int location_channel_description = 2131953672;

    public static int location_channel_name = 2131953674;

    public static int location_disclosure_dialog_allow = 2131953678;

    public static int location_disclosure_dialog_deny = 2131953679;

    public static int location_disclosure_dialog_description = 2131953680;

    public static int location_disclosure_dialog_title = 2131953687;

    public static int location_history_no_events_yet = 2131953688;

    public static int location_history_trip_end = 2131953691;

    public static int location_history_trip_end_passenger = 2131953692;

    public static int location_history_trip_end_unknown_address = 2131953693;

    public static int location_history_trip_end_unknown_address_passenger = 2131953694;

    public static int location_history_trip_start = 2131953695;

    public static int location_history_trip_start_passenger = 2131953696;

    public static int location_history_trip_start_unknown_address = 2131953697;

    public static int location_history_trip_start_unknown_address_passenger = 2131953698;

    public static int location_permission_access_background_required_content = 2131953699;

    /**
     * This long name is declared as is; a rename here has to match the string entry's name, or the
     * number and name stop describing the same resource.
     */
    public static int location_permission_access_background_required_content_android10_and_above = 2131953700;

    public static int location_permission_access_background_required_negative_button = 2131953701;

    public static int location_permission_access_background_required_positive_button = 2131953702;

    public static int location_permission_activate_later_button = 2131953703;

    public static int location_permission_activate_later_button_content_description = 2131953704;

    public static int location_permission_allow_now_button = 2131953705;

    public static int location_permission_description = 2131953706;

    public static int location_permission_feature_denied = 2131953707;

    public static int location_permission_title = 2131953708;

    public static int login_clear_text_content_description = 2131953709;

    public static int login_forgot_password = 2131953710;

    public static int login_forgot_password_content_description = 2131953711;

    public static int login_in_to_safePath = 2131953712;

    public static int login_sign_in = 2131953713;

    public static int login_title = 2131953714;

    public static int login_welcome_back = 2131953716;

    public static int low_battery_banner_subtitle = 2131953719;

    public static int low_battery_banner_title = 2131953720;

    public static int main_activity_sign_out_title = 2131953793;

    public static int map_dashboard_title = 2131953794;

    public static int map_default = 2131953795;

    /**
     * Like geocoding_provider_key_a, this field holds only the id of a string entry. The key text
     * is resolved at run time from that id.
     */
    public static int map_provider_key_a = 2131953796;

    /**
     * The class ends here, but the ids do not stop at this value; the higher menu ids at the top
     * belong to the same table.
     */
    public static int map_satellite = 2131953798;
}
