/*
 * Holds named int identifiers as public, static, non-final fields of an abstract class with no
 * methods; the values rise from 2131689472 in alphabetical order of the names, with two skipped
 * numbers.
 */
package com.dallenia.safepath.family.core;

public abstract class MenuResources {
    /**
     * First value, 2131689472; the menu_activity fields that follow each add one, up to
     * 2131689494.
     */
    public static int menu_activity_call_and_text = 2131689472;
    public static int menu_activity_collision = 2131689473;
    public static int menu_activity_collision_child = 2131689474;
    public static int menu_activity_device_details = 2131689475;
    public static int menu_activity_faq = 2131689476;
    public static int menu_activity_home_base_choose_wifi = 2131689477;
    public static int menu_activity_home_base_connect_failed = 2131689478;
    public static int menu_activity_home_base_connect_router = 2131689479;
    public static int menu_activity_home_base_device_list = 2131689480;
    public static int menu_activity_home_base_pair_wifi_backup_help = 2131689481;
    public static int menu_activity_internet_usage = 2131689482;
    public static int menu_activity_invite_contacts = 2131689483;
    public static int menu_activity_invite_devices = 2131689484;
    public static int menu_activity_invite_smartphone = 2131689485;
    public static int menu_activity_permissions_tamper = 2131689486;
    public static int menu_activity_profile_details = 2131689487;
    public static int menu_activity_profile_device = 2131689488;
    public static int menu_activity_profile_reward = 2131689489;
    public static int menu_activity_safe_zones = 2131689490;
    public static int menu_activity_safety_area_delete = 2131689491;
    public static int menu_activity_safety_area_manager = 2131689492;
    public static int menu_activity_scheduled_alerts = 2131689493;
    public static int menu_activity_security_settings = 2131689494;
    /**
     * 2131689495 is skipped, so menu_bottom_navigation_view holds 2131689496, two above
     * menu_activity_security_settings.
     */
    public static int menu_bottom_navigation_view = 2131689496;
    public static int menu_fragment_contact_detail = 2131689497;
    public static int menu_fragment_delete_alarm = 2131689498;
    public static int menu_fragment_delete_quiet_mode = 2131689499;
    public static int menu_fragment_edit_quest = 2131689500;
    public static int menu_fragment_edit_reminder = 2131689501;
    public static int menu_fragment_preset_messages = 2131689502;
    /**
     * Second gap: 2131689503 is skipped between menu_fragment_preset_messages at 2131689502 and
     * this field at 2131689504.
     */
    public static int menu_parental_control_category_list = 2131689504;
    public static int menu_parental_control_custom_filter_list = 2131689505;
    public static int menu_preset_messages = 2131689506;
    public static int menu_skip_only = 2131689507;
    /**
     * message_center_action lacks the menu_ prefix but still sorts into place by name, holding
     * 2131689508.
     */
    public static int message_center_action = 2131689508;
    /**
     * Last field, at 2131689509.
     */
    public static int ucrop_menu_activity = 2131689509;
}
