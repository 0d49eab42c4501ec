/*
 * Maps names to int values and does nothing else: every member is a public static int field with
 * an initializer, and there are no methods, so values are read as Id.name. Values rise strictly as
 * the field names rise in ASCII string order, from 2131361863 to 2131364921, with gaps where
 * numbers are skipped. Because the fields are not final, they are not compile-time constants: the
 * compiler will not accept them as switch case labels or annotation arguments, and any code may
 * assign new values at runtime. Two names here also appear in Layout or Menu with different
 * numbers, so the class qualifier decides which value is read.
 */
package com.att.securefamilyplus;

/**
 * Declared abstract with no abstract methods, so new Id() does not compile while static reads work
 * unchanged; a subclass would carry no instance state, because every field here is static.
 */
public abstract class Id {
    /**
     * Lowest value in the class, 2131361863; the next field is 2131361900, so the 36 numbers
     * between them belong to no field here.
     */
    public static int about_scrollview = 2131361863;
    /**
     * The 19 account_ fields take 2131361900 through 2131361920 except 2131361907 and 2131361913,
     * which fall between neighbours such as account_email_text_view (2131361906) and
     * account_privacy_image_view (2131361908); a field given either number keeps values rising in
     * name order only if its name sorts between those neighbours.
     */
    public static int account_change_password_image_view = 2131361900;
    public static int account_change_password_text_view = 2131361901;
    public static int account_device_passcode_divider_view = 2131361902;
    public static int account_device_passcode_image_view = 2131361903;
    public static int account_device_passcode_text_view = 2131361904;
    public static int account_email_divider_view = 2131361905;
    public static int account_email_text_view = 2131361906;
    public static int account_privacy_image_view = 2131361908;
    public static int account_privacy_text_view = 2131361909;
    public static int account_push_notifications_divider_view = 2131361910;
    public static int account_push_notifications_image_view = 2131361911;
    public static int account_push_notifications_text_view = 2131361912;
    public static int account_security_divider_view = 2131361914;
    public static int account_security_image_view = 2131361915;
    public static int account_security_text_view = 2131361916;
    public static int account_subscription_image_view = 2131361917;
    public static int account_subscription_text_view = 2131361918;
    public static int account_subscription_view = 2131361919;
    public static int account_text_view = 2131361920;
    public static int accuracy_sub_header = 2131361921;
    public static int accuracy_text = 2131361922;
    /**
     * Jumps from accuracy_text at 2131361922 to 2131362029, a gap of 107, so the values are not a
     * dense count of the fields listed.
     */
    public static int all_devices_view = 2131362029;
    public static int app_activity_text = 2131362059;
    public static int app_activity_title = 2131362060;
    public static int app_name_text_view = 2131362063;
    public static int arrow_image_view = 2131362181;
    public static int assigned_arrow_image_view = 2131362185;
    public static int assigned_layout = 2131362188;
    public static int assigned_title_text_view = 2131362189;
    public static int assigned_value_text_view = 2131362190;
    public static int att_billing_subscription_title_text_view = 2131362192;
    public static int att_secure_family = 2131362193;
    /**
     * The capital V is part of the name and Java names are case-sensitive, so
     * auto_billed_text_view would be a separate field that is not declared; in ASCII order the
     * name still falls after the att_ names and before back_button, matching 2131362202 between
     * 2131362193 and 2131362229.
     */
    public static int auto_billed_text_View = 2131362202;
    public static int back_button = 2131362229;
    public static int banner = 2131362242;
    public static int barrier = 2131362267;
    public static int battery_container = 2131362276;
    public static int bottom_button = 2131362310;
    public static int bottom_button_container = 2131362311;
    public static int button = 2131362350;
    public static int button_guideline = 2131362353;
    public static int cancel_account_button = 2131362373;
    public static int cancel_button = 2131362376;
    public static int carousel_recycler = 2131362388;
    public static int carrier_billing_cancel_secure_family = 2131362389;
    public static int carrier_billing_price_text_view = 2131362390;
    public static int change_profile_type_button = 2131362450;
    public static int chevron_image_view = 2131362458;
    public static int congrats_text_view = 2131362501;
    public static int consent_declined_text_view = 2131362511;
    /**
     * constraintLayout follows consent_declined_text_view because at the fifth character 'e' <
     * 't', and precedes contact_help_body_agnostic because at the fourth 's' < 't'; its value
     * 2131362514 lies between their 2131362511 and 2131362524.
     */
    public static int constraintLayout = 2131362514;
    public static int contact_help_body_agnostic = 2131362524;
    public static int contact_help_body_att_cricket = 2131362525;
    public static int contact_help_heading = 2131362526;
    public static int container = 2131362555;
    public static int continue_button = 2131362567;
    public static int continue_with_vpn = 2131362568;
    public static int continue_without_vpn = 2131362569;
    public static int create_account = 2131362586;
    public static int create_account_text = 2131362587;
    public static int decline_view = 2131362685;
    public static int default_map_arrow_image_view = 2131362695;
    public static int default_map_layout = 2131362696;
    public static int default_map_title_text_view = 2131362697;
    public static int default_map_value_text_view = 2131362698;
    public static int delete_location_data_image_view = 2131362711;
    public static int delete_location_data_layout = 2131362712;
    public static int delete_location_data_text_view = 2131362713;
    /**
     * The description1_ and description2_ names come before description_text_view because the
     * digits '1' and '2' sort below '_', so values run 2131362721 for description, 2131362722 to
     * 2131362728 for the seven numbered fields, then 2131362744.
     */
    public static int description = 2131362721;
    public static int description1_bullet = 2131362722;
    public static int description1_layout = 2131362723;
    public static int description1_subtitle_text_view = 2131362724;
    public static int description1_text_view = 2131362725;
    public static int description2_layout = 2131362726;
    public static int description2_subtitle_text_view = 2131362727;
    public static int description2_text_view = 2131362728;
    public static int description_text_view = 2131362744;
    public static int device_battery_level_image_view = 2131362753;
    public static int device_battery_level_view = 2131362754;
    /**
     * The fourteen device_details_ fields hold the consecutive values 2131362758 to 2131362771,
     * each one more than the previous, with the feature_phone names ahead of the help names by
     * spelling.
     */
    public static int device_details_feature_phone_list_2 = 2131362758;
    public static int device_details_feature_phone_list_3 = 2131362759;
    public static int device_details_feature_phone_list_4 = 2131362760;
    public static int device_details_feature_phone_sub_header_1 = 2131362761;
    public static int device_details_feature_phone_sub_header_2 = 2131362762;
    public static int device_details_feature_phone_sub_header_3 = 2131362763;
    public static int device_details_feature_phone_sub_header_4 = 2131362764;
    public static int device_details_help_header_1 = 2131362765;
    public static int device_details_help_sub_header_1 = 2131362766;
    public static int device_details_help_sub_header_2 = 2131362767;
    public static int device_details_help_sub_header_3 = 2131362768;
    public static int device_details_help_sub_header_4 = 2131362769;
    public static int device_details_help_sub_header_5 = 2131362770;
    public static int device_details_help_sub_header_6 = 2131362771;
    /**
     * 2131362773 is skipped before device_id_title_text_view at 2131362774, so a value cannot be
     * computed from a field's position in the list.
     */
    public static int device_id_layout = 2131362772;
    public static int device_id_title_text_view = 2131362774;
    public static int device_id_value_text_view = 2131362775;
    public static int device_identifier_text = 2131362776;
    public static int device_identifier_title = 2131362777;
    public static int device_image_view = 2131362782;
    public static int device_management_layout = 2131362784;
    public static int device_management_text_view = 2131362785;
    public static int device_name_arrow_image_view = 2131362787;
    public static int device_name_layout = 2131362788;
    public static int device_name_text_view = 2131362790;
    public static int device_name_title_text_view = 2131362791;
    public static int device_name_value_text_view = 2131362792;
    public static int device_phone_number_layout = 2131362793;
    public static int device_phone_number_title_text_view = 2131362794;
    public static int device_phone_number_value_text_view = 2131362795;
    public static int device_status_color_view = 2131362798;
    public static int device_status_layout = 2131362799;
    public static int device_status_title_text_view = 2131362800;
    /**
     * A name that is a prefix of another sorts first, so device_status_value (2131362801) comes
     * just before device_status_value_text_view (2131362802).
     */
    public static int device_status_value = 2131362801;
    public static int device_status_value_text_view = 2131362802;
    public static int devices_list_help_header_1 = 2131362811;
    public static int devices_list_help_header_2 = 2131362812;
    public static int devices_list_help_sub_header = 2131362813;
    public static int dial_text_agnostic = 2131362815;
    public static int dial_text_att_cricket = 2131362816;
    public static int disable_power_saving_android_steps = 2131362840;
    public static int disable_power_saving_body = 2131362841;
    public static int disable_power_saving_sub_header = 2131362842;
    public static int divider = 2131362848;
    public static int dont_see_number_button = 2131362856;
    public static int dont_sell_my_info_constraint_layout = 2131362857;
    public static int dont_sell_my_info_image_view = 2131362858;
    public static int dont_sell_my_info_text_view = 2131362859;
    public static int edit_account_account_divider_view = 2131362907;
    public static int email_edit_text = 2131362932;
    public static int end_guideline = 2131362952;
    public static int expired_account_body_text_view = 2131362978;
    public static int expired_account_button = 2131362979;
    public static int expired_account_image_view = 2131362980;
    public static int expired_account_title_text_view = 2131362982;
    /**
     * explanationView precedes explanation_description_text_view because 'V' is 86 and '_' is 95
     * in ASCII, giving 2131362983 before 2131362986.
     */
    public static int explanationView = 2131362983;
    public static int explanation_description_text_view = 2131362986;
    public static int explanation_image_view = 2131362987;
    public static int explanation_text_view = 2131362989;
    public static int explanation_title_text_view = 2131362990;
    public static int fail_eap_switch = 2131363007;
    public static int faq_link = 2131363025;
    public static int feature_phone_view = 2131363040;
    /**
     * Ordinal names do not sort in counting order: fifth_list (2131363043) is lower than
     * first_list (2131363073), fourth_list (2131363101), second_list (2131364301) and third_list
     * (2131364619), because 'fif' sorts before 'fir'.
     */
    public static int fifth_list = 2131363043;
    public static int filter_image_view = 2131363053;
    public static int filter_text_view = 2131363055;
    public static int first = 2131363065;
    /**
     * first is a prefix of firstLine and first_container, so the three take 2131363065, 2131363066
     * and 2131363067 in that order, with 'L' before '_' deciding the second pair.
     */
    public static int firstLine = 2131363066;
    public static int first_container = 2131363067;
    public static int first_description_text_view = 2131363068;
    public static int first_image_view = 2131363070;
    public static int first_item = 2131363071;
    public static int first_list = 2131363073;
    public static int first_text_view = 2131363077;
    public static int form_container = 2131363096;
    public static int fourth_description_text_view = 2131363098;
    public static int fourth_image_view = 2131363099;
    public static int fourth_list = 2131363101;
    public static int fourth_text_view = 2131363102;
    public static int fragment_container_view = 2131363104;
    public static int general_text_view = 2131363112;
    public static int geolocation_text = 2131363126;
    public static int geolocation_title = 2131363127;
    public static int get_started_button = 2131363128;
    public static int guideline = 2131363153;
    public static int header = 2131363179;
    public static int header_text = 2131363199;
    public static int header_text_view = 2131363200;
    public static int help_guides_link = 2131363204;
    public static int home_base_section = 2131363243;
    public static int icon_image_view = 2131363262;
    public static int image = 2131363269;
    public static int image_scan = 2131363274;
    public static int image_scan_background = 2131363275;
    public static int image_view = 2131363276;
    public static int internet_fab = 2131363314;
    public static int internet_fab_border_view = 2131363315;
    public static int internet_layout = 2131363316;
    public static int internet_text_view = 2131363322;
    public static int invite_code_text_view = 2131363333;
    public static int invite_success_description = 2131363336;
    public static int invite_success_items = 2131363337;
    public static int invite_success_title = 2131363338;
    /**
     * The 39 ios_prevention_ fields fill 2131363340 through 2131363378 with no gaps, ordered by
     * comparing digits as characters: bullet11 to bullet21 (2131363340 to 2131363349) precede
     * bullet3 (2131363350), since '2' < '3' at the first differing character.
     */
    public static int ios_prevention_bullet11 = 2131363340;
    public static int ios_prevention_bullet12 = 2131363341;
    public static int ios_prevention_bullet13 = 2131363342;
    public static int ios_prevention_bullet14 = 2131363343;
    public static int ios_prevention_bullet15 = 2131363344;
    public static int ios_prevention_bullet16 = 2131363345;
    public static int ios_prevention_bullet18 = 2131363346;
    public static int ios_prevention_bullet19 = 2131363347;
    public static int ios_prevention_bullet20 = 2131363348;
    public static int ios_prevention_bullet21 = 2131363349;
    public static int ios_prevention_bullet3 = 2131363350;
    public static int ios_prevention_bullet4 = 2131363351;
    public static int ios_prevention_bullet5 = 2131363352;
    public static int ios_prevention_bullet6 = 2131363353;
    public static int ios_prevention_bullet7 = 2131363354;
    public static int ios_prevention_bullet8 = 2131363355;
    public static int ios_prevention_bullet9 = 2131363356;
    /**
     * The name without a suffix is a prefix of every numbered text_view name, so it takes the
     * lowest value of its run, 2131363357, and text_view10 follows at 2131363358.
     */
    public static int ios_prevention_text_view = 2131363357;
    public static int ios_prevention_text_view10 = 2131363358;
    public static int ios_prevention_text_view11 = 2131363359;
    public static int ios_prevention_text_view12 = 2131363360;
    public static int ios_prevention_text_view13 = 2131363361;
    public static int ios_prevention_text_view14 = 2131363362;
    public static int ios_prevention_text_view15 = 2131363363;
    public static int ios_prevention_text_view16 = 2131363364;
    public static int ios_prevention_text_view17 = 2131363365;
    public static int ios_prevention_text_view18 = 2131363366;
    public static int ios_prevention_text_view19 = 2131363367;
    /**
     * text_view2 gets 2131363368, after text_view19 (2131363367) and before text_view20
     * (2131363369), because '2' followed by end of name sorts after '19' and before '20'.
     */
    public static int ios_prevention_text_view2 = 2131363368;
    public static int ios_prevention_text_view20 = 2131363369;
    public static int ios_prevention_text_view21 = 2131363370;
    public static int ios_prevention_text_view3 = 2131363371;
    public static int ios_prevention_text_view4 = 2131363372;
    public static int ios_prevention_text_view5 = 2131363373;
    public static int ios_prevention_text_view6 = 2131363374;
    public static int ios_prevention_text_view7 = 2131363375;
    public static int ios_prevention_text_view8 = 2131363376;
    public static int ios_prevention_text_view9 = 2131363377;
    public static int ios_prevention_title = 2131363378;
    public static int join_family = 2131363396;
    public static int join_family_text = 2131363397;
    public static int join_invite_qr_text_view = 2131363402;
    public static int last_seen_layout = 2131363411;
    public static int last_seen_title_text_view = 2131363412;
    public static int last_seen_value_text_view = 2131363413;
    public static int layout_account_email = 2131363416;
    public static int layout_change_password = 2131363418;
    public static int layout_device_passcode = 2131363419;
    public static int layout_privacy = 2131363426;
    public static int layout_privacy_divider_view = 2131363427;
    public static int layout_push_notifications = 2131363429;
    public static int layout_security = 2131363432;
    public static int layout_subscription = 2131363434;
    public static int leftGuideline = 2131363438;
    public static int leftLine = 2131363439;
    public static int left_vertical_guideline = 2131363443;
    public static int libraries_constraint_layout = 2131363447;
    public static int libraries_image_view = 2131363448;
    public static int libraries_text_view = 2131363449;
    /**
     * linearLayout (2131363457) and linear_layout (2131363458) are two distinct fields; only the
     * character after 'linear' differs, and 'L' (76) sorts before '_' (95).
     */
    public static int linearLayout = 2131363457;
    public static int linear_layout = 2131363458;
    public static int locate_now_fab = 2131363487;
    public static int locate_now_layout = 2131363488;
    public static int locate_now_text_view = 2131363489;
    public static int location_image_view = 2131363492;
    public static int location_permission_allow_now_button = 2131363493;
    public static int location_permission_description = 2131363494;
    /**
     * The ten location_permission_dialog_ fields are consecutive, 2131363496 to 2131363505, with
     * the three index_ names before the three line_ names because 'i' < 'l'; 2131363495, between
     * these and location_permission_description, is unused.
     */
    public static int location_permission_dialog_allow_now_button = 2131363496;
    public static int location_permission_dialog_description = 2131363497;
    public static int location_permission_dialog_description_index_1 = 2131363498;
    public static int location_permission_dialog_description_index_2 = 2131363499;
    public static int location_permission_dialog_description_index_3 = 2131363500;
    public static int location_permission_dialog_description_line_1 = 2131363501;
    public static int location_permission_dialog_description_line_2 = 2131363502;
    public static int location_permission_dialog_description_line_3 = 2131363503;
    public static int location_permission_dialog_image_view = 2131363504;
    public static int location_permission_dialog_title = 2131363505;
    public static int location_permission_image_view = 2131363506;
    public static int location_permission_set_later_button = 2131363507;
    public static int location_permission_title = 2131363509;
    public static int location_permissions_android_steps_text = 2131363511;
    public static int location_permissions_ios_steps_text = 2131363512;
    public static int location_permissions_sub_header = 2131363513;
    public static int location_permissions_text = 2131363514;
    public static int location_services_android_steps_text = 2131363517;
    public static int location_services_ios_steps_text = 2131363519;
    public static int location_services_list_header = 2131363520;
    public static int location_services_sub_header = 2131363522;
    public static int location_text_view = 2131363525;
    public static int logo = 2131363547;
    public static int logo_container = 2131363549;
    /**
     * Menu declares the same name menu_help as 2131689503, while Id.menu_help gives 2131363631;
     * code reading it must qualify the class, and a static import of both classes makes the bare
     * name ambiguous.
     */
    public static int menu_help = 2131363631;
    public static int menu_what_is_new_help = 2131363640;
    public static int message_text_View = 2131363648;
    public static int mocked_token_switch = 2131363671;
    public static int name_text_view = 2131363725;
    public static int navigation_list = 2131363740;
    public static int negative_button = 2131363744;
    public static int nestedScrollView2 = 2131363745;
    public static int new_subscribers_text_view = 2131363758;
    /**
     * The eighteen fields from number_description_text_view to number_two_text_view take the
     * consecutive values 2131363791 to 2131363808, ordered by spelling rather than count:
     * number_four_ (2131363793 to 2131363795) precedes number_one_ (2131363796 to 2131363798),
     * number_text_view fields follow, and number_three_ and number_two_ come last.
     */
    public static int number_description_text_view = 2131363791;
    public static int number_description_text_view_2 = 2131363792;
    public static int number_four_constraint_layout = 2131363793;
    public static int number_four_description_text_view = 2131363794;
    public static int number_four_text_view = 2131363795;
    public static int number_one_constraint_layout = 2131363796;
    public static int number_one_description_text_view = 2131363797;
    public static int number_one_text_view = 2131363798;
    public static int number_text_view = 2131363799;
    public static int number_text_view_1 = 2131363800;
    public static int number_text_view_2 = 2131363801;
    public static int number_text_view_3 = 2131363802;
    public static int number_three_constraint_layout = 2131363803;
    public static int number_three_description_text_view = 2131363804;
    public static int number_three_text_view = 2131363805;
    public static int number_two_constraint_layout = 2131363806;
    public static int number_two_description_text_view = 2131363807;
    public static int number_two_text_view = 2131363808;
    public static int ok_button = 2131363823;
    public static int open_camera = 2131363826;
    public static int open_contacts_email = 2131363827;
    public static int open_contacts_phone = 2131363828;
    public static int open_icon = 2131363829;
    public static int open_settings_button = 2131363845;
    public static int or_text_view = 2131363846;
    /**
     * parentalConsentImage (2131363877) and parental_consent_declined_title (2131363885) share
     * words but are unrelated names to Java, and the gap of eight means the numbers between them
     * belong to no field here.
     */
    public static int parentalConsentImage = 2131363877;
    public static int parental_consent_declined_title = 2131363885;
    /**
     * phoneNumber (2131363906) precedes phone_number_container (2131363907) because 'N' (78) is
     * below '_' (95).
     */
    public static int phoneNumber = 2131363906;
    public static int phone_number_container = 2131363907;
    public static int phone_number_container_layout = 2131363908;
    public static int phone_number_edit_text = 2131363909;
    public static int phone_number_text_view = 2131363911;
    public static int positive_button = 2131363936;
    public static int precise_location_steps_android_text = 2131363940;
    public static int precise_location_steps_ios_text = 2131363941;
    public static int precise_location_sub_header = 2131363943;
    public static int precise_location_text = 2131363944;
    public static int price_text_view = 2131363962;
    public static int privacy_options_image_view = 2131363964;
    public static int privacy_policy_constraint_layout = 2131363965;
    public static int privacy_policy_text_view = 2131363966;
    public static int profile_type_description = 2131363990;
    public static int profile_type_image = 2131363991;
    public static int profile_type_title = 2131363995;
    public static int progressBar = 2131364005;
    public static int progress_wheel = 2131364018;
    public static int qr_image_view = 2131364040;
    public static int qr_title_text_view = 2131364041;
    public static int recycler_view = 2131364111;
    public static int register_ask_number_subtitle_text_view = 2131364115;
    public static int register_ask_number_title_text_view = 2131364116;
    /**
     * Values jump from 2131364117 here to 2131364122 for register_user_ask_number_continue_button,
     * after which the six register_user_ fields are consecutive up to 2131364127.
     */
    public static int register_confirm_number_subtitle_text_view = 2131364117;
    public static int register_user_ask_number_continue_button = 2131364122;
    public static int register_user_ask_number_phone_number_container = 2131364123;
    public static int register_user_confirm_number_code_edit_text = 2131364124;
    public static int register_user_confirm_number_resend_button = 2131364125;
    public static int register_user_confirm_number_resend_text_view = 2131364126;
    public static int register_user_confirm_number_verify_button = 2131364127;
    public static int remove_device_layout = 2131364147;
    public static int remove_device_text_view = 2131364148;
    public static int restrict_arrow_image_view = 2131364161;
    public static int restrict_layout = 2131364162;
    public static int restrict_title_text_view = 2131364163;
    public static int rightGuideline = 2131364188;
    public static int rightLine = 2131364189;
    public static int ring_fab = 2131364201;
    public static int ring_layout = 2131364202;
    public static int ring_text_view = 2131364204;
    /**
     * scroll, scrollView, scrollView2 and scroll_view are four separate fields valued 2131364272,
     * 2131364275, 2131364276 and 2131364278: the bare prefix first, then the 'V' names, then the
     * '_' name.
     */
    public static int scroll = 2131364272;
    public static int scrollView = 2131364275;
    public static int scrollView2 = 2131364276;
    public static int scroll_view = 2131364278;
    public static int second = 2131364293;
    public static int secondLine = 2131364294;
    public static int second_container = 2131364295;
    public static int second_description_text_view = 2131364296;
    public static int second_image_view = 2131364298;
    public static int second_item = 2131364299;
    public static int second_list = 2131364301;
    public static int second_text_view = 2131364305;
    public static int select_check_box = 2131364322;
    public static int send_invite_button = 2131364335;
    public static int sign_in = 2131364387;
    public static int signed_up_text_view = 2131364390;
    public static int skip_button = 2131364395;
    public static int skip_text_view = 2131364397;
    public static int slide_image = 2131364401;
    public static int slide_title = 2131364403;
    public static int start_guideline = 2131364464;
    public static int state_constraint_layout = 2131364470;
    public static int state_text_view = 2131364474;
    public static int subheader_text = 2131364505;
    public static int subscribe_button = 2131364508;
    public static int subscription_description_text_view = 2131364509;
    public static int subscription_info_content = 2131364510;
    public static int switch_button = 2131364530;
    public static int terms_and_conditions_image_view = 2131364549;
    public static int terms_and_conditions_text_view = 2131364550;
    public static int terms_condition_constraint_layout = 2131364551;
    public static int terms_policy_check_box = 2131364552;
    public static int terms_policy_container = 2131364553;
    public static int terms_policy_text_view = 2131364554;
    /**
     * text1 to text7 hold consecutive values 2131364561 to 2131364567; with single digits, string
     * and numeric order agree, but a field named text10 would have to sit between text1 and text2
     * to keep values rising in name order.
     */
    public static int text1 = 2131364561;
    public static int text2 = 2131364562;
    public static int text3 = 2131364563;
    public static int text4 = 2131364564;
    public static int text5 = 2131364565;
    public static int text6 = 2131364566;
    public static int text7 = 2131364567;
    public static int text_container = 2131364578;
    public static int text_view_allowed = 2131364588;
    public static int text_view_not_allowed = 2131364598;
    public static int text_view_title = 2131364603;
    public static int text_view_unmanaged = 2131364604;
    public static int third = 2131364613;
    public static int thirdLine = 2131364614;
    public static int third_description_text_view = 2131364615;
    public static int third_image_view = 2131364616;
    public static int third_item = 2131364617;
    public static int third_list = 2131364619;
    public static int third_text_view = 2131364620;
    public static int time_limits_image_view = 2131364629;
    public static int time_limits_text_view = 2131364630;
    public static int title = 2131364663;
    /**
     * title_text_View (2131364672) and title_text_view (2131364673) differ only in the case of one
     * letter, so while both exist a slip in case reads the other number instead of failing to
     * compile.
     */
    public static int title_text_View = 2131364672;
    public static int title_text_view = 2131364673;
    public static int toolbar = 2131364675;
    public static int top_scroll_view = 2131364714;
    public static int trial_period_text_view = 2131364745;
    public static int version_text_view = 2131364831;
    public static int vertical_separator = 2131364834;
    /**
     * The eight view_phone_number_ fields run consecutively from 2131364865 to 2131364872;
     * view_phone_number_noflag shares its name with Layout.view_phone_number_noflag, whose value
     * 2131559106 is different.
     */
    public static int view_phone_number_country_code_flag_image_view = 2131364865;
    public static int view_phone_number_country_code_number_text_view = 2131364866;
    public static int view_phone_number_country_code_region_edit_text = 2131364867;
    public static int view_phone_number_icon_image_view = 2131364868;
    public static int view_phone_number_noflag = 2131364869;
    public static int view_phone_number_phone_number_edit_text = 2131364870;
    public static int view_phone_number_us_country_code_flag_image_view = 2131364871;
    public static int view_phone_number_us_country_code_number_text_view = 2131364872;
    public static int visit_help_body = 2131364883;
    public static int visit_help_heading = 2131364884;
    public static int web_browsing_text = 2131364890;
    public static int web_browsing_title = 2131364891;
    public static int web_view = 2131364892;
    /**
     * These close the class at 2131364920 and 2131364921, the highest values here and still below
     * Layout's lowest, 2131558429, so no Id value equals any Layout value.
     */
    public static int wipe_device_layout = 2131364920;
    public static int wipe_device_text_view = 2131364921;
}
