/*
 * Exposes drawable resource ids as plain static int fields, each copied from the R.drawable entry
 * of the same name. There are no methods: the JVM runs the field initializers once, top to bottom,
 * when the class is first used, and after that callers only read the fields. None of the fields is
 * final, so any code can overwrite one, and later reads in the same thread get the replacement
 * instead of the R value.
 */
package com.att.astb.lib;

/**
 * Abstract with no abstract members, so it cannot be instantiated with new and works purely as a
 * namespace; the implicit constructor still allows a subclass, and the static fields stay
 * reachable through either class name.
 */
public abstract class DrawableIds {
    /**
     * Initialization runs under the JVM class-init lock, so every field below is assigned before
     * any thread can see DrawableIds as initialized; a write made later carries no such guarantee
     * for other threads unless something else orders it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * Because these fields are not final, none is a constant expression: it cannot serve as a
     * switch case label or an annotation element value, so code that branches on a drawable id has
     * to compare with if statements.
     */
    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Names that differ only by a numeric suffix, like _000 and _015 here, are distinct resources
     * with distinct ids; nothing in this class ties them together, so code needing both must read
     * both fields.
     */
    public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    /**
     * Each initializer names an R.drawable member directly, so deleting or renaming a drawable
     * resource makes the matching line fail to compile; the field and every reader of it must
     * change along with the resource.
     */
    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material = R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    /**
     * The holo_dark and holo_light names, here and in the selector entries below, come as pairs of
     * separate ids; this class makes no choice between them, that is left to whoever reads the
     * field.
     */
    public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    /**
     * The list_selector set holds six ids: background transition, disabled and plain, each in dark
     * and light.
     */
    public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    /**
     * Entries ending in _mult, _alpha or _material differ only by name; the suffix is not parsed
     * or checked anywhere in this class.
     */
    public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    /**
     * Related entries such as the scrubber ones are grouped only by name prefix, not by any array
     * or map; enumerating a group means naming each field, and reflection through getFields
     * returns them in no guaranteed order.
     */
    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    /**
     * The three text_select_handle entries, left, middle and right, are separate ids, one field
     * per position.
     */
    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    /**
     * abc_vector_test is initialized and published like every other entry, so it is part of the
     * class's public surface despite its name.
     */
    public static int abc_vector_test = R.drawable.abc_vector_test;
    public static int animation = R.drawable.animation;
    public static int arrow_back = R.drawable.arrow_back;
    /**
     * Many entries have a twin carrying a _dtv suffix, as arrow_back and arrow_back_dtv do; each
     * twin is its own resource id, and nothing here switches between the two.
     */
    public static int arrow_back_dtv = R.drawable.arrow_back_dtv;
    /**
     * The fourteen avatar_ entries are independent ids; any mapping from other values to one of
     * these has to live outside this class.
     */
    public static int avatar_add_user_id = R.drawable.avatar_add_user_id;
    public static int avatar_all = R.drawable.avatar_all;
    public static int avatar_default = R.drawable.avatar_default;
    public static int avatar_directv = R.drawable.avatar_directv;
    public static int avatar_dsl = R.drawable.avatar_dsl;
    public static int avatar_internet = R.drawable.avatar_internet;
    public static int avatar_qr_device = R.drawable.avatar_qr_device;
    public static int avatar_qr_user = R.drawable.avatar_qr_user;
    public static int avatar_smart_phone = R.drawable.avatar_smart_phone;
    public static int avatar_uverse = R.drawable.avatar_uverse;
    public static int avatar_voip = R.drawable.avatar_voip;
    public static int avatar_watchtv = R.drawable.avatar_watchtv;
    public static int avatar_wireless = R.drawable.avatar_wireless;
    public static int avatar_wireless_phone = R.drawable.avatar_wireless_phone;
    /**
     * avd_hide_password and avd_show_password are distinct from the m3_avd_ pair further down;
     * which set is used depends only on which field is read.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;
    public static int avd_show_password = R.drawable.avd_show_password;
    public static int background_dtv = R.drawable.background_dtv;
    public static int badge_alert = R.drawable.badge_alert;
    public static int badge_alert_dtv = R.drawable.badge_alert_dtv;
    public static int badge_alert_info = R.drawable.badge_alert_info;
    public static int badge_alert_info_dtv = R.drawable.badge_alert_info_dtv;
    /**
     * Entries follow ASCII order of the name, in which the underscore sorts before lowercase
     * letters; that is why badge_alert_info_dtv comes ahead of badgealert, and a new entry keeps
     * the list searchable by going into its sorted slot.
     */
    public static int badgealert = R.drawable.badgealert;
    /**
     * Same ordering at work: biometric_line_icon precedes biometrics_icon because, after the
     * shared biometric, the underscore ranks below s.
     */
    public static int bg_biometric_sheet = R.drawable.bg_biometric_sheet;
    public static int biometric_button = R.drawable.biometric_button;
    public static int biometric_face_icon = R.drawable.biometric_face_icon;
    public static int biometric_fingerprint_icon = R.drawable.biometric_fingerprint_icon;
    public static int biometric_line_icon = R.drawable.biometric_line_icon;
    public static int biometrics_icon = R.drawable.biometrics_icon;
    public static int bitmap = R.drawable.bitmap;
    /**
     * btn_background_dtv and btn_background_enabled_dtv are two separate ids, not one resource
     * with an enabled flag; code wanting both reads each field.
     */
    public static int btn_background_dtv = R.drawable.btn_background_dtv;
    public static int btn_background_enabled_dtv = R.drawable.btn_background_enabled_dtv;
    /**
     * Four checkbox ids: two named for the checked and unchecked states and two for the
     * transitions between them in each direction; each is a separate value.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static int btn_selector_dtv = R.drawable.btn_selector_dtv;
    public static int button_fullscreen = R.drawable.button_fullscreen;
    public static int cancel_modal_image = R.drawable.cancel_modal_image;
    public static int check_mark = R.drawable.check_mark;
    public static int check_mark_filled = R.drawable.check_mark_filled;
    public static int checkbox_check = R.drawable.checkbox_check;
    public static int checkbox_dtv = R.drawable.checkbox_dtv;
    public static int checkbox_selector = R.drawable.checkbox_selector;
    public static int checkbox_selector_dtv = R.drawable.checkbox_selector_dtv;
    public static int checkbox_unselected = R.drawable.checkbox_unselected;
    /**
     * checked, checked_dtv and checked_checkbox_dtv are three separate ids; sharing the word
     * checked does not make them interchangeable.
     */
    public static int checked = R.drawable.checked;
    public static int checked_checkbox_dtv = R.drawable.checked_checkbox_dtv;
    public static int checked_dtv = R.drawable.checked_dtv;
    public static int continue_background = R.drawable.continue_background;
    public static int continue_button_selector = R.drawable.continue_button_selector;
    public static int continue_dis_background = R.drawable.continue_dis_background;
    /**
     * design_ entries such as design_ic_visibility and design_ic_visibility_off form name pairs,
     * each with its own id.
     */
    public static int design_fab_background = R.drawable.design_fab_background;
    public static int design_ic_visibility = R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static int design_password_eye = R.drawable.design_password_eye;
    public static int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * dtv_cursor and dtv_logo put the tag first rather than as a _dtv suffix, so they sort under d
     * instead of beside a base name.
     */
    public static int dtv_cursor = R.drawable.dtv_cursor;
    public static int dtv_logo = R.drawable.dtv_logo;
    /**
     * The edittext_ entries form three pairs, background, editing and error, each with a _dtv
     * twin, giving six independent ids.
     */
    public static int edittext_background = R.drawable.edittext_background;
    public static int edittext_background_dtv = R.drawable.edittext_background_dtv;
    public static int edittext_editing_background = R.drawable.edittext_editing_background;
    public static int edittext_editing_background_dtv = R.drawable.edittext_editing_background_dtv;
    public static int edittext_error_background = R.drawable.edittext_error_background;
    public static int edittext_error_background_dtv = R.drawable.edittext_error_background_dtv;
    /**
     * enabled holds an int resource id like its neighbours, not a boolean state, even though its
     * name reads like one.
     */
    public static int enabled = R.drawable.enabled;
    public static int error_dot_background = R.drawable.error_dot_background;
    public static int error_info_background = R.drawable.error_info_background;
    public static int error_info_background_dtv = R.drawable.error_info_background_dtv;
    public static int error_message_background = R.drawable.error_message_background;
    public static int error_message_background_dtv = R.drawable.error_message_background_dtv;
    public static int exclamatory_background = R.drawable.exclamatory_background;
    /**
     * fingerprint, fingerprint_dialog_error, fingerprint_dialog_fp_icon and fingerprint_error are
     * four separate ids; the shared prefix only groups them in the sorted listing.
     */
    public static int fingerprint = R.drawable.fingerprint;
    public static int fingerprint_dialog_error = R.drawable.fingerprint_dialog_error;
    public static int fingerprint_dialog_fp_icon = R.drawable.fingerprint_dialog_fp_icon;
    public static int fingerprint_error = R.drawable.fingerprint_error;
    public static int group_3_copy = R.drawable.group_3_copy;
    public static int halo_error_background = R.drawable.halo_error_background;
    public static int halo_error_background_insert = R.drawable.halo_error_background_insert;
    public static int halo_logo = R.drawable.halo_logo;
    /**
     * Names ending in 24 or 24dp are ordinary ids like the rest; the number is part of the
     * resource name and is not interpreted by this class.
     */
    public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
    /**
     * The call answer and decline entries each have a _low twin, six ids in all across answer,
     * answer_video and decline.
     */
    public static int ic_call_answer = R.drawable.ic_call_answer;
    public static int ic_call_answer_low = R.drawable.ic_call_answer_low;
    public static int ic_call_answer_video = R.drawable.ic_call_answer_video;
    public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
    public static int ic_call_decline = R.drawable.ic_call_decline;
    public static int ic_call_decline_low = R.drawable.ic_call_decline_low;
    public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;
    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    public static int ic_close_clear = R.drawable.ic_close_clear;
    public static int ic_error_icon = R.drawable.ic_error_icon;
    public static int ic_error_mode = R.drawable.ic_error_mode;
    public static int ic_info_mode = R.drawable.ic_info_mode;
    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    /**
     * ic_m3_chip_ and ic_mtrl_chip_ entries are separate ids even where the rest of the name
     * matches, such as ic_m3_chip_checked_circle and ic_mtrl_chip_checked_circle.
     */
    public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    /**
     * ic_pwd_hide and ic_pwd_show are a separate pair from avd_hide_password and avd_show_password
     * above.
     */
    public static int ic_pwd_hide = R.drawable.ic_pwd_hide;
    public static int ic_pwd_show = R.drawable.ic_pwd_show;
    /**
     * ic_qr_no and ic_qr_yes are two ids; nothing here converts a boolean into one of them.
     */
    public static int ic_qr_no = R.drawable.ic_qr_no;
    public static int ic_qr_yes = R.drawable.ic_qr_yes;
    public static int ic_search_black_24 = R.drawable.ic_search_black_24;
    public static int ic_warning_mode = R.drawable.ic_warning_mode;
    public static int indeterminate_static = R.drawable.indeterminate_static;
    public static int logo = R.drawable.logo;
    public static int logo_zenkey_green = R.drawable.logo_zenkey_green;
    public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
    public static int m3_avd_show_password = R.drawable.m3_avd_show_password;
    public static int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;
    public static int m3_password_eye = R.drawable.m3_password_eye;
    public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    public static int m3_tabs_background = R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * material_ entries sort after m3_ because 3 ranks below a, and before modal_ because a ranks
     * below o in the second letter.
     */
    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    public static int modal_delete_background = R.drawable.modal_delete_background;
    public static int modal_popup_background = R.drawable.modal_popup_background;
    public static int modal_shadow = R.drawable.modal_shadow;
    /**
     * mtrl_bottomsheet_drag_handle and m3_bottom_sheet_drag_handle above are distinct entries
     * whose names even differ in how bottom sheet is written.
     */
    public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
    /**
     * The mtrl_checkbox_button_icon_ transition entries cover every ordered pair of the three
     * states checked, unchecked and indeterminate: three states times two other targets gives the
     * six names from checked_indeterminate to unchecked_indeterminate.
     */
    public static int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;
    public static int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;
    public static int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
    public static int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
    public static int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
    public static int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;
    public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;
    public static int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;
    public static int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;
    public static int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;
    public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * The switch thumb set counts ten ids: the plain thumb, three single-state names for checked,
     * pressed and unchecked, and six two-state names, one for each ordered pair of those states.
     */
    public static int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;
    public static int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;
    public static int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;
    public static int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;
    public static int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;
    public static int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;
    public static int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;
    public static int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;
    public static int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;
    public static int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;
    public static int mtrl_switch_track = R.drawable.mtrl_switch_track;
    public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;
    public static int no_saved_user_text_background = R.drawable.no_saved_user_text_background;
    public static int not_now_background = R.drawable.not_now_background;
    /**
     * The notification_ and notify_ entries are thirteen unrelated fields as far as this class is
     * concerned; renaming any of them follows the same rule of changing the resource and the field
     * together.
     */
    public static int notification_action_background = R.drawable.notification_action_background;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_bg_low = R.drawable.notification_bg_low;
    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal = R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static int notification_icon_background = R.drawable.notification_icon_background;
    public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static int notification_tile_bg = R.drawable.notification_tile_bg;
    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    /**
     * path and path_dtv follow the _dtv twin pattern; path here is a drawable id, unrelated to any
     * file path.
     */
    public static int path = R.drawable.path;
    public static int path_dtv = R.drawable.path_dtv;
    public static int plus_icon_dtv = R.drawable.plus_icon_dtv;
    public static int progress_bar_icon = R.drawable.progress_bar_icon;
    /**
     * qr_button_background, its _disabled variant and its _selector are three independent ids read
     * from three R.drawable members.
     */
    public static int qr_button_background = R.drawable.qr_button_background;
    public static int qr_button_background_disabled = R.drawable.qr_button_background_disabled;
    public static int qr_button_background_selector = R.drawable.qr_button_background_selector;
    public static int qr_sign_in_spinner = R.drawable.qr_sign_in_spinner;
    public static int questionmark = R.drawable.questionmark;
    public static int radio_button = R.drawable.radio_button;
    public static int radio_button_selected = R.drawable.radio_button_selected;
    /**
     * The relogin_ trio parallels the sign_ trio further down, a button selector, a background and
     * a dis background, yet each of the six is read from its own R.drawable member.
     */
    public static int relogin_button_selector = R.drawable.relogin_button_selector;
    public static int relogin_sign_background = R.drawable.relogin_sign_background;
    public static int relogin_sign_dis_background = R.drawable.relogin_sign_dis_background;
    /**
     * saved_id_spinner and sign_in_button_spinner each have an _icon twin; the four are separate
     * ids.
     */
    public static int saved_id_spinner = R.drawable.saved_id_spinner;
    public static int saved_id_spinner_icon = R.drawable.saved_id_spinner_icon;
    public static int saved_user_background = R.drawable.saved_user_background;
    public static int saved_user_floating_background = R.drawable.saved_user_floating_background;
    public static int search_copy = R.drawable.search_copy;
    public static int service_logo = R.drawable.service_logo;
    public static int sign_background = R.drawable.sign_background;
    public static int sign_dis_background = R.drawable.sign_dis_background;
    public static int sign_in_button_spinner = R.drawable.sign_in_button_spinner;
    public static int sign_in_button_spinner_icon = R.drawable.sign_in_button_spinner_icon;
    public static int signin_button_selector = R.drawable.signin_button_selector;
    /**
     * snack_bar_background and design_snackbar_background are two different ids despite the
     * similar names.
     */
    public static int snack_bar_background = R.drawable.snack_bar_background;
    public static int support = R.drawable.support;
    public static int support_icon = R.drawable.support_icon;
    public static int swipe_delete_button_background = R.drawable.swipe_delete_button_background;
    public static int test_level_drawable = R.drawable.test_level_drawable;
    public static int textinput_background = R.drawable.textinput_background;
    public static int textinput_editing_background = R.drawable.textinput_editing_background;
    public static int textinput_error_background = R.drawable.textinput_error_background;
    public static int three_dots = R.drawable.three_dots;
    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;
    /**
     * trash_bin_red and undo_trash_bin_red are separate ids, with trash_can_icon between them
     * purely because of the sort order.
     */
    public static int trash_bin_red = R.drawable.trash_bin_red;
    public static int trash_can_icon = R.drawable.trash_can_icon;
    public static int undo_trash_bin_red = R.drawable.undo_trash_bin_red;
    /**
     * userid_selector_bg uses bg where most entries spell out background, so a search for
     * background alone misses it.
     */
    public static int userid_selector_bg = R.drawable.userid_selector_bg;
    public static int verify_logo = R.drawable.verify_logo;
    /**
     * verify_signinbtn is the last entry in sort order; a name ranking after it goes below, while
     * any other name belongs at its alphabetical position above.
     */
    public static int verify_signinbtn = R.drawable.verify_signinbtn;
}
