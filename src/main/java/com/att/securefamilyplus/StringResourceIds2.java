package com.att.securefamilyplus;

/*
 * String resource identifiers for activities, API paths and user-facing text.
 */
public abstract class StringResourceIds2 {
	/**
	 * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, entry
	 * index. 2131951616 is 0x7F130000, which is package 0x7F, type 0x13 and entry 0. Every field
	 * in this class shares the 0x7F13 prefix, so they all point into the same resource type table.
	 */
	public static int API_PATH = 2131951616;
	/**
	 * The entry index is the low 16 bits of the ID. Here 2131951617 - 2131951616 = 1, which is
	 * entry 1. Changing a value to one outside the 0x7F13xxxx range would make it point into a
	 * different resource type, or at nothing.
	 */
	public static int AUTH_API_PATH = 2131951617;
	public static int AboutActivity = 2131951618;
	public static int AccessibilityService = 2131951619;
	public static int AccessibilitySetupActivity = 2131951620;
	/**
	 * IDs in this class are increasing but not contiguous. This one is 2131951622, while the field
	 * above is 2131951620. Code must never compute an ID by adding an offset to a neighbouring
	 * field, because the value in between has no field here.
	 */
	public static int AccountNotPrimaryErrorActivity = 2131951622;
	public static int AccountSettingsActivity = 2131951623;
	public static int AddMemberProfileActivity = 2131951627;
	public static int AddMemberProfileUpsellingFlow = 2131951628;
	public static int AdditionalInfoFlow = 2131951629;
	/**
	 * Fields are ordered by value, and that matches their name order: upper-case names sort before
	 * lower-case ones. New entries should keep this ascending order so that a range check, or a
	 * scan by value, finds them in sequence.
	 */
	public static int BASE_URL = 2131951634;
	/**
	 * The gap from 2131951634 to 2131951646 is twelve entries. An ID in that span is not named in
	 * this class and resolves to something this class does not describe.
	 */
	public static int ChildEducationActivity = 2131951646;
	public static int CreateAccountCricketAskNumberActivity = 2131951655;
	public static int CreateChildProfileActivity = 2131951656;
	public static int CreateOrJoinAccountActivity = 2131951657;
	public static int DebugActivity = 2131951663;
	public static int DeviceAdminReceiver = 2131951666;
	public static int DeviceDetailsActivity = 2131951667;
	public static int DeviceDetailsHelpActivity = 2131951668;
	public static int DoubleChooserActivity = 2131951671;
	public static int EditProfileRewardTimeLimitActivity = 2131951675;
	public static int ExpiredAccountActivity = 2131951677;
	public static int InternetUsageActivity = 2131951718;
	public static int InviteSmartphoneActivityUpsellingFlow = 2131951721;
	public static int JoinInviteActivity = 2131951723;
	public static int LegalDocumentActivity = 2131951725;
	public static int OffTimeDetailsActivity = 2131951740;
	public static int OffTimesActivity = 2131951741;
	public static int OwnProfileActivity = 2131951742;
	public static int ParentViewerTermsAndConditionsActivity = 2131951744;
	public static int ParentalConsentActivity = 2131951745;
	public static int ParentalConsentDeclinedActivity = 2131951746;
	public static int ParentalConsentMoreInfoActivity = 2131951748;
	public static int ParentalConsentRequiredActivity = 2131951749;
	public static int PresentationActivity = 2131951753;
	public static int PricePlanData = 2131951754;
	public static int PrivacyStatementActivity = 2131951755;
	public static int PrivilegeChooserActivity = 2131951756;
	public static int PrivilegeEditActivity = 2131951757;
	public static int ProfileDevicesHelpActivity = 2131951760;
	public static int ProfileRewardTimeLimitActivity = 2131951761;
	public static int RewardsActivity = 2131951764;
	public static int SafeZonesActivity = 2131951768;
	public static int ScheduledAlertsActivity = 2131951770;
	public static int SecuritySettingsActivity = 2131951774;
	public static int SetUpDeviceActivity = 2131951778;
	public static int SmartPhoneOrFeaturePhoneActivity = 2131951781;
	public static int TamperedPermissionsActivity = 2131951786;
	public static int TimeLimitsHelpActivity = 2131951788;
	public static int VpnSetupActivity = 2131951795;
	public static int WebViewActivity = 2131951796;
	public static int WelcomeActivity = 2131951797;
	public static int WhatIsNewActivity = 2131951798;
	/**
	 * Lower-case names start here. The upper-case block above ends at 2131951798, and this field
	 * is 2131951826, a gap of 28 entries.
	 */
	public static int about_activity_copyright_description = 2131951826;
	public static int about_activity_faq = 2131951827;
	public static int about_activity_libraries = 2131951828;
	public static int about_activity_privacy_options_content_description = 2131951829;
	public static int about_activity_privacy_policy = 2131951830;
	public static int about_activity_rate_us = 2131951831;
	public static int about_activity_signature = 2131951832;
	public static int about_activity_terms_and_conditions = 2131951833;
	public static int about_activity_terms_and_service = 2131951834;
	public static int about_activity_toolbar_title = 2131951835;
	public static int about_activity_your_privacy_choices = 2131951836;
	public static int about_att_secure_family = 2131951837;
	public static int about_att_secure_family_companion = 2131951838;
	public static int about_safepath_content_description = 2131951839;
	public static int about_smith_micro_content_description = 2131951840;
	public static int about_version = 2131951842;
	public static int accessibility_child_banner_description = 2131951845;
	public static int accessibility_child_banner_title = 2131951846;
	public static int accessibility_dialog_body = 2131951847;
	public static int accessibility_explanation_body = 2131951850;
	/**
	 * The step fields are listed alphabetically by spelled-out number: five, four, one, three.
	 * Their order here is not the order the steps are shown in. Callers that present steps must
	 * order them explicitly, not by field position or ID.
	 */
	public static int accessibility_explanation_step_five = 2131951851;
	public static int accessibility_explanation_step_four = 2131951852;
	public static int accessibility_explanation_step_one = 2131951853;
	public static int accessibility_explanation_step_three = 2131951854;
	public static int accessibility_feature_uninstall = 2131951862;
	public static int accessibility_service_description = 2131951873;
	public static int accessibility_setup_body_1 = 2131951874;
	public static int accessibility_setup_dialog_button_negative = 2131951877;
	public static int accessibility_setup_dialog_button_positive = 2131951878;
	public static int accessibility_setup_dialog_description = 2131951879;
	public static int accessibility_setup_dialog_description_1 = 2131951880;
	public static int accessibility_setup_dialog_description_2 = 2131951881;
	public static int accessibility_setup_dialog_description_3 = 2131951882;
	public static int accessibility_setup_dialog_description_4 = 2131951883;
	public static int accessibility_setup_dialog_description_5 = 2131951884;
	public static int accessibility_setup_dialog_title = 2131951885;
	public static int accessibility_setup_explanation = 2131951886;
	/**
	 * The same alphabetical rule applies to the info_* and number_* groups. The sequence four,
	 * one, three, two reflects the spelling of the names, not a display sequence.
	 */
	public static int accessibility_setup_info_four = 2131951887;
	public static int accessibility_setup_info_one = 2131951888;
	public static int accessibility_setup_info_three = 2131951889;
	public static int accessibility_setup_info_two = 2131951890;
	public static int accessibility_setup_number_four = 2131951891;
	public static int accessibility_setup_number_one = 2131951892;
	public static int accessibility_setup_number_three = 2131951893;
	public static int accessibility_setup_number_two = 2131951894;
	public static int accessibility_setup_open_settings = 2131951895;
	public static int accessibility_setup_skip_dialog_description = 2131951896;
	public static int accessibility_setup_skip_dialog_title = 2131951897;
	public static int accessibility_setup_title = 2131951898;
	public static int account_access_help_contact_body_agnostic = 2131951899;
	public static int account_access_help_contact_body_att_cricket = 2131951900;
	public static int account_access_help_contact_heading = 2131951901;
	public static int account_access_help_dial_link_text_agnostic = 2131951902;
	public static int account_access_help_dial_link_text_att_cricket = 2131951903;
	public static int account_access_help_faq_link_text = 2131951904;
	public static int account_access_help_guides_link_text = 2131951905;
	public static int account_access_help_support_heading = 2131951906;
	public static int account_access_help_title = 2131951907;
	public static int account_access_help_visit_help_body = 2131951908;
	public static int account_expired_postpaid_body = 2131951909;
	public static int account_expired_postpaid_button = 2131951910;
	/**
	 * The ID points to a default phone number text, not the number itself. Code needing the number
	 * must resolve it through the platform resources, for example Resources.getString with this
	 * ID.
	 */
	public static int account_expired_postpaid_default_customer_service_number = 2131951911;
	public static int account_expired_postpaid_title = 2131951912;
	public static int account_expired_prepaid_body = 2131951913;
	/**
	 * This ID is separate from the prepaid body above it. Callers that build the full message
	 * combine the two strings at run time.
	 */
	public static int account_expired_prepaid_body_date_part = 2131951914;
	public static int account_expired_prepaid_button = 2131951915;
	public static int account_expired_prepaid_title = 2131951916;
	public static int account_invalid_password = 2131951917;
	public static int account_not_primary_description1_content = 2131951918;
	public static int account_not_primary_description1_subtitle = 2131951919;
	public static int account_not_primary_description2_content = 2131951920;
	public static int account_not_primary_description2_subtitle = 2131951921;
	public static int account_not_primary_description_bullet = 2131951922;
	public static int account_not_primary_error_ok_button = 2131951923;
	public static int account_not_primary_error_title = 2131951924;
	public static int account_password = 2131951925;
	public static int account_password_mismatch = 2131951926;
	public static int account_same_password = 2131951927;
	public static int account_settings_account_section = 2131951928;
	public static int account_settings_auth_download_information_continue = 2131951929;
	public static int account_settings_auth_download_information_description = 2131951930;
	public static int account_settings_auth_download_information_title = 2131951931;
	public static int account_settings_change_password = 2131951932;
	public static int account_settings_change_password_header = 2131951933;
	public static int account_settings_deactivate_account_continue = 2131951934;
	public static int account_settings_deactivate_account_deactivate = 2131951936;
	public static int account_settings_deactivate_account_description = 2131951937;
	public static int account_settings_deactivate_account_dialog_message = 2131951938;
	public static int account_settings_deactivate_account_dialog_title = 2131951939;
	public static int account_settings_deactivate_account_password_screen_description = 2131951940;
	public static int account_settings_deactivate_account_sent = 2131951941;
	public static int account_settings_deactivate_account_title = 2131951942;
	public static int account_settings_delete_dialog_message = 2131951944;
	public static int account_settings_delete_dialog_title = 2131951945;
	public static int account_settings_delete_error_dialog_message = 2131951946;
	public static int account_settings_delete_error_dialog_title = 2131951947;
	public static int account_settings_delete_location_data_delete = 2131951948;
	public static int account_settings_delete_location_data_deleted = 2131951949;
	public static int account_settings_delete_location_data_description = 2131951950;
	public static int account_settings_delete_location_data_title = 2131951951;
	public static int account_settings_delete_location_error_authentication = 2131951952;
	public static int account_settings_delete_location_error_authentication_title = 2131951953;
	public static int account_settings_delete_location_forgot_password = 2131951954;
	public static int account_settings_download_information_description = 2131951957;
	public static int account_settings_download_information_download = 2131951958;
	public static int account_settings_download_information_download_complete = 2131951959;
	public static int account_settings_download_information_title = 2131951962;
	public static int account_settings_general_section = 2131951964;
	public static int account_settings_hb_are_you_sure = 2131951965;
	public static int account_settings_hb_disable = 2131951966;
	public static int account_settings_hb_disable_confirmation = 2131951967;
	public static int account_settings_hb_enable = 2131951968;
	public static int account_settings_hb_enable_description = 2131951969;
	public static int account_settings_hb_enable_title = 2131951970;
	public static int account_settings_hb_firmware_version = 2131951971;
	public static int account_settings_hb_pair_with_wifi = 2131951972;
	public static int account_settings_hb_paired_wifi = 2131951973;
	public static int account_settings_hb_reboot = 2131951974;
	public static int account_settings_hb_reboot_error_message = 2131951975;
	public static int account_settings_hb_reboot_error_title = 2131951976;
	public static int account_settings_hb_reboot_title = 2131951977;
	public static int account_settings_hb_remove = 2131951978;
	public static int account_settings_hb_section_title = 2131951979;
	public static int account_settings_hb_update_wifi = 2131951980;
	public static int account_settings_privacy = 2131951984;
	public static int account_settings_privacy_deactivate_family_account = 2131951988;
	public static int account_settings_privacy_delete_location_data = 2131951989;
	public static int account_settings_privacy_download_personal_information = 2131951990;
	public static int account_settings_privacy_policy = 2131951991;
	public static int account_settings_privacy_toolbar_title = 2131951992;
	public static int account_settings_push_notifications = 2131951993;
	public static int account_settings_security = 2131951996;
	public static int account_settings_toolbar_title = 2131951998;
	/**
	 * The jump from 2131951998 to 2131952013 leaves fifteen entries that have no field in this
	 * class.
	 */
	public static int account_subscription = 2131952013;
	public static int account_subscription_toolbar_title = 2131952014;
	public static int activity_activity_recognition_settings_permission_button = 2131952017;
	public static int activity_activity_recognition_settings_permission_description = 2131952018;
	public static int activity_activity_recognition_settings_permission_first = 2131952019;
	public static int activity_activity_recognition_settings_permission_fourth = 2131952020;
	public static int activity_activity_recognition_settings_permission_second = 2131952021;
	public static int activity_activity_recognition_settings_permission_third = 2131952022;
	public static int activity_activity_recognition_settings_permission_title = 2131952023;
	public static int activity_direction_from = 2131952024;
	public static int activity_direction_to = 2131952025;
	public static int activity_duration = 2131952026;
	public static int activity_duration_missed = 2131952027;
	public static int activity_name = 2131952028;
	public static int activity_name_new = 2131952029;
	public static int activity_name_new_experimental = 2131952030;
	public static int activity_recognition_permission_allow_now_button = 2131952031;
	public static int activity_recognition_permission_description = 2131952032;
	public static int activity_recognition_permission_set_later_button = 2131952033;
	public static int activity_recognition_permission_set_later_dialog_description = 2131952034;
	public static int activity_recognition_permission_set_later_dialog_title = 2131952035;
	public static int activity_recognition_permission_title = 2131952036;
	public static int activity_tab_call_content_title = 2131952037;
	public static int activity_tab_text_content_title = 2131952038;
	public static int add_approximate_location_device_fragment_dont_see_number = 2131952039;
	public static int add_approximate_location_device_fragment_header = 2131952040;
	public static int add_family_dialog_description = 2131952041;
	public static int add_family_dialog_primary_button = 2131952042;
	public static int add_family_dialog_secondary_button = 2131952043;
	public static int add_family_dialog_title = 2131952044;
	public static int add_member_profile_title = 2131952045;
	public static int add_new_off_time = 2131952046;
	/**
	 * The value moves from 2131952046 to 2131952052 here. The IDs in between have no field in this
	 * class.
	 */
	public static int alarms_add_alarm = 2131952052;
	public static int alarms_alarm_manager = 2131952053;
	public static int alarms_edit_alarm = 2131952054;
	public static int alarms_insert_a_name = 2131952055;
	public static int alarms_no_alarms_message = 2131952056;
	public static int alarms_occurs_every = 2131952057;
	public static int alarms_save = 2131952058;
	public static int alarms_set_time = 2131952059;
	public static int alarms_too_many_alarms_message = 2131952060;
	/**
	 * The gaps on either side of this ID, 2131952060 to 2131952063 and then to 2131952064, follow
	 * the same rule. Only the listed values are known to this class.
	 */
	public static int alert_view_nine_plus_messages = 2131952063;
	public static int alerts_channel_description = 2131952064;
	public static int alerts_channel_name = 2131952066;
	public static int all_trips_faq_text_1 = 2131952067;
	public static int all_trips_faq_text_2 = 2131952068;
	public static int all_trips_faq_text_3 = 2131952069;
	public static int all_trips_faq_text_4 = 2131952070;
	public static int all_trips_faq_text_5 = 2131952071;
	public static int all_trips_faq_text_6 = 2131952072;
	public static int all_trips_faq_text_7 = 2131952073;
	public static int all_trips_faq_title = 2131952074;
	/**
	 * Five app_name variants follow in consecutive IDs, 2131952081 to 2131952085. Each is a
	 * distinct resource, so choosing one over another is a change to user-visible text.
	 */
	public static int app_name = 2131952081;
	public static int app_name_admin = 2131952082;
	public static int app_name_child = 2131952083;
	public static int app_name_long = 2131952084;
	public static int app_name_resource = 2131952085;
	public static int app_type = 2131952086;
	public static int app_upgrade_required_button_text = 2131952087;
	public static int app_upgrade_required_new_version_message = 2131952088;
	public static int app_upgrade_required_new_version_title = 2131952089;
	public static int apptentive_submit_form_dialog_button = 2131952107;
	public static int apptentive_submit_form_dialog_desc = 2131952108;
	public static int apptentive_submit_form_dialog_title = 2131952109;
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
	public static int area_management_edit_area_title = 2131952122;
	public static int area_management_maximum_radius = 2131952123;
	public static int area_management_minimum_radius = 2131952124;
	public static int area_management_new_area_title = 2131952125;
	public static int area_management_no_location_found_for_address = 2131952127;
	public static int area_management_search_address_hint = 2131952128;
	public static int area_management_unique_area_name_error = 2131952129;
	public static int area_management_warning_bubble_maximum_radius = 2131952130;
	public static int area_management_warning_bubble_minimum_radius = 2131952131;
	public static int area_management_warning_maximum_radius = 2131952132;
	public static int area_management_warning_minimum_radius = 2131952133;
	public static int assign_devices_help_android_10_title = 2131952134;
	public static int assign_devices_help_description_1 = 2131952135;
	public static int assign_devices_help_description_2 = 2131952136;
	public static int assign_devices_help_description_3 = 2131952137;
	public static int assign_devices_help_description_4 = 2131952138;
	public static int assign_devices_help_device_distinction_title = 2131952139;
	public static int assign_devices_help_kid_app_title = 2131952140;
	public static int assign_devices_help_unsupported_devices_title = 2131952141;
	public static int att_cancel_secure_family = 2131952142;
	public static int att_secure_family_title = 2131952143;
	public static int att_secure_family_tm = 2131952144;
	/**
	 * The price and free-price strings are separate entries, 2131952145 and 2131952146. Callers
	 * pick one of them; the free case is not a price of zero formatted through the first.
	 */
	public static int att_subscription_price = 2131952145;
	public static int att_subscription_price_free = 2131952146;
	public static int authentication_dialog_message = 2131952147;
	public static int authentication_dialog_title = 2131952148;
	public static int auto_billed_google_play_account_description = 2131952149;
	public static int auto_billed_wireless_account_description = 2131952150;
	public static int auto_reset_activate_button = 2131952151;
	public static int auto_reset_do_not_show_again_button = 2131952152;
	public static int auto_reset_permission_description = 2131952154;
	public static int auto_reset_permission_title = 2131952155;
	public static int avatar_select_image = 2131952156;
	public static int avatars_select_avatar = 2131952157;
	public static int avatars_toolbar_title = 2131952158;
	public static int back_button_description = 2131952160;
	public static int background_location_permission_dialog_activate_later_button = 2131952161;
	public static int background_location_permission_dialog_activate_later_button_content_description = 2131952162;
	public static int background_location_permission_dialog_allow_now_button = 2131952163;
	public static int background_location_permission_dialog_description = 2131952164;
	public static int background_location_permission_dialog_row_1 = 2131952165;
	public static int background_location_permission_dialog_row_2 = 2131952166;
	public static int background_location_permission_dialog_row_3 = 2131952167;
	public static int background_location_permission_dialog_title = 2131952168;
	public static int background_precise_location_permission_dialog_title = 2131952169;
	public static int battery_permission_setup_change_now = 2131952171;
	public static int battery_permission_setup_description = 2131952172;
	public static int battery_permission_setup_skip = 2131952173;
	public static int battery_permission_setup_title = 2131952174;
	public static int battery_state_charge_complete = 2131952175;
	public static int battery_state_charging = 2131952176;
	public static int battery_state_damaged = 2131952177;
	public static int battery_state_low_battery = 2131952178;
	public static int battery_state_normal = 2131952179;
	public static int battery_state_not_installed = 2131952180;
	public static int battery_state_unknown = 2131952181;
	public static int bed_time_faq_num_list_3_intro = 2131952182;
	public static int bed_time_faq_num_list_4_intro = 2131952183;
	public static int bed_time_faq_num_list_5_intro = 2131952184;
	public static int bed_time_faq_text_1a = 2131952185;
	public static int bed_time_faq_text_2a = 2131952186;
	public static int bed_time_faq_title = 2131952187;
	public static int bed_time_faq_title_1 = 2131952188;
	public static int bed_time_faq_title_2 = 2131952189;
	public static int bed_time_faq_title_3 = 2131952190;
	public static int bed_time_faq_title_3_intro = 2131952191;
	public static int bed_time_faq_title_4 = 2131952192;
	/**
	 * The bedtime IDs jump from 2131952192 to 2131952231, a span of 39 entries with no field in
	 * this class.
	 */
	public static int bedtime_dashboard_active_description = 2131952231;
	public static int bedtime_dashboard_degraded_description = 2131952232;
	public static int bedtime_dashboard_degraded_title = 2131952233;
	public static int bedtime_dashboard_hours_label = 2131952234;
	public static int bedtime_dashboard_mins_label = 2131952235;
	public static int bedtime_dashboard_pending_description = 2131952236;
	public static int bedtime_dashboard_secs_label = 2131952237;
	public static int block_incoming_private_restricted_calls = 2131952242;
	public static int blocked_contacts = 2131952243;
	public static int by_reward_only_dialog_message = 2131952256;
	public static int by_reward_only_dialog_title = 2131952257;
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
	public static int call_history_no_calls = 2131952271;
	public static int call_history_title = 2131952272;
	public static int call_limits_help_question_1 = 2131952273;
	public static int call_limits_help_question_1a_description = 2131952274;
	public static int call_limits_help_question_1b_description = 2131952275;
	public static int call_limits_help_question_2_description = 2131952276;
	public static int call_limits_help_question_3 = 2131952277;
	public static int call_limits_help_question_3_description = 2131952278;
	public static int call_limits_help_title = 2131952279;
	public static int camera_denied_explanation_description = 2131952287;
	public static int camera_denied_explanation_title = 2131952288;
	public static int camera_denied_fragment_toolbar_title = 2131952289;
	/**
	 * The entry 2131952291 is a general-purpose label. Unlike most fields here, its name carries
	 * no screen prefix, so edits to its text reach every caller that uses it.
	 */
	public static int cancel = 2131952291;
	public static int cancel_account = 2131952292;
	public static int cancel_account_carrier_billed_description = 2131952293;
	public static int cancel_account_open_play_store = 2131952294;
	public static int cancel_account_play_store_billed_description = 2131952295;
	public static int cancel_family_account = 2131952297;
	public static int carrier_billing_cancel_confirmation = 2131952301;
	public static int carrier_billing_cancel_confirmation_message = 2131952302;
	public static int carrier_billing_cancel_confirmation_title = 2131952303;
	public static int center_map = 2131952304;
	public static int change_password_button = 2131952305;
	public static int change_password_change_success = 2131952306;
	public static int change_password_current_invalid_password = 2131952307;
	public static int change_password_short_password = 2131952308;
	public static int change_password_toolbar_title = 2131952309;
	public static int change_phone_number_fragment_toolbar_title = 2131952310;
	public static int change_phone_number_verification_fragment_button = 2131952311;
	public static int change_phone_number_verification_fragment_description = 2131952312;
	public static int change_phone_number_verification_fragment_description_link = 2131952313;
	public static int change_phone_number_verification_fragment_hint = 2131952314;
	public static int change_phone_number_verification_fragment_sent_toast = 2131952315;
	public static int change_phone_number_verification_fragment_success_toast = 2131952316;
	public static int change_phone_number_verification_fragment_title = 2131952317;
	/**
	 * This is the largest value in the class, 2131952318, which is 0x7F1302DE, entry index 734.
	 * The next name in sort order continues past this point in the type table, but not within this
	 * class.
	 */
	public static int change_phone_number_verification_fragment_toolbar_title = 2131952318;
}
