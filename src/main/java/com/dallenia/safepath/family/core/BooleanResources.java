/*
 * Holds named int identifiers as public, static, mutable fields of an abstract class, rising by
 * one in name order from 2131034112 with two skipped values.
 */
package com.dallenia.safepath.family.core;

public abstract class BooleanResources {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int about_device_id_enabled = 2131034114;
    public static int analytics_logging_default_enabled = 2131034115;
    public static int call_text_graph_is_grid_dashed = 2131034116;
    public static int config_materialPreferenceIconSpaceReserved = 2131034117;
    public static int crash_reports_enabled = 2131034118;
    public static int debug_enabled = 2131034119;
    public static int enable_system_alarm_service_default = 2131034120;
    public static int enable_system_foreground_service_default = 2131034121;
    public static int enable_system_job_service_default = 2131034122;
    /**
     * 2131034123 is skipped: enable_system_job_service_default holds 2131034122 and this field
     * holds 2131034124.
     */
    public static int logging_to_console_enabled = 2131034124;
    public static int logging_to_file_enabled = 2131034125;
    public static int mtrl_btn_textappearance_all_caps = 2131034126;
    public static int native_logs_enabled = 2131034127;
    public static int pcap_enabled = 2131034128;
    public static int ssl_ignore_enabled = 2131034129;
    /**
     * Another gap: 2131034130 is unused, so this last field holds 2131034131.
     */
    public static int workmanager_test_configuration = 2131034131;
}
