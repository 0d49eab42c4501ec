/*
 * Holds a flat table of named int values as public static fields of one abstract class, with no
 * methods and no instance state. Each field gets its value in the class's static initialization,
 * so the first read of any field from other code initializes the class and sets all 503 fields at
 * once. Read down the file, the values strictly increase and none repeats, so the alphabetical
 * order of the names and the numeric order of the values agree. Callers only read or assign these
 * fields by name; nothing here looks a field up by its value or lists the fields.
 */
package com.avast.android.ui;

/**
 * Abstract, yet it declares no abstract members. It cannot be created with new, but a subclass
 * could be, and a subclass would add nothing by itself since every member is static. There is only
 * the implicit constructor, and no object carries any data of its own, so the whole table exists
 * once for each class loader that loads the class.
 */
public abstract class DrawableResources {

    /**
     * The fields are static but not final, so they are not compile-time constants. Other classes
     * read each one through the field at run time instead of copying the number into their own
     * code, and any assignment changes what every later reader in the same class loader sees. The
     * first value, 2131230785, is the smallest in the table.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230785;
    public static int abc_action_bar_item_background_material = 2131230786;
    public static int abc_btn_borderless_material = 2131230787;
    public static int abc_btn_check_material = 2131230788;
    public static int abc_btn_check_material_anim = 2131230789;
    /**
     * This opening run rises by exactly one per line, from 2131230785 on the first field to
     * 2131230863 on abc_vector_test. That is 79 fields and 78 steps, and 2131230785 + 78 =
     * 2131230863, so no value in that range is skipped.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230790;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230791;
    public static int abc_btn_colored_material = 2131230792;
    public static int abc_btn_default_mtrl_shape = 2131230793;
    public static int abc_btn_radio_material = 2131230794;
    public static int abc_btn_radio_material_anim = 2131230795;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230796;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230797;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230798;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230799;
    public static int abc_cab_background_internal_bg = 2131230800;
    public static int abc_cab_background_top_material = 2131230801;
    public static int abc_cab_background_top_mtrl_alpha = 2131230802;
    public static int abc_control_background_material = 2131230803;
    public static int abc_dialog_material_background = 2131230804;
    public static int abc_edit_text_material = 2131230805;
    /**
     * Inside the run the names keep plain character order, so abc_ic_ entries come after
     * abc_edit_text_material because 'i' follows 'e', and each takes the next value up:
     * 2131230805, then 2131230806.
     */
    public static int abc_ic_ab_back_material = 2131230806;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230807;
    public static int abc_ic_clear_material = 2131230808;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230809;
    public static int abc_ic_go_search_api_material = 2131230810;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230811;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230812;
    public static int abc_ic_menu_overflow_material = 2131230813;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230814;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230815;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230816;
    public static int abc_ic_search_api_material = 2131230817;
    public static int abc_ic_voice_search_api_material = 2131230818;
    /**
     * Names that differ only in a suffix also follow string order. abc_item_background_holo_dark
     * sorts before its _light twin, so it holds the lower value, 2131230819 against 2131230820.
     */
    public static int abc_item_background_holo_dark = 2131230819;
    public static int abc_item_background_holo_light = 2131230820;
    public static int abc_list_divider_material = 2131230821;
    public static int abc_list_divider_mtrl_alpha = 2131230822;
    public static int abc_list_focused_holo = 2131230823;
    public static int abc_list_longpressed_holo = 2131230824;
    public static int abc_list_pressed_holo_dark = 2131230825;
    public static int abc_list_pressed_holo_light = 2131230826;
    public static int abc_list_selector_background_transition_holo_dark = 2131230827;
    public static int abc_list_selector_background_transition_holo_light = 2131230828;
    public static int abc_list_selector_disabled_holo_dark = 2131230829;
    public static int abc_list_selector_disabled_holo_light = 2131230830;
    public static int abc_list_selector_holo_dark = 2131230831;
    public static int abc_list_selector_holo_light = 2131230832;
    /**
     * abc_menu_hardkey_panel_mtrl_mult follows the last abc_list_ entry because 'm' sorts after
     * 'l', and its value, 2131230833, is one above 2131230832.
     */
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230833;
    public static int abc_popup_background_mtrl_mult = 2131230834;
    public static int abc_ratingbar_indicator_material = 2131230835;
    public static int abc_ratingbar_material = 2131230836;
    public static int abc_ratingbar_small_material = 2131230837;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230838;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230839;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230840;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230841;
    public static int abc_scrubber_track_mtrl_alpha = 2131230842;
    public static int abc_seekbar_thumb_material = 2131230843;
    public static int abc_seekbar_tick_mark_material = 2131230844;
    public static int abc_seekbar_track_material = 2131230845;
    public static int abc_spinner_mtrl_am_alpha = 2131230846;
    public static int abc_spinner_textfield_background_material = 2131230847;
    public static int abc_star_black_48dp = 2131230848;
    public static int abc_star_half_black_48dp = 2131230849;
    public static int abc_switch_thumb_material = 2131230850;
    public static int abc_switch_track_mtrl_alpha = 2131230851;
    public static int abc_tab_indicator_material = 2131230852;
    public static int abc_tab_indicator_mtrl_alpha = 2131230853;
    public static int abc_text_cursor_material = 2131230854;
    /**
     * The three text select handle fields hold left, middle and right in string order, 2131230855,
     * 2131230856 and 2131230857, which also matches their value order.
     */
    public static int abc_text_select_handle_left_mtrl = 2131230855;
    public static int abc_text_select_handle_middle_mtrl = 2131230856;
    public static int abc_text_select_handle_right_mtrl = 2131230857;
    public static int abc_textfield_activated_mtrl_alpha = 2131230858;
    public static int abc_textfield_default_mtrl_alpha = 2131230859;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230860;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230861;
    public static int abc_textfield_search_material = 2131230862;
    /**
     * Last field of the first unbroken run. The next field jumps from 2131230863 to 2131230901, a
     * step of 38. Code that treated the table as one dense range starting at the first value would
     * therefore land on numbers that no field here holds.
     */
    public static int abc_vector_test = 2131230863;
    /**
     * The avd_ pair forms a short run of its own, 2131230901 and 2131230902, placed between abc_
     * and btn_ because 'v' sorts after 'b' in the second letter.
     */
    public static int avd_hide_password = 2131230901;
    public static int avd_show_password = 2131230902;
    /**
     * The four btn_checkbox_ fields run by one from 2131230919 to 2131230922. Within them, the
     * _checked_ names sort before the _unchecked_ names, since 'c' comes before 'u'.
     */
    public static int btn_checkbox_checked_mtrl = 2131230919;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
    public static int btn_checkbox_unchecked_mtrl = 2131230921;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
    /**
     * The step from the last checkbox entry (2131230922) to this one is 2, not 1. It is the first
     * break inside an otherwise consecutive group, after which the four btn_radio_ fields run on
     * by one to 2131230927.
     */
    public static int btn_radio_off_mtrl = 2131230924;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230925;
    public static int btn_radio_on_mtrl = 2131230926;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230927;
    /**
     * The five design_ fields run from 2131230974 to 2131230978. The first sits 47 above the last
     * btn_ value, 2131230927.
     */
    public static int design_fab_background = 2131230974;
    public static int design_ic_visibility = 2131230975;
    public static int design_ic_visibility_off = 2131230976;
    public static int design_password_eye = 2131230977;
    public static int design_snackbar_background = 2131230978;
    /**
     * These two ic_ fields lie far apart: 2131231113 and 2131231282 differ by 169, and the next
     * field, ic_m3_chip_check, follows 17 higher at 2131231299. Neighbouring names therefore say
     * nothing about how close their values are.
     */
    public static int ic_clock_black_24dp = 2131231113;
    public static int ic_keyboard_black_24dp = 2131231282;
    /**
     * The three ic_m3_chip_ fields are consecutive, 2131231299 to 2131231301. They sort before
     * ic_mtrl_ because '3' precedes 't' in character order.
     */
    public static int ic_m3_chip_check = 2131231299;
    public static int ic_m3_chip_checked_circle = 2131231300;
    public static int ic_m3_chip_close = 2131231301;
    /**
     * The four ic_mtrl_ fields run by one from 2131231318 to 2131231321, starting 17 above the
     * last ic_m3_ value.
     */
    public static int ic_mtrl_checked_circle = 2131231318;
    public static int ic_mtrl_chip_checked_black = 2131231319;
    public static int ic_mtrl_chip_checked_circle = 2131231320;
    public static int ic_mtrl_chip_close_circle = 2131231321;
    /**
     * The three ic_status_card_ fields, 2131231451 to 2131231453, start 130 above the previous
     * field. Within them, attention, critical and success keep alphabetical order.
     */
    public static int ic_status_card_attention = 2131231451;
    public static int ic_status_card_critical = 2131231452;
    public static int ic_status_card_success = 2131231453;
    /**
     * The m3_ group is seven consecutive values, 2131231540 to 2131231546. Because m3 sorts after
     * ic and before material in string order, its values also fall between theirs.
     */
    public static int m3_popupmenu_background_overlay = 2131231540;
    public static int m3_radiobutton_ripple = 2131231541;
    public static int m3_selection_control_ripple = 2131231542;
    public static int m3_tabs_background = 2131231543;
    public static int m3_tabs_line_indicator = 2131231544;
    public static int m3_tabs_rounded_line_indicator = 2131231545;
    public static int m3_tabs_transparent_background = 2131231546;
    /**
     * The ten material_ fields run without a break from 2131231573 to 2131231582. The keyboard
     * arrow entries sort as left, next, previous, right, and their values follow that same order.
     */
    public static int material_cursor_drawable = 2131231573;
    public static int material_ic_calendar_black_24dp = 2131231574;
    public static int material_ic_clear_black_24dp = 2131231575;
    public static int material_ic_edit_black_24dp = 2131231576;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231577;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231578;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231579;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231580;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231581;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231582;
    /**
     * The mtrl_ fields are not one dense run. They start with five consecutive values, 2131231609
     * to 2131231613.
     */
    public static int mtrl_dialog_background = 2131231609;
    public static int mtrl_dropdown_arrow = 2131231610;
    public static int mtrl_ic_arrow_drop_down = 2131231611;
    public static int mtrl_ic_arrow_drop_up = 2131231612;
    public static int mtrl_ic_cancel = 2131231613;
    /**
     * mtrl_ic_cancel (2131231613) to mtrl_ic_error (2131231617) is a step of 4. The next field is
     * 2 higher, and the two popup menu entries then continue by one.
     */
    public static int mtrl_ic_error = 2131231617;
    public static int mtrl_navigation_bar_item_background = 2131231619;
    public static int mtrl_popupmenu_background = 2131231620;
    public static int mtrl_popupmenu_background_overlay = 2131231621;
    /**
     * mtrl_tabs_default_indicator (2131231634) and navigation_empty_icon (2131231635) are adjacent
     * in value although their name prefixes differ. A change of prefix does not always mean a gap.
     */
    public static int mtrl_tabs_default_indicator = 2131231634;
    public static int navigation_empty_icon = 2131231635;
    /**
     * Eight notification_ fields run by one from 2131231638 to 2131231645. Shorter names such as
     * notification_bg sort before longer ones that extend them, such as notification_bg_low.
     */
    public static int notification_action_background = 2131231638;
    public static int notification_bg = 2131231639;
    public static int notification_bg_low = 2131231640;
    public static int notification_bg_low_normal = 2131231641;
    public static int notification_bg_low_pressed = 2131231642;
    public static int notification_bg_normal = 2131231643;
    public static int notification_bg_normal_pressed = 2131231644;
    public static int notification_icon_background = 2131231645;
    /**
     * The step here from 2131231645 is 2. The remaining notification_ and notify_ fields then
     * continue by one to 2131231650.
     */
    public static int notification_template_icon_bg = 2131231647;
    public static int notification_template_icon_low_bg = 2131231648;
    public static int notification_tile_bg = 2131231649;
    public static int notify_panel_notification_icon_bg = 2131231650;
    /**
     * stepper_point_background jumps 207, from 2131231650 to 2131231857. That is the largest step
     * between two neighbouring fields anywhere in the table.
     */
    public static int stepper_point_background = 2131231857;
    /**
     * Steps of 7 and then 5 follow: test_level_drawable holds 2131231864, and the first tooltip_
     * field holds 2131231869.
     */
    public static int test_level_drawable = 2131231864;
    public static int tooltip_frame_dark = 2131231869;
    public static int tooltip_frame_light = 2131231870;
    /**
     * The ui_ block is the longest in the table. From 2131231897 here to 2131232253 on the last
     * field are 353 fields across a span of 356 steps, so four values in that span are held by no
     * field here: 2131231922, 2131231984, 2131231986 and 2131231991.
     */
    public static int ui_app_wall_badge_bg_inner_circle = 2131231897;
    public static int ui_bg_badge_list = 2131231898;
    public static int ui_bg_badge_locked = 2131231899;
    public static int ui_bg_badge_normal = 2131231900;
    public static int ui_bg_badge_tile_view = 2131231901;
    public static int ui_bg_button_badge_normal = 2131231902;
    public static int ui_bg_circle_main = 2131231903;
    public static int ui_bg_circle_white_scroll_hint = 2131231904;
    public static int ui_bg_code_input_special_text_field = 2131231905;
    public static int ui_bg_code_input_special_text_field_disabled = 2131231906;
    public static int ui_bg_code_input_special_text_field_error = 2131231907;
    public static int ui_bg_code_input_special_text_field_highlighted = 2131231908;
    public static int ui_bg_code_input_special_text_field_selector = 2131231909;
    public static int ui_bg_popover_view = 2131231910;
    public static int ui_bg_screen_header_icon = 2131231911;
    public static int ui_bg_spinner = 2131231912;
    public static int ui_bg_tile_view_focused = 2131231913;
    public static int ui_bg_tile_view_icon = 2131231914;
    public static int ui_bg_view_app_wall_badge = 2131231915;
    public static int ui_bg_view_app_wall_badge_ripple = 2131231916;
    public static int ui_bg_view_list_row = 2131231917;
    public static int ui_bg_view_ripple = 2131231918;
    public static int ui_bg_xpromo_item_icon_alert = 2131231919;
    public static int ui_bg_xpromo_item_icon_normal = 2131231920;
    public static int ui_bottom_navigation_item = 2131231921;
    /**
     * First of those four breaks: ui_bottom_navigation_item holds 2131231921, and this field
     * follows with 2131231923, a step of 2.
     */
    public static int ui_grid_overlay = 2131231923;
    public static int ui_grid_overlay_normal = 2131231924;
    public static int ui_grid_ripple_overlay = 2131231925;
    public static int ui_grid_state_overlay = 2131231926;
    /**
     * ui_ic_16_ and ui_ic_24_ sort before ui_ic_48_ and before ui_ic_action_ because digits
     * precede letters in character order. That is why the numbered entries get the lower values,
     * 2131231927 to 2131231933.
     */
    public static int ui_ic_16_status_attention = 2131231927;
    public static int ui_ic_16_status_failed = 2131231928;
    public static int ui_ic_16_status_locked = 2131231929;
    public static int ui_ic_16_status_success = 2131231930;
    public static int ui_ic_24_controls_clear = 2131231931;
    public static int ui_ic_24_status_checkmark = 2131231932;
    public static int ui_ic_48_home = 2131231933;
    /**
     * The 27 ui_ic_action_ fields run by one from 2131231934 to 2131231960. 2131231934 + 26 =
     * 2131231960.
     */
    public static int ui_ic_action_add = 2131231934;
    public static int ui_ic_action_block = 2131231935;
    public static int ui_ic_action_check_in = 2131231936;
    public static int ui_ic_action_copy = 2131231937;
    public static int ui_ic_action_create = 2131231938;
    public static int ui_ic_action_delete = 2131231939;
    public static int ui_ic_action_download = 2131231940;
    public static int ui_ic_action_edit = 2131231941;
    public static int ui_ic_action_enter = 2131231942;
    public static int ui_ic_action_filter = 2131231943;
    public static int ui_ic_action_locate = 2131231944;
    public static int ui_ic_action_lock = 2131231945;
    public static int ui_ic_action_login = 2131231946;
    public static int ui_ic_action_logout = 2131231947;
    public static int ui_ic_action_pause = 2131231948;
    public static int ui_ic_action_recover = 2131231949;
    public static int ui_ic_action_reload = 2131231950;
    public static int ui_ic_action_remove = 2131231951;
    public static int ui_ic_action_search = 2131231952;
    public static int ui_ic_action_share = 2131231953;
    public static int ui_ic_action_sort_ascend = 2131231954;
    public static int ui_ic_action_sort_descend = 2131231955;
    public static int ui_ic_action_video = 2131231956;
    public static int ui_ic_action_visibility_off = 2131231957;
    public static int ui_ic_action_visibility_on = 2131231958;
    public static int ui_ic_action_zoom_in = 2131231959;
    public static int ui_ic_action_zoom_out = 2131231960;
    public static int ui_ic_activation_code = 2131231961;
    public static int ui_ic_adjustments = 2131231962;
    public static int ui_ic_all_functions = 2131231963;
    public static int ui_ic_anomaly = 2131231964;
    public static int ui_ic_anti_theft = 2131231965;
    public static int ui_ic_apps = 2131231966;
    public static int ui_ic_apps_overview = 2131231967;
    public static int ui_ic_arrow_back = 2131231968;
    public static int ui_ic_arrow_drop_down = 2131231969;
    public static int ui_ic_arrow_forward = 2131231970;
    public static int ui_ic_automatic_cleaning = 2131231971;
    public static int ui_ic_battery_saver = 2131231972;
    public static int ui_ic_bluetooth = 2131231973;
    public static int ui_ic_boost = 2131231974;
    public static int ui_ic_brightness = 2131231975;
    public static int ui_ic_browser_addons = 2131231976;
    public static int ui_ic_browser_cleanup = 2131231977;
    public static int ui_ic_calendar = 2131231978;
    public static int ui_ic_call_active = 2131231979;
    public static int ui_ic_call_incoming = 2131231980;
    public static int ui_ic_call_missed = 2131231981;
    public static int ui_ic_call_outgoing = 2131231982;
    /**
     * The three checkbox fields step by 2 each time, 2131231983, 2131231985 and 2131231987. These
     * are the second and third of the four breaks in the ui_ block.
     */
    public static int ui_ic_checkbox = 2131231983;
    public static int ui_ic_checkbox_outline = 2131231985;
    public static int ui_ic_checkbox_partial = 2131231987;
    public static int ui_ic_chevron_left = 2131231988;
    public static int ui_ic_chevron_right = 2131231989;
    public static int ui_ic_clear = 2131231990;
    /**
     * The step from ui_ic_clear (2131231990) to ui_ic_clipboard (2131231992) is 2, the last break
     * in the table.
     */
    public static int ui_ic_clipboard = 2131231992;
    /**
     * From here to the last field the values run without a break: 261 fields from 2131231993 to
     * 2131232253, and 2131231993 + 260 = 2131232253.
     */
    public static int ui_ic_close = 2131231993;
    public static int ui_ic_close_contextual_appbar = 2131231994;
    public static int ui_ic_close_dialog = 2131231995;
    public static int ui_ic_cloud_settings = 2131231996;
    public static int ui_ic_cloud_transfers = 2131231997;
    public static int ui_ic_computer_health = 2131231998;
    public static int ui_ic_content_downloads = 2131231999;
    public static int ui_ic_content_filter = 2131232000;
    public static int ui_ic_content_gaming = 2131232001;
    public static int ui_ic_content_messaging = 2131232002;
    public static int ui_ic_content_objectionable = 2131232003;
    public static int ui_ic_content_other = 2131232004;
    public static int ui_ic_content_social_media = 2131232005;
    public static int ui_ic_content_suspicious_sites = 2131232006;
    public static int ui_ic_content_video = 2131232007;
    public static int ui_ic_contextual_overflow_menu = 2131232008;
    public static int ui_ic_credit_card = 2131232009;
    public static int ui_ic_critical = 2131232010;
    public static int ui_ic_critical_filled = 2131232011;
    public static int ui_ic_custom = 2131232012;
    public static int ui_ic_data_limit = 2131232013;
    public static int ui_ic_delivery = 2131232014;
    /**
     * The 42 ui_ic_device_ fields, 2131232015 to 2131232056, keep strict string order even where
     * one name extends another. ui_ic_device_media (2131232028) comes before
     * ui_ic_device_media_box (2131232029).
     */
    public static int ui_ic_device_appliance = 2131232015;
    public static int ui_ic_device_av_receiver = 2131232016;
    public static int ui_ic_device_camera_photo = 2131232017;
    public static int ui_ic_device_camera_video = 2131232018;
    public static int ui_ic_device_desktop = 2131232019;
    public static int ui_ic_device_disc = 2131232020;
    public static int ui_ic_device_drive = 2131232021;
    public static int ui_ic_device_game_console = 2131232022;
    public static int ui_ic_device_home_assistant = 2131232023;
    public static int ui_ic_device_home_automation = 2131232024;
    public static int ui_ic_device_keyboard = 2131232025;
    public static int ui_ic_device_laptop = 2131232026;
    public static int ui_ic_device_light = 2131232027;
    public static int ui_ic_device_media = 2131232028;
    public static int ui_ic_device_media_box = 2131232029;
    public static int ui_ic_device_mouse = 2131232030;
    public static int ui_ic_device_multiple = 2131232031;
    public static int ui_ic_device_omni_hub = 2131232032;
    public static int ui_ic_device_other = 2131232033;
    public static int ui_ic_device_phone = 2131232034;
    public static int ui_ic_device_phone_ip = 2131232035;
    public static int ui_ic_device_power_outlet = 2131232036;
    public static int ui_ic_device_printer = 2131232037;
    public static int ui_ic_device_processor = 2131232038;
    public static int ui_ic_device_remote_control = 2131232039;
    public static int ui_ic_device_router = 2131232040;
    public static int ui_ic_device_security_box = 2131232041;
    public static int ui_ic_device_software_device = 2131232042;
    public static int ui_ic_device_speaker = 2131232043;
    public static int ui_ic_device_storage = 2131232044;
    public static int ui_ic_device_surveillance = 2131232045;
    public static int ui_ic_device_system_device = 2131232046;
    public static int ui_ic_device_system_info = 2131232047;
    public static int ui_ic_device_tablet = 2131232048;
    public static int ui_ic_device_toy = 2131232049;
    public static int ui_ic_device_tv = 2131232050;
    public static int ui_ic_device_unknown = 2131232051;
    public static int ui_ic_device_usb = 2131232052;
    public static int ui_ic_device_vehicle = 2131232053;
    public static int ui_ic_device_wearable = 2131232054;
    public static int ui_ic_device_wifi_off = 2131232055;
    public static int ui_ic_device_wifi_repeater = 2131232056;
    public static int ui_ic_done_white_16dp = 2131232057;
    public static int ui_ic_earth = 2131232058;
    public static int ui_ic_end_caret = 2131232059;
    public static int ui_ic_expand_less = 2131232060;
    public static int ui_ic_expand_more = 2131232061;
    public static int ui_ic_fast = 2131232062;
    public static int ui_ic_file_archive = 2131232063;
    public static int ui_ic_file_document = 2131232064;
    public static int ui_ic_file_folder = 2131232065;
    public static int ui_ic_file_music = 2131232066;
    public static int ui_ic_file_picture = 2131232067;
    public static int ui_ic_file_scanner = 2131232068;
    public static int ui_ic_file_video = 2131232069;
    public static int ui_ic_firewall = 2131232070;
    public static int ui_ic_flag = 2131232071;
    public static int ui_ic_general_social_media = 2131232072;
    public static int ui_ic_gift = 2131232073;
    public static int ui_ic_graph = 2131232074;
    public static int ui_ic_hacker = 2131232075;
    public static int ui_ic_help = 2131232076;
    public static int ui_ic_hibernation = 2131232077;
    public static int ui_ic_history = 2131232078;
    public static int ui_ic_home = 2131232079;
    public static int ui_ic_info = 2131232080;
    public static int ui_ic_language = 2131232081;
    public static int ui_ic_layers = 2131232082;
    public static int ui_ic_level_high = 2131232083;
    public static int ui_ic_level_low = 2131232084;
    public static int ui_ic_level_medium = 2131232085;
    public static int ui_ic_level_none = 2131232086;
    public static int ui_ic_location_arrive = 2131232087;
    public static int ui_ic_location_by_time = 2131232088;
    public static int ui_ic_location_leave = 2131232089;
    /**
     * The 24 ui_ic_logo_ fields occupy 2131232090 to 2131232113 in one unbroken run. A name with a
     * _bw suffix sorts right after its plain form, one value higher.
     */
    public static int ui_ic_logo_acx = 2131232090;
    public static int ui_ic_logo_android = 2131232091;
    public static int ui_ic_logo_apple = 2131232092;
    public static int ui_ic_logo_avast = 2131232093;
    public static int ui_ic_logo_avast_bw = 2131232094;
    public static int ui_ic_logo_avast_cleanup = 2131232095;
    public static int ui_ic_logo_avast_secureline = 2131232096;
    public static int ui_ic_logo_avg_av = 2131232097;
    public static int ui_ic_logo_avg_cleaner = 2131232098;
    public static int ui_ic_logo_avg_vpn = 2131232099;
    public static int ui_ic_logo_battery_saver = 2131232100;
    public static int ui_ic_logo_ccleaner = 2131232101;
    public static int ui_ic_logo_ccleaner_quick_clean = 2131232102;
    public static int ui_ic_logo_chrome = 2131232103;
    public static int ui_ic_logo_dropbox = 2131232104;
    public static int ui_ic_logo_edge = 2131232105;
    public static int ui_ic_logo_facebook = 2131232106;
    public static int ui_ic_logo_firefox = 2131232107;
    public static int ui_ic_logo_google = 2131232108;
    public static int ui_ic_logo_google_drive = 2131232109;
    public static int ui_ic_logo_ios = 2131232110;
    public static int ui_ic_logo_omni = 2131232111;
    public static int ui_ic_logo_omni_bw = 2131232112;
    public static int ui_ic_logo_windows = 2131232113;
    public static int ui_ic_mail = 2131232114;
    public static int ui_ic_malware = 2131232115;
    public static int ui_ic_media_overview = 2131232116;
    public static int ui_ic_menu = 2131232117;
    public static int ui_ic_menu_alert = 2131232118;
    public static int ui_ic_message = 2131232119;
    public static int ui_ic_minus = 2131232120;
    public static int ui_ic_more = 2131232121;
    public static int ui_ic_more_horiz = 2131232122;
    public static int ui_ic_network_node = 2131232123;
    public static int ui_ic_next = 2131232124;
    public static int ui_ic_night = 2131232125;
    public static int ui_ic_no_ads = 2131232126;
    public static int ui_ic_notification = 2131232127;
    public static int ui_ic_ok = 2131232128;
    public static int ui_ic_ok_filled = 2131232129;
    public static int ui_ic_password = 2131232130;
    public static int ui_ic_photo_optimizer = 2131232131;
    public static int ui_ic_pick_up = 2131232132;
    public static int ui_ic_pin_ip_address = 2131232133;
    public static int ui_ic_pin_location = 2131232134;
    public static int ui_ic_pin_location_alert = 2131232135;
    public static int ui_ic_pin_mac_address = 2131232136;
    public static int ui_ic_placeholder_view_generic_card_icon = 2131232137;
    public static int ui_ic_placeholder_view_generic_card_icon_white = 2131232138;
    public static int ui_ic_plan_free = 2131232139;
    public static int ui_ic_plan_internet_security = 2131232140;
    public static int ui_ic_plan_premier = 2131232141;
    public static int ui_ic_plan_pro = 2131232142;
    public static int ui_ic_plan_ultimate = 2131232143;
    public static int ui_ic_plus = 2131232144;
    public static int ui_ic_popover_beak = 2131232145;
    public static int ui_ic_power_save = 2131232146;
    public static int ui_ic_premium = 2131232147;
    public static int ui_ic_previous = 2131232148;
    public static int ui_ic_profile_add = 2131232149;
    public static int ui_ic_profile_admin = 2131232150;
    public static int ui_ic_profile_assign = 2131232151;
    public static int ui_ic_profile_people = 2131232152;
    public static int ui_ic_profile_person = 2131232153;
    public static int ui_ic_profile_unknown = 2131232154;
    public static int ui_ic_programs = 2131232155;
    public static int ui_ic_public = 2131232156;
    /**
     * The four radiobutton fields put each plain name before its _disabled form, since the shorter
     * name is a prefix of the longer. The values run 2131232157 to 2131232160.
     */
    public static int ui_ic_radiobutton = 2131232157;
    public static int ui_ic_radiobutton_disabled = 2131232158;
    public static int ui_ic_radiobutton_outline = 2131232159;
    public static int ui_ic_radiobutton_outline_disabled = 2131232160;
    public static int ui_ic_registry = 2131232161;
    public static int ui_ic_reload = 2131232162;
    public static int ui_ic_reorder = 2131232163;
    public static int ui_ic_repair = 2131232164;
    public static int ui_ic_rescue = 2131232165;
    public static int ui_ic_right_caret = 2131232166;
    public static int ui_ic_scan_device = 2131232167;
    public static int ui_ic_school = 2131232168;
    public static int ui_ic_screen_rotation = 2131232169;
    public static int ui_ic_send_instructions = 2131232170;
    public static int ui_ic_settings = 2131232171;
    public static int ui_ic_shield = 2131232172;
    public static int ui_ic_slow_down = 2131232173;
    public static int ui_ic_star_outline_yellow = 2131232174;
    public static int ui_ic_star_yellow = 2131232175;
    public static int ui_ic_status_allowed = 2131232176;
    public static int ui_ic_status_attention = 2131232177;
    public static int ui_ic_status_attention_filled = 2131232178;
    public static int ui_ic_status_battery_full = 2131232179;
    public static int ui_ic_status_battery_half = 2131232180;
    public static int ui_ic_status_battery_low = 2131232181;
    public static int ui_ic_status_battery_unknown = 2131232182;
    public static int ui_ic_status_blocked = 2131232183;
    public static int ui_ic_status_checkmark = 2131232184;
    public static int ui_ic_status_critical = 2131232185;
    public static int ui_ic_status_critical_filled = 2131232186;
    public static int ui_ic_status_exclamation = 2131232187;
    public static int ui_ic_status_failed = 2131232188;
    public static int ui_ic_status_failed_filled = 2131232189;
    public static int ui_ic_status_not_allowed = 2131232190;
    public static int ui_ic_status_ok = 2131232191;
    public static int ui_ic_status_ok_filled = 2131232192;
    public static int ui_ic_status_shield_attention = 2131232193;
    public static int ui_ic_status_shield_critical = 2131232194;
    public static int ui_ic_status_shield_ok = 2131232195;
    /**
     * The star status fields sort as empty, full and half, not in fill order, and their values
     * 2131232196, 2131232197 and 2131232198 follow the names.
     */
    public static int ui_ic_status_star_empty = 2131232196;
    public static int ui_ic_status_star_full = 2131232197;
    public static int ui_ic_status_star_half = 2131232198;
    public static int ui_ic_status_warning = 2131232199;
    public static int ui_ic_store = 2131232200;
    public static int ui_ic_subscription = 2131232201;
    public static int ui_ic_support_24 = 2131232202;
    /**
     * The tabbar fields come in pairs. Each plain name precedes its _active twin by exactly one
     * value, for example 2131232203 and 2131232204.
     */
    public static int ui_ic_tabbar_alerts = 2131232203;
    public static int ui_ic_tabbar_alerts_active = 2131232204;
    public static int ui_ic_tabbar_home = 2131232205;
    public static int ui_ic_tabbar_home_active = 2131232206;
    public static int ui_ic_tabbar_more = 2131232207;
    public static int ui_ic_tabbar_more_active = 2131232208;
    public static int ui_ic_tabbar_myphone = 2131232209;
    public static int ui_ic_tabbar_myphone_active = 2131232210;
    public static int ui_ic_tabbar_people = 2131232211;
    public static int ui_ic_tabbar_people_active = 2131232212;
    public static int ui_ic_tabbar_profile = 2131232213;
    public static int ui_ic_tabbar_profile_active = 2131232214;
    public static int ui_ic_tag = 2131232215;
    public static int ui_ic_themes = 2131232216;
    public static int ui_ic_thumb_down = 2131232217;
    public static int ui_ic_thumb_up = 2131232218;
    public static int ui_ic_time = 2131232219;
    public static int ui_ic_time_limit = 2131232220;
    public static int ui_ic_toggle_star = 2131232221;
    public static int ui_ic_toggle_star_filled = 2131232222;
    public static int ui_ic_tracer = 2131232223;
    public static int ui_ic_troubleshooting = 2131232224;
    public static int ui_ic_unsatisfied = 2131232225;
    public static int ui_ic_upgrade_button = 2131232226;
    public static int ui_ic_vault = 2131232227;
    public static int ui_ic_vendor = 2131232228;
    public static int ui_ic_view_generic_card_close = 2131232229;
    public static int ui_ic_vpn_protection = 2131232230;
    public static int ui_ic_web = 2131232231;
    public static int ui_ic_webcam_shield = 2131232232;
    public static int ui_ic_website = 2131232233;
    public static int ui_ic_wifi_alert = 2131232234;
    public static int ui_ic_wifi_guest = 2131232235;
    public static int ui_ic_wifi_home = 2131232236;
    public static int ui_ic_wifi_scan = 2131232237;
    public static int ui_ic_wifi_speed = 2131232238;
    public static int ui_ic_wifi_wifi = 2131232239;
    public static int ui_ic_work = 2131232240;
    public static int ui_ic_xpromo_download = 2131232241;
    /**
     * ui_icon_arrow_right sorts after every ui_ic_ name because '_' comes before 'o' in character
     * order. It holds 2131232242, one above the last ui_ic_ value.
     */
    public static int ui_icon_arrow_right = 2131232242;
    public static int ui_img_dialog_app_logo_colored = 2131232243;
    public static int ui_img_dialog_app_logo_white = 2131232244;
    public static int ui_img_placeholder_view_generic_card = 2131232245;
    public static int ui_img_speedmeter_pointer = 2131232246;
    public static int ui_progress_list_row_horizontal = 2131232247;
    public static int ui_radiobutton = 2131232248;
    public static int ui_slider_thumb_dot_disabled = 2131232249;
    public static int ui_snackbar_bg = 2131232250;
    public static int ui_space_between_buttons_vertical = 2131232251;
    public static int ui_spinner_ripple_overlay = 2131232252;
    /**
     * The largest value in the table, 2131232253, is still 16251394 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int and none wraps.
     */
    public static int ui_text_input_password_visibility = 2131232253;

}
