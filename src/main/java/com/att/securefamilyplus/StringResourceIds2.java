/*
 * Gives names to integer resource ids. Every member is a public static int field set from a
 * literal, and there are no methods or instance state. Code elsewhere reads a field by name, for
 * example StringResourceIds2.app_name, and gets back only the number. Fields are declared in runs
 * by screen or feature. Inside most runs the values climb with the name's character order, with
 * uppercase before lowercase and underscore before lowercase letters. The sequence has holes,
 * though, and a few fields are declared away from their numeric neighbours. No field is final, so
 * each is a single mutable slot shared by every reader and first assigned when the class
 * initialises.
 */
package com.att.securefamilyplus;

/*
 * String resource identifiers for activities, API paths and user-facing text.
 */
public abstract class StringResourceIds2 {
	/**
	 * The field is an int, so it can only be an identifier, never a path; the text it names is
	 * stored outside this class. Because the field is not final, javac does not treat it as a
	 * compile-time constant. It cannot appear as a case label in a switch, and any assignment to
	 * it anywhere changes what every later reader sees.
	 */
	public static int API_PATH = 2131951616;
	/**
	 * AUTH_API_PATH sits one above API_PATH (2131951616 to 2131951617). That adjacency comes only
	 * from these two literals. Nothing here guarantees that one id can be derived from another by
	 * adding an offset.
	 */
	public static int AUTH_API_PATH = 2131951617;
	/**
	 * The capitalised names form the first run. In character order an uppercase letter sorts
	 * before a lowercase one, so AboutActivity (2131951618) through WhatIsNewActivity (2131951798)
	 * all come before the first lowercase name, about_activity_copyright_description (2131951826).
	 * API_PATH still precedes AboutActivity because 'P' sorts before 'b'.
	 */
	public static int AboutActivity = 2131951618;
	public static int AccessibilityService = 2131951619;
	public static int AccessibilitySetupActivity = 2131951620;
	/**
	 * The value jumps from 2131951620 on the line above to 2131951622 here, and no field in this
	 * class holds 2131951621. Holes like this one occur throughout, so looping over a numeric
	 * range would also hit values that name no field.
	 */
	public static int AccountNotPrimaryErrorActivity = 2131951622;
	public static int AccountSettingsActivity = 2131951623;
	/**
	 * AddMemberProfileActivity is 2131951627 while the field above is 2131951623, so three values
	 * in between have no field here. Each id has to be read from its own named field.
	 */
	public static int AddMemberProfileActivity = 2131951627;
	public static int AddMemberProfileUpsellingFlow = 2131951628;
	public static int AdditionalInfoFlow = 2131951629;
	/**
	 * BASE_URL keeps the rising order of the capitalised run (2131951629 above, 2131951634 here,
	 * 2131951646 below). As with API_PATH, it holds only an int identifier, so moving to another
	 * server would mean editing the resource the id points to, not this number.
	 */
	public static int BASE_URL = 2131951634;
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
	 * The first lowercase name comes after a jump from 2131951798 to 2131951826. From here on,
	 * values follow the lowercase names in character order within each run.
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
	/**
	 * about_version is 2131951842 and the field above is 2131951840, which leaves one value
	 * without a field. Fields with neighbouring names do not always have neighbouring values.
	 */
	public static int about_version = 2131951842;
	public static int accessibility_child_banner_description = 2131951845;
	public static int accessibility_child_banner_title = 2131951846;
	public static int accessibility_dialog_body = 2131951847;
	public static int accessibility_explanation_body = 2131951850;
	/**
	 * The four step fields are ordered by the spelling of their suffix, not by step number: five
	 * 2131951851, four 2131951852, one 2131951853, three 2131951854. Code that shows the steps in
	 * order has to name each field. Adding to step_one's value would reach step_three, not the
	 * next step.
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
	/**
	 * Here the numeric suffixes _1 to _5 do match the value order, 2131951880 to 2131951884. That
	 * holds only because every suffix is a single digit; the ios_restriction_text run further down
	 * shows the order breaking once two-digit suffixes appear.
	 */
	public static int accessibility_setup_dialog_description_1 = 2131951880;
	public static int accessibility_setup_dialog_description_2 = 2131951881;
	public static int accessibility_setup_dialog_description_3 = 2131951882;
	public static int accessibility_setup_dialog_description_4 = 2131951883;
	public static int accessibility_setup_dialog_description_5 = 2131951884;
	public static int accessibility_setup_dialog_title = 2131951885;
	public static int accessibility_setup_explanation = 2131951886;
	/**
	 * As with the explanation steps, the info and number fields are sorted by their word suffix:
	 * four 2131951887, one 2131951888, three 2131951889, two 2131951890. Their values do not
	 * follow the numbered order.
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
	/**
	 * The _agnostic and _att_cricket variants are separate fields with separate ids (2131951899
	 * and 2131951900). This class holds both and makes no choice between them; any selection is
	 * made by whatever reads them.
	 */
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
	 * The name mentions a service number, but the field is an int resource id, not a phone number.
	 * Changing the number a user sees means changing the resource, not this literal.
	 */
	public static int account_expired_postpaid_default_customer_service_number = 2131951911;
	public static int account_expired_postpaid_title = 2131951912;
	public static int account_expired_prepaid_body = 2131951913;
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
	/**
	 * The deactivate fields are not contiguous: continue is 2131951934 and deactivate is
	 * 2131951936. Only the field names, not arithmetic on the values, link the fields of one
	 * dialog.
	 */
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
	/**
	 * After the delete-location fields end at 2131951954, download_information_description starts
	 * at 2131951957, so two values between them have no field.
	 */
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
	 * account_subscription (2131952013) follows account_settings_toolbar_title (2131951998), a
	 * jump of fifteen. Alphabetical neighbours in this class can still be far apart in value.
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
	 * The alarms_ run starts at 2131952052 after add_new_off_time at 2131952046. Within the run,
	 * values rise one by one through to alarms_too_many_alarms_message at 2131952060.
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
	public static int alert_view_nine_plus_messages = 2131952063;
	public static int alerts_channel_description = 2131952064;
	/**
	 * alerts_channel_name is 2131952066, two above its description at 2131952064. Most *_channel
	 * description and name pairs here have that spacing. The service_status pair near the end is
	 * adjacent instead (2131955042, 2131955043), so no fixed offset links a description to its
	 * name.
	 */
	public static int alerts_channel_name = 2131952066;
	/**
	 * The seven FAQ text fields take consecutive values 2131952067 to 2131952073, and the title
	 * comes last at 2131952074 because "title" sorts after "text".
	 */
	public static int all_trips_faq_text_1 = 2131952067;
	public static int all_trips_faq_text_2 = 2131952068;
	public static int all_trips_faq_text_3 = 2131952069;
	public static int all_trips_faq_text_4 = 2131952070;
	public static int all_trips_faq_text_5 = 2131952071;
	public static int all_trips_faq_text_6 = 2131952072;
	public static int all_trips_faq_text_7 = 2131952073;
	public static int all_trips_faq_title = 2131952074;
	/**
	 * app_name (2131952081) comes before app_name_admin (2131952082) because a shorter name that
	 * is a prefix of a longer one sorts first. The same rule places create_off_time_delete before
	 * create_off_time_delete_message.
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
	/**
	 * The maximum and minimum radius fields are ids of text, not radius values. The limits that
	 * the text describes are not stored in this class.
	 */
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
	/**
	 * The seven battery states run alphabetically, from charge_complete 2131952175 to unknown
	 * 2131952181. Turning a state code into one of these ids needs an explicit mapping, since the
	 * values follow the spelling of the names, not any state order.
	 */
	public static int battery_state_charge_complete = 2131952175;
	public static int battery_state_charging = 2131952176;
	public static int battery_state_damaged = 2131952177;
	public static int battery_state_low_battery = 2131952178;
	public static int battery_state_normal = 2131952179;
	public static int battery_state_not_installed = 2131952180;
	public static int battery_state_unknown = 2131952181;
	/**
	 * Both the bed_time_ and bedtime_ prefixes exist. bed_time_ sorts first because '_' comes
	 * before 't', so bed_time_faq_title_4 is 2131952192 and bedtime_dashboard_active_description
	 * is 2131952231, with 38 values between them that have no field.
	 */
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
	public static int bedtime_dashboard_active_description = 2131952231;
	public static int bedtime_dashboard_degraded_description = 2131952232;
	public static int bedtime_dashboard_degraded_title = 2131952233;
	/**
	 * The dashboard labels interleave with descriptions in character order: hours 2131952234, mins
	 * 2131952235, pending_description 2131952236, secs 2131952237. The three unit labels are not
	 * contiguous.
	 */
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
	/**
	 * This run has question_1, question_1a_description, question_1b_description,
	 * question_2_description and question_3, but no field named call_limits_help_question_2. The
	 * class does hold a field named limits_help_question_2 further down.
	 */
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
	 * Short names such as cancel, close, delete, dismiss, ok, save, skip, yes and no carry no
	 * screen prefix, so they sit in the sorted order among the screen groups. cancel at 2131952291
	 * sits between the camera_ and cancel_account fields.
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
	 * This is the last field of the first run. The next field,
	 * change_price_plan_bottom_description, continues one value higher at 2131952319.
	 */
	public static int change_phone_number_verification_fragment_toolbar_title = 2131952318;

    // String resource ID constants for the change price plan, check-in, child dashboard, classification type,
    // collision, contact, content filter, crash, off time and profile creation screens.
    public static int change_price_plan_bottom_description = 2131952319;
    public static int change_price_plan_button_description = 2131952320;
    public static int change_price_plan_learn_more_description = 2131952321;
    public static int change_price_plan_toolbar_title = 2131952322;
    public static int change_price_plan_top_description = 2131952323;
    public static int change_price_plan_top_title = 2131952324;
    public static int change_profile_phone_number_fragment_button = 2131952325;
    public static int change_profile_phone_number_fragment_description = 2131952326;
    /**
     * check_in_button (2131952330) follows change_profile_phone_number_fragment_description
     * (2131952326), so three values between them have no field here.
     */
    public static int check_in_button = 2131952330;
    public static int check_in_getting_location_text = 2131952331;
    public static int check_in_invalid_data = 2131952332;
    public static int check_in_successfully_sent = 2131952333;
    public static int check_in_tell_your_family = 2131952334;
    public static int check_in_toolbar_title = 2131952335;
    public static int check_in_unknown_location = 2131952336;
    public static int child_dashboard_check_in = 2131952338;
    public static int child_dashboard_family_alert = 2131952341;
    /**
     * The three filter levels sort as high 2131952343, low 2131952344, medium 2131952345.
     * Comparing these ids does not give an order of strictness; the level order must come from
     * elsewhere.
     */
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
     * This classification_type_ run is the densest in the class: 99 fields with 99 consecutive
     * values, from alarm at 2131952385 to wifi_extender at 2131952483. Even here the order is
     * alphabetical by type name, so a type code cannot be turned into an id by offset.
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
    /**
     * close (2131952487) follows classification_type_wifi_extender (2131952483), which leaves
     * three values after the classification run without a field.
     */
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
     * The name mirrors a library setting, but the field holds the resource id of that entry, not
     * the mapping file id itself.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952506;
    public static int coming_soon_popup_description = 2131952507;
    public static int coming_soon_popup_title = 2131952508;
    /**
     * The compound_graph_view_ fields start at 2131952527 after coming_soon_popup_title at
     * 2131952508. This class has no fields for the values in between.
     */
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
    /**
     * The limit that this message reports is not stored in this class. The field only picks the
     * text shown when the contact list is over it.
     */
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
    /**
     * The first description has no suffix and the next four are _2 to _5, taking 2131952580 to
     * 2131952584. Code that builds a numbered series must name the plain field for the first
     * entry.
     */
    public static int content_filters_app_and_websites_description_text = 2131952580;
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
    /**
     * Three parallel sets describe filtering choices: filtering_option_ (allowed, blocked,
     * ignored, show_all), option_ (allow, block, ignore) and state_ (allowed, blocked, ignored,
     * off, on). Each is a distinct id, so pick the set that matches the place where the text
     * appears.
     */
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
    /**
     * The help fields leave regular holes: 1_body 2131952647, 1_title 2131952648, then 2_body_list
     * 2131952650, 3_body_list 2131952653 and 5_body_list 2131952658. The values 2131952649,
     * 2131952652 and 2131952657 have no field in this class.
     */
    public static int content_filters_help_1_body = 2131952647;
    public static int content_filters_help_1_title = 2131952648;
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
    public static int content_filters_help_7_button = 2131952663;
    public static int content_filters_help_title = 2131952665;
    public static int content_filters_ignored_dialog_action_1 = 2131952666;
    public static int content_filters_ignored_dialog_action_2 = 2131952667;
    public static int content_filters_ignored_dialog_message = 2131952668;
    public static int content_filters_ignored_dialog_title = 2131952669;
    /**
     * Each level name is followed directly by its description, for example high 2131952670 and
     * high_description_text 2131952671. Level and description ids therefore alternate, and the
     * levels again sort high, low, medium, off.
     */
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
    /**
     * Duplicated entries, bad format and over-limit each have their own message id. The checks
     * that decide which one applies are not in this class.
     */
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
    /**
     * country_code_popup_cancel is 2131952720, four above the last content_filters field at
     * 2131952716. This class holds nothing for the values in between.
     */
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
    /**
     * create_off_time_ comes after crash_ because 'a' sorts before 'e' in the third letter.
     * crash_dialog_title is 2131952731 and create_off_time_clear_content_description is
     * 2131952733, leaving one value without a field.
     */
    public static int create_off_time_clear_content_description = 2131952733;
    public static int create_off_time_days = 2131952734;
    public static int create_off_time_delete = 2131952735;
    public static int create_off_time_delete_message = 2131952736;
    public static int create_off_time_delete_title = 2131952737;
    public static int create_off_time_end = 2131952738;
    public static int create_off_time_hint = 2131952739;
    /**
     * The overlap message for bedtime and the plain overlap message are separate ids (2131952740,
     * 2131952741) that share one title at 2131952742.
     */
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

    /*
     * Holds the integer ids of string resources as public static fields, grouped by screen or feature,
     * with each group opening with a comment. The class is abstract and has only static members, so it
     * is never instantiated and is used only as StringResourceIds2.name.
     */
    //create_profile
    public static int create_profile_child_button = 2131952763;
    /**
     * The create_profile_ run continues without a break: create_profile_child_birthday_optional is
     * 2131952762 and create_profile_child_button is 2131952763, even though a comment block sits
     * between the two declarations.
     */
    public static int create_profile_child_info_link = 2131952764;
    public static int create_profile_child_input_place_holder = 2131952765;
    /**
     * The level descriptions sort high, low, medium, taking 2131952766 to 2131952768, the same
     * alphabetical pattern as the dashboard filter levels.
     */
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
     * The crop_ fields begin at 2131952780 after create_profile_viewer_title at 2131952778.
     */
    public static int crop_error = 2131952780;
    public static int crop_toolbar_title = 2131952781;

    public static int custom_hours_title = 2131952783;

    //data_limits_help
    public static int data_limits_help_question_1 = 2131952785;
    /**
     * This run also has question_2_description but no data_limits_help_question_2 heading field.
     * The class has no field of that full name.
     */
    public static int data_limits_help_question_1_description = 2131952786;
    public static int data_limits_help_question_2_description = 2131952787;
    public static int data_limits_help_question_3 = 2131952788;
    public static int data_limits_help_question_3_description = 2131952789;
    public static int data_limits_help_title = 2131952790;

    public static int date_time_preposition = 2131952791;

    public static int day_activity_section = 2131952793;

    //day of week
    public static int day_of_week_short_abbreviation_friday = 2131952794;
    /**
     * The days are sorted by name, not by weekday: friday 2131952794, monday 2131952795, saturday
     * 2131952796, sunday 2131952797, thursday 2131952798, tuesday 2131952799, wednesday
     * 2131952800. Mapping a day number to an id needs an explicit table; base plus index would
     * give Friday for a week starting on Monday.
     */
    public static int day_of_week_short_abbreviation_monday = 2131952795;
    public static int day_of_week_short_abbreviation_saturday = 2131952796;
    public static int day_of_week_short_abbreviation_sunday = 2131952797;
    public static int day_of_week_short_abbreviation_thursday = 2131952798;
    public static int day_of_week_short_abbreviation_tuesday = 2131952799;
    public static int day_of_week_short_abbreviation_wednesday = 2131952800;
    /**
     * The three-letter set sits seven above the short set for every day shown, so friday goes from
     * 2131952794 to 2131952801. That spacing comes only from these literals, and no rule in the
     * code keeps it.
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

    /**
     * default_device_toolbar is 2131952815, directly after default_device_title at 2131952814. It
     * is separated from the group above only by a blank line and still follows the same ordering.
     */
    public static int default_device_toolbar = 2131952815;

    public static int default_invite_sms_sender_name = 2131952818;

    public static int default_time_restriction_name = 2131952821;

    /**
     * The field is an int resource id. The client id string it names is stored elsewhere, not in
     * this literal.
     */
    public static int default_web_client_id = 2131952822;

    public static int delete = 2131952823;

    public static int delete_device_dialog_content = 2131952824;

    /**
     * detail_contact_title is 2131952828 and delete_device_dialog_content is 2131952824, so three
     * values between them have no field.
     */
    public static int detail_contact_title = 2131952828;
    /**
     * detail_trust_none and detail_trust_watchlist are different ids from trust_option_none and
     * trust_option_watchlist near the end of the class, even though the names share words.
     */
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
    /**
     * arrived_zone and arrived_zone_name are adjacent (2131952840, 2131952841), then battery jumps
     * to 2131952843. No field holds 2131952842.
     */
    public static int device_detail_history_arrived_zone = 2131952840;
    public static int device_detail_history_arrived_zone_name = 2131952841;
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
    /**
     * The _invisible_admin variant is a separate id from the plain cleared message one line up.
     * Choosing between the two happens outside this class.
     */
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
    public static int device_details_feature_phone_sub_header_1 = 2131952895;
    public static int device_details_feature_phone_sub_header_2 = 2131952896;
    public static int device_details_feature_phone_sub_header_3 = 2131952897;
    public static int device_details_feature_phone_sub_header_4 = 2131952898;
    public static int device_details_header_1 = 2131952899;
    public static int device_details_help_description = 2131952900;
    public static int device_details_help_description_feature_phone = 2131952901;
    public static int device_details_help_question = 2131952902;
    /**
     * help_title_feature_phone (2131952919) follows help_question (2131952902), a jump of
     * seventeen.
     */
    public static int device_details_help_title_feature_phone = 2131952919;
    public static int device_details_help_toolbar_title = 2131952921;
    public static int device_details_last_seen = 2131952922;
    /**
     * The name suggests a date format, but the field only names a resource. The pattern itself
     * lives in that resource, so changing how dates look means editing the resource, not this int.
     */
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
     * The six sub-headers take consecutive values 2131952932 to 2131952937, so here suffix n
     * matches sub_header_1 plus n minus one. The run has only single-digit suffixes, which is why
     * that holds.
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
     * location_not_shared is 2131952968 and device_status_empty is 2131952966; no field here holds
     * 2131952967.
     */
    public static int device_status_location_not_shared = 2131952968;
    public static int device_status_no_address = 2131952969;
    public static int device_status_not_responding = 2131952970;
    public static int device_status_off = 2131952971;
    public static int device_status_on = 2131952972;

    //device_type
    public static int device_type_camera = 2131952975;
    /**
     * The device types run from camera 2131952975 to wearable 2131952983 in name order. They start
     * two values after device_status_on at 2131952972.
     */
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
    /**
     * The rating fields start at 2131952991, three values after dialog_call at 2131952987.
     */
    public static int dialog_rate_app_description = 2131952992;
    public static int dialog_rate_app_feedback_description = 2131952993;
    public static int dialog_rate_app_feedback_got_it = 2131952994;
    public static int dialog_rate_app_feedback_hint = 2131952995;
    public static int dialog_rate_app_feedback_submit = 2131952996;
    public static int dialog_rate_app_feedback_title = 2131952997;
    public static int dialog_rate_app_never_show_again = 2131952998;

    public static int dialog_remove_device_title = 2131952999;
    /**
     * dialog_text, dialog_title and dialog_title_are_you_sure are generic entries with no screen
     * prefix. The shorter dialog_title sorts before dialog_title_are_you_sure.
     */
    public static int dialog_text = 2131953000;
    public static int dialog_title = 2131953001;
    public static int dialog_title_are_you_sure = 2131953002;
    public static int dialog_turn_off_internet_description = 2131953003;
    public static int dialog_turn_off_internet_device_no_vpn_message = 2131953004;
    public static int dialog_turn_off_internet_no_vpn_title = 2131953005;
    public static int dialog_turn_off_internet_title = 2131953006;

    /**
     * disable_vpn_message is 2131953008 and the last dialog_ field is 2131953006, which leaves one
     * value without a field.
     */
    public static int disable_vpn_message = 2131953008;
    public static int disable_vpn_title = 2131953009;
    public static int disabled = 2131953010;

    public static int dismiss = 2131953012;

    public static int don_sell_my_personal_info_request_url = 2131953013;
    public static int don_sell_my_personal_info_request_url_title = 2131953014;

    public static int dont_remind_again = 2131953017;
    /**
     * The uppercase variant is a separate id (2131953018) next to the plain one (2131953017). This
     * class does not derive one text from the other.
     */
    public static int dont_remind_again_uppercase = 2131953018;

    public static int dont_save = 2131953019;

    //dont see number fragment
    public static int dont_see_number_fragment_text1 = 2131953020;
    /**
     * The seven text fields take consecutive values 2131953020 to 2131953026, and the title
     * follows at 2131953027.
     */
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
    /**
     * drive_state_channel_description is 2131953050 and the channel name is 2131953052, the same
     * two-apart spacing as the alerts channel pair.
     */
    public static int drive_state_channel_description = 2131953050;

    public static int drive_state_channel_name = 2131953052;

    //edit location
    public static int edit_location_updates_every = 2131953056;
    /**
     * finish_button (2131953057) sits between every (2131953056) and header (2131953058) in both
     * name and value, although a blank line separates it from header.
     */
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
    /**
     * The battery usage levels sort high, low, medium (2131953080 to 2131953082), with the shared
     * description just before them at 2131953079.
     */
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
     * enabled (2131953099) follows edit_tracker_profile_usage_title (2131953094), which leaves
     * four values without fields.
     */
    public static int enabled = 2131953099;


    //enter phone
    public static int enter_phone_legal = 2131953101;
    public static int enter_phone_subtitle = 2131953102;
    public static int enter_phone_title = 2131953103;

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
     * error_invalid_credentials is 2131953123 and error_group_not_available is 2131953121, so one
     * value between them has no field.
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

    /**
     * expand_map (2131953147) and collapse_map (2131952492) are unrelated values. Toggling between
     * the two labels has to name both fields.
     */
    public static int expand_map = 2131953147;

    public static int expired = 2131953149;

    //expired account
    public static int expired_account_activity_button = 2131953150;
    public static int expired_account_activity_description = 2131953151;
    public static int expired_account_activity_subtitle = 2131953152;
    public static int expired_account_activity_subtitle_generic = 2131953153;
    /**
     * The span0 to span2 fields are adjacent ids (2131953154 to 2131953156) with zero-based
     * suffixes, placed between subtitle_generic and title.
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
    /**
     * Both family_add_feature_phone_ and family_add_featurephone_ prefixes exist. The underscore
     * form sorts first, so confirm_button is 2131953180 and code_empty is 2131953181.
     */
    public static int family_add_feature_phone_code_resent_message = 2131953178;
    public static int family_add_feature_phone_code_resent_title = 2131953179;
    public static int family_add_feature_phone_confirm_button = 2131953180;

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
    /**
     * Each profile type has a description and a title id, sorted by type name: adult, child, pet.
     */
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
     * The feature_phone_invite_ values 2131953223 to 2131953225 continue at
     * feature_phone_invite_title (2131953226), which is declared further down after the menu
     * fields.
     */
    public static int feature_phone_invite_description = 2131953223;
    public static int feature_phone_invite_device_name_appendix = 2131953224;
    public static int feature_phone_invite_device_name_hint = 2131953225;

    // String resource identifiers.
    public static int menu_bottom_navigation_tab_family = 2131953841;

    /**
     * The menu_ fields here (2131953841 to 2131953848) are declared among the feature_phone_
     * fields, although their values are far higher. Where a declaration sits has no effect on its
     * value, because each field is set from its own literal.
     */
    public static int menu_bottom_navigation_tab_map = 2131953842;

    public static int menu_clear = 2131953843;

    public static int menu_clear_content_description = 2131953844;

    public static int menu_continue_content_description = 2131953845;

    public static int menu_custom_content_filters_content_description = 2131953846;

    public static int menu_delete = 2131953847;

    public static int menu_delete_content_description = 2131953848;

    /**
     * home_profile_title is 2131953484 and is declared apart from the home_base_ run. By value it
     * falls between home_base_wifi_paired_title (2131953483) and ignore_battery_dialog
     * (2131953486).
     */
    public static int home_profile_title = 2131953484;

    /**
     * This title takes the value right after feature_phone_invite_device_name_hint (2131953225),
     * completing the group that the menu fields split apart.
     */
    public static int feature_phone_invite_title = 2131953226;

    /**
     * Distance labels are separate ids for each unit: feet_distance here, plus
     * kilometers_distance, meters_distance and miles_distance further down. Choosing a unit means
     * choosing the field.
     */
    public static int feet_distance = 2131953227;

    /**
     * filters_category_state_allowed, not_allowed and unmanaged are different ids from the
     * content_filters_category_state_ fields, even though their names overlap.
     */
    public static int filters_category_state_allowed = 2131953229;

    public static int filters_category_state_not_allowed = 2131953230;

    public static int filters_category_state_unmanaged = 2131953231;

    /**
     * The field is an int id naming a resource, not a database URL.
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
     * The name is camelCase, but the field still holds only the int id of a resource, not the
     * sender id.
     */
    public static int gcm_defaultSenderId = 2131953278;

    public static int generic_exception = 2131953284;

    /**
     * Like the google_ entries below it, this field holds only the int id of a resource. No key
     * value appears in this class.
     */
    public static int geocoding_provider_key_a = 2131953285;

    public static int google_api_key = 2131953296;

    public static int google_app_id = 2131953297;

    public static int google_crash_reporting_api_key = 2131953298;

    public static int google_play_store = 2131953299;

    public static int google_playstore_subs_url = 2131953300;

    public static int google_storage_bucket = 2131953301;

    public static int graph_no_data = 2131953304;

    /**
     * help_center_faq_item_text is 2131953355 after graph_no_data at 2131953304, a jump of 51.
     */
    public static int help_center_faq_item_text = 2131953355;

    public static int help_center_help_item_text = 2131953356;

    public static int help_center_send_feedback_item_text = 2131953357;

    public static int help_center_toolbar_title = 2131953358;

    public static int help_guide_url = 2131953359;

    /**
     * hide_password and its content description are 2131953361 and 2131953362. The matching
     * show_password pair is far away at 2131955108 and 2131955109, so the two states cannot be
     * reached from each other by offset.
     */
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
     * The capital C in home_base_Connect_ sorts before every lowercase letter, so this field heads
     * the home_base_ run at 2131953374, ahead of home_base_auto_assign_devices_description at
     * 2131953376. It is a separate field from
     * home_base_connect_hotspot_firmware_upgrade_finished_title.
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

    /**
     * The default password and SSID fields are int resource ids, like every other field here. No
     * credential text is stored in this class.
     */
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
     * firmware_update_title (2131953423) follows find_title (2131953421), which leaves one value
     * without a field.
     */
    public static int home_base_firmware_update_title = 2131953423;

    public static int home_base_firmware_updating_description = 2131953424;

    public static int home_base_help_toolbar_content_description = 2131953426;

    public static int home_base_help_toolbar_title = 2131953427;

    public static int home_base_introduction_call_link = 2131953428;

    /**
     * The default URL has its own id (2131953429), one above the call link text (2131953428). They
     * are two resources, not one derived from the other.
     */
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

    /**
     * ignore_battery_dialog is 2131953486. The only field between it and
     * home_base_wifi_paired_title (2131953483) is home_profile_title (2131953484), which is
     * declared much earlier.
     */
    public static int ignore_battery_dialog = 2131953486;

    public static int ignore_battery_optimization_never_popup_description = 2131953487;

    public static int ignore_battery_optimization_never_popup_positive_button = 2131953488;

    public static int ignore_battery_optimization_never_popup_title = 2131953489;

    public static int ignore_battery_optimization_popup_negative_button = 2131953491;

    public static int ignore_battery_optimization_popup_neutral_button = 2131953492;

    public static int ignore_battery_optimization_popup_positive_button = 2131953493;

    public static int ignore_battery_optimization_popup_title = 2131953494;

    public static int in_app_subscription_subscription_error = 2131953495;

    /**
     * Incoming call, MMS and text ids run 2131953497 to 2131953499. The matching outgoing ids are
     * at 2131954211 to 2131954213, so direction cannot be switched by offset.
     */
    public static int incoming_call = 2131953497;

    public static int incoming_mms = 2131953498;

    public static int incoming_text = 2131953499;

    public static int ineligible_line_error_screen_button = 2131953501;

    public static int ineligible_line_error_screen_message = 2131953502;

    public static int ineligible_line_error_screen_title = 2131953503;

    public static int info_window_description = 2131953504;

    /**
     * info_window_title is 2131953508 and info_window_description is 2131953504; no field here
     * holds the three values in between.
     */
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

    /**
     * The field names the text about a maximum number of devices. The maximum itself is not stored
     * in this class.
     */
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

    /**
     * toolbar_title (2131953574) follows skip_button (2131953572); no field holds 2131953573.
     */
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
     * The seven number fields take consecutive values 2131953589 to 2131953595, so number1 plus
     * six gives number7.
     */
    public static int ios_restriction_number1 = 2131953589;

    public static int ios_restriction_number2 = 2131953590;

    public static int ios_restriction_number3 = 2131953591;

    public static int ios_restriction_number4 = 2131953592;

    public static int ios_restriction_number5 = 2131953593;

    public static int ios_restriction_number6 = 2131953594;

    public static int ios_restriction_number7 = 2131953595;

    /**
     * The text fields break numeric order: text1 is 2131953596, but adding one gives text10
     * (2131953597), and text2 is 2131953607, right after text19. The names sort as strings, so any
     * loop over text1 to text21 must name each field instead of adding to a base.
     */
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

    /**
     * The title (2131953617) comes after text9 (2131953616), which is the highest of the text
     * fields by value.
     */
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

    /**
     * Distance and speed units are separate fields: kilometers_distance 2131953637 and
     * kilometers_per_hour_short 2131953638, with the miles pair further down at 2131953885 and
     * 2131953886.
     */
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

    /**
     * The literal_ entries are a small set of shared labels, block through trust, taking
     * 2131953658 to 2131953663.
     */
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
     * The android10_and_above variant is its own id (2131953700), one above the base content
     * (2131953699). This class does not pick between them.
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

    /**
     * main_activity_sign_out_title is 2131953793 after low_battery_banner_title at 2131953720, a
     * jump of 73.
     */
    public static int main_activity_sign_out_title = 2131953793;

    public static int map_dashboard_title = 2131953794;

    public static int map_default = 2131953795;

    /**
     * The field holds an int resource id. No key value appears in this class.
     */
    public static int map_provider_key_a = 2131953796;

    /**
     * map_satellite (2131953798) ends this run. The next fields by value are the menu_ entries
     * declared earlier, at 2131953841 and up.
     */
    public static int map_satellite = 2131953798;

    // Holds string resource identifiers, here for menu, message, navigation, network limit, notification,
    // parental control and privacy text.
    static public int menu_dismiss = 2131953849;
    /**
     * The static public modifier order used in this run means the same as public static in Java.
     * These fields behave like every other field here.
     */
    static public int menu_done = 2131953850;
    static public int menu_done_content_description = 2131953851;
    static public int menu_edit_night_hours = 2131953852;
    static public int menu_edit_school_hours = 2131953853;
    static public int menu_finish_content_description = 2131953854;
    static public int menu_help_content_description = 2131953855;
    static public int menu_history_usage_content_description = 2131953856;
    static public int menu_item_edit_name = 2131953857;
    static public int menu_not_a_crash = 2131953858;
    /**
     * menu_ok and menu_ok_content_description are different ids from the plain ok field at
     * 2131954207.
     */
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
    /**
     * missed is 2131953888 and miles_per_hour_short is 2131953886, which leaves one value without
     * a field.
     */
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
     * navigation_help_center is 2131953968 after more_info_trusted_contacts_title at 2131953904, a
     * jump of 64.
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
    /**
     * Both network_limit_ and network_limits_ prefixes exist. The singular prefix sorts first
     * because '_' comes before 's', so network_limit_data_left is 2131953999 and
     * network_limits_call_left follows at 2131954000.
     */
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
    /**
     * The bare no field (2131954049) sits in name order among the no_ fields. It is not grouped
     * with yes, which is at 2131955837.
     */
    static public int no = 2131954049;
    static public int no_activity_for_this_day = 2131954050;
    static public int no_activity_in_the_last_7_days = 2131954051;
    static public int no_details_dialog_bottom = 2131954052;
    static public int no_details_dialog_middle = 2131954053;
    static public int no_details_dialog_top = 2131954054;
    static public int no_network_message = 2131954055;
    static public int no_network_title = 2131954056;
    static public int no_reward_for_delete = 2131954057;
    /**
     * no_time_limit_today is 2131954060, with the values right after no_reward_for_delete
     * (2131954057) having no field.
     */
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
    /**
     * The off_time_faq fields begin with num_list_4_title, because "num" sorts before "text" and
     * "title". Values run 2131954153 to 2131954160.
     */
    static public int off_time_faq_num_list_4_title = 2131954153;
    static public int off_time_faq_num_list_5_title = 2131954154;
    static public int off_time_faq_num_list_6_title = 2131954155;
    static public int off_time_faq_text_1 = 2131954156;
    static public int off_time_faq_text_2 = 2131954157;
    static public int off_time_faq_title = 2131954158;
    static public int off_time_faq_title_2 = 2131954159;
    static public int off_time_faq_title_3 = 2131954160;
    /**
     * off_time_tap_child_icon (2131954196) follows off_time_faq_title_3 (2131954160), a jump of
     * 36.
     */
    static public int off_time_tap_child_icon = 2131954196;
    static public int off_time_tap_profile_details = 2131954197;
    static public int offtime_dashboard_degraded_description = 2131954198;
    static public int offtime_dashboard_degraded_title = 2131954199;
    static public int offtime_dashboard_pedning_description = 2131954200;
    static public int offtime_dashboard_start_end_time = 2131954201;
    static public int offtimes_create_from_existing = 2131954202;
    static public int offtimes_end = 2131954203;
    static public int offtimes_start = 2131954204;
    static public int offtimes_toolbar_create_new = 2131954205;
    static public int offtimes_toolbar_title = 2131954206;
    /**
     * ok and ok_got_it are adjacent (2131954207, 2131954208), and both are apart from menu_ok.
     */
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
    /**
     * parental_consent_agree is 2131954241 and change_profile_type is 2131954246, so four values
     * between them have no field.
     */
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
    /**
     * pending_device_invitation_cancel_invite is 2131954328, after the last parental_controls_
     * field at 2131954319.
     */
    static public int pending_device_invitation_cancel_invite = 2131954328;
    static public int pending_device_invitation_cancel_invite_toast = 2131954329;
    static public int pending_device_invitation_invalid_dialog = 2131954330;
    static public int pending_device_invitation_resend_invite = 2131954331;
    static public int pending_device_invitation_show_qr_code = 2131954332;
    /**
     * The field names a resource, presumably a format, but the format and its arguments are not
     * shown in this class.
     */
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
    static public int privacy_att_cancel_account = 2131954378;
    static public int privacy_att_cancel_account_cancel_substring = 2131954379;
    static public int privacy_att_delete_location_data_dialog_cancel_button = 2131954380;
    static public int privacy_att_delete_location_data_dialog_delete_button = 2131954381;

    /*
     * String resource ids.
     */
    public static int privacy_att_delete_location_data_dialog_message = 2131954382;
    public static int privacy_att_delete_location_data_dialog_title = 2131954383;
    public static int privacy_att_delete_location_snack_bar_message = 2131954384;
    public static int privacy_policy_acknowledge_kid = 2131954386;
    public static int privacy_policy_body_kid = 2131954387;
    public static int privacy_policy_continue_button = 2131954388;
    public static int privacy_policy_description = 2131954389;
    public static int privacy_policy_request_url_title = 2131954390;
    public static int privacy_policy_show_policy_button = 2131954391;
    public static int privacy_policy_show_policy_kid = 2131954392;
    public static int privacy_policy_terms_kid = 2131954393;
    public static int privacy_policy_title = 2131954394;
    public static int privacy_policy_title_kid = 2131954397;
    public static int product_help_faq_title = 2131954400;
    public static int product_help_feedback_title = 2131954401;
    public static int product_help_help_guides_title = 2131954402;
    public static int product_help_learn_about_title = 2131954403;
    public static int product_help_support_title = 2131954404;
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
    public static int profile_device_warning_needs_upgrade_content_description = 2131954436;
    public static int profile_device_warning_pending_device_content_description = 2131954437;
    public static int profile_device_warning_vpn_not_installed_content_description = 2131954438;
    public static int profile_devices_alert_call = 2131954441;
    public static int profile_devices_alert_clear_alert = 2131954442;
    public static int profile_devices_alert_clear_sos = 2131954443;
    public static int profile_devices_alert_description = 2131954444;
    public static int profile_devices_alert_fix = 2131954446;
    public static int profile_devices_alert_maybe_later = 2131954448;
    public static int profile_devices_alert_page_index = 2131954449;
    public static int profile_devices_alert_title = 2131954450;
    public static int profile_devices_clear_alert_description = 2131954451;
    public static int profile_devices_clear_alert_title = 2131954452;
    public static int profile_devices_clear_emergency_call_description = 2131954453;
    /**
     * The declaration spans two lines, with its value 2131954454 on the next line. It is still one
     * field with one literal.
     */
    public static int profile_devices_clear_emergency_call_error_dialog_description =
        2131954454;
    public static int profile_devices_clear_emergency_call_error_dialog_title =
        2131954455;
    public static int profile_devices_clear_emergency_call_title = 2131954456;
    public static int profile_devices_device_name_value = 2131954457;
    public static int profile_devices_emergency_call_alert_description = 2131954459;
    public static int profile_devices_emergency_call_alert_title = 2131954460;
    public static int profile_devices_help_description_1 = 2131954462;
    public static int profile_devices_help_description_2 = 2131954463;
    public static int profile_devices_help_question = 2131954466;
    public static int profile_devices_help_toolbar_title = 2131954474;
    public static int profile_devices_help_unknown_devices_description = 2131954475;
    public static int profile_devices_help_unknown_devices_title = 2131954476;
    public static int profile_devices_learn_more = 2131954478;
    public static int profile_devices_location_settings_description = 2131954480;
    public static int profile_devices_location_settings_title = 2131954482;
    public static int profile_devices_low_battery_and_power_save_description = 2131954484;
    public static int profile_devices_low_battery_and_power_save_title = 2131954485;
    public static int profile_devices_low_battery_call_description = 2131954486;
    public static int profile_devices_low_battery_description = 2131954487;
    public static int profile_devices_low_battery_title = 2131954488;
    public static int profile_devices_unknown_devices_dialog_description_1 = 2131954489;
    public static int profile_devices_unknown_devices_dialog_description_2 = 2131954490;
    public static int profile_devices_unknown_devices_dialog_learn_more = 2131954491;
    public static int profile_devices_unknown_devices_dialog_title = 2131954492;
    public static int profile_devices_vpn_disabled_description = 2131954495;
    public static int profile_devices_vpn_disabled_title = 2131954496;
    public static int profile_edit_reward_time_limit_profile_desc = 2131954497;
    public static int profile_helper_profile_compound_name = 2131954498;
    public static int profile_max_reached_message = 2131954499;
    public static int profile_max_reached_title = 2131954500;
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
    public static int profile_reward_off_time_title = 2131954512;
    public static int profile_reward_time_limit_confirm_txt = 2131954513;
    public static int profile_reward_time_limit_no_reward = 2131954514;
    public static int profile_reward_time_limit_profile_desc = 2131954515;
    public static int profile_reward_time_limit_send_button = 2131954516;
    public static int profile_reward_time_limit_title = 2131954517;
    public static int profile_reward_time_limit_user_section_header = 2131954518;
    public static int profile_reward_time_limit_user_total_label = 2131954519;
    public static int profile_settings_admin_type_name = 2131954520;
    /**
     * Like the other split declarations in this run, the value (2131954521) is on the following
     * line.
     */
    public static int profile_settings_adult_profile_remove_dialog_description =
        2131954521;
    public static int profile_settings_automatic_type_name = 2131954522;
    public static int profile_settings_change_profile_type_admin_alert_message = 2131954523;
    public static int profile_settings_change_profile_type_alert_title = 2131954524;
    public static int profile_settings_change_profile_type_single_admin_alert_message =
        2131954525;
    public static int profile_settings_change_profile_type_single_admin_alert_title =
        2131954526;
    public static int profile_settings_change_profile_type_viewer_alert_message = 2131954527;
    public static int profile_settings_child_or_teen_dashboard_description = 2131954528;
    public static int profile_settings_child_or_teen_dashboard_section = 2131954529;
    public static int profile_settings_child_or_teen_dashboard_switch_text = 2131954530;
    public static int profile_settings_child_profile_remove_dialog_description =
        2131954531;
    /**
     * child_type_name is 2131954533 and child_profile_remove_dialog_description is 2131954531; no
     * field holds 2131954532.
     */
    public static int profile_settings_child_type_name = 2131954533;
    public static int profile_settings_clear_content_description = 2131954534;
    public static int profile_settings_collect_trips_and_drive_score_information =
        2131954535;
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
     * The field is an int resource id, not a project identifier.
     */
    public static int project_id = 2131954570;
    public static int protection_channel_description = 2131954571;
    public static int protection_channel_name = 2131954573;
    /**
     * The push_notification_setting_ fields begin at 2131954585 after protection_channel_name at
     * 2131954573.
     */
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
    /**
     * Both quest_ and quests_ prefixes exist. quest_ sorts first because '_' comes before 's', so
     * quest_starts_counts_label is 2131954616 and quests_add_quest is 2131954617.
     */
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
    /**
     * Both quiet_mode_ and quiet_modes_ prefixes exist, with quiet_mode_ first by the same
     * underscore rule. Their values run on from 2131954631 to 2131954643.
     */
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
    public static int register_confirm_number_error_subtitle = 2131954665;
    public static int register_confirm_number_error_title = 2131954666;
    public static int register_confirm_number_resend_sms = 2131954667;
    public static int register_confirm_number_resend_sms_button = 2131954668;
    public static int register_confirm_number_resent_sms_success = 2131954669;
    public static int register_confirm_number_subtitle = 2131954670;
    public static int register_confirm_number_title = 2131954671;
    public static int register_user_clear_email_button = 2131954672;
    public static int register_user_confirm_number_verify_button = 2131954673;
    public static int register_user_confirm_subtitle = 2131954674;
    public static int register_user_confirm_title = 2131954675;
    public static int register_user_continue_button = 2131954676;
    public static int register_user_create_family_account = 2131954677;
    public static int register_user_create_family_account_description = 2131954678;
    public static int register_user_create_sign_up = 2131954679;
    public static int register_user_error_conflict = 2131954680;
    public static int register_user_error_invalid_number = 2131954681;
    public static int register_user_family_name = 2131954682;
    public static int register_user_pin_hint = 2131954683;
    public static int register_user_short_password = 2131954684;
    public static int register_user_short_password_title = 2131954685;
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
    /**
     * The importance levels sort high, low, medium, urgent (2131954699 to 2131954702). The ids
     * give no ranking of importance.
     */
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
    public static int retry = 2131954716;
    public static int revoke_consent_dialog_description = 2131954717;
    public static int revoke_consent_dialog_title = 2131954718;
    public static int reward_delete_dialog_title = 2131954719;
    public static int reward_deleted = 2131954720;
    public static int reward_edited = 2131954721;
    public static int reward_ignore_dialog_message = 2131954722;
    /**
     * The capital S in Save is kept, so these two fields differ in case from save at 2131954805,
     * and each has its own id.
     */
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
     * rewards_faq_text_2a is 2131954742, and text_3a skips to 2131954744. The field before this
     * run is at 2131954739, so the values around the FAQ texts are not contiguous.
     */
    public static int rewards_faq_text_2a = 2131954742;
    public static int rewards_faq_text_3a = 2131954744;
    public static int rewards_faq_text_3b = 2131954745;
    public static int rewards_faq_text_4a = 2131954746;
    public static int rewards_faq_text_4b = 2131954747;
    public static int rewards_faq_text_5a = 2131954748;
    public static int rewards_faq_text_5b = 2131954749;
    public static int rewards_faq_title = 2131954750;
    public static int rewards_faq_title_2 = 2131954751;
    public static int rewards_faq_title_3 = 2131954752;
    public static int rewards_faq_title_4 = 2131954753;
    public static int rewards_faq_title_5 = 2131954754;
    public static int rewards_faq_unordered_list_1_intro = 2131954755;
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
    public static int safe_zones_faq_num_list_3_intro = 2131954768;
    public static int safe_zones_faq_num_list_4_intro = 2131954769;
    public static int safe_zones_faq_text_1 = 2131954770;
    public static int safe_zones_faq_text_2 = 2131954771;
    public static int safe_zones_faq_title = 2131954772;
    public static int safe_zones_faq_title_1 = 2131954773;
    public static int safe_zones_faq_title_2 = 2131954774;
    public static int safezone_family_members_get_notified = 2131954775;
    public static int safezone_help_description_1 = 2131954776;
    public static int safezone_help_description_2 = 2131954777;
    public static int safezone_help_description_3 = 2131954778;
    public static int safezone_help_header_1 = 2131954779;
    public static int safezone_help_header_2 = 2131954780;
    public static int safezone_help_header_3 = 2131954781;
    public static int safezone_help_toolbar = 2131954782;
    /**
     * The three example fields are consecutive (2131954786 to 2131954788), and all three are
     * separate from the safezone_help_toolbar field at 2131954782.
     */
    public static int safezone_management_safezone_name_example1 = 2131954786;
    public static int safezone_management_safezone_name_example2 = 2131954787;
    public static int safezone_management_safezone_name_example3 = 2131954788;
    public static int safezone_navigate_button = 2131954789;
    public static int safezone_profile_arrive = 2131954790;
    public static int safezone_profile_leave = 2131954791;
    public static int safezone_snack_bar_messsage = 2131954792;
    public static int safezones_area_name_content_description = 2131954793;
    public static int safezones_create_area_button = 2131954794;
    public static int safezones_create_button = 2131954795;
    public static int safezones_delete_area = 2131954796;
    public static int safezones_edit_area = 2131954797;
    public static int safezones_family_members_toolbar_title = 2131954798;
    public static int safezones_no_areas_degraded_body = 2131954799;
    public static int safezones_no_device_degraded = 2131954800;
    public static int safezones_save_area_button = 2131954802;
    public static int safezones_save_button = 2131954803;
    public static int safezones_toolbar_title = 2131954804;
    public static int save = 2131954805;
    public static int save_changes_back_message = 2131954806;
    public static int save_changes_title = 2131954807;
    public static int scan_qr_code_dialog_description = 2131954813;
    /**
     * fifth_step (2131954815) comes before first_step (2131954816) because "fif" sorts before
     * "fir". Code that shows steps in order must name each field.
     */
    public static int scan_qr_code_fifth_step = 2131954815;
    public static int scan_qr_code_first_step = 2131954816;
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

    /**
     * The overlap messages sort as message 2131954841, one_message 2131954842, title 2131954843,
     * two_message 2131954844. The title sits between the one and two variants.
     */
    public static int scheduled_alerts_error_overlap_one_message = 2131954842;
    public static int scheduled_alerts_error_overlap_title = 2131954843;
    public static int scheduled_alerts_error_overlap_two_message = 2131954844;
    public static int scheduled_alerts_every = 2131954845;
    public static int scheduled_alerts_family_members = 2131954846;
    public static int scheduled_alerts_family_members_all = 2131954847;
    public static int scheduled_alerts_family_members_assign_alert_for = 2131954848;
    public static int scheduled_alerts_family_members_assign_alert_for_title = 2131954849;
    public static int scheduled_alerts_family_members_none = 2131954850;
    public static int scheduled_alerts_faq_num_list_3_intro = 2131954851;
    public static int scheduled_alerts_faq_text_1 = 2131954852;
    public static int scheduled_alerts_faq_title = 2131954853;
    public static int scheduled_alerts_faq_title_1 = 2131954854;
    public static int scheduled_alerts_faq_title_2 = 2131954855;
    public static int scheduled_alerts_help_description_1 = 2131954856;
    public static int scheduled_alerts_help_description_2 = 2131954857;
    public static int scheduled_alerts_help_title_1 = 2131954858;
    public static int scheduled_alerts_help_title_2 = 2131954859;
    public static int scheduled_alerts_help_toolbar = 2131954860;
    public static int scheduled_alerts_hours = 2131954861;
    public static int scheduled_alerts_intro_create_button = 2131954862;
    public static int scheduled_alerts_intro_description = 2131954863;
    /**
     * The disabled and enabled forms of the one-day message are adjacent ids, 2131954864 and
     * 2131954865.
     */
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
    public static int screen_device_passcode_toolbar_header_title = 2131954889;
    public static int screen_device_passcode_toolbar_title = 2131954890;
    /**
     * security_settings_lock_pin is 2131954988 after screen_device_passcode_toolbar_title at
     * 2131954890, a jump of 98.
     */
    public static int security_settings_lock_pin = 2131954988;
    public static int security_settings_toolbar_title = 2131954989;
    public static int see_all = 2131954990;
    public static int see_details = 2131954991;
    public static int select_contact_type = 2131954993;
    public static int select_from_gallery = 2131954995;
    public static int send_invite_code_dialog_description = 2131955003;
    /**
     * The send_invite steps are spread out: first 2131955010, second 2131955012, third 2131955015.
     * Neither the step number nor a fixed stride gives the next id.
     */
    public static int send_invite_first_step = 2131955010;
    public static int send_invite_second_step = 2131955012;
    public static int send_invite_third_step = 2131955015;
    public static int service_dialog_dont_show_again = 2131955034;
    public static int service_dialog_huawei_running_apps_permission = 2131955035;
    public static int service_dialog_huawei_running_apps_permission_title = 2131955036;
    public static int service_dialog_options_3g_off_description = 2131955037;
    public static int service_dialog_options_3g_off_title = 2131955038;
    public static int service_dialog_settings = 2131955039;
    public static int service_dialog_xiaomi_running_apps_permission = 2131955040;
    public static int service_dialog_xiaomi_running_apps_permission_title = 2131955041;
    public static int service_status_channel_description = 2131955042;
    public static int service_status_channel_name = 2131955043;
    public static int set_off_time_error_no_days_selected = 2131955044;
    public static int settings_libraries_button = 2131955051;
    public static int settings_reboot_home_base_message = 2131955052;
    public static int settings_remove_home_base_message = 2131955053;
    public static int settings_remove_home_base_title = 2131955054;
    public static int setup_settings_description = 2131955056;
    public static int setup_settings_title = 2131955057;
    public static int shared_secret_provision_add_button = 2131955058;
    public static int shared_secret_provision_add_contact_button = 2131955059;
    public static int shared_secret_provision_add_contact_description = 2131955060;
    public static int shared_secret_provision_add_contact_title = 2131955061;
    public static int shared_secret_provision_add_device_title = 2131955062;
    public static int shared_secret_provision_info_checkbox_light = 2131955063;
    public static int shared_secret_provision_info_checkbox_power = 2131955064;
    public static int shared_secret_provision_info_description = 2131955065;
    /**
     * The instructions fields use zero-based suffixes, description0 2131955066 and description1
     * 2131955067.
     */
    public static int shared_secret_provision_info_instructions_description0 = 2131955066;
    public static int shared_secret_provision_info_instructions_description1 = 2131955067;
    public static int shared_secret_provision_info_toolbar_title = 2131955068;
    /**
     * The capital W in pairing_Wearable_ sorts before lowercase letters, so this field
     * (2131955069) comes before pairing_continue_button (2131955070) and apart from the lowercase
     * wearable fields.
     */
    public static int shared_secret_provision_pairing_Wearable_description = 2131955069;
    public static int shared_secret_provision_pairing_continue_button = 2131955070;
    public static int shared_secret_provision_pairing_description = 2131955071;
    public static int shared_secret_provision_pairing_device_hint = 2131955072;
    public static int shared_secret_provision_pairing_device_title = 2131955073;
    public static int shared_secret_provision_pairing_device_wearable_title = 2131955074;
    public static int shared_secret_provision_pairing_info = 2131955075;
    public static int shared_secret_provision_pairing_insert_code_hint = 2131955076;
    public static int shared_secret_provision_pairing_insert_code_title = 2131955077;
    public static int shared_secret_provision_pairing_insert_code_wearable_hint = 2131955078;
    public static int shared_secret_provision_pairing_insert_code_wearable_title = 2131955079;
    public static int shared_secret_provision_pairing_middle_text = 2131955080;
    public static int shared_secret_provision_pairing_no_secret_provided = 2131955081;
    public static int shared_secret_provision_pairing_not_allowed_error_dialog_description = 2131955082;
    public static int shared_secret_provision_pairing_not_allowed_error_dialog_title = 2131955083;
    public static int shared_secret_provision_pairing_not_found_error_dialog_description = 2131955084;
    public static int shared_secret_provision_pairing_not_found_error_dialog_title = 2131955085;
    public static int shared_secret_provision_pairing_scan = 2131955086;
    public static int shared_secret_provision_pairing_scanner_toolbar_title = 2131955087;
    public static int shared_secret_provision_pairing_success_description = 2131955088;
    public static int shared_secret_provision_pairing_success_ok_button = 2131955089;
    public static int shared_secret_provision_pairing_success_title = 2131955090;
    public static int shared_secret_provision_pairing_toolbar_title = 2131955091;
    public static int shared_secret_provision_pairing_wearable_error_dialog_description = 2131955092;
    public static int shared_secret_provision_pairing_wearable_toolbar_title = 2131955093;
    public static int shared_secret_provision_parental_consent_agree = 2131955094;
    public static int shared_secret_provision_parental_consent_decline = 2131955095;
    public static int shared_secret_provision_parental_consent_decline_title = 2131955096;
    public static int shared_secret_provision_parental_consent_title = 2131955097;
    public static int shared_secret_provision_parental_consent_toolbar_title = 2131955098;
    public static int shared_secret_provision_shop_button = 2131955099;
    public static int shared_secret_provision_shop_description = 2131955100;
    public static int shared_secret_provision_start_description = 2131955101;
    public static int shared_secret_provision_start_toolbar_title = 2131955102;
    /**
     * short_period_days is 2131955103 and short_period_seconds is 2131955106. This class has no
     * fields for the two values in between.
     */
    public static int short_period_days = 2131955103;
    public static int short_period_seconds = 2131955106;
    public static int show_password = 2131955108;
    public static int show_password_content_description = 2131955109;
    public static int sign_out = 2131955116;
    public static int sign_out_dialog_message = 2131955117;
    public static int sign_out_dialog_title = 2131955118;
    public static int sign_out_negative_button = 2131955119;
    public static int sign_out_positive_button = 2131955120;
    public static int sign_up_success_congrats = 2131955121;
    public static int sign_up_success_continue = 2131955122;
    public static int sign_up_success_number_one = 2131955123;
    public static int sign_up_success_number_one_text = 2131955124;
    public static int sign_up_success_number_two = 2131955125;
    public static int sign_up_success_number_two_text = 2131955126;
    public static int sign_up_success_signed_up = 2131955127;
    public static int single_platform_time_limit_weekday_description = 2131955129;
    public static int single_platform_time_limit_weekend_description = 2131955130;
    public static int skip = 2131955131;
    public static int slider_card_bedtime = 2131955132;
    public static int slider_card_call_and_text = 2131955134;
    public static int slider_card_contacts = 2131955135;
    public static int slider_card_content_filters = 2131955136;
    public static int slider_card_devices = 2131955137;
    public static int slider_card_dialog_not_available = 2131955138;
    public static int slider_card_dialog_title_content_filters_none = 2131955139;
    public static int slider_card_drive_see_all_text = 2131955140;
    public static int slider_card_drive_upsell_text = 2131955141;
    public static int slider_card_history = 2131955142;
    public static int slider_card_location = 2131955144;
    public static int slider_card_network_limits = 2131955145;
    public static int slider_card_off_time = 2131955148;
    public static int slider_card_reward = 2131955149;
    public static int slider_card_time_limits = 2131955152;
    public static int slider_card_usage = 2131955154;
    public static int slider_drive_last_7_days = 2131955157;
    public static int slider_drive_score = 2131955158;
    public static int slider_hours = 2131955159;
    public static int slider_minutes = 2131955160;
    public static int slider_network_limit_not_set = 2131955161;
    public static int slider_network_limit_set = 2131955162;
    public static int slider_no_events = 2131955163;
    public static int slider_no_rewards = 2131955164;
    public static int slider_none = 2131955165;
    public static int slider_off = 2131955166;
    /**
     * slider_position is one id in the slider_ run (2131955167). Any position value that the text
     * shows is not stored here.
     */
    public static int slider_position = 2131955167;
    public static int slider_pre_teen_text = 2131955168;
    public static int slider_ranking = 2131955169;
    public static int slider_ranking_degraded_price_plan_text = 2131955170;
    public static int slider_ranking_degraded_text = 2131955171;
    public static int slider_ranking_upgrade_text = 2131955172;
    public static int slider_score = 2131955173;
    public static int slider_score_degraded_text = 2131955174;
    public static int slider_score_degraded_text_passenger_only = 2131955175;
    /**
     * slider_today is 2131955180 after slider_score_degraded_text_passenger_only at 2131955175. It
     * is a different id from today and usage_today.
     */
    public static int slider_today = 2131955180;
    public static int slider_trip_title = 2131955181;
    public static int slider_trip_title_passenger = 2131955182;
    public static int slider_trip_title_unknown_address = 2131955183;
    public static int slider_trip_title_unknown_address_passenger = 2131955184;
    public static int smartphone_privilege_chooser_admin_description = 2131955186;
    public static int smartphone_privilege_chooser_admin_option = 2131955188;
    public static int smartphone_privilege_chooser_continue_button_text = 2131955189;
    public static int smartphone_privilege_chooser_title = 2131955190;
    public static int smartphone_privilege_chooser_viewer_description = 2131955191;
    public static int smartphone_privilege_chooser_viewer_option = 2131955192;
    public static int snap_timeout_error_message = 2131955194;
    public static int snap_timeout_error_title = 2131955195;
    public static int submit_support_request_url = 2131955199;
    public static int subscribe = 2131955200;
    public static int subscribe_terms_and_privacy_description = 2131955201;
    public static int subscription_carrier_billing_description = 2131955202;
    public static int subscription_google_play_description = 2131955203;
    public static int subscription_price = 2131955204;
    public static int subscription_title = 2131955205;
    public static int subscription_trial_period = 2131955206;
    public static int switch_blocked = 2131955213;
    public static int switch_not_blocked = 2131955214;
    public static int tab_title_calls = 2131955217;
    public static int tab_title_text = 2131955218;
    /**
     * The singular tampered_permission_ prefix sorts before tampered_permissions_, so
     * list_power_saving is 2131955222 and the plural run starts at 2131955223.
     */
    public static int tampered_permission_list_power_saving = 2131955222;
    public static int tampered_permissions_banner_button = 2131955223;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_adult = 2131955224;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child = 2131955225;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device = 2131955226;
    public static int tampered_permissions_banner_description = 2131955229;
    public static int tampered_permissions_banner_title = 2131955230;
    public static int tampered_permissions_banner_title_alarms_and_reminders_adult = 2131955231;
    public static int tampered_permissions_banner_title_alarms_and_reminders_child = 2131955232;
    public static int tampered_permissions_help_description = 2131955233;
    public static int tampered_permissions_help_disabling_power_saving = 2131955234;
    public static int tampered_permissions_help_disabling_power_saving_android_steps = 2131955235;
    public static int tampered_permissions_help_disabling_power_saving_body = 2131955236;
    public static int tampered_permissions_help_location_permission_android_steps = 2131955237;
    public static int tampered_permissions_help_location_permission_description = 2131955238;
    public static int tampered_permissions_help_location_permission_ios_steps = 2131955239;
    public static int tampered_permissions_help_location_permission_steps = 2131955240;
    public static int tampered_permissions_help_location_permission_title = 2131955241;
    public static int tampered_permissions_help_location_services_android_steps = 2131955242;
    public static int tampered_permissions_help_location_services_description = 2131955243;
    public static int tampered_permissions_help_location_services_ios_steps = 2131955244;
    public static int tampered_permissions_help_location_services_steps = 2131955245;
    public static int tampered_permissions_help_location_services_title = 2131955246;
    public static int tampered_permissions_help_precise_location_android_steps = 2131955247;
    public static int tampered_permissions_help_precise_location_description = 2131955248;
    public static int tampered_permissions_help_precise_location_ios_steps = 2131955249;
    public static int tampered_permissions_help_precise_location_steps = 2131955250;
    public static int tampered_permissions_help_precise_location_title = 2131955251;
    public static int tampered_permissions_help_subtitle = 2131955252;
    public static int tampered_permissions_help_title = 2131955253;
    public static int tampered_permissions_help_toolbar_title = 2131955254;
    public static int tampered_permissions_list_background_refresh = 2131955255;
    public static int tampered_permissions_list_battery_optimization_off = 2131955256;
    public static int tampered_permissions_list_button = 2131955257;
    public static int tampered_permissions_list_location_access = 2131955258;
    public static int tampered_permissions_list_location_services = 2131955259;
    public static int tampered_permissions_list_physical_activity = 2131955260;
    public static int tampered_permissions_list_precise_location = 2131955261;
    public static int tampered_permissions_list_push_notification = 2131955262;
    public static int tampered_permissions_list_subtitle_no_push = 2131955264;
    public static int tampered_permissions_list_subtitle_own = 2131955265;
    public static int tampered_permissions_list_subtitle_with_push = 2131955266;
    public static int tampered_permissions_list_title = 2131955268;
    public static int tampered_permissions_list_title_own = 2131955269;
    public static int terms_and_anc_conditions_request_url_title = 2131955271;
    public static int terms_and_conditions_agree_button = 2131955272;
    public static int terms_and_conditions_cancel_button = 2131955273;
    public static int terms_and_conditions_dialog_title = 2131955274;
    public static int terms_and_conditions_text = 2131955275;
    public static int terms_and_conditions_title = 2131955276;
    /**
     * Like the call and data runs, this one has question_2_description but no
     * text_limits_help_question_2 field. The only question_2 heading in the class is
     * limits_help_question_2.
     */
    public static int text_limits_help_question_1 = 2131955277;
    public static int text_limits_help_question_1a_description = 2131955278;
    public static int text_limits_help_question_1b_description = 2131955279;
    public static int text_limits_help_question_2_description = 2131955280;
    public static int text_limits_help_title = 2131955281;
    /**
     * The field names a resource, perhaps one holding a format, but the text and its arguments are
     * outside this class.
     */
    public static int time_interval = 2131955282;
    public static int time_limit_adult_dashboard_expired = 2131955283;
    public static int time_limit_adult_dashboard_total = 2131955284;
    public static int time_limit_dashboard_by_reward_only = 2131955285;
    public static int time_limit_dashboard_degraded_description = 2131955286;
    public static int time_limit_dashboard_degraded_title = 2131955287;
    public static int time_limit_dashboard_expired = 2131955288;
    public static int time_limit_dashboard_left = 2131955289;
    public static int time_limit_dashboard_total = 2131955290;
    public static int time_limits_enable_dialog_description = 2131955291;
    public static int time_limits_enable_dialog_title = 2131955292;
    public static int time_limits_help_app_bullet_1 = 2131955293;
    public static int time_limits_help_app_bullet_2 = 2131955294;
    public static int time_limits_help_app_bullet_3 = 2131955295;
    public static int time_limits_help_app_bullet_4 = 2131955296;
    public static int time_limits_help_app_bullet_5 = 2131955297;
    public static int time_limits_help_app_bullet_6 = 2131955298;
    public static int time_limits_help_body_1 = 2131955300;
    public static int time_limits_help_body_1a = 2131955301;
    public static int time_limits_help_body_2 = 2131955302;
    public static int time_limits_help_body_2a = 2131955303;
    public static int time_limits_help_body_3 = 2131955304;
    public static int time_limits_help_body_4 = 2131955305;
    public static int time_limits_help_body_5 = 2131955306;
    /**
     * body_8 (2131955307) directly follows body_5 (2131955306). The number in a name does not fix
     * its distance from the other fields.
     */
    public static int time_limits_help_body_8 = 2131955307;
    public static int time_limits_help_body_8a = 2131955308;
    public static int time_limits_help_bullet_1 = 2131955309;
    public static int time_limits_help_bullet_2 = 2131955310;
    public static int time_limits_help_bullet_3 = 2131955311;
    public static int time_limits_help_bullet_4 = 2131955312;
    public static int time_limits_help_bullet_5 = 2131955313;
    public static int time_limits_help_bullet_6 = 2131955314;
    public static int time_limits_help_bullet_7 = 2131955315;
    public static int time_limits_help_save = 2131955317;
    public static int time_limits_help_second_title = 2131955318;
    public static int time_limits_help_subtitle = 2131955319;
    public static int time_limits_help_subtitle_2 = 2131955320;
    public static int time_limits_help_subtitle_3 = 2131955321;
    public static int time_limits_help_subtitle_3a = 2131955322;
    public static int time_limits_help_subtitle_4 = 2131955323;
    public static int time_limits_help_subtitle_5 = 2131955324;
    public static int time_limits_help_title = 2131955325;
    public static int time_limits_help_toolbar_title = 2131955326;
    /**
     * Two-digit weekday numbers sort before single digits: weekday_10_bullet is 2131955327, then
     * 11, 12 and 13, and weekday_2_bullet_1 only at 2131955336.
     */
    public static int time_limits_help_weekday_10_bullet = 2131955327;
    public static int time_limits_help_weekday_11_bullet_1 = 2131955329;
    public static int time_limits_help_weekday_11_bullet_2 = 2131955330;
    public static int time_limits_help_weekday_11_bullet_3 = 2131955331;
    public static int time_limits_help_weekday_11_bullet_4 = 2131955332;
    public static int time_limits_help_weekday_12_bullet = 2131955333;
    public static int time_limits_help_weekday_13_bullet = 2131955334;
    public static int time_limits_help_weekday_2_bullet_1 = 2131955336;
    public static int time_limits_help_weekday_2_bullet_2 = 2131955337;
    public static int time_limits_help_weekday_2_bullet_3 = 2131955338;
    public static int time_limits_help_weekday_2_bullet_4 = 2131955339;
    public static int time_limits_help_weekday_2_bullet_5 = 2131955340;
    public static int time_limits_help_weekday_2_bullet_6 = 2131955341;
    public static int time_limits_help_weekday_3_bullet_1 = 2131955343;
    public static int time_limits_help_weekday_3_bullet_2 = 2131955344;
    public static int time_limits_help_weekday_3_bullet_3 = 2131955345;
    /**
     * The weekday_4 bullets start at bullet_2 and go 2, 3, 4, 5, 7 with consecutive values
     * 2131955347 to 2131955351. bullet_7 is therefore bullet_2 plus four, not plus five.
     */
    public static int time_limits_help_weekday_4_bullet_2 = 2131955347;
    public static int time_limits_help_weekday_4_bullet_3 = 2131955348;
    public static int time_limits_help_weekday_4_bullet_4 = 2131955349;
    public static int time_limits_help_weekday_4_bullet_5 = 2131955350;
    public static int time_limits_help_weekday_4_bullet_7 = 2131955351;
    public static int time_limits_help_weekday_5_bullet_1 = 2131955353;
    public static int time_limits_help_weekday_5_bullet_2 = 2131955354;
    public static int time_limits_help_weekday_5_bullet_3 = 2131955355;
    public static int time_limits_help_weekday_5_bullet_4 = 2131955356;
    public static int time_limits_help_weekday_6_bullet_1 = 2131955358;
    public static int time_limits_help_weekday_6_bullet_2 = 2131955359;
    public static int time_limits_help_weekday_6_bullet_3 = 2131955360;
    public static int time_limits_help_weekday_7_bullet = 2131955361;
    public static int time_limits_help_weekday_8_bullet = 2131955362;
    public static int time_limits_help_weekday_9_bullet_1 = 2131955364;
    public static int time_limits_help_weekday_9_bullet_2 = 2131955365;
    public static int time_limits_help_weekday_9_bullet_3 = 2131955366;
    public static int time_limits_help_weekday_9_bullet_4 = 2131955367;
    public static int time_limits_help_weekday_bullet_1 = 2131955369;
    public static int time_limits_help_weekday_bullet_2 = 2131955370;
    public static int time_limits_help_weekday_bullet_3 = 2131955371;
    public static int time_limits_help_weekday_bullet_4 = 2131955372;
    public static int time_limits_help_weekday_bullet_5 = 2131955373;
    public static int time_limits_help_weekday_bullet_6 = 2131955374;
    public static int time_now = 2131955375;
    public static int time_preposition = 2131955376;
    public static int time_right_now = 2131955377;
    public static int timelimitis_days_dialog_description = 2131955379;
    public static int timelimitis_days_dialog_title = 2131955380;
    public static int timelimitis_missing_days_dialog_description = 2131955381;
    public static int timelimitis_missing_days_dialog_title = 2131955382;
    public static int timelimits_app_and_websites_description_text = 2131955383;
    public static int timelimits_app_and_websites_header_text = 2131955384;
    public static int timelimits_app_and_websites_learn_more_text = 2131955385;
    public static int timelimits_are_you_sure = 2131955386;
    public static int timelimits_by_reward_time_limit_message = 2131955387;
    public static int timelimits_card_extend_button = 2131955388;
    public static int timelimits_category_see_detail = 2131955389;
    public static int timelimits_category_state_blocked = 2131955390;
    public static int timelimits_category_websites_none = 2131955391;
    public static int timelimits_child = 2131955392;
    public static int timelimits_continue = 2131955393;
    public static int timelimits_custom_allow_app_dialog_description = 2131955394;
    public static int timelimits_custom_allow_app_dialog_title = 2131955395;
    public static int timelimits_custom_allow_category_dialog_description = 2131955396;

    // Integer resource identifiers of the app's string resources.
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
    public static int timelimits_faq_num_list_3_intro = 2131955420;
    public static int timelimits_faq_text_1b = 2131955421;
    public static int timelimits_faq_text_2 = 2131955422;
    public static int timelimits_faq_title = 2131955423;
    public static int timelimits_faq_title_2 = 2131955424;
    public static int timelimits_faq_title_3 = 2131955425;
    public static int timelimits_faq_unordered_list_1a_intro = 2131955426;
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
     * The time units hour, hours, hours_mins and mins take 2131955447 to 2131955450. The
     * usage_time_ fields further down form a separate set that adds _bold variants.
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
     * today (2131955466) is separate from slider_today, usage_today and time_now. Each place picks
     * its own field.
     */
    public static int today = 2131955466;
    public static int toolbar_title = 2131955467;
    public static int tooltip_add_device_button = 2131955468;
    public static int tooltip_add_device_description = 2131955469;
    public static int tooltip_add_device_description_feature_phone_only_admin = 2131955470;
    public static int tooltip_add_device_description_feature_phone_only_child = 2131955471;
    public static int tooltip_add_family_button = 2131955473;
    public static int tooltip_invite_family_button = 2131955476;
    public static int tooltip_invite_family_description = 2131955477;
    /**
     * trip_date is 2131955482 after tooltip_invite_family_description at 2131955477, so four
     * values between them have no field.
     */
    public static int trip_date = 2131955482;
    public static int trip_detail_accelerations = 2131955483;
    public static int trip_detail_brakes = 2131955484;
    public static int trip_detail_collision = 2131955485;
    public static int trip_detail_collision_substring = 2131955486;
    public static int trip_detail_end = 2131955487;
    public static int trip_detail_event_duration = 2131955488;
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
    /**
     * The trust_option fields pair each option with a description (2131955534 to 2131955537). They
     * are apart from the detail_trust_ fields declared much earlier.
     */
    public static int trust_option_none = 2131955534;
    public static int trust_option_none_description = 2131955535;
    public static int trust_option_watchlist = 2131955536;
    public static int trust_option_watchlist_description = 2131955537;
    public static int trusted_contacts = 2131955538;
    public static int trusted_contacts_subtitle = 2131955539;
    public static int turn_off = 2131955541;
    public static int turn_off_internet = 2131955542;
    public static int turn_on = 2131955543;
    /**
     * uncounted_messages_dialog_subtitle is 2131955552 after turn_on at 2131955543, a jump of
     * nine.
     */
    public static int uncounted_messages_dialog_subtitle = 2131955552;
    public static int uncounted_messages_dialog_title = 2131955553;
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
    public static int usage_add_to_apps = 2131955577;
    public static int usage_allowed = 2131955578;
    public static int usage_block_add_header_text = 2131955579;
    public static int usage_block_button_text = 2131955580;
    public static int usage_block_header_subtitle = 2131955581;
    public static int usage_block_header_text = 2131955582;
    public static int usage_block_number_header = 2131955583;
    public static int usage_block_title = 2131955584;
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
    public static int usage_faq_text_2c = 2131955613;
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
    /**
     * usage_over_max_input_size_error is 2131955651, one value past the field above (2131955649).
     * The maximum size itself is not stored in this class.
     */
    public static int usage_over_max_input_size_error = 2131955651;
    /**
     * usage_remove_blocked_contact is 2131955660, with no fields for the values after
     * usage_over_max_input_size_error.
     */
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
     * The usage_time_ units each have a plain and a _bold id, for example hours 2131955674 and
     * hours_bold 2131955675. Choosing a style means choosing the field.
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
    public static int used_today_sufix = 2131955695;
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
    /**
     * Each validation message has its own id, and the invalid email and phone number messages each
     * come with a separate _invalid_title field.
     */
    public static int validate_invalid_email = 2131955722;
    public static int validate_invalid_email_invalid_title = 2131955723;
    public static int validate_invalid_phone_number = 2131955724;
    public static int validate_invalid_phone_number_invalid_title = 2131955725;
    public static int validate_missing_alias = 2131955726;
    public static int validate_missing_avatar = 2131955727;
    public static int validate_missing_email = 2131955728;
    public static int validate_missing_phone_number = 2131955729;
    public static int view_activity_button = 2131955732;
    public static int view_empty = 2131955733;
    public static int view_error = 2131955734;
    public static int view_family_hub_call_and_text = 2131955735;
    public static int view_family_hub_call_and_text_content_description = 2131955736;
    public static int view_family_hub_check_in = 2131955737;
    public static int view_family_hub_check_in_content_description = 2131955738;
    public static int view_family_hub_close_bottom_menu_content_description = 2131955739;
    public static int view_family_hub_dialog_pause_internet_cancel = 2131955740;
    public static int view_family_hub_dialog_pause_internet_continue = 2131955741;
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
    public static int vpn_channel_name = 2131955769;
    public static int vpn_delay_snackbar = 2131955770;
    public static int vpn_library_name = 2131955771;
    public static int vpn_setup_description = 2131955772;
    public static int vpn_setup_dialog_message = 2131955773;
    public static int vpn_setup_dialog_title = 2131955774;
    public static int vpn_setup_install_button = 2131955775;
    public static int vpn_setup_numbered_row_1 = 2131955776;
    public static int vpn_setup_numbered_row_2 = 2131955777;
    public static int vpn_setup_skip = 2131955780;
    public static int vpn_setup_title = 2131955781;
    public static int wearable_main_activity_degraded_text = 2131955782;
    public static int wearable_main_activity_loading_text = 2131955783;
    public static int wearable_main_activity_waiting_text = 2131955784;
    public static int wearable_welcome_activity_degraded = 2131955785;
    public static int web_app_direct_pair_action_bar_title = 2131955786;
    /**
     * Each weekday name sits directly before its content description, two values per day in
     * alphabetical order: friday 2131955787, monday 2131955789, through wednesday 2131955799. The
     * names do not follow the order of the week.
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
     * The four welcome feature texts take consecutive values 2131955802 to 2131955805.
     */
    public static int welcome_feature_text_1 = 2131955802;
    public static int welcome_feature_text_2 = 2131955803;
    public static int welcome_feature_text_3 = 2131955804;
    public static int welcome_feature_text_4 = 2131955805;
    public static int welcome_get_started = 2131955806;
    public static int welcome_get_started_child = 2131955807;
    public static int welcome_join_family = 2131955808;
    public static int welcome_powered_by_safepath = 2131955810;
    public static int welcome_title_adult = 2131955812;
    public static int welcome_title_child = 2131955813;
    public static int whats_new_request_url = 2131955814;
    /**
     * The slides pair desc and title, with desc first because it sorts earlier. Slides 4 and 5 add
     * a button field, which puts slide_4_title at 2131955823 rather than one above slide_4_desc at
     * 2131955822.
     */
    public static int whats_new_slide_1_desc = 2131955815;
    public static int whats_new_slide_1_title = 2131955816;
    public static int whats_new_slide_2_desc = 2131955817;
    public static int whats_new_slide_2_title = 2131955818;
    public static int whats_new_slide_3_desc = 2131955819;
    public static int whats_new_slide_3_title = 2131955820;
    public static int whats_new_slide_4_button = 2131955821;
    public static int whats_new_slide_4_desc = 2131955822;
    public static int whats_new_slide_4_title = 2131955823;
    public static int whats_new_slide_5_button = 2131955824;
    public static int whats_new_slide_5_desc = 2131955825;
    public static int whats_new_slide_5_title = 2131955826;
    /**
     * The child slides follow the numbered slides because "child" sorts after the digits. They
     * pair desc and title from 2131955827 to 2131955834.
     */
    public static int whats_new_slide_child_1_desc = 2131955827;
    public static int whats_new_slide_child_1_title = 2131955828;
    public static int whats_new_slide_child_2_desc = 2131955829;
    public static int whats_new_slide_child_2_title = 2131955830;
    public static int whats_new_slide_child_3_desc = 2131955831;
    public static int whats_new_slide_child_3_title = 2131955832;
    public static int whats_new_slide_child_4_desc = 2131955833;
    public static int whats_new_slide_child_4_title = 2131955834;
    public static int whats_new_toolbar_menu_help = 2131955835;
    public static int whats_new_toolbar_title = 2131955836;

    /**
     * yes is 2131955837, three above whats_new_toolbar_title at 2131955836, so its nearest
     * declared neighbour is one away.
     */
    public static int yes = 2131955837;

    /**
     * yesterday is 2131955839, the highest value in the class, and no field holds 2131955838
     * between it and yes.
     */
    public static int yesterday = 2131955839;
}
