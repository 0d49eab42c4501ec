/*
 * Holds one public static int per named list entry, grouped by screen or topic prefix, for other
 * code to read by field name. The values rise down the class, with gaps between groups, from
 * 2130903045 to 2130903082. The class is abstract and declares no instance members, so it is only
 * read through its static fields.
 */
package com.att.securefamilyplus;

public abstract class ArrayResources {
    
    /**
     * None of these fields is final, so none is a compile-time constant: Java rejects them as
     * switch case labels, and an assignment anywhere changes what every later read returns.
     */
    public static int bed_time_faq_num_list_3_items = 2130903045;
    
    public static int bed_time_faq_num_list_4_items = 2130903046;
    
    public static int bed_time_faq_num_list_5_items = 2130903047;
    
    public static int device_details_feature_phone_2nd_list = 2130903055;
    
    public static int device_details_feature_phone_3rd_list = 2130903056;

    
    public static int device_details_feature_phone_4th_list = 2130903057;
    
    public static int device_details_help_1st_list = 2130903058;
    
    public static int device_details_help_2nd_list = 2130903059;
    
    public static int device_details_help_3rd_list = 2130903060;
    
    public static int device_details_help_4th_list = 2130903061;
    
    public static int device_details_help_5th_list = 2130903062;
    
    public static int devices_list_help_list = 2130903063;
    
    public static int more_info_rankings_bodies = 2130903066;
    
    public static int more_info_rankings_headers = 2130903067;
    
    public static int off_time_faq_num_list_3_items = 2130903069;
    
    public static int off_time_faq_num_list_4_items = 2130903070;
    
    public static int off_time_faq_num_list_5_items = 2130903071;
    
    public static int off_time_faq_num_list_6_items = 2130903072;
    
    public static int parental_controls_disabled_faq_list_items = 2130903073;
    
    public static int rewards_faq_unordered_list_1_items = 2130903076;
    
    public static int safe_zones_faq_num_list_3_items = 2130903077;
    
    public static int safe_zones_faq_num_list_4_items = 2130903078;
    
    public static int scheduled_alerts_faq_num_list_3_items = 2130903079;
    
    public static int timelimits_faq_num_list_3_items = 2130903081;
    
    public static int timelimits_faq_unordered_list_1a_items = 2130903082;
}
