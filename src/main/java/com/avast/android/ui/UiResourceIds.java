/*
 * Copies view and style id values from R.id into public static int fields of an abstract holder,
 * one field per id, with each field named exactly like the R.id member it reads. The class
 * declares no methods and no instance state. All of its data is set by the field initializers,
 * which the JVM runs once, top to bottom, when the class is first actively used, for example on
 * the first read of any one of these fields. After that, each field keeps the value it copied at
 * that moment.
 */
package com.avast.android.ui;

/**
 * This is a helper class with UI Library R ids in a form that could be used in an external source code.
 *
 */

public abstract class UiResourceIds {
  //region Style IDs

  public static int UI_GRID_ITEM_EXTENDED =
      R.id.UI_GRID_ITEM_EXTENDED;

  /**
   * Each initializer names a member of R.id directly. Renaming or deleting one of these resource
   * ids makes this class fail to compile at the matching field, so the mismatch shows up at build
   * time rather than at runtime.
   */
  public static int UI_GRID_ITEM_SIMPLE =
      R.id.UI_GRID_ITEM_SIMPLE;

  /**
   * R is not imported, so the unqualified name resolves to a type R in this same package. Moving
   * this class to another package would need an explicit import of that R.
   */
  public static int UI_LIST_ROW_ACTION_LAYOUT_BUTTON =
      R.id.UI_LIST_ROW_ACTION_LAYOUT_BUTTON;

  public static int UI_LIST_ROW_ACTION_LAYOUT_INDENTED_BUTTON =
      R.id.UI_LIST_ROW_ACTION_LAYOUT_INDENTED_BUTTON;

  public static int UI_LIST_ROW_ACTION_LAYOUT_INDENTED_DESCRIPTION =
      R.id.UI_LIST_ROW_ACTION_LAYOUT_INDENTED_DESCRIPTION;

  public static int UI_LIST_ROW_ACTION_LAYOUT_INDENTED_TEXT_BUTTON =
      R.id.UI_LIST_ROW_ACTION_LAYOUT_INDENTED_TEXT_BUTTON;

  public static int UI_LIST_ROW_DEFAULT =
      R.id.UI_LIST_ROW_DEFAULT;

  public static int UI_LIST_ROW_MULTILINE =
      R.id.UI_LIST_ROW_MULTILINE;

  public static int UI_LIST_ROW_SEPARATOR_GRAVITY_BOTTOM =
      R.id.UI_LIST_ROW_SEPARATOR_GRAVITY_BOTTOM;

  public static int UI_LIST_ROW_SEPARATOR_GRAVITY_TOP =
      R.id.UI_LIST_ROW_SEPARATOR_GRAVITY_TOP;

  public static int UI_LIST_ROW_STATUS_ACCENT =
      R.id.UI_LIST_ROW_STATUS_ACCENT;

  public static int UI_LIST_ROW_STATUS_ACCENT_HIGH_CONTRAST =
      R.id.UI_LIST_ROW_STATUS_ACCENT_HIGH_CONTRAST;

  public static int UI_LIST_ROW_STATUS_ATTENTION =
      R.id.UI_LIST_ROW_STATUS_ATTENTION;

  public static int UI_LIST_ROW_STATUS_CRITICAL =
      R.id.UI_LIST_ROW_STATUS_CRITICAL;

  public static int UI_LIST_ROW_STATUS_LIGHT =
      R.id.UI_LIST_ROW_STATUS_LIGHT;

  public static int UI_LIST_ROW_STATUS_NORMAL =
      R.id.UI_LIST_ROW_STATUS_NORMAL;

  public static int UI_LIST_ROW_STATUS_OK =
      R.id.UI_LIST_ROW_STATUS_OK;

  public static int UI_LIST_ROW_STATUS_PREMIUM =
      R.id.UI_LIST_ROW_STATUS_PREMIUM;

  public static int UI_LIST_ROW_TITLE_STYLE_LIGHT =
      R.id.UI_LIST_ROW_TITLE_STYLE_LIGHT;

  public static int UI_LIST_ROW_TITLE_STYLE_NORMAL =
      R.id.UI_LIST_ROW_TITLE_STYLE_NORMAL;

  public static int UI_LIST_ROW_TITLE_STYLE_SMALL =
      R.id.UI_LIST_ROW_TITLE_STYLE_SMALL;

  public static int UI_SCREEN_HEADER_STATUS_ACCENT =
      R.id.UI_SCREEN_HEADER_STATUS_ACCENT;

  public static int UI_SCREEN_HEADER_STATUS_ACCENT_HIGH_CONTRAST =
      R.id.UI_SCREEN_HEADER_STATUS_ACCENT_HIGH_CONTRAST;

  public static int UI_SCREEN_HEADER_STATUS_ATTENTION =
      R.id.UI_SCREEN_HEADER_STATUS_ATTENTION;

  public static int UI_SCREEN_HEADER_STATUS_CRITICAL =
      R.id.UI_SCREEN_HEADER_STATUS_CRITICAL;

  public static int UI_SCREEN_HEADER_STATUS_LIGHT =
      R.id.UI_SCREEN_HEADER_STATUS_LIGHT;

  public static int UI_SCREEN_HEADER_STATUS_NORMAL =
      R.id.UI_SCREEN_HEADER_STATUS_NORMAL;

  public static int UI_SCREEN_HEADER_STATUS_PREMIUM =
      R.id.UI_SCREEN_HEADER_STATUS_PREMIUM;

  public static int UI_SCREEN_HEADER_STATUS_SUCCESS =
      R.id.UI_SCREEN_HEADER_STATUS_SUCCESS;

  public static int UI_TILE_VIEW_ICON_STATUS_ACCENT =
      R.id.UI_TILE_VIEW_ICON_STATUS_ACCENT;

  public static int UI_TILE_VIEW_ICON_STATUS_ACCENT_HIGH_CONTRAST =
      R.id.UI_TILE_VIEW_ICON_STATUS_ACCENT_HIGH_CONTRAST;

  public static int UI_TILE_VIEW_ICON_STATUS_ATTENTION =
      R.id.UI_TILE_VIEW_ICON_STATUS_ATTENTION;

  public static int UI_TILE_VIEW_ICON_STATUS_CRITICAL =
      R.id.UI_TILE_VIEW_ICON_STATUS_CRITICAL;

  public static int UI_TILE_VIEW_ICON_STATUS_LIGHT =
      R.id.UI_TILE_VIEW_ICON_STATUS_LIGHT;

  public static int UI_TILE_VIEW_ICON_STATUS_NONE =
      R.id.UI_TILE_VIEW_ICON_STATUS_NONE;

  public static int UI_TILE_VIEW_ICON_STATUS_NORMAL =
      R.id.UI_TILE_VIEW_ICON_STATUS_NORMAL;

  public static int UI_TILE_VIEW_ICON_STATUS_OK =
      R.id.UI_TILE_VIEW_ICON_STATUS_OK;

  public static int UI_TILE_VIEW_ICON_STATUS_PREMIUM =
      R.id.UI_TILE_VIEW_ICON_STATUS_PREMIUM;

  public static int UI_TILE_VIEW_STATUS_ACCENT =
      R.id.UI_TILE_VIEW_STATUS_ACCENT;

  public static int UI_TILE_VIEW_STATUS_ACCENT_HIGH_CONTRAST =
      R.id.UI_TILE_VIEW_STATUS_ACCENT_HIGH_CONTRAST;

  public static int UI_TILE_VIEW_STATUS_ATTENTION =
      R.id.UI_TILE_VIEW_STATUS_ATTENTION;

  public static int UI_TILE_VIEW_STATUS_CRITICAL =
      R.id.UI_TILE_VIEW_STATUS_CRITICAL;

  public static int UI_TILE_VIEW_STATUS_LIGHT =
      R.id.UI_TILE_VIEW_STATUS_LIGHT;

  public static int UI_TILE_VIEW_STATUS_NORMAL =
      R.id.UI_TILE_VIEW_STATUS_NORMAL;

  public static int UI_TILE_VIEW_STATUS_OK =
      R.id.UI_TILE_VIEW_STATUS_OK;

  public static int UI_TILE_VIEW_STATUS_PREMIUM =
      R.id.UI_TILE_VIEW_STATUS_PREMIUM;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_ACCENT =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_ACCENT;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_ACCENT_HIGH_CONTRAST =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_ACCENT_HIGH_CONTRAST;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_ATTENTION =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_ATTENTION;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_CRITICAL =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_CRITICAL;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_LIGHT =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_LIGHT;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_NORMAL =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_NORMAL;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_OK =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_OK;

  public static int UI_TILE_VIEW_SUBTITLE_STATUS_PREMIUM =
      R.id.UI_TILE_VIEW_SUBTITLE_STATUS_PREMIUM;

  //endregion Style IDs

  //region Gravity and Debug IDs
  public static int BOTTOM_END = R.id.BOTTOM_END;

  /**
   * None of these fields is final, so none is a compile-time constant. They cannot serve as case
   * labels in a switch statement, and callers compare view ids against them with == or equals
   * checks in if statements instead. Callers also read the stored value at runtime instead of
   * having a number inlined into their own compiled code.
   */
  public static int BOTTOM_START = R.id.BOTTOM_START;

  /**
   * The upper-case names in this region and in the style region are ordinary int fields like the
   * lower-case ones below. Their capitalisation only mirrors the R.id member names and carries no
   * special meaning in Java.
   */
  public static int NO_DEBUG = R.id.NO_DEBUG;

  public static int SHOW_ALL = R.id.SHOW_ALL;

  public static int SHOW_PATH = R.id.SHOW_PATH;

  public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

  public static int TOP_END = R.id.TOP_END;

  public static int TOP_START = R.id.TOP_START;
  //endregion Gravity and Debug IDs

  //region Action Row IDs

  public static int action_row_badge =
      R.id.action_row_badge;

  /**
   * Field initializers run in the textual order of the file during class initialization. The first
   * one to touch R.id also causes R.id to be initialized before its value is copied, so every
   * field here sees a fully initialized R.id.
   */
  public static int action_row_end =
      R.id.action_row_end;

  public static int action_row_end_margin_space =
      R.id.action_row_end_margin_space;

  public static int action_row_focused_overlay =
      R.id.action_row_focused_overlay;

  public static int action_row_icon =
      R.id.action_row_icon;

  public static int action_row_icon_badge =
      R.id.action_row_icon_badge;

  public static int action_row_icon_container =
      R.id.action_row_icon_container;

  public static int action_row_icon_status =
      R.id.action_row_icon_status;

  public static int action_row_label =
      R.id.action_row_label;

  public static int action_row_large_thumbnail =
      R.id.action_row_large_thumbnail;

  public static int action_row_middle_action_container =
      R.id.action_row_middle_action_container;

  public static int action_row_progress_bar =
      R.id.action_row_progress_bar;

  public static int action_row_progress_circle =
      R.id.action_row_progress_circle;

  public static int action_row_repeat_loading_image =
      R.id.action_row_repeat_loading_image;

  public static int action_row_secondary_action_container =
      R.id.action_row_secondary_action_container;

  public static int action_row_secondary_action_critical_text =
      R.id.action_row_secondary_action_critical_text;

  public static int action_row_secondary_action_icon =
      R.id.action_row_secondary_action_icon;

  public static int action_row_secondary_action_secondary_text =
      R.id.action_row_secondary_action_secondary_text;

  public static int action_row_secondary_action_text =
      R.id.action_row_secondary_action_text;

  public static int action_row_separator =
      R.id.action_row_separator;

  public static int action_row_small_icon =
      R.id.action_row_small_icon;

  public static int action_row_small_thumbnail =
      R.id.action_row_small_thumbnail;

  public static int action_row_subtitle =
      R.id.action_row_subtitle;

  public static int action_row_subtitle_image =
      R.id.action_row_subtitle_image;

  public static int action_row_subtitle_layout =
      R.id.action_row_subtitle_layout;

  public static int action_row_title =
      R.id.action_row_title;

  //endregion Action Row IDs

  //region Header Row IDs

  public static int header_action_button =
      R.id.header_action_button;

  /**
   * Only the value is copied: reading header_row_title after this class has been initialized
   * returns whatever R.id.header_row_title held at initialization time, and nothing here re-reads
   * R.id later.
   */
  public static int header_row_end_margin_space =
      R.id.header_row_end_margin_space;

  public static int header_row_focused_overlay =
      R.id.header_row_focused_overlay;

  public static int header_row_indent =
      R.id.header_row_indent;

  public static int header_row_separator =
      R.id.header_row_separator;

  public static int header_row_subtitle =
      R.id.header_row_subtitle;

  public static int header_row_switch_container =
      R.id.header_row_switch_container;

  public static int header_row_switch_view =
      R.id.header_row_switch_view;

  public static int header_row_title =
      R.id.header_row_title;

  public static int header_second_subtitle =
      R.id.header_second_subtitle;

  public static int header_subtitle =
      R.id.header_subtitle;

  public static int header_title =
      R.id.header_title;

  //endregion Header Row IDs

  //region ListRow IDs

  public static int list_item =
      R.id.list_item;

  //endregion ListRow IDs

  //region Grid Item IDs

  public static int grid_check =
      R.id.grid_check;

  /**
   * Java field names are case-sensitive, so grid_icon, grid_image and the other grid_ fields here
   * are independent of the UI_GRID_ITEM_EXTENDED and UI_GRID_ITEM_SIMPLE fields at the top of the
   * class.
   */
  public static int grid_icon =
      R.id.grid_icon;

  public static int grid_image =
      R.id.grid_image;

  public static int grid_info =
      R.id.grid_info;

  public static int grid_layout_bottom =
      R.id.grid_layout_bottom;

  public static int grid_overlay =
      R.id.grid_overlay;

  public static int grid_title =
      R.id.grid_title;

  //endregion Grid Item IDs

  //region MaterialTimePicker IDs

  public static int material_clock_display =
      R.id.material_clock_display;

  /**
   * This region holds the material_clock_, material_hour_, material_minute_, material_label and
   * material_value_index fields. The material_timepicker_ and material_textinput_timepicker fields
   * are listed in the Android IDs region instead, so a search by prefix has to cover both regions.
   */
  public static int material_clock_face =
      R.id.material_clock_face;

  public static int material_clock_hand =
      R.id.material_clock_hand;

  public static int material_clock_period_am_button =
      R.id.material_clock_period_am_button;

  public static int material_clock_period_pm_button =
      R.id.material_clock_period_pm_button;

  public static int material_clock_period_toggle =
      R.id.material_clock_period_toggle;

  public static int material_hour_text_input =
      R.id.material_hour_text_input;

  public static int material_hour_tv =
      R.id.material_hour_tv;

  public static int material_label =
      R.id.material_label;

  public static int material_minute_text_input =
      R.id.material_minute_text_input;

  public static int material_minute_tv =
      R.id.material_minute_tv;

  public static int material_value_index =
      R.id.material_value_index;

  //endregion MaterialTimePicker IDs

  //region Misc IDs

  public static int anchb_primary_button =
      R.id.anchb_primary_button;

  /**
   * Region markers are plain comments that editors can fold. Moving a field from one region to
   * another changes nothing a caller can observe, because each initializer depends only on its own
   * R.id member and not on any other field in this class.
   */
  public static int anchb_secondary_button =
      R.id.anchb_secondary_button;

  public static int anchb_secondary_icon_button =
      R.id.anchb_secondary_icon_button;

  public static int anchb_secondary_text_button =
      R.id.anchb_secondary_text_button;

  public static int announcement_case =
      R.id.announcement_case;

  public static int banner_action_default_button_container =
      R.id.banner_action_default_button_container;

  public static int banner_action_urgent_button_container =
      R.id.banner_action_urgent_button_container;

  public static int banner_container =
      R.id.banner_container;

  public static int banner_default_action_button_1 =
      R.id.banner_default_action_button_1;

  public static int banner_default_action_button_2 =
      R.id.banner_default_action_button_2;

  public static int banner_icon =
      R.id.banner_icon;

  public static int banner_root_container =
      R.id.banner_root_container;

  public static int banner_separator =
      R.id.banner_separator;

  public static int banner_text =
      R.id.banner_text;

  public static int banner_text_container =
      R.id.banner_text_container;

  public static int banner_urgent_action_button_1 =
      R.id.banner_urgent_action_button_1;

  public static int banner_urgent_action_button_2 =
      R.id.banner_urgent_action_button_2;

  /**
   * Misc fields follow the same character-code order as the larger region below. For example,
   * text2 comes before textSpacerNoButtons because the digit 2 sorts before the upper-case S, and
   * a new field kept in that order stays easy to find.
   */
  public static int barrier =
      R.id.barrier;

  public static int btn_close =
      R.id.btn_close;

  public static int btn_negative =
      R.id.btn_negative;

  public static int btn_neutral =
      R.id.btn_neutral;

  public static int btn_positive =
      R.id.btn_positive;

  public static int btn_primary =
      R.id.btn_primary;

  public static int btn_secondary =
      R.id.btn_secondary;

  public static int button_container =
      R.id.button_container;

  public static int buttons_group_button_menu =
      R.id.buttons_group_button_menu;

  public static int buttons_group_button_primary =
      R.id.buttons_group_button_primary;

  public static int buttons_group_button_secondary =
      R.id.buttons_group_button_secondary;

  public static int buttons_group_secondary_text_button =
      R.id.buttons_group_secondary_text_button;

  public static int chronometer =
      R.id.chronometer;

  public static int clear_text =
      R.id.clear_text;

  public static int confirm_button =
      R.id.confirm_button;

  public static int cut =
      R.id.cut;

  public static int date_picker_actions =
      R.id.date_picker_actions;

  public static int description_container =
      R.id.description_container;

  public static int dialog_button =
      R.id.dialog_button;

  public static int generic_card_barrier_close =
      R.id.generic_card_barrier_close;

  public static int generic_card_barrier_content =
      R.id.generic_card_barrier_content;

  public static int generic_card_barrier_icons =
      R.id.generic_card_barrier_icons;

  public static int generic_card_barrier_image =
      R.id.generic_card_barrier_image;

  public static int generic_card_button_menu =
      R.id.generic_card_button_menu;

  public static int generic_card_button_primary =
      R.id.generic_card_button_primary;

  public static int generic_card_button_secondary =
      R.id.generic_card_button_secondary;

  public static int generic_card_close =
      R.id.generic_card_close;

  public static int generic_card_icon =
      R.id.generic_card_icon;

  public static int generic_card_image =
      R.id.generic_card_image;

  public static int generic_card_subtitle_first =
      R.id.generic_card_subtitle_first;

  public static int generic_card_subtitle_second =
      R.id.generic_card_subtitle_second;

  public static int generic_card_title =
      R.id.generic_card_title;

  public static int group_divider =
      R.id.group_divider;

  public static int guideline =
      R.id.guideline;

  public static int header_bottom_divider =
      R.id.header_bottom_divider;

  public static int helper_message =
      R.id.helper_message;

  public static int holder_container =
      R.id.holder_container;

  public static int holder_edit =
      R.id.holder_edit;

  public static int holder_error =
      R.id.holder_error;

  public static int img_rate_us_star_empty =
      R.id.img_rate_us_star_empty;

  public static int img_rate_us_star_full =
      R.id.img_rate_us_star_full;

  public static int info =
      R.id.info;

  public static int layout =
      R.id.layout;

  public static int layout_image =
      R.id.layout_image;

  public static int list_card_action_description =
      R.id.list_card_action_description;

  public static int list_card_buttons =
      R.id.list_card_buttons;

  public static int list_card_flipper =
      R.id.list_card_flipper;

  public static int list_card_icon =
      R.id.list_card_icon;

  public static int list_card_indented_first_text_button =
      R.id.list_card_indented_first_text_button;

  public static int list_card_indented_primary_button =
      R.id.list_card_indented_primary_button;

  public static int list_card_indented_second_text_button =
      R.id.list_card_indented_second_text_button;

  public static int list_card_indented_secondary_button =
      R.id.list_card_indented_secondary_button;

  public static int list_card_more_button =
      R.id.list_card_more_button;

  public static int list_card_overflow =
      R.id.list_card_overflow;

  public static int list_card_separator =
      R.id.list_card_separator;

  public static int list_card_subtitle =
      R.id.list_card_subtitle;

  public static int list_card_title =
      R.id.list_card_title;

  public static int list_rich_card_button =
      R.id.list_rich_card_button;

  public static int list_rich_card_image =
      R.id.list_rich_card_image;

  public static int list_rich_card_separator =
      R.id.list_rich_card_separator;

  public static int list_rich_card_subtitle =
      R.id.list_rich_card_subtitle;

  public static int list_rich_card_title =
      R.id.list_rich_card_title;

  public static int message =
      R.id.message;

  public static int popover_action =
      R.id.popover_action;

  public static int popover_beak =
      R.id.popover_beak;

  public static int popover_bg =
      R.id.popover_bg;

  public static int popover_text =
      R.id.popover_text;

  public static int progress_banner_action_button_container =
      R.id.progress_banner_action_button_container;

  public static int progress_banner_label_left =
      R.id.progress_banner_label_left;

  public static int progress_banner_label_right =
      R.id.progress_banner_label_right;

  public static int progress_banner_progress_bar =
      R.id.progress_banner_progress_bar;

  public static int progress_banner_text =
      R.id.progress_banner_text;

  public static int rich_card_button_primary =
      R.id.rich_card_button_primary;

  public static int rich_card_button_secondary =
      R.id.rich_card_button_secondary;

  public static int rich_card_buttons_horizontal =
      R.id.rich_card_buttons_horizontal;

  public static int rich_card_buttons_vertical =
      R.id.rich_card_buttons_vertical;

  public static int rich_card_close =
      R.id.rich_card_close;

  public static int rich_card_image =
      R.id.rich_card_image;

  public static int rich_card_subtitle =
      R.id.rich_card_subtitle;

  public static int rich_card_title =
      R.id.rich_card_title;

  public static int right_icon =
      R.id.right_icon;

  public static int right_side =
      R.id.right_side;

  public static int root_layout =
      R.id.root_layout;

  public static int screen_header_buttons_group =
      R.id.screen_header_buttons_group;

  public static int screen_header_image =
      R.id.screen_header_image;

  public static int secondary_dashboard_tile_badge =
      R.id.secondary_dashboard_tile_badge;

  public static int secondary_dashboard_tile_icon =
      R.id.secondary_dashboard_tile_icon;

  public static int secondary_dashboard_tile_icon_badge =
      R.id.secondary_dashboard_tile_icon_badge;

  public static int secondary_dashboard_tile_progress =
      R.id.secondary_dashboard_tile_progress;

  public static int secondary_dashboard_tile_subtitle =
      R.id.secondary_dashboard_tile_subtitle;

  public static int secondary_dashboard_tile_title =
      R.id.secondary_dashboard_tile_title;

  public static int slider_row_leading_container =
      R.id.slider_row_leading_container;

  public static int slider_row_leading_icon =
      R.id.slider_row_leading_icon;

  public static int slider_row_seek_bar =
      R.id.slider_row_seek_bar;

  public static int slider_row_seek_bar_container =
      R.id.slider_row_seek_bar_container;

  public static int slider_row_separator =
      R.id.slider_row_separator;

  public static int slider_row_trailing_container =
      R.id.slider_row_trailing_container;

  public static int slider_row_trailing_icon =
      R.id.slider_row_trailing_icon;

  public static int slider_row_trailing_label =
      R.id.slider_row_trailing_label;

  public static int status_card_button =
      R.id.status_card_button;

  public static int status_card_content =
      R.id.status_card_content;

  public static int status_card_icon =
      R.id.status_card_icon;

  public static int status_card_message =
      R.id.status_card_message;

  public static int stepper_custom_view =
      R.id.stepper_custom_view;

  public static int stepper_done_icon =
      R.id.stepper_done_icon;

  public static int stepper_line =
      R.id.stepper_line;

  public static int stepper_margin_bottom =
      R.id.stepper_margin_bottom;

  public static int stepper_number =
      R.id.stepper_number;

  public static int stepper_point_background =
      R.id.stepper_point_background;

  public static int stepper_point_frame =
      R.id.stepper_point_frame;

  public static int stepper_right_layout =
      R.id.stepper_right_layout;

  public static int stepper_title =
      R.id.stepper_title;

  public static int stepper_title_icon =
      R.id.stepper_title_icon;

  public static int subtitle =
      R.id.subtitle;

  public static int subtitle_container =
      R.id.subtitle_container;

  public static int switch_bar_indentation =
      R.id.switch_bar_indentation;

  public static int switch_bar_label =
      R.id.switch_bar_label;

  public static int switch_bar_switch =
      R.id.switch_bar_switch;

  public static int switch_bar_title =
      R.id.switch_bar_title;

  public static int text =
      R.id.text;

  public static int text2 =
      R.id.text2;

  public static int textSpacerNoButtons =
      R.id.textSpacerNoButtons;

  public static int textSpacerNoTitle =
      R.id.textSpacerNoTitle;

  public static int title =
      R.id.title;

  public static int ui_list_card_indented_button_layout =
      R.id.ui_list_card_indented_button_layout;

  public static int ui_list_card_indented_text_button_layout =
      R.id.ui_list_card_indented_text_button_layout;

  public static int ui_textview_pro_badge =
      R.id.ui_textview_pro_badge;

  public static int ui_textview_pro_icon_badge =
      R.id.ui_textview_pro_icon_badge;

  public static int ui_textview_pro_title =
      R.id.ui_textview_pro_title;

  public static int ui_view_action_row_end =
      R.id.ui_view_action_row_end;

  public static int ui_view_action_row_end_container =
      R.id.ui_view_action_row_end_container;

  public static int ui_view_action_row_icons =
      R.id.ui_view_action_row_icons;

  public static int ui_view_action_row_start =
      R.id.ui_view_action_row_start;

  public static int ui_view_action_row_start_container =
      R.id.ui_view_action_row_start_container;

  public static int ui_view_button_badge_badge =
      R.id.ui_view_button_badge_badge;

  public static int ui_view_button_badge_badge_container =
      R.id.ui_view_button_badge_badge_container;

  public static int ui_view_button_badge_container =
      R.id.ui_view_button_badge_container;

  public static int ui_view_button_badge_text =
      R.id.ui_view_button_badge_text;

  public static int ui_view_icon_with_status_circleView =
      R.id.ui_view_icon_with_status_circleView;

  public static int ui_view_icon_with_status_image =
      R.id.ui_view_icon_with_status_image;

  public static int view_offset_helper =
      R.id.view_offset_helper;

  public static int viewstub_buttons_horizontal =
      R.id.viewstub_buttons_horizontal;

  public static int viewstub_buttons_vertical =
      R.id.viewstub_buttons_vertical;
  //endregion Misc IDs

  //region Android IDs

  public static int accelerate =
      R.id.accelerate;

  public static int accessibility_action_clickable_span =
      R.id.accessibility_action_clickable_span;

  public static int accessibility_custom_action_0 =
      R.id.accessibility_custom_action_0;

  public static int accessibility_custom_action_1 =
      R.id.accessibility_custom_action_1;

  /**
   * The thirty-two accessibility_custom_action_ fields, with suffixes 0 through 31, are sorted as
   * text, not as numbers: 0, 1, then 10 through 19, then 2, then 20 through 29, then 3, 30 and 31,
   * and finally 4 through 9. A field added to this run should follow the same string order.
   */
  public static int accessibility_custom_action_10 =
      R.id.accessibility_custom_action_10;

  public static int accessibility_custom_action_11 =
      R.id.accessibility_custom_action_11;

  public static int accessibility_custom_action_12 =
      R.id.accessibility_custom_action_12;

  public static int accessibility_custom_action_13 =
      R.id.accessibility_custom_action_13;

  public static int accessibility_custom_action_14 =
      R.id.accessibility_custom_action_14;

  public static int accessibility_custom_action_15 =
      R.id.accessibility_custom_action_15;

  public static int accessibility_custom_action_16 =
      R.id.accessibility_custom_action_16;

  public static int accessibility_custom_action_17 =
      R.id.accessibility_custom_action_17;

  public static int accessibility_custom_action_18 =
      R.id.accessibility_custom_action_18;

  public static int accessibility_custom_action_19 =
      R.id.accessibility_custom_action_19;

  public static int accessibility_custom_action_2 =
      R.id.accessibility_custom_action_2;

  public static int accessibility_custom_action_20 =
      R.id.accessibility_custom_action_20;

  public static int accessibility_custom_action_21 =
      R.id.accessibility_custom_action_21;

  public static int accessibility_custom_action_22 =
      R.id.accessibility_custom_action_22;

  public static int accessibility_custom_action_23 =
      R.id.accessibility_custom_action_23;

  public static int accessibility_custom_action_24 =
      R.id.accessibility_custom_action_24;

  public static int accessibility_custom_action_25 =
      R.id.accessibility_custom_action_25;

  public static int accessibility_custom_action_26 =
      R.id.accessibility_custom_action_26;

  public static int accessibility_custom_action_27 =
      R.id.accessibility_custom_action_27;

  public static int accessibility_custom_action_28 =
      R.id.accessibility_custom_action_28;

  public static int accessibility_custom_action_29 =
      R.id.accessibility_custom_action_29;

  public static int accessibility_custom_action_3 =
      R.id.accessibility_custom_action_3;

  public static int accessibility_custom_action_30 =
      R.id.accessibility_custom_action_30;

  public static int accessibility_custom_action_31 =
      R.id.accessibility_custom_action_31;

  public static int accessibility_custom_action_4 =
      R.id.accessibility_custom_action_4;

  public static int accessibility_custom_action_5 =
      R.id.accessibility_custom_action_5;

  public static int accessibility_custom_action_6 =
      R.id.accessibility_custom_action_6;

  public static int accessibility_custom_action_7 =
      R.id.accessibility_custom_action_7;

  public static int accessibility_custom_action_8 =
      R.id.accessibility_custom_action_8;

  public static int accessibility_custom_action_9 =
      R.id.accessibility_custom_action_9;

  public static int actionDown =
      R.id.actionDown;

  public static int actionDownUp =
      R.id.actionDownUp;

  public static int actionUp =
      R.id.actionUp;

  /**
   * The Android IDs region is sorted by character code. Upper-case letters sort before the
   * underscore, and the underscore sorts before lower-case letters. That is why actionDown,
   * actionDownUp and actionUp come before action_bar, and why actions comes after action_text.
   */
  public static int action_bar =
      R.id.action_bar;

  public static int action_bar_activity_content =
      R.id.action_bar_activity_content;

  public static int action_bar_container =
      R.id.action_bar_container;

  public static int action_bar_root =
      R.id.action_bar_root;

  public static int action_bar_spinner =
      R.id.action_bar_spinner;

  public static int action_bar_subtitle =
      R.id.action_bar_subtitle;

  public static int action_bar_title =
      R.id.action_bar_title;

  public static int action_container =
      R.id.action_container;

  public static int action_context_bar =
      R.id.action_context_bar;

  public static int action_divider =
      R.id.action_divider;

  public static int action_image =
      R.id.action_image;

  public static int action_menu_divider =
      R.id.action_menu_divider;

  public static int action_menu_presenter =
      R.id.action_menu_presenter;

  public static int action_mode_bar =
      R.id.action_mode_bar;

  public static int action_mode_bar_stub =
      R.id.action_mode_bar_stub;

  public static int action_mode_close_button =
      R.id.action_mode_close_button;

  public static int action_text =
      R.id.action_text;

  public static int actions =
      R.id.actions;

  public static int activity_chooser_view_content =
      R.id.activity_chooser_view_content;

  public static int add =
      R.id.add;

  public static int alertTitle =
      R.id.alertTitle;

  public static int aligned =
      R.id.aligned;

  public static int allStates =
      R.id.allStates;

  public static int androidx_compose_ui_view_composition_context =
      R.id.androidx_compose_ui_view_composition_context;

  public static int animateToEnd =
      R.id.animateToEnd;

  public static int animateToStart =
      R.id.animateToStart;

  public static int antiClockwise =
      R.id.antiClockwise;

  public static int anticipate =
      R.id.anticipate;

  public static int arc =
      R.id.arc;

  public static int asConfigured =
      R.id.asConfigured;

  public static int async =
      R.id.async;

  public static int attention =
      R.id.attention;

  public static int auto =
      R.id.auto;

  public static int autoComplete =
      R.id.autoComplete;

  public static int autoCompleteToEnd =
      R.id.autoCompleteToEnd;

  public static int autoCompleteToStart =
      R.id.autoCompleteToStart;

  public static int badge_container =
      R.id.badge_container;

  public static int badge_icon =
      R.id.badge_icon;

  public static int baseline =
      R.id.baseline;

  public static int basic =
      R.id.basic;

  public static int bestChoice =
      R.id.bestChoice;

  public static int blocking =
      R.id.blocking;

  /**
   * bottom, top, left, right, start and end here are separate fields from BOTTOM_START,
   * BOTTOM_END, TOP_START and TOP_END in the gravity region. Each one copies its own R.id member.
   */
  public static int bottom =
      R.id.bottom;

  public static int bounce =
      R.id.bounce;

  public static int buttonPanel =
      R.id.buttonPanel;

  public static int buttons_container =
      R.id.buttons_container;

  public static int callMeasure =
      R.id.callMeasure;

  public static int cancel_button =
      R.id.cancel_button;

  public static int card_buttons_group =
      R.id.card_buttons_group;

  public static int carryVelocity =
      R.id.carryVelocity;

  public static int center =
      R.id.center;

  public static int centerCrop =
      R.id.centerCrop;

  public static int centerInside =
      R.id.centerInside;

  public static int chain =
      R.id.chain;

  public static int chain2 =
      R.id.chain2;

  public static int checkbox =
      R.id.checkbox;

  public static int checked =
      R.id.checked;

  public static int circle_center =
      R.id.circle_center;

  public static int clockwise =
      R.id.clockwise;

  public static int closest =
      R.id.closest;

  public static int column =
      R.id.column;

  public static int column_reverse =
      R.id.column_reverse;

  public static int compose_view_saveable_id_tag =
      R.id.compose_view_saveable_id_tag;

  public static int compound_row_compound_button =
      R.id.compound_row_compound_button;

  public static int compress =
      R.id.compress;

  public static int constraint =
      R.id.constraint;

  public static int container =
      R.id.container;

  public static int content =
      R.id.content;

  public static int contentPanel =
      R.id.contentPanel;

  public static int content_container =
      R.id.content_container;

  public static int contiguous =
      R.id.contiguous;

  public static int continuousVelocity =
      R.id.continuousVelocity;

  public static int coordinator =
      R.id.coordinator;

  public static int cos =
      R.id.cos;

  public static int counterclockwise =
      R.id.counterclockwise;

  public static int critical =
      R.id.critical;

  public static int currentState =
      R.id.currentState;

  public static int custom =
      R.id.custom;

  public static int customPanel =
      R.id.customPanel;

  public static int custom_view_container =
      R.id.custom_view_container;

  public static int decelerate =
      R.id.decelerate;

  public static int decelerateAndComplete =
      R.id.decelerateAndComplete;

  public static int decor_content_parent =
      R.id.decor_content_parent;

  public static int default_activity_button =
      R.id.default_activity_button;

  public static int deltaRelative =
      R.id.deltaRelative;

  public static int design_bottom_sheet =
      R.id.design_bottom_sheet;

  public static int design_menu_item_action_area =
      R.id.design_menu_item_action_area;

  public static int design_menu_item_action_area_stub =
      R.id.design_menu_item_action_area_stub;

  public static int design_menu_item_text =
      R.id.design_menu_item_text;

  public static int design_navigation_view =
      R.id.design_navigation_view;

  public static int disjoint =
      R.id.disjoint;

  public static int dragAnticlockwise =
      R.id.dragAnticlockwise;

  public static int dragClockwise =
      R.id.dragClockwise;

  public static int dragDown =
      R.id.dragDown;

  public static int dragEnd =
      R.id.dragEnd;

  public static int dragLeft =
      R.id.dragLeft;

  public static int dragRight =
      R.id.dragRight;

  public static int dragStart =
      R.id.dragStart;

  public static int dragUp =
      R.id.dragUp;

  public static int dropdown_menu =
      R.id.dropdown_menu;

  public static int easeIn =
      R.id.easeIn;

  public static int easeInOut =
      R.id.easeInOut;

  public static int easeOut =
      R.id.easeOut;

  public static int east =
      R.id.east;

  public static int edit_query =
      R.id.edit_query;

  public static int elastic =
      R.id.elastic;

  public static int end =
      R.id.end;

  public static int endToStart =
      R.id.endToStart;

  public static int expand_activities_button =
      R.id.expand_activities_button;

  public static int expanded_menu =
      R.id.expanded_menu;

  public static int fade =
      R.id.fade;

  public static int fill =
      R.id.fill;

  public static int filled =
      R.id.filled;

  public static int fitCenter =
      R.id.fitCenter;

  public static int fitEnd =
      R.id.fitEnd;

  public static int fitStart =
      R.id.fitStart;

  public static int fitXY =
      R.id.fitXY;

  public static int fixed =
      R.id.fixed;

  public static int flex_end =
      R.id.flex_end;

  public static int flex_start =
      R.id.flex_start;

  public static int flip =
      R.id.flip;

  public static int floating =
      R.id.floating;

  public static int flow =
      R.id.flow;

  public static int forever =
      R.id.forever;

  public static int fragment_container_view_tag =
      R.id.fragment_container_view_tag;

  public static int frost =
      R.id.frost;

  public static int fullscreen_header =
      R.id.fullscreen_header;

  public static int ghost_view =
      R.id.ghost_view;

  public static int ghost_view_holder =
      R.id.ghost_view_holder;

  public static int gone =
      R.id.gone;

  public static int hide_in_inspector_tag =
      R.id.hide_in_inspector_tag;

  public static int home =
      R.id.home;

  public static int honorRequest =
      R.id.honorRequest;

  public static int horizontal =
      R.id.horizontal;

  public static int horizontal_flow =
      R.id.horizontal_flow;

  public static int horizontal_only =
      R.id.horizontal_only;

  public static int icon =
      R.id.icon;

  public static int icon_group =
      R.id.icon_group;

  public static int ignore =
      R.id.ignore;

  public static int ignoreRequest =
      R.id.ignoreRequest;

  public static int image =
      R.id.image;

  public static int immediateStop =
      R.id.immediateStop;

  public static int included =
      R.id.included;

  public static int invisible =
      R.id.invisible;

  public static int inward =
      R.id.inward;

  public static int italic =
      R.id.italic;

  public static int item_touch_helper_previous_elevation =
      R.id.item_touch_helper_previous_elevation;

  public static int jumpToEnd =
      R.id.jumpToEnd;

  public static int jumpToStart =
      R.id.jumpToStart;

  public static int label =
      R.id.label;

  public static int labeled =
      R.id.labeled;

  public static int large =
      R.id.large;

  public static int left =
      R.id.left;

  public static int leftToRight =
      R.id.leftToRight;

  public static int line1 =
      R.id.line1;

  public static int line3 =
      R.id.line3;

  public static int linear =
      R.id.linear;

  public static int listMode =
      R.id.listMode;

  public static int locked =
      R.id.locked;

  public static int main =
      R.id.main;

  public static int masked =
      R.id.masked;

  public static int match_constraint =
      R.id.match_constraint;

  public static int match_parent =
      R.id.match_parent;

  public static int material_textinput_timepicker =
      R.id.material_textinput_timepicker;

  public static int material_timepicker_cancel_button =
      R.id.material_timepicker_cancel_button;

  public static int material_timepicker_container =
      R.id.material_timepicker_container;

  public static int material_timepicker_mode_button =
      R.id.material_timepicker_mode_button;

  public static int material_timepicker_ok_button =
      R.id.material_timepicker_ok_button;

  public static int material_timepicker_view =
      R.id.material_timepicker_view;

  public static int matrix =
      R.id.matrix;

  public static int middle =
      R.id.middle;

  public static int mini =
      R.id.mini;

  public static int month_grid =
      R.id.month_grid;

  public static int month_navigation_bar =
      R.id.month_navigation_bar;

  public static int month_navigation_fragment_toggle =
      R.id.month_navigation_fragment_toggle;

  public static int month_navigation_next =
      R.id.month_navigation_next;

  public static int month_navigation_previous =
      R.id.month_navigation_previous;

  public static int month_title =
      R.id.month_title;

  public static int motion_base =
      R.id.motion_base;

  public static int mtrl_anchor_parent =
      R.id.mtrl_anchor_parent;

  public static int mtrl_calendar_day_selector_frame =
      R.id.mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week =
      R.id.mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame =
      R.id.mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane =
      R.id.mtrl_calendar_main_pane;

  public static int mtrl_calendar_months =
      R.id.mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame =
      R.id.mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame =
      R.id.mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame =
      R.id.mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id =
      R.id.mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container =
      R.id.mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag =
      R.id.mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view =
      R.id.mtrl_motion_snapshot_view;

  public static int mtrl_picker_fullscreen =
      R.id.mtrl_picker_fullscreen;

  public static int mtrl_picker_header =
      R.id.mtrl_picker_header;

  public static int mtrl_picker_header_selection_text =
      R.id.mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection =
      R.id.mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle =
      R.id.mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date =
      R.id.mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end =
      R.id.mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start =
      R.id.mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text =
      R.id.mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding =
      R.id.mtrl_view_tag_bottom_padding;

  public static int multiply =
      R.id.multiply;

  public static int navigation_bar_item_active_indicator_view =
      R.id.navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_icon_container =
      R.id.navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view =
      R.id.navigation_bar_item_icon_view;

  public static int navigation_bar_item_labels_group =
      R.id.navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view =
      R.id.navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view =
      R.id.navigation_bar_item_small_label_view;

  public static int navigation_header_container =
      R.id.navigation_header_container;

  public static int neverCompleteToEnd =
      R.id.neverCompleteToEnd;

  public static int neverCompleteToStart =
      R.id.neverCompleteToStart;

  public static int noState =
      R.id.noState;

  public static int none =
      R.id.none;

  public static int normal =
      R.id.normal;

  public static int north =
      R.id.north;

  public static int notification_background =
      R.id.notification_background;

  public static int notification_main_column =
      R.id.notification_main_column;

  public static int notification_main_column_container =
      R.id.notification_main_column_container;

  public static int nowrap =
      R.id.nowrap;

  public static int off =
      R.id.off;

  public static int on =
      R.id.on;

  public static int outline =
      R.id.outline;

  public static int outward =
      R.id.outward;

  public static int overlay_state =
      R.id.overlay_state;

  public static int overshoot =
      R.id.overshoot;

  public static int packed =
      R.id.packed;

  public static int parallax =
      R.id.parallax;

  public static int parent =
      R.id.parent;

  public static int parentPanel =
      R.id.parentPanel;

  public static int parentRelative =
      R.id.parentRelative;

  public static int parent_matrix =
      R.id.parent_matrix;

  public static int password_toggle =
      R.id.password_toggle;

  public static int path =
      R.id.path;

  public static int pathRelative =
      R.id.pathRelative;

  public static int percent =
      R.id.percent;

  public static int pin =
      R.id.pin;

  public static int position =
      R.id.position;

  public static int postLayout =
      R.id.postLayout;

  public static int progress_circular =
      R.id.progress_circular;

  public static int progress_horizontal =
      R.id.progress_horizontal;

  public static int prominent =
      R.id.prominent;

  public static int radio =
      R.id.radio;

  public static int rectangles =
      R.id.rectangles;

  public static int reverseSawtooth =
      R.id.reverseSawtooth;

  public static int right =
      R.id.right;

  public static int rightToLeft =
      R.id.rightToLeft;

  public static int rounded =
      R.id.rounded;

  public static int row =
      R.id.row;

  public static int row_index_key =
      R.id.row_index_key;

  public static int row_reverse =
      R.id.row_reverse;

  public static int save_non_transition_alpha =
      R.id.save_non_transition_alpha;

  public static int save_overlay_view =
      R.id.save_overlay_view;

  public static int sawtooth =
      R.id.sawtooth;

  public static int scale =
      R.id.scale;

  public static int screen =
      R.id.screen;

  public static int scrollIndicatorDown =
      R.id.scrollIndicatorDown;

  public static int scrollIndicatorUp =
      R.id.scrollIndicatorUp;

  public static int scrollView =
      R.id.scrollView;

  public static int scroll_container =
      R.id.scroll_container;

  public static int scrollable =
      R.id.scrollable;

  public static int search_badge =
      R.id.search_badge;

  public static int search_bar =
      R.id.search_bar;

  public static int search_button =
      R.id.search_button;

  public static int search_close_btn =
      R.id.search_close_btn;

  public static int search_edit_frame =
      R.id.search_edit_frame;

  public static int search_go_btn =
      R.id.search_go_btn;

  public static int search_mag_icon =
      R.id.search_mag_icon;

  public static int search_plate =
      R.id.search_plate;

  public static int search_src_text =
      R.id.search_src_text;

  public static int search_voice_btn =
      R.id.search_voice_btn;

  public static int select_dialog_listview =
      R.id.select_dialog_listview;

  public static int selected =
      R.id.selected;

  public static int selection_type =
      R.id.selection_type;

  public static int sharedValueSet =
      R.id.sharedValueSet;

  public static int sharedValueUnset =
      R.id.sharedValueUnset;

  public static int shortcut =
      R.id.shortcut;

  public static int sin =
      R.id.sin;

  public static int skipped =
      R.id.skipped;

  public static int slide =
      R.id.slide;

  public static int small =
      R.id.small;

  public static int snackbar_action =
      R.id.snackbar_action;

  public static int snackbar_text =
      R.id.snackbar_text;

  public static int south =
      R.id.south;

  public static int space_around =
      R.id.space_around;

  public static int space_between =
      R.id.space_between;

  public static int space_evenly =
      R.id.space_evenly;

  public static int spacer =
      R.id.spacer;

  public static int special_effects_controller_view_tag =
      R.id.special_effects_controller_view_tag;

  public static int spline =
      R.id.spline;

  public static int split_action_bar =
      R.id.split_action_bar;

  public static int spread =
      R.id.spread;

  public static int spread_inside =
      R.id.spread_inside;

  public static int spring =
      R.id.spring;

  public static int square =
      R.id.square;

  public static int src_atop =
      R.id.src_atop;

  public static int src_in =
      R.id.src_in;

  public static int src_over =
      R.id.src_over;

  public static int standard =
      R.id.standard;

  public static int start =
      R.id.start;

  /**
   * start, startHorizontal, startToEnd and startVertical are four distinct fields, ordered by
   * character code so the shortest shared prefix comes first. Adding a field whose name already
   * exists in this class fails compilation, because Java forbids two fields with the same name in
   * one class.
   */
  public static int startHorizontal =
      R.id.startHorizontal;

  public static int startToEnd =
      R.id.startToEnd;

  public static int startVertical =
      R.id.startVertical;

  public static int staticLayout =
      R.id.staticLayout;

  public static int staticPostLayout =
      R.id.staticPostLayout;

  public static int stop =
      R.id.stop;

  public static int stretch =
      R.id.stretch;

  public static int submenuarrow =
      R.id.submenuarrow;

  public static int submit_area =
      R.id.submit_area;

  public static int success =
      R.id.success;

  public static int tabMode =
      R.id.tabMode;

  public static int tag_accessibility_actions =
      R.id.tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans =
      R.id.tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading =
      R.id.tag_accessibility_heading;

  public static int tag_accessibility_pane_title =
      R.id.tag_accessibility_pane_title;

  public static int tag_on_apply_window_listener =
      R.id.tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener =
      R.id.tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types =
      R.id.tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable =
      R.id.tag_screen_reader_focusable;

  public static int tag_state_description =
      R.id.tag_state_description;

  public static int tag_transition_group =
      R.id.tag_transition_group;

  public static int tag_unhandled_key_event_manager =
      R.id.tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners =
      R.id.tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback =
      R.id.tag_window_insets_animation_callback;

  public static int text_input_end_icon =
      R.id.text_input_end_icon;

  public static int text_input_error_icon =
      R.id.text_input_error_icon;

  public static int text_input_start_icon =
      R.id.text_input_start_icon;

  public static int textinput_counter =
      R.id.textinput_counter;

  public static int textinput_error =
      R.id.textinput_error;

  public static int textinput_helper_text =
      R.id.textinput_helper_text;

  public static int textinput_placeholder =
      R.id.textinput_placeholder;

  public static int textinput_prefix_text =
      R.id.textinput_prefix_text;

  public static int textinput_suffix_text =
      R.id.textinput_suffix_text;

  public static int time =
      R.id.time;

  public static int titleDividerNoCustom =
      R.id.titleDividerNoCustom;

  public static int title_template =
      R.id.title_template;

  public static int toolbar_subtitle =
      R.id.toolbar_subtitle;

  public static int toolbar_title =
      R.id.toolbar_title;

  public static int top =
      R.id.top;

  public static int topPanel =
      R.id.topPanel;

  public static int touch_outside =
      R.id.touch_outside;

  public static int transition_current_scene =
      R.id.transition_current_scene;

  public static int transition_layout_save =
      R.id.transition_layout_save;

  public static int transition_position =
      R.id.transition_position;

  public static int transition_scene_layoutid_cache =
      R.id.transition_scene_layoutid_cache;

  public static int transition_transform =
      R.id.transition_transform;

  public static int triangle =
      R.id.triangle;

  public static int unchecked =
      R.id.unchecked;

  public static int uniform =
      R.id.uniform;

  public static int unlabeled =
      R.id.unlabeled;

  public static int up =
      R.id.up;

  public static int urgent =
      R.id.urgent;

  public static int vertical =
      R.id.vertical;

  public static int vertical_only =
      R.id.vertical_only;

  public static int vertical_stepper_item_view_layout =
      R.id.vertical_stepper_item_view_layout;

  public static int view_transition =
      R.id.view_transition;

  public static int view_tree_lifecycle_owner =
      R.id.view_tree_lifecycle_owner;

  public static int view_tree_saved_state_registry_owner =
      R.id.view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner =
      R.id.view_tree_view_model_store_owner;

  /**
   * visible and visible_removing_fragment_view_tag sit next to each other only because of the sort
   * order. Each reads a different R.id member and neither depends on the other.
   */
  public static int visible =
      R.id.visible;

  public static int visible_removing_fragment_view_tag =
      R.id.visible_removing_fragment_view_tag;

  public static int warning =
      R.id.warning;

  public static int west =
      R.id.west;

  public static int withinBounds =
      R.id.withinBounds;

  public static int wrap =
      R.id.wrap;

  public static int wrap_content =
      R.id.wrap_content;

  public static int wrap_content_constrained =
      R.id.wrap_content_constrained;

  public static int wrap_reverse =
      R.id.wrap_reverse;

  public static int wrapped_composition_tag =
      R.id.wrapped_composition_tag;

  public static int x_left =
      R.id.x_left;

  /**
   * x_right is the last field of the Android IDs region. The single field in the Inspection View
   * Tags region after it is initialized in the same way, so every field in the class is in place
   * once class initialization reaches the end of the file.
   */
  public static int x_right =
      R.id.x_right;

  //endregion Android IDs

  //region Inspection View Tags

  public static int inspection_slot_table_set =
      R.id.inspection_slot_table_set;

  //endregion Inspection View Tags
}
