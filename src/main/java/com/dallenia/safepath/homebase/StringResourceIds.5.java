package com.dallenia.safepath.homebase;

// String resource ID constants for invites, joining, location, login, menus, Material components,
// navigation and network limits.
public abstract class StringResourceIds {

    /**
     * These fields are not final, so they are not compile-time constants. Code that reads them
     * fetches the stored value at run time instead of having the number copied in when it is
     * compiled. They also cannot be used as case labels in a switch statement; use if/else
     * comparisons instead.
     */
    public static int invite_save = 2131953567;
    public static int invite_service_without_app = 2131953568;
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
     * Each value must match the one the resource table assigns to the same name. Changing a number
     * here without changing the table makes the lookup return a different string or fail.
     */
    public static int ios_restriction_button = 2131953587;
    public static int ios_restriction_description = 2131953588;
    /**
     * The value jumps here from 2131953588 to 2131953617, a step of 29 rather than 1. The two
     * neighbouring names are not adjacent IDs.
     */
    public static int ios_restriction_title = 2131953617;
    public static int item_no_longer_exist_popup_description = 2131953618;
    public static int item_view_role_description = 2131953619;
    public static int join_invite_adult_invite_code_error_message = 2131953620;
    public static int join_invite_child_invite_code_error_message = 2131953621;
    public static int join_invite_code_fragment_button = 2131953622;
    public static int join_invite_code_fragment_hint = 2131953623;
    public static int join_invite_code_fragment_title = 2131953624;
    public static int join_invite_code_invalid_error = 2131953625;
    /**
     * This value is 2131953627, two past join_invite_code_invalid_error at 2131953625. The gap
     * means the IDs cannot be counted by position in this list.
     */
    public static int join_invite_code_popup_title = 2131953627;
    public static int join_invite_code_show_info_button_content_description = 2131953628;
    public static int join_invite_code_tab = 2131953629;
    public static int join_invite_code_unknown_error = 2131953630;
    public static int join_invite_hint_popup_description = 2131953631;
    public static int join_invite_qr_fragment = 2131953632;
    /**
     * The step from join_invite_qr_fragment is 2 (2131953632 to 2131953634), not 1.
     */
    public static int join_invite_qr_open_camera_description = 2131953634;
    public static int join_invite_qr_tab = 2131953635;
    public static int join_invite_toolbar_title = 2131953636;
    public static int kilometers_distance = 2131953637;
    public static int kilometers_per_hour_short = 2131953638;
    /**
     * Following IDs skip ahead in uneven steps, for example 2131953640 to 2131953648. Only an
     * exact match against the field value is meaningful.
     */
    public static int later = 2131953640;
    public static int legal_document_accept = 2131953648;
    public static int legal_document_decline = 2131953649;
    public static int legal_document_dismiss = 2131953650;
    public static int legal_document_toolbar_title = 2131953651;
    public static int light_sensor_state_bright = 2131953655;
    public static int light_sensor_state_dark = 2131953656;
    public static int limits_help_question_2 = 2131953657;
    public static int literal_block = 2131953658;
    public static int literal_contacts = 2131953659;
    public static int literal_name = 2131953660;
    public static int literal_phone_number = 2131953661;
    public static int literal_save = 2131953662;
    public static int literal_trust = 2131953663;
    public static int local_vpn_reestablish_foreground_service_type = 2131953665;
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
    public static int location_disclosure_dialog_allow = 2131953678;
    public static int location_disclosure_dialog_deny = 2131953679;
    public static int location_disclosure_dialog_description = 2131953680;
    /**
     * The index and line entries come in three numbered pairs with consecutive IDs. Code that
     * builds these by position must keep the index and line numbers in step, because the fields
     * themselves are not linked.
     */
    public static int location_disclosure_dialog_description_index_1 = 2131953681;
    public static int location_disclosure_dialog_description_index_2 = 2131953682;
    public static int location_disclosure_dialog_description_index_3 = 2131953683;
    public static int location_disclosure_dialog_description_line_1 = 2131953684;
    public static int location_disclosure_dialog_description_line_2 = 2131953685;
    public static int location_disclosure_dialog_description_line_3 = 2131953686;
    public static int location_disclosure_dialog_title = 2131953687;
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
    public static int location_permission_access_background_required_content = 2131953699;
    /**
     * This name differs from the previous field only by its suffix. Choosing between the two is
     * the caller's job; this class only holds both IDs.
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
    public static int login_in_to_safePath = 2131953712;
    public static int login_title = 2131953714;
    public static int login_welcome_back = 2131953716;
    public static int low_battery_banner_subtitle = 2131953719;
    public static int low_battery_banner_title = 2131953720;
    /**
     * The m3_, m3c_ and mtrl_ entries sit in the same numeric range as the app's own strings.
     * Their values follow the same rule of matching the resource table, even though the names look
     * library-specific.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131953721;
    public static int m3_ref_typeface_brand_medium = 2131953722;
    public static int m3_ref_typeface_brand_regular = 2131953723;
    public static int m3_ref_typeface_plain_medium = 2131953724;
    public static int m3_ref_typeface_plain_regular = 2131953725;
    public static int m3_sys_motion_easing_emphasized = 2131953726;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131953727;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131953728;
    /**
     * The name marks this as path data rather than display text. Treat it like the other entries
     * here: an int handle to a string resource, not the content itself.
     */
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
    public static int map_dashboard_title = 2131953794;
    public static int map_default = 2131953795;
    /**
     * These two entries are only integer resource IDs. The strings they point to are not held in
     * this class.
     */
    public static int map_provider_key_a = 2131953796;
    public static int map_provider_key_b = 2131953797;
    public static int map_satellite = 2131953798;
    /**
     * The value jumps from 2131953798 to 2131953818 after map_satellite.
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
    public static int max_range_label_default = 2131953840;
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
     * The three message_channel_ entries, like the location_channel_ trio above, are three
     * separate IDs. Nothing here ties them together, so a rename must update every reference to
     * each one.
     */
    public static int message_channel_description = 2131953872;
    public static int message_channel_id = 2131953873;
    public static int message_channel_name = 2131953874;
    public static int message_contact_not_set = 2131953875;
    public static int message_loading = 2131953876;
    public static int messaging_date_today = 2131953877;
    public static int messaging_text_message = 2131953878;
    public static int messaging_text_message_too_long = 2131953879;
    public static int meters_distance = 2131953880;
    /**
     * The value jumps by 5 from meters_distance (2131953880 to 2131953885).
     */
    public static int miles_distance = 2131953885;
    public static int miles_per_hour_short = 2131953886;
    public static int min_range_label_default = 2131953887;
    public static int missed = 2131953888;
    /**
     * The value jumps by 7 from missed (2131953888 to 2131953895).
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
     * The value jumps by 2 from more_info_trusted_contacts_title (2131953904 to 2131953906).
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
    public static int navigation_help_center = 2131953968;
    public static int navigation_location_alerts = 2131953969;
    public static int navigation_menu = 2131953970;
    public static int navigation_view_about = 2131953971;
    public static int navigation_view_all_devices = 2131953972;
    public static int navigation_view_close = 2131953973;
    /**
     * The value jumps by 2 from navigation_view_close (2131953973 to 2131953975). The same happens
     * again at navigation_view_install_vpn and navigation_view_open.
     */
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
     * The value jumps by 2 from navigation_view_settings (2131953988 to 2131953990).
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
     * This is the first entry past 2131953999 in the list, and the values keep climbing by 1 from
     * here. Nothing in the order depends on the digit count.
     */
    public static int network_limits_call_left = 2131954000;
    public static int network_limits_cannot_be_managed_title = 2131954001;
    public static int network_limits_data_left = 2131954002;
    public static int network_limits_default_device_only_text = 2131954003;
    public static int network_limits_default_device_only_title = 2131954004;
    public static int network_limits_different_carrier_network_text = 2131954005;
    public static int network_limits_edit_call_label = 2131954006;
    public static int network_limits_edit_call_subtitle = 2131954007;
    /**
     * The field name is spelled "titile" here. Callers must use it exactly as written, or the code
     * will not compile.
     */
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

}
