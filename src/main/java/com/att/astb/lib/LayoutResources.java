/*
 * Holds integer identifiers for layout resources as public static fields, one per layout name,
 * which other code reads to refer to a layout by number. The class has no methods and no instance
 * state, and every field is set from a hexadecimal literal when the class is loaded. The fields
 * are not final, so Java does not inline them as compile-time constants into code that reads them.
 * Any code with access can also reassign a value at runtime, and every later read then sees the
 * new number.
 */
package com.att.astb.lib;

/**
 * Being abstract, the class cannot be created with new, and its only shown use is through its
 * static fields, reached by class name.
 */
public abstract class LayoutResources {
  /**
   * Every value in the class has the same upper 16 bits, 0x7f0d, and differs only in the lower 16
   * bits. Here the low half is 0x0000 and the next field's is 0x0001, so within this run each
   * identifier is exactly one more than the one before it.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;
  public static int abc_action_bar_up_container = 0x7f0d0001;
  public static int abc_action_menu_item_layout = 0x7f0d0002;
  public static int abc_action_menu_layout = 0x7f0d0003;
  public static int abc_action_mode_bar = 0x7f0d0004;
  public static int abc_action_mode_close_item_material = 0x7f0d0005;
  public static int abc_activity_chooser_view = 0x7f0d0006;
  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
  public static int abc_alert_dialog_material = 0x7f0d0009;
  public static int abc_alert_dialog_title_material = 0x7f0d000a;
  public static int abc_cascading_menu_item_layout = 0x7f0d000b;
  public static int abc_dialog_title_material = 0x7f0d000c;
  public static int abc_expanded_menu_layout = 0x7f0d000d;
  public static int abc_list_menu_item_checkbox = 0x7f0d000e;
  public static int abc_list_menu_item_icon = 0x7f0d000f;
  public static int abc_list_menu_item_layout = 0x7f0d0010;
  public static int abc_list_menu_item_radio = 0x7f0d0011;
  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
  public static int abc_popup_menu_item_layout = 0x7f0d0013;
  public static int abc_screen_content_include = 0x7f0d0014;
  public static int abc_screen_simple = 0x7f0d0015;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
  public static int abc_screen_toolbar = 0x7f0d0017;
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
  public static int abc_search_view = 0x7f0d0019;
  public static int abc_select_dialog_material = 0x7f0d001a;
  public static int abc_tooltip = 0x7f0d001b;
  /**
   * The sequence jumps from 0x001b straight to 0x014b, so the identifiers are not contiguous
   * across the class. Code must never derive one identifier from another by adding an offset; it
   * has to read the named field.
   */
  public static int custom_dialog = 0x7f0d014b;
  public static int design_bottom_navigation_item = 0x7f0d015b;
  public static int design_bottom_sheet_dialog = 0x7f0d015c;
  public static int design_layout_snackbar = 0x7f0d015d;
  public static int design_layout_snackbar_include = 0x7f0d015e;
  public static int design_layout_tab_icon = 0x7f0d015f;
  public static int design_layout_tab_text = 0x7f0d0160;
  public static int design_menu_item_action_area = 0x7f0d0161;
  public static int design_navigation_item = 0x7f0d0162;
  public static int design_navigation_item_header = 0x7f0d0163;
  public static int design_navigation_item_separator = 0x7f0d0164;
  public static int design_navigation_item_subheader = 0x7f0d0165;
  public static int design_navigation_menu = 0x7f0d0166;
  public static int design_navigation_menu_item = 0x7f0d0167;
  public static int design_text_input_end_icon = 0x7f0d0168;
  public static int design_text_input_start_icon = 0x7f0d0169;

  /**
   * Blank lines around this entry and some later ones have no effect on the compiler. The value
   * still follows the ascending order of the fields above it, skipping from 0x0169 to 0x018b.
   */
  public static int fingerprint_dialog_layout = 0x7f0d018b;

  /**
   * This group runs from 0x01cb to 0x01e5 with no gaps, one value per field in the order listed.
   * There are 27 fields and 0x01cb plus 26 gives 0x01e5.
   */
  public static int halo_activity_login = 0x7f0d01cb;
  public static int halo_activity_near_hard_lock = 0x7f0d01cc;
  public static int halo_activity_redirect_thirdparty = 0x7f0d01cd;
  public static int halo_activity_select_ctn = 0x7f0d01ce;
  public static int halo_activity_select_single_id = 0x7f0d01cf;
  public static int halo_activity_select_user_id = 0x7f0d01d0;
  public static int halo_biometric_layout = 0x7f0d01d1;
  public static int halo_eap_progress_dialog = 0x7f0d01d2;
  public static int halo_error = 0x7f0d01d3;
  public static int halo_error_webview_layout = 0x7f0d01d4;
  public static int halo_fraud_lock = 0x7f0d01d5;
  public static int halo_loading_view = 0x7f0d01d6;
  public static int halo_login_selection_layout = 0x7f0d01d7;
  public static int halo_push_accept_decline = 0x7f0d01d8;
  public static int halo_push_accept_failure = 0x7f0d01d9;
  public static int halo_push_accept_success = 0x7f0d01da;
  public static int halo_push_decline = 0x7f0d01db;
  public static int halo_push_notification_expire = 0x7f0d01dc;
  public static int halo_push_saved_id = 0x7f0d01dd;
  public static int halo_qr_signin_error = 0x7f0d01de;
  public static int halo_qr_signin_request = 0x7f0d01df;
  public static int halo_remove_user_alert_view = 0x7f0d01e0;
  public static int halo_save_password_delete_modal = 0x7f0d01e1;
  public static int halo_save_password_modal = 0x7f0d01e2;
  public static int halo_saved_id_view = 0x7f0d01e3;
  public static int halo_selection_ctn_view = 0x7f0d01e4;
  public static int halo_selection_item_view = 0x7f0d01e5;

  /**
   * These two standalone entries hold consecutive values, 0x01e8 and 0x01e9, even though a blank
   * line separates them.
   */
  public static int ime_base_split_test_activity = 0x7f0d01e8;

  public static int ime_secondary_split_test_activity = 0x7f0d01e9;

  /**
   * Groups with different name prefixes can sit next to each other in value. This group starts at
   * 0x01ef, after 0x01e9 above, and the following group starts at 0x01f6 after a gap of two.
   */
  public static int m3_alert_dialog = 0x7f0d01ef;
  public static int m3_alert_dialog_actions = 0x7f0d01f0;
  public static int m3_alert_dialog_title = 0x7f0d01f1;
  public static int m3_auto_complete_simple_item = 0x7f0d01f2;
  public static int m3_side_sheet_dialog = 0x7f0d01f3;
  public static int material_chip_input_combo = 0x7f0d01f6;
  public static int material_clock_display = 0x7f0d01f7;
  public static int material_clock_display_divider = 0x7f0d01f8;
  public static int material_clock_period_toggle = 0x7f0d01f9;
  public static int material_clock_period_toggle_land = 0x7f0d01fa;
  public static int material_clockface_textview = 0x7f0d01fb;
  public static int material_clockface_view = 0x7f0d01fc;
  public static int material_radial_view_group = 0x7f0d01fd;
  public static int material_textinput_timepicker = 0x7f0d01fe;
  public static int material_time_chip = 0x7f0d01ff;
  public static int material_time_input = 0x7f0d0200;
  public static int material_timepicker = 0x7f0d0201;
  public static int material_timepicker_dialog = 0x7f0d0202;
  public static int material_timepicker_textinput_display = 0x7f0d0203;
  /**
   * After the previous group ends at 0x0203, the values jump to 0x020f and then run without a gap
   * to 0x022e. That is 32 fields, since 0x020f plus 31 gives 0x022e.
   */
  public static int mtrl_alert_dialog = 0x7f0d020f;
  public static int mtrl_alert_dialog_actions = 0x7f0d0210;
  public static int mtrl_alert_dialog_title = 0x7f0d0211;
  public static int mtrl_alert_select_dialog_item = 0x7f0d0212;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0213;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0214;
  public static int mtrl_auto_complete_simple_item = 0x7f0d0215;
  public static int mtrl_calendar_day = 0x7f0d0216;
  public static int mtrl_calendar_day_of_week = 0x7f0d0217;
  public static int mtrl_calendar_days_of_week = 0x7f0d0218;
  public static int mtrl_calendar_horizontal = 0x7f0d0219;
  public static int mtrl_calendar_month = 0x7f0d021a;
  public static int mtrl_calendar_month_labeled = 0x7f0d021b;
  public static int mtrl_calendar_month_navigation = 0x7f0d021c;
  public static int mtrl_calendar_months = 0x7f0d021d;
  public static int mtrl_calendar_vertical = 0x7f0d021e;
  public static int mtrl_calendar_year = 0x7f0d021f;
  public static int mtrl_layout_snackbar = 0x7f0d0220;
  public static int mtrl_layout_snackbar_include = 0x7f0d0221;
  public static int mtrl_navigation_rail_item = 0x7f0d0222;
  public static int mtrl_picker_actions = 0x7f0d0223;
  public static int mtrl_picker_dialog = 0x7f0d0224;
  public static int mtrl_picker_fullscreen = 0x7f0d0225;
  public static int mtrl_picker_header_dialog = 0x7f0d0226;
  public static int mtrl_picker_header_fullscreen = 0x7f0d0227;
  public static int mtrl_picker_header_selection_text = 0x7f0d0228;
  public static int mtrl_picker_header_title_text = 0x7f0d0229;
  public static int mtrl_picker_header_toggle = 0x7f0d022a;
  public static int mtrl_picker_text_input_date = 0x7f0d022b;
  public static int mtrl_picker_text_input_date_range = 0x7f0d022c;
  public static int mtrl_search_bar = 0x7f0d022d;
  public static int mtrl_search_view = 0x7f0d022e;
  /**
   * Gaps also occur inside this name group: 0x0231 is followed by 0x0238, and 0x0239 by 0x023d.
   * Neighbouring names therefore do not imply neighbouring numbers.
   */
  public static int notification_action = 0x7f0d0230;
  public static int notification_action_tombstone = 0x7f0d0231;
  public static int notification_template_custom_big = 0x7f0d0238;
  public static int notification_template_icon_group = 0x7f0d0239;
  public static int notification_template_part_chronometer = 0x7f0d023d;
  public static int notification_template_part_time = 0x7f0d023e;
  /**
   * These three entries are consecutive, 0x0254 to 0x0256, after a gap following 0x023e.
   */
  public static int select_dialog_item_material = 0x7f0d0254;
  public static int select_dialog_multichoice_material = 0x7f0d0255;
  public static int select_dialog_singlechoice_material = 0x7f0d0256;
  /**
   * This is the last and highest value in the class. Every literal begins with 0x7f, so the sign
   * bit is clear and each identifier is a positive int.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d0259;
}
