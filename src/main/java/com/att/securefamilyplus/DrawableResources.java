/*
 * Gives every named image, icon, selector and shape its own public static int so other code can
 * refer to it by field name. Field names are in alphabetical order and the values rise strictly
 * with them, from 2131231009 for ic_1_number to 2131231856 for splash, with gaps between many
 * neighbours. Nothing here is computed, and no value changes at run time unless a field is
 * assigned, since none is final. The class is abstract and has only static members.
 */
package com.att.securefamilyplus;

public abstract class DrawableResources {
    
    /**
     * The six ic_N_number fields are not a single run: ic_1_number is 2131231009, then ic_2_number
     * through ic_6_number are 2131231028 to 2131231032, so ic_2_number plus 4 gives ic_6_number
     * but no offset from ic_1_number does.
     */
    public static int ic_1_number = 2131231009;
    
    public static int ic_2_number = 2131231028;
    
    public static int ic_3_number = 2131231029;
    
    public static int ic_4_number = 2131231030;
    
    public static int ic_5_number = 2131231031;
    
    public static int ic_6_number = 2131231032;
    
    /**
     * ic_about_logo and ic_about_logo_child sit side by side at 2131231033 and 2131231034, right
     * after ic_6_number, so the alphabetical order carries on across the change of prefix.
     */
    public static int ic_about_logo = 2131231033;
    
    public static int ic_about_logo_child = 2131231034;
    
    public static int ic_activity_all = 2131231037;
    
    public static int ic_activity_no_events = 2131231039;
    
    public static int ic_add_profiles = 2131231040;
    
    public static int ic_alarm_allow = 2131231042;
    
    /**
     * Alert icons come in pairs where the _banner form directly follows its base:
     * ic_alert_needs_action is 2131231047 and ic_alert_needs_action_banner is 2131231048.
     */
    public static int ic_alert_needs_action = 2131231047;
    
    public static int ic_alert_needs_action_banner = 2131231048;
    
    public static int ic_alert_pending = 2131231051;
    
    /**
     * This off and on pair is adjacent, off at 2131231058 and on at 2131231059; the same
     * off-then-on order recurs for the tab, dashboard, privileges and notification list pairs
     * below.
     */
    public static int ic_area_notifications_off = 2131231058;
    
    public static int ic_area_notifications_on = 2131231059;
    
    public static int ic_areas_empty = 2131231061;
    
    public static int ic_badge_internet_paused = 2131231066;
    
    public static int ic_baseline_arrow_drop_down_24 = 2131231067;
    
    /**
     * The eight battery levels are consecutive, 2131231069 to 2131231076, so each equals
     * ic_battery00 plus its suffix: ic_battery05 is 2131231069 + 5 = 2131231074.
     */
    public static int ic_battery00 = 2131231069;
    
    public static int ic_battery01 = 2131231070;
    
    public static int ic_battery02 = 2131231071;
    
    public static int ic_battery03 = 2131231072;
    
    public static int ic_battery04 = 2131231073;
    
    public static int ic_battery05 = 2131231074;
    
    public static int ic_battery06 = 2131231075;
    
    public static int ic_battery07 = 2131231076;
    
    public static int ic_battery_map = 2131231077;
    
    public static int ic_battery_optimization = 2131231078;
    
    public static int ic_bedtime_dashboard_on = 2131231080;
    
    public static int ic_bt_sos = 2131231083;
    
    public static int ic_cancel = 2131231095;
    
    public static int ic_chevron = 2131231101;
    
    public static int ic_choose_avatar = 2131231108;
    
    public static int ic_clear_text = 2131231111;
    
    public static int ic_contacts = 2131231122;
    
    public static int ic_contacts_addresses_empty = 2131231123;
    
    public static int ic_contacts_favorites_empty = 2131231124;
    
    public static int ic_content_filters = 2131231126;
    
    public static int ic_create_account = 2131231128;
    
    public static int ic_create_new = 2131231129;
    
    /**
     * The ic_detail_ group spans 2131231135 to 2131231187 with gaps, but its seven
     * ic_detail_events_ entries form an unbroken run from 2131231151 to 2131231157.
     */
    public static int ic_detail_activity_no_events = 2131231135;
    
    public static int ic_detail_bedtime = 2131231137;
    
    public static int ic_detail_device_pending = 2131231144;
    
    public static int ic_detail_devices = 2131231145;
    
    public static int ic_detail_events_area_location = 2131231151;
    
    public static int ic_detail_events_arrived = 2131231152;
    
    public static int ic_detail_events_battery = 2131231153;
    
    public static int ic_detail_events_checkin = 2131231154;
    
    public static int ic_detail_events_left = 2131231155;
    
    public static int ic_detail_events_sos = 2131231156;
    
    public static int ic_detail_events_sos_cleared = 2131231157;
    
    public static int ic_detail_filter = 2131231159;
    
    public static int ic_detail_history = 2131231160;
    
    public static int ic_detail_locate_now = 2131231162;
    
    public static int ic_detail_off_time = 2131231169;
    
    /**
     * A variant named with _on or _inv takes the value one above its base, for example
     * ic_detail_pause_internet is 2131231171 and ic_detail_pause_internet_on is 2131231172, and
     * ic_detail_settings_edit is 2131231179 and its _inv form 2131231180.
     */
    public static int ic_detail_pause_internet = 2131231171;
    
    public static int ic_detail_pause_internet_on = 2131231172;
    
    public static int ic_detail_reward = 2131231176;
    
    public static int ic_detail_rewards = 2131231177;
    
    public static int ic_detail_ring = 2131231178;
    
    public static int ic_detail_settings_edit = 2131231179;
    
    public static int ic_detail_settings_edit_inv = 2131231180;
    
    public static int ic_detail_smartphone = 2131231181;
    
    public static int ic_detail_smartphone_large = 2131231182;
    
    public static int ic_detail_time_limits = 2131231184;
    
    public static int ic_detail_timeline = 2131231185;
    
    public static int ic_detail_usage = 2131231187;
    
    public static int ic_device_location_dashboard = 2131231189;
    
    public static int ic_devices_dashboard = 2131231190;
    
    public static int ic_disable_actions = 2131231194;
    
    public static int ic_edit_field = 2131231213;
    
    public static int ic_failed = 2131231220;
    
    /**
     * The filter icons run unbroken from ic_filter at 2131231225 to ic_help at 2131231231, then
     * the values jump by 30 to ic_icon_admin at 2131231261.
     */
    public static int ic_filter = 2131231225;
    
    public static int ic_filter_choose = 2131231226;
    
    public static int ic_filter_custom = 2131231227;
    
    public static int ic_filter_full = 2131231228;
    
    public static int ic_filter_level_dashboard = 2131231229;
    
    public static int ic_filter_none = 2131231230;
    
    public static int ic_help = 2131231231;
    
    public static int ic_icon_admin = 2131231261;
    
    public static int ic_img_location_family_map = 2131231263;
    
    public static int ic_img_open_camera_scan = 2131231265;
    
    public static int ic_img_open_camera_scan_background = 2131231266;
    
    public static int ic_img_reward_sent = 2131231267;
    
    public static int ic_img_slide01_new = 2131231268;
    
    public static int ic_img_time_off = 2131231269;
    
    public static int ic_img_usage_empty_filter = 2131231270;
    
    public static int ic_internet_paused_hub_banner = 2131231278;
    
    public static int ic_invite = 2131231279;
    
    public static int ic_join_account = 2131231280;
    
    /**
     * The launcher background and foreground form an adjacent pair at 2131231283 and 2131231284.
     */
    public static int ic_launcher_background = 2131231283;
    
    public static int ic_launcher_foreground = 2131231284;
    
    public static int ic_location_dashboard = 2131231291;
    
    public static int ic_logo_toolbar = 2131231296;
    
    public static int ic_logo_w_toolbar = 2131231297;
    
    public static int ic_low_battery_banner = 2131231298;
    
    public static int ic_map_center = 2131231302;
    
    public static int ic_map_dashboard = 2131231304;
    
    public static int ic_map_default = 2131231305;
    
    public static int ic_map_satellite = 2131231313;
    
    public static int ic_needs_consent = 2131231323;
    
    public static int ic_no_devices = 2131231328;
    
    public static int ic_no_location = 2131231331;
    
    /**
     * The ic_notification_ icons occupy 2131231333 to 2131231346, except for a gap at 2131231341
     * and 2131231342 between ic_notification_battery and ic_notification_list_off.
     */
    public static int ic_notification_action_call = 2131231333;
    
    public static int ic_notification_action_chat = 2131231334;
    
    public static int ic_notification_action_never = 2131231335;
    
    public static int ic_notification_action_place = 2131231336;
    
    public static int ic_notification_action_setup = 2131231337;
    
    public static int ic_notification_area_in = 2131231338;
    
    public static int ic_notification_area_out = 2131231339;
    
    public static int ic_notification_battery = 2131231340;
    
    public static int ic_notification_list_off = 2131231343;
    
    public static int ic_notification_list_on = 2131231344;
    
    public static int ic_notification_service_alert = 2131231345;
    
    public static int ic_notification_service_on = 2131231346;
    
    /**
     * Two more numbered sets follow: ic_number_1 to ic_number_4 at 2131231347 to 2131231350, and
     * number_1_sfc to number_4_sfc further down at 2131231652 to 2131231655. Within each set, the
     * value for n is the value for 1 plus n minus 1, so ic_number_3 is 2131231347 + 2 =
     * 2131231349.
     */
    public static int ic_number_1 = 2131231347;
    
    public static int ic_number_2 = 2131231348;
    
    public static int ic_number_3 = 2131231349;
    
    public static int ic_number_4 = 2131231350;
    
    public static int ic_off_time_dashboard_off = 2131231351;
    
    public static int ic_off_time_dashboard_on = 2131231352;
    
    public static int ic_open = 2131231353;
    
    public static int ic_open_browser = 2131231354;
    
    public static int ic_open_contacts = 2131231355;
    
    public static int ic_open_library = 2131231356;
    
    public static int ic_permission_explanation = 2131231365;
    
    public static int ic_permissions_camera = 2131231368;
    
    public static int ic_permissions_install = 2131231370;
    
    public static int ic_permissions_location = 2131231371;
    
    /**
     * ic_permissions_location_steps and its _1 and _2 forms are consecutive, 2131231373 to
     * 2131231375, with the unsuffixed name first.
     */
    public static int ic_permissions_location_steps = 2131231373;
    
    public static int ic_permissions_location_steps_1 = 2131231374;
    
    public static int ic_permissions_location_steps_2 = 2131231375;
    
    public static int ic_permissions_notification = 2131231376;
    
    public static int ic_permissions_precise_location = 2131231377;
    
    public static int ic_permissions_prevent_auto_reset = 2131231378;
    
    public static int ic_pin = 2131231380;
    
    public static int ic_platform_default = 2131231383;
    
    /**
     * The plus menu entries run from 2131231387 to 2131231390, then ic_plus_menu_resume_internet
     * sits at 2131231392, one value skipped after the pause_internet entry.
     */
    public static int ic_plus_menu_areas = 2131231387;
    
    public static int ic_plus_menu_check_in = 2131231388;
    
    public static int ic_plus_menu_invite = 2131231389;
    
    public static int ic_plus_menu_pause_internet = 2131231390;
    
    public static int ic_plus_menu_resume_internet = 2131231392;
    
    public static int ic_primary_holder = 2131231394;
    
    public static int ic_privacyoptions = 2131231395;
    
    public static int ic_profile_create_more = 2131231397;
    
    public static int ic_profile_image = 2131231398;
    
    public static int ic_profile_image_edit = 2131231399;
    
    /**
     * The privileges pair keeps the off-then-on order, at 2131231400 and 2131231401.
     */
    public static int ic_profile_privileges_off = 2131231400;
    
    public static int ic_profile_privileges_on = 2131231401;
    
    public static int ic_profile_start = 2131231406;
    
    public static int ic_profile_type_child_teen = 2131231412;
    
    public static int ic_rewards_dashboard_off = 2131231422;
    
    public static int ic_rewards_dashboard_on = 2131231423;
    
    public static int ic_rewards_list = 2131231424;
    
    public static int ic_safepath_family_account = 2131231427;
    
    public static int ic_safety_areas = 2131231428;
    
    public static int ic_scheduled_alerts = 2131231430;
    
    public static int ic_scheduled_alerts_empty = 2131231431;
    
    public static int ic_select_device = 2131231437;
    
    public static int ic_sf_2022_icon = 2131231444;
    
    public static int ic_sign_up_success = 2131231447;
    
    public static int ic_slider_logo = 2131231448;
    
    public static int ic_splash_branding = 2131231449;
    
    public static int ic_splash_logo = 2131231450;
    
    public static int ic_status_dashboard = 2131231454;
    
    public static int ic_swipe_delete = 2131231455;
    
    /**
     * The tab icons alternate off and on for each tab: family at 2131231456 and 2131231457, map at
     * 2131231458 and 2131231459.
     */
    public static int ic_tab_family_off = 2131231456;
    
    public static int ic_tab_family_on = 2131231457;
    
    public static int ic_tab_map_off = 2131231458;
    
    public static int ic_tab_map_on = 2131231459;
    
    public static int ic_take_photo = 2131231460;
    
    public static int ic_time_limits = 2131231464;
    
    public static int ic_time_limits_dashboard_off = 2131231465;
    
    public static int ic_time_limits_dashboard_on = 2131231466;
    
    public static int ic_tutorial_filter = 2131231473;
    
    public static int ic_tutorial_location = 2131231474;
    
    public static int ic_tutorial_time_limits = 2131231475;
    
    public static int ic_uninstall_not_allowed = 2131231476;
    
    public static int ic_unmanaged_device = 2131231477;
    
    public static int ic_upgrade_app = 2131231478;
    
    /**
     * The ic_usage_ icons run unbroken from 2131231480 to 2131231486, so allowed, always_allow,
     * the dashboard pair, history, not_allowed and unmanaged are neighbours in that order.
     */
    public static int ic_usage_allowed = 2131231480;
    
    public static int ic_usage_always_allow = 2131231481;
    
    public static int ic_usage_dashboard_off = 2131231482;
    
    public static int ic_usage_dashboard_on = 2131231483;
    
    public static int ic_usage_history = 2131231484;
    
    public static int ic_usage_not_allowed = 2131231485;
    
    public static int ic_usage_unmanaged = 2131231486;
    
    public static int ic_viewer_icon = 2131231488;
    
    public static int ic_welcome = 2131231492;
    
    public static int img_bedtime = 2131231501;
    
    public static int img_reward_sent = 2131231507;
    
    /**
     * Each img_slide_child_ image is followed by its _new form at the next value, for example
     * img_slide_child_sos is 2131231517 and img_slide_child_sos_new is 2131231518. The whole
     * stretch from here to img_usage_empty_history, 2131231513 to 2131231528, has no gap.
     */
    public static int img_slide_child_offtime = 2131231513;
    
    public static int img_slide_child_offtime_new = 2131231514;
    
    public static int img_slide_child_rewards = 2131231515;
    
    public static int img_slide_child_rewards_new = 2131231516;
    
    public static int img_slide_child_sos = 2131231517;
    
    public static int img_slide_child_sos_new = 2131231518;
    
    public static int img_slide_child_usage = 2131231519;
    
    public static int img_slide_child_usage_new = 2131231520;
    
    public static int img_slide_quick_actions = 2131231521;
    
    public static int img_slide_real_time_tracking = 2131231522;
    
    public static int img_slide_rewards = 2131231523;
    
    public static int img_slide_safe_search = 2131231524;
    
    public static int img_slide_time_limit = 2131231525;
    
    public static int img_time_limits = 2131231526;
    
    public static int img_usage_empty = 2131231527;
    
    public static int img_usage_empty_history = 2131231528;
    
    /**
     * After img_usage_empty_history at 2131231528, the values jump by 124 to number_1_sfc at
     * 2131231652, the widest gap in the class.
     */
    public static int number_1_sfc = 2131231652;
    
    public static int number_2_sfc = 2131231653;
    
    public static int number_3_sfc = 2131231654;
    
    public static int number_4_sfc = 2131231655;
    
    /**
     * The selectors and shapes come last, and their values are spread out:
     * selector_att_button_text_h is 2131231687 and selector_button_background_solid_a is
     * 2131231692, five apart.
     */
    public static int selector_att_button_text_h = 2131231687;
    
    public static int selector_button_background_solid_a = 2131231692;
    
    public static int selector_button_text_c100_h = 2131231708;
    
    public static int selector_checkbox = 2131231716;
    
    public static int selector_radiobutton = 2131231722;
    
    /**
     * The two round-corner backgrounds are adjacent at 2131231732 and 2131231733, as are the two
     * shape_rectangle_solid_f_stroke_ fields at 2131231784 and 2131231785.
     */
    public static int shape_background_round_corners_att = 2131231732;
    
    public static int shape_background_round_corners_dark = 2131231733;
    
    public static int shape_rectangle_solid_f_stroke_c = 2131231784;
    
    public static int shape_rectangle_solid_f_stroke_e = 2131231785;
    
    public static int shape_round_rectangle_solid_k = 2131231810;
    
    /**
     * splash holds the largest value, 2131231856, which is 46 above shape_round_rectangle_solid_k
     * at 2131231810.
     */
    public static int splash = 2131231856;
}
