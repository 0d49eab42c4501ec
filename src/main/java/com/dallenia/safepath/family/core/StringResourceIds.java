/*
 * Holds a flat table of int identifiers, one public static field per named string, which other
 * code reads through the class name; nothing here stores or looks up the text itself. The class is
 * abstract and has only fields, so it cannot be created with new directly and all use is static.
 * Its only behaviour is static initialization, which assigns the literals in file order and ends
 * by copying one value from a field of a class in another package. Field names run in ASCII order,
 * capitals before lower case, and the values mostly climb with them from 2131951616 to 2131955839,
 * with gaps; ok and three notification_action_ fields sit outside that order. None of the fields
 * is final, so any code that can see them can reassign them, and every reader gets whatever value
 * is current at run time.
 */
package com.dallenia.safepath.family.core;

/**
 * String resource ids.
 */
public abstract class StringResourceIds {
    /**
     * API_PATH holds 2131951616, the lowest literal in the class, and AUTH_API_PATH the next value
     * up. Both are plain ints: whatever text they identify is held outside this class, so changing
     * a number here changes which entry a consumer resolves, not the text of that entry.
     */
    public static int API_PATH = 2131951616;
    /**
     * AUTH_API_PATH sorts after API_PATH because at the second character 'U' comes after 'P', and
     * its value is exactly one higher, 2131951617. The pair shows the rule that holds for most of
     * the table: names in ASCII order, with ids rising alongside them.
     */
    public static int AUTH_API_PATH = 2131951617;
    /**
     * AboutActivity holds 2131951618 and the next field holds 2131951620; no field in this class
     * holds 2131951619. The ids are therefore not dense, and a field's value cannot be worked out
     * by counting fields from the top and adding to the first value.
     */
    public static int AboutActivity = 2131951618;
    /**
     * Because these fields are not final, they are not constant expressions in the Java sense, so
     * none of them can serve as a case label in a switch statement; code that branches on one of
     * these ids has to compare it with == in an if chain instead.
     */
    public static int AccessibilitySetupActivity = 2131951620;
    /**
     * Java also inlines only final constant fields into other classes. As these are not final,
     * every reader loads the field at run time, so a new value written here is seen by callers
     * without their own recompilation, and a reassignment at run time is seen too.
     */
    public static int AccountChanged = 2131951621;
    /**
     * AccountSettingsActivity holds 2131951623 while AccountChanged just above holds 2131951621;
     * 2131951622 belongs to no field in the table, the second such hole after 2131951619.
     */
    public static int AccountSettingsActivity = 2131951623;
    public static int ActivityRecognitionPermissionActivity = 2131951624;
    public static int AddContactActivity = 2131951625;
    public static int AddContactFragment = 2131951626;
    public static int AddMemberProfileActivity = 2131951627;
    public static int AddMemberProfileUpsellingFlow = 2131951628;
    public static int AdultPrivacyStatementActivity = 2131951630;
    public static int AlarmsRemindersPermissionExplanationActivity = 2131951631;
    public static int AppUpgradeRequiredActivity = 2131951632;
    public static int AutoResetPermissionActivity = 2131951633;
    /**
     * BASE_URL comes before BatteryLevelLow because capital 'A' (0x41) sorts before lowercase 'a'
     * (0x61) at the second character. Its id, 2131951634, sits between AutoResetPermissionActivity
     * at 2131951633 and BatteryLevelLow at 2131951635, so the ASCII rule holds in the values as
     * well.
     */
    public static int BASE_URL = 2131951634;
    public static int BatteryLevelLow = 2131951635;
    public static int BatteryPermissionSetupActivity = 2131951636;
    public static int BatteryStateChanged = 2131951637;
    /**
     * Call holds 2131951639. It is unrelated to dialog_call (2131952987) and incoming_call
     * (2131953497) further down; the ids differ, so replacing one field with another at a use site
     * resolves a different entry.
     */
    public static int Call = 2131951639;
    /**
     * Cancel with a capital C holds 2131951640, cancel in lower case holds 2131952291 and
     * button_cancel holds 2131952252. Java names are case-sensitive, so these are three distinct
     * fields with three distinct ids despite the shared word.
     */
    public static int Cancel = 2131951640;
    public static int CardLocationUpsellingFlow = 2131951641;
    public static int ChangePricePlanFlow = 2131951642;
    public static int CheckInActivity = 2131951643;
    public static int CheckInEvent = 2131951644;
    public static int CheckInUpsellingFlow = 2131951645;
    public static int ChildEducationActivity = 2131951646;
    public static int CollisionEvent = 2131951647;
    public static int ContactDetailsActivity = 2131951648;
    public static int ContactsFragment = 2131951649;
    public static int ContactsLandingFragment = 2131951650;
    public static int ContactsPermissionDeniedFlow = 2131951651;
    public static int ContactsPermissionGrantedFlow = 2131951652;
    public static int ContentFiltersActivity = 2131951653;
    public static int ContentFiltersAppDetailsActivity = 2131951654;
    public static int CreateChildProfileActivity = 2131951656;
    public static int CreateProfileActivity = 2131951658;
    public static int CustomTimeLimitsActivity = 2131951659;
    /**
     * DOWNLOAD_PATH holds 2131951660, between CustomTimeLimitsActivity at 2131951659 and
     * DeactivateAccountRequestOtpActivity at 2131951661. At the second character capital 'O' sorts
     * before lowercase 'e', which places the all-capitals name ahead of the other D names.
     */
    public static int DOWNLOAD_PATH = 2131951660;
    public static int DeactivateAccountRequestOtpActivity = 2131951661;
    public static int DeactivateAccountVerificationCodeActivity = 2131951662;
    public static int DebugActivity = 2131951663;
    public static int DeleteLocationDataRequestOtpActivity = 2131951664;
    public static int DeleteLocationDataVerificationCodeActivity = 2131951665;
    public static int DeviceAdminReceiver = 2131951666;
    public static int DeviceDetailsActivity = 2131951667;
    public static int DeviceDetailsHelpActivity = 2131951668;
    public static int DeviceListAction = 2131951669;
    public static int DeviceStatus = 2131951670;
    /**
     * DownloadPersonalInformationVerificationCodeActivity holds 2131951672 while DeviceStatus
     * above holds 2131951670; 2131951671 has no field, another of the holes in the capitalised
     * run.
     */
    public static int DownloadPersonalInformationVerificationCodeActivity = 2131951672;
    public static int DriveRankingUpsellingFlow = 2131951673;
    public static int EditMonitoringPeriodActivity = 2131951674;
    public static int EditProfileRewardTimeLimitActivity = 2131951675;
    public static int EmergencyCall = 2131951676;
    public static int ExpiredAccountActivity = 2131951677;
    public static int FallbackNotification = 2131951678;
    public static int FamilyAlertActivity = 2131951679;
    public static int FamilyAlertUpsellingFlow = 2131951680;
    public static int FamilyProfileActivity = 2131951681;
    public static int FaqFlow = 2131951682;
    public static int FeaturePhoneConfirmCodeActivity = 2131951683;
    public static int FeaturePhoneInviteActivity = 2131951684;
    public static int FeaturePhonesUpsellingFlow = 2131951685;
    public static int GeofenceEvent = 2131951686;
    public static int Geofences = 2131951687;
    public static int HelpCenterActivity = 2131951688;
    public static int HomeBaseAssignDevicesHelpActivity = 2131951689;
    public static int HomeBaseAutoAssignDevicesActivity = 2131951690;
    public static int HomeBaseCheckOnlineStatusActivity = 2131951691;
    public static int HomeBaseChooseWiFiActivity = 2131951692;
    public static int HomeBaseChooseWiFiHelpActivity = 2131951693;
    public static int HomeBaseConnectFailedActivity = 2131951694;
    public static int HomeBaseConnectHotspotActivity = 2131951695;
    public static int HomeBaseConnectRouterActivity = 2131951696;
    public static int HomeBaseConnectSuccessActivity = 2131951697;
    public static int HomeBaseConnectWifiActivity = 2131951698;
    public static int HomeBaseEnterWiFiPasswordActivity = 2131951699;
    public static int HomeBaseFindActivity = 2131951700;
    public static int HomeBaseFindRouterActivity = 2131951701;
    public static int HomeBaseIntroductionActivity = 2131951702;
    public static int HomeBaseNewDeviceWarningActivity = 2131951703;
    public static int HomeBaseOfflineActivity = 2131951704;
    public static int HomeBaseOnboardingCompleteActivity = 2131951705;
    public static int HomeBasePairWiFiBackupActivity = 2131951706;
    public static int HomeBasePairWiFiBackupHelpActivity = 2131951707;
    public static int HomeBasePairWifiSuccessActivity = 2131951708;
    public static int HomeBasePairWithWifiActivity = 2131951709;
    public static int HomeBasePairingHelpActivity = 2131951710;
    public static int HomeBasePlugInActivity = 2131951711;
    public static int HomeBasePrepareCablesActivity = 2131951712;
    public static int HomeBaseProfileExplanationActivity = 2131951713;
    public static int HomeBaseReconnectToWiFiActivity = 2131951714;
    public static int HomeBaseUpdateWiFiCredentialsActivity = 2131951715;
    public static int HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity = 2131951716;
    public static int HomeBaseUpdateWifiCredentialsSuccessActivity = 2131951717;
    public static int InternetUsageActivity = 2131951718;
    public static int InviteContactActivity = 2131951719;
    public static int InviteDevicesActivity = 2131951720;
    public static int InviteSmartphoneActivityUpsellingFlow = 2131951721;
    public static int InviteSuccessActivity = 2131951722;
    public static int JoinInviteActivity = 2131951723;
    /**
     * LIBRARIES_PATH holds 2131951724, one above JoinInviteActivity and one below
     * LegalDocumentActivity. Capital 'I' sorts before lowercase 'e', so this name leads the L
     * group, and its value follows the same order.
     */
    public static int LIBRARIES_PATH = 2131951724;
    public static int LegalDocumentActivity = 2131951725;
    public static int LegalDocumentUpdate = 2131951726;
    public static int LightSensorStateChanged = 2131951727;
    public static int LocateCommand = 2131951728;
    public static int LocateNowDeviceUpsellingFlow = 2131951729;
    public static int LocationHistoryActivity = 2131951730;
    public static int LocationPermissionActivity = 2131951731;
    public static int LocationResponse = 2131951732;
    /**
     * Message holds 2131951733 and is the only field named exactly Message; the lowercase
     * message_channel_description, message_loading and their neighbours are separate ids that
     * start at 2131953872.
     */
    public static int Message = 2131951733;
    public static int NetworkLimitsEditActivity = 2131951734;
    public static int NetworkLimitsLimitListActivity = 2131951735;
    public static int NetworkLimitsUpsellingFlow = 2131951736;
    public static int NotificationPermissionActivity = 2131951737;
    public static int NotificationsPermissionExplanationActivity = 2131951738;
    /**
     * OK holds 2131951739, while ok holds 2131954207, button_ok 2131952253 and menu_ok 2131953859.
     * Four fields spelled as some form of ok carry four different ids, so each use site picks a
     * distinct entry.
     */
    public static int OK = 2131951739;
    public static int OffTimeDetailsActivity = 2131951740;
    public static int OffTimesActivity = 2131951741;
    /**
     * PRICE_PLANS_INFO_URL holds 2131951743; the fields on either side hold 2131951741 and
     * 2131951745, so neither 2131951742 nor 2131951744 belongs to any field in this class.
     */
    public static int PRICE_PLANS_INFO_URL = 2131951743;
    public static int ParentalConsentActivity = 2131951745;
    public static int ParentalConsentDeclinedActivity = 2131951746;
    public static int ParentalConsentInfoActivity = 2131951747;
    /**
     * ParentalConsentRequiredActivity holds 2131951749 and ParentalConsentInfoActivity above holds
     * 2131951747, leaving 2131951748 without a field.
     */
    public static int ParentalConsentRequiredActivity = 2131951749;
    public static int PauseInternetUpsellingFlow = 2131951750;
    public static int PersonalInformationDownloadActivity = 2131951751;
    public static int PowerSaveMode = 2131951752;
    /**
     * PricePlanData holds 2131951754 while PowerSaveMode just above holds 2131951752; 2131951753
     * has no field.
     */
    public static int PricePlanData = 2131951754;
    public static int PrivacyStatementActivity = 2131951755;
    public static int PrivilegeChooserActivity = 2131951756;
    public static int PrivilegeEditActivity = 2131951757;
    public static int ProfileChanged = 2131951758;
    public static int ProfileDevicesActivity = 2131951759;
    public static int ProfileDevicesHelpActivity = 2131951760;
    public static int ProfileRewardTimeLimitActivity = 2131951761;
    public static int ProfileSettingsActivity = 2131951762;
    public static int QuestCompleted = 2131951763;
    public static int RewardsActivity = 2131951764;
    public static int Ring = 2131951765;
    /**
     * The two SHARED_SECRET_PROVISION_ fields hold 2131951766 and 2131951767 and sort among the
     * capitals, far from the lowercase shared_secret_provision_ fields that begin at 2131955058.
     * Since every capital letter sorts before every lowercase one, the upper- and lower-case
     * spellings of one prefix never sit together in this table.
     */
    public static int SHARED_SECRET_PROVISION_MORE_INFO = 2131951766;
    public static int SHARED_SECRET_PROVISION_SHOP = 2131951767;
    public static int SafeZonesActivity = 2131951768;
    public static int ScheduledAlert = 2131951769;
    public static int ScheduledAlertsActivity = 2131951770;
    public static int ScoreCardUpsellingFlow = 2131951771;
    public static int ScreenTimeReached = 2131951772;
    public static int ScreenTimeUpsellingFlow = 2131951773;
    public static int SecuritySettingsActivity = 2131951774;
    public static int SendFeedbackUpsellingFlow = 2131951775;
    public static int SendOtpActivity = 2131951776;
    public static int SetBedTimeActivity = 2131951777;
    public static int SetUpDeviceActivity = 2131951778;
    public static int ShareLocationEnabledChanged = 2131951779;
    public static int SharedSecretProvisionFlow = 2131951780;
    public static int SmartPhoneOrFeaturePhoneActivity = 2131951781;
    /**
     * Sos and SosClear hold 2131951782 and 2131951783. The lowercase notification_clear_sos
     * further down holds 2131954080 and is a separate id.
     */
    public static int Sos = 2131951782;
    public static int SosClear = 2131951783;
    public static int SubscriptionActivity = 2131951784;
    public static int TamperedPermission = 2131951785;
    public static int TamperedPermissionsActivity = 2131951786;
    public static int TimeLimitsActivity = 2131951787;
    public static int TimeLimitsHelpActivity = 2131951788;
    public static int TimelineUpsellingFlow = 2131951789;
    public static int Trip = 2131951790;
    public static int UninstallAttempt = 2131951791;
    public static int UpsellingFlow = 2131951792;
    public static int UsagePermissionActivity = 2131951793;
    public static int UsernamePasswordProvisionFlow = 2131951794;
    public static int VpnSetupActivity = 2131951795;
    /**
     * WelcomeActivity, at 2131951797, closes the capitalised names; no field holds 2131951796
     * before it or 2131951798 after it. From API_PATH on, these 170 capitalised fields spread over
     * 182 values, so 12 ids in that span have no field: 2131951619, 2131951622, 2131951629,
     * 2131951638, 2131951655, 2131951657, 2131951671, 2131951742, 2131951744, 2131951748,
     * 2131951753 and 2131951796.
     */
    public static int WelcomeActivity = 2131951797;
    /**
     * The abc_ group opens the lowercase names. Its 27 fields hold the unbroken run 2131951799 to
     * 2131951825, one id per field in name order, so abc_action_bar_home_description plus 26 gives
     * 2131951825, the value of abc_toolbar_collapse_description.
     */
    public static int abc_action_bar_home_description = 2131951799;
    public static int abc_action_bar_up_description = 2131951800;
    public static int abc_action_menu_overflow_description = 2131951801;
    public static int abc_action_mode_done = 2131951802;
    public static int abc_activity_chooser_view_see_all = 2131951803;
    public static int abc_activitychooserview_choose_application = 2131951804;
    public static int abc_capital_off = 2131951805;
    public static int abc_capital_on = 2131951806;
    /**
     * The nine abc_menu_*_shortcut_label fields run from 2131951807 to 2131951815 in alphabetical
     * order of their middle word: alt, ctrl, delete, enter, function, meta, shift, space, sym.
     */
    public static int abc_menu_alt_shortcut_label = 2131951807;
    public static int abc_menu_ctrl_shortcut_label = 2131951808;
    public static int abc_menu_delete_shortcut_label = 2131951809;
    public static int abc_menu_enter_shortcut_label = 2131951810;
    public static int abc_menu_function_shortcut_label = 2131951811;
    public static int abc_menu_meta_shortcut_label = 2131951812;
    public static int abc_menu_shift_shortcut_label = 2131951813;
    public static int abc_menu_space_shortcut_label = 2131951814;
    public static int abc_menu_sym_shortcut_label = 2131951815;
    /**
     * abc_prepend_shortcut_label, at 2131951816, follows the abc_menu_ fields because 'p' sorts
     * after 'm'; the run of consecutive ids carries on through abc_search_hint at 2131951817.
     */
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
     * The about_ group has 11 fields over 2131951826 to 2131951842, a span of 17 values, so six
     * ids inside it have no field: 2131951829, 2131951834, 2131951836, 2131951837, 2131951838 and
     * 2131951841.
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
    /**
     * The accessibility_ group has 32 fields from 2131951844 to 2131951898, a span of 55 values,
     * so 23 ids in that range belong to no field here; the largest hole is the nine values after
     * accessibility_feature_vpn.
     */
    public static int accessibility_child_banner_action = 2131951844;
    public static int accessibility_child_banner_description = 2131951845;
    public static int accessibility_child_banner_title = 2131951846;
    public static int accessibility_explanation_body = 2131951850;
    /**
     * The step_ fields sort by spelling, so id order is not step order: step_five is 2131951851,
     * step_four 2131951852, step_one 2131951853, step_three 2131951854 and step_two 2131951855.
     * Code that walks steps in sequence has to name each field rather than add to a base id.
     */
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
    /**
     * accessibility_service_description jumps to 2131951873 from accessibility_feature_vpn at
     * 2131951863; the nine ids 2131951864 to 2131951872 have no field in this class.
     */
    public static int accessibility_service_description = 2131951873;
    public static int accessibility_setup_body_1 = 2131951874;
    public static int accessibility_setup_body_2 = 2131951875;
    public static int accessibility_setup_body_3 = 2131951876;
    public static int accessibility_setup_dialog_button_negative = 2131951877;
    public static int accessibility_setup_dialog_button_positive = 2131951878;
    public static int accessibility_setup_dialog_description = 2131951879;
    public static int accessibility_setup_dialog_title = 2131951885;
    /**
     * The accessibility_setup_info_ fields follow the same spelling order, four, one, three, two,
     * holding 2131951887 to 2131951890; info_one is therefore 2131951888, not the lowest of the
     * four.
     */
    public static int accessibility_setup_info_four = 2131951887;
    public static int accessibility_setup_info_one = 2131951888;
    public static int accessibility_setup_info_three = 2131951889;
    public static int accessibility_setup_info_two = 2131951890;
    public static int accessibility_setup_open_settings = 2131951895;
    public static int accessibility_setup_skip_dialog_description = 2131951896;
    public static int accessibility_setup_title = 2131951898;
    /**
     * The account_ group has 72 fields from 2131951917 to 2131952012. account_invalid_password
     * stands alone at the start; the other 71 all begin account_settings_, because "inv" sorts
     * before "set".
     */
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
    /**
     * The account_settings_hb_ fields are 16 in a row, holding 2131951965 to 2131951980 with no id
     * skipped between them.
     */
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
    /**
     * The account_settings_verification_code_ run continues unbroken from 2131951999 to
     * 2131952012; the change of digits between 2131951999 and 2131952000 is only a decimal carry,
     * not a gap.
     */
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
    /**
     * The activity_ group has 22 fields over 2131952017 to 2131952038. The seven
     * activity_activity_recognition_settings_permission_ fields come first because 'a' sorts
     * before 'd' in activity_direction_, and the six activity_recognition_permission_ fields come
     * after activity_name_new_experimental.
     */
    public static int activity_activity_recognition_settings_permission_button = 2131952017;
    public static int activity_activity_recognition_settings_permission_description = 2131952018;
    /**
     * Here too the suffixes sort by spelling: first 2131952019, fourth 2131952020, second
     * 2131952021, third 2131952022, so fourth sits between first and second.
     */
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
    /**
     * The add_ fields, four add_family_dialog_ entries plus add_member_profile_title and
     * add_new_off_time, hold the unbroken run 2131952041 to 2131952046.
     */
    public static int add_family_dialog_description = 2131952041;
    public static int add_family_dialog_primary_button = 2131952042;
    public static int add_family_dialog_secondary_button = 2131952043;
    public static int add_family_dialog_title = 2131952044;
    public static int add_member_profile_title = 2131952045;
    public static int add_new_off_time = 2131952046;
    /**
     * The three ads_ fields hold 2131952049 to 2131952051; 2131952047 and 2131952048, between
     * add_new_off_time and ads_action_bar_up_description, have no field.
     */
    public static int ads_action_bar_up_description = 2131952049;
    public static int ads_dismiss = 2131952050;
    public static int ads_swipe_up_and_down = 2131952051;
    /**
     * The nine alarms_ fields hold consecutive ids, 2131952052 to 2131952060, so alarms_add_alarm
     * plus 8 gives alarms_too_many_alarms_message.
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
    /**
     * alerts_channel_description, alerts_channel_id and alerts_channel_name hold 2131952064 to
     * 2131952066. The _id field is itself only an int id here; the text it identifies is not
     * stored in this class.
     */
    public static int alerts_channel_description = 2131952064;
    public static int alerts_channel_id = 2131952065;
    public static int alerts_channel_name = 2131952066;
    /**
     * all_trips_faq_text_1 to all_trips_faq_text_7 hold 2131952067 to 2131952073; single-digit
     * suffixes keep spelling order equal to numeric order, and all_trips_faq_title follows at
     * 2131952074 because 't' sorts after every digit.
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
     * The five allow_notifications_banner_ fields, allow_now, description, maybe_later, more_info
     * and title, hold 2131952075 to 2131952079 in that order.
     */
    public static int allow_notifications_banner_allow_now = 2131952075;
    public static int allow_notifications_banner_description = 2131952076;
    public static int allow_notifications_banner_maybe_later = 2131952077;
    public static int allow_notifications_banner_more_info = 2131952078;
    public static int allow_notifications_banner_title = 2131952079;
    public static int androidx_startup = 2131952080;
    /**
     * app_name, at 2131952081, comes before app_name_admin at 2131952082 because a name that is a
     * prefix of another sorts first; the same holds for app_name_child, app_name_long and
     * app_name_resource after it.
     */
    public static int app_name = 2131952081;
    public static int app_name_admin = 2131952082;
    public static int app_name_child = 2131952083;
    public static int app_name_long = 2131952084;
    public static int app_name_resource = 2131952085;
    /**
     * app_type, at 2131952086, follows app_name_resource because 't' sorts after 'n'.
     * appbar_scrolling_view_behavior, at 2131952090, comes after the three app_upgrade_required_
     * fields but before the apptentive_ ones.
     */
    public static int app_type = 2131952086;
    public static int app_upgrade_required_button_text = 2131952087;
    public static int app_upgrade_required_new_version_message = 2131952088;
    public static int app_upgrade_required_new_version_title = 2131952089;
    /**
     * appbar_ sorts after app_ because '_' (0x5F) comes before 'b' (0x62), and before appt because
     * 'b' comes before 't'.
     */
    public static int appbar_scrolling_view_behavior = 2131952090;
    /**
     * The 20 fields from apptentive_add_attachment to apptentive_survey_header_image hold
     * 2131952091 to 2131952110 with no id skipped.
     */
    public static int apptentive_add_attachment = 2131952091;
    public static int apptentive_attachment_thumbnail = 2131952092;
    public static int apptentive_back = 2131952093;
    public static int apptentive_cancel = 2131952094;
    public static int apptentive_close = 2131952095;

    /**
     * The blank line above does not interrupt the ids: apptentive_email_validation_error holds
     * 2131952096, directly after apptentive_close at 2131952095.
     */
    public static int apptentive_email_validation_error = 2131952096;
    public static int apptentive_failed_to_send = 2131952097;
    public static int apptentive_message_validation_error = 2131952098;
    public static int apptentive_preview_attachment = 2131952099;
    public static int apptentive_profile = 2131952100;
    public static int apptentive_profile_confirmation_dialog_message = 2131952101;
    public static int apptentive_profile_confirmation_dialog_title = 2131952102;
    public static int apptentive_remove_attachment = 2131952103;
    public static int apptentive_required = 2131952104;
    public static int apptentive_send_message = 2131952105;
    public static int apptentive_submit = 2131952106;
    public static int apptentive_submit_form_dialog_button = 2131952107;
    public static int apptentive_submit_form_dialog_desc = 2131952108;
    public static int apptentive_submit_form_dialog_title = 2131952109;
    public static int apptentive_survey_header_image = 2131952110;
    /**
     * The 23 area_management_ fields hold consecutive ids from 2131952111 to 2131952133.
     */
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
    /**
     * The four radius warnings sort as warning_bubble_maximum, warning_bubble_minimum,
     * warning_maximum and warning_minimum, holding 2131952130 to 2131952133, because "bubble"
     * sorts before "maximum" and "minimum".
     */
    public static int area_management_warning_bubble_maximum_radius = 2131952130;
    public static int area_management_warning_bubble_minimum_radius = 2131952131;
    public static int area_management_warning_maximum_radius = 2131952132;
    public static int area_management_warning_minimum_radius = 2131952133;
    /**
     * The eight assign_devices_help_ fields hold 2131952134 to 2131952141;
     * auto_reset_activate_button then starts at 2131952151, so the nine ids 2131952142 to
     * 2131952150 belong to no field here.
     */
    public static int assign_devices_help_android_10_title = 2131952134;
    public static int assign_devices_help_description_1 = 2131952135;
    public static int assign_devices_help_description_2 = 2131952136;
    public static int assign_devices_help_description_3 = 2131952137;
    public static int assign_devices_help_description_4 = 2131952138;
    public static int assign_devices_help_device_distinction_title = 2131952139;
    public static int assign_devices_help_kid_app_title = 2131952140;
    public static int assign_devices_help_unsupported_devices_title = 2131952141;
    public static int auto_reset_activate_button = 2131952151;
    public static int auto_reset_do_not_show_again_button = 2131952152;
    public static int auto_reset_do_not_show_again_button_content_description = 2131952153;
    public static int auto_reset_permission_description = 2131952154;
    public static int auto_reset_permission_title = 2131952155;
    /**
     * avatar_select_image, at 2131952156, comes before the two avatars_ fields at 2131952157 and
     * 2131952158 because '_' sorts before 's'.
     */
    public static int avatar_select_image = 2131952156;
    public static int avatars_select_avatar = 2131952157;
    public static int avatars_toolbar_title = 2131952158;
    /**
     * The b names begin at 2131952160; 2131952159, after avatars_toolbar_title, has no field.
     */
    public static int back_button_description = 2131952160;
    /**
     * The five background_ fields hold 2131952161, 2131952162, 2131952163, 2131952168 and
     * 2131952169; the ids 2131952164 to 2131952167 have no field in this class.
     */
    public static int background_location_permission_dialog_activate_later_button = 2131952161;
    public static int background_location_permission_dialog_activate_later_button_content_description = 2131952162;
    public static int background_location_permission_dialog_allow_now_button = 2131952163;
    public static int background_location_permission_dialog_title = 2131952168;
    public static int background_precise_location_permission_dialog_title = 2131952169;
    /**
     * The 12 battery_ fields hold 2131952170 to 2131952181 with no gap. The seven battery_state_
     * names sort alphabetically, charge_complete before charging because 'e' comes before 'i'
     * after the shared "charg".
     */
    public static int battery_level_description = 2131952170;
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
    /**
     * The 38 bed_time_help_screen_ fields hold 2131952193 to 2131952230 with no id skipped.
     * Section numbers s0 to s5 are single digits, so their spelling order matches numeric order;
     * s4_list_1_note sits between s4_list_1 and s4_list_2 because a name that is a prefix of
     * another sorts first.
     */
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
    /**
     * bedtime_dashboard_ sorts after every bed_time_ name because '_' (0x5F) comes before 't'
     * (0x74). Its seven fields hold 2131952231 to 2131952237, carrying straight on from
     * bed_time_help_screen_toolbar at 2131952230.
     */
    public static int bedtime_dashboard_active_description = 2131952231;
    public static int bedtime_dashboard_degraded_description = 2131952232;
    public static int bedtime_dashboard_degraded_title = 2131952233;
    public static int bedtime_dashboard_hours_label = 2131952234;
    public static int bedtime_dashboard_mins_label = 2131952235;
    public static int bedtime_dashboard_pending_description = 2131952236;
    public static int bedtime_dashboard_secs_label = 2131952237;
    /**
     * block_incoming_private_restricted_calls holds 2131952242 after bedtime_dashboard_secs_label
     * at 2131952237; the four ids between have no field.
     */
    public static int block_incoming_private_restricted_calls = 2131952242;
    public static int blocked_contacts = 2131952243;
    /**
     * bottom_sheet_behavior, at 2131952244, precedes the five bottomsheet_ fields at 2131952245 to
     * 2131952249 by the same rule: '_' sorts before 's'.
     */
    public static int bottom_sheet_behavior = 2131952244;
    public static int bottomsheet_action_collapse = 2131952245;
    public static int bottomsheet_action_expand = 2131952246;
    public static int bottomsheet_action_expand_halfway = 2131952247;
    public static int bottomsheet_drag_handle_clicked = 2131952248;
    public static int bottomsheet_drag_handle_content_description = 2131952249;
    /**
     * btScanreceiver, at 2131952250, sorts after bottomsheet_ because 't' comes after 'o' at the
     * second character; its capital 'S' only matters against other names starting "bt".
     */
    public static int btScanreceiver = 2131952250;
    /**
     * button_cancel and button_ok, at 2131952252 and 2131952253, are separate from Cancel, cancel,
     * OK and ok; each spelling is its own field with its own id.
     */
    public static int button_cancel = 2131952252;
    public static int button_ok = 2131952253;
    public static int button_suffix_content_description = 2131952254;
    public static int buttons_group_more_options_desc = 2131952255;
    public static int by_reward_only_dialog_message = 2131952256;
    public static int by_reward_only_dialog_title = 2131952257;
    /**
     * The 13 call_and_text_ fields hold 2131952258 to 2131952270 with no gap.
     */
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
     * call_limits_help_question_1 comes before question_1a_description because a name that is a
     * prefix of another sorts first; the seven call_limits_help_ fields hold 2131952273 to
     * 2131952279.
     */
    public static int call_limits_help_question_1 = 2131952273;
    public static int call_limits_help_question_1a_description = 2131952274;
    public static int call_limits_help_question_1b_description = 2131952275;
    public static int call_limits_help_question_2_description = 2131952276;
    public static int call_limits_help_question_3 = 2131952277;
    public static int call_limits_help_question_3_description = 2131952278;
    public static int call_limits_help_title = 2131952279;
    /**
     * The seven call_notification_ fields hold 2131952280 to 2131952286 in name order: answer,
     * answer_video, decline, hang_up, incoming, ongoing, screening.
     */
    public static int call_notification_answer_action = 2131952280;
    public static int call_notification_answer_video_action = 2131952281;
    public static int call_notification_decline_action = 2131952282;
    public static int call_notification_hang_up_action = 2131952283;
    public static int call_notification_incoming_text = 2131952284;
    public static int call_notification_ongoing_text = 2131952285;
    public static int call_notification_screening_text = 2131952286;
    /**
     * The three camera_denied_ fields hold 2131952287, 2131952288 and 2131952290; 2131952289 has
     * no field.
     */
    public static int camera_denied_explanation_description = 2131952287;
    public static int camera_denied_explanation_title = 2131952288;
    public static int camera_denied_toolbar_title = 2131952290;
    public static int cancel = 2131952291;
    /**
     * card_content_descriptor holds 2131952299, so after cancel at 2131952291 the seven ids
     * 2131952292 to 2131952298 have no field; center_map then jumps to 2131952304.
     */
    public static int card_content_descriptor = 2131952299;
    public static int center_map = 2131952304;
    /**
     * The nine change_ fields split into one change_phone_number_ entry at 2131952310, six
     * change_price_plan_ entries at 2131952319 to 2131952324, and two change_profile_ entries at
     * 2131952325 and 2131952326.
     */
    public static int change_phone_number_fragment_toolbar_title = 2131952310;
    public static int change_price_plan_bottom_description = 2131952319;
    public static int change_price_plan_button_description = 2131952320;
    public static int change_price_plan_learn_more_description = 2131952321;
    public static int change_price_plan_toolbar_title = 2131952322;
    public static int change_price_plan_top_description = 2131952323;
    public static int change_price_plan_top_title = 2131952324;
    public static int change_profile_phone_number_fragment_button = 2131952325;
    public static int change_profile_phone_number_fragment_description = 2131952326;
    public static int character_counter_content_description = 2131952327;
    public static int character_counter_overflowed_content_description = 2131952328;
    public static int character_counter_pattern = 2131952329;
    /**
     * The seven check_in_ fields hold 2131952330 to 2131952336 with no gap.
     */
    public static int check_in_button = 2131952330;
    public static int check_in_getting_location_text = 2131952331;
    public static int check_in_invalid_data = 2131952332;
    public static int check_in_successfully_sent = 2131952333;
    public static int check_in_tell_your_family = 2131952334;
    public static int check_in_toolbar_title = 2131952335;
    public static int check_in_unknown_location = 2131952336;
    /**
     * The 19 child_dashboard_ fields hold 2131952337 to 2131952355 with no id skipped.
     */
    public static int child_dashboard_age_level_none = 2131952337;
    public static int child_dashboard_check_in = 2131952338;
    public static int child_dashboard_check_in_not_enabled_dialog_description = 2131952339;
    public static int child_dashboard_check_in_not_enabled_dialog_title = 2131952340;
    public static int child_dashboard_family_alert = 2131952341;
    public static int child_dashboard_family_alert_content_description = 2131952342;
    /**
     * The filter levels sort by spelling, not by strength: high is 2131952343, low 2131952344 and
     * medium 2131952345.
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
    /**
     * The ten child_device_welcome_screen_ fields hold 2131952356 to 2131952365.
     */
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
    public static int child_map_sharing_location = 2131952366;
    /**
     * child_profile_map_title_activity holds 2131952377 while child_map_sharing_location above
     * holds 2131952366; the ten ids between have no field.
     */
    public static int child_profile_map_title_activity = 2131952377;
    public static int child_sharing_notice_location_title = 2131952378;
    public static int child_sharing_notice_web_activity_title = 2131952379;
    public static int child_time_limits_toolbar_title = 2131952380;
    public static int choose_avatar_profile_image_content_description = 2131952381;
    public static int choose_avatar_profile_name_content_description = 2131952382;
    public static int choose_avatar_title = 2131952383;
    /**
     * The 99 classification_type_ fields hold 2131952385 to 2131952483, one per id with none
     * skipped, in alphabetical order. For example classification_type_router sits 63 fields below
     * classification_type_alarm and holds 2131952385 plus 63, which is 2131952448.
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
     * clear_alert, at 2131952484, follows classification_type_wifi_extender at 2131952483
     * directly; clear_text_end_icon_content_description then skips to 2131952486.
     */
    public static int clear_alert = 2131952484;
    public static int clear_text_end_icon_content_description = 2131952486;
    /**
     * close through collapsed are seven fields at 2131952487 to 2131952493. collapse, collapse_map
     * and collapsed sort in that order because '_' (0x5F) comes before 'd' (0x64).
     */
    public static int close = 2131952487;
    public static int close_button_content_desc = 2131952488;
    public static int close_drawer = 2131952489;
    public static int close_sheet = 2131952490;
    public static int collapse = 2131952491;
    public static int collapse_map = 2131952492;
    public static int collapsed = 2131952493;
    /**
     * The seven collision_activity_ fields hold 2131952494 to 2131952500, and the five
     * collision_detection_banner_ fields continue at 2131952501 to 2131952505.
     */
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
     * The two coming_soon_popup_ fields hold 2131952507 and 2131952508; 2131952506 has no field.
     */
    public static int coming_soon_popup_description = 2131952507;
    public static int coming_soon_popup_title = 2131952508;
    /**
     * The 15 common_google_play_services_ fields hold 2131952509 to 2131952523;
     * common_open_on_phone and the two common_signin_button_ fields continue at 2131952524 to
     * 2131952526.
     */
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
    /**
     * The seven compound_graph_view_ fields hold 2131952527 to 2131952533.
     */
    public static int compound_graph_view_info_text_loading = 2131952527;
    public static int compound_graph_view_inline_text_loading = 2131952528;
    public static int compound_graph_view_night_text = 2131952529;
    public static int compound_graph_view_other_days = 2131952530;
    public static int compound_graph_view_school_text = 2131952531;
    public static int compound_graph_view_text_format = 2131952532;
    public static int compound_graph_view_today = 2131952533;
    /**
     * confirmation_dialog_message and confirmation_dialog_title hold 2131952535 and 2131952536;
     * 2131952534 has no field.
     */
    public static int confirmation_dialog_message = 2131952535;
    public static int confirmation_dialog_title = 2131952536;
    /**
     * The singular contact_ names run from contact_alerts at 2131952538 through contact_rankings
     * at 2131952562 and go on past the comment block to contact_rankings_title at 2131952565: 28
     * fields on 28 consecutive ids.
     */
    public static int contact_alerts = 2131952538;
    public static int contact_detail_call_dialog_title = 2131952539;
    public static int contact_detail_customize_type = 2131952540;
    /**
     * contact_detail_found_in_child_contactList, at 2131952541, comes before
     * contact_detail_found_in_contactList at 2131952542 because "ch" sorts before "co".
     */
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

    /*
     * Resource ids of the app's strings.
     */
	public static int contact_rankings_empty_list = 2131952563;
	public static int contact_rankings_subtitle = 2131952564;
	public static int contact_rankings_title = 2131952565;
	/**
	 * The 13 contacts_ fields hold 2131952566 to 2131952578 with no gap; they follow every
	 * contact_ name because 's' sorts after '_'.
	 */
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
	/**
	 * The content_filters_ group is one of the largest: 116 fields spread over 2131952579 to
	 * 2131952716, a span of 138 ids.
	 */
	public static int content_filters_activity_title = 2131952579;
	public static int content_filters_app_and_websites_description_text = 2131952580;
	/**
	 * content_filters_app_and_websites_header_text jumps to 2131952585 from description_text at
	 * 2131952580; the four ids between have no field.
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
	 * The help entries come in body-then-title pairs numbered 1 to 7, and
	 * content_filters_help_title sorts after all of them at 2131952665 because 't' follows every
	 * digit.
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
	public static int content_filters_ignored_dialog_action_1 = 2131952666;
	public static int content_filters_ignored_dialog_action_2 = 2131952667;
	public static int content_filters_ignored_dialog_message = 2131952668;
	public static int content_filters_ignored_dialog_title = 2131952669;
	/**
	 * The content_filters_level_ fields interleave a level with its description: high 2131952670,
	 * high_description_text 2131952671, low 2131952672, and so on to off at 2131952676.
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
	/**
	 * The 17 content_filters_manage_websites_ fields hold 2131952679 to 2131952695 with no gap.
	 */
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
	/**
	 * copy holds 2131952718, and the three country_code_ fields follow at 2131952719 to
	 * 2131952721.
	 */
	public static int copy = 2131952718;
	public static int country_code_content_description = 2131952719;
	public static int country_code_popup_cancel = 2131952720;
	public static int country_code_popup_title = 2131952721;
	/**
	 * The ten crash_ fields hold 2131952722 to 2131952731 with no gap.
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
	/**
	 * The 16 create_off_time_ fields hold 2131952733 to 2131952748 with no gap.
	 */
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
	 * The 17 create_profile_ fields spread over 2131952756 to 2131952778, 23 ids, with a jump from
	 * child_month_placeholder at 2131952770 to child_title at 2131952774.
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
	/**
	 * The six data_limits_help_ fields hold 2131952785 to 2131952790.
	 */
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
	 * The seven day_of_week_short_abbreviation_ fields sort by day name, so friday is first at
	 * 2131952794 and wednesday last at 2131952800. Adding one to the monday id, 2131952795, gives
	 * 2131952796, which is saturday, not tuesday.
	 */
	public static int day_of_week_short_abbreviation_friday = 2131952794;
	public static int day_of_week_short_abbreviation_monday = 2131952795;
	public static int day_of_week_short_abbreviation_saturday = 2131952796;
	public static int day_of_week_short_abbreviation_sunday = 2131952797;
	public static int day_of_week_short_abbreviation_thursday = 2131952798;
	public static int day_of_week_short_abbreviation_tuesday = 2131952799;
	public static int day_of_week_short_abbreviation_wednesday = 2131952800;
	/**
	 * The three_letter_ fields use the same name order, so each sits exactly seven above its short
	 * counterpart: friday 2131952794 becomes 2131952801, monday 2131952795 becomes 2131952802.
	 */
	public static int day_of_week_three_letter_abbreviation_friday = 2131952801;
	public static int day_of_week_three_letter_abbreviation_monday = 2131952802;
	public static int day_of_week_three_letter_abbreviation_saturday = 2131952803;
	public static int day_of_week_three_letter_abbreviation_sunday = 2131952804;
	public static int day_of_week_three_letter_abbreviation_thursday = 2131952805;
	public static int day_of_week_three_letter_abbreviation_tuesday = 2131952806;
	public static int day_of_week_three_letter_abbreviation_wednesday = 2131952807;
	public static int decline = 2131952808;
	/**
	 * The six default_device_ fields hold 2131952810 to 2131952815; decline sits just before at
	 * 2131952808.
	 */
	public static int default_device_button = 2131952810;
	public static int default_device_description = 2131952811;
	public static int default_device_description_default_profile_location = 2131952812;
	public static int default_device_set_default = 2131952813;
	public static int default_device_title = 2131952814;
	public static int default_device_toolbar = 2131952815;
	/**
	 * default_error_message holds 2131952816 and default_popup_window_title 2131952819, leaving
	 * 2131952817 and 2131952818 without a field.
	 */
	public static int default_error_message = 2131952816;
	public static int default_popup_window_title = 2131952819;
	public static int default_progressbar = 2131952820;
	public static int default_time_restriction_name = 2131952821;
	/**
	 * delete holds 2131952823 and comes before delete_device_dialog_content at 2131952824 because
	 * a name that is a prefix of another sorts first.
	 */
	public static int delete = 2131952823;
	public static int delete_device_dialog_content = 2131952824;
	public static int delete_device_dialog_content_child_vpn_suffix = 2131952825;
	/**
	 * The three detail_ fields hold 2131952828 to 2131952830, and the two device_admin_ fields
	 * follow at 2131952831 and 2131952832.
	 */
	public static int detail_contact_title = 2131952828;
	public static int detail_trust_none = 2131952829;
	public static int detail_trust_watchlist = 2131952830;
	public static int device_admin_description = 2131952831;
	public static int device_admin_disable_request_popup = 2131952832;
	/**
	 * The 46 device_detail_ fields hold 2131952833 to 2131952878 with no gap. They all precede the
	 * device_details_ names because '_' sorts before 's'.
	 */
	public static int device_detail_banner_text = 2131952833;
	public static int device_detail_call_text_number = 2131952834;
	public static int device_detail_delete_success = 2131952835;
	public static int device_detail_delete_success_tracker = 2131952836;
	public static int device_detail_device_name = 2131952837;
	public static int device_detail_devices_internet_off = 2131952838;
	public static int device_detail_feature_phone_status = 2131952839;
	/**
	 * The 32 device_detail_history_ fields form one unbroken run from 2131952840 to 2131952871.
	 */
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
	/**
	 * The 49 device_details_ fields spread over 2131952879 to 2131952941, 63 ids.
	 */
	public static int device_details_assigned_to = 2131952879;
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
	 * device_details_help_description_feature_phone holds 2131952901 while
	 * device_details_fab_turn_on_internet_description above holds 2131952894; the six ids between
	 * have no field.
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
	public static int device_details_toolbar_title = 2131952938;
	public static int device_details_trip_end = 2131952939;
	public static int device_details_trip_start = 2131952940;
	public static int device_details_wipe_device = 2131952941;
	/**
	 * The four device_group_ fields hold 2131952942 to 2131952945.
	 */
	public static int device_group_error_description = 2131952942;
	public static int device_group_error_title = 2131952943;
	public static int device_group_sorry_please_try_again = 2131952944;
	public static int device_group_try_again = 2131952945;
	/**
	 * The 14 device_location_ fields hold 2131952946 to 2131952959 with no gap.
	 */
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
	/**
	 * The three device_rename_ fields hold 2131952962 to 2131952964.
	 */
	public static int device_rename_clear_content_description = 2131952962;
	public static int device_rename_save_button = 2131952963;
	public static int device_rename_title_activity = 2131952964;
	/**
	 * The nine device_status_ fields spread over 2131952965 to 2131952974; 2131952970, between
	 * no_address and off, has no field.
	 */
	public static int device_status_driving = 2131952965;
	public static int device_status_empty = 2131952966;
	public static int device_status_location_not_found = 2131952967;
	public static int device_status_location_not_shared = 2131952968;
	public static int device_status_no_address = 2131952969;
	public static int device_status_off = 2131952971;
	public static int device_status_on = 2131952972;
	public static int device_status_requesting_location = 2131952973;
	public static int device_status_unvailable = 2131952974;
	/**
	 * The nine device_type_ fields hold 2131952975 to 2131952983 with no gap.
	 */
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
	 * The 20 dialog_ fields hold 2131952987 to 2131953006 with no gap.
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
	/**
	 * disable_vpn_message and disable_vpn_title, at 2131953008 and 2131953009, come before
	 * disabled at 2131953010 because '_' sorts before 'd'.
	 */
	public static int disable_vpn_message = 2131953008;
	public static int disable_vpn_title = 2131953009;
	public static int disabled = 2131953010;
	public static int discard = 2131953011;
	public static int dismiss = 2131953012;
	/**
	 * The three dont_ fields hold 2131953017 to 2131953019.
	 */
	public static int dont_remind_again = 2131953017;
	public static int dont_remind_again_uppercase = 2131953018;
	public static int dont_save = 2131953019;
	/**
	 * The four drive_ranking_ fields hold 2131953028 to 2131953031; the last of them sits after
	 * the comment block below.
	 */
	public static int drive_ranking_empty = 2131953028;
	public static int drive_ranking_title = 2131953029;
	public static int drive_ranking_toolbar_subtitle = 2131953030;

    // Resource identifiers for user-facing strings.
    public static int drive_ranking_toolbar_title  =  2131953031;
    /**
     * The 18 drive_score_ fields hold 2131953032 to 2131953049 with no gap.
     */
    public static int drive_score_crash_detected  =  2131953032;
    public static int drive_score_empty  =  2131953033;
    public static int drive_score_events_title  =  2131953034;
    public static int drive_score_list_crash_detected  =  2131953035;
    public static int drive_score_list_possible_crash  =  2131953036;
    public static int drive_score_list_trip_driver_title  =  2131953037;
    public static int drive_score_list_trip_passenger_title  =  2131953038;
    public static int drive_score_phone_usage  =  2131953039;
    public static int drive_score_this_month  =  2131953040;
    public static int drive_score_this_week  =  2131953041;
    public static int drive_score_title  =  2131953042;
    /**
     * drive_score_title_passenger_only, at 2131953043, sits between drive_score_title at
     * 2131953042 and drive_score_today at 2131953044: the longer name follows its prefix, and
     * "title_" sorts before "today".
     */
    public static int drive_score_title_passenger_only  =  2131953043;
    public static int drive_score_today  =  2131953044;
    public static int drive_score_toolbar_subtitle  =  2131953045;
    public static int drive_score_toolbar_title  =  2131953046;
    public static int drive_score_top_speed  =  2131953047;
    public static int drive_score_total_distance  =  2131953048;
    public static int drive_score_total_trips  =  2131953049;
    /**
     * The three drive_state_channel_ fields hold 2131953050 to 2131953052; as ints they carry no
     * channel text.
     */
    public static int drive_state_channel_description  =  2131953050;
    public static int drive_state_channel_id  =  2131953051;
    public static int drive_state_channel_name  =  2131953052;
    public static int dropdown_menu  =  2131953053;
    /**
     * The seven edit_location_updates_ fields hold 2131953056 to 2131953062.
     */
    public static int edit_location_updates_every  =  2131953056;
    public static int edit_location_updates_finish_button  =  2131953057;
    public static int edit_location_updates_header  =  2131953058;
    public static int edit_location_updates_inside_safezone_switch  =  2131953059;
    public static int edit_location_updates_off  =  2131953060;
    public static int edit_location_updates_outside_safezone_switch  =  2131953061;
    public static int edit_location_updates_toolbar  =  2131953062;
    /**
     * The seven edit_monitoring_ fields hold 2131953063 to 2131953069; the five hours_ entries
     * come first, then the night_hours_ and school_hours_ toolbar titles.
     */
    public static int edit_monitoring_hours_days  =  2131953063;
    public static int edit_monitoring_hours_end  =  2131953064;
    public static int edit_monitoring_hours_nights  =  2131953065;
    public static int edit_monitoring_hours_start  =  2131953066;
    public static int edit_monitoring_hours_time  =  2131953067;
    public static int edit_monitoring_night_hours_toolbar_title  =  2131953068;
    public static int edit_monitoring_school_hours_toolbar_title  =  2131953069;
    public static int edit_off_time_title  =  2131953070;
    /**
     * edit_profile_button holds 2131953071 and edit_profile_success 2131953074, leaving 2131953072
     * and 2131953073 without a field.
     */
    public static int edit_profile_button  =  2131953071;
    public static int edit_profile_success  =  2131953074;
    public static int edit_profile_toolbar_title  =  2131953075;
    public static int edit_text_clear_content_desc  =  2131953078;
    /**
     * The 16 edit_tracker_ fields hold 2131953079 to 2131953094 with no gap.
     */
    public static int edit_tracker_battery_usage_description  =  2131953079;
    public static int edit_tracker_battery_usage_high  =  2131953080;
    public static int edit_tracker_battery_usage_low  =  2131953081;
    public static int edit_tracker_battery_usage_medium  =  2131953082;
    public static int edit_tracker_firmware  =  2131953083;
    public static int edit_tracker_imei  =  2131953084;
    public static int edit_tracker_light_sensor_switch  =  2131953085;
    public static int edit_tracker_light_sensor_title  =  2131953086;
    public static int edit_tracker_location_updates_first_section_title  =  2131953087;
    public static int edit_tracker_location_updates_second_section_title  =  2131953088;
    public static int edit_tracker_location_updates_title  =  2131953089;
    public static int edit_tracker_not_available  =  2131953090;
    public static int edit_tracker_profile_update_periods_popup  =  2131953091;
    public static int edit_tracker_profile_usage_apply_default  =  2131953092;
    public static int edit_tracker_profile_usage_description  =  2131953093;
    public static int edit_tracker_profile_usage_title  =  2131953094;
    /**
     * enabled holds 2131953099, four above edit_tracker_profile_usage_title at 2131953094.
     */
    public static int enabled  =  2131953099;
    /**
     * The 35 error_ fields spread over 2131953105 to 2131953144, a span of 40 ids.
     */
    public static int error_a11y_label  =  2131953105;
    public static int error_authentication  =  2131953106;
    public static int error_billing_expired_account  =  2131953107;
    public static int error_billing_priceplan_limit  =  2131953108;
    public static int error_conflict  =  2131953109;
    public static int error_conflict_devices  =  2131953110;
    public static int error_deleting_device  =  2131953111;
    public static int error_device_already_added_description  =  2131953112;
    public static int error_device_already_added_title  =  2131953113;
    public static int error_device_limit_reached  =  2131953114;
    public static int error_feature_not_supported  =  2131953115;
    public static int error_forbidden  =  2131953116;
    public static int error_force_logout  =  2131953117;
    public static int error_gcm  =  2131953119;
    public static int error_generic_snackbar  =  2131953120;
    public static int error_group_not_available  =  2131953121;
    public static int error_icon_content_description  =  2131953122;
    public static int error_invalid_credentials  =  2131953123;
    public static int error_invalid_verification_code  =  2131953124;
    public static int error_invalid_verification_code_description  =  2131953125;
    public static int error_invalid_verification_code_title  =  2131953126;
    public static int error_max_areas_reached  =  2131953127;
    public static int error_msisdn_not_valid  =  2131953128;
    public static int error_name_already_exists  =  2131953129;
    public static int error_name_too_long  =  2131953130;
    public static int error_no_connection  =  2131953131;
    public static int error_no_location  =  2131953132;
    public static int error_pairing_device  =  2131953133;
    public static int error_photo_size  =  2131953134;
    public static int error_proceed_popup_title  =  2131953135;
    public static int error_server  =  2131953136;
    /**
     * error_title holds 2131953141 while error_server above holds 2131953136; the four ids between
     * have no field.
     */
    public static int error_title  =  2131953141;
    public static int error_to_many_requests  =  2131953142;
    public static int error_unknown  =  2131953143;
    public static int error_update_available  =  2131953144;
    /**
     * expand, expand_button_title, expand_map and expanded hold 2131953145 to 2131953148 in that
     * order because '_' sorts before 'e'.
     */
    public static int expand  =  2131953145;
    public static int expand_button_title  =  2131953146;
    public static int expand_map  =  2131953147;
    public static int expanded  =  2131953148;
    /**
     * expired holds 2131953149, and the eight expired_account_activity_ fields follow at
     * 2131953150 to 2131953157.
     */
    public static int expired  =  2131953149;
    public static int expired_account_activity_button  =  2131953150;
    public static int expired_account_activity_description  =  2131953151;
    public static int expired_account_activity_subtitle  =  2131953152;
    public static int expired_account_activity_subtitle_generic  =  2131953153;
    public static int expired_account_activity_subtitle_span0  =  2131953154;
    public static int expired_account_activity_subtitle_span1  =  2131953155;
    public static int expired_account_activity_subtitle_span2  =  2131953156;
    public static int expired_account_activity_title  =  2131953157;
    public static int exposed_dropdown_menu_content_description  =  2131953158;
    /**
     * The 16 extended_settings_ fields hold 2131953159 to 2131953174 with no gap.
     */
    public static int extended_settings_day_time_only  =  2131953159;
    public static int extended_settings_daytime_only_description  =  2131953160;
    public static int extended_settings_edit  =  2131953161;
    public static int extended_settings_every  =  2131953162;
    public static int extended_settings_firmware  =  2131953163;
    public static int extended_settings_imei  =  2131953164;
    public static int extended_settings_inside_safezone  =  2131953165;
    public static int extended_settings_location_updates  =  2131953166;
    public static int extended_settings_not_available  =  2131953167;
    public static int extended_settings_off  =  2131953168;
    public static int extended_settings_outside_safezone  =  2131953169;
    public static int extended_settings_quite_mode  =  2131953170;
    public static int extended_settings_quite_mode_description  =  2131953171;
    public static int extended_settings_ringer  =  2131953172;
    public static int extended_settings_ringer_description  =  2131953173;
    public static int extended_settings_settings  =  2131953174;
    public static int fab_transformation_scrim_behavior  =  2131953175;
    public static int fab_transformation_sheet_behavior  =  2131953176;
    /**
     * The 38 family_ fields spread over 2131953177 to 2131953218, 42 ids.
     * family_add_feature_phone_ comes before family_add_featurephone_ because '_' sorts before
     * 'p'.
     */
    public static int family_add_feature_phone_alias_hint  =  2131953177;
    public static int family_add_feature_phone_code_resent_message  =  2131953178;
    public static int family_add_feature_phone_code_resent_title  =  2131953179;
    public static int family_add_feature_phone_confirm_button  =  2131953180;
    public static int family_add_featurephone_code_empty  =  2131953181;
    public static int family_add_featurephone_code_hint  =  2131953182;
    public static int family_add_featurephone_code_resend  =  2131953183;
    public static int family_add_featurephone_code_resend_success  =  2131953184;
    public static int family_add_featurephone_enter_confirm_code  =  2131953185;
    public static int family_add_featurephone_not_received  =  2131953186;
    public static int family_add_featurephone_title  =  2131953187;
    /**
     * The nine family_alert_ fields hold 2131953188 to 2131953196 with no gap.
     */
    public static int family_alert_button_content_description  =  2131953188;
    public static int family_alert_call_emergency_description  =  2131953189;
    public static int family_alert_cancel_button_description  =  2131953190;
    public static int family_alert_dialog_success  =  2131953191;
    public static int family_alert_header_title  =  2131953192;
    public static int family_alert_information  =  2131953193;
    public static int family_alert_send_now  =  2131953194;
    public static int family_alert_sent_snack_bar_message  =  2131953195;
    public static int family_alert_top_description  =  2131953196;
    public static int family_degraded_button  =  2131953197;
    public static int family_degraded_description  =  2131953198;
    public static int family_degraded_title  =  2131953199;
    public static int family_history_filter_all  =  2131953200;
    public static int family_history_header_all  =  2131953201;
    public static int family_history_no_events  =  2131953202;
    public static int family_member_name_too_short  =  2131953203;
    /**
     * The 11 family_profile_ fields spread over 2131953204 to 2131953218, with ids 2131953207,
     * 2131953208, 2131953213 and 2131953215 left without a field.
     */
    public static int family_profile_add_profile  =  2131953204;
    public static int family_profile_create_description  =  2131953205;
    public static int family_profile_create_name_hint  =  2131953206;
    public static int family_profile_explanation_body_description  =  2131953209;
    public static int family_profile_explanation_continue_button  =  2131953210;
    public static int family_profile_explanation_title_description  =  2131953211;
    public static int family_profile_skip_profile  =  2131953212;
    public static int family_profile_type_adult_title  =  2131953214;
    public static int family_profile_type_child_title  =  2131953216;
    public static int family_profile_type_pet_description  =  2131953217;
    public static int family_profile_type_pet_title  =  2131953218;
    /**
     * faq_page_title and faq_toolbar_title hold 2131953220 and 2131953221;
     * fcm_fallback_notification_channel_label and the four feature_phone_invite_ fields follow.
     */
    public static int faq_page_title  =  2131953220;
    public static int faq_toolbar_title  =  2131953221;
    public static int fcm_fallback_notification_channel_label  =  2131953222;
    public static int feature_phone_invite_description  =  2131953223;
    public static int feature_phone_invite_device_name_appendix  =  2131953224;
    public static int feature_phone_invite_device_name_hint  =  2131953225;
    public static int feature_phone_invite_title  =  2131953226;
    /**
     * feet_distance holds 2131953227; the other distance fields sit elsewhere by name,
     * kilometers_distance at 2131953637, meters_distance at 2131953880 and miles_distance at
     * 2131953885.
     */
    public static int feet_distance  =  2131953227;
    /**
     * The 25 first_run_ fields hold 2131953240 to 2131953264 with no gap; after feet_distance the
     * twelve ids 2131953228 to 2131953239 have no field.
     */
    public static int first_run_create_area_info_button  =  2131953240;
    public static int first_run_create_area_info_description  =  2131953241;
    public static int first_run_create_area_info_sub_title  =  2131953242;
    public static int first_run_create_area_info_title  =  2131953243;
    public static int first_run_create_area_info_toolbar_title  =  2131953244;
    public static int first_run_create_area_save_button  =  2131953245;
    public static int first_run_create_area_skip_popup_content  =  2131953246;
    public static int first_run_create_area_skip_popup_title  =  2131953247;
    public static int first_run_create_area_toolbar_title  =  2131953248;
    public static int first_run_invite_contacts_add_manually_button  =  2131953249;
    public static int first_run_invite_contacts_invite_button  =  2131953250;
    public static int first_run_invite_contacts_no_contacts_selected  =  2131953251;
    public static int first_run_invite_contacts_response_error  =  2131953252;
    public static int first_run_invite_contacts_response_send_fail  =  2131953253;
    public static int first_run_invite_contacts_response_send_success  =  2131953254;
    public static int first_run_invite_contacts_toolbar_title  =  2131953255;
    public static int first_run_invite_info_button  =  2131953256;
    public static int first_run_invite_info_sub_title  =  2131953257;
    public static int first_run_invite_info_title  =  2131953258;
    public static int first_run_invite_info_toolbar_title  =  2131953259;
    public static int first_run_invite_skip_popup_content  =  2131953260;
    public static int first_run_invite_skip_popup_title  =  2131953261;
    public static int first_run_permissions_info_button  =  2131953262;
    public static int first_run_permissions_info_description  =  2131953263;
    public static int first_run_permissions_info_title  =  2131953264;
    /**
     * gcm_fallback_notification_channel_label holds 2131953279 and generic_exception 2131953284.
     */
    public static int gcm_fallback_notification_channel_label  =  2131953279;
    public static int generic_exception  =  2131953284;
    /**
     * geocoding_provider_key_a, _b and _c hold 2131953285 to 2131953287; like every field here
     * they are ints, and no key text is stored in this class.
     */
    public static int geocoding_provider_key_a  =  2131953285;
    public static int geocoding_provider_key_b  =  2131953286;
    public static int geocoding_provider_key_c  =  2131953287;
    /**
     * The seven geofence_ fields hold 2131953288 to 2131953294 with no gap.
     */
    public static int geofence_not_available  =  2131953288;
    public static int geofence_too_many_geofences  =  2131953289;
    public static int geofence_too_many_pending_intents  =  2131953290;
    public static int geofence_transition_entered  =  2131953291;
    public static int geofence_transition_exited  =  2131953292;
    public static int geofence_transition_unknown  =  2131953293;
    public static int geofence_unknown_error  =  2131953294;
    public static int go_back  =  2131953295;
    /**
     * graph_no_data holds 2131953304, and help_center_faq_item_text then jumps to 2131953355; the
     * 50 ids between have no field.
     */
    public static int graph_no_data  =  2131953304;
    public static int help_center_faq_item_text  =  2131953355;
    public static int help_center_help_item_text  =  2131953356;
    public static int help_center_send_feedback_item_text  =  2131953357;
    public static int help_center_toolbar_title  =  2131953358;
    /**
     * The three hide_ fields hold 2131953360 to 2131953362.
     */
    public static int hide_bottom_view_on_scroll_behavior  =  2131953360;
    public static int hide_password  =  2131953361;
    public static int hide_password_content_description  =  2131953362;
    /**
     * The eight hint_ fields spread over 2131953363 to 2131953373, eleven ids; 2131953366,
     * 2131953369 and 2131953370 have no field.
     */
    public static int hint_alias  =  2131953363;
    public static int hint_alias_register  =  2131953364;
    public static int hint_confirmation_code  =  2131953365;
    public static int hint_email  =  2131953367;
    public static int hint_family_name  =  2131953368;
    public static int hint_password  =  2131953371;
    public static int hint_phone_number  =  2131953372;
    public static int hint_phone_number_or_email  =  2131953373;
    /**
     * The 110 home_base_ fields hold 2131953374 to 2131953483 with no gap. The first is
     * home_base_Connect_hotspot_firmware_upgrade_finish_content, because capital 'C' sorts before
     * the lowercase 'a' of home_base_affinity_name at 2131953375.
     */
    public static int home_base_Connect_hotspot_firmware_upgrade_finish_content  =  2131953374;
    public static int home_base_affinity_name  =  2131953375;
    public static int home_base_auto_assign_devices_description  =  2131953376;
    public static int home_base_auto_assign_devices_title  =  2131953377;
    public static int home_base_auto_assign_enabled_message  =  2131953378;
    public static int home_base_auto_assign_enabled_title  =  2131953379;
    public static int home_base_auto_assign_switch_text  =  2131953380;
    public static int home_base_banner  =  2131953381;
    public static int home_base_choose_wifi_description_1  =  2131953382;
    public static int home_base_choose_wifi_description_2  =  2131953383;
    public static int home_base_choose_wifi_empty_description  =  2131953384;
    public static int home_base_choose_wifi_help_description  =  2131953385;
    public static int home_base_choose_wifi_help_title  =  2131953386;
    public static int home_base_choose_wifi_location_permission_denied_description  =  2131953387;
    public static int home_base_choose_wifi_title  =  2131953388;
    public static int home_base_client_name  =  2131953389;
    public static int home_base_complete_button  =  2131953390;
    public static int home_base_connect_failed_cancel_button  =  2131953391;
    public static int home_base_connect_failed_firmware_error_description  =  2131953392;
    public static int home_base_connect_failed_general_error_description  =  2131953393;
    public static int home_base_connect_failed_multiple_hardware_error_description  =  2131953394;
    public static int home_base_connect_failed_skip_button  =  2131953395;
    public static int home_base_connect_failed_try_again  =  2131953396;
    public static int home_base_connect_hotspot_copy  =  2131953397;
    public static int home_base_connect_hotspot_copy_password_message  =  2131953398;
    /**
     * home_base_connect_hotspot_default_password and default_ssid are ints, 2131953399 and
     * 2131953400; no credential text is held in this class.
     */
    public static int home_base_connect_hotspot_default_password  =  2131953399;
    public static int home_base_connect_hotspot_default_ssid  =  2131953400;
    public static int home_base_connect_hotspot_description  =  2131953401;
    public static int home_base_connect_hotspot_firmware_upgrade_finished_title  =  2131953402;
    public static int home_base_connect_hotspot_password  =  2131953403;
    public static int home_base_connect_hotspot_password_not_working  =  2131953404;
    public static int home_base_connect_hotspot_password_not_working_link  =  2131953405;
    public static int home_base_connect_hotspot_title  =  2131953406;
    public static int home_base_connect_router_description  =  2131953407;
    public static int home_base_connect_success_description  =  2131953408;
    public static int home_base_connect_wifi_description  =  2131953409;
    public static int home_base_continue_button  =  2131953410;
    public static int home_base_device_list_description  =  2131953411;
    public static int home_base_device_list_header  =  2131953412;
    public static int home_base_device_list_title  =  2131953413;
    public static int home_base_device_name  =  2131953414;
    public static int home_base_enter_button  =  2131953415;
    public static int home_base_enter_wifi_password_title  =  2131953416;
    public static int home_base_find_router_description  =  2131953417;
    public static int home_base_find_router_help_description_1  =  2131953418;
    public static int home_base_find_router_help_description_2  =  2131953419;
    public static int home_base_find_router_help_title  =  2131953420;
    public static int home_base_find_title  =  2131953421;
    public static int home_base_firmware_name  =  2131953422;
    public static int home_base_firmware_update_title  =  2131953423;
    public static int home_base_firmware_updating_description  =  2131953424;
    public static int home_base_firmware_version  =  2131953425;
    public static int home_base_help_toolbar_content_description  =  2131953426;
    public static int home_base_help_toolbar_title  =  2131953427;
    public static int home_base_introduction_call_link  =  2131953428;
    public static int home_base_introduction_call_link_default_url  =  2131953429;
    public static int home_base_introduction_description  =  2131953430;
    public static int home_base_new_device_description  =  2131953431;
    public static int home_base_new_device_warning_title  =  2131953432;
    public static int home_base_ob_complete_description  =  2131953433;
    public static int home_base_ob_complete_title  =  2131953434;
    /**
     * The 11 home_base_offline_ fields hold 2131953435 to 2131953445.
     */
    public static int home_base_offline_banner  =  2131953435;
    public static int home_base_offline_changed_network_recently  =  2131953436;
    public static int home_base_offline_changed_network_recently_description  =  2131953437;
    public static int home_base_offline_check_device_connection_description  =  2131953438;
    public static int home_base_offline_check_home_base  =  2131953439;
    public static int home_base_offline_check_home_base_description  =  2131953440;
    public static int home_base_offline_check_internet_connection  =  2131953441;
    public static int home_base_offline_check_internet_connection_description  =  2131953442;
    public static int home_base_offline_check_phone_connection  =  2131953443;
    public static int home_base_offline_reconnect_success  =  2131953444;
    public static int home_base_offline_title  =  2131953445;
    public static int home_base_other_options_link  =  2131953446;
    public static int home_base_pair_wifi_backup_description  =  2131953447;
    public static int home_base_pair_wifi_backup_help_description  =  2131953448;
    public static int home_base_pair_wifi_backup_help_title  =  2131953449;
    public static int home_base_pair_wifi_backup_title  =  2131953450;
    public static int home_base_pair_wifi_skip_button  =  2131953451;
    public static int home_base_pair_with_wifi_button  =  2131953452;
    public static int home_base_pair_with_wifi_description  =  2131953453;
    public static int home_base_pairing_help_description_1  =  2131953454;
    public static int home_base_pairing_help_description_2  =  2131953455;
    public static int home_base_pairing_help_description_3  =  2131953456;
    public static int home_base_pairing_help_description_4  =  2131953457;
    public static int home_base_pairing_help_title  =  2131953458;
    public static int home_base_plugin_hb_description  =  2131953459;
    public static int home_base_prepare_cables_description  =  2131953460;
    public static int home_base_profile_description  =  2131953461;
    public static int home_base_profile_name  =  2131953462;
    public static int home_base_reconnect_to_wifi_back_description  =  2131953463;
    public static int home_base_reconnect_to_wifi_description  =  2131953464;
    public static int home_base_reconnect_to_wifi_popup_go_back  =  2131953465;
    public static int home_base_reconnect_to_wifi_popup_retry  =  2131953466;
    public static int home_base_reconnect_to_wifi_popup_title  =  2131953467;
    public static int home_base_reconnect_to_wifi_title  =  2131953468;
    public static int home_base_searching_description  =  2131953469;
    public static int home_base_title  =  2131953470;
    public static int home_base_try_again  =  2131953471;
    public static int home_base_update_wifi_credentials  =  2131953472;
    public static int home_base_update_wifi_credentials_description  =  2131953473;
    public static int home_base_update_wifi_credentials_success_description  =  2131953474;
    public static int home_base_update_wifi_credentials_title  =  2131953475;
    public static int home_base_update_wifi_credentials_toolbar_title  =  2131953476;
    public static int home_base_wifi_pair_connection_error_body  =  2131953477;
    public static int home_base_wifi_pair_error_title  =  2131953478;
    public static int home_base_wifi_pair_password_error_body  =  2131953479;
    public static int home_base_wifi_pair_please_try_again  =  2131953480;
    public static int home_base_wifi_paired_description  =  2131953481;
    public static int home_base_wifi_paired_disclaimer  =  2131953482;
    public static int home_base_wifi_paired_title  =  2131953483;
    /**
     * home_profile_title, at 2131953484, follows home_base_wifi_paired_title at 2131953483
     * directly, because "home_b" sorts before "home_p".
     */
    public static int home_profile_title  =  2131953484;
    public static int icon_content_description  =  2131953485;
    /**
     * The nine ignore_battery_ fields hold 2131953486 to 2131953494; ignore_battery_dialog leads
     * because "dialog" sorts before "optimization".
     */
    public static int ignore_battery_dialog  =  2131953486;
    public static int ignore_battery_optimization_never_popup_description  =  2131953487;
    public static int ignore_battery_optimization_never_popup_positive_button  =  2131953488;
    public static int ignore_battery_optimization_never_popup_title  =  2131953489;
    public static int ignore_battery_optimization_popup_description  =  2131953490;
    public static int ignore_battery_optimization_popup_negative_button  =  2131953491;
    public static int ignore_battery_optimization_popup_neutral_button  =  2131953492;
    public static int ignore_battery_optimization_popup_positive_button  =  2131953493;
    public static int ignore_battery_optimization_popup_title  =  2131953494;
    /**
     * in_progress holds 2131953496; the three incoming_ fields and indeterminate follow at
     * 2131953497 to 2131953500.
     */
    public static int in_progress  =  2131953496;
    public static int incoming_call  =  2131953497;
    public static int incoming_mms  =  2131953498;
    public static int incoming_text  =  2131953499;
    public static int indeterminate  =  2131953500;
    /**
     * The six info_window_ fields hold 2131953504 to 2131953509.
     */
    public static int info_window_description  =  2131953504;
    public static int info_window_device_not_responding_message  =  2131953505;
    public static int info_window_navigate_button  =  2131953506;
    public static int info_window_save_area_button  =  2131953507;
    public static int info_window_title  =  2131953508;
    public static int info_window_title_no_time  =  2131953509;
    public static int input_code_item_content_description  =  2131953510;
    public static int install_now  =  2131953511;
    /**
     * The ten internet_history_ fields hold 2131953512 to 2131953521 with no gap.
     */
    public static int internet_history_faq_text_1a  =  2131953512;
    public static int internet_history_faq_text_1b  =  2131953513;
    public static int internet_history_faq_text_2  =  2131953514;
    public static int internet_history_faq_title  =  2131953515;
    public static int internet_history_faq_title_2  =  2131953516;
    public static int internet_history_filtered_empty  =  2131953517;
    public static int internet_history_tab_filtered  =  2131953518;
    public static int internet_history_tab_visited  =  2131953519;
    public static int internet_history_title  =  2131953520;
    public static int internet_history_visited_empty  =  2131953521;
    /**
     * The 11 invitation_ fields hold 2131953524 to 2131953534; they come before the invite_ names
     * because at the sixth character 'a' sorts before 'e'.
     */
    public static int invitation_code_validation_max_devices  =  2131953524;
    public static int invitation_popup_close_button  =  2131953525;
    public static int invitation_popup_remove_button  =  2131953526;
    public static int invitation_popup_remove_success  =  2131953527;
    public static int invitation_popup_resend_button  =  2131953528;
    public static int invitation_popup_resend_error  =  2131953529;
    public static int invitation_popup_resend_success  =  2131953530;
    public static int invitation_popup_title  =  2131953531;
    public static int invitation_popup_title_feature_phone  =  2131953532;
    public static int invitation_popup_verify_code_button  =  2131953533;
    public static int invitation_response_sms_body  =  2131953534;
    /**
     * The 39 invite_ fields spread over 2131953535 to 2131953586, 52 ids, and the group carries on
     * past the blank line below.
     */
    public static int invite_add_device  =  2131953535;
    public static int invite_add_member  =  2131953536;
    public static int invite_basic_location_only  =  2131953537;
    public static int invite_basic_location_only_button  =  2131953538;
    public static int invite_basic_location_popup_content  =  2131953539;
    public static int invite_basic_location_popup_title  =  2131953540;
    /**
     * invite_choose_device holds 2131953541 and invite_connect 2131953548; the six ids between
     * have no field.
     */
    public static int invite_choose_device  =  2131953541;
    public static int invite_connect  =  2131953548;
    public static int invite_contact_add_manually_button  =  2131953549;
    public static int invite_contact_toolbar_title  =  2131953550;
    public static int invite_devices_device_title  =  2131953551;
    public static int invite_edit  =  2131953552;
    public static int invite_edit_profile  =  2131953553;
    public static int invite_install_description_adult  =  2131953554;
    public static int invite_install_description_child  =  2131953555;

    /**
     * invite_install_phone holds 2131953556, directly after invite_install_description_child at
     * 2131953555, so the blank line above marks no break in the ids.
     */
    public static int invite_install_phone = 2131953556;
    public static int invite_invite_to_install_button = 2131953557;
    public static int invite_or = 2131953558;
    /**
     * invite_response_send_success jumps to 2131953566 from invite_or at 2131953558.
     */
    public static int invite_response_send_success = 2131953566;
    public static int invite_save = 2131953567;
    public static int invite_service_without_app = 2131953568;
    /**
     * The seven invite_smartphone_activity_ fields hold 2131953569 to 2131953575.
     */
    public static int invite_smartphone_activity_cannot_invite = 2131953569;
    public static int invite_smartphone_activity_invite_code_tab = 2131953570;
    public static int invite_smartphone_activity_qr_tab = 2131953571;
    public static int invite_smartphone_activity_skip_button = 2131953572;
    public static int invite_smartphone_activity_skip_content_description = 2131953573;
    public static int invite_smartphone_activity_toolbar_title = 2131953574;
    public static int invite_smartphone_activity_try_again = 2131953575;
    public static int invite_smartphone_or_feature_phone_toolbar_title = 2131953576;
    public static int invite_sms_default_sender_name = 2131953577;
    public static int invite_success_add_more = 2131953578;
    public static int invite_success_create_new = 2131953579;
    public static int invite_success_description = 2131953580;
    public static int invite_success_start_app = 2131953581;
    public static int invite_success_title = 2131953582;
    public static int invite_toolbar_title = 2131953583;
    public static int invite_toolbar_title_install_app = 2131953584;
    public static int invite_type_profile = 2131953585;
    public static int invite_type_profile_feature_phone = 2131953586;
    /**
     * The three ios_restriction_ fields hold 2131953587, 2131953588 and 2131953617; the 28 ids
     * between description and title have no field.
     */
    public static int ios_restriction_button = 2131953587;
    public static int ios_restriction_description = 2131953588;
    public static int ios_restriction_title = 2131953617;
    public static int item_no_longer_exist_popup_description = 2131953618;
    public static int item_view_role_description = 2131953619;
    /**
     * The 15 join_invite_ fields spread over 2131953620 to 2131953636; 2131953626 and 2131953633
     * have no field.
     */
    public static int join_invite_adult_invite_code_error_message = 2131953620;
    public static int join_invite_child_invite_code_error_message = 2131953621;
    public static int join_invite_code_fragment_button = 2131953622;
    public static int join_invite_code_fragment_hint = 2131953623;
    public static int join_invite_code_fragment_title = 2131953624;
    public static int join_invite_code_invalid_error = 2131953625;
    public static int join_invite_code_popup_title = 2131953627;
    public static int join_invite_code_show_info_button_content_description = 2131953628;
    public static int join_invite_code_tab = 2131953629;
    public static int join_invite_code_unknown_error = 2131953630;
    public static int join_invite_hint_popup_description = 2131953631;
    public static int join_invite_qr_fragment = 2131953632;
    public static int join_invite_qr_open_camera_description = 2131953634;
    public static int join_invite_qr_tab = 2131953635;
    public static int join_invite_toolbar_title = 2131953636;
    /**
     * kilometers_distance and kilometers_per_hour_short hold 2131953637 and 2131953638;
     * last_update_check and later follow at 2131953639 and 2131953640.
     */
    public static int kilometers_distance = 2131953637;
    public static int kilometers_per_hour_short = 2131953638;
    public static int last_update_check = 2131953639;
    public static int later = 2131953640;
    /**
     * The four legal_document_ fields hold 2131953648 to 2131953651.
     */
    public static int legal_document_accept = 2131953648;
    public static int legal_document_decline = 2131953649;
    public static int legal_document_dismiss = 2131953650;
    public static int legal_document_toolbar_title = 2131953651;
    public static int light_sensor_state_bright = 2131953655;
    public static int light_sensor_state_dark = 2131953656;
    public static int limits_help_question_2 = 2131953657;
    /**
     * The six literal_ fields hold 2131953658 to 2131953663 with no gap.
     */
    public static int literal_block = 2131953658;
    public static int literal_contacts = 2131953659;
    public static int literal_name = 2131953660;
    public static int literal_phone_number = 2131953661;
    public static int literal_save = 2131953662;
    public static int literal_trust = 2131953663;
    public static int local_vpn_reestablish_foreground_service_type = 2131953665;
    /**
     * location, with no suffix, holds 2131953666 and precedes every location_ name because a name
     * that is a prefix of another sorts first.
     */
    public static int location = 2131953666;
    /**
     * The five location_alerts_ fields hold 2131953667 to 2131953671, and the three
     * location_channel_ fields follow at 2131953672 to 2131953674.
     */
    public static int location_alerts_safety_areas_description = 2131953667;
    public static int location_alerts_safety_areas_title = 2131953668;
    public static int location_alerts_scheduled_alerts_description = 2131953669;
    public static int location_alerts_scheduled_alerts_title = 2131953670;
    public static int location_alerts_title = 2131953671;
    public static int location_channel_description = 2131953672;
    public static int location_channel_id = 2131953673;
    public static int location_channel_name = 2131953674;
    public static int location_consent_dialog_description = 2131953675;
    public static int location_consent_dialog_share_button = 2131953676;
    public static int location_consent_dialog_title = 2131953677;
    /**
     * The ten location_disclosure_dialog_ fields hold 2131953678 to 2131953687; the index_ entries
     * come before the line_ entries because 'i' sorts before 'l'.
     */
    public static int location_disclosure_dialog_allow = 2131953678;
    public static int location_disclosure_dialog_deny = 2131953679;
    public static int location_disclosure_dialog_description = 2131953680;
    public static int location_disclosure_dialog_description_index_1 = 2131953681;
    public static int location_disclosure_dialog_description_index_2 = 2131953682;
    public static int location_disclosure_dialog_description_index_3 = 2131953683;
    public static int location_disclosure_dialog_description_line_1 = 2131953684;
    public static int location_disclosure_dialog_description_line_2 = 2131953685;
    public static int location_disclosure_dialog_description_line_3 = 2131953686;
    public static int location_disclosure_dialog_title = 2131953687;
    /**
     * The 11 location_history_ fields hold 2131953688 to 2131953698. Each trip_end and trip_start
     * variant is followed by its passenger and unknown_address forms, because longer names sort
     * after their prefixes.
     */
    public static int location_history_no_events_yet = 2131953688;
    public static int location_history_seek_bar_content_description_updated = 2131953689;
    public static int location_history_seek_bar_initial_content_description = 2131953690;
    public static int location_history_trip_end = 2131953691;
    public static int location_history_trip_end_passenger = 2131953692;
    public static int location_history_trip_end_unknown_address = 2131953693;
    public static int location_history_trip_end_unknown_address_passenger = 2131953694;
    public static int location_history_trip_start = 2131953695;
    public static int location_history_trip_start_passenger = 2131953696;
    public static int location_history_trip_start_unknown_address = 2131953697;
    public static int location_history_trip_start_unknown_address_passenger = 2131953698;
    /**
     * The ten location_permission_ fields hold 2131953699 to 2131953708 with no gap.
     */
    public static int location_permission_access_background_required_content = 2131953699;
    public static int location_permission_access_background_required_content_android10_and_above = 2131953700;
    public static int location_permission_access_background_required_negative_button = 2131953701;
    public static int location_permission_access_background_required_positive_button = 2131953702;
    public static int location_permission_activate_later_button = 2131953703;
    public static int location_permission_activate_later_button_content_description = 2131953704;
    public static int location_permission_allow_now_button = 2131953705;
    public static int location_permission_description = 2131953706;
    public static int location_permission_feature_denied = 2131953707;
    public static int location_permission_title = 2131953708;
    /**
     * The five login_ fields spread over 2131953709 to 2131953716; 2131953711, 2131953713 and
     * 2131953715 have no field.
     */
    public static int login_clear_text_content_description = 2131953709;
    public static int login_forgot_password = 2131953710;
    public static int login_in_to_safePath = 2131953712;
    public static int login_title = 2131953714;
    public static int login_welcome_back = 2131953716;
    /**
     * logs_destination_email holds 2131953718; the field is an int id, not an address.
     */
    public static int logs_destination_email = 2131953718;
    public static int low_battery_banner_subtitle = 2131953719;
    public static int low_battery_banner_title = 2131953720;
    /**
     * The 16 m3_ fields hold 2131953721 to 2131953736, and the 56 m3c_ fields follow at 2131953737
     * to 2131953792; m3_ sorts first because '_' comes before 'c'.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131953721;
    public static int m3_ref_typeface_brand_medium = 2131953722;
    public static int m3_ref_typeface_brand_regular = 2131953723;
    public static int m3_ref_typeface_plain_medium = 2131953724;
    public static int m3_ref_typeface_plain_regular = 2131953725;
    public static int m3_sys_motion_easing_emphasized = 2131953726;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131953727;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131953728;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131953729;
    public static int m3_sys_motion_easing_legacy = 2131953730;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131953731;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131953732;
    public static int m3_sys_motion_easing_linear = 2131953733;
    public static int m3_sys_motion_easing_standard = 2131953734;
    public static int m3_sys_motion_easing_standard_accelerate = 2131953735;
    public static int m3_sys_motion_easing_standard_decelerate = 2131953736;
    public static int m3c_bottom_sheet_collapse_description = 2131953737;
    public static int m3c_bottom_sheet_dismiss_description = 2131953738;
    public static int m3c_bottom_sheet_drag_handle_description = 2131953739;
    public static int m3c_bottom_sheet_expand_description = 2131953740;
    public static int m3c_bottom_sheet_pane_title = 2131953741;
    public static int m3c_date_input_headline = 2131953742;
    public static int m3c_date_input_headline_description = 2131953743;
    public static int m3c_date_input_invalid_for_pattern = 2131953744;
    public static int m3c_date_input_invalid_not_allowed = 2131953745;
    public static int m3c_date_input_invalid_year_range = 2131953746;
    public static int m3c_date_input_label = 2131953747;
    public static int m3c_date_input_no_input_description = 2131953748;
    public static int m3c_date_input_title = 2131953749;
    public static int m3c_date_picker_headline = 2131953750;
    public static int m3c_date_picker_headline_description = 2131953751;
    public static int m3c_date_picker_navigate_to_year_description = 2131953752;
    public static int m3c_date_picker_no_selection_description = 2131953753;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131953754;
    public static int m3c_date_picker_scroll_to_later_years = 2131953755;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131953756;
    public static int m3c_date_picker_switch_to_day_selection = 2131953757;
    public static int m3c_date_picker_switch_to_input_mode = 2131953758;
    public static int m3c_date_picker_switch_to_next_month = 2131953759;
    public static int m3c_date_picker_switch_to_previous_month = 2131953760;
    public static int m3c_date_picker_switch_to_year_selection = 2131953761;
    public static int m3c_date_picker_title = 2131953762;
    public static int m3c_date_picker_today_description = 2131953763;
    public static int m3c_date_picker_year_picker_pane_title = 2131953764;
    public static int m3c_date_range_input_invalid_range_input = 2131953765;
    public static int m3c_date_range_input_title = 2131953766;
    public static int m3c_date_range_picker_day_in_range = 2131953767;
    public static int m3c_date_range_picker_end_headline = 2131953768;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131953769;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131953770;
    public static int m3c_date_range_picker_start_headline = 2131953771;
    public static int m3c_date_range_picker_title = 2131953772;
    public static int m3c_dialog = 2131953773;
    public static int m3c_dropdown_menu_collapsed = 2131953774;
    public static int m3c_dropdown_menu_expanded = 2131953775;
    public static int m3c_search_bar_search = 2131953776;
    public static int m3c_snackbar_dismiss = 2131953777;
    public static int m3c_suggestions_available = 2131953778;
    /**
     * The 12 m3c_time_picker_ fields hold 2131953779 to 2131953790 with no gap.
     */
    public static int m3c_time_picker_am = 2131953779;
    public static int m3c_time_picker_hour = 2131953780;
    public static int m3c_time_picker_hour_24h_suffix = 2131953781;
    public static int m3c_time_picker_hour_selection = 2131953782;
    public static int m3c_time_picker_hour_suffix = 2131953783;
    public static int m3c_time_picker_hour_text_field = 2131953784;
    public static int m3c_time_picker_minute = 2131953785;
    public static int m3c_time_picker_minute_selection = 2131953786;
    public static int m3c_time_picker_minute_suffix = 2131953787;
    public static int m3c_time_picker_minute_text_field = 2131953788;
    public static int m3c_time_picker_period_toggle_description = 2131953789;
    public static int m3c_time_picker_pm = 2131953790;
    public static int m3c_tooltip_long_press_label = 2131953791;
    public static int m3c_tooltip_pane_description = 2131953792;
    public static int main_activity_sign_out_title = 2131953793;
    /**
     * The five map_ fields hold 2131953794 to 2131953798; map_provider_key_a and
     * map_provider_key_b are ints like the rest.
     */
    public static int map_dashboard_title = 2131953794;
    public static int map_default = 2131953795;
    public static int map_provider_key_a = 2131953796;
    public static int map_provider_key_b = 2131953797;
    public static int map_satellite = 2131953798;
    /**
     * The 22 material_ fields hold 2131953818 to 2131953839; the 19 ids 2131953799 to 2131953817
     * between map_satellite and material_clock_display_divider have no field.
     */
    public static int material_clock_display_divider = 2131953818;
    public static int material_clock_toggle_content_description = 2131953819;
    public static int material_hour_24h_suffix = 2131953820;
    public static int material_hour_selection = 2131953821;
    public static int material_hour_suffix = 2131953822;
    public static int material_minute_selection = 2131953823;
    public static int material_minute_suffix = 2131953824;
    public static int material_motion_easing_accelerated = 2131953825;
    public static int material_motion_easing_decelerated = 2131953826;
    public static int material_motion_easing_emphasized = 2131953827;
    public static int material_motion_easing_linear = 2131953828;
    public static int material_motion_easing_standard = 2131953829;
    public static int material_slider_range_end = 2131953830;
    public static int material_slider_range_start = 2131953831;
    public static int material_slider_value = 2131953832;
    public static int material_timepicker_am = 2131953833;
    public static int material_timepicker_clock_mode_description = 2131953834;
    public static int material_timepicker_hour = 2131953835;
    public static int material_timepicker_minute = 2131953836;
    public static int material_timepicker_pm = 2131953837;
    public static int material_timepicker_select_time = 2131953838;
    public static int material_timepicker_text_input_mode_description = 2131953839;
    /**
     * max_range_label_default holds 2131953840, while min_range_label_default sits at 2131953887,
     * because "max" and "min" differ at the second character and the names between them sort into
     * that gap.
     */
    public static int max_range_label_default = 2131953840;
    /**
     * The 31 menu_ fields hold 2131953841 to 2131953871 with no gap.
     */
    public static int menu_bottom_navigation_tab_family = 2131953841;
    public static int menu_bottom_navigation_tab_map = 2131953842;
    public static int menu_clear = 2131953843;
    public static int menu_clear_content_description = 2131953844;
    public static int menu_continue_content_description = 2131953845;
    public static int menu_custom_content_filters_content_description = 2131953846;
    public static int menu_delete = 2131953847;
    public static int menu_delete_content_description = 2131953848;
    public static int menu_dismiss = 2131953849;
    public static int menu_done = 2131953850;
    public static int menu_done_content_description = 2131953851;
    public static int menu_edit_night_hours = 2131953852;
    public static int menu_edit_school_hours = 2131953853;
    public static int menu_finish_content_description = 2131953854;
    public static int menu_help_content_description = 2131953855;
    public static int menu_history_usage_content_description = 2131953856;
    public static int menu_item_edit_name = 2131953857;
    public static int menu_not_a_crash = 2131953858;
    public static int menu_ok = 2131953859;
    public static int menu_ok_content_description = 2131953860;
    public static int menu_reset = 2131953861;
    public static int menu_reward_edit_delete = 2131953862;
    public static int menu_save = 2131953863;
    public static int menu_save_content_description = 2131953864;
    public static int menu_search = 2131953865;
    public static int menu_search_content_description = 2131953866;
    public static int menu_send = 2131953867;
    public static int menu_send_content_description = 2131953868;
    public static int menu_settings_content_description = 2131953869;
    public static int menu_skip = 2131953870;
    public static int menu_skip_content_description = 2131953871;
    /**
     * The three message_channel_ fields hold 2131953872 to 2131953874; message_ names come before
     * messaging_ because '_' sorts before 'i'.
     */
    public static int message_channel_description = 2131953872;
    public static int message_channel_id = 2131953873;
    public static int message_channel_name = 2131953874;
    public static int message_contact_not_set = 2131953875;
    public static int message_loading = 2131953876;
    public static int messaging_date_today = 2131953877;
    public static int messaging_text_message = 2131953878;
    public static int messaging_text_message_too_long = 2131953879;
    /**
     * meters_distance holds 2131953880 and miles_distance 2131953885; the four ids between have no
     * field.
     */
    public static int meters_distance = 2131953880;
    public static int miles_distance = 2131953885;
    public static int miles_per_hour_short = 2131953886;
    public static int min_range_label_default = 2131953887;
    public static int missed = 2131953888;
    /**
     * The four mock_location_ fields hold 2131953889 to 2131953892.
     */
    public static int mock_location_enable_permissions = 2131953889;
    public static int mock_location_enable_settings = 2131953890;
    public static int mock_location_turn_off = 2131953891;
    public static int mock_location_turn_on = 2131953892;
    public static int modal_content_descriptor = 2131953893;
    public static int modal_inner_content_descriptor = 2131953894;
    /**
     * The four monitor_ fields hold 2131953895 to 2131953898, and more_info with its five
     * more_info_ entries follows at 2131953899 to 2131953904.
     */
    public static int monitor_night_hours_faq_title = 2131953895;
    public static int monitor_night_hours_text = 2131953896;
    public static int monitor_school_hours_faq_title = 2131953897;
    public static int monitor_school_hours_text = 2131953898;
    public static int more_info = 2131953899;
    public static int more_info_blocked_contacts_title = 2131953900;
    public static int more_info_rankings_body_one = 2131953901;
    public static int more_info_rankings_header_one = 2131953902;
    public static int more_info_rankings_title = 2131953903;
    public static int more_info_trusted_contacts_title = 2131953904;
    /**
     * The 62 mtrl_ fields hold 2131953906 to 2131953967 with no gap; 2131953905 has no field.
     */
    public static int mtrl_badge_numberless_content_description = 2131953906;
    public static int mtrl_checkbox_button_icon_path_checked = 2131953907;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131953908;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953909;
    public static int mtrl_checkbox_button_icon_path_name = 2131953910;
    public static int mtrl_checkbox_button_path_checked = 2131953911;
    public static int mtrl_checkbox_button_path_group_name = 2131953912;
    public static int mtrl_checkbox_button_path_name = 2131953913;
    public static int mtrl_checkbox_button_path_unchecked = 2131953914;
    public static int mtrl_checkbox_state_description_checked = 2131953915;
    public static int mtrl_checkbox_state_description_indeterminate = 2131953916;
    public static int mtrl_checkbox_state_description_unchecked = 2131953917;
    public static int mtrl_chip_close_icon_content_description = 2131953918;
    public static int mtrl_exceed_max_badge_number_content_description = 2131953919;
    public static int mtrl_exceed_max_badge_number_suffix = 2131953920;
    public static int mtrl_picker_a11y_next_month = 2131953921;
    public static int mtrl_picker_a11y_prev_month = 2131953922;
    public static int mtrl_picker_announce_current_range_selection = 2131953923;
    public static int mtrl_picker_announce_current_selection = 2131953924;
    public static int mtrl_picker_announce_current_selection_none = 2131953925;
    public static int mtrl_picker_cancel = 2131953926;
    public static int mtrl_picker_confirm = 2131953927;
    public static int mtrl_picker_date_header_selected = 2131953928;
    public static int mtrl_picker_date_header_title = 2131953929;
    public static int mtrl_picker_date_header_unselected = 2131953930;
    public static int mtrl_picker_day_of_week_column_header = 2131953931;
    public static int mtrl_picker_end_date_description = 2131953932;
    public static int mtrl_picker_invalid_format = 2131953933;
    public static int mtrl_picker_invalid_format_example = 2131953934;
    public static int mtrl_picker_invalid_format_use = 2131953935;
    public static int mtrl_picker_invalid_range = 2131953936;
    public static int mtrl_picker_navigate_to_current_year_description = 2131953937;
    public static int mtrl_picker_navigate_to_year_description = 2131953938;
    public static int mtrl_picker_out_of_range = 2131953939;
    public static int mtrl_picker_range_header_only_end_selected = 2131953940;
    public static int mtrl_picker_range_header_only_start_selected = 2131953941;
    public static int mtrl_picker_range_header_selected = 2131953942;
    public static int mtrl_picker_range_header_title = 2131953943;
    public static int mtrl_picker_range_header_unselected = 2131953944;
    public static int mtrl_picker_save = 2131953945;
    public static int mtrl_picker_start_date_description = 2131953946;
    public static int mtrl_picker_text_input_date_hint = 2131953947;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131953948;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131953949;
    public static int mtrl_picker_text_input_day_abbr = 2131953950;
    public static int mtrl_picker_text_input_month_abbr = 2131953951;
    public static int mtrl_picker_text_input_year_abbr = 2131953952;
    public static int mtrl_picker_today_description = 2131953953;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953954;
    public static int mtrl_picker_toggle_to_day_selection = 2131953955;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131953956;
    public static int mtrl_picker_toggle_to_year_selection = 2131953957;
    public static int mtrl_switch_thumb_group_name = 2131953958;
    public static int mtrl_switch_thumb_path_checked = 2131953959;
    public static int mtrl_switch_thumb_path_morphing = 2131953960;
    public static int mtrl_switch_thumb_path_name = 2131953961;
    public static int mtrl_switch_thumb_path_pressed = 2131953962;
    public static int mtrl_switch_thumb_path_unchecked = 2131953963;
    public static int mtrl_switch_track_decoration_path = 2131953964;
    public static int mtrl_switch_track_path = 2131953965;
    public static int mtrl_timepicker_cancel = 2131953966;
    public static int mtrl_timepicker_confirm = 2131953967;
    /**
     * The 18 navigation_ fields spread over 2131953968 to 2131953988.
     */
    public static int navigation_help_center = 2131953968;
    public static int navigation_location_alerts = 2131953969;
    public static int navigation_menu = 2131953970;
    /**
     * The 15 navigation_view_ fields spread over 2131953971 to 2131953988; 2131953974, 2131953982
     * and 2131953985 have no field.
     */
    public static int navigation_view_about = 2131953971;
    public static int navigation_view_all_devices = 2131953972;
    public static int navigation_view_close = 2131953973;
    public static int navigation_view_digital_wellness = 2131953975;
    public static int navigation_view_drive_ranking = 2131953976;
    public static int navigation_view_family_activity = 2131953977;
    public static int navigation_view_faq = 2131953978;
    public static int navigation_view_header_create_now = 2131953979;
    public static int navigation_view_header_create_your_profile = 2131953980;
    public static int navigation_view_header_edit = 2131953981;
    public static int navigation_view_install_vpn = 2131953983;
    public static int navigation_view_invite_family = 2131953984;
    public static int navigation_view_open = 2131953986;
    public static int navigation_view_set_up_home_base = 2131953987;
    public static int navigation_view_settings = 2131953988;
    /**
     * The nine network_limit_dashboard_ fields hold 2131953990 to 2131953998,
     * network_limit_data_left holds 2131953999, and the 17 network_limits_ fields follow at
     * 2131954000 to 2131954016. network_limit_ sorts before network_limits because '_' comes
     * before 's'.
     */
    public static int network_limit_dashboard_call_limit = 2131953990;
    public static int network_limit_dashboard_data_limit = 2131953991;
    public static int network_limit_dashboard_degraded_description = 2131953992;
    public static int network_limit_dashboard_expired = 2131953993;
    public static int network_limit_dashboard_left = 2131953994;
    public static int network_limit_dashboard_no_internet_description = 2131953995;
    public static int network_limit_dashboard_text_limit = 2131953996;
    public static int network_limit_dashboard_texts = 2131953997;
    public static int network_limit_dashboard_title = 2131953998;
    public static int network_limit_data_left = 2131953999;
    public static int network_limits_call_left = 2131954000;
    public static int network_limits_cannot_be_managed_title = 2131954001;
    public static int network_limits_data_left = 2131954002;
    public static int network_limits_default_device_only_text = 2131954003;
    public static int network_limits_default_device_only_title = 2131954004;
    public static int network_limits_different_carrier_network_text = 2131954005;
    public static int network_limits_edit_call_label = 2131954006;
    public static int network_limits_edit_call_subtitle = 2131954007;
    public static int network_limits_edit_call_titile = 2131954008;
    public static int network_limits_edit_calls_over_limit_error_message = 2131954009;
    public static int network_limits_edit_data_checkbox_text = 2131954010;
    public static int network_limits_edit_data_label = 2131954011;
    public static int network_limits_edit_data_over_limit_error_message = 2131954012;
    public static int network_limits_edit_data_title = 2131954013;
    public static int network_limits_edit_data_under_limit_error_message = 2131954014;
    public static int network_limits_edit_delete_call_dialog_title = 2131954015;
    public static int network_limits_edit_delete_data_dialog_title = 2131954016;
    /**
     * The rising order of values breaks here: ok holds 2131954207, larger than each of the 18
     * notification_ fields below it, which start at 2131954074. In name order ok would follow the
     * notification_ names, since 'o' sorts after 'n'.
     */
    public static int ok = 2131954207;
    // The notification bars' texts (the phone's own notifications).
    public static int notification_apptentiv_new_message_content = 2131954074;
    public static int notification_apptentiv_new_message_title = 2131954075;
    public static int notification_battery_save_body = 2131954076;
    public static int notification_battery_save_change_settings = 2131954077;
    public static int notification_battery_save_never = 2131954078;
    public static int notification_battery_save_title = 2131954079;
    public static int notification_clear_sos = 2131954080;
    public static int notification_local_vpn_reestablish_foreground_content = 2131954124;
    public static int notification_local_vpn_reestablish_foreground_title = 2131954125;
    public static int notification_location_permission_access_background_required_allow_action = 2131954126;
    public static int notification_location_permission_access_background_required_content = 2131954127;
    public static int notification_location_permission_access_background_required_dismiss_action = 2131954128;
    public static int notification_location_update_foreground_content = 2131954129;
    public static int notification_location_update_foreground_title = 2131954130;
    /**
     * notification_ring_dismiss_action holds 2131954132 after
     * notification_location_update_foreground_title at 2131954130; 2131954131 has no field.
     */
    public static int notification_ring_dismiss_action = 2131954132;
    public static int notification_service_location_off = 2131954133;
    public static int notification_service_update_required = 2131954134;
    public static int notification_service_wifi_settings = 2131954135;
    /**
     * permanent_notification_text holds 2131954334, 199 above notification_service_wifi_settings
     * at 2131954135, and the next field jumps another 138, to 2131954472.
     */
    public static int permanent_notification_text = 2131954334;

    // Maps string resource names to their integer IDs: profile devices, profile settings, push settings, quests,
    // quiet modes, rewards, reminders, safe zones, scheduled alerts, screen subscriptions and related entries.
    // @formatter:off
    public static int profile_devices_help_s4_ul = 2131954472;
    public static int profile_devices_help_s5 = 2131954473;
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
    /**
     * profile_edit_reward_time_limit_profile_desc and profile_helper_profile_compound_name hold
     * 2131954497 and 2131954498; the 19 profile_reward_ fields then start at 2131954501, leaving
     * 2131954499 and 2131954500 without a field.
     */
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
    /**
     * The 50 profile_settings_ fields hold 2131954520 to 2131954569 with no gap.
     */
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
     * The three protection_channel_ fields hold 2131954571 to 2131954573; 2131954570 has no field.
     */
    public static int protection_channel_description = 2131954571;
    public static int protection_channel_id = 2131954572;
    public static int protection_channel_name = 2131954573;
    /**
     * The seven push_notification_setting_ fields hold 2131954585 to 2131954591.
     * push_notification_settings_title comes last because '_' after "setting" sorts before 's'.
     */
    public static int push_notification_setting_needs_attention = 2131954585;
    public static int push_notification_setting_new_admin = 2131954586;
    public static int push_notification_setting_new_device = 2131954587;
    public static int push_notification_setting_offline = 2131954588;
    public static int push_notification_setting_removed = 2131954589;
    public static int push_notification_setting_time_limit_reached = 2131954590;
    public static int push_notification_settings_title = 2131954591;
    /**
     * The six push_settings_ fields hold 2131954595 to 2131954600.
     */
    public static int push_settings_home_base_needs_attention_switch_text = 2131954595;
    public static int push_settings_home_base_offline_switch_text = 2131954596;
    public static int push_settings_home_base_removed_switch_text = 2131954597;
    public static int push_settings_new_admin_app_setup_switch_text = 2131954598;
    public static int push_settings_new_device_on_network_switch_text = 2131954599;
    public static int push_settings_time_limit_reached_switch_text = 2131954600;
    /**
     * The four quest_ fields hold 2131954613 to 2131954616, and the 14 quests_ fields continue
     * with no gap to 2131954630; quest_ leads because '_' sorts before 's'.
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
     * The three quiet_mode_ fields hold 2131954631 to 2131954633, and the ten quiet_modes_ fields
     * follow at 2131954634 to 2131954643.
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
    /**
     * The four range_ fields sort as end, max_label, min_label, start and hold 2131954644 to
     * 2131954647.
     */
    public static int range_end = 2131954644;
    public static int range_max_label = 2131954645;
    public static int range_min_label = 2131954646;
    public static int range_start = 2131954647;
    public static int rate_full = 2131954648;
    public static int rating_booster_subtitle = 2131954649;
    public static int rating_booster_title = 2131954650;
    /**
     * real_time_tracker_description, real_time_tracking and realtime_tracking_footer_description
     * hold 2131954651 to 2131954653; "tracke" sorts before "trackin", and real_time before
     * realtime because '_' precedes 't'.
     */
    public static int real_time_tracker_description = 2131954651;
    public static int real_time_tracking = 2131954652;
    public static int realtime_tracking_footer_description = 2131954653;
    public static int recent_trip = 2131954654;
    public static int recent_trip_passenger = 2131954655;
    /**
     * The 24 register_ fields spread over 2131954656 to 2131954687: six ask_number_ entries, eight
     * confirm_number_ entries and ten user_ entries.
     */
    public static int register_ask_number_confirm_close = 2131954656;
    public static int register_ask_number_continue_button = 2131954657;
    public static int register_ask_number_error_duplicate_number = 2131954658;
    public static int register_ask_number_error_invalid_number = 2131954659;
    public static int register_ask_number_subtitle = 2131954660;
    public static int register_ask_number_title = 2131954661;
    /**
     * The eight register_confirm_number_ fields skip 2131954665 and 2131954666, between
     * error_invalid_confirmation_code and resend_sms.
     */
    public static int register_confirm_number_continue_button = 2131954662;
    public static int register_confirm_number_error_duplicate_number = 2131954663;
    public static int register_confirm_number_error_invalid_confirmation_code = 2131954664;
    public static int register_confirm_number_resend_sms = 2131954667;
    public static int register_confirm_number_resend_sms_button = 2131954668;
    public static int register_confirm_number_resent_sms_success = 2131954669;
    public static int register_confirm_number_subtitle = 2131954670;
    public static int register_confirm_number_title = 2131954671;
    /**
     * The ten register_user_ fields leave 2131954673 to 2131954675 and 2131954683 to 2131954685
     * without a field.
     */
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
    /**
     * The two reminder_ fields hold 2131954688 and 2131954689, and the 20 reminders_ fields follow
     * at 2131954690 to 2131954709.
     */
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
    /**
     * The reminders_importance_ levels sort by spelling: high 2131954699, low 2131954700, medium
     * 2131954701, urgent 2131954702.
     */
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
     * retrofit_logging_level_default holds 2131954715, four above remove at 2131954710; retry
     * follows at 2131954716.
     */
    public static int retrofit_logging_level_default = 2131954715;
    public static int retry = 2131954716;
    /**
     * The six reward_ fields hold 2131954719 to 2131954724.
     */
    public static int reward_delete_dialog_title = 2131954719;
    public static int reward_deleted = 2131954720;
    public static int reward_edited = 2131954721;
    public static int reward_ignore_dialog_message = 2131954722;
    /**
     * reward_save_change_Save, at 2131954723, comes before reward_save_change_dont_Save at
     * 2131954724 because capital 'S' sorts before lowercase 'd'.
     */
    public static int reward_save_change_Save = 2131954723;
    public static int reward_save_change_dont_Save = 2131954724;
    /**
     * The 31 rewards_ fields spread over 2131954725 to 2131954759, 35 ids; 2131954748, 2131954749,
     * 2131954754 and 2131954755 have no field.
     */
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
    /**
     * The seven ring_dialog_ fields hold 2131954760 to 2131954766.
     */
    public static int ring_dialog_button = 2131954760;
    public static int ring_dialog_ringing_android_description = 2131954761;
    public static int ring_dialog_ringing_ios_description = 2131954762;
    public static int ring_dialog_title_connecting = 2131954763;
    public static int ring_dialog_title_ringing = 2131954764;
    public static int ring_dialog_title_wait = 2131954765;
    public static int ring_dialog_wait_description = 2131954766;
    /**
     * safe_zone_affinity_name, at 2131954767, precedes every safezone_ name because '_' sorts
     * before 'z'.
     */
    public static int safe_zone_affinity_name = 2131954767;
    /**
     * The 14 safezone_ fields spread over 2131954775 to 2131954792; 2131954786 to 2131954789 have
     * no field.
     */
    public static int safezone_family_members_get_notified = 2131954775;
    public static int safezone_help_description_1 = 2131954776;
    public static int safezone_help_description_2 = 2131954777;
    public static int safezone_help_description_3 = 2131954778;
    public static int safezone_help_header_1 = 2131954779;
    public static int safezone_help_header_2 = 2131954780;
    public static int safezone_help_header_3 = 2131954781;
    public static int safezone_help_toolbar = 2131954782;
    public static int safezone_management_name_default_1 = 2131954783;
    public static int safezone_management_name_default_2 = 2131954784;
    public static int safezone_management_name_default_3 = 2131954785;
    public static int safezone_profile_arrive = 2131954790;
    public static int safezone_profile_leave = 2131954791;
    public static int safezone_snack_bar_messsage = 2131954792;
    /**
     * The ten safezones_ fields spread over 2131954793 to 2131954804; 2131954796 and 2131954802
     * have no field.
     */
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
    /**
     * save holds 2131954805, and save_changes_back_message and save_changes_title follow at
     * 2131954806 and 2131954807.
     */
    public static int save = 2131954805;
    public static int save_changes_back_message = 2131954806;
    public static int save_changes_title = 2131954807;
    /**
     * The nine scan_qr_code_ fields hold 2131954812 to 2131954820, with the step names in spelling
     * order: fifth, first, fourth, second, third.
     */
    public static int scan_qr_code_description = 2131954812;
    public static int scan_qr_code_dialog_description = 2131954813;
    public static int scan_qr_code_explanation = 2131954814;
    public static int scan_qr_code_fifth_step = 2131954815;
    public static int scan_qr_code_first_step = 2131954816;
    public static int scan_qr_code_fourth_step = 2131954817;
    public static int scan_qr_code_second_step = 2131954818;
    public static int scan_qr_code_third_step = 2131954819;
    public static int scan_qr_code_title = 2131954820;
    /**
     * The 52 scheduled_alerts_ fields spread over 2131954821 to 2131954877, 57 ids; the five ids
     * after family_members_none at 2131954850 have no field.
     */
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
    /**
     * The nine school_hours fields hold 2131954878 to 2131954886, starting with the bare
     * school_hours.
     */
    public static int school_hours = 2131954878;
    public static int school_hours_desc = 2131954879;
    public static int school_hours_monitor_desc = 2131954880;
    public static int school_hours_monitor_title = 2131954881;
    public static int school_hours_restriction_added_snackbar = 2131954882;
    public static int school_hours_restriction_updated_snackbar = 2131954883;
    public static int school_hours_subtitle = 2131954884;
    public static int school_hours_text_or_call = 2131954885;
    public static int school_hours_title = 2131954886;
    /**
     * The four screen_device_passcode_ fields hold 2131954887 to 2131954890, and the ten
     * screen_otp_ fields follow at 2131954891 to 2131954900.
     */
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
    /**
     * The 26 screen_subscription_ fields hold 2131954901 to 2131954926, 17 before the comment
     * block below and nine after it, with no id skipped across it.
     */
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
    public static int screen_subscription_price_trial = 2131954916;
    public static int screen_subscription_recurrence_monthly = 2131954917;
    // @formatter:on

    /*
     * String resource identifiers, covering subscription, screen time,
     * shared secret provisioning, slider cards, time limits and related text.
     */
    public static int screen_subscription_recurrence_text = 2131954918;
    public static int screen_subscription_settings_recurrence_monthly = 2131954919;
    public static int screen_subscription_settings_recurrence_text = 2131954920;
    public static int screen_subscription_settings_toolbar_title = 2131954921;
    public static int screen_subscription_success_dialog_description = 2131954922;
    public static int screen_subscription_success_dialog_title = 2131954923;
    public static int screen_subscription_terms_and_conditions_checkbox = 2131954924;
    public static int screen_subscription_terms_and_conditions_description = 2131954925;
    public static int screen_subscription_trial_banner = 2131954926;
    /**
     * The 43 screen_time_ fields hold 2131954927 to 2131954969 with no gap.
     */
    public static int screen_time_about_description = 2131954927;
    public static int screen_time_about_help = 2131954928;
    public static int screen_time_about_not_set = 2131954929;
    public static int screen_time_about_set_up_days_step_1 = 2131954930;
    public static int screen_time_about_set_up_days_step_2 = 2131954931;
    public static int screen_time_about_set_up_days_step_3 = 2131954932;
    public static int screen_time_about_set_up_days_subtitle = 2131954933;
    public static int screen_time_about_set_up_step_1 = 2131954934;
    public static int screen_time_about_set_up_step_2 = 2131954935;
    public static int screen_time_about_set_up_step_3 = 2131954936;
    public static int screen_time_about_set_up_subtitle = 2131954937;
    public static int screen_time_about_set_up_title = 2131954938;
    public static int screen_time_about_title = 2131954939;
    public static int screen_time_about_unlock = 2131954940;
    public static int screen_time_about_unlock_step_1 = 2131954941;
    public static int screen_time_about_unlock_step_2 = 2131954942;
    public static int screen_time_about_unlock_step_3 = 2131954943;
    public static int screen_time_about_unlock_subtitle = 2131954944;
    public static int screen_time_about_unlock_title = 2131954945;
    public static int screen_time_activity_appbar_title = 2131954946;
    public static int screen_time_activity_disabled_description = 2131954947;
    public static int screen_time_activity_disabled_title = 2131954948;
    public static int screen_time_activity_enabled_title = 2131954949;
    public static int screen_time_activity_error_message = 2131954950;
    public static int screen_time_activity_no_days_dialog_description = 2131954951;
    public static int screen_time_activity_no_days_dialog_title = 2131954952;
    public static int screen_time_activity_save = 2131954953;
    public static int screen_time_activity_select_weekend = 2131954954;
    public static int screen_time_activity_set_week = 2131954955;
    public static int screen_time_activity_set_weekend = 2131954956;
    public static int screen_time_activity_seven_days_dialog_description = 2131954957;
    public static int screen_time_activity_seven_days_dialog_title = 2131954958;
    public static int screen_time_activity_snack_bar_message = 2131954959;
    public static int screen_time_activity_switch_title = 2131954960;
    public static int screen_time_dashboard_degraded_description = 2131954961;
    public static int screen_time_dashboard_degraded_description_today = 2131954962;
    public static int screen_time_dashboard_degraded_title = 2131954963;
    public static int screen_time_permissions_accessibility = 2131954964;
    public static int screen_time_permissions_description = 2131954965;
    public static int screen_time_permissions_disabled = 2131954966;
    public static int screen_time_permissions_learn_fix = 2131954967;
    public static int screen_time_permissions_title = 2131954968;
    public static int screen_time_permissions_usage_access = 2131954969;
    /**
     * The 13 screen_username_ fields hold 2131954970 to 2131954982.
     */
    public static int screen_username_body = 2131954970;
    public static int screen_username_bottom_sheet_header = 2131954971;
    public static int screen_username_bottom_sheet_hint = 2131954972;
    public static int screen_username_button_title = 2131954973;
    public static int screen_username_dialog_message = 2131954974;
    public static int screen_username_dialog_message_success_email = 2131954975;
    public static int screen_username_dialog_message_success_phone_number = 2131954976;
    public static int screen_username_text_field_helper_email = 2131954977;
    public static int screen_username_text_field_helper_phone_number = 2131954978;
    public static int screen_username_text_field_placeholder_email = 2131954979;
    public static int screen_username_text_field_placeholder_phone_number = 2131954980;
    public static int screen_username_title_email = 2131954981;
    public static int screen_username_title_phone_number = 2131954982;
    public static int sdk_version_tag = 2131954983;
    /**
     * search_menu_title, searchbar_scrolling_view_behavior and the two searchview_ fields hold
     * 2131954984 to 2131954987, in the order "search_", "searchb", "searchv".
     */
    public static int search_menu_title = 2131954984;
    public static int searchbar_scrolling_view_behavior = 2131954985;
    public static int searchview_clear_text_content_description = 2131954986;
    public static int searchview_navigation_content_description = 2131954987;
    public static int security_settings_lock_pin = 2131954988;
    public static int security_settings_toolbar_title = 2131954989;
    public static int see_all = 2131954990;
    public static int see_details = 2131954991;
    /**
     * select, select_contact_type, select_from_gallery and selected hold 2131954992, 2131954993,
     * 2131954995 and 2131954997; the select_ names precede selected because '_' sorts before 'e'.
     */
    public static int select = 2131954992;
    public static int select_contact_type = 2131954993;
    public static int select_from_gallery = 2131954995;
    public static int selected = 2131954997;
    /**
     * send_feedback holds 2131954998; the 17 send_invite_ fields follow at 2131954999 to
     * 2131955015 and the 17 send_otp_screen_ fields at 2131955016 to 2131955032.
     */
    public static int send_feedback = 2131954998;
    public static int send_invite_button = 2131954999;
    public static int send_invite_code_bottom_sheet_header = 2131955000;
    public static int send_invite_code_bottom_sheet_hint = 2131955001;
    public static int send_invite_code_description = 2131955002;
    public static int send_invite_code_dialog_description = 2131955003;
    public static int send_invite_code_explanation = 2131955004;
    public static int send_invite_code_text_field_placeholder_email = 2131955005;
    public static int send_invite_code_text_field_placeholder_phone_number = 2131955006;
    public static int send_invite_code_title = 2131955007;
    public static int send_invite_dialog_button = 2131955008;
    public static int send_invite_dialog_title = 2131955009;
    public static int send_invite_first_step = 2131955010;
    public static int send_invite_header_title = 2131955011;
    public static int send_invite_second_step = 2131955012;
    public static int send_invite_success_dialog_message = 2131955013;
    public static int send_invite_success_dialog_title = 2131955014;
    public static int send_invite_third_step = 2131955015;
    public static int send_otp_screen_bottom_sheet_header = 2131955016;
    public static int send_otp_screen_bottom_sheet_hint = 2131955017;
    public static int send_otp_screen_button_title_resend = 2131955018;
    public static int send_otp_screen_button_title_send = 2131955019;
    public static int send_otp_screen_button_title_verify = 2131955020;
    public static int send_otp_screen_dialog_message = 2131955021;
    public static int send_otp_screen_dialog_message_success = 2131955022;
    public static int send_otp_screen_message_resend = 2131955023;
    public static int send_otp_screen_subtitle = 2131955024;
    public static int send_otp_screen_subtitle_otp_layout = 2131955025;
    public static int send_otp_screen_text_field_helper_text = 2131955026;
    public static int send_otp_screen_text_field_otp_helper_text = 2131955027;
    public static int send_otp_screen_text_field_otp_helper_text_error = 2131955028;
    public static int send_otp_screen_text_field_otp_placeholder = 2131955029;
    public static int send_otp_screen_text_field_placeholder = 2131955030;
    public static int send_otp_screen_title = 2131955031;
    public static int send_otp_screen_title_otp_layout = 2131955032;
    /**
     * The 11 service_ fields hold 2131955033 to 2131955043 with no gap.
     */
    public static int service_channel_id = 2131955033;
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
    /**
     * set_off_time_error_no_days_selected holds 2131955044; the set_up_device_, settings_ and
     * setup_settings_ fields follow in that order because "set_" sorts before "sett", which sorts
     * before "setu".
     */
    public static int set_off_time_error_no_days_selected = 2131955044;
    public static int set_up_device_scan_qr_code = 2131955045;
    public static int set_up_device_scan_qr_code_description = 2131955046;
    public static int set_up_device_send_invite_code = 2131955047;
    public static int set_up_device_send_invite_code_description = 2131955048;
    public static int set_up_device_skip_button = 2131955049;
    public static int set_up_device_title = 2131955050;
    public static int settings_libraries_button = 2131955051;
    public static int settings_reboot_home_base_message = 2131955052;
    public static int settings_remove_home_base_message = 2131955053;
    public static int settings_remove_home_base_title = 2131955054;
    public static int setup_settings_description = 2131955056;
    public static int setup_settings_title = 2131955057;
    /**
     * The 45 shared_secret_provision_ fields hold 2131955058 to 2131955102 with no gap.
     */
    public static int shared_secret_provision_add_button = 2131955058;
    public static int shared_secret_provision_add_contact_button = 2131955059;
    public static int shared_secret_provision_add_contact_description = 2131955060;
    public static int shared_secret_provision_add_contact_title = 2131955061;
    public static int shared_secret_provision_add_device_title = 2131955062;
    public static int shared_secret_provision_info_checkbox_light = 2131955063;
    public static int shared_secret_provision_info_checkbox_power = 2131955064;
    public static int shared_secret_provision_info_description = 2131955065;
    public static int shared_secret_provision_info_instructions_description0 = 2131955066;
    public static int shared_secret_provision_info_instructions_description1 = 2131955067;
    public static int shared_secret_provision_info_toolbar_title = 2131955068;
    /**
     * shared_secret_provision_pairing_Wearable_description, at 2131955069, comes before
     * pairing_continue_button at 2131955070 because capital 'W' sorts before lowercase 'c'.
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
     * The four short_period_ fields hold 2131955103 to 2131955106 in spelling order: days, hours,
     * minutes, seconds.
     */
    public static int short_period_days = 2131955103;
    public static int short_period_hours = 2131955104;
    public static int short_period_minutes = 2131955105;
    public static int short_period_seconds = 2131955106;
    public static int show_password = 2131955108;
    public static int show_password_content_description = 2131955109;
    public static int side_sheet_accessibility_pane_title = 2131955110;
    public static int side_sheet_behavior = 2131955111;
    /**
     * The two single_platform_time_limit_ fields hold 2131955129 and 2131955130; the 17 ids
     * 2131955112 to 2131955128 after side_sheet_behavior have no field.
     */
    public static int single_platform_time_limit_weekday_description = 2131955129;
    public static int single_platform_time_limit_weekend_description = 2131955130;
    /**
     * skip holds 2131955131, and the 53 slider_ fields follow with no gap at 2131955132 to
     * 2131955184; the 23 slider_card_ entries come first.
     */
    public static int skip = 2131955131;
    public static int slider_card_bedtime = 2131955132;
    public static int slider_card_by_reward = 2131955133;
    public static int slider_card_call_and_text = 2131955134;
    public static int slider_card_contacts = 2131955135;
    public static int slider_card_content_filters = 2131955136;
    public static int slider_card_devices = 2131955137;
    public static int slider_card_dialog_not_available = 2131955138;
    public static int slider_card_dialog_title_content_filters_none = 2131955139;
    public static int slider_card_drive_see_all_text = 2131955140;
    public static int slider_card_drive_upsell_text = 2131955141;
    public static int slider_card_history = 2131955142;
    public static int slider_card_left = 2131955143;
    public static int slider_card_location = 2131955144;
    public static int slider_card_network_limits = 2131955145;
    public static int slider_card_no_data = 2131955146;
    public static int slider_card_no_time = 2131955147;
    public static int slider_card_off_time = 2131955148;
    public static int slider_card_reward = 2131955149;
    public static int slider_card_screen_time = 2131955150;
    public static int slider_card_social_media = 2131955151;
    public static int slider_card_time_limits = 2131955152;
    public static int slider_card_total = 2131955153;
    public static int slider_card_usage = 2131955154;
    /**
     * slider_description, at 2131955155, follows slider_card_usage at 2131955154 directly, because
     * "card" sorts before "description".
     */
    public static int slider_description = 2131955155;
    public static int slider_description_short = 2131955156;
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
    public static int slider_position = 2131955167;
    public static int slider_pre_teen_text = 2131955168;
    public static int slider_ranking = 2131955169;
    public static int slider_ranking_degraded_price_plan_text = 2131955170;
    public static int slider_ranking_degraded_text = 2131955171;
    public static int slider_ranking_upgrade_text = 2131955172;
    public static int slider_score = 2131955173;
    public static int slider_score_degraded_text = 2131955174;
    public static int slider_score_degraded_text_passenger_only = 2131955175;
    public static int slider_social_media_banner = 2131955176;
    public static int slider_social_media_description = 2131955177;
    public static int slider_social_media_linked_account_counter_max = 2131955178;
    public static int slider_social_media_linked_account_description = 2131955179;
    public static int slider_today = 2131955180;
    public static int slider_trip_title = 2131955181;
    public static int slider_trip_title_passenger = 2131955182;
    public static int slider_trip_title_unknown_address = 2131955183;
    public static int slider_trip_title_unknown_address_passenger = 2131955184;
    /**
     * The eight smartphone_privilege_ fields hold 2131955186 to 2131955193; 2131955185 has no
     * field.
     */
    public static int smartphone_privilege_chooser_admin_description = 2131955186;
    public static int smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled = 2131955187;
    public static int smartphone_privilege_chooser_admin_option = 2131955188;
    public static int smartphone_privilege_chooser_continue_button_text = 2131955189;
    public static int smartphone_privilege_chooser_title = 2131955190;
    public static int smartphone_privilege_chooser_viewer_description = 2131955191;
    public static int smartphone_privilege_chooser_viewer_option = 2131955192;
    public static int smartphone_privilege_edit_title = 2131955193;
    public static int status_bar_notification_info_overflow = 2131955197;
    public static int styled_string_example = 2131955198;
    public static int summary_collapsed_preference_list = 2131955209;
    /**
     * The six switch_ fields hold 2131955210 to 2131955215, starting with the three
     * switch_bar_state_ entries.
     */
    public static int switch_bar_state_disabled = 2131955210;
    public static int switch_bar_state_off = 2131955211;
    public static int switch_bar_state_on = 2131955212;
    public static int switch_blocked = 2131955213;
    public static int switch_not_blocked = 2131955214;
    public static int switch_role = 2131955215;
    /**
     * tab holds 2131955216 and precedes tab_title_calls and tab_title_text at 2131955217 and
     * 2131955218.
     */
    public static int tab = 2131955216;
    public static int tab_title_calls = 2131955217;
    public static int tab_title_text = 2131955218;
    /**
     * The 42 tampered_ fields spread over 2131955219 to 2131955269, 51 ids.
     * tampered_permission_list_power_saving, at 2131955222, comes before the tampered_permissions_
     * names because '_' sorts before 's'.
     */
    public static int tampered_notifications_child_banner_allow_now = 2131955219;
    public static int tampered_notifications_child_banner_description = 2131955220;
    public static int tampered_notifications_child_banner_maybe_later = 2131955221;
    public static int tampered_permission_list_power_saving = 2131955222;
    public static int tampered_permissions_banner_button = 2131955223;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_adult = 2131955224;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child = 2131955225;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device = 2131955226;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_own_device_parental_controls_disabled = 2131955227;
    public static int tampered_permissions_banner_desc_alarms_and_reminders_child_parental_controls_disabled = 2131955228;
    public static int tampered_permissions_banner_description = 2131955229;
    public static int tampered_permissions_banner_title = 2131955230;
    public static int tampered_permissions_banner_title_alarms_and_reminders_adult = 2131955231;
    public static int tampered_permissions_banner_title_alarms_and_reminders_child = 2131955232;
    public static int tampered_permissions_help_description = 2131955233;
    /**
     * The help entries for each permission leave holes between them:
     * location_permission_description is 2131955238, its steps 2131955240 and its title
     * 2131955241, so 2131955239 has no field.
     */
    public static int tampered_permissions_help_location_permission_description = 2131955238;
    public static int tampered_permissions_help_location_permission_steps = 2131955240;
    public static int tampered_permissions_help_location_permission_title = 2131955241;
    public static int tampered_permissions_help_location_services_description = 2131955243;
    public static int tampered_permissions_help_location_services_steps = 2131955245;
    public static int tampered_permissions_help_location_services_title = 2131955246;
    public static int tampered_permissions_help_precise_location_description = 2131955248;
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
    public static int tampered_permissions_list_subtitle_adult = 2131955263;
    public static int tampered_permissions_list_subtitle_no_push = 2131955264;
    public static int tampered_permissions_list_subtitle_own = 2131955265;
    public static int tampered_permissions_list_subtitle_with_push = 2131955266;
    public static int tampered_permissions_list_subtitle_with_push_span = 2131955267;
    public static int tampered_permissions_list_title = 2131955268;
    public static int tampered_permissions_list_title_own = 2131955269;
    /**
     * template_percent holds 2131955270, and the five text_limits_help_ fields follow at
     * 2131955277 to 2131955281.
     */
    public static int template_percent = 2131955270;
    public static int text_limits_help_question_1 = 2131955277;
    public static int text_limits_help_question_1a_description = 2131955278;
    public static int text_limits_help_question_1b_description = 2131955279;
    public static int text_limits_help_question_2_description = 2131955280;
    public static int text_limits_help_title = 2131955281;
    /**
     * time_interval holds 2131955282; the eight time_limit_ fields follow at 2131955283 to
     * 2131955290, then the 26 time_limits_ fields spread over 2131955291 to 2131955368.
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
    public static int time_limits_help_body = 2131955299;
    public static int time_limits_help_bullet_1 = 2131955309;
    public static int time_limits_help_bullet_2 = 2131955310;
    public static int time_limits_help_bullet_3 = 2131955311;
    public static int time_limits_help_overall_time_limits_1_bullet = 2131955316;
    public static int time_limits_help_second_title = 2131955318;
    public static int time_limits_help_subtitle = 2131955319;
    public static int time_limits_help_subtitle_2 = 2131955320;
    public static int time_limits_help_subtitle_4 = 2131955323;
    public static int time_limits_help_subtitle_5 = 2131955324;
    public static int time_limits_help_title = 2131955325;
    /**
     * The weekday bullets sort by characters, not by number: time_limits_help_weekday_10_bullet
     * (2131955327) precedes weekday_2_bullet (2131955335) because '1' sorts before '2', and the
     * unnumbered weekday_bullet comes last at 2131955368 because 'b' follows every digit.
     */
    public static int time_limits_help_weekday_10_bullet = 2131955327;
    public static int time_limits_help_weekday_11_bullet = 2131955328;
    public static int time_limits_help_weekday_12_bullet = 2131955333;
    public static int time_limits_help_weekday_13_bullet = 2131955334;
    public static int time_limits_help_weekday_2_bullet = 2131955335;
    public static int time_limits_help_weekday_3_bullet = 2131955342;
    public static int time_limits_help_weekday_4_bullet = 2131955346;
    public static int time_limits_help_weekday_5_bullet = 2131955352;
    public static int time_limits_help_weekday_6_bullet = 2131955357;
    public static int time_limits_help_weekday_7_bullet = 2131955361;
    public static int time_limits_help_weekday_8_bullet = 2131955362;
    public static int time_limits_help_weekday_9_bullet = 2131955363;
    public static int time_limits_help_weekday_bullet = 2131955368;
    /**
     * time_now, time_preposition, time_right_now and time_today hold 2131955375 to 2131955378 and
     * come before the timelimit names because '_' sorts before 'l'.
     */
    public static int time_now = 2131955375;
    public static int time_preposition = 2131955376;
    public static int time_right_now = 2131955377;
    public static int time_today = 2131955378;
    /**
     * The four timelimitis_ fields hold 2131955379 to 2131955382 and precede the timelimits_ names
     * because 'i' sorts before 's'.
     */
    public static int timelimitis_days_dialog_description = 2131955379;
    public static int timelimitis_days_dialog_title = 2131955380;
    public static int timelimitis_missing_days_dialog_description = 2131955381;
    public static int timelimitis_missing_days_dialog_title = 2131955382;
    /**
     * The 74 timelimits_ fields spread over 2131955383 to 2131955464, 82 ids, and the group
     * continues past the comment block below.
     */
    public static int timelimits_app_and_websites_description_text = 2131955383;
    public static int timelimits_app_and_websites_header_text = 2131955384;
    public static int timelimits_app_and_websites_learn_more_text = 2131955385;
    public static int timelimits_are_you_sure = 2131955386;
    public static int timelimits_by_reward_time_limit_message = 2131955387;
    public static int timelimits_card_extend_button = 2131955388;
    public static int timelimits_category_see_detail = 2131955389;
    public static int timelimits_category_state_blocked = 2131955390;
    public static int timelimits_category_websites_none = 2131955391;
    public static int timelimits_continue = 2131955393;

    // Resource identifiers of string resources.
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
     * timelimits_ignored holds 2131955427 while timelimits_expandable_item_content_description
     * holds 2131955419; the seven ids between have no field.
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
     * The time formats sort as hour, hours, hours_mins, mins, holding 2131955447 to 2131955450.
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
     * today holds 2131955466 and toolbar_title 2131955467; the 13 tooltip_ fields spread over
     * 2131955468 to 2131955481, with 2131955476 left without a field.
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
    public static int tooltip_invite_family_description = 2131955477;
    public static int tooltip_owner_admin_edit_details = 2131955478;
    public static int tooltip_owner_admin_edit_details_action = 2131955479;
    public static int tooltip_parental_controls_off_description = 2131955480;
    public static int tooltip_parental_controls_on_description = 2131955481;
    /**
     * The 48 trip_ fields hold 2131955482 to 2131955529 with no gap.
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
    /**
     * The four trips_score_dashboard_degraded_ fields hold 2131955530 to 2131955533, and
     * trust_option_, trusted_contacts, try_again and the turn_ fields carry on without a gap to
     * 2131955543.
     */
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
    /**
     * The eight ucrop_ fields hold 2131955544 to 2131955551.
     */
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
     * The nine upgrade_price_plan_popup_ fields hold 2131955556 to 2131955564, and the six
     * upselling_ fields follow at 2131955565 to 2131955570.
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
    /**
     * The 121 usage_ fields spread over 2131955571 to 2131955692; the one id in that span with no
     * field is 2131955613, between usage_faq_text_2b and usage_faq_text_3. The guide steps sort by
     * spelling: four, one, three, two.
     */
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
     * usage_time_hour, hours, hours_bold, hours_mins and hours_mins_bold hold 2131955673 to
     * 2131955677; each longer name follows its prefix, and "bold" sorts before "mins".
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
     * used_today_sufix holds 2131955695 and user_agent 2131955696; the 19
     * username_password_provision_ fields start at 2131955701.
     */
    public static int used_today_sufix = 2131955695;
    public static int user_agent = 2131955696;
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
     * The two v7_preference_ fields hold 2131955720 and 2131955721, the eight validate_ fields
     * follow at 2131955722 to 2131955729, and vehicle_nickname_base comes next at 2131955730.
     */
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
     * The 28 view_ fields spread over 2131955732 to 2131955761.
     */
    public static int view_activity_button = 2131955732;
    public static int view_empty = 2131955733;
    public static int view_error = 2131955734;
    /**
     * The 24 view_family_hub_ fields spread over 2131955735 to 2131955760; 2131955740 and
     * 2131955741, after close_bottom_menu_content_description, have no field.
     */
    public static int view_family_hub_call_and_text = 2131955735;
    public static int view_family_hub_call_and_text_content_description = 2131955736;
    public static int view_family_hub_check_in = 2131955737;
    public static int view_family_hub_check_in_content_description = 2131955738;
    public static int view_family_hub_close_bottom_menu_content_description = 2131955739;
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
    /**
     * The five voice_message_ fields hold 2131955762 to 2131955766.
     */
    public static int voice_message_duration = 2131955762;
    public static int voice_message_max_length_reached = 2131955763;
    public static int voice_message_notification_title = 2131955764;
    public static int voice_message_record_error = 2131955765;
    public static int voice_message_recording_info_footer = 2131955766;
    /**
     * The 13 vpn_ fields spread over 2131955767 to 2131955781; 2131955776 and 2131955777 have no
     * field.
     */
    public static int vpn_channel_description = 2131955767;
    public static int vpn_channel_id = 2131955768;
    public static int vpn_channel_name = 2131955769;
    public static int vpn_delay_snackbar = 2131955770;
    public static int vpn_library_name = 2131955771;
    public static int vpn_setup_description = 2131955772;
    public static int vpn_setup_dialog_message = 2131955773;
    public static int vpn_setup_dialog_title = 2131955774;
    public static int vpn_setup_install_button = 2131955775;
    public static int vpn_setup_retry_description = 2131955778;
    public static int vpn_setup_retry_title = 2131955779;
    public static int vpn_setup_skip = 2131955780;
    public static int vpn_setup_title = 2131955781;
    /**
     * The four wearable_ fields hold 2131955782 to 2131955785, and
     * web_app_direct_pair_action_bar_title follows at 2131955786.
     */
    public static int wearable_main_activity_degraded_text = 2131955782;
    public static int wearable_main_activity_loading_text = 2131955783;
    public static int wearable_main_activity_waiting_text = 2131955784;
    public static int wearable_welcome_activity_degraded = 2131955785;
    public static int web_app_direct_pair_action_bar_title = 2131955786;
    /**
     * The 14 weekday_ fields pair each day name with its content_description on consecutive ids,
     * days in alphabetical order: friday 2131955787 and 2131955788, monday 2131955789 and
     * 2131955790, through wednesday at 2131955799 and 2131955800.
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
     * The six welcome_ fields spread over 2131955802 to 2131955811; 2131955805, 2131955807,
     * 2131955809 and 2131955810 have no field.
     */
    public static int welcome_feature_text_1 = 2131955802;
    public static int welcome_feature_text_2 = 2131955803;
    public static int welcome_feature_text_3 = 2131955804;
    public static int welcome_get_started = 2131955806;
    public static int welcome_join_family = 2131955808;
    public static int welcome_title = 2131955811;
    /**
     * yes holds 2131955837 and yesterday 2131955839, the highest literals in the class; the 25 ids
     * after welcome_title, 2131955812 to 2131955836, have no field.
     */
    public static int yes = 2131955837;
    public static int yesterday = 2131955839;

    /**
     * These three notification_action_ fields sit after the last sorted name. In name order they
     * belong just before notification_apptentiv_new_message_content, since 'c' sorts before 'p',
     * and their values, 2131954069, 2131954071 and 2131954073, likewise fall just below its
     * 2131954074. Static initialization assigns them after yesterday, but as each is a literal,
     * that order changes no value.
     */
    public static int notification_action_call = 2131954069;
    /**
     * notification_action_map holds 2131954071, two above notification_action_call; neither
     * 2131954070 nor 2131954072 belongs to any field here.
     */
    public static int notification_action_map = 2131954071;

    /**
     * notification_action_sms holds 2131954073, one below
     * notification_apptentiv_new_message_content at 2131954074.
     */
    public static int notification_action_sms = 2131954073;

    /** The profile create screen's photo button (from the resource table). */
    public static int own_profile_create_take_photo_content_description = com.att.securefamilyplus.R.string.own_profile_create_take_photo_content_description;
}
