package com.dallenia.safepath.family.shared;

/**
 * Holds Android string resource IDs as plain static ints, and the abstract modifier keeps it from
 * being instantiated. The fields are not final, so they are not compile-time constants. The Java
 * compiler reads them at run time rather than inlining the numbers into callers, so a changed
 * value here reaches every caller without recompiling it. The same openness means any code can
 * overwrite a field, and later readers in the process will see the new value.
 */
public abstract class StringResourceIds {
    /**
     * Each value has to match the ID that the app's resource table gives the string of the same
     * name. If a number here drifts from that table, the lookup loads a different string or fails
     * to find one. The numbers rise with the alphabetical order of the names, but they are not
     * contiguous. For example, 2131954498 is followed by 2131954501. Never compute one ID from
     * another by adding an offset.
     */
    public static int profile_devices_help_toolbar_title = 2131954474;
    public static int profile_devices_how_to_fix_button = 2131954477;
    public static int profile_devices_learn_more = 2131954478;
    public static int profile_devices_learn_more_button = 2131954479;
    public static int profile_devices_location_settings_description = 2131954480;
    public static int profile_devices_location_settings_description_adult = 2131954481;
    public static int profile_devices_location_settings_title = 2131954482;
    public static int profile_devices_location_settings_title_adult = 2131954483;
    public static int profile_devices_low_battery_and_power_save_description = 2131954484;
    public static int profile_devices_low_battery_and_power_save_title = 2131954485;
    public static int profile_devices_low_battery_call_description = 2131954486;
    public static int profile_devices_low_battery_description = 2131954487;
    public static int profile_devices_low_battery_title = 2131954488;
    public static int profile_devices_unknown_devices_dialog_description_1 = 2131954489;
    public static int profile_devices_unknown_devices_dialog_description_2 = 2131954490;
    public static int profile_devices_unknown_devices_dialog_learn_more = 2131954491;
    public static int profile_devices_unknown_devices_dialog_title = 2131954492;
    public static int profile_devices_usage_access_permission_description = 2131954493;
    public static int profile_devices_usage_access_permission_title = 2131954494;
    public static int profile_devices_vpn_disabled_description = 2131954495;
    public static int profile_devices_vpn_disabled_title = 2131954496;
    public static int profile_edit_reward_time_limit_profile_desc = 2131954497;
    public static int profile_helper_profile_compound_name = 2131954498;
    public static int profile_reward_bed_time_no_bedtime = 2131954501;
    public static int profile_reward_bed_time_no_reward = 2131954502;
    public static int profile_reward_bed_time_title = 2131954503;
    public static int profile_reward_bedtime_header = 2131954504;
    public static int profile_reward_bedtime_tonight = 2131954505;
    public static int profile_reward_edit_title = 2131954506;
    public static int profile_reward_extend_time_limit_user_section_header = 2131954507;
    public static int profile_reward_late_bedtime_desc = 2131954508;
    public static int profile_reward_off_time_desc = 2131954509;
    public static int profile_reward_off_time_header = 2131954510;
    public static int profile_reward_off_time_section_header = 2131954511;
    public static int profile_reward_off_time_title = 2131954512;
    public static int profile_reward_time_limit_confirm_txt = 2131954513;
    public static int profile_reward_time_limit_no_reward = 2131954514;
    public static int profile_reward_time_limit_profile_desc = 2131954515;
    public static int profile_reward_time_limit_send_button = 2131954516;
    public static int profile_reward_time_limit_title = 2131954517;
    public static int profile_reward_time_limit_user_section_header = 2131954518;
    public static int profile_reward_time_limit_user_total_label = 2131954519;
    public static int profile_settings_admin_type_name = 2131954520;
    public static int profile_settings_adult_profile_remove_dialog_description = 2131954521;
    public static int profile_settings_automatic_type_name = 2131954522;
    public static int profile_settings_change_profile_type_admin_alert_message = 2131954523;
    public static int profile_settings_change_profile_type_alert_title = 2131954524;
    public static int profile_settings_change_profile_type_single_admin_alert_message = 2131954525;
    public static int profile_settings_change_profile_type_single_admin_alert_title = 2131954526;
    public static int profile_settings_change_profile_type_viewer_alert_message = 2131954527;
    public static int profile_settings_child_or_teen_dashboard_description = 2131954528;
    public static int profile_settings_child_or_teen_dashboard_section = 2131954529;
    public static int profile_settings_child_or_teen_dashboard_switch_text = 2131954530;
    public static int profile_settings_child_profile_remove_dialog_description = 2131954531;
    public static int profile_settings_child_profile_remove_dialog_description_no_parental_controls = 2131954532;
    public static int profile_settings_child_type_name = 2131954533;
    public static int profile_settings_clear_content_description = 2131954534;
    public static int profile_settings_collect_trips_and_drive_score_information = 2131954535;
    public static int profile_settings_collision_notification = 2131954536;
    public static int profile_settings_daily_email_subtitle = 2131954537;
    public static int profile_settings_daily_email_title = 2131954538;
    public static int profile_settings_default_role = 2131954539;
    public static int profile_settings_drive_section = 2131954540;
    public static int profile_settings_driver_type_name = 2131954541;
    public static int profile_settings_edit_profile_content_description = 2131954542;
    public static int profile_settings_email_management = 2131954543;
    public static int profile_settings_email_management_frequency = 2131954544;
    public static int profile_settings_email_management_title = 2131954545;
    public static int profile_settings_home_type_name = 2131954546;
    public static int profile_settings_main_section = 2131954547;
    public static int profile_settings_monitoring_hours_section = 2131954548;
    public static int profile_settings_monitoring_night_hours = 2131954549;
    public static int profile_settings_monitoring_school_hours = 2131954550;
    public static int profile_settings_passenger_type_name = 2131954551;
    public static int profile_settings_profile_management_section = 2131954552;
    public static int profile_settings_profile_name = 2131954553;
    public static int profile_settings_profile_type = 2131954554;
    public static int profile_settings_receive_own_push_notifications = 2131954555;
    public static int profile_settings_receive_push_notifications_from_other = 2131954556;
    public static int profile_settings_receive_push_notifications_night_hours = 2131954557;
    public static int profile_settings_receive_push_notifications_school_hours = 2131954558;
    public static int profile_settings_remove_dialog_title = 2131954559;
    public static int profile_settings_remove_profile = 2131954560;
    public static int profile_settings_remove_profile_toast_message = 2131954561;
    public static int profile_settings_share_my_location_switch_description = 2131954562;
    public static int profile_settings_thing_type_name = 2131954563;
    public static int profile_settings_toolbar_title = 2131954564;
    public static int profile_settings_trip_end_notification = 2131954565;
    public static int profile_settings_unmanaged_type_name = 2131954566;
    public static int profile_settings_viewer_type_name = 2131954567;
    public static int profile_settings_weekly_email_subtitle = 2131954568;
    public static int profile_settings_weekly_email_title = 2131954569;
    /**
     * Callers read these three like any other entry here, as int keys to be resolved through the
     * app's resources.
     */
    public static int protection_channel_description = 2131954571;
    public static int protection_channel_id = 2131954572;
    public static int protection_channel_name = 2131954573;
    public static int push_notification_setting_needs_attention = 2131954585;
    public static int push_notification_setting_new_admin = 2131954586;
    public static int push_notification_setting_new_device = 2131954587;
    public static int push_notification_setting_offline = 2131954588;
    public static int push_notification_setting_removed = 2131954589;
    public static int push_notification_setting_time_limit_reached = 2131954590;
    public static int push_notification_settings_title = 2131954591;
    public static int push_settings_home_base_needs_attention_switch_text = 2131954595;
    public static int push_settings_home_base_offline_switch_text = 2131954596;
    public static int push_settings_home_base_removed_switch_text = 2131954597;
    public static int push_settings_new_admin_app_setup_switch_text = 2131954598;
    public static int push_settings_new_device_on_network_switch_text = 2131954599;
    public static int push_settings_time_limit_reached_switch_text = 2131954600;
    public static int quest_add_quest_description_hint = 2131954613;
    public static int quest_add_quest_reward_description_hint = 2131954614;
    public static int quest_edit_quest = 2131954615;
    public static int quest_starts_counts_label = 2131954616;
    public static int quests_add_quest = 2131954617;
    public static int quests_award_stars_header = 2131954618;
    public static int quests_award_stars_info = 2131954619;
    public static int quests_completed_header = 2131954620;
    public static int quests_no_quests_message = 2131954621;
    public static int quests_ongoing_header = 2131954622;
    public static int quests_quest_completion_date_placeholder = 2131954623;
    public static int quests_quest_description_hint = 2131954624;
    public static int quests_quest_description_placeholder = 2131954625;
    public static int quests_quests_title = 2131954626;
    public static int quests_reward = 2131954627;
    public static int quests_reward_description_hint = 2131954628;
    public static int quests_reward_description_placeholder = 2131954629;
    public static int quests_reward_quest = 2131954630;
    public static int quiet_mode_add = 2131954631;
    public static int quiet_mode_limit_reached = 2131954632;
    public static int quiet_mode_too_many_reminders_message = 2131954633;
    public static int quiet_modes_empty_message = 2131954634;
    public static int quiet_modes_ends = 2131954635;
    public static int quiet_modes_insert_a_name = 2131954636;
    public static int quiet_modes_occurs_every = 2131954637;
    public static int quiet_modes_period_time_name = 2131954638;
    public static int quiet_modes_save = 2131954639;
    public static int quiet_modes_starts = 2131954640;
    public static int quiet_modes_toolbar = 2131954641;
    public static int quiet_modes_toolbar_add_quiet_mode = 2131954642;
    public static int quiet_modes_toolbar_edit_quiet_mode = 2131954643;
    /**
     * Same rule as above: the gap from 2131954643 to 2131954644 is one, but other neighbours skip
     * numbers, so keep each pairing of name and value exactly as listed.
     */
    public static int range_end = 2131954644;
    public static int range_max_label = 2131954645;
    public static int range_min_label = 2131954646;
    public static int range_start = 2131954647;
    public static int rate_full = 2131954648;
    public static int rating_booster_subtitle = 2131954649;
    public static int rating_booster_title = 2131954650;
    public static int real_time_tracker_description = 2131954651;
    public static int real_time_tracking = 2131954652;
    public static int realtime_tracking_footer_description = 2131954653;
    public static int recent_trip = 2131954654;
    public static int recent_trip_passenger = 2131954655;
    public static int register_ask_number_confirm_close = 2131954656;
    public static int register_ask_number_continue_button = 2131954657;
    public static int register_ask_number_error_duplicate_number = 2131954658;
    public static int register_ask_number_error_invalid_number = 2131954659;
    public static int register_ask_number_subtitle = 2131954660;
    public static int register_ask_number_title = 2131954661;
    public static int register_confirm_number_continue_button = 2131954662;
    public static int register_confirm_number_error_duplicate_number = 2131954663;
    public static int register_confirm_number_error_invalid_confirmation_code = 2131954664;
    public static int register_confirm_number_resend_sms = 2131954667;
    public static int register_confirm_number_resend_sms_button = 2131954668;
    public static int register_confirm_number_resent_sms_success = 2131954669;
    public static int register_confirm_number_subtitle = 2131954670;
    public static int register_confirm_number_title = 2131954671;
    public static int register_user_clear_email_button = 2131954672;
    public static int register_user_continue_button = 2131954676;
    public static int register_user_create_family_account = 2131954677;
    public static int register_user_create_family_account_description = 2131954678;
    public static int register_user_create_sign_up = 2131954679;
    public static int register_user_error_conflict = 2131954680;
    public static int register_user_error_invalid_number = 2131954681;
    public static int register_user_family_name = 2131954682;
    public static int register_user_title = 2131954686;
    public static int register_user_toolbar_title = 2131954687;
    public static int reminder_importance_label = 2131954688;
    public static int reminder_last_month_occurrence = 2131954689;
    public static int reminders_add_reminder = 2131954690;
    public static int reminders_date_in_the_past_error = 2131954691;
    public static int reminders_does_not_repeat = 2131954692;
    public static int reminders_edit_reminder = 2131954693;
    public static int reminders_every_day = 2131954694;
    public static int reminders_every_month = 2131954695;
    public static int reminders_every_week = 2131954696;
    public static int reminders_every_year = 2131954697;
    public static int reminders_importance = 2131954698;
    public static int reminders_importance_high = 2131954699;
    public static int reminders_importance_low = 2131954700;
    public static int reminders_importance_medium = 2131954701;
    public static int reminders_importance_urgent = 2131954702;
    public static int reminders_insert_a_name = 2131954703;
    public static int reminders_no_reminders_message = 2131954704;
    public static int reminders_note = 2131954705;
    public static int reminders_reminder_manager = 2131954706;
    public static int reminders_repeats = 2131954707;
    public static int reminders_save = 2131954708;
    public static int reminders_too_many_reminders_message = 2131954709;
    public static int remove = 2131954710;
    /**
     * This entry is an int resource key like the rest, even though its name reads like a setting.
     * Whatever setting it names comes only from the string the key resolves to.
     */
    public static int retrofit_logging_level_default = 2131954715;
    public static int retry = 2131954716;
    public static int reward_delete_dialog_title = 2131954719;
    public static int reward_deleted = 2131954720;
    public static int reward_edited = 2131954721;
    public static int reward_ignore_dialog_message = 2131954722;
    public static int reward_save_change_Save = 2131954723;
    public static int reward_save_change_dont_Save = 2131954724;
    public static int rewards_dashboard_bedtime_time = 2131954725;
    public static int rewards_dashboard_degraded_description = 2131954726;
    public static int rewards_dashboard_degraded_title = 2131954727;
    public static int rewards_dashboard_extended_time_limit = 2131954728;
    public static int rewards_dashboard_extended_time_limit_platform = 2131954729;
    public static int rewards_dashboard_extended_time_limit_total = 2131954730;
    public static int rewards_dashboard_late_bedtime = 2131954731;
    public static int rewards_dashboard_no_bedtime = 2131954732;
    public static int rewards_dashboard_offtime_disabled = 2131954733;
    public static int rewards_dashboard_offtime_item = 2131954734;
    public static int rewards_description_text_view = 2131954735;
    public static int rewards_description_text_view_empty = 2131954736;
    public static int rewards_disable_off_time_button_text = 2131954737;
    public static int rewards_edit_existing_rewards_button_text = 2131954738;
    public static int rewards_extend_time_limit_button_text = 2131954739;
    /**
     * These ids rise one at a time, 2131954740 through 2131954747, but that run of eight ends at
     * 4b. The titles resume at 2131954750, so nothing allows looping over them by index past the
     * run shown.
     */
    public static int rewards_faq_text_1a = 2131954740;
    public static int rewards_faq_text_1b = 2131954741;
    public static int rewards_faq_text_2a = 2131954742;
    public static int rewards_faq_text_2b = 2131954743;
    public static int rewards_faq_text_3a = 2131954744;
    public static int rewards_faq_text_3b = 2131954745;
    public static int rewards_faq_text_4a = 2131954746;
    public static int rewards_faq_text_4b = 2131954747;
    public static int rewards_faq_title = 2131954750;
    public static int rewards_faq_title_2 = 2131954751;
    public static int rewards_faq_title_3 = 2131954752;
    public static int rewards_faq_title_4 = 2131954753;
    public static int rewards_late_bedtime_button = 2131954756;
    public static int rewards_no_time_limit_button_text = 2131954757;
    public static int rewards_title_text_view = 2131954758;
    public static int rewards_updated = 2131954759;
    public static int ring_dialog_button = 2131954760;
    public static int ring_dialog_ringing_android_description = 2131954761;
    public static int ring_dialog_ringing_ios_description = 2131954762;
    public static int ring_dialog_title_connecting = 2131954763;
    public static int ring_dialog_title_ringing = 2131954764;
    public static int ring_dialog_title_wait = 2131954765;
    public static int ring_dialog_wait_description = 2131954766;
    public static int safezone_family_members_get_notified = 2131954775;
    public static int safezone_help_description_1 = 2131954776;
    public static int safezone_help_description_2 = 2131954777;
    public static int safezone_help_description_3 = 2131954778;
    public static int safezone_help_header_1 = 2131954779;
    public static int safezone_help_header_2 = 2131954780;
    public static int safezone_help_header_3 = 2131954781;
    public static int safezone_help_toolbar = 2131954782;
    /**
     * These three default names sit at consecutive values, 2131954783 to 2131954785. Referring to
     * each by its field keeps callers correct if the numbering changes.
     */
    public static int safezone_management_name_default_1 = 2131954783;
    public static int safezone_management_name_default_2 = 2131954784;
    public static int safezone_management_name_default_3 = 2131954785;
    public static int safezone_profile_arrive = 2131954790;
    public static int safezone_profile_leave = 2131954791;
    public static int safezone_snack_bar_messsage = 2131954792;
    public static int safezones_area_name_content_description = 2131954793;
    public static int safezones_create_area_button = 2131954794;
    public static int safezones_create_button = 2131954795;
    public static int safezones_edit_area = 2131954797;
    public static int safezones_family_members_toolbar_title = 2131954798;
    public static int safezones_no_areas_degraded_body = 2131954799;
    public static int safezones_no_device_degraded = 2131954800;
    public static int safezones_notification_content_description = 2131954801;
    public static int safezones_save_button = 2131954803;
    public static int safezones_toolbar_title = 2131954804;
    public static int save = 2131954805;
    public static int save_changes_back_message = 2131954806;
    public static int save_changes_title = 2131954807;
    public static int scan_qr_code_description = 2131954812;
    public static int scan_qr_code_dialog_description = 2131954813;
    public static int scan_qr_code_explanation = 2131954814;
    public static int scan_qr_code_fifth_step = 2131954815;
    public static int scan_qr_code_first_step = 2131954816;
    public static int scan_qr_code_fourth_step = 2131954817;
    public static int scan_qr_code_second_step = 2131954818;
    public static int scan_qr_code_third_step = 2131954819;
    public static int scan_qr_code_title = 2131954820;
    public static int scheduled_alerts_assigned_for = 2131954821;
    public static int scheduled_alerts_create_alert_alert_cnt = 2131954822;
    public static int scheduled_alerts_create_alert_name = 2131954823;
    public static int scheduled_alerts_create_alert_toolbar_title = 2131954824;
    public static int scheduled_alerts_create_button = 2131954825;
    public static int scheduled_alerts_create_scheduled_alert_button = 2131954826;
    public static int scheduled_alerts_days = 2131954827;
    public static int scheduled_alerts_delete_alert_dialog_message = 2131954828;
    public static int scheduled_alerts_delete_alert_dialog_title = 2131954829;
    public static int scheduled_alerts_delete_button = 2131954830;
    public static int scheduled_alerts_edit_alert_toolbar_title = 2131954831;
    public static int scheduled_alerts_error_days_message = 2131954832;
    public static int scheduled_alerts_error_days_title = 2131954833;
    public static int scheduled_alerts_error_duplicated_name_message = 2131954834;
    public static int scheduled_alerts_error_family_members_message = 2131954835;
    public static int scheduled_alerts_error_family_members_title = 2131954836;
    public static int scheduled_alerts_error_limit_message = 2131954837;
    public static int scheduled_alerts_error_limit_title = 2131954838;
    public static int scheduled_alerts_error_missing_fields_message = 2131954839;
    public static int scheduled_alerts_error_missing_fields_title = 2131954840;
    public static int scheduled_alerts_error_overlap_message = 2131954841;
    public static int scheduled_alerts_error_overlap_one_message = 2131954842;
    public static int scheduled_alerts_error_overlap_title = 2131954843;
    public static int scheduled_alerts_error_overlap_two_message = 2131954844;
    public static int scheduled_alerts_every = 2131954845;
    public static int scheduled_alerts_family_members = 2131954846;
    public static int scheduled_alerts_family_members_all = 2131954847;
    public static int scheduled_alerts_family_members_assign_alert_for = 2131954848;
    public static int scheduled_alerts_family_members_assign_alert_for_title = 2131954849;
    public static int scheduled_alerts_family_members_none = 2131954850;
    /**
     * The help entries jump from 2131954850 to 2131954856. Indexing from the family_members block
     * into this one by arithmetic would land on numbers not listed here.
     */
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
    public static int screen_device_passcode_toolbar_header_description_with_screen_time = 2131954888;
    public static int screen_device_passcode_toolbar_header_title = 2131954889;
    public static int screen_device_passcode_toolbar_title = 2131954890;
    public static int screen_otp_body_email = 2131954891;
    public static int screen_otp_body_phone_number = 2131954892;
    public static int screen_otp_button_title = 2131954893;
    public static int screen_otp_button_title_resend = 2131954894;
    public static int screen_otp_message_resend_email = 2131954895;
    public static int screen_otp_message_resend_phone_number = 2131954896;
    public static int screen_otp_text_field_helper = 2131954897;
    public static int screen_otp_text_field_helper_error = 2131954898;
    public static int screen_otp_text_field_placeholder = 2131954899;
    public static int screen_otp_title = 2131954900;
    public static int screen_subscription_button = 2131954901;
    public static int screen_subscription_cancel_button = 2131954902;
    public static int screen_subscription_cancel_dialog_description = 2131954903;
    public static int screen_subscription_cancel_dialog_title = 2131954904;
    public static int screen_subscription_cancellation_body = 2131954905;
    public static int screen_subscription_cancellation_button = 2131954906;
    public static int screen_subscription_cancellation_title = 2131954907;
    public static int screen_subscription_error_dialog_description = 2131954908;
    public static int screen_subscription_error_dialog_title = 2131954909;
    public static int screen_subscription_header_description = 2131954910;
    public static int screen_subscription_header_title = 2131954911;
    public static int screen_subscription_header_title_trial = 2131954912;
    public static int screen_subscription_list_header = 2131954913;
    public static int screen_subscription_monthly = 2131954914;
    public static int screen_subscription_price = 2131954915;
}
