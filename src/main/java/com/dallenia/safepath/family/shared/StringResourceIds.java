package com.dallenia.safepath.family.shared;

/**
 * Holds Android string resource IDs as plain ints, keyed by resource name. The class is abstract
 * and has no instance members, so it is only read through its static fields. Every value sits in
 * the 0x7F13xxxx range. The top byte 0x7F is the app package, the next byte 0x13 is the resource
 * type, and the low 16 bits are the entry index. For example, 2131951616 is 0x7F130000, so each ID
 * here is that base plus an entry number. These numbers only mean something against the resource
 * table of the same build. If a string is added, removed or renamed there, the entry numbers can
 * shift, and every value below must be regenerated together rather than edited one by one.
 */
public abstract class StringResourceIds
{
//	String
			public static int WelcomeActivity = 2131951797;
			/**
			 * The names in this first block start with an uppercase letter and sort before the
			 * lowercase names further down. That matches the ASCII ordering used for entry
			 * indices: AboutActivity is 2131951618, which is entry 2, while
			 * abc_action_bar_home_description is entry 183. Declaration order in this file is not
			 * ID order, so nothing should rely on reading the fields in sequence.
			 */
			public static int SubscriptionActivity = 2131951784;
			public static int LocationPermissionActivity = 2131951731;
			public static int AddContactActivity = 2131951625;
			public static int ActivityRecognitionPermissionActivity = 2131951624;
			public static int AccessibilitySetupActivity = 2131951620;
			public static int AutoResetPermissionActivity = 2131951633;
			public static int UsagePermissionActivity = 2131951793;
			public static int BatteryPermissionSetupActivity = 2131951636;
			public static int PowerSaveMode = 2131951752;
			public static int LocationHistoryActivity = 2131951730;
			public static int CheckInActivity = 2131951643;
			public static int CheckInUpsellingFlow = 2131951645;
			public static int DeviceListAction = 2131951669;
			public static int NotificationPermissionActivity = 2131951737;
			public static int JoinInviteActivity = 2131951723;
			public static int Message = 2131951733;
			public static int PricePlanData = 2131951754;
			public static int QuestCompleted = 2131951763;
			public static int AccountChanged = 2131951621;
			public static int ParentalConsentInfoActivity = 2131951747;
			public static int AdultPrivacyStatementActivity = 2131951630;
			public static int HomeBaseConnectSuccessActivity = 2131951697;
			public static int HomeBaseProfileExplanationActivity = 2131951713;
			public static int HomeBasePrepareCablesActivity = 2131951712;
			public static int HomeBasePlugInActivity = 2131951711;
			public static int HomeBaseConnectRouterActivity = 2131951696;
			public static int HomeBaseFindRouterActivity = 2131951701;
			public static int HomeBaseChooseWiFiActivity = 2131951692;
			public static int HomeBaseEnterWiFiPasswordActivity = 2131951699;
			public static int HomeBaseChooseWiFiHelpActivity = 2131951693;
			public static int HomeBaseConnectHotspotActivity = 2131951695;
			public static int HomeBaseConnectFailedActivity = 2131951694;
			public static int HomeBasePairWifiSuccessActivity = 2131951708;
			public static int HomeBaseConnectWifiActivity = 2131951698;
			public static int HomeBaseCheckOnlineStatusActivity = 2131951691;
			public static int HomeBasePairWiFiBackupActivity = 2131951706;
			public static int HomeBasePairWiFiBackupHelpActivity = 2131951707;
			public static int HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity = 2131951716;
			public static int HomeBaseUpdateWiFiCredentialsActivity = 2131951715;
			public static int HomeBaseReconnectToWiFiActivity = 2131951714;
			public static int HomeBaseAssignDevicesHelpActivity = 2131951689;
			public static int HomeBaseNewDeviceWarningActivity = 2131951703;
			public static int HomeBaseOnboardingCompleteActivity = 2131951705;
			public static int CollisionEvent = 2131951647;
			public static int Trip = 2131951790;
			public static int SetBedTimeActivity = 2131951777;
			public static int EditMonitoringPeriodActivity = 2131951674;
			public static int LocateCommand = 2131951728;
			public static int LocationResponse = 2131951732;
			public static int UninstallAttempt = 2131951791;
			public static int GeofenceEvent = 2131951686;
			public static int ExpiredAccountActivity = 2131951677;
			public static int AppUpgradeRequiredActivity = 2131951632;
			public static int AlarmsRemindersPermissionExplanationActivity = 2131951631;
			public static int NotificationsPermissionExplanationActivity = 2131951738;
			public static int Call = 2131951639;
			public static int Ring = 2131951765;
			public static int InviteContactActivity = 2131951719;
			public static int HelpCenterActivity = 2131951688;
			public static int FaqFlow = 2131951682;
			/**
			 * The lowest ID in this class is 0x7F130002, entry 2. Entries 0 and 1 are not bound to
			 * any field here.
			 */
			public static int AboutActivity = 2131951618;
			public static int LegalDocumentActivity = 2131951725;
			public static int LegalDocumentUpdate = 2131951726;
			public static int AccountSettingsActivity = 2131951623;
			public static int ProfileSettingsActivity = 2131951762;
			public static int SetUpDeviceActivity = 2131951778;
			public static int ChildEducationActivity = 2131951646;
			public static int ShareLocationEnabledChanged = 2131951779;
			public static int SmartPhoneOrFeaturePhoneActivity = 2131951781;
			public static int CardLocationUpsellingFlow = 2131951641;
			public static int FeaturePhoneInviteActivity = 2131951684;
			public static int FeaturePhoneConfirmCodeActivity = 2131951683;
			public static int InternetUsageActivity = 2131951718;
			public static int ProfileChanged = 2131951758;
			public static int ProfileDevicesActivity = 2131951759;
			public static int ProfileDevicesHelpActivity = 2131951760;
			public static int DeviceStatus = 2131951670;
			public static int SendFeedbackUpsellingFlow = 2131951775;
			public static int AddMemberProfileUpsellingFlow = 2131951628;
			public static int AddMemberProfileActivity = 2131951627;
			public static int ScreenTimeUpsellingFlow = 2131951773;
			public static int FamilyProfileActivity = 2131951681;
			public static int FeaturePhonesUpsellingFlow = 2131951685;
			public static int InviteSmartphoneActivityUpsellingFlow = 2131951721;
			public static int FamilyAlertActivity = 2131951679;
			public static int FamilyAlertUpsellingFlow = 2131951680;
			public static int NetworkLimitsEditActivity = 2131951734;
			public static int NetworkLimitsUpsellingFlow = 2131951736;
			public static int CreateChildProfileActivity = 2131951656;
			public static int CreateProfileActivity = 2131951658;
			public static int ScreenTimeReached = 2131951772;
			public static int UpsellingFlow = 2131951792;
			public static int ScoreCardUpsellingFlow = 2131951771;
			public static int ScheduledAlert = 2131951769;
			public static int Sos = 2131951782;
			public static int SosClear = 2131951783;
			public static int CustomTimeLimitsActivity = 2131951659;
			public static int EditProfileRewardTimeLimitActivity = 2131951675;
			public static int InviteDevicesActivity = 2131951720;
			public static int InviteSuccessActivity = 2131951722;
			public static int TimeLimitsActivity = 2131951787;
			public static int ProfileRewardTimeLimitActivity = 2131951761;
			public static int TimeLimitsHelpActivity = 2131951788;
			public static int DeviceDetailsActivity = 2131951667;
			public static int DeviceDetailsHelpActivity = 2131951668;
			public static int EmergencyCall = 2131951676;
			public static int ContactsFragment = 2131951649;
			public static int FallbackNotification = 2131951678;
			public static int Geofences = 2131951687;
			public static int DownloadPersonalInformationVerificationCodeActivity = 2131951672;
			public static int ContactsLandingFragment = 2131951650;
			public static int ContactDetailsActivity = 2131951648;
			public static int DeleteLocationDataRequestOtpActivity = 2131951664;
			public static int DeleteLocationDataVerificationCodeActivity = 2131951665;
			public static int PrivacyStatementActivity = 2131951755;
			public static int DeactivateAccountRequestOtpActivity = 2131951661;
			public static int DeactivateAccountVerificationCodeActivity = 2131951662;
			public static int SharedSecretProvisionFlow = 2131951780;
			public static int UsernamePasswordProvisionFlow = 2131951794;
			public static int CheckInEvent = 2131951644;
			public static int PauseInternetUpsellingFlow = 2131951750;
			public static int SafeZonesActivity = 2131951768;
			public static int OffTimesActivity = 2131951741;
			public static int OffTimeDetailsActivity = 2131951740;
			public static int TamperedPermissionsActivity = 2131951786;
			public static int PrivilegeChooserActivity = 2131951756;
			public static int PrivilegeEditActivity = 2131951757;
			public static int TamperedPermission = 2131951785;
			public static int SecuritySettingsActivity = 2131951774;
			public static int VpnSetupActivity = 2131951795;
			public static int BatteryStateChanged = 2131951637;
			public static int BatteryLevelLow = 2131951635;
			public static int ScheduledAlertsActivity = 2131951770;
			public static int ContentFiltersActivity = 2131951653;
			public static int TimelineUpsellingFlow = 2131951789;
			public static int ContentFiltersAppDetailsActivity = 2131951654;
			public static int HomeBaseFindActivity = 2131951700;
			public static int HomeBaseOfflineActivity = 2131951704;
			public static int HomeBaseUpdateWifiCredentialsSuccessActivity = 2131951717;
			public static int HomeBasePairWithWifiActivity = 2131951709;
			public static int HomeBasePairingHelpActivity = 2131951710;
			public static int HomeBaseIntroductionActivity = 2131951702;
			public static int LightSensorStateChanged = 2131951727;
			public static int DeviceAdminReceiver = 2131951666;
			public static int RewardsActivity = 2131951764;
			public static int LocateNowDeviceUpsellingFlow = 2131951729;
			public static int DriveRankingUpsellingFlow = 2131951673;
			public static int AddContactFragment = 2131951626;
			public static int ChangePricePlanFlow = 2131951642;
			public static int ContactsPermissionDeniedFlow = 2131951651;
			public static int ContactsPermissionGrantedFlow = 2131951652;
			public static int DebugActivity = 2131951663;
			public static int HomeBaseAutoAssignDevicesActivity = 2131951690;
			public static int NetworkLimitsLimitListActivity = 2131951735;
			public static int ParentalConsentActivity = 2131951745;
			public static int ParentalConsentDeclinedActivity = 2131951746;
			public static int ParentalConsentRequiredActivity = 2131951749;
			public static int PersonalInformationDownloadActivity = 2131951751;
			public static int SendOtpActivity = 2131951776;
			/**
			 * From here on the names are lowercase. IDs mostly rise with the alphabet: 2131951799
			 * is 0x7F1300B7, entry 183. Entry 182, at 2131951798, is not bound to any field in
			 * this class.
			 */
			public static int abc_action_bar_home_description = 2131951799;
			public static int abc_action_bar_up_description = 2131951800;
			public static int abc_action_menu_overflow_description = 2131951801;
			public static int abc_action_mode_done = 2131951802;
			public static int abc_activity_chooser_view_see_all = 2131951803;
			public static int abc_activitychooserview_choose_application = 2131951804;
			public static int abc_capital_off = 2131951805;
			public static int abc_capital_on = 2131951806;
			public static int abc_menu_alt_shortcut_label = 2131951807;
			public static int abc_menu_ctrl_shortcut_label = 2131951808;
			public static int abc_menu_delete_shortcut_label = 2131951809;
			public static int abc_menu_enter_shortcut_label = 2131951810;
			public static int abc_menu_function_shortcut_label = 2131951811;
			public static int abc_menu_meta_shortcut_label = 2131951812;
			public static int abc_menu_shift_shortcut_label = 2131951813;
			public static int abc_menu_space_shortcut_label = 2131951814;
			public static int abc_menu_sym_shortcut_label = 2131951815;
			public static int abc_prepend_shortcut_label = 2131951816;
			public static int abc_search_hint = 2131951817;
			public static int abc_searchview_description_clear = 2131951818;
			public static int abc_searchview_description_query = 2131951819;
			public static int abc_searchview_description_search = 2131951820;
			public static int abc_searchview_description_submit = 2131951821;
			public static int abc_searchview_description_voice = 2131951822;
			public static int abc_shareactionprovider_share_with = 2131951823;
			public static int abc_shareactionprovider_share_with_application = 2131951824;
			public static int abc_toolbar_collapse_description = 2131951825;
			/**
			 * This field is declared out of numeric order. 2131952080 - 2131951616 = 464, entry
			 * 0x1D0, which places it after the about_ and accessibility_ entries that follow it
			 * here. It must keep the value from the resource table and not be renumbered to fit
			 * its position in the file.
			 */
			public static int androidx_startup = 2131952080;
			/**
			 * These IDs are not contiguous. For example, 2131951828 is followed by 2131951830 on
			 * the next field. The skipped entries exist in the resource table but have no field in
			 * this class, so a gap is not a missing value that needs filling.
			 */
			public static int about_activity_copyright_description = 2131951826;
			public static int about_activity_faq = 2131951827;
			public static int about_activity_libraries = 2131951828;
			public static int about_activity_privacy_policy = 2131951830;
			public static int about_activity_rate_us = 2131951831;
			public static int about_activity_signature = 2131951832;
			public static int about_activity_terms_and_conditions = 2131951833;
			public static int about_activity_toolbar_title = 2131951835;
			public static int about_safepath_content_description = 2131951839;
			public static int about_smith_micro_content_description = 2131951840;
			public static int about_version = 2131951842;
			public static int accessibility_child_banner_action = 2131951844;
			public static int accessibility_child_banner_description = 2131951845;
			public static int accessibility_child_banner_title = 2131951846;
			public static int accessibility_explanation_body = 2131951850;
			public static int accessibility_explanation_step_five = 2131951851;
			public static int accessibility_explanation_step_four = 2131951852;
			public static int accessibility_explanation_step_one = 2131951853;
			public static int accessibility_explanation_step_three = 2131951854;
			public static int accessibility_explanation_step_two = 2131951855;
			public static int accessibility_explanation_subtitle = 2131951856;
			public static int accessibility_explanation_title = 2131951857;
			public static int accessibility_feature_learn_more = 2131951858;
			public static int accessibility_feature_parental_controls = 2131951859;
			public static int accessibility_feature_screen_time = 2131951860;
			public static int accessibility_feature_title = 2131951861;
			public static int accessibility_feature_uninstall = 2131951862;
			public static int accessibility_feature_vpn = 2131951863;
			public static int accessibility_service_description = 2131951873;
			public static int accessibility_setup_body_1 = 2131951874;
			public static int accessibility_setup_body_2 = 2131951875;
			public static int accessibility_setup_body_3 = 2131951876;
			public static int accessibility_setup_dialog_button_negative = 2131951877;
			public static int accessibility_setup_dialog_button_positive = 2131951878;
			public static int accessibility_setup_dialog_description = 2131951879;
			public static int accessibility_setup_dialog_title = 2131951885;
			public static int accessibility_setup_info_four = 2131951887;
			public static int accessibility_setup_info_one = 2131951888;
			public static int accessibility_setup_info_three = 2131951889;
			public static int accessibility_setup_info_two = 2131951890;
			public static int accessibility_setup_open_settings = 2131951895;
			public static int accessibility_setup_skip_dialog_description = 2131951896;
			public static int accessibility_setup_title = 2131951898;
			public static int account_invalid_password = 2131951917;
			public static int account_settings_account_section = 2131951928;
			public static int account_settings_deactivate_account_continue_button = 2131951935;
			public static int account_settings_deactivate_account_description = 2131951937;
			public static int account_settings_deactivate_title = 2131951943;
			public static int account_settings_delete_dialog_message = 2131951944;
			public static int account_settings_delete_dialog_title = 2131951945;
			public static int account_settings_delete_location_data_delete = 2131951948;
			public static int account_settings_delete_location_data_deleted = 2131951949;
			public static int account_settings_delete_location_data_description = 2131951950;
			public static int account_settings_delete_location_data_title = 2131951951;
			public static int account_settings_delete_location_error_authentication = 2131951952;
			public static int account_settings_delete_location_error_authentication_title = 2131951953;
			public static int account_settings_delete_location_forgot_password = 2131951954;
			public static int account_settings_delete_location_title = 2131951955;
			public static int account_settings_device_passcode = 2131951956;
			public static int account_settings_download_information_description = 2131951957;
			public static int account_settings_download_information_download = 2131951958;
			public static int account_settings_download_information_download_complete = 2131951959;
			public static int account_settings_download_information_request_otp_email = 2131951960;
			public static int account_settings_download_information_request_otp_phone_number = 2131951961;
			public static int account_settings_download_information_title = 2131951962;
			public static int account_settings_download_information_verification_button = 2131951963;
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
			public static int account_settings_loading_dialog = 2131951981;
			public static int account_settings_loading_dialog_success_email = 2131951982;
			public static int account_settings_loading_dialog_success_phone_number = 2131951983;
			public static int account_settings_privacy = 2131951984;
			public static int account_settings_privacy_banner = 2131951985;
			public static int account_settings_privacy_banner_span1 = 2131951986;
			public static int account_settings_privacy_banner_span2 = 2131951987;
			public static int account_settings_privacy_deactivate_family_account = 2131951988;
			public static int account_settings_privacy_delete_location_data = 2131951989;
			public static int account_settings_privacy_download_personal_information = 2131951990;
			public static int account_settings_privacy_policy = 2131951991;
			public static int account_settings_privacy_toolbar_title = 2131951992;
			public static int account_settings_push_notifications = 2131951993;
			public static int account_settings_request_otp_description_email = 2131951994;
			public static int account_settings_request_otp_description_phone_number = 2131951995;
			public static int account_settings_security = 2131951996;
			public static int account_settings_subscription = 2131951997;
			public static int account_settings_toolbar_title = 2131951998;
			public static int account_settings_verification_code_button = 2131951999;
			public static int account_settings_verification_code_description_email = 2131952000;
			public static int account_settings_verification_code_description_phone_number = 2131952001;
			public static int account_settings_verification_code_dialog_description = 2131952002;
			public static int account_settings_verification_code_dialog_negative_button = 2131952003;
			public static int account_settings_verification_code_dialog_positive_button = 2131952004;
			public static int account_settings_verification_code_dialog_title = 2131952005;
			public static int account_settings_verification_code_helper = 2131952006;
			public static int account_settings_verification_code_helper_error = 2131952007;
			public static int account_settings_verification_code_placeholder = 2131952008;
			public static int account_settings_verification_code_resend_button = 2131952009;
			public static int account_settings_verification_code_resend_email_description = 2131952010;
			public static int account_settings_verification_code_resend_text_description = 2131952011;
			public static int account_settings_verification_code_success_snackbar = 2131952012;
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
			public static int add_family_dialog_description = 2131952041;
			public static int add_family_dialog_primary_button = 2131952042;
			public static int add_family_dialog_secondary_button = 2131952043;
			public static int add_family_dialog_title = 2131952044;
			public static int add_member_profile_title = 2131952045;
			public static int add_new_off_time = 2131952046;
			public static int ads_action_bar_up_description = 2131952049;
			public static int ads_dismiss = 2131952050;
			public static int ads_swipe_up_and_down = 2131952051;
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
			 * This string is named as a notification channel ID, unlike the display text around
			 * it. The field still holds only the resource ID. The channel ID string itself comes
			 * from resolving this number against the resources at run time.
			 */
			public static int alerts_channel_id = 2131952065;
			public static int alerts_channel_name = 2131952066;
			public static int all_trips_faq_text_1 = 2131952067;
			public static int all_trips_faq_text_2 = 2131952068;
			public static int all_trips_faq_text_3 = 2131952069;
			public static int all_trips_faq_text_4 = 2131952070;
			public static int all_trips_faq_text_5 = 2131952071;
			public static int all_trips_faq_text_6 = 2131952072;
			public static int all_trips_faq_text_7 = 2131952073;
			public static int all_trips_faq_title = 2131952074;
			public static int allow_notifications_banner_allow_now = 2131952075;
			public static int allow_notifications_banner_description = 2131952076;
			public static int allow_notifications_banner_maybe_later = 2131952077;
			public static int allow_notifications_banner_more_info = 2131952078;
			public static int allow_notifications_banner_title = 2131952079;
			/**
			 * The app_name variants are separate entries with separate IDs. Each must be resolved
			 * on its own; one cannot be derived from another by offset.
			 */
			public static int app_name = 2131952081;
			public static int app_name_admin = 2131952082;
			public static int app_name_child = 2131952083;
			public static int app_name_resource = 2131952085;
			public static int app_upgrade_required_button_text = 2131952087;
			public static int app_upgrade_required_new_version_message = 2131952088;
			public static int app_upgrade_required_new_version_title = 2131952089;
			public static int appbar_scrolling_view_behavior = 2131952090;
			public static int apptentive_add_attachment = 2131952091;
			public static int apptentive_attachment_thumbnail = 2131952092;
			public static int apptentive_back = 2131952093;
			public static int apptentive_cancel = 2131952094;
			public static int apptentive_close = 2131952095;
			public static int apptentive_email_validation_error = 2131952096;
			public static int apptentive_failed_to_send = 2131952097;
			public static int apptentive_message_validation_error = 2131952098;
			public static int apptentive_preview_attachment = 2131952099;
			/**
			 * This is the highest ID in the class. 2131952100 - 2131951616 = 484 = 0x1E4, so it is
			 * 0x7F1301E4. Every entry here stays well below the 16-bit entry limit of 65535 for
			 * this type.
			 */
			public static int apptentive_profile = 2131952100;
}
