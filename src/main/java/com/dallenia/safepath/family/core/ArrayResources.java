/*
 * Holds public, static, non-final int fields in an abstract class, running from 2130903040 to
 * 2130903080 in name order with several gaps.
 */
package com.dallenia.safepath.family.core;

public abstract class ArrayResources {
    public static int android_wear_capabilities = 2130903040;
    public static int api_path_list = 2130903041;
    /**
     * The run skips 2130903042 between api_path_list and this field, so these neighbours differ by
     * two.
     */
    public static int auth_api_path_list = 2130903043;
    public static int base_url_list = 2130903044;
    public static int bottom_menu_order = 2130903048;
    public static int com_google_android_gms_fonts_certs = 2130903049;
    public static int com_google_android_gms_fonts_certs_dev = 2130903050;
    public static int com_google_android_gms_fonts_certs_prod = 2130903051;
    /**
     * Larger jump here, from 2130903051 to 2130903065.
     */
    public static int home_base_required_hardware_firmware_names = 2130903065;
    public static int more_info_rankings_bodies = 2130903066;
    public static int more_info_rankings_headers = 2130903067;
    public static int null_ = 2130903068;
    public static int preloaded_fonts = 2130903074;
    public static int retrofit_logging_levels = 2130903075;
    public static int timelimits_faq_num_list_2_items = 2130903080;
}
