/*
 * Holds a flat table of named int ids, one public static field per id, with no methods and no
 * other state. A caller gets an id only by reading a field by name, and may also overwrite it. The
 * values are assigned in declaration order when the class is first initialized, and all readers
 * then share one copy of each field. The numbers rise with the field names sorted character by
 * character, capitals before underscore before lowercase, and not with the order of declaration.
 * AboutActivity is declared late yet holds 2131951618, while WelcomeActivity is declared first and
 * holds 2131951797.
 */
package com.dallenia.safepath.family.shared;

/**
 * With no constructor written, the abstract class keeps the implicit public no-argument
 * constructor, which only a subclass can call. A subclass gets no copies of these fields. A read
 * through the subclass name reaches the same static variable, and by the language rules it
 * initializes only this declaring class.
 */
public abstract class StringResourceIds
{
//	String
			public static int WelcomeActivity = 2131951797;
			/**
			 * SubscriptionActivity, 2131951784, sits one above SosClear at 2131951783 and one
			 * below TamperedPermission at 2131951785. Its neighbours by value are its neighbours
			 * by name, even though those two are declared far away from it.
			 */
			public static int SubscriptionActivity = 2131951784;
			/**
			 * The Locate and Location names show the ordering. LocateCommand 2131951728,
			 * LocateNowDeviceUpsellingFlow 2131951729, LocationHistoryActivity 2131951730, this
			 * field 2131951731 and LocationResponse 2131951732 line up because "Locate" sorts
			 * before "Location" ('e' before 'i').
			 */
			public static int LocationPermissionActivity = 2131951731;
			/**
			 * AddContactActivity, 2131951625, and AddContactFragment, 2131951626 and declared near
			 * the end of this run, differ only in their last word. "Activity" sorts before
			 * "Fragment" on 'A' before 'F', so the Activity entry gets the lower value.
			 */
			public static int AddContactActivity = 2131951625;
			/**
			 * ActivityRecognitionPermissionActivity holds 2131951624, just under
			 * AddContactActivity's 2131951625. "Act" sorts before "Add" because 'c' comes before
			 * 'd', whatever their order in the source.
			 */
			public static int ActivityRecognitionPermissionActivity = 2131951624;
			/**
			 * AccessibilitySetupActivity, 2131951620, is one below AccountChanged at 2131951621,
			 * since "Acce" sorts before "Acco". Together with AboutActivity at 2131951618, these
			 * are the lowest numbers in the run's alphabetical start.
			 */
			public static int AccessibilitySetupActivity = 2131951620;
			/**
			 * AutoResetPermissionActivity at 2131951633 follows AppUpgradeRequiredActivity at
			 * 2131951632. "Ap" sorts before "Au", so a field's neighbour by value can be declared
			 * anywhere in this run.
			 */
			public static int AutoResetPermissionActivity = 2131951633;
			/**
			 * UninstallAttempt 2131951791, UpsellingFlow 2131951792, this field 2131951793 and
			 * UsernamePasswordProvisionFlow 2131951794 are four steps of one in name order. Any
			 * reader that relies on a given number must use the exact field named here.
			 */
			public static int UsagePermissionActivity = 2131951793;
			/**
			 * BatteryLevelLow 2131951635, this field 2131951636 and BatteryStateChanged 2131951637
			 * sort on the word after "Battery". L comes before P, which comes before S.
			 */
			public static int BatteryPermissionSetupActivity = 2131951636;
			/**
			 * PowerSaveMode holds 2131951752 and PricePlanData holds 2131951754, with no field
			 * between them holding 2131951753. Two fields adjacent by name can therefore differ by
			 * more than one, so no code should derive one id by adding to another.
			 */
			public static int PowerSaveMode = 2131951752;
			/**
			 * LocationHistoryActivity, 2131951730, is declared well before LocateCommand,
			 * 2131951728, yet sits two above it, because each value tracks the name, not where the
			 * line sits.
			 */
			public static int LocationHistoryActivity = 2131951730;
			/**
			 * The three CheckIn fields hold CheckInActivity 2131951643, CheckInEvent 2131951644
			 * and CheckInUpsellingFlow 2131951645, ordered by the word after "CheckIn". Their
			 * declarations are scattered through the run.
			 */
			public static int CheckInActivity = 2131951643;
			/**
			 * CheckInUpsellingFlow at 2131951645 is the top of the CheckIn trio, because 'U' sorts
			 * after both 'A' and 'E'.
			 */
			public static int CheckInUpsellingFlow = 2131951645;
			/**
			 * The five Device names take DeviceAdminReceiver 2131951666, DeviceDetailsActivity
			 * 2131951667, DeviceDetailsHelpActivity 2131951668, this field 2131951669 and
			 * DeviceStatus 2131951670. The gap-free stretch follows name order, not the order they
			 * are declared in.
			 */
			public static int DeviceListAction = 2131951669;
			/**
			 * NotificationPermissionActivity at 2131951737 and
			 * NotificationsPermissionExplanationActivity at 2131951738 differ by one letter. The
			 * shorter stem "Notification" + 'P' sorts before "Notifications" because 'P'
			 * (uppercase) comes before 's'.
			 */
			public static int NotificationPermissionActivity = 2131951737;
			/**
			 * JoinInviteActivity, 2131951723, comes right after InviteSuccessActivity, 2131951722,
			 * the last of the Invite group that starts at InviteContactActivity, 2131951719.
			 */
			public static int JoinInviteActivity = 2131951723;
			/**
			 * Message holds 2131951733, one below NetworkLimitsEditActivity at 2131951734. A
			 * one-word name needs no special handling; it sorts like any other.
			 */
			public static int Message = 2131951733;
			/**
			 * PricePlanData 2131951754 opens a block running through PrivacyStatementActivity
			 * 2131951755, the two Privilege entries 2131951756 and 2131951757, and the Profile
			 * entries 2131951758 to 2131951762.
			 */
			public static int PricePlanData = 2131951754;
			/**
			 * QuestCompleted holds 2131951763, between ProfileSettingsActivity at 2131951762 and
			 * RewardsActivity at 2131951764.
			 */
			public static int QuestCompleted = 2131951763;
			/**
			 * AccountChanged at 2131951621 and AccountSettingsActivity at 2131951623 are adjacent
			 * by name but two apart in value. Neither value can be computed from the other.
			 */
			public static int AccountChanged = 2131951621;
			/**
			 * The ParentalConsent names hold 2131951745 (Activity), 2131951746 (Declined),
			 * 2131951747 (Info) and 2131951749 (Required), with 2131951748 held by none of these
			 * fields.
			 */
			public static int ParentalConsentInfoActivity = 2131951747;
			/**
			 * AdultPrivacyStatementActivity holds 2131951630, just under
			 * AlarmsRemindersPermissionExplanationActivity at 2131951631, because "Ad" sorts
			 * before "Al".
			 */
			public static int AdultPrivacyStatementActivity = 2131951630;
			/**
			 * The 29 HomeBase fields declared across this run take every value from 2131951689
			 * (HomeBaseAssignDevicesHelpActivity) to 2131951717
			 * (HomeBaseUpdateWifiCredentialsSuccessActivity), one each in name order. This one,
			 * ConnectSuccess, gets 2131951697.
			 */
			public static int HomeBaseConnectSuccessActivity = 2131951697;
			public static int HomeBaseProfileExplanationActivity = 2131951713;
			/**
			 * HomeBasePlugInActivity 2131951711, this field 2131951712 and
			 * HomeBaseProfileExplanationActivity 2131951713 sort on "Pl", "Prep" and "Prof", which
			 * is why their order by value runs opposite to the order they are declared in.
			 */
			public static int HomeBasePrepareCablesActivity = 2131951712;
			public static int HomeBasePlugInActivity = 2131951711;
			/**
			 * HomeBaseConnectRouterActivity at 2131951696 sits between ConnectHotspot at
			 * 2131951695 and ConnectSuccess at 2131951697, following the letter after "Connect".
			 */
			public static int HomeBaseConnectRouterActivity = 2131951696;
			public static int HomeBaseFindRouterActivity = 2131951701;
			/**
			 * HomeBaseChooseWiFiActivity, 2131951692, is a prefix of
			 * HomeBaseChooseWiFiHelpActivity, 2131951693, only up to "WiFi". At the next letter
			 * 'A' sorts before 'H', so the plain screen gets the lower number.
			 */
			public static int HomeBaseChooseWiFiActivity = 2131951692;
			/**
			 * HomeBaseEnterWiFiPasswordActivity holds 2131951699, between ConnectWifi at
			 * 2131951698 and HomeBaseFindActivity at 2131951700.
			 */
			public static int HomeBaseEnterWiFiPasswordActivity = 2131951699;
			public static int HomeBaseChooseWiFiHelpActivity = 2131951693;
			/**
			 * HomeBaseConnectHotspotActivity, 2131951695, follows HomeBaseConnectFailedActivity,
			 * 2131951694, because 'F' sorts before 'H'.
			 */
			public static int HomeBaseConnectHotspotActivity = 2131951695;
			public static int HomeBaseConnectFailedActivity = 2131951694;
			/**
			 * Case matters in the ordering. HomeBasePairWiFiBackupActivity (2131951706) sorts
			 * before this HomeBasePairWifiSuccessActivity (2131951708) because uppercase 'F' comes
			 * before lowercase 'f'. HomeBasePairWithWifiActivity follows at 2131951709.
			 */
			public static int HomeBasePairWifiSuccessActivity = 2131951708;
			public static int HomeBaseConnectWifiActivity = 2131951698;
			/**
			 * HomeBaseCheckOnlineStatusActivity holds 2131951691, just under
			 * HomeBaseChooseWiFiActivity at 2131951692, since "Chec" sorts before "Choo".
			 */
			public static int HomeBaseCheckOnlineStatusActivity = 2131951691;
			/**
			 * HomeBasePairWiFiBackupActivity at 2131951706 and its Help variant at 2131951707 on
			 * the next line are the rare case in this run where adjacent declarations also hold
			 * adjacent values.
			 */
			public static int HomeBasePairWiFiBackupActivity = 2131951706;
			public static int HomeBasePairWiFiBackupHelpActivity = 2131951707;
			/**
			 * HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity is declared before
			 * HomeBaseUpdateWiFiCredentialsActivity yet holds the higher value, 2131951716 against
			 * 2131951715, since "Activity" sorts before "FindHomeBase".
			 */
			public static int HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity = 2131951716;
			public static int HomeBaseUpdateWiFiCredentialsActivity = 2131951715;
			/**
			 * HomeBaseReconnectToWiFiActivity at 2131951714 sits between ProfileExplanation at
			 * 2131951713 and UpdateWiFiCredentials at 2131951715.
			 */
			public static int HomeBaseReconnectToWiFiActivity = 2131951714;
			/**
			 * HomeBaseAssignDevicesHelpActivity holds 2131951689, the lowest of the HomeBase
			 * values. HomeBaseAutoAssignDevicesActivity, declared much later, takes the next
			 * value, 2131951690, since "As" sorts before "Au".
			 */
			public static int HomeBaseAssignDevicesHelpActivity = 2131951689;
			public static int HomeBaseNewDeviceWarningActivity = 2131951703;
			/**
			 * HomeBaseOnboardingCompleteActivity at 2131951705 comes right after
			 * HomeBaseOfflineActivity at 2131951704, which is declared further down. "Off" sorts
			 * before "Onb".
			 */
			public static int HomeBaseOnboardingCompleteActivity = 2131951705;
			/**
			 * CollisionEvent, 2131951647, is followed by ContactDetailsActivity 2131951648,
			 * ContactsFragment 2131951649 and ContactsLandingFragment 2131951650, since "Col"
			 * sorts before "Con".
			 */
			public static int CollisionEvent = 2131951647;
			/**
			 * Trip holds 2131951790, between TimelineUpsellingFlow at 2131951789 and
			 * UninstallAttempt at 2131951791.
			 */
			public static int Trip = 2131951790;
			/**
			 * SetBedTimeActivity 2131951777 and SetUpDeviceActivity 2131951778 share the stem
			 * "Set". 'B' sorts before 'U', so they take those two values in that order.
			 */
			public static int SetBedTimeActivity = 2131951777;
			/**
			 * EditMonitoringPeriodActivity at 2131951674 and EditProfileRewardTimeLimitActivity at
			 * 2131951675 sit directly above DriveRankingUpsellingFlow at 2131951673, since "Dr"
			 * sorts before "Ed".
			 */
			public static int EditMonitoringPeriodActivity = 2131951674;
			/**
			 * LocateCommand holds 2131951728, the lowest of the Locate and Location values that
			 * run up to 2131951732.
			 */
			public static int LocateCommand = 2131951728;
			/**
			 * LocationResponse, 2131951732, is the top of that group, since 'R' sorts after 'H'
			 * and 'P'.
			 */
			public static int LocationResponse = 2131951732;
			/**
			 * UninstallAttempt at 2131951791 is the lowest of the U-names in this run.
			 */
			public static int UninstallAttempt = 2131951791;
			/**
			 * GeofenceEvent, 2131951686, sorts before Geofences, 2131951687, because uppercase 'E'
			 * comes before lowercase 's'.
			 */
			public static int GeofenceEvent = 2131951686;
			/**
			 * ExpiredAccountActivity holds 2131951677, just after EmergencyCall at 2131951676.
			 */
			public static int ExpiredAccountActivity = 2131951677;
			/**
			 * AppUpgradeRequiredActivity at 2131951632 lies between the Alarms entry at 2131951631
			 * and AutoResetPermissionActivity at 2131951633.
			 */
			public static int AppUpgradeRequiredActivity = 2131951632;
			/**
			 * AlarmsRemindersPermissionExplanationActivity holds 2131951631, one above
			 * AdultPrivacyStatementActivity at 2131951630.
			 */
			public static int AlarmsRemindersPermissionExplanationActivity = 2131951631;
			/**
			 * NotificationsPermissionExplanationActivity holds 2131951738, one above
			 * NotificationPermissionActivity, declared earlier at 2131951737.
			 */
			public static int NotificationsPermissionExplanationActivity = 2131951738;
			/**
			 * Call holds 2131951639 and CardLocationUpsellingFlow holds 2131951641. No field here
			 * is numbered 2131951640, so "Call" and "Card" are not one apart.
			 */
			public static int Call = 2131951639;
			/**
			 * Ring at 2131951765 sits just above RewardsActivity at 2131951764, since "Re" sorts
			 * before "Ri".
			 */
			public static int Ring = 2131951765;
			/**
			 * InviteContactActivity holds 2131951719, the first of the Invite group that runs
			 * through InviteSuccessActivity at 2131951722.
			 */
			public static int InviteContactActivity = 2131951719;
			/**
			 * HelpCenterActivity, 2131951688, is the last value before the HomeBase run starts at
			 * 2131951689.
			 */
			public static int HelpCenterActivity = 2131951688;
			/**
			 * FaqFlow holds 2131951682, after FamilyProfileActivity at 2131951681, since "Fam"
			 * sorts before "Faq".
			 */
			public static int FaqFlow = 2131951682;
			/**
			 * AboutActivity holds 2131951618, below every other value quoted for this run, even
			 * though it is declared near the middle.
			 */
			public static int AboutActivity = 2131951618;
			/**
			 * LegalDocumentActivity at 2131951725 and LegalDocumentUpdate on the next line at
			 * 2131951726 are both declared and numbered side by side.
			 */
			public static int LegalDocumentActivity = 2131951725;
			public static int LegalDocumentUpdate = 2131951726;
			/**
			 * AccountSettingsActivity holds 2131951623, two above AccountChanged at 2131951621.
			 */
			public static int AccountSettingsActivity = 2131951623;
			/**
			 * ProfileSettingsActivity holds 2131951762, the last of the Profile entries that start
			 * at ProfileChanged, 2131951758.
			 */
			public static int ProfileSettingsActivity = 2131951762;
			/**
			 * SetUpDeviceActivity holds 2131951778, one above SetBedTimeActivity at 2131951777.
			 */
			public static int SetUpDeviceActivity = 2131951778;
			public static int ChildEducationActivity = 2131951646;
			/**
			 * ShareLocationEnabledChanged holds 2131951779 and SharedSecretProvisionFlow holds
			 * 2131951780. After the shared stem "Share", uppercase 'L' sorts before lowercase 'd'.
			 */
			public static int ShareLocationEnabledChanged = 2131951779;
			/**
			 * SmartPhoneOrFeaturePhoneActivity at 2131951781 sits just below Sos at 2131951782,
			 * because "Sm" sorts before "So".
			 */
			public static int SmartPhoneOrFeaturePhoneActivity = 2131951781;
			public static int CardLocationUpsellingFlow = 2131951641;
			/**
			 * The three FeaturePhone names take FeaturePhoneConfirmCodeActivity 2131951683, this
			 * field 2131951684 and FeaturePhonesUpsellingFlow 2131951685, ordered on "C", "I" and
			 * "s".
			 */
			public static int FeaturePhoneInviteActivity = 2131951684;
			public static int FeaturePhoneConfirmCodeActivity = 2131951683;
			/**
			 * InternetUsageActivity holds 2131951718, the first value after the HomeBase run ends
			 * at 2131951717.
			 */
			public static int InternetUsageActivity = 2131951718;
			/**
			 * ProfileChanged at 2131951758 comes before ProfileDevicesActivity at 2131951759 and
			 * ProfileDevicesHelpActivity at 2131951760.
			 */
			public static int ProfileChanged = 2131951758;
			public static int ProfileDevicesActivity = 2131951759;
			public static int ProfileDevicesHelpActivity = 2131951760;
			/**
			 * DeviceStatus holds 2131951670, the top of the Device names that start at 2131951666.
			 */
			public static int DeviceStatus = 2131951670;
			/**
			 * SendFeedbackUpsellingFlow holds 2131951775 and SendOtpActivity holds 2131951776,
			 * ordered on 'F' before 'O'.
			 */
			public static int SendFeedbackUpsellingFlow = 2131951775;
			/**
			 * AddMemberProfileUpsellingFlow is declared one line before AddMemberProfileActivity
			 * but holds 2131951628 against 2131951627, since "Activity" sorts before
			 * "UpsellingFlow".
			 */
			public static int AddMemberProfileUpsellingFlow = 2131951628;
			public static int AddMemberProfileActivity = 2131951627;
			public static int ScreenTimeUpsellingFlow = 2131951773;
			/**
			 * FamilyProfileActivity holds 2131951681, above FamilyAlertActivity at 2131951679 and
			 * FamilyAlertUpsellingFlow at 2131951680.
			 */
			public static int FamilyProfileActivity = 2131951681;
			/**
			 * FeaturePhonesUpsellingFlow holds 2131951685. The trailing 's' puts it after both
			 * FeaturePhone entries with an uppercase letter next.
			 */
			public static int FeaturePhonesUpsellingFlow = 2131951685;
			public static int InviteSmartphoneActivityUpsellingFlow = 2131951721;
			/**
			 * FamilyAlertActivity at 2131951679 and FamilyAlertUpsellingFlow at 2131951680 are
			 * declared and numbered together.
			 */
			public static int FamilyAlertActivity = 2131951679;
			public static int FamilyAlertUpsellingFlow = 2131951680;
			/**
			 * NetworkLimitsEditActivity 2131951734, NetworkLimitsLimitListActivity 2131951735 and
			 * NetworkLimitsUpsellingFlow 2131951736 follow "E", "L" and "U" after the shared stem.
			 */
			public static int NetworkLimitsEditActivity = 2131951734;
			public static int NetworkLimitsUpsellingFlow = 2131951736;
			/**
			 * CreateChildProfileActivity holds 2131951656 and CreateProfileActivity holds
			 * 2131951658. No field here has 2131951657.
			 */
			public static int CreateChildProfileActivity = 2131951656;
			public static int CreateProfileActivity = 2131951658;
			/**
			 * ScreenTimeReached, 2131951772, and ScreenTimeUpsellingFlow, 2131951773, are declared
			 * apart but hold adjacent values, with 'R' before 'U'.
			 */
			public static int ScreenTimeReached = 2131951772;
			public static int UpsellingFlow = 2131951792;
			public static int ScoreCardUpsellingFlow = 2131951771;
			/**
			 * ScheduledAlert, 2131951769, is a prefix of ScheduledAlertsActivity, 2131951770, and
			 * a name that is a prefix of another always takes the lower of the two values here.
			 */
			public static int ScheduledAlert = 2131951769;
			/**
			 * Sos holds 2131951782 and SosClear on the next line holds 2131951783, the shorter
			 * name first.
			 */
			public static int Sos = 2131951782;
			public static int SosClear = 2131951783;
			/**
			 * CustomTimeLimitsActivity holds 2131951659, the last of the C-names in this run.
			 */
			public static int CustomTimeLimitsActivity = 2131951659;
			public static int EditProfileRewardTimeLimitActivity = 2131951675;
			public static int InviteDevicesActivity = 2131951720;
			public static int InviteSuccessActivity = 2131951722;
			/**
			 * TimeLimitsActivity 2131951787, TimeLimitsHelpActivity 2131951788 and
			 * TimelineUpsellingFlow 2131951789 sort that way because uppercase 'L' in "TimeLimits"
			 * comes before lowercase 'l' in "Timeline".
			 */
			public static int TimeLimitsActivity = 2131951787;
			public static int ProfileRewardTimeLimitActivity = 2131951761;
			public static int TimeLimitsHelpActivity = 2131951788;
			/**
			 * DeviceDetailsActivity at 2131951667 and DeviceDetailsHelpActivity at 2131951668 on
			 * the next line are both numbered and declared in order.
			 */
			public static int DeviceDetailsActivity = 2131951667;
			public static int DeviceDetailsHelpActivity = 2131951668;
			/**
			 * EmergencyCall holds 2131951676, right after EditProfileRewardTimeLimitActivity at
			 * 2131951675.
			 */
			public static int EmergencyCall = 2131951676;
			public static int ContactsFragment = 2131951649;
			public static int FallbackNotification = 2131951678;
			public static int Geofences = 2131951687;
			/**
			 * DownloadPersonalInformationVerificationCodeActivity holds 2131951672. The only
			 * D-names below it are the Device, Delete and Deactivate ones.
			 */
			public static int DownloadPersonalInformationVerificationCodeActivity = 2131951672;
			public static int ContactsLandingFragment = 2131951650;
			/**
			 * ContactDetailsActivity holds 2131951648, one above CollisionEvent at 2131951647.
			 */
			public static int ContactDetailsActivity = 2131951648;
			/**
			 * DeleteLocationDataRequestOtpActivity 2131951664 and
			 * DeleteLocationDataVerificationCodeActivity 2131951665 come right after DebugActivity
			 * at 2131951663, which is declared much later.
			 */
			public static int DeleteLocationDataRequestOtpActivity = 2131951664;
			public static int DeleteLocationDataVerificationCodeActivity = 2131951665;
			public static int PrivacyStatementActivity = 2131951755;
			/**
			 * DeactivateAccountRequestOtpActivity holds 2131951661 and its VerificationCode
			 * partner holds 2131951662, the same Request-then-Verification order as the Delete
			 * pair.
			 */
			public static int DeactivateAccountRequestOtpActivity = 2131951661;
			public static int DeactivateAccountVerificationCodeActivity = 2131951662;
			/**
			 * SharedSecretProvisionFlow holds 2131951780, one above ShareLocationEnabledChanged at
			 * 2131951779.
			 */
			public static int SharedSecretProvisionFlow = 2131951780;
			/**
			 * UsernamePasswordProvisionFlow holds 2131951794, one above UsagePermissionActivity at
			 * 2131951793.
			 */
			public static int UsernamePasswordProvisionFlow = 2131951794;
			public static int CheckInEvent = 2131951644;
			public static int PauseInternetUpsellingFlow = 2131951750;
			/**
			 * SafeZonesActivity holds 2131951768, the lowest of the S-names in this run.
			 */
			public static int SafeZonesActivity = 2131951768;
			/**
			 * OffTimesActivity holds 2131951741 and OffTimeDetailsActivity on the next line holds
			 * 2131951740, because uppercase 'D' sorts before lowercase 's'.
			 */
			public static int OffTimesActivity = 2131951741;
			public static int OffTimeDetailsActivity = 2131951740;
			/**
			 * TamperedPermissionsActivity at 2131951786 sits one above TamperedPermission at
			 * 2131951785, which is declared a few lines down, the shorter name first.
			 */
			public static int TamperedPermissionsActivity = 2131951786;
			public static int PrivilegeChooserActivity = 2131951756;
			public static int PrivilegeEditActivity = 2131951757;
			/**
			 * TamperedPermission holds 2131951785, one above SubscriptionActivity at 2131951784.
			 */
			public static int TamperedPermission = 2131951785;
			public static int SecuritySettingsActivity = 2131951774;
			/**
			 * VpnSetupActivity holds 2131951795, between UsernamePasswordProvisionFlow at
			 * 2131951794 and WelcomeActivity at 2131951797.
			 */
			public static int VpnSetupActivity = 2131951795;
			/**
			 * BatteryStateChanged holds 2131951637 and BatteryLevelLow on the next line holds
			 * 2131951635, two below it, so adjacent declarations here do not imply adjacent
			 * values.
			 */
			public static int BatteryStateChanged = 2131951637;
			public static int BatteryLevelLow = 2131951635;
			/**
			 * ScheduledAlertsActivity holds 2131951770, one above ScheduledAlert at 2131951769.
			 */
			public static int ScheduledAlertsActivity = 2131951770;
			/**
			 * ContentFiltersActivity holds 2131951653 and ContentFiltersAppDetailsActivity holds
			 * 2131951654, right after ContactsPermissionGrantedFlow at 2131951652.
			 */
			public static int ContentFiltersActivity = 2131951653;
			public static int TimelineUpsellingFlow = 2131951789;
			public static int ContentFiltersAppDetailsActivity = 2131951654;
			/**
			 * HomeBaseFindActivity holds 2131951700 and HomeBaseFindRouterActivity, declared
			 * earlier, holds 2131951701. The bare "Find" name takes the lower value.
			 */
			public static int HomeBaseFindActivity = 2131951700;
			public static int HomeBaseOfflineActivity = 2131951704;
			/**
			 * HomeBaseUpdateWifiCredentialsSuccessActivity holds 2131951717, the top HomeBase
			 * value. Its lowercase "Wifi" sorts after the "WiFi" of the two UpdateWiFiCredentials
			 * entries at 2131951715 and 2131951716.
			 */
			public static int HomeBaseUpdateWifiCredentialsSuccessActivity = 2131951717;
			/**
			 * HomeBasePairWithWifiActivity at 2131951709 sorts before HomeBasePairingHelpActivity
			 * at 2131951710 on the next line, because uppercase 'W' comes before lowercase 'i'.
			 */
			public static int HomeBasePairWithWifiActivity = 2131951709;
			public static int HomeBasePairingHelpActivity = 2131951710;
			/**
			 * HomeBaseIntroductionActivity holds 2131951702, between FindRouter at 2131951701 and
			 * NewDeviceWarning at 2131951703.
			 */
			public static int HomeBaseIntroductionActivity = 2131951702;
			/**
			 * LightSensorStateChanged holds 2131951727, just below LocateCommand at 2131951728.
			 */
			public static int LightSensorStateChanged = 2131951727;
			/**
			 * DeviceAdminReceiver holds 2131951666, the lowest Device value.
			 */
			public static int DeviceAdminReceiver = 2131951666;
			public static int RewardsActivity = 2131951764;
			/**
			 * LocateNowDeviceUpsellingFlow holds 2131951729, one above LocateCommand, since 'N'
			 * sorts after 'C'.
			 */
			public static int LocateNowDeviceUpsellingFlow = 2131951729;
			public static int DriveRankingUpsellingFlow = 2131951673;
			/**
			 * AddContactFragment holds 2131951626, one above AddContactActivity, which is declared
			 * near the top of the run.
			 */
			public static int AddContactFragment = 2131951626;
			/**
			 * ChangePricePlanFlow holds 2131951642, one above CardLocationUpsellingFlow at
			 * 2131951641.
			 */
			public static int ChangePricePlanFlow = 2131951642;
			/**
			 * ContactsPermissionDeniedFlow holds 2131951651 and ContactsPermissionGrantedFlow
			 * holds 2131951652, ordered on 'D' before 'G'.
			 */
			public static int ContactsPermissionDeniedFlow = 2131951651;
			public static int ContactsPermissionGrantedFlow = 2131951652;
			/**
			 * DebugActivity holds 2131951663, one above DeactivateAccountVerificationCodeActivity
			 * at 2131951662.
			 */
			public static int DebugActivity = 2131951663;
			/**
			 * HomeBaseAutoAssignDevicesActivity holds 2131951690, one above
			 * HomeBaseAssignDevicesHelpActivity.
			 */
			public static int HomeBaseAutoAssignDevicesActivity = 2131951690;
			public static int NetworkLimitsLimitListActivity = 2131951735;
			/**
			 * ParentalConsentActivity holds 2131951745, the lowest of the ParentalConsent values.
			 */
			public static int ParentalConsentActivity = 2131951745;
			public static int ParentalConsentDeclinedActivity = 2131951746;
			public static int ParentalConsentRequiredActivity = 2131951749;
			/**
			 * PersonalInformationDownloadActivity holds 2131951751, between
			 * PauseInternetUpsellingFlow at 2131951750 and PowerSaveMode at 2131951752.
			 */
			public static int PersonalInformationDownloadActivity = 2131951751;
			/**
			 * SendOtpActivity holds 2131951776, one above SendFeedbackUpsellingFlow, and it is the
			 * last declaration with a capital first letter.
			 */
			public static int SendOtpActivity = 2131951776;
			/**
			 * The lowercase names start here. The 27 abc_ fields take every value from 2131951799
			 * to 2131951825 in declaration order. They sit above the capital-initial names, which
			 * stop at 2131951797, because uppercase letters sort before lowercase ones.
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
			 * The nine abc_menu_*_shortcut_label fields run alt, ctrl, delete, enter, function,
			 * meta, shift, space, sym, at 2131951807 to 2131951815. That is the order of the key
			 * words in the alphabet, not any keyboard order.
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
			 * abc_prepend_shortcut_label at 2131951816 follows the abc_menu_ group because "p"
			 * sorts after "m".
			 */
			public static int abc_prepend_shortcut_label = 2131951816;
			public static int abc_search_hint = 2131951817;
			/**
			 * The five abc_searchview_description_* fields hold 2131951818 to 2131951822 in the
			 * word order clear, query, search, submit, voice.
			 */
			public static int abc_searchview_description_clear = 2131951818;
			public static int abc_searchview_description_query = 2131951819;
			public static int abc_searchview_description_search = 2131951820;
			public static int abc_searchview_description_submit = 2131951821;
			public static int abc_searchview_description_voice = 2131951822;
			public static int abc_shareactionprovider_share_with = 2131951823;
			public static int abc_shareactionprovider_share_with_application = 2131951824;
			public static int abc_toolbar_collapse_description = 2131951825;
			/**
			 * androidx_startup, 2131952080, is declared among the abc_ and about_ fields but its
			 * value sits between allow_notifications_banner_title at 2131952079 and app_name at
			 * 2131952081. That is where "androidx" falls in character order.
			 */
			public static int androidx_startup = 2131952080;
			/**
			 * about_activity_copyright_description takes 2131951826, one above the last abc_
			 * value, since "abc" sorts before "about" ('c' before 'o').
			 */
			public static int about_activity_copyright_description = 2131951826;
			public static int about_activity_faq = 2131951827;
			public static int about_activity_libraries = 2131951828;
			/**
			 * The about_activity_ values skip from 2131951828 (libraries) to 2131951830
			 * (privacy_policy), and later from 2131951833 to 2131951835. Consecutive fields need
			 * not differ by one.
			 */
			public static int about_activity_privacy_policy = 2131951830;
			public static int about_activity_rate_us = 2131951831;
			public static int about_activity_signature = 2131951832;
			public static int about_activity_terms_and_conditions = 2131951833;
			public static int about_activity_toolbar_title = 2131951835;
			/**
			 * about_safepath_content_description holds 2131951839, four above
			 * about_activity_toolbar_title at 2131951835.
			 */
			public static int about_safepath_content_description = 2131951839;
			public static int about_smith_micro_content_description = 2131951840;
			/**
			 * about_version holds 2131951842, the last about_ value before the accessibility_
			 * fields start at 2131951844.
			 */
			public static int about_version = 2131951842;
			/**
			 * The three accessibility_child_banner_* fields hold 2131951844, 2131951845 and
			 * 2131951846 for action, description and title.
			 */
			public static int accessibility_child_banner_action = 2131951844;
			public static int accessibility_child_banner_description = 2131951845;
			public static int accessibility_child_banner_title = 2131951846;
			/**
			 * The accessibility_explanation_step_* values run five 2131951851, four 2131951852,
			 * one 2131951853, three 2131951854, two 2131951855. Step number words sort as text, so
			 * the value order is not the step order.
			 */
			public static int accessibility_explanation_body = 2131951850;
			public static int accessibility_explanation_step_five = 2131951851;
			public static int accessibility_explanation_step_four = 2131951852;
			public static int accessibility_explanation_step_one = 2131951853;
			public static int accessibility_explanation_step_three = 2131951854;
			public static int accessibility_explanation_step_two = 2131951855;
			public static int accessibility_explanation_subtitle = 2131951856;
			public static int accessibility_explanation_title = 2131951857;
			/**
			 * The accessibility_feature_* fields hold 2131951858 to 2131951863, with learn_more
			 * first and vpn last in name order.
			 */
			public static int accessibility_feature_learn_more = 2131951858;
			public static int accessibility_feature_parental_controls = 2131951859;
			public static int accessibility_feature_screen_time = 2131951860;
			public static int accessibility_feature_title = 2131951861;
			public static int accessibility_feature_uninstall = 2131951862;
			public static int accessibility_feature_vpn = 2131951863;
			/**
			 * accessibility_service_description holds 2131951873, nine above
			 * accessibility_feature_vpn at 2131951863, and "service" sorts before "setup" on 'r'
			 * before 't'.
			 */
			public static int accessibility_service_description = 2131951873;
			/**
			 * accessibility_setup_body_1 to _3 hold 2131951874 to 2131951876. Digits sort in
			 * numeric order here only because each has one digit.
			 */
			public static int accessibility_setup_body_1 = 2131951874;
			public static int accessibility_setup_body_2 = 2131951875;
			public static int accessibility_setup_body_3 = 2131951876;
			/**
			 * The setup dialog fields take button_negative 2131951877, button_positive 2131951878,
			 * description 2131951879 and title 2131951885, a gap of six before the title.
			 */
			public static int accessibility_setup_dialog_button_negative = 2131951877;
			public static int accessibility_setup_dialog_button_positive = 2131951878;
			public static int accessibility_setup_dialog_description = 2131951879;
			public static int accessibility_setup_dialog_title = 2131951885;
			/**
			 * The accessibility_setup_info_* values run four 2131951887, one 2131951888, three
			 * 2131951889, two 2131951890, the same word sort as the explanation steps.
			 */
			public static int accessibility_setup_info_four = 2131951887;
			public static int accessibility_setup_info_one = 2131951888;
			public static int accessibility_setup_info_three = 2131951889;
			public static int accessibility_setup_info_two = 2131951890;
			public static int accessibility_setup_open_settings = 2131951895;
			public static int accessibility_setup_skip_dialog_description = 2131951896;
			public static int accessibility_setup_title = 2131951898;
			/**
			 * account_invalid_password holds 2131951917 and sorts before every account_settings_
			 * name, since "i" sorts before "s".
			 */
			public static int account_invalid_password = 2131951917;
			/**
			 * The account_settings_ fields run from 2131951928 here to 2131952012 for the
			 * verification snackbar, with gaps along the way. The 71 fields span 85 numbers.
			 */
			public static int account_settings_account_section = 2131951928;
			public static int account_settings_deactivate_account_continue_button = 2131951935;
			public static int account_settings_deactivate_account_description = 2131951937;
			public static int account_settings_deactivate_title = 2131951943;
			public static int account_settings_delete_dialog_message = 2131951944;
			public static int account_settings_delete_dialog_title = 2131951945;
			/**
			 * The four account_settings_delete_location_data_* fields hold 2131951948 to
			 * 2131951951, and the delete_location_error_* pair that follows holds 2131951952 and
			 * 2131951953.
			 */
			public static int account_settings_delete_location_data_delete = 2131951948;
			public static int account_settings_delete_location_data_deleted = 2131951949;
			public static int account_settings_delete_location_data_description = 2131951950;
			public static int account_settings_delete_location_data_title = 2131951951;
			public static int account_settings_delete_location_error_authentication = 2131951952;
			public static int account_settings_delete_location_error_authentication_title = 2131951953;
			public static int account_settings_delete_location_forgot_password = 2131951954;
			public static int account_settings_delete_location_title = 2131951955;
			/**
			 * account_settings_device_passcode holds 2131951956, between delete_location_title at
			 * 2131951955 and download_information_description at 2131951957.
			 */
			public static int account_settings_device_passcode = 2131951956;
			public static int account_settings_download_information_description = 2131951957;
			public static int account_settings_download_information_download = 2131951958;
			public static int account_settings_download_information_download_complete = 2131951959;
			/**
			 * account_settings_download_information_request_otp_email holds 2131951960 and its
			 * phone_number partner holds 2131951961. The pair ordering email before phone repeats
			 * across these fields.
			 */
			public static int account_settings_download_information_request_otp_email = 2131951960;
			public static int account_settings_download_information_request_otp_phone_number = 2131951961;
			public static int account_settings_download_information_title = 2131951962;
			public static int account_settings_download_information_verification_button = 2131951963;
			public static int account_settings_general_section = 2131951964;
			/**
			 * The 16 account_settings_hb_* fields take every value from 2131951965 to 2131951980.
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
			/**
			 * account_settings_hb_reboot_error_message at 2131951975 and _title at 2131951976 sit
			 * between hb_reboot at 2131951974 and hb_reboot_title at 2131951977, since "reboot_e"
			 * sorts before "reboot_t".
			 */
			public static int account_settings_hb_reboot_error_message = 2131951975;
			public static int account_settings_hb_reboot_error_title = 2131951976;
			public static int account_settings_hb_reboot_title = 2131951977;
			public static int account_settings_hb_remove = 2131951978;
			public static int account_settings_hb_section_title = 2131951979;
			public static int account_settings_hb_update_wifi = 2131951980;
			/**
			 * account_settings_loading_dialog holds 2131951981 and its success_email and
			 * success_phone_number variants hold 2131951982 and 2131951983.
			 */
			public static int account_settings_loading_dialog = 2131951981;
			public static int account_settings_loading_dialog_success_email = 2131951982;
			public static int account_settings_loading_dialog_success_phone_number = 2131951983;
			public static int account_settings_privacy = 2131951984;
			public static int account_settings_privacy_banner = 2131951985;
			/**
			 * account_settings_privacy_banner_span1 and span2 hold 2131951986 and 2131951987,
			 * right after account_settings_privacy_banner at 2131951985.
			 */
			public static int account_settings_privacy_banner_span1 = 2131951986;
			public static int account_settings_privacy_banner_span2 = 2131951987;
			public static int account_settings_privacy_deactivate_family_account = 2131951988;
			public static int account_settings_privacy_delete_location_data = 2131951989;
			public static int account_settings_privacy_download_personal_information = 2131951990;
			public static int account_settings_privacy_policy = 2131951991;
			public static int account_settings_privacy_toolbar_title = 2131951992;
			public static int account_settings_push_notifications = 2131951993;
			/**
			 * account_settings_request_otp_description_email holds 2131951994 and _phone_number
			 * holds 2131951995.
			 */
			public static int account_settings_request_otp_description_email = 2131951994;
			public static int account_settings_request_otp_description_phone_number = 2131951995;
			public static int account_settings_security = 2131951996;
			public static int account_settings_subscription = 2131951997;
			public static int account_settings_toolbar_title = 2131951998;
			/**
			 * The account_settings_verification_code_* fields run from 2131951999 to 2131952012,
			 * fourteen fields with no gap.
			 */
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
			/**
			 * The activity_activity_recognition_settings_permission_* values run button
			 * 2131952017, description 2131952018, first 2131952019, fourth 2131952020, second
			 * 2131952021, third 2131952022, title 2131952023. Ordinal words sort as text.
			 */
			public static int activity_activity_recognition_settings_permission_button = 2131952017;
			public static int activity_activity_recognition_settings_permission_description = 2131952018;
			public static int activity_activity_recognition_settings_permission_first = 2131952019;
			public static int activity_activity_recognition_settings_permission_fourth = 2131952020;
			public static int activity_activity_recognition_settings_permission_second = 2131952021;
			public static int activity_activity_recognition_settings_permission_third = 2131952022;
			public static int activity_activity_recognition_settings_permission_title = 2131952023;
			/**
			 * activity_direction_from holds 2131952024 and activity_direction_to holds 2131952025.
			 */
			public static int activity_direction_from = 2131952024;
			public static int activity_direction_to = 2131952025;
			public static int activity_duration = 2131952026;
			public static int activity_duration_missed = 2131952027;
			/**
			 * activity_name 2131952028 is a prefix of activity_name_new 2131952029 and
			 * activity_name_new_experimental 2131952030, and each longer name takes the next
			 * value.
			 */
			public static int activity_name = 2131952028;
			public static int activity_name_new = 2131952029;
			public static int activity_name_new_experimental = 2131952030;
			/**
			 * The six activity_recognition_permission_* fields hold 2131952031 to 2131952036,
			 * ending with title.
			 */
			public static int activity_recognition_permission_allow_now_button = 2131952031;
			public static int activity_recognition_permission_description = 2131952032;
			public static int activity_recognition_permission_set_later_button = 2131952033;
			public static int activity_recognition_permission_set_later_dialog_description = 2131952034;
			public static int activity_recognition_permission_set_later_dialog_title = 2131952035;
			public static int activity_recognition_permission_title = 2131952036;
			/**
			 * activity_tab_call_content_title and activity_tab_text_content_title hold 2131952037
			 * and 2131952038.
			 */
			public static int activity_tab_call_content_title = 2131952037;
			public static int activity_tab_text_content_title = 2131952038;
			/**
			 * The four add_family_dialog_* fields hold 2131952041 to 2131952044, and
			 * add_member_profile_title takes 2131952045.
			 */
			public static int add_family_dialog_description = 2131952041;
			public static int add_family_dialog_primary_button = 2131952042;
			public static int add_family_dialog_secondary_button = 2131952043;
			public static int add_family_dialog_title = 2131952044;
			public static int add_member_profile_title = 2131952045;
			public static int add_new_off_time = 2131952046;
			/**
			 * The three ads_ fields hold 2131952049 to 2131952051. "ads" sorts after "add_"
			 * because 's' comes after 'd'.
			 */
			public static int ads_action_bar_up_description = 2131952049;
			public static int ads_dismiss = 2131952050;
			public static int ads_swipe_up_and_down = 2131952051;
			/**
			 * The nine alarms_ fields take every value from 2131952052 to 2131952060.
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
			 * alert_view_nine_plus_messages holds 2131952063, below alerts_channel_description at
			 * 2131952064, because '_' sorts before 's'.
			 */
			public static int alert_view_nine_plus_messages = 2131952063;
			public static int alerts_channel_description = 2131952064;
			/**
			 * alerts_channel_id is an int like its neighbours, 2131952065. Despite the "id" in its
			 * name, it holds no text.
			 */
			public static int alerts_channel_id = 2131952065;
			public static int alerts_channel_name = 2131952066;
			/**
			 * all_trips_faq_text_1 to _7 hold 2131952067 to 2131952073, and all_trips_faq_title
			 * holds 2131952074. The all_ names sort before allow_ because '_' comes before 'o'.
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
			 * The five allow_notifications_banner_* fields hold 2131952075 to 2131952079.
			 */
			public static int allow_notifications_banner_allow_now = 2131952075;
			public static int allow_notifications_banner_description = 2131952076;
			public static int allow_notifications_banner_maybe_later = 2131952077;
			public static int allow_notifications_banner_more_info = 2131952078;
			public static int allow_notifications_banner_title = 2131952079;
			/**
			 * app_name 2131952081, app_name_admin 2131952082 and app_name_child 2131952083 are
			 * followed by app_name_resource at 2131952085. No field here holds 2131952084.
			 */
			public static int app_name = 2131952081;
			public static int app_name_admin = 2131952082;
			public static int app_name_child = 2131952083;
			public static int app_name_resource = 2131952085;
			/**
			 * The three app_upgrade_required_* fields hold 2131952087 to 2131952089.
			 */
			public static int app_upgrade_required_button_text = 2131952087;
			public static int app_upgrade_required_new_version_message = 2131952088;
			public static int app_upgrade_required_new_version_title = 2131952089;
			/**
			 * appbar_scrolling_view_behavior holds 2131952090, after every app_ name, since '_'
			 * sorts before 'b'.
			 */
			public static int appbar_scrolling_view_behavior = 2131952090;
			/**
			 * These prefix fields begin at 2131952091 and continue past the comment block below
			 * without a gap, up to 2131952110, twenty fields in all.
			 */
			public static int apptentive_add_attachment = 2131952091;
			public static int apptentive_attachment_thumbnail = 2131952092;
			public static int apptentive_back = 2131952093;
			public static int apptentive_cancel = 2131952094;
			public static int apptentive_close = 2131952095;
			public static int apptentive_email_validation_error = 2131952096;
			public static int apptentive_failed_to_send = 2131952097;
			public static int apptentive_message_validation_error = 2131952098;
			public static int apptentive_preview_attachment = 2131952099;
			public static int apptentive_profile = 2131952100;

    /*
     * Holds integer ids as public static fields. The class is abstract and declares no instance
     * members, so it is only read through its static fields. None of the fields is final, so none is a
     * compile-time constant. That means they cannot be used as switch case labels, and any code can
     * reassign one at runtime. A reassignment changes what every later reader sees.
     */
    // region APPTENTIVE
    public static int apptentive_profile_confirmation_dialog_message = 2131952101;
    public static int apptentive_profile_confirmation_dialog_title = 2131952102;
    public static int apptentive_remove_attachment = 2131952103;
    public static int apptentive_required = 2131952104;
    public static int apptentive_send_message = 2131952105;
    public static int apptentive_submit = 2131952106;
    public static int apptentive_submit_form_dialog_button = 2131952107;
    public static int apptentive_submit_form_dialog_desc = 2131952108;
    public static int apptentive_submit_form_dialog_title = 2131952109;
    /**
     * The last field of this prefix group holds 2131952110, and area_management_ picks up at
     * 2131952111.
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
    /**
     * area_management_maximum_radius holds 2131952123 and minimum_radius holds 2131952124. The
     * warning_bubble and warning variants hold 2131952130/2131952131 and 2131952132/2131952133,
     * max before min each time.
     */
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
    public static int avatars_toolbar_title = 2131952158;
    // endregion
    // region BACK
    public static int back_button_description = 2131952160;
    // endregion
    // region BACKGROUND_LOCATION
    public static int background_location_permission_dialog_activate_later_button = 2131952161;
    public static int background_location_permission_dialog_activate_later_button_content_description = 2131952162;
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
    public static int battery_state_unknown = 2131952181;
    // endregion
    // region BED_TIME_HELP
    public static int bed_time_help_screen_s0_text_1 = 2131952193;
    public static int bed_time_help_screen_s0_text_2 = 2131952194;
    public static int bed_time_help_screen_s0_text_3 = 2131952195;
    /**
     * bed_time_help_screen_s1_list_1 to _8 hold 2131952196 to 2131952203, and the section title
     * follows at 2131952204.
     */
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
    /**
     * bed_time_help_screen_s4_list_1_note holds 2131952218, between s4_list_1 at 2131952217 and
     * s4_list_2 at 2131952219, because a longer name with the same prefix sorts right after it.
     */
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
    /**
     * bed_time_help_screen_title holds 2131952229, after every s-numbered field, since 's' sorts
     * before 't'.
     */
    public static int bed_time_help_screen_title = 2131952229;
    public static int bed_time_help_screen_toolbar = 2131952230;
    // endregion
    // region BEDTIME_DASHBOARD
    public static int bedtime_dashboard_active_description = 2131952231;
    public static int bedtime_dashboard_degraded_description = 2131952232;
    public static int bedtime_dashboard_degraded_title = 2131952233;
    /**
     * hours_label 2131952234 and mins_label 2131952235 are separated from secs_label 2131952237 by
     * pending_description at 2131952236, so the three unit labels are not one block of values.
     */
    public static int bedtime_dashboard_hours_label = 2131952234;
    public static int bedtime_dashboard_mins_label = 2131952235;
    public static int bedtime_dashboard_pending_description = 2131952236;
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
    public static int bottomsheet_drag_handle_content_description = 2131952249;
    // endregion
    // region BUTTONS_GROUP
    public static int button_cancel = 2131952252;
    /**
     * button_ok holds 2131952253, apart from ok at 2131954207 and menu_ok at 2131953859. Each name
     * gives its own value.
     */
    public static int button_ok = 2131952253;

    public static int button_suffix_content_description = 2131952254;
    /**
     * buttons_group_more_options_desc holds 2131952255, one above
     * button_suffix_content_description, since "button_" sorts before "buttons".
     */
    public static int buttons_group_more_options_desc = 2131952255;
    // endregion
    public static int by_reward_only_dialog_message = 2131952256;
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
    public static int camera_denied_explanation_title = 2131952288;

    public static int camera_denied_toolbar_title = 2131952290;
    // endregion
    public static int cancel = 2131952291;
    /**
     * center_map holds 2131952304, thirteen above cancel, the widest gap between two adjacent
     * fields in this stretch.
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
    /**
     * filters_level_high 2131952343, low 2131952344 and medium 2131952345 follow name order, not
     * level order.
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
    /**
     * classification_type_generic holds 2131952414. It sorts among the g words like any other
     * name, so it is not at either end of the group.
     */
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
    /**
     * classification_type_wifi holds 2131952482 and wifi_extender holds 2131952483, the shorter
     * name first.
     */
    public static int classification_type_wifi = 2131952482;
    public static int classification_type_wifi_extender = 2131952483;
    // endregion
    public static int clear_alert = 2131952484;
    public static int clear_text_end_icon_content_description = 2131952486;
    /**
     * close 2131952487 comes before close_button_content_desc 2131952488, close_drawer 2131952489
     * and close_sheet 2131952490. The bare word is a prefix of the others.
     */
    public static int close = 2131952487;
    public static int close_button_content_desc = 2131952488;
    public static int close_drawer = 2131952489;
    public static int close_sheet = 2131952490;
    /**
     * collapse 2131952491, collapse_map 2131952492 and collapsed 2131952493 sort that way because
     * '_' comes before 'd'.
     */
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
    /**
     * common_open_on_phone holds 2131952524, and the common_signin_button_text pair holds
     * 2131952525 and 2131952526.
     */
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
    /**
     * contact_detail_found_in_child_contactList holds 2131952541 and
     * contact_detail_found_in_contactList holds 2131952542, since "ch" sorts before "co".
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
    /**
     * contact_rank 2131952560, contact_ranking_subheading 2131952561 and contact_rankings
     * 2131952562 each extend the one before, so each takes the next value.
     */
    public static int contact_rank = 2131952560;
    public static int contact_ranking_subheading = 2131952561;
    public static int contact_rankings = 2131952562;
    // endregion

    /*
     * Resource ids of the app's string resources.
     */
    public static int contact_rankings_empty_list = 2131952563;
    /**
     * contact_rankings_subtitle and _title hold 2131952564 and 2131952565, after
     * contact_rankings_empty_list at 2131952563.
     */
    public static int contact_rankings_subtitle = 2131952564;
    public static int contact_rankings_title = 2131952565;
    /**
     * The contacts_ fields take every value from 2131952566 to 2131952578, after every contact_
     * field, because '_' sorts before 's'.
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
     * The content_filters_ fields run from 2131952579 here to 2131952716 for
     * websites_dialog_remove_title, with gaps.
     */
    public static int content_filters_activity_title = 2131952579;
    public static int content_filters_app_and_websites_description_text = 2131952580;
    /**
     * content_filters_app_and_websites_header_text holds 2131952585, five above the
     * description_text at 2131952580.
     */
    public static int content_filters_app_and_websites_header_text = 2131952585;
    public static int content_filters_app_and_websites_learn_more_text = 2131952586;
    public static int content_filters_app_details_about_header = 2131952587;
    public static int content_filters_app_details_controls_header = 2131952588;
    public static int content_filters_app_details_set_permission_text = 2131952589;
    /**
     * content_filters_app_details_set_permission_title holds 2131952597, eight above
     * set_permission_text at 2131952589.
     */
    public static int content_filters_app_details_set_permission_title = 2131952597;
    public static int content_filters_app_details_title = 2131952598;
    public static int content_filters_button_continue_text = 2131952599;
    public static int content_filters_button_save_text = 2131952600;
    public static int content_filters_cancel_action = 2131952601;
    public static int content_filters_category_exception = 2131952602;
    public static int content_filters_category_exceptions = 2131952603;
    /**
     * The four content_filters_category_filtering_option_* fields hold allowed 2131952604, blocked
     * 2131952605, ignored 2131952606 and show_all 2131952607.
     */
    public static int content_filters_category_filtering_option_allowed = 2131952604;
    public static int content_filters_category_filtering_option_blocked = 2131952605;
    public static int content_filters_category_filtering_option_ignored = 2131952606;
    public static int content_filters_category_filtering_option_show_all = 2131952607;
    public static int content_filters_category_filtering_title = 2131952608;
    /**
     * category_option_allow/block/ignore hold 2131952609 to 2131952611. The category_state_* group
     * that follows holds 2131952613 to 2131952618, with title last.
     */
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
    /**
     * The four content_filters_conformation_dialog_ fields hold 2131952620 to 2131952623, with the
     * name used as it stands.
     */
    public static int content_filters_conformation_dialog_description = 2131952620;
    public static int content_filters_conformation_dialog_keep_editing = 2131952621;
    public static int content_filters_conformation_dialog_title = 2131952622;
    public static int content_filters_conformation_dialog_turn_off = 2131952623;
    public static int content_filters_continue_action = 2131952624;
    public static int content_filters_custom_websites_controls = 2131952625;
    public static int content_filters_custom_websites_info = 2131952626;
    /**
     * content_filters_custom_websites_learn_more holds 2131952634, eight above
     * custom_websites_info at 2131952626.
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
     * content_filters_help_N_body and _N_title pairs skip values in places. Help 2 runs 2131952649
     * to 2131952651 and help 3 runs 2131952652 to 2131952654, so a body and its title are not
     * always one apart.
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
    /**
     * content_filters_help_7_button holds 2131952663, between help_7_body at 2131952662 and
     * help_7_title at 2131952664.
     */
    public static int content_filters_help_7_button = 2131952663;
    public static int content_filters_help_7_title = 2131952664;
    public static int content_filters_help_title = 2131952665;
    public static int content_filters_ignored_dialog_action_1 = 2131952666;
    public static int content_filters_ignored_dialog_action_2 = 2131952667;
    public static int content_filters_ignored_dialog_message = 2131952668;
    public static int content_filters_ignored_dialog_title = 2131952669;
    /**
     * The content_filters_level_ values run high 2131952670, high_description_text 2131952671, low
     * 2131952672, low_description_text 2131952673, medium 2131952674, medium_description_text
     * 2131952675, off 2131952676. This is name order, not severity.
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
     * The three manage_websites error messages hold duplicated 2131952681, format 2131952682 and
     * limit 2131952685.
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
    /**
     * content_filters_save_dialog_discard 2131952701, _message 2131952702, _save 2131952703 and
     * _title 2131952704 follow name order. content_filters_safe_search_message sits just before
     * them at 2131952699.
     */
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
     * The three country_code_ fields hold 2131952719 to 2131952721.
     */
    public static int country_code_content_description = 2131952719;
    public static int country_code_popup_cancel = 2131952720;
    public static int country_code_popup_title = 2131952721;
    /**
     * crash_detected holds 2131952722, and the crash_ fields run without a gap to
     * crash_dialog_title at 2131952731.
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
     * The 16 create_off_time_ fields take every value from 2131952733 to 2131952748.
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
     * The create_profile_ fields run from 2131952756 to 2131952778, with gaps at 2131952766 to
     * 2131952768 and 2131952771 to 2131952773.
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
    /**
     * create_profile_child_month_header and _placeholder hold 2131952769 and 2131952770. The year
     * pair holds 2131952775 and 2131952776, and title holds 2131952774 between them.
     */
    public static int create_profile_child_month_header = 2131952769;
    public static int create_profile_child_month_placeholder = 2131952770;
    public static int create_profile_child_title = 2131952774;
    public static int create_profile_child_year_header = 2131952775;
    public static int create_profile_child_year_placeholder = 2131952776;
    public static int create_profile_own_title = 2131952777;
    public static int create_profile_viewer_title = 2131952778;
    /**
     * critical_information holds 2131952779, then crop_error 2131952780 and crop_toolbar_title
     * 2131952781.
     */
    public static int critical_information = 2131952779;
    public static int crop_error = 2131952780;
    public static int crop_toolbar_title = 2131952781;
    /**
     * custom_hours_title holds 2131952783, and data_limits_help_ starts at 2131952785.
     */
    public static int custom_hours_title = 2131952783;
    /**
     * The six data_limits_help_ fields take every value from 2131952785 to 2131952790, with the
     * same question layout as call_limits_help_.
     */
    public static int data_limits_help_question_1 = 2131952785;
    public static int data_limits_help_question_1_description = 2131952786;
    public static int data_limits_help_question_2_description = 2131952787;
    public static int data_limits_help_question_3 = 2131952788;
    public static int data_limits_help_question_3_description = 2131952789;
    public static int data_limits_help_title = 2131952790;
    /**
     * date_time_preposition holds 2131952791 and date_today holds 2131952792. The latter is a
     * separate field from today, time_today and the other *_today fields.
     */
    public static int date_time_preposition = 2131952791;
    public static int date_today = 2131952792;
    public static int day_activity_section = 2131952793;
    /**
     * The day_of_week_short_abbreviation_ values run friday 2131952794, monday, saturday, sunday,
     * thursday, tuesday, wednesday 2131952800. Day names sort as text, so value order is not week
     * order.
     */
    public static int day_of_week_short_abbreviation_friday = 2131952794;
    public static int day_of_week_short_abbreviation_monday = 2131952795;
    public static int day_of_week_short_abbreviation_saturday = 2131952796;
    public static int day_of_week_short_abbreviation_sunday = 2131952797;
    public static int day_of_week_short_abbreviation_thursday = 2131952798;
    public static int day_of_week_short_abbreviation_tuesday = 2131952799;
    public static int day_of_week_short_abbreviation_wednesday = 2131952800;
    /**
     * The day_of_week_three_letter_abbreviation_ fields hold 2131952801 (friday) to 2131952807
     * (wednesday) in the same alphabetical day order.
     */
    public static int day_of_week_three_letter_abbreviation_friday = 2131952801;
    public static int day_of_week_three_letter_abbreviation_monday = 2131952802;
    public static int day_of_week_three_letter_abbreviation_saturday = 2131952803;
    public static int day_of_week_three_letter_abbreviation_sunday = 2131952804;
    public static int day_of_week_three_letter_abbreviation_thursday = 2131952805;
    public static int day_of_week_three_letter_abbreviation_tuesday = 2131952806;
    public static int day_of_week_three_letter_abbreviation_wednesday = 2131952807;
    /**
     * decline holds 2131952808. It is apart from legal_document_decline and
     * parental_consent_decline, each with its own value.
     */
    public static int decline = 2131952808;
    /**
     * The six default_device_ fields take every value from 2131952810 to 2131952815.
     */
    public static int default_device_button = 2131952810;
    public static int default_device_description = 2131952811;
    public static int default_device_description_default_profile_location = 2131952812;
    public static int default_device_set_default = 2131952813;
    public static int default_device_title = 2131952814;
    public static int default_device_toolbar = 2131952815;
    /**
     * default_error_message holds 2131952816, and default_popup_window_title follows at
     * 2131952819.
     */
    public static int default_error_message = 2131952816;
    public static int default_popup_window_title = 2131952819;
    public static int default_progressbar = 2131952820;
    public static int default_time_restriction_name = 2131952821;
    /**
     * delete holds 2131952823, a separate field from menu_delete (2131953847) and other *_delete
     * fields.
     */
    public static int delete = 2131952823;
    /**
     * delete_device_dialog_content holds 2131952824 and its child_vpn_suffix variant holds
     * 2131952825, the longer name right after.
     */
    public static int delete_device_dialog_content = 2131952824;
    public static int delete_device_dialog_content_child_vpn_suffix = 2131952825;
    /**
     * detail_contact_title holds 2131952828, and detail_trust_none and detail_trust_watchlist hold
     * 2131952829 and 2131952830.
     */
    public static int detail_contact_title = 2131952828;
    public static int detail_trust_none = 2131952829;
    public static int detail_trust_watchlist = 2131952830;
    /**
     * device_admin_description and device_admin_disable_request_popup hold 2131952831 and
     * 2131952832.
     */
    public static int device_admin_description = 2131952831;
    public static int device_admin_disable_request_popup = 2131952832;
    /**
     * The 46 device_detail_ fields take every value from 2131952833 to 2131952878. The
     * device_details_ fields that follow begin at 2131952879, because '_' sorts before 's'.
     */
    public static int device_detail_banner_text = 2131952833;
    public static int device_detail_call_text_number = 2131952834;
    public static int device_detail_delete_success = 2131952835;
    public static int device_detail_delete_success_tracker = 2131952836;
    public static int device_detail_device_name = 2131952837;
    public static int device_detail_devices_internet_off = 2131952838;
    public static int device_detail_feature_phone_status = 2131952839;
    /**
     * device_detail_history_arrived_zone holds 2131952840 and its _name variant holds 2131952841.
     * Each history event name and its longer variants take neighbouring values.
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
     * device_details_assigned_to holds 2131952879, and the next field skips to 2131952881.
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
    /**
     * The six device_details_fab_ fields take every value from 2131952889 to 2131952894.
     */
    public static int device_details_fab_internet_off = 2131952889;
    public static int device_details_fab_internet_on = 2131952890;
    public static int device_details_fab_locate_now = 2131952891;
    public static int device_details_fab_ring = 2131952892;
    public static int device_details_fab_turn_off_internet_description = 2131952893;
    public static int device_details_fab_turn_on_internet_description = 2131952894;
    /**
     * device_details_help_description_feature_phone holds 2131952901. The s1 to s5 sections that
     * follow run to 2131952918 and use single digits, so they stay in numeric order.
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
    /**
     * device_details_last_seen, _date_format and _empty hold 2131952922 to 2131952924.
     */
    public static int device_details_last_seen = 2131952922;
    public static int device_details_last_seen_date_format = 2131952923;
    public static int device_details_last_seen_empty = 2131952924;
    public static int device_details_menu_help = 2131952925;
    public static int device_details_phone_number = 2131952926;
    public static int device_details_profile_name_empty = 2131952927;
    public static int device_details_remove_device = 2131952928;
    public static int device_details_status = 2131952929;
    /**
     * device_details_status_active and _inactive hold 2131952930 and 2131952931.
     * device_details_toolbar_title then jumps to 2131952938.
     */
    public static int device_details_status_active = 2131952930;
    public static int device_details_status_inactive = 2131952931;
    public static int device_details_toolbar_title = 2131952938;
    public static int device_details_trip_end = 2131952939;
    public static int device_details_trip_start = 2131952940;
    public static int device_details_wipe_device = 2131952941;
    /**
     * The four device_group_ fields take every value from 2131952942 to 2131952945.
     */
    public static int device_group_error_description = 2131952942;
    public static int device_group_error_title = 2131952943;
    public static int device_group_sorry_please_try_again = 2131952944;
    public static int device_group_try_again = 2131952945;
    /**
     * The 14 device_location_ fields take every value from 2131952946 to 2131952959.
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
     * The device_status_ fields run from 2131952965 to 2131952974, with no field here holding
     * 2131952970.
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
     * The nine device_type_ fields take every value from 2131952975 to 2131952983, in name order
     * from camera to wearable.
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
     * The dialog_ fields run from 2131952987 to 2131953006 without a gap.
     */
    public static int dialog_call = 2131952987;
    public static int dialog_close_dialog_content_desc = 2131952988;
    public static int dialog_loading = 2131952989;
    public static int dialog_open_settings_content_desc = 2131952990;
    /**
     * The dialog_rate_ fields hold 2131952991 to 2131952998.
     */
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
    /**
     * The four dialog_turn_off_internet_ fields hold 2131953003 to 2131953006.
     */
    public static int dialog_turn_off_internet_description = 2131953003;
    public static int dialog_turn_off_internet_device_no_vpn_message = 2131953004;
    public static int dialog_turn_off_internet_no_vpn_title = 2131953005;
    public static int dialog_turn_off_internet_title = 2131953006;
    /**
     * disable_vpn_message and _title hold 2131953008 and 2131953009, and disabled holds
     * 2131953010. enabled, its opposite, is apart at 2131953099.
     */
    public static int disable_vpn_message = 2131953008;
    public static int disable_vpn_title = 2131953009;
    public static int disabled = 2131953010;
    /**
     * discard holds 2131953011, a separate field from content_filters_save_dialog_discard at
     * 2131952701.
     */
    public static int discard = 2131953011;
    public static int dismiss = 2131953012;
    /**
     * dont_remind_again holds 2131953017, one below dont_remind_again_uppercase.
     */
    public static int dont_remind_again = 2131953017;

    // String resource ID constants.
    public static int dont_remind_again_uppercase = 2131953018;
    /**
     * dont_save holds 2131953019, apart from reward_save_change_dont_Save at 2131954724.
     */
    public static int dont_save = 2131953019;
    /**
     * The four drive_ranking_ fields hold 2131953028 to 2131953031.
     */
    public static int drive_ranking_empty = 2131953028;
    public static int drive_ranking_title = 2131953029;
    public static int drive_ranking_toolbar_subtitle = 2131953030;
    public static int drive_ranking_toolbar_title = 2131953031;
    /**
     * The drive_score_ fields take every value from 2131953032 to 2131953049.
     */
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
     * The three drive_state_channel_ fields hold 2131953050 to 2131953052 and are ints like the
     * rest.
     */
    public static int drive_state_channel_description = 2131953050;
    public static int drive_state_channel_id = 2131953051;
    public static int drive_state_channel_name = 2131953052;
    public static int dropdown_menu = 2131953053;
    /**
     * The seven edit_location_updates_ fields take every value from 2131953056 to 2131953062.
     */
    public static int edit_location_updates_every = 2131953056;
    public static int edit_location_updates_finish_button = 2131953057;
    public static int edit_location_updates_header = 2131953058;
    public static int edit_location_updates_inside_safezone_switch = 2131953059;
    public static int edit_location_updates_off = 2131953060;
    public static int edit_location_updates_outside_safezone_switch = 2131953061;
    public static int edit_location_updates_toolbar = 2131953062;
    /**
     * The seven edit_monitoring_ fields take every value from 2131953063 to 2131953069.
     */
    public static int edit_monitoring_hours_days = 2131953063;
    public static int edit_monitoring_hours_end = 2131953064;
    public static int edit_monitoring_hours_nights = 2131953065;
    public static int edit_monitoring_hours_start = 2131953066;
    public static int edit_monitoring_hours_time = 2131953067;
    public static int edit_monitoring_night_hours_toolbar_title = 2131953068;
    public static int edit_monitoring_school_hours_toolbar_title = 2131953069;
    /**
     * edit_off_time_title holds 2131953070. The edit_profile_ group then takes 2131953071,
     * 2131953074 and 2131953075.
     */
    public static int edit_off_time_title = 2131953070;
    public static int edit_profile_button = 2131953071;
    public static int edit_profile_success = 2131953074;
    public static int edit_profile_toolbar_title = 2131953075;
    /**
     * edit_text_clear_content_desc holds 2131953078.
     */
    public static int edit_text_clear_content_desc = 2131953078;
    /**
     * The 16 edit_tracker_ fields take every value from 2131953079 to 2131953094. Battery usage
     * runs description, high, low, medium, in name order.
     */
    public static int edit_tracker_battery_usage_description = 2131953079;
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
     * enabled holds 2131953099, the counterpart name to disabled at 2131953010 but nowhere near it
     * in value.
     */
    public static int enabled = 2131953099;
    /**
     * The error_ fields run from 2131953105 to 2131953143, with gaps. error_a11y_label comes first
     * because the digit '1' sorts before every letter.
     */
    public static int error_a11y_label = 2131953105;
    public static int error_authentication = 2131953106;
    public static int error_billing_expired_account = 2131953107;
    public static int error_billing_priceplan_limit = 2131953108;
    public static int error_conflict = 2131953109;
    public static int error_conflict_devices = 2131953110;
    public static int error_deleting_device = 2131953111;
    public static int error_device_already_added_description = 2131953112;
    public static int error_device_already_added_title = 2131953113;
    public static int error_device_limit_reached = 2131953114;
    public static int error_feature_not_supported = 2131953115;
    public static int error_forbidden = 2131953116;
    public static int error_force_logout = 2131953117;
    public static int error_gcm = 2131953119;
    public static int error_generic_snackbar = 2131953120;
    public static int error_group_not_available = 2131953121;
    public static int error_icon_content_description = 2131953122;
    public static int error_invalid_credentials = 2131953123;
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
    /**
     * error_title holds 2131953141, four above error_server at 2131953136.
     */
    public static int error_title = 2131953141;
    public static int error_to_many_requests = 2131953142;
    public static int error_unknown = 2131953143;
    public static int error_update_available = 2131953144;
    /**
     * expand 2131953145, expand_map 2131953147 and expanded 2131953148 follow the same pattern as
     * collapse, collapse_map and collapsed.
     */
    public static int expand = 2131953145;
    public static int expand_map = 2131953147;
    public static int expanded = 2131953148;
    /**
     * expired holds 2131953149, and the expired_account_activity_ fields follow from 2131953150 to
     * 2131953157.
     */
    public static int expired = 2131953149;
    public static int expired_account_activity_button = 2131953150;
    public static int expired_account_activity_description = 2131953151;
    public static int expired_account_activity_subtitle = 2131953152;
    public static int expired_account_activity_subtitle_generic = 2131953153;
    /**
     * expired_account_activity_subtitle_span0 to _span2 hold 2131953154 to 2131953156, after
     * subtitle and subtitle_generic.
     */
    public static int expired_account_activity_subtitle_span0 = 2131953154;
    public static int expired_account_activity_subtitle_span1 = 2131953155;
    public static int expired_account_activity_subtitle_span2 = 2131953156;
    public static int expired_account_activity_title = 2131953157;
    public static int exposed_dropdown_menu_content_description = 2131953158;
    /**
     * The 16 extended_settings_ fields take every value from 2131953159 to 2131953174.
     */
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
    /**
     * The two fab_transformation_ fields hold 2131953175 and 2131953176.
     */
    public static int fab_transformation_scrim_behavior = 2131953175;
    public static int fab_transformation_sheet_behavior = 2131953176;
    /**
     * family_add_feature_phone_ fields hold 2131953177 to 2131953180, and the
     * family_add_featurephone_ fields follow at 2131953181 to 2131953187, because '_' sorts before
     * 'p'.
     */
    public static int family_add_feature_phone_alias_hint = 2131953177;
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
    /**
     * The nine family_alert_ fields take every value from 2131953188 to 2131953196.
     */
    public static int family_alert_button_content_description = 2131953188;
    public static int family_alert_call_emergency_description = 2131953189;
    public static int family_alert_cancel_button_description = 2131953190;
    public static int family_alert_dialog_success = 2131953191;
    public static int family_alert_header_title = 2131953192;
    public static int family_alert_information = 2131953193;
    public static int family_alert_send_now = 2131953194;
    public static int family_alert_sent_snack_bar_message = 2131953195;
    public static int family_alert_top_description = 2131953196;
    /**
     * The three family_degraded_ fields hold 2131953197 to 2131953199, and family_history_ takes
     * 2131953200 to 2131953202.
     */
    public static int family_degraded_button = 2131953197;
    public static int family_degraded_description = 2131953198;
    public static int family_degraded_title = 2131953199;
    public static int family_history_filter_all = 2131953200;
    public static int family_history_header_all = 2131953201;
    public static int family_history_no_events = 2131953202;
    public static int family_member_name_too_short = 2131953203;
    /**
     * The family_profile_ fields run from 2131953204 to 2131953218, with gaps at
     * 2131953207/2131953208, 2131953213 and 2131953215.
     */
    public static int family_profile_add_profile = 2131953204;
    public static int family_profile_create_description = 2131953205;
    public static int family_profile_create_name_hint = 2131953206;
    public static int family_profile_explanation_body_description = 2131953209;
    public static int family_profile_explanation_continue_button = 2131953210;
    public static int family_profile_explanation_title_description = 2131953211;
    public static int family_profile_skip_profile = 2131953212;
    public static int family_profile_type_adult_title = 2131953214;
    public static int family_profile_type_child_title = 2131953216;
    public static int family_profile_type_pet_description = 2131953217;
    public static int family_profile_type_pet_title = 2131953218;
    /**
     * faq_page_title and faq_toolbar_title hold 2131953220 and 2131953221.
     */
    public static int faq_page_title = 2131953220;
    public static int faq_toolbar_title = 2131953221;
    /**
     * The four feature_phone_invite_ fields hold 2131953223 to 2131953226.
     */
    public static int feature_phone_invite_description = 2131953223;
    public static int feature_phone_invite_device_name_appendix = 2131953224;
    public static int feature_phone_invite_device_name_hint = 2131953225;
    public static int feature_phone_invite_title = 2131953226;
    /**
     * feet_distance holds 2131953227. The other units are kilometers_distance 2131953637,
     * meters_distance 2131953880 and miles_distance 2131953885, each a separate field.
     */
    public static int feet_distance = 2131953227;
    /**
     * The 25 first_run_ fields take every value from 2131953240 to 2131953264.
     */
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
    /**
     * generic_exception holds 2131953284, go_back 2131953295 and graph_no_data 2131953304, each
     * about ten apart.
     */
    public static int generic_exception = 2131953284;
    public static int go_back = 2131953295;
    public static int graph_no_data = 2131953304;
    /**
     * The four help_center_ fields hold 2131953355 to 2131953358.
     */
    public static int help_center_faq_item_text = 2131953355;
    public static int help_center_help_item_text = 2131953356;
    public static int help_center_send_feedback_item_text = 2131953357;
    public static int help_center_toolbar_title = 2131953358;
    /**
     * hide_bottom_view_on_scroll_behavior holds 2131953360, and hide_password and its content
     * description hold 2131953361 and 2131953362. show_password is apart at 2131955108.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131953360;
    public static int hide_password = 2131953361;
    public static int hide_password_content_description = 2131953362;
    /**
     * The hint_ fields hold 2131953363, 2131953364, 2131953365, 2131953367, 2131953368,
     * 2131953371, 2131953372 and 2131953373, with gaps between.
     */
    public static int hint_alias = 2131953363;
    public static int hint_alias_register = 2131953364;
    public static int hint_confirmation_code = 2131953365;
    public static int hint_email = 2131953367;
    public static int hint_family_name = 2131953368;
    public static int hint_password = 2131953371;
    public static int hint_phone_number = 2131953372;
    public static int hint_phone_number_or_email = 2131953373;
    /**
     * home_base_Connect_hotspot_firmware_upgrade_finish_content holds 2131953374, before every
     * other home_base_ field, because uppercase 'C' sorts before every lowercase letter. The
     * lowercase home_base_connect_hotspot_ fields sit far off, near 2131953402.
     */
    public static int home_base_Connect_hotspot_firmware_upgrade_finish_content = 2131953374;
    /**
     * home_base_auto_assign_devices_description holds 2131953376. The five home_base_auto_assign_
     * fields run to 2131953380.
     */
    public static int home_base_auto_assign_devices_description = 2131953376;
    public static int home_base_auto_assign_devices_title = 2131953377;
    public static int home_base_auto_assign_enabled_message = 2131953378;
    public static int home_base_auto_assign_enabled_title = 2131953379;
    public static int home_base_auto_assign_switch_text = 2131953380;
    /**
     * home_base_banner holds 2131953381, just before the home_base_choose_wifi_ fields from
     * 2131953382 to 2131953388.
     */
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
    /**
     * The six home_base_connect_failed_ fields hold 2131953391 to 2131953396.
     */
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
    /**
     * home_base_connect_hotspot_firmware_upgrade_finished_title holds 2131953402, twenty-eight
     * above the capital-C field declared ahead of this group.
     */
    public static int home_base_connect_hotspot_firmware_upgrade_finished_title = 2131953402;
    public static int home_base_connect_hotspot_password = 2131953403;
    public static int home_base_connect_hotspot_password_not_working = 2131953404;
    public static int home_base_connect_hotspot_password_not_working_link = 2131953405;
    public static int home_base_connect_hotspot_title = 2131953406;
    public static int home_base_connect_router_description = 2131953407;
    public static int home_base_connect_success_description = 2131953408;
    public static int home_base_connect_wifi_description = 2131953409;
    /**
     * home_base_continue_button holds 2131953410, between connect_wifi_description and the
     * device_list_ fields.
     */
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
     * The home_base_firmware_ fields hold 2131953422 to 2131953425, name, update_title,
     * updating_description and version.
     */
    public static int home_base_firmware_name = 2131953422;
    public static int home_base_firmware_update_title = 2131953423;
    public static int home_base_firmware_updating_description = 2131953424;
    public static int home_base_firmware_version = 2131953425;
    public static int home_base_help_toolbar_content_description = 2131953426;
    public static int home_base_help_toolbar_title = 2131953427;
    public static int home_base_introduction_call_link = 2131953428;
    public static int home_base_introduction_call_link_default_url = 2131953429;
    public static int home_base_introduction_description = 2131953430;
    public static int home_base_new_device_description = 2131953431;
    public static int home_base_new_device_warning_title = 2131953432;
    public static int home_base_ob_complete_description = 2131953433;
    public static int home_base_ob_complete_title = 2131953434;
    /**
     * The home_base_offline_ fields take every value from 2131953435 to 2131953445.
     */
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
    /**
     * The home_base_pair_wifi_backup_ fields hold 2131953447 to 2131953450.
     * home_base_pair_wifi_skip_button follows at 2131953451, then pair_with_wifi at 2131953452 and
     * 2131953453.
     */
    public static int home_base_pair_wifi_backup_description = 2131953447;
    public static int home_base_pair_wifi_backup_help_description = 2131953448;
    public static int home_base_pair_wifi_backup_help_title = 2131953449;
    public static int home_base_pair_wifi_backup_title = 2131953450;
    public static int home_base_pair_wifi_skip_button = 2131953451;
    public static int home_base_pair_with_wifi_button = 2131953452;
    public static int home_base_pair_with_wifi_description = 2131953453;
    /**
     * The five home_base_pairing_help_ fields hold 2131953454 to 2131953458.
     */
    public static int home_base_pairing_help_description_1 = 2131953454;
    public static int home_base_pairing_help_description_2 = 2131953455;
    public static int home_base_pairing_help_description_3 = 2131953456;
    public static int home_base_pairing_help_description_4 = 2131953457;
    public static int home_base_pairing_help_title = 2131953458;
    public static int home_base_plugin_hb_description = 2131953459;
    public static int home_base_prepare_cables_description = 2131953460;
    public static int home_base_profile_description = 2131953461;
    public static int home_base_profile_name = 2131953462;
    /**
     * The six home_base_reconnect_to_wifi_ fields hold 2131953463 to 2131953468.
     */
    public static int home_base_reconnect_to_wifi_back_description = 2131953463;
    public static int home_base_reconnect_to_wifi_description = 2131953464;
    public static int home_base_reconnect_to_wifi_popup_go_back = 2131953465;
    public static int home_base_reconnect_to_wifi_popup_retry = 2131953466;
    public static int home_base_reconnect_to_wifi_popup_title = 2131953467;
    public static int home_base_reconnect_to_wifi_title = 2131953468;
    public static int home_base_searching_description = 2131953469;
    public static int home_base_title = 2131953470;
    public static int home_base_try_again = 2131953471;
    /**
     * The five home_base_update_wifi_credentials fields hold 2131953472 to 2131953476.
     */
    public static int home_base_update_wifi_credentials = 2131953472;
    public static int home_base_update_wifi_credentials_description = 2131953473;
    public static int home_base_update_wifi_credentials_success_description = 2131953474;
    public static int home_base_update_wifi_credentials_title = 2131953475;
    public static int home_base_update_wifi_credentials_toolbar_title = 2131953476;
    /**
     * The home_base_wifi_pair_ and home_base_wifi_paired_ fields take every value from 2131953477
     * to 2131953483.
     */
    public static int home_base_wifi_pair_connection_error_body = 2131953477;
    public static int home_base_wifi_pair_error_title = 2131953478;
    public static int home_base_wifi_pair_password_error_body = 2131953479;
    public static int home_base_wifi_pair_please_try_again = 2131953480;
    public static int home_base_wifi_paired_description = 2131953481;
    public static int home_base_wifi_paired_disclaimer = 2131953482;
    public static int home_base_wifi_paired_title = 2131953483;
    /**
     * home_profile_title holds 2131953484, after every home_base_ field, since "home_b" sorts
     * before "home_p".
     */
    public static int home_profile_title = 2131953484;
    public static int icon_content_description = 2131953485;
    /**
     * ignore_battery_dialog holds 2131953486, and the ignore_battery_optimization_ fields run to
     * 2131953494.
     */
    public static int ignore_battery_dialog = 2131953486;
    public static int ignore_battery_optimization_never_popup_description = 2131953487;
    public static int ignore_battery_optimization_never_popup_positive_button = 2131953488;
    public static int ignore_battery_optimization_never_popup_title = 2131953489;
    public static int ignore_battery_optimization_popup_description = 2131953490;
    public static int ignore_battery_optimization_popup_negative_button = 2131953491;
    public static int ignore_battery_optimization_popup_neutral_button = 2131953492;
    public static int ignore_battery_optimization_popup_positive_button = 2131953493;
    public static int ignore_battery_optimization_popup_title = 2131953494;
    /**
     * in_progress holds 2131953496. The incoming_ fields hold call 2131953497, mms 2131953498 and
     * text 2131953499, and indeterminate holds 2131953500.
     */
    public static int in_progress = 2131953496;
    public static int incoming_call = 2131953497;
    public static int incoming_mms = 2131953498;
    public static int incoming_text = 2131953499;
    public static int indeterminate = 2131953500;
    /**
     * The six info_window_ fields take every value from 2131953504 to 2131953509.
     */
    public static int info_window_description = 2131953504;
    public static int info_window_device_not_responding_message = 2131953505;
    public static int info_window_navigate_button = 2131953506;
    public static int info_window_save_area_button = 2131953507;
    public static int info_window_title = 2131953508;
    public static int info_window_title_no_time = 2131953509;
    public static int input_code_item_content_description = 2131953510;
    public static int install_now = 2131953511;
    /**
     * The ten internet_history_ fields take every value from 2131953512 to 2131953521.
     */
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
    /**
     * The invitation_ fields take every value from 2131953524 to 2131953534.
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
    /**
     * invite_add_device holds 2131953535. The invite_ fields run on through
     * invite_type_profile_feature_phone at 2131953586, with gaps.
     */
    public static int invite_add_device = 2131953535;
    public static int invite_add_member = 2131953536;
    public static int invite_basic_location_only = 2131953537;
    public static int invite_basic_location_only_button = 2131953538;
    public static int invite_basic_location_popup_content = 2131953539;
    public static int invite_basic_location_popup_title = 2131953540;
    public static int invite_choose_device = 2131953541;
    /**
     * invite_connect holds 2131953548, seven above invite_choose_device at 2131953541.
     */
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
    /**
     * invite_response_send_success holds 2131953566, eight above invite_or at 2131953558.
     */
    public static int invite_response_send_success = 2131953566;

    // String resource identifiers, invite_* through network_limits_*.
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
  /**
   * invite_smartphone_or_feature_phone_toolbar_title holds 2131953576, after every
   * invite_smartphone_activity_ field, since 'a' sorts before 'o'.
   */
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
   * ios_restriction_button and _description hold 2131953587 and 2131953588, while
   * ios_restriction_title jumps to 2131953617.
   */
  public static int ios_restriction_button = 2131953587;
  public static int ios_restriction_description = 2131953588;
  public static int ios_restriction_title = 2131953617;
  public static int item_no_longer_exist_popup_description = 2131953618;
  public static int item_view_role_description = 2131953619;
  /**
   * The join_invite_ fields run from 2131953620 to 2131953636, with 2131953626 and 2131953633 held
   * by no field here.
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
   * kilometers_distance holds 2131953637 and kilometers_per_hour_short holds 2131953638.
   * miles_per_hour_short, the other speed unit, is apart at 2131953886.
   */
  public static int kilometers_distance = 2131953637;
  public static int kilometers_per_hour_short = 2131953638;
  public static int later = 2131953640;
  /**
   * The four legal_document_ fields hold 2131953648 to 2131953651.
   */
  public static int legal_document_accept = 2131953648;
  public static int legal_document_decline = 2131953649;
  public static int legal_document_dismiss = 2131953650;
  public static int legal_document_toolbar_title = 2131953651;
  /**
   * light_sensor_state_bright and _dark hold 2131953655 and 2131953656.
   */
  public static int light_sensor_state_bright = 2131953655;
  public static int light_sensor_state_dark = 2131953656;
  /**
   * limits_help_question_2 holds 2131953657, a standalone field with no call_, data_ or text_
   * prefix.
   */
  public static int limits_help_question_2 = 2131953657;
  /**
   * The six literal_ fields take every value from 2131953658 to 2131953663.
   */
  public static int literal_block = 2131953658;
  public static int literal_contacts = 2131953659;
  public static int literal_name = 2131953660;
  public static int literal_phone_number = 2131953661;
  public static int literal_save = 2131953662;
  public static int literal_trust = 2131953663;
  public static int local_vpn_reestablish_foreground_service_type = 2131953665;
  /**
   * The five location_alerts_ fields hold 2131953667 to 2131953671, and the location_channel_ trio
   * follows at 2131953672 to 2131953674.
   */
  public static int location_alerts_safety_areas_description = 2131953667;
  public static int location_alerts_safety_areas_title = 2131953668;
  public static int location_alerts_scheduled_alerts_description = 2131953669;
  public static int location_alerts_scheduled_alerts_title = 2131953670;
  public static int location_alerts_title = 2131953671;
  public static int location_channel_description = 2131953672;
  public static int location_channel_id = 2131953673;
  public static int location_channel_name = 2131953674;
  /**
   * The three location_consent_dialog_ fields hold 2131953675 to 2131953677.
   */
  public static int location_consent_dialog_description = 2131953675;
  public static int location_consent_dialog_share_button = 2131953676;
  public static int location_consent_dialog_title = 2131953677;
  /**
   * The location_disclosure_dialog_ fields take every value from 2131953678 to 2131953687.
   * Description, index_1 to _3, line_1 to _3 and title come in name order.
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
   * The 11 location_history_ fields take every value from 2131953688 to 2131953698.
   */
  public static int location_history_no_events_yet = 2131953688;
  public static int location_history_seek_bar_content_description_updated = 2131953689;
  public static int location_history_seek_bar_initial_content_description = 2131953690;
  /**
   * location_history_trip_end and its variants hold 2131953691 to 2131953694, all below the
   * trip_start variants at 2131953695 to 2131953698, because "end" sorts before "start".
   */
  public static int location_history_trip_end = 2131953691;
  public static int location_history_trip_end_passenger = 2131953692;
  public static int location_history_trip_end_unknown_address = 2131953693;
  public static int location_history_trip_end_unknown_address_passenger = 2131953694;
  public static int location_history_trip_start = 2131953695;
  public static int location_history_trip_start_passenger = 2131953696;
  public static int location_history_trip_start_unknown_address = 2131953697;
  public static int location_history_trip_start_unknown_address_passenger = 2131953698;
  /**
   * The location_permission_ fields take every value from 2131953699 to 2131953708.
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
   * The login_ fields hold 2131953709, 2131953710, 2131953712, 2131953714 and 2131953716, every
   * other value in part.
   */
  public static int login_clear_text_content_description = 2131953709;
  public static int login_forgot_password = 2131953710;
  public static int login_in_to_safePath = 2131953712;
  public static int login_title = 2131953714;
  public static int login_welcome_back = 2131953716;
  /**
   * low_battery_banner_subtitle and _title hold 2131953719 and 2131953720.
   */
  public static int low_battery_banner_subtitle = 2131953719;
  public static int low_battery_banner_title = 2131953720;
  /**
   * The 16 m3_ fields take every value from 2131953721 to 2131953736, before the m3c_ fields,
   * because '_' sorts before 'c'.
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
  /**
   * The 56 m3c_ fields take every value from 2131953737 to 2131953792.
   */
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
   * m3c_time_picker_am holds 2131953779 and m3c_time_picker_pm holds 2131953790, eleven apart,
   * with the hour and minute fields between them.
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
  /**
   * main_activity_sign_out_title holds 2131953793, after every m3 name, because the digit '3'
   * sorts before 'a'.
   */
  public static int main_activity_sign_out_title = 2131953793;
  /**
   * map_dashboard_title holds 2131953794 and map_default holds 2131953795, and map_satellite
   * follows at 2131953798.
   */
  public static int map_dashboard_title = 2131953794;
  public static int map_default = 2131953795;
  public static int map_provider_key_a = 2131953796;
  public static int map_provider_key_b = 2131953797;
  public static int map_satellite = 2131953798;
  /**
   * The 22 material_ fields take every value from 2131953818 to 2131953839.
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
  /**
   * material_timepicker_am holds 2131953833, a separate field from m3c_time_picker_am at
   * 2131953779.
   */
  public static int material_timepicker_am = 2131953833;
  public static int material_timepicker_clock_mode_description = 2131953834;
  public static int material_timepicker_hour = 2131953835;
  public static int material_timepicker_minute = 2131953836;
  public static int material_timepicker_pm = 2131953837;
  public static int material_timepicker_select_time = 2131953838;
  public static int material_timepicker_text_input_mode_description = 2131953839;
  /**
   * max_range_label_default holds 2131953840. min_range_label_default is at 2131953887, and
   * range_max_label and range_min_label are at 2131954645 and 2131954646.
   */
  public static int max_range_label_default = 2131953840;
  /**
   * The 31 menu_ fields take every value from 2131953841 to 2131953871.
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
  /**
   * menu_ok holds 2131953859, separate from ok at 2131954207 and button_ok at 2131952253.
   */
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
   * The three message_channel_ fields hold 2131953872 to 2131953874. message_contact_not_set and
   * message_loading follow at 2131953875 and 2131953876.
   */
  public static int message_channel_description = 2131953872;
  public static int message_channel_id = 2131953873;
  public static int message_channel_name = 2131953874;
  public static int message_contact_not_set = 2131953875;
  public static int message_loading = 2131953876;
  /**
   * The three messaging_ fields hold 2131953877 to 2131953879, after every message_ field, because
   * '_' sorts before 'i'.
   */
  public static int messaging_date_today = 2131953877;
  public static int messaging_text_message = 2131953878;
  public static int messaging_text_message_too_long = 2131953879;
  /**
   * meters_distance holds 2131953880. miles_distance and miles_per_hour_short hold 2131953885 and
   * 2131953886.
   */
  public static int meters_distance = 2131953880;
  public static int miles_distance = 2131953885;
  public static int miles_per_hour_short = 2131953886;
  public static int min_range_label_default = 2131953887;
  /**
   * missed holds 2131953888, just after min_range_label_default.
   */
  public static int missed = 2131953888;
  /**
   * The four monitor_ fields hold 2131953895 to 2131953898.
   */
  public static int monitor_night_hours_faq_title = 2131953895;
  public static int monitor_night_hours_text = 2131953896;
  public static int monitor_school_hours_faq_title = 2131953897;
  public static int monitor_school_hours_text = 2131953898;
  /**
   * more_info holds 2131953899, and the more_info_ fields run to 2131953904.
   */
  public static int more_info = 2131953899;
  public static int more_info_blocked_contacts_title = 2131953900;
  public static int more_info_rankings_body_one = 2131953901;
  public static int more_info_rankings_header_one = 2131953902;
  public static int more_info_rankings_title = 2131953903;
  public static int more_info_trusted_contacts_title = 2131953904;
  /**
   * The 62 mtrl_ fields take every value from 2131953906 to 2131953967.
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
   * The navigation_ fields run from 2131953968 to 2131953988, with 2131953974, 2131953982 and
   * 2131953985 held by no field here.
   */
  public static int navigation_help_center = 2131953968;
  public static int navigation_location_alerts = 2131953969;
  public static int navigation_menu = 2131953970;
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
   * network_limit_dashboard_ runs from 2131953990 to 2131953998, and network_limit_data_left holds
   * 2131953999. network_limits_data_left, with an 's', is a different field at 2131954002.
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
  /**
   * network_limits_call_left holds 2131954000, the first network_limits_ value, because the
   * singular stem sorts first.
   */
  public static int network_limits_call_left = 2131954000;
  public static int network_limits_cannot_be_managed_title = 2131954001;
  public static int network_limits_data_left = 2131954002;
  public static int network_limits_default_device_only_text = 2131954003;
  public static int network_limits_default_device_only_title = 2131954004;
  public static int network_limits_different_carrier_network_text = 2131954005;
  /**
   * The network_limits_edit_ fields run on without a gap from 2131954006 to
   * network_limits_edit_toolbar_title at 2131954024.
   */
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
  public static int network_limits_edit_delete_text_dialog_title = 2131954017;
  public static int network_limits_edit_helper_text = 2131954018;
  public static int network_limits_edit_text_label = 2131954019;
  public static int network_limits_edit_text_subtitle = 2131954020;
  public static int network_limits_edit_text_title = 2131954021;

    // This file is an excerpt of a larger class. It holds a run of static string resource IDs,
    // covering network limits through profile devices. The rest of the class is in other parts.
    public static int network_limits_edit_texts_over_limit_error_message = 2131954022;
    public static int network_limits_edit_toolbar_subtitle = 2131954023;
    public static int network_limits_edit_toolbar_title = 2131954024;
    /**
     * network_limits_intro_description holds 2131954025, and the six
     * network_limits_list_*_title/_subtitle fields plus list_title follow at 2131954026 to
     * 2131954032.
     */
    public static int network_limits_intro_description = 2131954025;
    public static int network_limits_list_call_subtitle = 2131954026;
    public static int network_limits_list_call_title = 2131954027;
    public static int network_limits_list_data_subtitle = 2131954028;
    public static int network_limits_list_data_title = 2131954029;
    public static int network_limits_list_text_subtitle = 2131954030;
    public static int network_limits_list_text_title = 2131954031;
    public static int network_limits_list_title = 2131954032;
    public static int network_limits_name = 2131954033;
    /**
     * The network_limits_no_* fields hold 2131954034 to 2131954038 with the text_left field, and
     * network_limits_title closes at 2131954039.
     */
    public static int network_limits_no_active_devices_text = 2131954034;
    public static int network_limits_no_data_text = 2131954035;
    public static int network_limits_no_data_title = 2131954036;
    public static int network_limits_no_phone_number_text = 2131954037;
    public static int network_limits_text_left = 2131954038;
    public static int network_limits_title = 2131954039;
    /**
     * next holds 2131954043 and next_day_content_desc holds 2131954044.
     */
    public static int next = 2131954043;
    public static int next_day_content_desc = 2131954044;
    /**
     * The four night_hours fields take every value from 2131954045 to 2131954048.
     */
    public static int night_hours = 2131954045;
    public static int night_hours_desc = 2131954046;
    public static int night_hours_subtitle = 2131954047;
    public static int night_hours_title = 2131954048;
    /**
     * no holds 2131954049. Its counterpart yes is at 2131955837, near the very end.
     */
    public static int no = 2131954049;
    public static int no_activity_for_this_day = 2131954050;
    public static int no_activity_in_the_last_7_days = 2131954051;
    /**
     * no_details_dialog_bottom 2131954052, _middle 2131954053 and _top 2131954054 happen to read
     * in that order by name as well.
     */
    public static int no_details_dialog_bottom = 2131954052;
    public static int no_details_dialog_middle = 2131954053;
    public static int no_details_dialog_top = 2131954054;
    /**
     * no_network_message and no_network_title hold 2131954055 and 2131954056.
     */
    public static int no_network_message = 2131954055;
    public static int no_network_title = 2131954056;
    public static int no_reward_for_delete = 2131954057;
    /**
     * no_time_limit_today holds 2131954060.
     */
    public static int no_time_limit_today = 2131954060;
    /**
     * not_default_device_description holds 2131954063. default_device_description is a separate
     * field at 2131952811.
     */
    public static int not_default_device_description = 2131954063;
    public static int not_default_device_description_default_profile_location = 2131954064;
    /**
     * not_now holds 2131954065 and not_selected holds 2131954067. selected is a separate field at
     * 2131954997.
     */
    public static int not_now = 2131954065;
    public static int not_selected = 2131954067;
    /**
     * The five notification_action_ fields take every value from 2131954069 to 2131954073.
     */
    public static int notification_action_call = 2131954069;
    public static int notification_action_call_name = 2131954070;
    public static int notification_action_map = 2131954071;
    public static int notification_action_navigate = 2131954072;
    public static int notification_action_sms = 2131954073;
    public static int notification_apptentiv_new_message_content = 2131954074;
    public static int notification_apptentiv_new_message_title = 2131954075;
    /**
     * The four notification_battery_save_ fields hold 2131954076 to 2131954079.
     */
    public static int notification_battery_save_body = 2131954076;
    public static int notification_battery_save_change_settings = 2131954077;
    public static int notification_battery_save_never = 2131954078;
    public static int notification_battery_save_title = 2131954079;
    /**
     * notification_clear_sos holds 2131954080.
     */
    public static int notification_clear_sos = 2131954080;
    /**
     * The nine notification_collision_ fields take every value from 2131954081 to 2131954089.
     */
    public static int notification_collision_admin_action_call = 2131954081;
    public static int notification_collision_admin_action_navigate = 2131954082;
    public static int notification_collision_admin_no_address = 2131954083;
    public static int notification_collision_child_action_call = 2131954084;
    public static int notification_collision_child_action_call_family = 2131954085;
    public static int notification_collision_detected_admin_body = 2131954086;
    public static int notification_collision_detected_admin_title = 2131954087;
    public static int notification_collision_dismissed_admin_body = 2131954088;
    public static int notification_collision_dismissed_admin_title = 2131954089;
    /**
     * The 34 notification_drive_ fields take every value from 2131954090 to 2131954123.
     */
    public static int notification_drive_active_idle_activity_permission_missing_description = 2131954090;
    public static int notification_drive_active_idle_activity_permission_missing_title = 2131954091;
    public static int notification_drive_active_idle_description = 2131954092;
    public static int notification_drive_active_idle_location_disabled_description = 2131954093;
    public static int notification_drive_active_idle_location_disabled_title = 2131954094;
    public static int notification_drive_active_idle_location_permission_missing_description = 2131954095;
    public static int notification_drive_active_idle_location_permission_missing_title = 2131954096;
    public static int notification_drive_active_idle_title = 2131954097;
    public static int notification_drive_active_impact_description = 2131954098;
    public static int notification_drive_active_impact_title = 2131954099;
    public static int notification_drive_active_recording_description = 2131954100;
    public static int notification_drive_active_recording_reduced_power_description = 2131954101;
    public static int notification_drive_active_recording_reduced_power_title = 2131954102;
    public static int notification_drive_active_recording_title = 2131954103;
    public static int notification_drive_active_searching_description = 2131954104;
    public static int notification_drive_active_searching_title = 2131954105;
    public static int notification_drive_no_auth_description = 2131954106;
    public static int notification_drive_no_auth_title = 2131954107;
    public static int notification_drive_on_destroy_description = 2131954108;
    public static int notification_drive_on_destroy_title = 2131954109;
    public static int notification_drive_other_description = 2131954110;
    public static int notification_drive_other_title = 2131954111;
    public static int notification_drive_suspended_airplane_mode_description = 2131954112;
    public static int notification_drive_suspended_airplane_mode_title = 2131954113;
    public static int notification_drive_suspended_background_restricted_description = 2131954114;
    public static int notification_drive_suspended_background_restricted_title = 2131954115;
    public static int notification_drive_suspended_low_battery_description = 2131954116;
    public static int notification_drive_suspended_low_battery_title = 2131954117;
    public static int notification_drive_suspended_other_description = 2131954118;
    public static int notification_drive_suspended_other_title = 2131954119;
    public static int notification_drive_suspended_power_save_description = 2131954120;
    public static int notification_drive_suspended_power_save_title = 2131954121;
    public static int notification_drive_suspended_standby_enabled_description = 2131954122;
    public static int notification_drive_suspended_standby_enabled_title = 2131954123;
    /**
     * notification_local_vpn_reestablish_foreground_content and _title hold 2131954124 and
     * 2131954125.
     */
    public static int notification_local_vpn_reestablish_foreground_content = 2131954124;
    public static int notification_local_vpn_reestablish_foreground_title = 2131954125;
    /**
     * The three notification_location_permission_access_background_required_ fields hold
     * 2131954126 to 2131954128.
     */
    public static int notification_location_permission_access_background_required_allow_action = 2131954126;
    public static int notification_location_permission_access_background_required_content = 2131954127;
    public static int notification_location_permission_access_background_required_dismiss_action = 2131954128;
    public static int notification_location_update_foreground_content = 2131954129;
    public static int notification_location_update_foreground_title = 2131954130;
    public static int notification_not_collision_action_detail = 2131954131;
    public static int notification_ring_dismiss_action = 2131954132;
    /**
     * notification_service_location_off, _update_required and _wifi_settings hold 2131954133 to
     * 2131954135.
     */
    public static int notification_service_location_off = 2131954133;
    public static int notification_service_update_required = 2131954134;
    public static int notification_service_wifi_settings = 2131954135;
    public static int notification_upgraded_to_safe_path_message = 2131954136;
    public static int notification_upgraded_to_safe_path_title = 2131954137;
    /**
     * The six notifications_permission_ fields take every value from 2131954138 to 2131954143,
     * after every notification_ field, because '_' sorts before 's'.
     */
    public static int notifications_permission_description = 2131954138;
    public static int notifications_permission_enable_button = 2131954139;
    public static int notifications_permission_explanation_description = 2131954140;
    public static int notifications_permission_explanation_title = 2131954141;
    public static int notifications_permission_later_button = 2131954142;
    public static int notifications_permission_title = 2131954143;
    /**
     * The seven occupant_type_ fields take every value from 2131954145 to 2131954151.
     */
    public static int occupant_type_automatic = 2131954145;
    public static int occupant_type_automatic_description = 2131954146;
    public static int occupant_type_description = 2131954147;
    public static int occupant_type_driver_description = 2131954148;
    public static int occupant_type_driver_name = 2131954149;
    public static int occupant_type_passenger_description = 2131954150;
    public static int occupant_type_passenger_name = 2131954151;
    /**
     * off holds 2131954152. The next field, off_time_help_screen_s0_text_1, starts at 2131954161.
     */
    public static int off = 2131954152;
    /**
     * The 35 off_time_help_screen_ fields take every value from 2131954161 to 2131954195.
     */
    public static int off_time_help_screen_s0_text_1 = 2131954161;
    public static int off_time_help_screen_s0_text_2 = 2131954162;
    public static int off_time_help_screen_s0_text_3 = 2131954163;
    public static int off_time_help_screen_s0_text_4 = 2131954164;
    public static int off_time_help_screen_s0_text_5 = 2131954165;
    public static int off_time_help_screen_s1_list_1 = 2131954166;
    public static int off_time_help_screen_s1_list_2 = 2131954167;
    public static int off_time_help_screen_s1_list_3 = 2131954168;
    public static int off_time_help_screen_s1_list_4 = 2131954169;
    public static int off_time_help_screen_s1_list_5 = 2131954170;
    public static int off_time_help_screen_s1_title = 2131954171;
    public static int off_time_help_screen_s2_list_1 = 2131954172;
    public static int off_time_help_screen_s2_list_2 = 2131954173;
    public static int off_time_help_screen_s2_list_3 = 2131954174;
    public static int off_time_help_screen_s2_title = 2131954175;
    public static int off_time_help_screen_s3_list_1 = 2131954176;
    public static int off_time_help_screen_s3_list_2 = 2131954177;
    public static int off_time_help_screen_s3_list_3 = 2131954178;
    public static int off_time_help_screen_s3_list_4 = 2131954179;
    public static int off_time_help_screen_s3_list_5 = 2131954180;
    public static int off_time_help_screen_s3_list_6 = 2131954181;
    public static int off_time_help_screen_s3_title = 2131954182;
    public static int off_time_help_screen_s4_list_1 = 2131954183;
    public static int off_time_help_screen_s4_list_2 = 2131954184;
    public static int off_time_help_screen_s4_list_3 = 2131954185;
    public static int off_time_help_screen_s4_text_1 = 2131954186;
    public static int off_time_help_screen_s4_title = 2131954187;
    public static int off_time_help_screen_s5_list_1 = 2131954188;
    public static int off_time_help_screen_s5_list_2 = 2131954189;
    public static int off_time_help_screen_s5_list_3 = 2131954190;
    public static int off_time_help_screen_s5_list_4 = 2131954191;
    public static int off_time_help_screen_s5_list_5 = 2131954192;
    public static int off_time_help_screen_s5_title = 2131954193;
    public static int off_time_help_screen_title = 2131954194;
    public static int off_time_help_screen_toolbar = 2131954195;
    /**
     * The offtime_dashboard_ fields hold 2131954198 to 2131954201, after every off_time_ field,
     * because '_' sorts before 't'.
     */
    public static int offtime_dashboard_degraded_description = 2131954198;
    public static int offtime_dashboard_degraded_title = 2131954199;
    public static int offtime_dashboard_pedning_description = 2131954200;
    public static int offtime_dashboard_start_end_time = 2131954201;
    /**
     * The five offtimes_ fields hold 2131954202 to 2131954206.
     */
    public static int offtimes_create_from_existing = 2131954202;
    public static int offtimes_end = 2131954203;
    public static int offtimes_start = 2131954204;
    public static int offtimes_toolbar_create_new = 2131954205;
    public static int offtimes_toolbar_title = 2131954206;
    /**
     * ok 2131954207, ok_got_it 2131954208, on 2131954209 and open 2131954210 are four single-word
     * names with adjacent values.
     */
    public static int ok = 2131954207;
    public static int ok_got_it = 2131954208;
    public static int on = 2131954209;
    public static int open = 2131954210;
    /**
     * The outgoing_ fields hold call 2131954211, mms 2131954212 and text 2131954213, the same
     * suffixes as incoming_ at 2131953497 to 2131953499.
     */
    public static int outgoing_call = 2131954211;
    public static int outgoing_mms = 2131954212;
    public static int outgoing_text = 2131954213;
    /**
     * The four override_time_limits_dialog_ fields hold 2131954214 to 2131954217.
     */
    public static int override_time_limits_dialog_description = 2131954214;
    public static int override_time_limits_dialog_keep_editing = 2131954215;
    public static int override_time_limits_dialog_title = 2131954216;
    public static int override_time_limits_dialog_turn_off = 2131954217;
    /**
     * The own_profile_create_ fields run from 2131954219 to 2131954235, with gaps.
     */
    public static int own_profile_create_choose_avatar = 2131954219;
    public static int own_profile_create_choose_avatar_content_description = 2131954220;
    public static int own_profile_create_choose_library = 2131954221;
    public static int own_profile_create_choose_library_content_description = 2131954222;
    public static int own_profile_create_description_text_view = 2131954224;
    public static int own_profile_create_take_photo = 2131954232;
    public static int own_profile_create_take_photo_content_description = 2131954233;
    public static int own_profile_create_title_text_view = 2131954235;
    /**
     * The parental_consent_ fields run from 2131954241 to 2131954275, with a gap from 2131954259
     * to 2131954266.
     */
    public static int parental_consent_agree = 2131954241;
    public static int parental_consent_already_declined_dialog_message = 2131954242;
    public static int parental_consent_already_declined_dialog_title = 2131954243;
    public static int parental_consent_already_provided_dialog_message = 2131954244;
    public static int parental_consent_already_provided_dialog_title = 2131954245;
    public static int parental_consent_change_profile_type = 2131954246;
    public static int parental_consent_data_collected_info = 2131954247;
    public static int parental_consent_data_collected_info_see_here = 2131954248;
    public static int parental_consent_decline = 2131954249;
    public static int parental_consent_decline_description = 2131954250;
    public static int parental_consent_decline_subtitle = 2131954251;
    public static int parental_consent_decline_title = 2131954252;
    public static int parental_consent_delete_dialog_message = 2131954253;
    public static int parental_consent_delete_dialog_title = 2131954254;
    public static int parental_consent_delete_profiles = 2131954255;
    public static int parental_consent_description = 2131954256;
    public static int parental_consent_dialog_admin_unknown = 2131954257;
    public static int parental_consent_go_back = 2131954258;
    /**
     * parental_consent_needed_subtitle_child and _viewer hold 2131954267 and 2131954268, and the
     * needed_title follows at 2131954269.
     */
    public static int parental_consent_needed_subtitle_child = 2131954267;
    public static int parental_consent_needed_subtitle_viewer = 2131954268;
    public static int parental_consent_needed_title = 2131954269;
    public static int parental_consent_required_subtitle = 2131954270;
    public static int parental_consent_required_title = 2131954271;
    public static int parental_consent_title = 2131954272;
    public static int parental_consent_try_again = 2131954273;
    public static int parental_consent_try_again_dialog_message = 2131954274;
    public static int parental_consent_try_again_dialog_title = 2131954275;
    /**
     * parental_control_custom_filters_ fields hold 2131954277 and 2131954278, before every
     * parental_controls_ field, because '_' sorts before 's'.
     */
    public static int parental_control_custom_filters_add_website_error_title = 2131954277;
    public static int parental_control_custom_filters_top_description = 2131954278;
    public static int parental_controls_category_manage_individually = 2131954279;
    /**
     * The three parental_controls_channel_ fields hold 2131954280 to 2131954282.
     */
    public static int parental_controls_channel_description = 2131954280;
    public static int parental_controls_channel_id = 2131954281;
    public static int parental_controls_channel_name = 2131954282;
    public static int parental_controls_disabled_description = 2131954283;
    public static int parental_controls_disabled_title = 2131954287;
    public static int parental_controls_off_time_onboarding_description_enabled = 2131954288;
    public static int parental_controls_off_time_onboarding_description_not_enabled = 2131954289;
    public static int parental_controls_off_time_onboarding_set_now_button = 2131954290;
    public static int parental_controls_off_time_onboarding_title = 2131954291;
    /**
     * The 20 parental_controls_set_bed_time_ fields take every value from 2131954292 to
     * 2131954311.
     */
    public static int parental_controls_set_bed_time_awake_option = 2131954292;
    public static int parental_controls_set_bed_time_bedtime_option = 2131954293;
    public static int parental_controls_set_bed_time_continue_button = 2131954294;
    public static int parental_controls_set_bed_time_description_enabled = 2131954295;
    public static int parental_controls_set_bed_time_description_not_enabled = 2131954296;
    public static int parental_controls_set_bed_time_error_no_days_selected = 2131954297;
    public static int parental_controls_set_bed_time_error_not_valid_dates_selected = 2131954298;
    public static int parental_controls_set_bed_time_error_title = 2131954299;
    public static int parental_controls_set_bed_time_nights = 2131954300;
    public static int parental_controls_set_bed_time_set_now_button = 2131954301;
    public static int parental_controls_set_bed_time_skip_button = 2131954302;
    public static int parental_controls_set_bed_time_skip_dialog_description = 2131954303;
    public static int parental_controls_set_bed_time_summary_note = 2131954304;
    public static int parental_controls_set_bed_time_summary_title = 2131954305;
    public static int parental_controls_set_bed_time_summary_weekend_option = 2131954306;
    public static int parental_controls_set_bed_time_summary_weeknight_option = 2131954307;
    public static int parental_controls_set_bed_time_time = 2131954308;
    public static int parental_controls_set_bed_time_title = 2131954309;
    public static int parental_controls_set_bed_time_weekend_details_screen_title = 2131954310;
    public static int parental_controls_set_bed_time_weeknight_details_screen_title = 2131954311;
    /**
     * The five parental_controls_settings_app_blocked_ fields hold 2131954312 to 2131954316.
     */
    public static int parental_controls_settings_app_blocked_bottom_accessibility = 2131954312;
    public static int parental_controls_settings_app_blocked_description_accessibility = 2131954313;
    public static int parental_controls_settings_app_blocked_description_admin = 2131954314;
    public static int parental_controls_settings_app_blocked_description_install = 2131954315;
    public static int parental_controls_settings_app_blocked_header_admin = 2131954316;
    /**
     * password_toggle_content_description holds 2131954323, and the four path_password_ fields
     * follow at 2131954324 to 2131954327.
     */
    public static int password_toggle_content_description = 2131954323;
    public static int path_password_eye = 2131954324;
    public static int path_password_eye_mask_strike_through = 2131954325;
    public static int path_password_eye_mask_visible = 2131954326;
    public static int path_password_strike_through = 2131954327;
    /**
     * The five pending_device_invitation_ fields hold 2131954328 to 2131954332.
     */
    public static int pending_device_invitation_cancel_invite = 2131954328;
    public static int pending_device_invitation_cancel_invite_toast = 2131954329;
    public static int pending_device_invitation_invalid_dialog = 2131954330;
    public static int pending_device_invitation_resend_invite = 2131954331;
    public static int pending_device_invitation_show_qr_code = 2131954332;
    /**
     * percentage holds 2131954333. template_percent is a separate field at 2131955270.
     */
    public static int percentage = 2131954333;
    public static int permanent_notification_text = 2131954334;
    /**
     * The nine permission_explanation_ fields take every value from 2131954335 to 2131954343.
     */
    public static int permission_explanation_description_adult = 2131954335;
    public static int permission_explanation_description_adult_own = 2131954336;
    public static int permission_explanation_description_adult_parental_controls_disabled = 2131954337;
    public static int permission_explanation_description_child = 2131954338;
    public static int permission_explanation_description_child_parental_controls_disabled = 2131954339;
    public static int permission_explanation_negative_button = 2131954340;
    public static int permission_explanation_negative_button_content_description = 2131954341;
    public static int permission_explanation_positive_button = 2131954342;
    public static int permission_explanation_title = 2131954343;
    /**
     * phone_number_replacement_style and phone_number_util_country_abbr hold 2131954344 and
     * 2131954345.
     */
    public static int phone_number_replacement_style = 2131954344;
    public static int phone_number_util_country_abbr = 2131954345;
    public static int pick_avatar = 2131954346;
    /**
     * The seven pin_code_ fields take every value from 2131954347 to 2131954353.
     */
    public static int pin_code_input_screen_description = 2131954347;
    public static int pin_code_input_screen_title = 2131954348;
    public static int pin_code_set_screen_description = 2131954349;
    public static int pin_code_set_screen_title = 2131954350;
    public static int pin_code_toolbar_title = 2131954351;
    public static int pin_code_verify_screen_description = 2131954352;
    public static int pin_code_verify_screen_title = 2131954353;
    /**
     * presentation_tab_button_content_description holds 2131954364, and the trackers slide pair
     * holds 2131954366 and 2131954367.
     */
    public static int presentation_tab_button_content_description = 2131954364;
    public static int presentation_trackers_slide_description = 2131954366;
    public static int presentation_trackers_slide_title = 2131954367;
    /**
     * The eight preset_messages_ fields take every value from 2131954368 to 2131954375.
     */
    public static int preset_messages_add_quick_message = 2131954368;
    public static int preset_messages_empty_message_error = 2131954369;
    public static int preset_messages_last_preset_message_error = 2131954370;
    public static int preset_messages_limit_error = 2131954371;
    public static int preset_messages_manager = 2131954372;
    public static int preset_messages_no_preset_messages = 2131954373;
    public static int preset_messages_quick_messages = 2131954374;
    public static int preset_messages_top_info = 2131954375;
    public static int prev_day_content_desc = 2131954376;
    public static int prevent_unwanted_calls = 2131954377;
    /**
     * The privacy_policy_ fields hold 2131954385, 2131954386, 2131954388, 2131954389 and
     * 2131954394 to 2131954396.
     */
    public static int privacy_policy_acknowledge_adult = 2131954385;
    public static int privacy_policy_acknowledge_kid = 2131954386;
    public static int privacy_policy_continue_button = 2131954388;
    public static int privacy_policy_description = 2131954389;
    public static int privacy_policy_title = 2131954394;
    public static int privacy_policy_title_body_kid = 2131954395;
    public static int privacy_policy_title_body_kid_alt = 2131954396;
    public static int privacy_statement_code_not_found_error = 2131954398;
    /**
     * profile_assign_title_activity and profile_assign_unmanaged_devices hold 2131954405 and
     * 2131954406.
     */
    public static int profile_assign_title_activity = 2131954405;
    public static int profile_assign_unmanaged_devices = 2131954406;
    /**
     * The 14 profile_details_ fields take every value from 2131954407 to 2131954420.
     */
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
    /**
     * The profile_device_ fields run from 2131954421 to 2131954438, before every profile_devices_
     * field, because '_' sorts before 's'.
     */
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
    public static int profile_device_warning_pending_device_content_description = 2131954437;
    public static int profile_device_warning_vpn_not_installed_content_description = 2131954438;
    /**
     * The profile_devices_ fields run from 2131954439 to 2131954496, with gaps.
     */
    public static int profile_devices_accessibility_permission_description = 2131954439;
    public static int profile_devices_accessibility_permission_title = 2131954440;
    public static int profile_devices_alert_call = 2131954441;
    public static int profile_devices_alert_clear_alert = 2131954442;
    public static int profile_devices_alert_clear_sos = 2131954443;
    public static int profile_devices_alert_description = 2131954444;
    public static int profile_devices_alert_dismiss = 2131954445;
    public static int profile_devices_alert_fix = 2131954446;
    public static int profile_devices_alert_learn_more = 2131954447;
    public static int profile_devices_alert_maybe_later = 2131954448;
    public static int profile_devices_alert_page_index = 2131954449;
    public static int profile_devices_alert_title = 2131954450;
    public static int profile_devices_clear_alert_description = 2131954451;
    public static int profile_devices_clear_alert_title = 2131954452;
    public static int profile_devices_clear_emergency_call_description = 2131954453;
    public static int profile_devices_clear_emergency_call_error_dialog_description = 2131954454;
    public static int profile_devices_clear_emergency_call_error_dialog_title = 2131954455;
    public static int profile_devices_clear_emergency_call_title = 2131954456;
    public static int profile_devices_device_name_value = 2131954457;
    public static int profile_devices_dismiss_button = 2131954458;
    public static int profile_devices_emergency_call_alert_description = 2131954459;
    public static int profile_devices_emergency_call_alert_title = 2131954460;
    public static int profile_devices_help_description = 2131954461;
    public static int profile_devices_help_description_parental_controls_off = 2131954464;
    public static int profile_devices_help_header = 2131954465;
    /**
     * profile_devices_help_s1 holds 2131954467, and each section number comes before its _step or
     * _ul variants, since the longer name sorts after its prefix.
     */
    public static int profile_devices_help_s1 = 2131954467;
    public static int profile_devices_help_s1_step1 = 2131954468;
    public static int profile_devices_help_s1_step2 = 2131954469;
    public static int profile_devices_help_s2_ul = 2131954470;
    public static int profile_devices_help_s3 = 2131954471;
    public static int profile_devices_help_s4_ul = 2131954472;
    public static int profile_devices_help_s5 = 2131954473;

    /**
     * profile_devices_help_toolbar_title holds 2131954474, one above profile_devices_help_s5 at
     * 2131954473.
     */
    public static int profile_devices_help_toolbar_title = 2131954474;
    public static int profile_devices_how_to_fix_button = 2131954477;
    public static int profile_devices_learn_more = 2131954478;
    public static int profile_devices_learn_more_button = 2131954479;
    public static int profile_devices_location_settings_description = 2131954480;
    public static int profile_devices_location_settings_description_adult = 2131954481;
    public static int profile_devices_location_settings_title = 2131954482;
    public static int profile_devices_location_settings_title_adult = 2131954483;
    /**
     * profile_devices_low_battery_and_power_save_description and _title hold 2131954484 and
     * 2131954485, before profile_devices_low_battery_call_description at 2131954486.
     */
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
     * profile_edit_reward_time_limit_profile_desc holds 2131954497, and
     * profile_helper_profile_compound_name holds 2131954498.
     */
    public static int profile_edit_reward_time_limit_profile_desc = 2131954497;
    public static int profile_helper_profile_compound_name = 2131954498;
    /**
     * The 19 profile_reward_ fields take every value from 2131954501 to 2131954519.
     */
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
     * The 50 profile_settings_ fields take every value from 2131954520 to 2131954569.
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
     * The three protection_channel_ fields hold 2131954571 to 2131954573.
     */
    public static int protection_channel_description = 2131954571;
    public static int protection_channel_id = 2131954572;
    public static int protection_channel_name = 2131954573;
    /**
     * push_notification_setting_ fields hold 2131954585 to 2131954591. The push_settings_ fields
     * follow at 2131954595 to 2131954600, since "push_n" sorts before "push_s".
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
     * The four quest_ fields hold 2131954613 to 2131954616, ahead of every quests_ field at
     * 2131954617 to 2131954630.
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
     * quiet_mode_ fields hold 2131954631 to 2131954633. The ten quiet_modes_ fields follow at
     * 2131954634 to 2131954643.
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
     * range_end 2131954644, range_max_label 2131954645, range_min_label 2131954646 and range_start
     * 2131954647 are in name order, so end comes before start.
     */
    public static int range_end = 2131954644;
    public static int range_max_label = 2131954645;
    public static int range_min_label = 2131954646;
    public static int range_start = 2131954647;
    /**
     * rate_full holds 2131954648, and rating_booster_subtitle and _title hold 2131954649 and
     * 2131954650.
     */
    public static int rate_full = 2131954648;
    public static int rating_booster_subtitle = 2131954649;
    public static int rating_booster_title = 2131954650;
    /**
     * real_time_tracker_description 2131954651 and real_time_tracking 2131954652 come before
     * realtime_tracking_footer_description 2131954653, because '_' sorts before 't'.
     */
    public static int real_time_tracker_description = 2131954651;
    public static int real_time_tracking = 2131954652;
    public static int realtime_tracking_footer_description = 2131954653;
    /**
     * recent_trip and recent_trip_passenger hold 2131954654 and 2131954655.
     */
    public static int recent_trip = 2131954654;
    public static int recent_trip_passenger = 2131954655;
    /**
     * The six register_ask_number_ fields take every value from 2131954656 to 2131954661.
     */
    public static int register_ask_number_confirm_close = 2131954656;
    public static int register_ask_number_continue_button = 2131954657;
    public static int register_ask_number_error_duplicate_number = 2131954658;
    public static int register_ask_number_error_invalid_number = 2131954659;
    public static int register_ask_number_subtitle = 2131954660;
    public static int register_ask_number_title = 2131954661;
    /**
     * The register_confirm_number_ fields run from 2131954662 to 2131954671, with 2131954665 and
     * 2131954666 held by no field here.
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
     * register_user_ holds 2131954672, then 2131954676 to 2131954682, then 2131954686 and
     * 2131954687.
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
     * reminder_importance_label and reminder_last_month_occurrence hold 2131954688 and 2131954689.
     * Then the 20 reminders_ fields take every value from 2131954690 to 2131954709.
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
     * reminders_importance holds 2131954698, then high 2131954699, low 2131954700, medium
     * 2131954701 and urgent 2131954702. The words sort by name, not by rank.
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
    /**
     * remove holds 2131954710, a separate field from the various *_remove fields.
     */
    public static int remove = 2131954710;
    /**
     * retrofit_logging_level_default holds 2131954715, an int like every other field.
     */
    public static int retrofit_logging_level_default = 2131954715;
    /**
     * retry holds 2131954716. try_again is a separate field at 2131955540.
     */
    public static int retry = 2131954716;
    /**
     * The reward_ fields hold 2131954719 to 2131954724.
     */
    public static int reward_delete_dialog_title = 2131954719;
    public static int reward_deleted = 2131954720;
    public static int reward_edited = 2131954721;
    public static int reward_ignore_dialog_message = 2131954722;
    /**
     * reward_save_change_Save holds 2131954723 and reward_save_change_dont_Save holds 2131954724.
     * Uppercase 'S' sorts before lowercase 'd', so the shorter name is first.
     */
    public static int reward_save_change_Save = 2131954723;
    public static int reward_save_change_dont_Save = 2131954724;
    /**
     * The ten rewards_dashboard_ fields take every value from 2131954725 to 2131954734.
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
    /**
     * rewards_description_text_view and _empty hold 2131954735 and 2131954736, and the three
     * rewards button-text fields follow at 2131954737 to 2131954739.
     */
    public static int rewards_description_text_view = 2131954735;
    public static int rewards_description_text_view_empty = 2131954736;
    public static int rewards_disable_off_time_button_text = 2131954737;
    public static int rewards_edit_existing_rewards_button_text = 2131954738;
    public static int rewards_extend_time_limit_button_text = 2131954739;
    /**
     * rewards_faq_text_1a to _4b hold 2131954740 to 2131954747. The four rewards_faq_title fields
     * follow at 2131954750 to 2131954753.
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
    /**
     * rewards_late_bedtime_button holds 2131954756, then rewards_no_time_limit_button_text
     * 2131954757, rewards_title_text_view 2131954758 and rewards_updated 2131954759.
     */
    public static int rewards_late_bedtime_button = 2131954756;
    public static int rewards_no_time_limit_button_text = 2131954757;
    public static int rewards_title_text_view = 2131954758;
    public static int rewards_updated = 2131954759;
    /**
     * The seven ring_dialog_ fields take every value from 2131954760 to 2131954766.
     */
    public static int ring_dialog_button = 2131954760;
    public static int ring_dialog_ringing_android_description = 2131954761;
    public static int ring_dialog_ringing_ios_description = 2131954762;
    public static int ring_dialog_title_connecting = 2131954763;
    public static int ring_dialog_title_ringing = 2131954764;
    public static int ring_dialog_title_wait = 2131954765;
    public static int ring_dialog_wait_description = 2131954766;
    /**
     * The safezone_ fields run from 2131954775 to 2131954792. The safezones_ fields follow at
     * 2131954793 to 2131954804, because '_' sorts before 's'.
     */
    public static int safezone_family_members_get_notified = 2131954775;
    public static int safezone_help_description_1 = 2131954776;
    public static int safezone_help_description_2 = 2131954777;
    public static int safezone_help_description_3 = 2131954778;
    public static int safezone_help_header_1 = 2131954779;
    public static int safezone_help_header_2 = 2131954780;
    public static int safezone_help_header_3 = 2131954781;
    public static int safezone_help_toolbar = 2131954782;
    /**
     * safezone_management_name_default_1 to _3 hold 2131954783 to 2131954785.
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
    /**
     * save holds 2131954805, a separate field from menu_save 2131953863, alarms_save 2131952058
     * and the other *_save fields.
     */
    public static int save = 2131954805;
    /**
     * save_changes_back_message and save_changes_title hold 2131954806 and 2131954807.
     */
    public static int save_changes_back_message = 2131954806;
    public static int save_changes_title = 2131954807;
    /**
     * The scan_qr_code_ values run description 2131954812, dialog_description, explanation,
     * fifth_step 2131954815, first_step, fourth_step, second_step, third_step 2131954819 and title
     * 2131954820. The steps sort by word, not by number.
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
     * The scheduled_alerts_ fields run from 2131954821 to 2131954877, with 2131954851 to
     * 2131954855 held by no field here.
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
    /**
     * scheduled_alerts_error_overlap_message 2131954841, _overlap_one_message 2131954842,
     * _overlap_title 2131954843 and _overlap_two_message 2131954844 follow name order, so the
     * title sits between the one and two messages.
     */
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
     * The nine school_hours fields take every value from 2131954878 to 2131954886.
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
     * The four screen_device_passcode_ fields hold 2131954887 to 2131954890.
     */
    public static int screen_device_passcode_toolbar_header_description = 2131954887;
    public static int screen_device_passcode_toolbar_header_description_with_screen_time = 2131954888;
    public static int screen_device_passcode_toolbar_header_title = 2131954889;
    public static int screen_device_passcode_toolbar_title = 2131954890;
    /**
     * The ten screen_otp_ fields take every value from 2131954891 to 2131954900.
     */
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
     * The screen_subscription_ fields take every value from 2131954901 to 2131954926, 26 in all,
     * across the comment block below.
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

    // Static string resource id constants.
    public static int screen_subscription_price_trial = 2131954916;
    /**
     * screen_subscription_recurrence_monthly and _text hold 2131954917 and 2131954918, and the
     * settings_recurrence pair holds 2131954919 and 2131954920.
     */
    public static int screen_subscription_recurrence_monthly = 2131954917;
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
     * The 19 screen_time_about_ fields take every value from 2131954927 to 2131954945.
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
    /**
     * The 15 screen_time_activity_ fields take every value from 2131954946 to 2131954960.
     */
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
    /**
     * The three screen_time_dashboard_ fields hold 2131954961 to 2131954963, and
     * screen_time_permissions_ holds 2131954964 to 2131954969.
     */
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
     * The 13 screen_username_ fields take every value from 2131954970 to 2131954982.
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
    /**
     * search_menu_title holds 2131954984, then searchbar_scrolling_view_behavior 2131954985 and
     * the two searchview_ fields 2131954986 and 2131954987.
     */
    public static int search_menu_title = 2131954984;
    public static int searchbar_scrolling_view_behavior = 2131954985;
    public static int searchview_clear_text_content_description = 2131954986;
    public static int searchview_navigation_content_description = 2131954987;
    /**
     * security_settings_lock_pin and security_settings_toolbar_title hold 2131954988 and
     * 2131954989.
     */
    public static int security_settings_lock_pin = 2131954988;
    public static int security_settings_toolbar_title = 2131954989;
    /**
     * see_all holds 2131954990 and see_details holds 2131954991, separate from
     * device_detail_history_see_all at 2131952869.
     */
    public static int see_all = 2131954990;
    public static int see_details = 2131954991;
    /**
     * select 2131954992 and select_contact_type 2131954993 come before select_from_gallery
     * 2131954995 and selected 2131954997, because '_' sorts before 'e'.
     */
    public static int select = 2131954992;
    public static int select_contact_type = 2131954993;
    public static int select_from_gallery = 2131954995;
    public static int selected = 2131954997;
    /**
     * send_feedback holds 2131954998, separate from help_center_send_feedback_item_text at
     * 2131953357.
     */
    public static int send_feedback = 2131954998;
    /**
     * The 17 send_invite_ fields take every value from 2131954999 to 2131955015.
     */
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
    /**
     * send_invite_first_step 2131955010, second_step 2131955012 and third_step 2131955015 have
     * header_title and the success dialog pair between them, since they sort by word.
     */
    public static int send_invite_first_step = 2131955010;
    public static int send_invite_header_title = 2131955011;
    public static int send_invite_second_step = 2131955012;
    public static int send_invite_success_dialog_message = 2131955013;
    public static int send_invite_success_dialog_title = 2131955014;
    public static int send_invite_third_step = 2131955015;
    /**
     * The 17 send_otp_screen_ fields take every value from 2131955016 to 2131955032.
     */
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
     * The service_ fields take every value from 2131955033 to 2131955043, including the channel
     * and dialog groups.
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
     * set_off_time_error_no_days_selected holds 2131955044.
     * parental_controls_set_bed_time_error_no_days_selected is a separate field at 2131954297.
     */
    public static int set_off_time_error_no_days_selected = 2131955044;
    /**
     * The six set_up_device_ fields take every value from 2131955045 to 2131955050.
     */
    public static int set_up_device_scan_qr_code = 2131955045;
    public static int set_up_device_scan_qr_code_description = 2131955046;
    public static int set_up_device_send_invite_code = 2131955047;
    public static int set_up_device_send_invite_code_description = 2131955048;
    public static int set_up_device_skip_button = 2131955049;
    public static int set_up_device_title = 2131955050;
    /**
     * The settings_ fields hold 2131955051 to 2131955054 and come before setup_settings_ at
     * 2131955056 and 2131955057, since "sett" sorts before "setu".
     */
    public static int settings_libraries_button = 2131955051;
    public static int settings_reboot_home_base_message = 2131955052;
    public static int settings_remove_home_base_message = 2131955053;
    public static int settings_remove_home_base_title = 2131955054;
    public static int setup_settings_description = 2131955056;
    public static int setup_settings_title = 2131955057;
    /**
     * The 45 shared_secret_provision_ fields take every value from 2131955058 to 2131955102.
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
     * shared_secret_provision_pairing_Wearable_description holds 2131955069, before
     * pairing_continue_button at 2131955070, because uppercase 'W' sorts before lowercase 'c'. The
     * lowercase pairing_wearable_ fields sit at 2131955092 and 2131955093.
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
     * short_period_days, hours, minutes and seconds hold 2131955103 to 2131955106. That order
     * happens to be both name order and size order.
     */
    public static int short_period_days = 2131955103;
    public static int short_period_hours = 2131955104;
    public static int short_period_minutes = 2131955105;
    public static int short_period_seconds = 2131955106;
    /**
     * show_password and its content description hold 2131955108 and 2131955109.
     */
    public static int show_password = 2131955108;
    public static int show_password_content_description = 2131955109;
    /**
     * side_sheet_accessibility_pane_title and side_sheet_behavior hold 2131955110 and 2131955111.
     */
    public static int side_sheet_accessibility_pane_title = 2131955110;
    public static int side_sheet_behavior = 2131955111;
    /**
     * single_platform_time_limit_weekday_description and _weekend_description hold 2131955129 and
     * 2131955130.
     */
    public static int single_platform_time_limit_weekday_description = 2131955129;
    public static int single_platform_time_limit_weekend_description = 2131955130;
    /**
     * skip holds 2131955131, separate from menu_skip at 2131953870.
     */
    public static int skip = 2131955131;
    /**
     * The 23 slider_card_ fields take every value from 2131955132 to 2131955154.
     */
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
     * The slider_ fields after slider_card_ take every value from 2131955155 to 2131955184.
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
    /**
     * slider_social_media_linked_account_counter_max holds 2131955178, an int id like its
     * neighbours.
     */
    public static int slider_social_media_linked_account_counter_max = 2131955178;
    public static int slider_social_media_linked_account_description = 2131955179;
    public static int slider_today = 2131955180;
    public static int slider_trip_title = 2131955181;
    public static int slider_trip_title_passenger = 2131955182;
    public static int slider_trip_title_unknown_address = 2131955183;
    public static int slider_trip_title_unknown_address_passenger = 2131955184;
    /**
     * The eight smartphone_privilege_ fields take every value from 2131955186 to 2131955193.
     */
    public static int smartphone_privilege_chooser_admin_description = 2131955186;
    public static int smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled = 2131955187;
    public static int smartphone_privilege_chooser_admin_option = 2131955188;
    public static int smartphone_privilege_chooser_continue_button_text = 2131955189;
    public static int smartphone_privilege_chooser_title = 2131955190;
    public static int smartphone_privilege_chooser_viewer_description = 2131955191;
    public static int smartphone_privilege_chooser_viewer_option = 2131955192;
    public static int smartphone_privilege_edit_title = 2131955193;
    /**
     * status_bar_notification_info_overflow holds 2131955197 and styled_string_example holds
     * 2131955198.
     */
    public static int status_bar_notification_info_overflow = 2131955197;
    public static int styled_string_example = 2131955198;
    /**
     * The six switch_ fields take every value from 2131955210 to 2131955215.
     */
    public static int switch_bar_state_disabled = 2131955210;
    public static int switch_bar_state_off = 2131955211;
    public static int switch_bar_state_on = 2131955212;
    public static int switch_blocked = 2131955213;
    public static int switch_not_blocked = 2131955214;
    public static int switch_role = 2131955215;
    /**
     * tab holds 2131955216, and tab_title_calls and tab_title_text hold 2131955217 and 2131955218.
     */
    public static int tab = 2131955216;
    public static int tab_title_calls = 2131955217;
    public static int tab_title_text = 2131955218;
    /**
     * The tampered_notifications_ fields hold 2131955219 to 2131955221.
     * tampered_permission_list_power_saving follows at 2131955222, then every
     * tampered_permissions_ field from 2131955223, since "permission_" sorts before "permissions".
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
     * tampered_permissions_help_location_permission_description 2131955238, _steps 2131955240 and
     * _title 2131955241 leave 2131955239 unheld. The services and precise pairs skip the same way.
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
    /**
     * The 15 tampered_permissions_list_ fields take every value from 2131955255 to 2131955269.
     */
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
     * template_percent holds 2131955270, separate from percentage at 2131954333.
     */
    public static int template_percent = 2131955270;
    /**
     * The five text_limits_help_ fields hold 2131955277 to 2131955281, the same question layout as
     * call_limits_help_.
     */
    public static int text_limits_help_question_1 = 2131955277;
    public static int text_limits_help_question_1a_description = 2131955278;
    public static int text_limits_help_question_1b_description = 2131955279;
    public static int text_limits_help_question_2_description = 2131955280;
    public static int text_limits_help_title = 2131955281;
    /**
     * time_interval holds 2131955282, then the eight time_limit_ fields hold 2131955283 to
     * 2131955290.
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
    /**
     * The time_limits_ fields run from 2131955291 to 2131955368, with wide gaps inside the help
     * texts.
     */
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
     * time_limits_help_weekday_10_bullet to _13 hold 2131955327 to 2131955334, below
     * weekday_2_bullet at 2131955335. Multi-digit numbers sort as text, so 10 to 13 come before 2.
     */
    public static int time_limits_help_weekday_10_bullet = 2131955327;
    public static int time_limits_help_weekday_11_bullet = 2131955328;
    public static int time_limits_help_weekday_12_bullet = 2131955333;
    public static int time_limits_help_weekday_13_bullet = 2131955334;
    /**
     * time_limits_help_weekday_2_bullet holds 2131955335, and _3 to _9 follow up to 2131955363.
     * time_limits_help_weekday_bullet, with no number, comes last at 2131955368.
     */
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
     * time_now 2131955375, time_preposition 2131955376, time_right_now 2131955377 and time_today
     * 2131955378 follow name order.
     */
    public static int time_now = 2131955375;
    public static int time_preposition = 2131955376;
    public static int time_right_now = 2131955377;
    public static int time_today = 2131955378;
    /**
     * The four timelimitis_ fields hold 2131955379 to 2131955382, before every timelimits_ field,
     * since 'i' sorts before 's'.
     */
    public static int timelimitis_days_dialog_description = 2131955379;
    public static int timelimitis_days_dialog_title = 2131955380;
    public static int timelimitis_missing_days_dialog_description = 2131955381;
    public static int timelimitis_missing_days_dialog_title = 2131955382;
    /**
     * timelimits_app_and_websites_ fields hold 2131955383 to 2131955385, and
     * timelimits_are_you_sure holds 2131955386.
     */
    public static int timelimits_app_and_websites_description_text = 2131955383;
    public static int timelimits_app_and_websites_header_text = 2131955384;
    public static int timelimits_app_and_websites_learn_more_text = 2131955385;
    public static int timelimits_are_you_sure = 2131955386;

    /*
     * Holds Android string resource ids as plain ints so shared code can pass them to resource lookups
     * without referring to the generated R class. Being abstract only blocks direct instantiation;
     * subclasses and static access still work. The fields are static but not final, so any code can
     * reassign them at runtime. They are also not compile-time constants, so they cannot be used as
     * switch case labels and are read at use rather than copied into calling classes.
     */
    // <editor-fold desc="STRING RESOURCE IDs">

        public static int timelimits_by_reward_time_limit_message= 2131955387;
        /**
         * timelimits_ fields continue from 2131955387 above through timelimits_weekend_title at
         * 2131955464, with gaps at 2131955392 and 2131955420 to 2131955426.
         */
        public static int timelimits_card_extend_button= 2131955388;
        public static int timelimits_category_see_detail= 2131955389;
        public static int timelimits_category_state_blocked= 2131955390;
        public static int timelimits_category_websites_none= 2131955391;
        public static int timelimits_continue= 2131955393;
        public static int timelimits_custom_allow_app_dialog_description= 2131955394;
        public static int timelimits_custom_allow_app_dialog_title= 2131955395;
        public static int timelimits_custom_allow_category_dialog_description= 2131955396;
        public static int timelimits_custom_allow_category_dialog_title= 2131955397;
        public static int timelimits_custom_allow_dialog_positive_button= 2131955398;
        public static int timelimits_custom_category_limits= 2131955399;
        public static int timelimits_custom_edit_set_weekday_text= 2131955400;
        public static int timelimits_custom_edit_set_weekend_text= 2131955401;
        public static int timelimits_custom_edit_subtitle= 2131955402;
        public static int timelimits_custom_edit_title= 2131955403;
        public static int timelimits_custom_edit_weekday_content_description= 2131955404;
        public static int timelimits_custom_edit_weekend_content_description= 2131955405;
        public static int timelimits_custom_limits= 2131955406;
        public static int timelimits_custom_multiple_limits_label= 2131955407;
        public static int timelimits_custom_override_confirmation_dialog_description= 2131955408;
        public static int timelimits_custom_override_confirmation_dialog_title= 2131955409;
        public static int timelimits_days= 2131955410;
        public static int timelimits_desc_disabled= 2131955411;
        public static int timelimits_description= 2131955412;
        public static int timelimits_dialog_changes_confirm_cancel= 2131955413;
        public static int timelimits_dialog_changes_confirm_continue= 2131955414;
        public static int timelimits_dialog_changes_confirm_message= 2131955415;
        public static int timelimits_dialog_changes_confirm_title= 2131955416;
        public static int timelimits_edit_weekend_days= 2131955417;
        public static int timelimits_empty_category_note= 2131955418;
        public static int timelimits_expandable_item_content_description= 2131955419;
        public static int timelimits_ignored= 2131955427;
        public static int timelimits_list_filter_hint= 2131955428;
        public static int timelimits_manage_content_header_text= 2131955429;
        public static int timelimits_manage_content_websites_text= 2131955430;
        public static int timelimits_overall_limits= 2131955431;
        public static int timelimits_overall_override_confirmation_dialog_description= 2131955432;
        public static int timelimits_parent_category_limit= 2131955433;
        public static int timelimits_remove_weekend= 2131955434;
        public static int timelimits_save= 2131955435;
        public static int timelimits_section_categories= 2131955436;
        public static int timelimits_section_platforms= 2131955437;
        public static int timelimits_sendfeedback= 2131955438;
        public static int timelimits_set_now= 2131955439;
        public static int timelimits_set_user_limit= 2131955440;
        public static int timelimits_skip_dialog_description= 2131955441;
        public static int timelimits_skip_setting= 2131955442;
        public static int timelimits_switch= 2131955443;
        public static int timelimits_tab_weekdays= 2131955444;
        public static int timelimits_tab_weekend= 2131955445;
        public static int timelimits_time_by_reward_only= 2131955446;
        /**
         * timelimits_time_hour 2131955447, _hours 2131955448, _hours_mins 2131955449 and _mins
         * 2131955450 each extend or follow the one before in name order.
         */
        public static int timelimits_time_hour= 2131955447;
        public static int timelimits_time_hours= 2131955448;
        public static int timelimits_time_hours_mins= 2131955449;
        public static int timelimits_time_mins= 2131955450;
        public static int timelimits_time_no_limit= 2131955451;
        public static int timelimits_time_no_rewards= 2131955452;
        public static int timelimits_title= 2131955453;
        public static int timelimits_title_disabled= 2131955454;
        public static int timelimits_toggle_text= 2131955455;
        public static int timelimits_toolbar_action= 2131955456;
        public static int timelimits_toolbar_title= 2131955457;
        public static int timelimits_total_time_limit= 2131955458;
        public static int timelimits_user_daily_time_limit_message= 2131955459;
        public static int timelimits_weekday_limits= 2131955460;
        public static int timelimits_weekend_days= 2131955461;
        public static int timelimits_weekend_description= 2131955462;
        public static int timelimits_weekend_limits= 2131955463;
        public static int timelimits_weekend_title= 2131955464;
        /**
         * today holds 2131955466. It is separate from date_today, time_today, slider_today,
         * usage_today and other *_today fields.
         */
        public static int today= 2131955466;
        public static int toolbar_title= 2131955467;
        /**
         * The tooltip_ fields run from 2131955468 to 2131955481, with 2131955476 held by no field
         * here.
         */
        public static int tooltip_add_device_button= 2131955468;
        public static int tooltip_add_device_description= 2131955469;
        public static int tooltip_add_device_description_feature_phone_only_admin= 2131955470;
        public static int tooltip_add_device_description_feature_phone_only_child= 2131955471;
        public static int tooltip_add_device_family_description= 2131955472;
        public static int tooltip_add_family_button= 2131955473;
        public static int tooltip_add_family_description= 2131955474;
        public static int tooltip_add_family_title= 2131955475;
        public static int tooltip_invite_family_description= 2131955477;
        public static int tooltip_owner_admin_edit_details= 2131955478;
        public static int tooltip_owner_admin_edit_details_action= 2131955479;
        public static int tooltip_parental_controls_off_description= 2131955480;
        public static int tooltip_parental_controls_on_description= 2131955481;
        /**
         * The 48 trip_ fields take every value from 2131955482 to 2131955529. The four
         * trips_score_ fields follow at 2131955530 to 2131955533.
         */
        public static int trip_date= 2131955482;
        public static int trip_detail_accelerations= 2131955483;
        public static int trip_detail_brakes= 2131955484;
        public static int trip_detail_collision= 2131955485;
        public static int trip_detail_collision_substring= 2131955486;
        public static int trip_detail_end= 2131955487;
        public static int trip_detail_event_duration= 2131955488;
        /**
         * trip_detail_help_description_1a to _3 hold 2131955489 to 2131955494, and
         * trip_detail_help_title and toolbar_title follow at 2131955495 and 2131955496.
         */
        public static int trip_detail_help_description_1a= 2131955489;
        public static int trip_detail_help_description_1b= 2131955490;
        public static int trip_detail_help_description_1c= 2131955491;
        public static int trip_detail_help_description_2a= 2131955492;
        public static int trip_detail_help_description_2b= 2131955493;
        public static int trip_detail_help_description_3= 2131955494;
        public static int trip_detail_help_title= 2131955495;
        public static int trip_detail_help_toolbar_title= 2131955496;
        public static int trip_detail_over_speed= 2131955497;
        public static int trip_detail_phone= 2131955498;
        public static int trip_detail_ranking_family= 2131955499;
        public static int trip_detail_ranking_only_driver_description= 2131955500;
        public static int trip_detail_ranking_only_driver_details= 2131955501;
        public static int trip_detail_ranking_only_driver_title= 2131955502;
        public static int trip_detail_ranking_score_button= 2131955503;
        public static int trip_detail_ranking_title= 2131955504;
        public static int trip_detail_score= 2131955505;
        public static int trip_detail_speed= 2131955506;
        public static int trip_detail_start= 2131955507;
        public static int trip_detail_toolbar= 2131955508;
        public static int trip_detail_turns= 2131955509;
        public static int trip_distance= 2131955510;
        public static int trip_distance_driving= 2131955511;
        public static int trip_distance_driving_passenger= 2131955512;
        public static int trip_driver= 2131955513;
        public static int trip_high_speed_value= 2131955514;
        public static int trip_history= 2131955515;
        public static int trip_occupant_role= 2131955516;
        public static int trip_occupant_role_cancel_button= 2131955517;
        public static int trip_occupant_role_change_button= 2131955518;
        public static int trip_occupant_role_snack_bar_action= 2131955519;
        public static int trip_occupant_role_snack_bar_description= 2131955520;
        public static int trip_passenger= 2131955521;
        public static int trip_score= 2131955522;
        public static int trip_score_passenger= 2131955523;
        public static int trip_score_see_all= 2131955524;
        /**
         * The five trip_statistics_ fields hold 2131955525 to 2131955529, the same words as the
         * trip_detail_ stats at 2131955483 and after.
         */
        public static int trip_statistics_accelerations= 2131955525;
        public static int trip_statistics_brakes= 2131955526;
        public static int trip_statistics_over_speed= 2131955527;
        public static int trip_statistics_phone= 2131955528;
        public static int trip_statistics_turns= 2131955529;
        public static int trips_score_dashboard_degraded_empty= 2131955530;
        public static int trips_score_dashboard_degraded_last_week_score= 2131955531;
        public static int trips_score_dashboard_degraded_passenger_only= 2131955532;
        public static int trips_score_dashboard_degraded_title= 2131955533;
        /**
         * The trust_option_ fields hold 2131955534 to 2131955537. trusted_contacts and its
         * subtitle follow at 2131955538 and 2131955539.
         */
        public static int trust_option_none= 2131955534;
        public static int trust_option_none_description= 2131955535;
        public static int trust_option_watchlist= 2131955536;
        public static int trust_option_watchlist_description= 2131955537;
        public static int trusted_contacts= 2131955538;
        public static int trusted_contacts_subtitle= 2131955539;
        /**
         * try_again holds 2131955540, separate from retry at 2131954716 and the *_try_again
         * fields.
         */
        public static int try_again= 2131955540;
        /**
         * turn_off 2131955541 and turn_off_internet 2131955542 come before turn_on 2131955543,
         * since "off" sorts before "on".
         */
        public static int turn_off= 2131955541;
        public static int turn_off_internet= 2131955542;
        public static int turn_on= 2131955543;
        /**
         * uncounted_messages_dialog_subtitle and _title hold 2131955552 and 2131955553.
         */
        public static int uncounted_messages_dialog_subtitle= 2131955552;
        public static int uncounted_messages_dialog_title= 2131955553;
        /**
         * The nine upgrade_price_plan_popup_ fields take every value from 2131955556 to
         * 2131955564.
         */
        public static int upgrade_price_plan_popup_add_feature_phone= 2131955556;
        public static int upgrade_price_plan_popup_add_safe_zone= 2131955557;
        public static int upgrade_price_plan_popup_device_group= 2131955558;
        public static int upgrade_price_plan_popup_device_group_title= 2131955559;
        public static int upgrade_price_plan_popup_invite= 2131955560;
        public static int upgrade_price_plan_popup_parental_controls= 2131955561;
        public static int upgrade_price_plan_popup_safepath_content_description= 2131955562;
        public static int upgrade_price_plan_popup_title= 2131955563;
        public static int upgrade_price_plan_popup_upgrade_button= 2131955564;
        /**
         * The six upselling_ fields take every value from 2131955565 to 2131955570.
         */
        public static int upselling_button= 2131955565;
        public static int upselling_description= 2131955566;
        public static int upselling_title_no_location_services= 2131955567;
        public static int upselling_title_no_parental_controls= 2131955568;
        public static int upselling_title_no_phone_security= 2131955569;
        public static int upselling_toolbar_title= 2131955570;
        /**
         * The usage_access_guide_ values run step_four 2131955571, step_one, step_three, step_two
         * 2131955574, then subtitle and title. Step words sort as text.
         */
        public static int usage_access_guide_step_four= 2131955571;
        public static int usage_access_guide_step_one= 2131955572;
        public static int usage_access_guide_step_three= 2131955573;
        public static int usage_access_guide_step_two= 2131955574;
        public static int usage_access_guide_subtitle= 2131955575;
        public static int usage_access_guide_title= 2131955576;
        /**
         * The usage_ fields run from 2131955577 to 2131955692, with 2131955613 held by no field
         * here.
         */
        public static int usage_add_to_apps= 2131955577;
        public static int usage_allowed= 2131955578;
        public static int usage_block_add_header_text= 2131955579;
        public static int usage_block_button_text= 2131955580;
        public static int usage_block_header_subtitle= 2131955581;
        public static int usage_block_header_text= 2131955582;
        public static int usage_block_number_header= 2131955583;
        public static int usage_block_title= 2131955584;
        public static int usage_child_banner_action= 2131955585;
        public static int usage_child_banner_description= 2131955586;
        public static int usage_child_banner_title= 2131955587;
        public static int usage_dashboard_degraded_description= 2131955588;
        public static int usage_dashboard_degraded_title= 2131955589;
        public static int usage_dashboard_total_label= 2131955590;
        public static int usage_dialog_allowed_title= 2131955591;
        public static int usage_dialog_app_allowed_description= 2131955592;
        public static int usage_dialog_app_not_allowed_description= 2131955593;
        public static int usage_dialog_app_unmanaged_description= 2131955594;
        public static int usage_dialog_clear_time_limit_continue= 2131955595;
        public static int usage_dialog_clear_time_limit_not_allowed_description= 2131955596;
        public static int usage_dialog_clear_time_limit_title= 2131955597;
        public static int usage_dialog_clear_time_limit_unmanaged_description= 2131955598;
        public static int usage_dialog_not_allowed_title= 2131955599;
        public static int usage_dialog_time_limit_description= 2131955600;
        public static int usage_dialog_time_limit_title= 2131955601;
        public static int usage_dialog_unmanaged_title= 2131955602;
        public static int usage_dialog_website_allowed_description= 2131955603;
        public static int usage_dialog_website_clear_time_limit_not_allowed_description= 2131955604;
        public static int usage_dialog_website_clear_time_limit_unmanaged_description= 2131955605;
        public static int usage_dialog_website_not_allowed_description= 2131955606;
        public static int usage_dialog_website_unmanaged_description= 2131955607;
        /**
         * usage_faq_text_1a to _2b hold 2131955608 to 2131955612. _3 and _4 hold 2131955614 and
         * 2131955615, and the four titles follow at 2131955616 to 2131955619.
         */
        public static int usage_faq_text_1a= 2131955608;
        public static int usage_faq_text_1b= 2131955609;
        public static int usage_faq_text_1c= 2131955610;
        public static int usage_faq_text_2a= 2131955611;
        public static int usage_faq_text_2b= 2131955612;
        public static int usage_faq_text_3= 2131955614;
        public static int usage_faq_text_4= 2131955615;
        public static int usage_faq_title= 2131955616;
        public static int usage_faq_title_2= 2131955617;
        public static int usage_faq_title_3= 2131955618;
        public static int usage_faq_title_4= 2131955619;
        public static int usage_max_number_block_subtitle= 2131955620;
        public static int usage_max_number_block_title= 2131955621;
        public static int usage_max_number_trusted_subtitle= 2131955622;
        public static int usage_max_number_trusted_title= 2131955623;
        /**
         * The usage_more_info_blocked_contacts_body_ values run four, one, three, two at
         * 2131955624 to 2131955627, and the header_ fields take the same word order at 2131955628
         * to 2131955631.
         */
        public static int usage_more_info_blocked_contacts_body_four= 2131955624;
        public static int usage_more_info_blocked_contacts_body_one= 2131955625;
        public static int usage_more_info_blocked_contacts_body_three= 2131955626;
        public static int usage_more_info_blocked_contacts_body_two= 2131955627;
        public static int usage_more_info_blocked_contacts_header_four= 2131955628;
        public static int usage_more_info_blocked_contacts_header_one= 2131955629;
        public static int usage_more_info_blocked_contacts_header_three= 2131955630;
        public static int usage_more_info_blocked_contacts_header_two= 2131955631;
        public static int usage_more_info_trusted_contacts_body_one= 2131955632;
        public static int usage_more_info_trusted_contacts_body_two= 2131955633;
        public static int usage_more_info_trusted_contacts_header_one= 2131955634;
        public static int usage_more_info_trusted_contacts_header_two= 2131955635;
        /**
         * The three usage_network_error_ fields hold 2131955636 to 2131955638.
         */
        public static int usage_network_error_body= 2131955636;
        public static int usage_network_error_call= 2131955637;
        public static int usage_network_error_text= 2131955638;
        public static int usage_no_data= 2131955639;
        public static int usage_not_allowed= 2131955640;
        /**
         * The usage_number_ fields hold 2131955641 to 2131955649. usage_number_exists_blocked at
         * 2131955641 comes before usage_number_exists_on_blocked_list at 2131955642, since 'b'
         * sorts before 'o'.
         */
        public static int usage_number_exists_blocked= 2131955641;
        public static int usage_number_exists_on_blocked_list= 2131955642;
        public static int usage_number_exists_on_blocked_list_body= 2131955643;
        public static int usage_number_exists_on_trust_list= 2131955644;
        public static int usage_number_exists_on_trust_list_body= 2131955645;
        public static int usage_number_exists_trusted= 2131955646;
        public static int usage_number_generic_error= 2131955647;
        public static int usage_number_in_account_error= 2131955648;
        public static int usage_number_in_account_error_desc= 2131955649;
        public static int usage_open_contacts_content_description= 2131955650;
        public static int usage_over_max_input_size_error= 2131955651;
        /**
         * The eight usage_permission_ fields take every value from 2131955652 to 2131955659.
         */
        public static int usage_permission_description= 2131955652;
        public static int usage_permission_dialog_description= 2131955653;
        public static int usage_permission_first_step= 2131955654;
        public static int usage_permission_negative_button= 2131955655;
        public static int usage_permission_positive_button= 2131955656;
        public static int usage_permission_second_step= 2131955657;
        public static int usage_permission_third_step= 2131955658;
        public static int usage_permission_title= 2131955659;
        /**
         * The four usage_remove_ fields hold 2131955660 to 2131955663, and the usage_summary_
         * quartet follows at 2131955664 to 2131955667.
         */
        public static int usage_remove_blocked_contact= 2131955660;
        public static int usage_remove_blocked_contact_subtitle= 2131955661;
        public static int usage_remove_trusted_contact= 2131955662;
        public static int usage_remove_trusted_contact_subtitle= 2131955663;
        public static int usage_summary_normal= 2131955664;
        public static int usage_summary_normal_no_usage= 2131955665;
        public static int usage_summary_specific_day= 2131955666;
        public static int usage_summary_specific_day_no_usage= 2131955667;
        /**
         * usage_tab_day, _month and _week hold 2131955668 to 2131955670, in name order rather than
         * period length.
         */
        public static int usage_tab_day= 2131955668;
        public static int usage_tab_month= 2131955669;
        public static int usage_tab_week= 2131955670;
        public static int usage_this_month= 2131955671;
        public static int usage_this_week= 2131955672;
        /**
         * The eight usage_time_ fields take every value from 2131955673 to 2131955680.
         * usage_time_limit at 2131955678 falls between the hours and mins variants.
         */
        public static int usage_time_hour= 2131955673;
        public static int usage_time_hours= 2131955674;
        public static int usage_time_hours_bold= 2131955675;
        public static int usage_time_hours_mins= 2131955676;
        public static int usage_time_hours_mins_bold= 2131955677;
        public static int usage_time_limit= 2131955678;
        public static int usage_time_mins= 2131955679;
        public static int usage_time_mins_bold= 2131955680;
        /**
         * usage_title 2131955681, usage_today 2131955682 and usage_toolbar_history_usage
         * 2131955683 follow name order.
         */
        public static int usage_title= 2131955681;
        public static int usage_today= 2131955682;
        public static int usage_toolbar_history_usage= 2131955683;
        /**
         * The six usage_trusted_ fields take every value from 2131955684 to 2131955689.
         */
        public static int usage_trusted_add_header_text= 2131955684;
        public static int usage_trusted_button_text= 2131955685;
        public static int usage_trusted_header_subtitle= 2131955686;
        public static int usage_trusted_header_text= 2131955687;
        public static int usage_trusted_number_header= 2131955688;
        public static int usage_trusted_title= 2131955689;
        public static int usage_unmanaged= 2131955690;
        public static int usage_visit_website= 2131955691;
        public static int usage_yesterday= 2131955692;
        /**
         * used_today_sufix holds 2131955695, after every usage_ field since 'a' sorts before 'e'.
         * Its name must be used exactly as written.
         */
        public static int used_today_sufix= 2131955695;
        /**
         * The 19 username_password_provision_ fields take every value from 2131955701 to
         * 2131955719.
         */
        public static int username_password_provision_add_device_message= 2131955701;
        public static int username_password_provision_add_device_message_avatar= 2131955702;
        public static int username_password_provision_auth_error_title= 2131955703;
        public static int username_password_provision_empty_list= 2131955704;
        public static int username_password_provision_empty_list_description= 2131955705;
        public static int username_password_provision_enter_account_credentials= 2131955706;
        public static int username_password_provision_hint_password= 2131955707;
        public static int username_password_provision_hint_username= 2131955708;
        public static int username_password_provision_manage_account= 2131955709;
        public static int username_password_provision_next_button= 2131955710;
        public static int username_password_provision_pairing_error_title= 2131955711;
        public static int username_password_provision_pick_an_account= 2131955712;
        public static int username_password_provision_register_description= 2131955713;
        public static int username_password_provision_register_link= 2131955714;
        public static int username_password_provision_result_message= 2131955715;
        public static int username_password_provision_result_message_wait= 2131955716;
        public static int username_password_provision_shop_description= 2131955717;
        public static int username_password_provision_shop_link= 2131955718;
        public static int username_password_provision_use_another_account= 2131955719;
        /**
         * The eight validate_ fields take every value from 2131955722 to 2131955729.
         */
        public static int validate_invalid_email= 2131955722;
        public static int validate_invalid_email_invalid_title= 2131955723;
        public static int validate_invalid_phone_number= 2131955724;
        public static int validate_invalid_phone_number_invalid_title= 2131955725;
        public static int validate_missing_alias= 2131955726;
        public static int validate_missing_avatar= 2131955727;
        public static int validate_missing_email= 2131955728;
        public static int validate_missing_phone_number= 2131955729;
        /**
         * The view_ fields run from 2131955732 to 2131955761, with 2131955740 and 2131955741 held
         * by no field here.
         */
        public static int view_activity_button= 2131955732;
        public static int view_empty= 2131955733;
        public static int view_error= 2131955734;
        public static int view_family_hub_call_and_text= 2131955735;
        public static int view_family_hub_call_and_text_content_description= 2131955736;
        public static int view_family_hub_check_in= 2131955737;
        public static int view_family_hub_check_in_content_description= 2131955738;
        public static int view_family_hub_close_bottom_menu_content_description= 2131955739;
        public static int view_family_hub_dialog_turn_off_internet_description= 2131955742;
        public static int view_family_hub_dialog_turn_off_internet_title= 2131955743;
        public static int view_family_hub_hb_disabled= 2131955744;
        public static int view_family_hub_hb_offline= 2131955745;
        public static int view_family_hub_internet_is_off= 2131955746;
        public static int view_family_hub_internet_off= 2131955747;
        public static int view_family_hub_internet_off_content_description= 2131955748;
        public static int view_family_hub_internet_on= 2131955749;
        public static int view_family_hub_internet_on_content_description= 2131955750;
        public static int view_family_hub_invite_family= 2131955751;
        public static int view_family_hub_invite_family_content_description= 2131955752;
        public static int view_family_hub_open_bottom_menu_content_description= 2131955753;
        public static int view_family_hub_profile_content_description= 2131955754;
        public static int view_family_hub_profile_family_alert_description= 2131955755;
        public static int view_family_hub_safety_areas= 2131955756;
        public static int view_family_hub_safety_areas_content_description= 2131955757;
        public static int view_family_hub_turn_off_internet_no_managed_devices_description= 2131955758;
        public static int view_family_hub_turn_off_internet_no_managed_devices_title= 2131955759;
        public static int view_family_hub_turn_on_internet= 2131955760;
        public static int view_loading= 2131955761;
        /**
         * The five voice_message_ fields take every value from 2131955762 to 2131955766.
         */
        public static int voice_message_duration= 2131955762;
        public static int voice_message_max_length_reached= 2131955763;
        public static int voice_message_notification_title= 2131955764;
        public static int voice_message_record_error= 2131955765;
        public static int voice_message_recording_info_footer= 2131955766;
        /**
         * The vpn_channel_ fields hold 2131955767 to 2131955769 and vpn_delay_snackbar holds
         * 2131955770. The vpn_setup_ fields run from 2131955772 to 2131955781, with 2131955776 and
         * 2131955777 held by no field here.
         */
        public static int vpn_channel_description= 2131955767;
        public static int vpn_channel_id= 2131955768;
        public static int vpn_channel_name= 2131955769;
        public static int vpn_delay_snackbar= 2131955770;
        public static int vpn_setup_description= 2131955772;
        public static int vpn_setup_dialog_message= 2131955773;
        public static int vpn_setup_dialog_title= 2131955774;
        public static int vpn_setup_install_button= 2131955775;
        public static int vpn_setup_retry_description= 2131955778;
        public static int vpn_setup_retry_title= 2131955779;
        public static int vpn_setup_skip= 2131955780;
        public static int vpn_setup_title= 2131955781;
        /**
         * The four wearable_ fields hold 2131955782 to 2131955785, and
         * web_app_direct_pair_action_bar_title holds 2131955786.
         */
        public static int wearable_main_activity_degraded_text= 2131955782;
        public static int wearable_main_activity_loading_text= 2131955783;
        public static int wearable_main_activity_waiting_text= 2131955784;
        public static int wearable_welcome_activity_degraded= 2131955785;
        public static int web_app_direct_pair_action_bar_title= 2131955786;
        /**
         * The 14 weekday_ fields take every value from 2131955787 to 2131955800, friday first and
         * wednesday last, each day right before its content_description. Iterating by value does
         * not give week order.
         */
        public static int weekday_friday= 2131955787;
        public static int weekday_friday_content_description= 2131955788;
        public static int weekday_monday= 2131955789;
        public static int weekday_monday_content_description= 2131955790;
        public static int weekday_saturday= 2131955791;
        public static int weekday_saturday_content_description= 2131955792;
        public static int weekday_sunday= 2131955793;
        public static int weekday_sunday_content_description= 2131955794;
        public static int weekday_thursday= 2131955795;
        public static int weekday_thursday_content_description= 2131955796;
        public static int weekday_tuesday= 2131955797;
        public static int weekday_tuesday_content_description= 2131955798;
        public static int weekday_wednesday= 2131955799;
        public static int weekday_wednesday_content_description= 2131955800;
        /**
         * The welcome_ fields hold 2131955802, 2131955803, 2131955804, 2131955806, 2131955808 and
         * 2131955811, with gaps between them.
         */
        public static int welcome_feature_text_1= 2131955802;
        public static int welcome_feature_text_2= 2131955803;
        public static int welcome_feature_text_3= 2131955804;
        public static int welcome_get_started= 2131955806;
        public static int welcome_join_family= 2131955808;
        public static int welcome_title= 2131955811;
        /**
         * yes holds 2131955837 and yesterday holds 2131955839, the last two values here. no, the
         * counterpart of yes, is far off at 2131954049.
         */
        public static int yes= 2131955837;
        public static int yesterday= 2131955839;
    // </editor-fold>
}
