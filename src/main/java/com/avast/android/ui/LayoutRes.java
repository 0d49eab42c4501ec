/*
 * Holds integer layout ids as public static fields in an abstract class with no methods, so the
 * class serves only as a namespace for these values. Of these fields, the shown code reads only
 * ui_anchored_button_vertical and ui_anchored_button_horizontal, which AnchoredButton inflates
 * into itself. The fields are not final, so they are not compile-time constants and cannot be used
 * as switch case labels. Assigning a new value to one changes what every later reader sees,
 * including which layout AnchoredButton inflates.
 */
package com.avast.android.ui;

public abstract class LayoutRes {

    /**
     * Values increase strictly in declaration order, and that order follows the names
     * alphabetically, so every id in the class is distinct.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * Values jump between name groups, so only their order holds; an id cannot be worked out from
     * its neighbour.
     */
    public static int custom_dialog = 2131558731;

    public static int design_bottom_navigation_item = 2131558747;

    public static int design_bottom_sheet_dialog = 2131558748;

    public static int design_layout_snackbar = 2131558749;

    public static int design_layout_snackbar_include = 2131558750;

    public static int design_layout_tab_icon = 2131558751;

    public static int design_layout_tab_text = 2131558752;

    public static int design_menu_item_action_area = 2131558753;

    public static int design_navigation_item = 2131558754;

    public static int design_navigation_item_header = 2131558755;

    public static int design_navigation_item_separator = 2131558756;

    public static int design_navigation_item_subheader = 2131558757;

    public static int design_navigation_menu = 2131558758;

    public static int design_navigation_menu_item = 2131558759;

    public static int design_text_input_end_icon = 2131558760;

    public static int design_text_input_start_icon = 2131558761;

    public static int m3_alert_dialog = 2131558895;

    public static int m3_alert_dialog_actions = 2131558896;

    public static int m3_alert_dialog_title = 2131558897;

    public static int m3_auto_complete_simple_item = 2131558898;

    public static int material_chip_input_combo = 2131558902;

    public static int material_clock_display = 2131558903;

    public static int material_clock_display_divider = 2131558904;

    public static int material_clock_period_toggle = 2131558905;

    public static int material_clock_period_toggle_land = 2131558906;

    public static int material_clockface_textview = 2131558907;

    public static int material_clockface_view = 2131558908;

    public static int material_radial_view_group = 2131558909;

    public static int material_textinput_timepicker = 2131558910;

    public static int material_time_chip = 2131558911;

    public static int material_time_input = 2131558912;

    public static int material_timepicker = 2131558913;

    public static int material_timepicker_dialog = 2131558914;

    public static int material_timepicker_textinput_display = 2131558915;

    public static int mtrl_alert_dialog = 2131558927;

    public static int mtrl_alert_dialog_actions = 2131558928;

    public static int mtrl_alert_dialog_title = 2131558929;

    public static int mtrl_alert_select_dialog_item = 2131558930;

    public static int mtrl_alert_select_dialog_multichoice = 2131558931;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558932;

    public static int mtrl_auto_complete_simple_item = 2131558933;

    public static int mtrl_calendar_day = 2131558934;

    public static int mtrl_calendar_day_of_week = 2131558935;

    public static int mtrl_calendar_days_of_week = 2131558936;

    public static int mtrl_calendar_horizontal = 2131558937;

    public static int mtrl_calendar_month = 2131558938;

    public static int mtrl_calendar_month_labeled = 2131558939;

    public static int mtrl_calendar_month_navigation = 2131558940;

    public static int mtrl_calendar_months = 2131558941;

    public static int mtrl_calendar_vertical = 2131558942;

    public static int mtrl_calendar_year = 2131558943;

    public static int mtrl_layout_snackbar = 2131558944;

    public static int mtrl_layout_snackbar_include = 2131558945;

    public static int mtrl_navigation_rail_item = 2131558946;

    public static int mtrl_picker_actions = 2131558947;

    public static int mtrl_picker_dialog = 2131558948;

    public static int mtrl_picker_fullscreen = 2131558949;

    public static int mtrl_picker_header_dialog = 2131558950;

    public static int mtrl_picker_header_fullscreen = 2131558951;

    public static int mtrl_picker_header_selection_text = 2131558952;

    public static int mtrl_picker_header_title_text = 2131558953;

    public static int mtrl_picker_header_toggle = 2131558954;

    public static int mtrl_picker_text_input_date = 2131558955;

    public static int mtrl_picker_text_input_date_range = 2131558956;

    public static int notification_action = 2131558960;

    public static int notification_action_tombstone = 2131558961;

    public static int notification_template_custom_big = 2131558968;

    public static int notification_template_icon_group = 2131558969;

    public static int notification_template_part_chronometer = 2131558973;

    public static int notification_template_part_time = 2131558974;

    public static int select_dialog_item_material = 2131558996;

    public static int select_dialog_multichoice_material = 2131558997;

    public static int select_dialog_singlechoice_material = 2131558998;

    public static int support_simple_spinner_dropdown_item = 2131559001;

    /**
     * AnchoredButton inflates this layout when its orientation attribute is anything other than
     * the VERTICAL id 0. That includes an absent attribute, which is read as -1. From here to the
     * end of the class, each value is exactly one more than the one before it.
     */
    public static int ui_anchored_button_horizontal = 2131559010;

    /**
     * AnchoredButton inflates this layout only when its orientation attribute equals 0. Like its
     * horizontal twin, it must contain views with the anchb_* ids the button looks up; otherwise
     * those fields are null and the null-checking setters do nothing.
     */
    public static int ui_anchored_button_vertical = 2131559011;

    public static int ui_buttons_group_horizontal = 2131559012;

    public static int ui_buttons_group_vertical = 2131559013;

    public static int ui_dialog_rating_booster = 2131559014;

    public static int ui_grid_item = 2131559015;

    public static int ui_in_app_checkbox_dialog = 2131559016;

    public static int ui_in_app_dialog_content = 2131559017;

    public static int ui_input_code_holder = 2131559018;

    public static int ui_list_card_indented_button_layout = 2131559019;

    public static int ui_list_card_indented_text_button_layout = 2131559020;

    public static int ui_rich_dialog = 2131559021;

    public static int ui_rich_dialog_buttons_horizontal = 2131559022;

    public static int ui_rich_dialog_buttons_vertical = 2131559023;

    public static int ui_simple_custom_dialog = 2131559024;

    public static int ui_simple_custom_dialog_buttons_horizontal = 2131559025;

    public static int ui_simple_custom_dialog_buttons_vertical = 2131559026;

    public static int ui_textview_pro_badge = 2131559027;

    public static int ui_tile_view = 2131559028;

    public static int ui_tile_view_separator_horizontal = 2131559029;

    public static int ui_tile_view_separator_vertical = 2131559030;

    public static int ui_toolbar_content = 2131559031;

    public static int ui_vertical_stepper_item_view_layout = 2131559032;

    public static int ui_view_action_row_end = 2131559033;

    public static int ui_view_action_row_icons = 2131559034;

    public static int ui_view_action_row_multi_line = 2131559035;

    public static int ui_view_action_row_multi_line_loading = 2131559036;

    public static int ui_view_action_row_secondary_action_container = 2131559037;

    public static int ui_view_action_row_start = 2131559038;

    public static int ui_view_app_wall_badge = 2131559039;

    public static int ui_view_banner = 2131559040;

    public static int ui_view_button_badge = 2131559041;

    public static int ui_view_buttons_row_start = 2131559042;

    public static int ui_view_card = 2131559043;

    public static int ui_view_card_buttons_horizontal = 2131559044;

    public static int ui_view_card_buttons_horizontal_dark = 2131559045;

    public static int ui_view_card_buttons_vertical = 2131559046;

    public static int ui_view_card_buttons_vertical_dark = 2131559047;

    public static int ui_view_card_dark = 2131559048;

    public static int ui_view_compound_row_end = 2131559049;

    public static int ui_view_header_row = 2131559050;

    public static int ui_view_header_row_action_container = 2131559051;

    public static int ui_view_header_row_end = 2131559052;

    public static int ui_view_header_row_start = 2131559053;

    public static int ui_view_icon_with_status = 2131559054;

    public static int ui_view_list_card = 2131559055;

    public static int ui_view_list_rich_card = 2131559056;

    public static int ui_view_popover = 2131559057;

    public static int ui_view_popover_warning = 2131559058;

    public static int ui_view_progress_action_row = 2131559059;

    public static int ui_view_progress_banner = 2131559060;

    public static int ui_view_progress_row_secondary_action_container = 2131559061;

    public static int ui_view_rate_us_star = 2131559062;

    public static int ui_view_rich_card = 2131559063;

    public static int ui_view_rich_card_buttons_horizontal = 2131559064;

    public static int ui_view_rich_card_buttons_vertical = 2131559065;

    public static int ui_view_screen_header = 2131559066;

    public static int ui_view_slider_row = 2131559067;

    public static int ui_view_status_card = 2131559068;

    public static int ui_view_switch_bar = 2131559069;
}
