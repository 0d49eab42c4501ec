package com.dallenia.safepath.family.core;

// Resource identifiers of string resources.
public abstract class StringResourceIds {

    /**
     * The fields are public static but not final. Any code can reassign one at runtime, and every
     * later reader sees the new value. Because they are not compile-time constants, they cannot be
     * used as case labels in a switch; compare them with if/else instead.
     */
    public static int timelimits_custom_allow_app_dialog_description = 2131955394;
    public static int timelimits_custom_allow_app_dialog_title = 2131955395;
    public static int timelimits_custom_allow_category_dialog_description = 2131955396;
    public static int timelimits_custom_allow_category_dialog_title = 2131955397;
    public static int timelimits_custom_allow_dialog_positive_button = 2131955398;
    public static int timelimits_custom_category_limits = 2131955399;
    public static int timelimits_custom_edit_set_weekday_text = 2131955400;
    public static int timelimits_custom_edit_set_weekend_text = 2131955401;
    public static int timelimits_custom_edit_subtitle = 2131955402;
    public static int timelimits_custom_edit_title = 2131955403;
    public static int timelimits_custom_edit_weekday_content_description = 2131955404;
    public static int timelimits_custom_edit_weekend_content_description = 2131955405;
    public static int timelimits_custom_limits = 2131955406;
    public static int timelimits_custom_multiple_limits_label = 2131955407;
    public static int timelimits_custom_override_confirmation_dialog_description = 2131955408;
    public static int timelimits_custom_override_confirmation_dialog_title = 2131955409;
    public static int timelimits_days = 2131955410;
    public static int timelimits_desc_disabled = 2131955411;
    public static int timelimits_description = 2131955412;
    public static int timelimits_dialog_changes_confirm_cancel = 2131955413;
    public static int timelimits_dialog_changes_confirm_continue = 2131955414;
    public static int timelimits_dialog_changes_confirm_message = 2131955415;
    public static int timelimits_dialog_changes_confirm_title = 2131955416;
    public static int timelimits_edit_weekend_days = 2131955417;
    public static int timelimits_empty_category_note = 2131955418;
    public static int timelimits_expandable_item_content_description = 2131955419;
    /**
     * The value jumps here from 2131955419 to 2131955427. Identifiers in that range belong to
     * resources not listed in this class. Never derive an identifier by adding an offset to
     * another field.
     */
    public static int timelimits_ignored = 2131955427;
    public static int timelimits_list_filter_hint = 2131955428;
    public static int timelimits_manage_content_header_text = 2131955429;
    public static int timelimits_manage_content_websites_text = 2131955430;
    public static int timelimits_overall_limits = 2131955431;
    public static int timelimits_overall_override_confirmation_dialog_description = 2131955432;
    public static int timelimits_parent_category_limit = 2131955433;
    public static int timelimits_remove_weekend = 2131955434;
    public static int timelimits_save = 2131955435;
    public static int timelimits_section_categories = 2131955436;
    public static int timelimits_section_platforms = 2131955437;
    public static int timelimits_sendfeedback = 2131955438;
    public static int timelimits_set_now = 2131955439;
    public static int timelimits_set_user_limit = 2131955440;
    public static int timelimits_skip_dialog_description = 2131955441;
    public static int timelimits_skip_setting = 2131955442;
    public static int timelimits_switch = 2131955443;
    public static int timelimits_tab_weekdays = 2131955444;
    public static int timelimits_tab_weekend = 2131955445;
    public static int timelimits_time_by_reward_only = 2131955446;
    /**
     * The hour, hours, hours-and-minutes and minutes fields are separate identifiers. Choosing
     * which one to show for a given duration is the caller's job. No field here picks a form by
     * count.
     */
    public static int timelimits_time_hour = 2131955447;
    public static int timelimits_time_hours = 2131955448;
    public static int timelimits_time_hours_mins = 2131955449;
    public static int timelimits_time_mins = 2131955450;
    public static int timelimits_time_no_limit = 2131955451;
    public static int timelimits_time_no_rewards = 2131955452;
    public static int timelimits_title = 2131955453;
    public static int timelimits_title_disabled = 2131955454;
    public static int timelimits_toggle_text = 2131955455;
    public static int timelimits_toolbar_action = 2131955456;
    public static int timelimits_toolbar_title = 2131955457;
    public static int timelimits_total_time_limit = 2131955458;
    public static int timelimits_user_daily_time_limit_message = 2131955459;
    public static int timelimits_weekday_limits = 2131955460;
    public static int timelimits_weekend_days = 2131955461;
    public static int timelimits_weekend_description = 2131955462;
    public static int timelimits_weekend_limits = 2131955463;
    public static int timelimits_weekend_title = 2131955464;
    /**
     * today and usage_today are distinct identifiers, and so are yesterday and usage_yesterday.
     * Swapping one for the other still resolves to a valid resource, but the text may differ.
     */
    public static int today = 2131955466;
    public static int toolbar_title = 2131955467;
    public static int tooltip_add_device_button = 2131955468;
    public static int tooltip_add_device_description = 2131955469;
    public static int tooltip_add_device_description_feature_phone_only_admin = 2131955470;
    public static int tooltip_add_device_description_feature_phone_only_child = 2131955471;
    public static int tooltip_add_device_family_description = 2131955472;
    public static int tooltip_add_family_button = 2131955473;
    public static int tooltip_add_family_description = 2131955474;
    public static int tooltip_add_family_title = 2131955475;
    /**
     * The value skips from 2131955475 to 2131955477, so one identifier in between is not exposed
     * here.
     */
    public static int tooltip_invite_family_description = 2131955477;
    public static int tooltip_owner_admin_edit_details = 2131955478;
    public static int tooltip_owner_admin_edit_details_action = 2131955479;
    public static int tooltip_parental_controls_off_description = 2131955480;
    public static int tooltip_parental_controls_on_description = 2131955481;
    public static int trip_date = 2131955482;
    public static int trip_detail_accelerations = 2131955483;
    public static int trip_detail_brakes = 2131955484;
    public static int trip_detail_collision = 2131955485;
    public static int trip_detail_collision_substring = 2131955486;
    public static int trip_detail_end = 2131955487;
    public static int trip_detail_event_duration = 2131955488;
    /**
     * The help description parts (1a, 1b, 1c, 2a, 2b, 3) are separate resources. Any ordering or
     * joining of them is done by the code that reads these fields.
     */
    public static int trip_detail_help_description_1a = 2131955489;
    public static int trip_detail_help_description_1b = 2131955490;
    public static int trip_detail_help_description_1c = 2131955491;
    public static int trip_detail_help_description_2a = 2131955492;
    public static int trip_detail_help_description_2b = 2131955493;
    public static int trip_detail_help_description_3 = 2131955494;
    public static int trip_detail_help_title = 2131955495;
    public static int trip_detail_help_toolbar_title = 2131955496;
    public static int trip_detail_over_speed = 2131955497;
    public static int trip_detail_phone = 2131955498;
    public static int trip_detail_ranking_family = 2131955499;
    public static int trip_detail_ranking_only_driver_description = 2131955500;
    public static int trip_detail_ranking_only_driver_details = 2131955501;
    public static int trip_detail_ranking_only_driver_title = 2131955502;
    public static int trip_detail_ranking_score_button = 2131955503;
    public static int trip_detail_ranking_title = 2131955504;
    public static int trip_detail_score = 2131955505;
    public static int trip_detail_speed = 2131955506;
    public static int trip_detail_start = 2131955507;
    public static int trip_detail_toolbar = 2131955508;
    public static int trip_detail_turns = 2131955509;
    public static int trip_distance = 2131955510;
    public static int trip_distance_driving = 2131955511;
    public static int trip_distance_driving_passenger = 2131955512;
    public static int trip_driver = 2131955513;
    public static int trip_high_speed_value = 2131955514;
    public static int trip_history = 2131955515;
    public static int trip_occupant_role = 2131955516;
    public static int trip_occupant_role_cancel_button = 2131955517;
    public static int trip_occupant_role_change_button = 2131955518;
    public static int trip_occupant_role_snack_bar_action = 2131955519;
    public static int trip_occupant_role_snack_bar_description = 2131955520;
    public static int trip_passenger = 2131955521;
    public static int trip_score = 2131955522;
    public static int trip_score_passenger = 2131955523;
    public static int trip_score_see_all = 2131955524;
    public static int trip_statistics_accelerations = 2131955525;
    public static int trip_statistics_brakes = 2131955526;
    public static int trip_statistics_over_speed = 2131955527;
    public static int trip_statistics_phone = 2131955528;
    public static int trip_statistics_turns = 2131955529;
    public static int trips_score_dashboard_degraded_empty = 2131955530;
    public static int trips_score_dashboard_degraded_last_week_score = 2131955531;
    public static int trips_score_dashboard_degraded_passenger_only = 2131955532;
    public static int trips_score_dashboard_degraded_title = 2131955533;
    public static int trust_option_none = 2131955534;
    public static int trust_option_none_description = 2131955535;
    public static int trust_option_watchlist = 2131955536;
    public static int trust_option_watchlist_description = 2131955537;
    public static int trusted_contacts = 2131955538;
    public static int trusted_contacts_subtitle = 2131955539;
    public static int try_again = 2131955540;
    public static int turn_off = 2131955541;
    public static int turn_off_internet = 2131955542;
    public static int turn_on = 2131955543;
    public static int ucrop_crop = 2131955544;
    public static int ucrop_error_input_data_is_absent = 2131955545;
    public static int ucrop_label_edit_photo = 2131955546;
    public static int ucrop_label_original = 2131955547;
    public static int ucrop_menu_crop = 2131955548;
    public static int ucrop_mutate_exception_hint = 2131955549;
    public static int ucrop_rotate = 2131955550;
    public static int ucrop_scale = 2131955551;
    public static int uncounted_messages_dialog_subtitle = 2131955552;
    public static int uncounted_messages_dialog_title = 2131955553;
    /**
     * The value skips from 2131955553 to 2131955556, so upgrade_price_plan_popup_add_feature_phone
     * does not directly follow the uncounted messages entries.
     */
    public static int upgrade_price_plan_popup_add_feature_phone = 2131955556;
    public static int upgrade_price_plan_popup_add_safe_zone = 2131955557;
    public static int upgrade_price_plan_popup_device_group = 2131955558;
    public static int upgrade_price_plan_popup_device_group_title = 2131955559;
    public static int upgrade_price_plan_popup_invite = 2131955560;
    public static int upgrade_price_plan_popup_parental_controls = 2131955561;
    public static int upgrade_price_plan_popup_safepath_content_description = 2131955562;
    public static int upgrade_price_plan_popup_title = 2131955563;
    public static int upgrade_price_plan_popup_upgrade_button = 2131955564;
    public static int upselling_button = 2131955565;
    public static int upselling_description = 2131955566;
    public static int upselling_title_no_location_services = 2131955567;
    public static int upselling_title_no_parental_controls = 2131955568;
    public static int upselling_title_no_phone_security = 2131955569;
    public static int upselling_toolbar_title = 2131955570;
    public static int usage_access_guide_step_four = 2131955571;
    public static int usage_access_guide_step_one = 2131955572;
    public static int usage_access_guide_step_three = 2131955573;
    public static int usage_access_guide_step_two = 2131955574;
    public static int usage_access_guide_subtitle = 2131955575;
    public static int usage_access_guide_title = 2131955576;
    public static int usage_add_to_apps = 2131955577;
    public static int usage_allowed = 2131955578;
    public static int usage_block_add_header_text = 2131955579;
    public static int usage_block_button_text = 2131955580;
    public static int usage_block_header_subtitle = 2131955581;
    public static int usage_block_header_text = 2131955582;
    public static int usage_block_number_header = 2131955583;
    public static int usage_block_title = 2131955584;
    public static int usage_child_banner_action = 2131955585;
    public static int usage_child_banner_description = 2131955586;
    public static int usage_child_banner_title = 2131955587;
    public static int usage_dashboard_degraded_description = 2131955588;
    public static int usage_dashboard_degraded_title = 2131955589;
    public static int usage_dashboard_total_label = 2131955590;
    public static int usage_dialog_allowed_title = 2131955591;
    public static int usage_dialog_app_allowed_description = 2131955592;
    public static int usage_dialog_app_not_allowed_description = 2131955593;
    public static int usage_dialog_app_unmanaged_description = 2131955594;
    public static int usage_dialog_clear_time_limit_continue = 2131955595;
    public static int usage_dialog_clear_time_limit_not_allowed_description = 2131955596;
    public static int usage_dialog_clear_time_limit_title = 2131955597;
    public static int usage_dialog_clear_time_limit_unmanaged_description = 2131955598;
    public static int usage_dialog_not_allowed_title = 2131955599;
    public static int usage_dialog_time_limit_description = 2131955600;
    public static int usage_dialog_time_limit_title = 2131955601;
    public static int usage_dialog_unmanaged_title = 2131955602;
    public static int usage_dialog_website_allowed_description = 2131955603;
    public static int usage_dialog_website_clear_time_limit_not_allowed_description = 2131955604;
    public static int usage_dialog_website_clear_time_limit_unmanaged_description = 2131955605;
    public static int usage_dialog_website_not_allowed_description = 2131955606;
    public static int usage_dialog_website_unmanaged_description = 2131955607;
    public static int usage_faq_text_1a = 2131955608;
    public static int usage_faq_text_1b = 2131955609;
    public static int usage_faq_text_1c = 2131955610;
    public static int usage_faq_text_2a = 2131955611;
    public static int usage_faq_text_2b = 2131955612;
    /**
     * There is no usage_faq_text_2c field. The value jumps from 2131955612 to 2131955614, so code
     * must not build names or identifiers by pattern from the other FAQ fields.
     */
    public static int usage_faq_text_3 = 2131955614;
    public static int usage_faq_text_4 = 2131955615;
    public static int usage_faq_title = 2131955616;
    public static int usage_faq_title_2 = 2131955617;
    public static int usage_faq_title_3 = 2131955618;
    public static int usage_faq_title_4 = 2131955619;
    public static int usage_max_number_block_subtitle = 2131955620;
    public static int usage_max_number_block_title = 2131955621;
    public static int usage_max_number_trusted_subtitle = 2131955622;
    public static int usage_max_number_trusted_title = 2131955623;
    public static int usage_more_info_blocked_contacts_body_four = 2131955624;
    public static int usage_more_info_blocked_contacts_body_one = 2131955625;
    public static int usage_more_info_blocked_contacts_body_three = 2131955626;
    public static int usage_more_info_blocked_contacts_body_two = 2131955627;
    public static int usage_more_info_blocked_contacts_header_four = 2131955628;
    public static int usage_more_info_blocked_contacts_header_one = 2131955629;
    public static int usage_more_info_blocked_contacts_header_three = 2131955630;
    public static int usage_more_info_blocked_contacts_header_two = 2131955631;
    public static int usage_more_info_trusted_contacts_body_one = 2131955632;
    public static int usage_more_info_trusted_contacts_body_two = 2131955633;
    public static int usage_more_info_trusted_contacts_header_one = 2131955634;
    public static int usage_more_info_trusted_contacts_header_two = 2131955635;
    public static int usage_network_error_body = 2131955636;
    public static int usage_network_error_call = 2131955637;
    public static int usage_network_error_text = 2131955638;
    public static int usage_no_data = 2131955639;
    public static int usage_not_allowed = 2131955640;
    public static int usage_number_exists_blocked = 2131955641;
    public static int usage_number_exists_on_blocked_list = 2131955642;
    public static int usage_number_exists_on_blocked_list_body = 2131955643;
    public static int usage_number_exists_on_trust_list = 2131955644;
    public static int usage_number_exists_on_trust_list_body = 2131955645;
    public static int usage_number_exists_trusted = 2131955646;
    public static int usage_number_generic_error = 2131955647;
    public static int usage_number_in_account_error = 2131955648;
    public static int usage_number_in_account_error_desc = 2131955649;
    public static int usage_open_contacts_content_description = 2131955650;
    public static int usage_over_max_input_size_error = 2131955651;
    public static int usage_permission_description = 2131955652;
    public static int usage_permission_dialog_description = 2131955653;
    public static int usage_permission_first_step = 2131955654;
    public static int usage_permission_negative_button = 2131955655;
    public static int usage_permission_positive_button = 2131955656;
    public static int usage_permission_second_step = 2131955657;
    public static int usage_permission_third_step = 2131955658;
    public static int usage_permission_title = 2131955659;
    public static int usage_remove_blocked_contact = 2131955660;
    public static int usage_remove_blocked_contact_subtitle = 2131955661;
    public static int usage_remove_trusted_contact = 2131955662;
    public static int usage_remove_trusted_contact_subtitle = 2131955663;
    public static int usage_summary_normal = 2131955664;
    public static int usage_summary_normal_no_usage = 2131955665;
    public static int usage_summary_specific_day = 2131955666;
    public static int usage_summary_specific_day_no_usage = 2131955667;
    public static int usage_tab_day = 2131955668;
    public static int usage_tab_month = 2131955669;
    public static int usage_tab_week = 2131955670;
    public static int usage_this_month = 2131955671;
    public static int usage_this_week = 2131955672;
    /**
     * Each of the hours and minutes forms has a _bold variant with its own identifier. Both must
     * be kept in step with the resource table independently.
     */
    public static int usage_time_hour = 2131955673;
    public static int usage_time_hours = 2131955674;
    public static int usage_time_hours_bold = 2131955675;
    public static int usage_time_hours_mins = 2131955676;
    public static int usage_time_hours_mins_bold = 2131955677;
    public static int usage_time_limit = 2131955678;
    public static int usage_time_mins = 2131955679;
    public static int usage_time_mins_bold = 2131955680;
    public static int usage_title = 2131955681;
    public static int usage_today = 2131955682;
    public static int usage_toolbar_history_usage = 2131955683;
    public static int usage_trusted_add_header_text = 2131955684;
    public static int usage_trusted_button_text = 2131955685;
    public static int usage_trusted_header_subtitle = 2131955686;
    public static int usage_trusted_header_text = 2131955687;
    public static int usage_trusted_number_header = 2131955688;
    public static int usage_trusted_title = 2131955689;
    public static int usage_unmanaged = 2131955690;
    public static int usage_visit_website = 2131955691;
    public static int usage_yesterday = 2131955692;
    /**
     * The name used_today_sufix is kept exactly as written, because the field name is how callers
     * refer to it. The value also skips from 2131955692 to 2131955695 here.
     */
    public static int used_today_sufix = 2131955695;
    public static int user_agent = 2131955696;
    /**
     * The value skips from 2131955696 to 2131955701 before the username_password_provision group
     * starts.
     */
    public static int username_password_provision_add_device_message = 2131955701;
    public static int username_password_provision_add_device_message_avatar = 2131955702;
    public static int username_password_provision_auth_error_title = 2131955703;
    public static int username_password_provision_empty_list = 2131955704;
    public static int username_password_provision_empty_list_description = 2131955705;
    public static int username_password_provision_enter_account_credentials = 2131955706;
    public static int username_password_provision_hint_password = 2131955707;
    public static int username_password_provision_hint_username = 2131955708;
    public static int username_password_provision_manage_account = 2131955709;
    public static int username_password_provision_next_button = 2131955710;
    public static int username_password_provision_pairing_error_title = 2131955711;
    public static int username_password_provision_pick_an_account = 2131955712;
    public static int username_password_provision_register_description = 2131955713;
    public static int username_password_provision_register_link = 2131955714;
    public static int username_password_provision_result_message = 2131955715;
    public static int username_password_provision_result_message_wait = 2131955716;
    public static int username_password_provision_shop_description = 2131955717;
    public static int username_password_provision_shop_link = 2131955718;
    public static int username_password_provision_use_another_account = 2131955719;
    public static int v7_preference_off = 2131955720;
    public static int v7_preference_on = 2131955721;
    public static int validate_invalid_email = 2131955722;
    public static int validate_invalid_email_invalid_title = 2131955723;
    public static int validate_invalid_phone_number = 2131955724;
    public static int validate_invalid_phone_number_invalid_title = 2131955725;
    public static int validate_missing_alias = 2131955726;
    public static int validate_missing_avatar = 2131955727;
    public static int validate_missing_email = 2131955728;
    public static int validate_missing_phone_number = 2131955729;
    public static int vehicle_nickname_base = 2131955730;
    /**
     * The value skips from 2131955730 to 2131955732, so one identifier in between is not listed.
     */
    public static int view_activity_button = 2131955732;
    public static int view_empty = 2131955733;
    public static int view_error = 2131955734;
    public static int view_family_hub_call_and_text = 2131955735;
    public static int view_family_hub_call_and_text_content_description = 2131955736;
    public static int view_family_hub_check_in = 2131955737;
    public static int view_family_hub_check_in_content_description = 2131955738;
    public static int view_family_hub_close_bottom_menu_content_description = 2131955739;
    /**
     * The value skips from 2131955739 to 2131955742 inside the view_family_hub group. The group's
     * identifiers are not a continuous block.
     */
    public static int view_family_hub_dialog_turn_off_internet_description = 2131955742;
    public static int view_family_hub_dialog_turn_off_internet_title = 2131955743;
    public static int view_family_hub_hb_disabled = 2131955744;
    public static int view_family_hub_hb_offline = 2131955745;
    public static int view_family_hub_internet_is_off = 2131955746;
    public static int view_family_hub_internet_off = 2131955747;
    public static int view_family_hub_internet_off_content_description = 2131955748;
    public static int view_family_hub_internet_on = 2131955749;
    public static int view_family_hub_internet_on_content_description = 2131955750;
    public static int view_family_hub_invite_family = 2131955751;
    public static int view_family_hub_invite_family_content_description = 2131955752;
    public static int view_family_hub_open_bottom_menu_content_description = 2131955753;
    public static int view_family_hub_profile_content_description = 2131955754;
    public static int view_family_hub_profile_family_alert_description = 2131955755;
    public static int view_family_hub_safety_areas = 2131955756;
    public static int view_family_hub_safety_areas_content_description = 2131955757;
    public static int view_family_hub_turn_off_internet_no_managed_devices_description = 2131955758;
    public static int view_family_hub_turn_off_internet_no_managed_devices_title = 2131955759;
    public static int view_family_hub_turn_on_internet = 2131955760;
    public static int view_loading = 2131955761;
    public static int voice_message_duration = 2131955762;
    public static int voice_message_max_length_reached = 2131955763;
    public static int voice_message_notification_title = 2131955764;
    public static int voice_message_record_error = 2131955765;
    public static int voice_message_recording_info_footer = 2131955766;
    public static int vpn_channel_description = 2131955767;
    /**
     * vpn_channel_id is a string resource like the rest. Whatever reads it gets the string stored
     * under this identifier, not the int itself.
     */
    public static int vpn_channel_id = 2131955768;
    public static int vpn_channel_name = 2131955769;
    public static int vpn_delay_snackbar = 2131955770;
    public static int vpn_library_name = 2131955771;
    public static int vpn_setup_description = 2131955772;
    public static int vpn_setup_dialog_message = 2131955773;
    public static int vpn_setup_dialog_title = 2131955774;
    public static int vpn_setup_install_button = 2131955775;
    /**
     * The value skips from 2131955775 to 2131955778 within the vpn_setup group.
     */
    public static int vpn_setup_retry_description = 2131955778;
    public static int vpn_setup_retry_title = 2131955779;
    public static int vpn_setup_skip = 2131955780;
    public static int vpn_setup_title = 2131955781;
    public static int wearable_main_activity_degraded_text = 2131955782;
    public static int wearable_main_activity_loading_text = 2131955783;
    public static int wearable_main_activity_waiting_text = 2131955784;
    public static int wearable_welcome_activity_degraded = 2131955785;
    public static int web_app_direct_pair_action_bar_title = 2131955786;
    /**
     * Weekday fields are in alphabetical order (friday before monday), not calendar order. Code
     * that needs calendar order must arrange them itself rather than rely on field or value order.
     * Each day has a separate content-description identifier.
     */
    public static int weekday_friday = 2131955787;
    public static int weekday_friday_content_description = 2131955788;
    public static int weekday_monday = 2131955789;
    public static int weekday_monday_content_description = 2131955790;
    public static int weekday_saturday = 2131955791;
    public static int weekday_saturday_content_description = 2131955792;
    public static int weekday_sunday = 2131955793;
    public static int weekday_sunday_content_description = 2131955794;
    public static int weekday_thursday = 2131955795;
    public static int weekday_thursday_content_description = 2131955796;
    public static int weekday_tuesday = 2131955797;
    public static int weekday_tuesday_content_description = 2131955798;
    public static int weekday_wednesday = 2131955799;
    public static int weekday_wednesday_content_description = 2131955800;
    /**
     * welcome_feature_text_1 to 3 are consecutive, but welcome_get_started, welcome_join_family
     * and welcome_title each follow after a gap.
     */
    public static int welcome_feature_text_1 = 2131955802;
    public static int welcome_feature_text_2 = 2131955803;
    public static int welcome_feature_text_3 = 2131955804;
    public static int welcome_get_started = 2131955806;
    public static int welcome_join_family = 2131955808;
    public static int welcome_title = 2131955811;
    /**
     * yes and yesterday sit well past welcome_title (2131955811). Identifiers between them are not
     * exposed by this class.
     */
    public static int yes = 2131955837;
    public static int yesterday = 2131955839;
}
