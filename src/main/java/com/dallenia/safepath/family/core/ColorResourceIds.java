/*
 * Holds a table of int identifiers as public static fields on an abstract holder class, for other
 * code to read by name. Most fields are set to fixed integer literals, and the last few are copied
 * from the generated R.color class, which the comments near the end describe as the resource
 * table. Nothing here computes, checks or looks anything up. Every field is assigned once, top to
 * bottom, when the class is first initialised. Because no field is final, callers read each value
 * from this class at run time instead of having it folded into their own code.
 */
package com.dallenia.safepath.family.core;

/**
 * Declared abstract but with no abstract members, so it cannot be created with new and acts only
 * as a namespace, read as ColorResourceIds.name. Since no field is final, none of them is a
 * compile-time constant. A reader's value is fetched here on each access, so an edit to a literal
 * reaches every caller without recompiling them. The same fact means none of these fields can be a
 * switch case label or an annotation argument.
 */
public abstract class ColorResourceIds {
    /**
     * The first group holds the base entries by name: background, a white background, line,
     * primary and secondary. Each is an independent literal, so changing one does not move any of
     * its named variants further down, such as background_darker, line_darker or primaryLighter.
     */
    public static int background = 2131099759;
    public static int background_white = 2131099767;
    public static int line = 2131099914;
    public static int primary = 2131100599;
    public static int secondary = 2131100621;

    /**
     * Darker and lighter siblings of background and line from the first group. Nothing ties their
     * values to the base fields, so a retune of the base entry needs a matching edit here if the
     * pair must stay in step.
     */
    public static int background_darker = 2131099762;
    public static int line_darker = 2131099916;
    public static int line_lighter = 2131099917;

    /**
     * The primary and secondary text entries, kept apart from text_header, text_gray and the other
     * text fields below. Any of these may be changed without touching the rest.
     */
    public static int text_primary = 2131100656;
    public static int text_secondary = 2131100657;

    /**
     * Lighter siblings of primary and secondary. Note the camel-case naming, unlike the snake-case
     * darker and lighter fields just above; callers must use the exact spelling.
     */
    public static int primaryLighter = 2131100601;
    public static int secondaryLighter = 2131100622;

    /**
     * Three related button text entries keyed by state: normal, disabled and pressed. Each state
     * is its own literal, so a caller picking by state reads one of three unrelated numbers.
     * Nothing here builds a state list from them.
     */
    public static int button_text = 2131099796;
    public static int button_text_disabled = 2131099797;
    public static int button_text_pressed = 2131099798;

    /**
     * The same three-state pattern for the flat button text. Keep all three in step if one
     * changes, since no code links them.
     */
    public static int button_flat_text = 2131099790;
    public static int button_flat_text_disabled = 2131099791;
    public static int button_flat_text_pressed = 2131099792;

    /**
     * A third three-state set, for the gray flat button text. It follows the same normal, disabled
     * and pressed layout as the two sets above.
     */
    public static int button_flat_gray_text = 2131099787;
    public static int button_flat_gray_text_disabled = 2131099788;
    public static int button_flat_gray_text_pressed = 2131099789;

    /**
     * A lone disabled-background entry for gray buttons. It has no normal or pressed partner in
     * this table.
     */
    public static int button_background_disabled_gray = 2131099786;

    /**
     * White flat button text, again with no disabled or pressed variant alongside it.
     */
    public static int button_flat_white_text = 2131099793;

    /**
     * Header, orange and white text entries, grouped apart from text_primary and text_secondary
     * earlier in the class.
     */
    public static int text_header = 2131100650;
    public static int text_orange = 2131100655;
    public static int text_white = 2131100658;

    /**
     * Gray, lighter-gray and disabled text entries. text_disabled is not linked to
     * button_text_disabled or any other disabled field; each stands alone.
     */
    public static int text_gray = 2131100649;
    public static int text_lighter_gray = 2131100651;
    public static int text_disabled = 2131100648;

    /**
     * From here down to LD the fields carry one- or two-letter names, some with an underscore and
     * a numeric suffix. Like the rest, they are plain int literals with no logic attached. Only
     * the names given here exist; for example A has A_10, A_25, A_50 and A_90, and no other
     * suffix.
     */
    public static int A = 2131099648;
    public static int A_10 = 2131099649;
    public static int A_25 = 2131099650;
    public static int A_50 = 2131099651;
    public static int A_90 = 2131099652;

    /**
     * A single field with no suffixed siblings, unlike A above and C below.
     */
    public static int B = 2131099653;

    /**
     * C and its suffixed siblings. The suffixes present are 10, 50 and 80 only, so code asking for
     * any other suffix will not compile.
     */
    public static int C = 2131099654;
    public static int C_10 = 2131099655;
    public static int C_50 = 2131099656;
    public static int C_80 = 2131099658;

    /**
     * A bare field declared on its own line. Its suffixed siblings follow separately below.
     */
    public static int D = 2131099659;

    /**
     * The 10-suffixed sibling of D, declared apart from D by a blank line, though the value sits
     * right after D's.
     */
    public static int D_10 = 2131099660;

    /**
     * The 30-suffixed sibling of D. D has no other suffixes.
     */
    public static int D_30 = 2131099661;

    /**
     * E and its 50-suffixed sibling.
     */
    public static int E = 2131099662;
    public static int E_50 = 2131099663;

    /**
     * F with its 50- and 90-suffixed siblings.
     */
    public static int F = 2131099664;
    public static int F_50 = 2131099665;
    public static int F_90 = 2131099666;

    /**
     * G with a single 70-suffixed sibling.
     */
    public static int G = 2131099667;
    public static int G_70 = 2131099668;

    /**
     * H with 30-, 50- and 80-suffixed siblings, the largest suffix set after A.
     */
    public static int H = 2131099669;
    public static int H_30 = 2131099670;
    public static int H_50 = 2131099671;
    public static int H_80 = 2131099672;

    public static int I = 2131099673;
    public static int K = 2131099674;
    public static int K_10 = 2131099675;
    public static int K_70 = 2131099676;
    public static int L = 2131099677;
    public static int L_10 = 2131099679;
    public static int M = 2131099680;
    public static int M_10 = 2131099681;
    public static int N = 2131099682;

    /**
     * O and its 10-suffixed sibling.
     */
    public static int O = 2131099683;
    public static int O_10 = 2131099684;

    /**
     * Five bare short names with no suffixed siblings.
     */
    public static int P = 2131099685;
    public static int Q = 2131099686;
    public static int R = 2131099687;
    public static int S = 2131099688;
    public static int T = 2131099689;

    /**
     * U ends the alphabetical run; LD follows it in the source.
     */
    public static int U = 2131099690;
    /**
     * Declared after U, but its literal falls between those of L and L_10. Readers depend only on
     * the field name, so where a field sits in the source has no effect on its value or on how it
     * is found.
     */
    public static int LD = 2131099678;

    /**
     * The trailing underscore keeps the name legal, since null is a reserved literal in Java. The
     * field is an ordinary int like the others, and its name says nothing about its value.
     */
    public static int null_ = 2131100593;

    /**
     * A leading double underscore is a legal Java identifier. Within this class the field is just
     * another number, and no code here treats it as a sentinel or checks for it.
     */
    public static int __ui_undef = 2131099691;
    /**
     * From here on the fields are mostly grouped by name prefix and are largely alphabetical.
     * Entries from many UI libraries sit side by side with the app's own, all as independent
     * literals.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099692;
    public static int abc_background_cache_hint_selector_material_light = 2131099693;
    public static int abc_btn_colored_borderless_text_material = 2131099694;
    public static int abc_btn_colored_text_material = 2131099695;
    public static int abc_color_highlight_material = 2131099696;
    public static int abc_decor_view_status_guard = 2131099697;
    public static int abc_decor_view_status_guard_light = 2131099698;
    public static int abc_hint_foreground_material_dark = 2131099699;
    public static int abc_hint_foreground_material_light = 2131099700;
    public static int abc_primary_text_disable_only_material_dark = 2131099701;
    public static int abc_primary_text_disable_only_material_light = 2131099702;
    public static int abc_primary_text_material_dark = 2131099703;
    public static int abc_primary_text_material_light = 2131099704;
    public static int abc_search_url_text = 2131099705;
    public static int abc_search_url_text_normal = 2131099706;
    public static int abc_search_url_text_pressed = 2131099707;
    public static int abc_search_url_text_selected = 2131099708;
    public static int abc_secondary_text_material_dark = 2131099709;
    public static int abc_secondary_text_material_light = 2131099710;
    public static int abc_tint_btn_checkable = 2131099711;
    public static int abc_tint_default = 2131099712;
    public static int abc_tint_edittext = 2131099713;
    public static int abc_tint_seek_thumb = 2131099714;
    public static int abc_tint_spinner = 2131099715;
    public static int abc_tint_switch_track = 2131099716;
    /**
     * The accent entry and its dark and light variants. As with other dark and light pairs in this
     * table, nothing here chooses between them; a caller must pick one by name.
     */
    public static int accent = 2131099717;
    public static int accent_material_dark = 2131099718;
    public static int accent_material_light = 2131099719;
    /**
     * Two entries named for the AndroidX core library, declared next to each other.
     */
    public static int androidx_core_ripple_material_light = 2131099721;
    public static int androidx_core_secondary_text_default_material_light = 2131099722;
    /**
     * A long block sharing one library prefix, covering colour roles and slider, button and text
     * box parts. None of these fields is read inside this class; only the names and literals are
     * kept here.
     */
    public static int apptentive_color_attachment_background = 2131099723;
    public static int apptentive_color_background = 2131099724;
    public static int apptentive_color_bottomsheet_icon = 2131099725;
    public static int apptentive_color_default_avatar = 2131099726;
    public static int apptentive_color_error = 2131099727;
    public static int apptentive_color_focus_overlay = 2131099728;
    public static int apptentive_color_icon_default_fill = 2131099729;
    public static int apptentive_color_on_background = 2131099730;
    public static int apptentive_color_on_primary = 2131099731;
    public static int apptentive_color_on_secondary = 2131099732;
    public static int apptentive_color_on_surface = 2131099733;
    public static int apptentive_color_outbound_bubble = 2131099734;
    public static int apptentive_color_outbound_text = 2131099735;
    public static int apptentive_color_primary = 2131099736;
    public static int apptentive_color_progress_bar_next = 2131099737;
    public static int apptentive_color_progress_bar_previous = 2131099738;
    public static int apptentive_color_secondary = 2131099739;
    public static int apptentive_color_surface = 2131099740;
    public static int apptentive_mtrl_btn_ripple_color = 2131099741;
    public static int apptentive_mtrl_btn_text_btn_bg_color_selector = 2131099742;
    public static int apptentive_mtrl_outlined_stroke_color = 2131099743;
    public static int apptentive_mtrl_selection_control_button_tint = 2131099744;
    public static int apptentive_mtrl_slider_active_tick_marks_color = 2131099745;
    public static int apptentive_mtrl_slider_active_track_color = 2131099746;
    public static int apptentive_mtrl_slider_halo_color = 2131099747;
    public static int apptentive_mtrl_slider_inactive_tick_marks_color = 2131099748;
    public static int apptentive_mtrl_slider_inactive_track_color = 2131099749;
    public static int apptentive_mtrl_slider_thumb_color = 2131099750;
    public static int apptentive_mtrl_text_box_text_color = 2131099751;
    /**
     * A single avatar text entry. It is separate from the avatar fields near the end of the class,
     * which read their values from R.color rather than from literals.
     */
    public static int avatar_text_color = 2131099758;

    /**
     * Floating-background and background entries in dark and light pairs, followed by
     * bright-foreground triples. Each pair differs only in its last word, so a typo in that word
     * silently selects the other theme's value.
     */
    public static int background_floating_material_dark = 2131099763;
    public static int background_floating_material_light = 2131099764;
    public static int background_material_dark = 2131099765;
    public static int background_material_light = 2131099766;
    public static int bright_foreground_disabled_material_dark = 2131099774;
    public static int bright_foreground_disabled_material_light = 2131099775;
    public static int bright_foreground_inverse_material_dark = 2131099776;
    public static int bright_foreground_inverse_material_light = 2131099777;
    public static int bright_foreground_material_dark = 2131099778;
    public static int bright_foreground_material_light = 2131099779;
    /**
     * Four browser-actions entries: background, divider, text and title.
     */
    public static int browser_actions_bg_grey = 2131099780;
    public static int browser_actions_divider_color = 2131099781;
    public static int browser_actions_text_color = 2131099782;
    public static int browser_actions_title_color = 2131099783;

    /**
     * Button entries in a dark and light pair, unrelated in value to the app's button_text sets
     * above.
     */
    public static int button_material_dark = 2131099794;
    public static int button_material_light = 2131099795;

    /**
     * Answer and decline entries for call notifications, kept as a pair.
     */
    public static int call_notification_answer_color = 2131099799;
    public static int call_notification_decline_color = 2131099800;

    /**
     * Card view background entries for dark and light, plus start and end shadow entries.
     */
    public static int cardview_dark_background = 2131099804;
    public static int cardview_light_background = 2131099805;
    public static int cardview_shadow_end_color = 2131099806;
    public static int cardview_shadow_start_color = 2131099807;

    /**
     * Sign-in button text entries in two families, dark and light, each with default, disabled,
     * focused and pressed variants, plus a shared tint. Each family's base name also exists as its
     * own field, separate from its state variants.
     */
    public static int common_google_signin_btn_text_dark = 2131099809;
    public static int common_google_signin_btn_text_dark_default = 2131099810;
    public static int common_google_signin_btn_text_dark_disabled = 2131099811;
    public static int common_google_signin_btn_text_dark_focused = 2131099812;
    public static int common_google_signin_btn_text_dark_pressed = 2131099813;
    public static int common_google_signin_btn_text_light = 2131099814;
    public static int common_google_signin_btn_text_light_default = 2131099815;
    public static int common_google_signin_btn_text_light_disabled = 2131099816;
    public static int common_google_signin_btn_text_light_focused = 2131099817;
    public static int common_google_signin_btn_text_light_pressed = 2131099818;
    public static int common_google_signin_btn_tint = 2131099819;

    /**
     * A run of design-library entries: the bottom navigation shadow and box stroke come first,
     * then a dark default palette running through the on-colours, primary variants, secondary
     * variants and surface.
     */
    public static int design_bottom_navigation_shadow_color = 2131099825;
    public static int design_box_stroke_color = 2131099826;
    public static int design_dark_default_color_background = 2131099827;
    public static int design_dark_default_color_error = 2131099828;
    public static int design_dark_default_color_on_background = 2131099829;
    public static int design_dark_default_color_on_error = 2131099830;
    public static int design_dark_default_color_on_primary = 2131099831;
    public static int design_dark_default_color_on_secondary = 2131099832;
    public static int design_dark_default_color_on_surface = 2131099833;
    public static int design_dark_default_color_primary = 2131099834;
    public static int design_dark_default_color_primary_dark = 2131099835;
    public static int design_dark_default_color_primary_variant = 2131099836;
    public static int design_dark_default_color_secondary = 2131099837;
    public static int design_dark_default_color_secondary_variant = 2131099838;
    public static int design_dark_default_color_surface = 2131099839;
    /**
     * The light default palette, mirroring the dark one above field for field except for the dark_
     * infix. Keep the two lists aligned when adding a role, since nothing enforces it.
     */
    public static int design_default_color_background = 2131099840;
    public static int design_default_color_error = 2131099841;
    public static int design_default_color_on_background = 2131099842;
    public static int design_default_color_on_error = 2131099843;
    public static int design_default_color_on_primary = 2131099844;
    public static int design_default_color_on_secondary = 2131099845;
    public static int design_default_color_on_surface = 2131099846;
    public static int design_default_color_primary = 2131099847;
    public static int design_default_color_primary_dark = 2131099848;
    public static int design_default_color_primary_variant = 2131099849;
    public static int design_default_color_secondary = 2131099850;
    public static int design_default_color_secondary_variant = 2131099851;
    public static int design_default_color_surface = 2131099852;
    /**
     * The design error entry, the floating action button shadow and stroke gradients, the icon
     * tint and the snackbar background.
     */
    public static int design_error = 2131099853;
    public static int design_fab_shadow_end_color = 2131099854;
    public static int design_fab_shadow_mid_color = 2131099855;
    public static int design_fab_shadow_start_color = 2131099856;
    public static int design_fab_stroke_end_inner_color = 2131099857;
    public static int design_fab_stroke_end_outer_color = 2131099858;
    public static int design_fab_stroke_top_inner_color = 2131099859;
    public static int design_fab_stroke_top_outer_color = 2131099860;
    public static int design_icon_tint = 2131099861;
    public static int design_snackbar_background_color = 2131099862;
    /**
     * Dialog entries for the main and cancel buttons, the rate-app stars and feedback texts, the
     * ripple and dark text. They are declared together because the names sort together, not
     * because any code links them.
     */
    public static int dialog_button_cancel = 2131099863;
    public static int dialog_button_main = 2131099864;
    public static int dialog_rate_app_description = 2131099865;
    public static int dialog_rate_app_disabled_star = 2131099866;
    public static int dialog_rate_app_enabled_star = 2131099867;
    public static int dialog_rate_app_negative_feedback = 2131099868;
    public static int dialog_rate_app_positive_feedback = 2131099869;
    public static int dialog_ripple = 2131099870;
    public static int dialog_text_dark = 2131099871;

    /**
     * Dim foreground entries in dark and light, each with a disabled variant.
     */
    public static int dim_foreground_disabled_material_dark = 2131099872;
    public static int dim_foreground_disabled_material_light = 2131099873;
    public static int dim_foreground_material_dark = 2131099874;
    public static int dim_foreground_material_light = 2131099875;

    /**
     * A single entry for an edit-period button, with no state variants.
     */
    public static int edit_period_button = 2131099885;

    /**
     * Error entries in dark and light. They are distinct from design_error, mtrl_error and the
     * other error fields.
     */
    public static int error_color_material_dark = 2131099890;
    public static int error_color_material_light = 2131099891;

    /**
     * A single title text entry for an external view.
     */
    public static int external_view_title_text_color = 2131099900;

    /**
     * Foreground entries in dark and light.
     */
    public static int foreground_material_dark = 2131099901;
    public static int foreground_material_light = 2131099902;

    /**
     * Entries for call and text graphs plus a plain gray. graph_axis, near the end of the class,
     * is read from R.color rather than set by a literal.
     */
    public static int graph_calls = 2131099903;
    public static int graph_texts = 2131099904;
    public static int gray = 2131099905;

    /**
     * Highlighted-text entries in dark and light.
     */
    public static int highlighted_text_material_dark = 2131099907;
    public static int highlighted_text_material_light = 2131099908;

    /**
     * Two selector entries sharing the isb prefix: tick marks and tick texts.
     */
    public static int isb_selector_tick_marks_color = 2131099911;
    public static int isb_selector_tick_texts_color = 2131099912;

    /**
     * The start of a long block with the m3 prefix, covering chips, buttons, cards, checkboxes,
     * navigation and radio buttons. It continues through reference palettes, system colours, tabs,
     * text fields and the time picker. Every entry is an independent literal.
     */
    public static int m3_appbar_overlay_color = 2131099918;
    public static int m3_assist_chip_icon_tint_color = 2131099919;
    public static int m3_assist_chip_stroke_color = 2131099920;
    public static int m3_bottom_sheet_drag_handle_color = 2131099921;
    public static int m3_button_background_color_selector = 2131099922;
    public static int m3_button_foreground_color_selector = 2131099923;
    public static int m3_button_outline_color_selector = 2131099924;
    public static int m3_button_ripple_color = 2131099925;
    public static int m3_button_ripple_color_selector = 2131099926;
    public static int m3_calendar_item_disabled_text = 2131099927;
    public static int m3_calendar_item_stroke_color = 2131099928;
    public static int m3_card_foreground_color = 2131099929;
    public static int m3_card_ripple_color = 2131099930;
    public static int m3_card_stroke_color = 2131099931;
    public static int m3_checkbox_button_icon_tint = 2131099932;
    public static int m3_checkbox_button_tint = 2131099933;
    public static int m3_chip_assist_text_color = 2131099934;
    public static int m3_chip_background_color = 2131099935;
    public static int m3_chip_ripple_color = 2131099936;
    public static int m3_chip_stroke_color = 2131099937;
    public static int m3_chip_text_color = 2131099938;
    /**
     * Default and highlighted text entries in dark and light, followed by their dynamic
     * counterparts. The dynamic set repeats the same roles with an added dynamic_ infix.
     */
    public static int m3_dark_default_color_primary_text = 2131099939;
    public static int m3_dark_default_color_secondary_text = 2131099940;
    public static int m3_dark_highlighted_text = 2131099941;
    public static int m3_dark_hint_foreground = 2131099942;
    public static int m3_dark_primary_text_disable_only = 2131099943;
    public static int m3_default_color_primary_text = 2131099944;
    public static int m3_default_color_secondary_text = 2131099945;
    public static int m3_dynamic_dark_default_color_primary_text = 2131099946;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131099947;
    public static int m3_dynamic_dark_highlighted_text = 2131099948;
    public static int m3_dynamic_dark_hint_foreground = 2131099949;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131099950;
    public static int m3_dynamic_default_color_primary_text = 2131099951;
    public static int m3_dynamic_default_color_secondary_text = 2131099952;
    public static int m3_dynamic_highlighted_text = 2131099953;
    public static int m3_dynamic_hint_foreground = 2131099954;
    public static int m3_dynamic_primary_text_disable_only = 2131099955;
    public static int m3_efab_ripple_color_selector = 2131099956;
    public static int m3_elevated_chip_background_color = 2131099957;
    public static int m3_fab_efab_background_color_selector = 2131099958;
    public static int m3_fab_efab_foreground_color_selector = 2131099959;
    public static int m3_fab_ripple_color_selector = 2131099960;
    public static int m3_filled_icon_button_container_color_selector = 2131099961;
    public static int m3_highlighted_text = 2131099962;
    public static int m3_hint_foreground = 2131099963;
    public static int m3_icon_button_icon_color_selector = 2131099964;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099965;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099966;
    public static int m3_navigation_bar_ripple_color_selector = 2131099967;
    public static int m3_navigation_item_background_color = 2131099968;
    public static int m3_navigation_item_icon_tint = 2131099969;
    public static int m3_navigation_item_ripple_color = 2131099970;
    public static int m3_navigation_item_text_color = 2131099971;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099972;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099973;
    public static int m3_navigation_rail_ripple_color_selector = 2131099974;
    public static int m3_popupmenu_overlay_color = 2131099975;
    public static int m3_primary_text_disable_only = 2131099976;
    public static int m3_radiobutton_button_tint = 2131099977;
    public static int m3_radiobutton_ripple_tint = 2131099978;
    /**
     * Reference palette entries start here. After a black entry come dynamic neutral,
     * neutral-variant, primary, secondary and tertiary ladders, then static error, neutral,
     * neutral-variant, primary, secondary and tertiary ladders, ending with white. Within each
     * ladder the numeric suffix orders the fields as strings, so 100 comes right after 10. The
     * ladders also differ in length: the neutral ladders have steps such as 4, 6 and 12, which the
     * primary ladders lack.
     */
    public static int m3_ref_palette_black = 2131099979;
    public static int m3_ref_palette_dynamic_neutral0 = 2131099980;
    public static int m3_ref_palette_dynamic_neutral10 = 2131099981;
    public static int m3_ref_palette_dynamic_neutral100 = 2131099982;
    public static int m3_ref_palette_dynamic_neutral12 = 2131099983;
    public static int m3_ref_palette_dynamic_neutral17 = 2131099984;
    public static int m3_ref_palette_dynamic_neutral20 = 2131099985;
    public static int m3_ref_palette_dynamic_neutral22 = 2131099986;
    public static int m3_ref_palette_dynamic_neutral24 = 2131099987;
    public static int m3_ref_palette_dynamic_neutral30 = 2131099988;
    public static int m3_ref_palette_dynamic_neutral4 = 2131099989;
    public static int m3_ref_palette_dynamic_neutral40 = 2131099990;
    public static int m3_ref_palette_dynamic_neutral50 = 2131099991;
    public static int m3_ref_palette_dynamic_neutral6 = 2131099992;
    public static int m3_ref_palette_dynamic_neutral60 = 2131099993;
    public static int m3_ref_palette_dynamic_neutral70 = 2131099994;
    public static int m3_ref_palette_dynamic_neutral80 = 2131099995;
    public static int m3_ref_palette_dynamic_neutral87 = 2131099996;
    public static int m3_ref_palette_dynamic_neutral90 = 2131099997;
    public static int m3_ref_palette_dynamic_neutral92 = 2131099998;
    public static int m3_ref_palette_dynamic_neutral94 = 2131099999;
    public static int m3_ref_palette_dynamic_neutral95 = 2131100000;
    public static int m3_ref_palette_dynamic_neutral96 = 2131100001;
    public static int m3_ref_palette_dynamic_neutral98 = 2131100002;
    public static int m3_ref_palette_dynamic_neutral99 = 2131100003;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100004;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100005;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100006;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100007;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100008;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100009;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100010;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100011;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100012;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100013;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100014;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100015;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100016;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100017;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100018;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100019;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100020;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100021;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100022;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100023;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100024;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100025;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100026;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100027;
    public static int m3_ref_palette_dynamic_primary0 = 2131100028;
    public static int m3_ref_palette_dynamic_primary10 = 2131100029;
    public static int m3_ref_palette_dynamic_primary100 = 2131100030;
    public static int m3_ref_palette_dynamic_primary20 = 2131100031;
    public static int m3_ref_palette_dynamic_primary30 = 2131100032;
    public static int m3_ref_palette_dynamic_primary40 = 2131100033;
    public static int m3_ref_palette_dynamic_primary50 = 2131100034;
    public static int m3_ref_palette_dynamic_primary60 = 2131100035;
    public static int m3_ref_palette_dynamic_primary70 = 2131100036;
    public static int m3_ref_palette_dynamic_primary80 = 2131100037;
    public static int m3_ref_palette_dynamic_primary90 = 2131100038;
    public static int m3_ref_palette_dynamic_primary95 = 2131100039;
    public static int m3_ref_palette_dynamic_primary99 = 2131100040;
    public static int m3_ref_palette_dynamic_secondary0 = 2131100041;
    public static int m3_ref_palette_dynamic_secondary10 = 2131100042;
    public static int m3_ref_palette_dynamic_secondary100 = 2131100043;
    public static int m3_ref_palette_dynamic_secondary20 = 2131100044;
    public static int m3_ref_palette_dynamic_secondary30 = 2131100045;
    public static int m3_ref_palette_dynamic_secondary40 = 2131100046;
    public static int m3_ref_palette_dynamic_secondary50 = 2131100047;
    public static int m3_ref_palette_dynamic_secondary60 = 2131100048;
    public static int m3_ref_palette_dynamic_secondary70 = 2131100049;
    public static int m3_ref_palette_dynamic_secondary80 = 2131100050;
    public static int m3_ref_palette_dynamic_secondary90 = 2131100051;
    public static int m3_ref_palette_dynamic_secondary95 = 2131100052;
    public static int m3_ref_palette_dynamic_secondary99 = 2131100053;
    public static int m3_ref_palette_dynamic_tertiary0 = 2131100054;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131100055;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131100056;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131100057;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131100058;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131100059;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131100060;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131100061;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131100062;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131100063;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131100064;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131100065;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131100066;
    public static int m3_ref_palette_error0 = 2131100067;
    public static int m3_ref_palette_error10 = 2131100068;
    public static int m3_ref_palette_error100 = 2131100069;
    public static int m3_ref_palette_error20 = 2131100070;
    public static int m3_ref_palette_error30 = 2131100071;
    public static int m3_ref_palette_error40 = 2131100072;
    public static int m3_ref_palette_error50 = 2131100073;
    public static int m3_ref_palette_error60 = 2131100074;
    public static int m3_ref_palette_error70 = 2131100075;
    public static int m3_ref_palette_error80 = 2131100076;
    public static int m3_ref_palette_error90 = 2131100077;
    public static int m3_ref_palette_error95 = 2131100078;
    public static int m3_ref_palette_error99 = 2131100079;
    public static int m3_ref_palette_neutral0 = 2131100080;
    public static int m3_ref_palette_neutral10 = 2131100081;
    public static int m3_ref_palette_neutral100 = 2131100082;
    public static int m3_ref_palette_neutral12 = 2131100083;
    public static int m3_ref_palette_neutral17 = 2131100084;
    public static int m3_ref_palette_neutral20 = 2131100085;
    public static int m3_ref_palette_neutral22 = 2131100086;
    public static int m3_ref_palette_neutral24 = 2131100087;
    public static int m3_ref_palette_neutral30 = 2131100088;
    public static int m3_ref_palette_neutral4 = 2131100089;
    public static int m3_ref_palette_neutral40 = 2131100090;
    public static int m3_ref_palette_neutral50 = 2131100091;
    public static int m3_ref_palette_neutral6 = 2131100092;
    public static int m3_ref_palette_neutral60 = 2131100093;
    public static int m3_ref_palette_neutral70 = 2131100094;
    public static int m3_ref_palette_neutral80 = 2131100095;
    public static int m3_ref_palette_neutral87 = 2131100096;
    public static int m3_ref_palette_neutral90 = 2131100097;
    public static int m3_ref_palette_neutral92 = 2131100098;
    public static int m3_ref_palette_neutral94 = 2131100099;
    public static int m3_ref_palette_neutral95 = 2131100100;
    public static int m3_ref_palette_neutral96 = 2131100101;
    public static int m3_ref_palette_neutral98 = 2131100102;
    public static int m3_ref_palette_neutral99 = 2131100103;
    public static int m3_ref_palette_neutral_variant0 = 2131100104;
    public static int m3_ref_palette_neutral_variant10 = 2131100105;
    public static int m3_ref_palette_neutral_variant100 = 2131100106;
    public static int m3_ref_palette_neutral_variant20 = 2131100107;
    public static int m3_ref_palette_neutral_variant30 = 2131100108;
    public static int m3_ref_palette_neutral_variant40 = 2131100109;
    public static int m3_ref_palette_neutral_variant50 = 2131100110;
    public static int m3_ref_palette_neutral_variant60 = 2131100111;
    public static int m3_ref_palette_neutral_variant70 = 2131100112;
    public static int m3_ref_palette_neutral_variant80 = 2131100113;
    public static int m3_ref_palette_neutral_variant90 = 2131100114;
    public static int m3_ref_palette_neutral_variant95 = 2131100115;
    public static int m3_ref_palette_neutral_variant99 = 2131100116;
    public static int m3_ref_palette_primary0 = 2131100117;
    public static int m3_ref_palette_primary10 = 2131100118;
    public static int m3_ref_palette_primary100 = 2131100119;
    public static int m3_ref_palette_primary20 = 2131100120;
    public static int m3_ref_palette_primary30 = 2131100121;
    public static int m3_ref_palette_primary40 = 2131100122;
    public static int m3_ref_palette_primary50 = 2131100123;
    public static int m3_ref_palette_primary60 = 2131100124;
    public static int m3_ref_palette_primary70 = 2131100125;
    public static int m3_ref_palette_primary80 = 2131100126;
    public static int m3_ref_palette_primary90 = 2131100127;
    public static int m3_ref_palette_primary95 = 2131100128;
    public static int m3_ref_palette_primary99 = 2131100129;
    public static int m3_ref_palette_secondary0 = 2131100130;
    public static int m3_ref_palette_secondary10 = 2131100131;
    public static int m3_ref_palette_secondary100 = 2131100132;
    public static int m3_ref_palette_secondary20 = 2131100133;
    public static int m3_ref_palette_secondary30 = 2131100134;
    public static int m3_ref_palette_secondary40 = 2131100135;
    public static int m3_ref_palette_secondary50 = 2131100136;
    public static int m3_ref_palette_secondary60 = 2131100137;
    public static int m3_ref_palette_secondary70 = 2131100138;
    public static int m3_ref_palette_secondary80 = 2131100139;
    public static int m3_ref_palette_secondary90 = 2131100140;
    public static int m3_ref_palette_secondary95 = 2131100141;
    public static int m3_ref_palette_secondary99 = 2131100142;
    public static int m3_ref_palette_tertiary0 = 2131100143;
    public static int m3_ref_palette_tertiary10 = 2131100144;
    public static int m3_ref_palette_tertiary100 = 2131100145;
    public static int m3_ref_palette_tertiary20 = 2131100146;
    public static int m3_ref_palette_tertiary30 = 2131100147;
    public static int m3_ref_palette_tertiary40 = 2131100148;
    public static int m3_ref_palette_tertiary50 = 2131100149;
    public static int m3_ref_palette_tertiary60 = 2131100150;
    public static int m3_ref_palette_tertiary70 = 2131100151;
    public static int m3_ref_palette_tertiary80 = 2131100152;
    public static int m3_ref_palette_tertiary90 = 2131100153;
    public static int m3_ref_palette_tertiary95 = 2131100154;
    public static int m3_ref_palette_tertiary99 = 2131100155;
    public static int m3_ref_palette_white = 2131100156;
    /**
     * Ripple entries for selection controls and simple items, followed by slider entries, each
     * with a legacy twin.
     */
    public static int m3_selection_control_ripple_color_selector = 2131100157;
    public static int m3_simple_item_ripple_color = 2131100158;
    public static int m3_slider_active_track_color = 2131100159;
    public static int m3_slider_active_track_color_legacy = 2131100160;
    public static int m3_slider_halo_color_legacy = 2131100161;
    public static int m3_slider_inactive_track_color = 2131100162;
    public static int m3_slider_inactive_track_color_legacy = 2131100163;
    public static int m3_slider_thumb_color = 2131100164;
    public static int m3_slider_thumb_color_legacy = 2131100165;
    /**
     * Switch thumb and track tints.
     */
    public static int m3_switch_thumb_tint = 2131100166;
    public static int m3_switch_track_tint = 2131100167;
    /**
     * System colour entries in four sets: dark, dynamic dark, dynamic light and light. Each set
     * lists the same roles from background through tertiary container. Fixed and fixed-dim entries
     * appear twice, once with a dynamic_ infix and once without, and are shared across dark and
     * light rather than duplicated per theme.
     */
    public static int m3_sys_color_dark_background = 2131100168;
    public static int m3_sys_color_dark_error = 2131100169;
    public static int m3_sys_color_dark_error_container = 2131100170;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100171;
    public static int m3_sys_color_dark_inverse_primary = 2131100172;
    public static int m3_sys_color_dark_inverse_surface = 2131100173;
    public static int m3_sys_color_dark_on_background = 2131100174;
    public static int m3_sys_color_dark_on_error = 2131100175;
    public static int m3_sys_color_dark_on_error_container = 2131100176;
    public static int m3_sys_color_dark_on_primary = 2131100177;
    public static int m3_sys_color_dark_on_primary_container = 2131100178;
    public static int m3_sys_color_dark_on_secondary = 2131100179;
    public static int m3_sys_color_dark_on_secondary_container = 2131100180;
    public static int m3_sys_color_dark_on_surface = 2131100181;
    public static int m3_sys_color_dark_on_surface_variant = 2131100182;
    public static int m3_sys_color_dark_on_tertiary = 2131100183;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100184;
    public static int m3_sys_color_dark_outline = 2131100185;
    public static int m3_sys_color_dark_outline_variant = 2131100186;
    public static int m3_sys_color_dark_primary = 2131100187;
    public static int m3_sys_color_dark_primary_container = 2131100188;
    public static int m3_sys_color_dark_secondary = 2131100189;
    public static int m3_sys_color_dark_secondary_container = 2131100190;
    public static int m3_sys_color_dark_surface = 2131100191;
    public static int m3_sys_color_dark_surface_bright = 2131100192;
    public static int m3_sys_color_dark_surface_container = 2131100193;
    public static int m3_sys_color_dark_surface_container_high = 2131100194;
    public static int m3_sys_color_dark_surface_container_highest = 2131100195;
    public static int m3_sys_color_dark_surface_container_low = 2131100196;
    public static int m3_sys_color_dark_surface_container_lowest = 2131100197;
    public static int m3_sys_color_dark_surface_dim = 2131100198;
    public static int m3_sys_color_dark_surface_variant = 2131100199;
    public static int m3_sys_color_dark_tertiary = 2131100200;
    public static int m3_sys_color_dark_tertiary_container = 2131100201;
    public static int m3_sys_color_dynamic_dark_background = 2131100202;
    public static int m3_sys_color_dynamic_dark_error = 2131100203;
    public static int m3_sys_color_dynamic_dark_error_container = 2131100204;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100205;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100206;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100207;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100208;
    public static int m3_sys_color_dynamic_dark_on_error = 2131100209;
    public static int m3_sys_color_dynamic_dark_on_error_container = 2131100210;
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100211;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100212;
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100213;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100214;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100215;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100216;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100217;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100218;
    public static int m3_sys_color_dynamic_dark_outline = 2131100219;
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100220;
    public static int m3_sys_color_dynamic_dark_primary = 2131100221;
    public static int m3_sys_color_dynamic_dark_primary_container = 2131100222;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100223;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100224;
    public static int m3_sys_color_dynamic_dark_surface = 2131100225;
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100226;
    public static int m3_sys_color_dynamic_dark_surface_container = 2131100227;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100228;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100229;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100230;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100231;
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100232;
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100233;
    public static int m3_sys_color_dynamic_dark_tertiary = 2131100234;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100235;
    public static int m3_sys_color_dynamic_light_background = 2131100236;
    public static int m3_sys_color_dynamic_light_error = 2131100237;
    public static int m3_sys_color_dynamic_light_error_container = 2131100238;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100239;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100240;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100241;
    public static int m3_sys_color_dynamic_light_on_background = 2131100242;
    public static int m3_sys_color_dynamic_light_on_error = 2131100243;
    public static int m3_sys_color_dynamic_light_on_error_container = 2131100244;
    public static int m3_sys_color_dynamic_light_on_primary = 2131100245;
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100246;
    public static int m3_sys_color_dynamic_light_on_secondary = 2131100247;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100248;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100249;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100250;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100251;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100252;
    public static int m3_sys_color_dynamic_light_outline = 2131100253;
    public static int m3_sys_color_dynamic_light_outline_variant = 2131100254;
    public static int m3_sys_color_dynamic_light_primary = 2131100255;
    public static int m3_sys_color_dynamic_light_primary_container = 2131100256;
    public static int m3_sys_color_dynamic_light_secondary = 2131100257;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100258;
    public static int m3_sys_color_dynamic_light_surface = 2131100259;
    public static int m3_sys_color_dynamic_light_surface_bright = 2131100260;
    public static int m3_sys_color_dynamic_light_surface_container = 2131100261;
    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100262;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100263;
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100264;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100265;
    public static int m3_sys_color_dynamic_light_surface_dim = 2131100266;
    public static int m3_sys_color_dynamic_light_surface_variant = 2131100267;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100268;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100269;
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100270;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100271;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100272;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100273;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100274;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100275;
    public static int m3_sys_color_dynamic_primary_fixed = 2131100276;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100277;
    public static int m3_sys_color_dynamic_secondary_fixed = 2131100278;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100279;
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100280;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100281;
    public static int m3_sys_color_light_background = 2131100282;
    public static int m3_sys_color_light_error = 2131100283;
    public static int m3_sys_color_light_error_container = 2131100284;
    public static int m3_sys_color_light_inverse_on_surface = 2131100285;
    public static int m3_sys_color_light_inverse_primary = 2131100286;
    public static int m3_sys_color_light_inverse_surface = 2131100287;
    public static int m3_sys_color_light_on_background = 2131100288;
    public static int m3_sys_color_light_on_error = 2131100289;
    public static int m3_sys_color_light_on_error_container = 2131100290;
    public static int m3_sys_color_light_on_primary = 2131100291;
    public static int m3_sys_color_light_on_primary_container = 2131100292;
    public static int m3_sys_color_light_on_secondary = 2131100293;
    public static int m3_sys_color_light_on_secondary_container = 2131100294;
    public static int m3_sys_color_light_on_surface = 2131100295;
    public static int m3_sys_color_light_on_surface_variant = 2131100296;
    public static int m3_sys_color_light_on_tertiary = 2131100297;
    public static int m3_sys_color_light_on_tertiary_container = 2131100298;
    public static int m3_sys_color_light_outline = 2131100299;
    public static int m3_sys_color_light_outline_variant = 2131100300;
    public static int m3_sys_color_light_primary = 2131100301;
    public static int m3_sys_color_light_primary_container = 2131100302;
    public static int m3_sys_color_light_secondary = 2131100303;
    public static int m3_sys_color_light_secondary_container = 2131100304;
    public static int m3_sys_color_light_surface = 2131100305;
    public static int m3_sys_color_light_surface_bright = 2131100306;
    public static int m3_sys_color_light_surface_container = 2131100307;
    public static int m3_sys_color_light_surface_container_high = 2131100308;
    public static int m3_sys_color_light_surface_container_highest = 2131100309;
    public static int m3_sys_color_light_surface_container_low = 2131100310;
    public static int m3_sys_color_light_surface_container_lowest = 2131100311;
    public static int m3_sys_color_light_surface_dim = 2131100312;
    public static int m3_sys_color_light_surface_variant = 2131100313;
    public static int m3_sys_color_light_tertiary = 2131100314;
    public static int m3_sys_color_light_tertiary_container = 2131100315;
    public static int m3_sys_color_on_primary_fixed = 2131100316;
    public static int m3_sys_color_on_primary_fixed_variant = 2131100317;
    public static int m3_sys_color_on_secondary_fixed = 2131100318;
    public static int m3_sys_color_on_secondary_fixed_variant = 2131100319;
    public static int m3_sys_color_on_tertiary_fixed = 2131100320;
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100321;
    public static int m3_sys_color_primary_fixed = 2131100322;
    public static int m3_sys_color_primary_fixed_dim = 2131100323;
    public static int m3_sys_color_secondary_fixed = 2131100324;
    public static int m3_sys_color_secondary_fixed_dim = 2131100325;
    public static int m3_sys_color_tertiary_fixed = 2131100326;
    public static int m3_sys_color_tertiary_fixed_dim = 2131100327;
    /**
     * Tab icon, ripple and text entries, each with a secondary twin. Button selectors, text field
     * parts and time picker parts follow.
     */
    public static int m3_tabs_icon_color = 2131100328;
    public static int m3_tabs_icon_color_secondary = 2131100329;
    public static int m3_tabs_ripple_color = 2131100330;
    public static int m3_tabs_ripple_color_secondary = 2131100331;
    public static int m3_tabs_text_color = 2131100332;
    public static int m3_tabs_text_color_secondary = 2131100333;
    public static int m3_text_button_background_color_selector = 2131100334;
    public static int m3_text_button_foreground_color_selector = 2131100335;
    public static int m3_text_button_ripple_color_selector = 2131100336;
    public static int m3_textfield_filled_background_color = 2131100337;
    public static int m3_textfield_indicator_text_color = 2131100338;
    public static int m3_textfield_input_text_color = 2131100339;
    public static int m3_textfield_label_color = 2131100340;
    public static int m3_textfield_stroke_color = 2131100341;
    public static int m3_timepicker_button_background_color = 2131100342;
    public static int m3_timepicker_button_ripple_color = 2131100343;
    public static int m3_timepicker_button_text_color = 2131100344;
    public static int m3_timepicker_clock_text_color = 2131100345;
    public static int m3_timepicker_display_background_color = 2131100346;
    public static int m3_timepicker_display_ripple_color = 2131100347;
    public static int m3_timepicker_display_text_color = 2131100348;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100349;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100350;
    public static int m3_timepicker_time_input_stroke_color = 2131100351;
    public static int m3_tonal_button_ripple_color_selector = 2131100352;
    /**
     * Entries with the material prefix: named greys and teals, cursor and divider entries, and
     * dynamic error sets for dark and light. Dynamic tonal ladders follow, with the same string
     * ordering of suffixes as the reference palettes above.
     */
    public static int material_blue_grey_800 = 2131100358;
    public static int material_blue_grey_900 = 2131100359;
    public static int material_blue_grey_950 = 2131100360;
    public static int material_cursor_color = 2131100361;
    public static int material_deep_teal_200 = 2131100362;
    public static int material_deep_teal_500 = 2131100363;
    public static int material_divider_color = 2131100364;
    public static int material_dynamic_color_dark_error = 2131100365;
    public static int material_dynamic_color_dark_error_container = 2131100366;
    public static int material_dynamic_color_dark_on_error = 2131100367;
    public static int material_dynamic_color_dark_on_error_container = 2131100368;
    public static int material_dynamic_color_light_error = 2131100369;
    public static int material_dynamic_color_light_error_container = 2131100370;
    public static int material_dynamic_color_light_on_error = 2131100371;
    public static int material_dynamic_color_light_on_error_container = 2131100372;
    public static int material_dynamic_neutral0 = 2131100373;
    public static int material_dynamic_neutral10 = 2131100374;
    public static int material_dynamic_neutral100 = 2131100375;
    public static int material_dynamic_neutral20 = 2131100376;
    public static int material_dynamic_neutral30 = 2131100377;
    public static int material_dynamic_neutral40 = 2131100378;
    public static int material_dynamic_neutral50 = 2131100379;
    public static int material_dynamic_neutral60 = 2131100380;
    public static int material_dynamic_neutral70 = 2131100381;
    public static int material_dynamic_neutral80 = 2131100382;
    public static int material_dynamic_neutral90 = 2131100383;
    public static int material_dynamic_neutral95 = 2131100384;
    public static int material_dynamic_neutral99 = 2131100385;
    public static int material_dynamic_neutral_variant0 = 2131100386;
    public static int material_dynamic_neutral_variant10 = 2131100387;
    public static int material_dynamic_neutral_variant100 = 2131100388;
    public static int material_dynamic_neutral_variant20 = 2131100389;
    public static int material_dynamic_neutral_variant30 = 2131100390;
    public static int material_dynamic_neutral_variant40 = 2131100391;
    public static int material_dynamic_neutral_variant50 = 2131100392;
    public static int material_dynamic_neutral_variant60 = 2131100393;
    public static int material_dynamic_neutral_variant70 = 2131100394;
    public static int material_dynamic_neutral_variant80 = 2131100395;
    public static int material_dynamic_neutral_variant90 = 2131100396;
    public static int material_dynamic_neutral_variant95 = 2131100397;
    public static int material_dynamic_neutral_variant99 = 2131100398;
    public static int material_dynamic_primary0 = 2131100399;
    public static int material_dynamic_primary10 = 2131100400;
    public static int material_dynamic_primary100 = 2131100401;
    public static int material_dynamic_primary20 = 2131100402;
    public static int material_dynamic_primary30 = 2131100403;
    public static int material_dynamic_primary40 = 2131100404;
    public static int material_dynamic_primary50 = 2131100405;
    public static int material_dynamic_primary60 = 2131100406;
    public static int material_dynamic_primary70 = 2131100407;
    public static int material_dynamic_primary80 = 2131100408;
    public static int material_dynamic_primary90 = 2131100409;
    public static int material_dynamic_primary95 = 2131100410;
    public static int material_dynamic_primary99 = 2131100411;
    public static int material_dynamic_secondary0 = 2131100412;
    public static int material_dynamic_secondary10 = 2131100413;
    public static int material_dynamic_secondary100 = 2131100414;
    public static int material_dynamic_secondary20 = 2131100415;
    public static int material_dynamic_secondary30 = 2131100416;
    public static int material_dynamic_secondary40 = 2131100417;
    public static int material_dynamic_secondary50 = 2131100418;
    public static int material_dynamic_secondary60 = 2131100419;
    public static int material_dynamic_secondary70 = 2131100420;
    public static int material_dynamic_secondary80 = 2131100421;
    public static int material_dynamic_secondary90 = 2131100422;
    public static int material_dynamic_secondary95 = 2131100423;
    public static int material_dynamic_secondary99 = 2131100424;
    public static int material_dynamic_tertiary0 = 2131100425;
    public static int material_dynamic_tertiary10 = 2131100426;
    public static int material_dynamic_tertiary100 = 2131100427;
    public static int material_dynamic_tertiary20 = 2131100428;
    public static int material_dynamic_tertiary30 = 2131100429;
    public static int material_dynamic_tertiary40 = 2131100430;
    public static int material_dynamic_tertiary50 = 2131100431;
    public static int material_dynamic_tertiary60 = 2131100432;
    public static int material_dynamic_tertiary70 = 2131100433;
    public static int material_dynamic_tertiary80 = 2131100434;
    public static int material_dynamic_tertiary90 = 2131100435;
    public static int material_dynamic_tertiary95 = 2131100436;
    public static int material_dynamic_tertiary99 = 2131100437;
    /**
     * Named grey steps in string order, so 50 sits between 300 and 600.
     */
    public static int material_grey_100 = 2131100438;
    public static int material_grey_300 = 2131100439;
    public static int material_grey_50 = 2131100440;
    public static int material_grey_600 = 2131100441;
    public static int material_grey_800 = 2131100442;
    public static int material_grey_850 = 2131100443;
    public static int material_grey_900 = 2131100444;
    /**
     * Harmonized error entries, on-colour emphasis levels, then a long personalized set. In the
     * personalized set, two entries named for highlighted text use a double underscore where their
     * siblings use _color_, so those two names must be spelled exactly as declared.
     */
    public static int material_harmonized_color_error = 2131100445;
    public static int material_harmonized_color_error_container = 2131100446;
    public static int material_harmonized_color_on_error = 2131100447;
    public static int material_harmonized_color_on_error_container = 2131100448;
    public static int material_on_background_disabled = 2131100449;
    public static int material_on_background_emphasis_high_type = 2131100450;
    public static int material_on_background_emphasis_medium = 2131100451;
    public static int material_on_primary_disabled = 2131100452;
    public static int material_on_primary_emphasis_high_type = 2131100453;
    public static int material_on_primary_emphasis_medium = 2131100454;
    public static int material_on_surface_disabled = 2131100455;
    public static int material_on_surface_emphasis_high_type = 2131100456;
    public static int material_on_surface_emphasis_medium = 2131100457;
    public static int material_on_surface_stroke = 2131100458;
    public static int material_personalized__highlighted_text = 2131100459;
    public static int material_personalized__highlighted_text_inverse = 2131100460;
    public static int material_personalized_color_background = 2131100461;
    public static int material_personalized_color_control_activated = 2131100462;
    public static int material_personalized_color_control_highlight = 2131100463;
    public static int material_personalized_color_control_normal = 2131100464;
    public static int material_personalized_color_error = 2131100465;
    public static int material_personalized_color_error_container = 2131100466;
    public static int material_personalized_color_on_background = 2131100467;
    public static int material_personalized_color_on_error = 2131100468;
    public static int material_personalized_color_on_error_container = 2131100469;
    public static int material_personalized_color_on_primary = 2131100470;
    public static int material_personalized_color_on_primary_container = 2131100471;
    public static int material_personalized_color_on_secondary = 2131100472;
    public static int material_personalized_color_on_secondary_container = 2131100473;
    public static int material_personalized_color_on_surface = 2131100474;
    public static int material_personalized_color_on_surface_inverse = 2131100475;
    public static int material_personalized_color_on_surface_variant = 2131100476;
    public static int material_personalized_color_on_tertiary = 2131100477;
    public static int material_personalized_color_on_tertiary_container = 2131100478;
    public static int material_personalized_color_outline = 2131100479;
    public static int material_personalized_color_outline_variant = 2131100480;
    public static int material_personalized_color_primary = 2131100481;
    public static int material_personalized_color_primary_container = 2131100482;
    public static int material_personalized_color_primary_inverse = 2131100483;
    public static int material_personalized_color_primary_text = 2131100484;
    public static int material_personalized_color_primary_text_inverse = 2131100485;
    public static int material_personalized_color_secondary = 2131100486;
    public static int material_personalized_color_secondary_container = 2131100487;
    public static int material_personalized_color_secondary_text = 2131100488;
    public static int material_personalized_color_secondary_text_inverse = 2131100489;
    public static int material_personalized_color_surface = 2131100490;
    public static int material_personalized_color_surface_bright = 2131100491;
    public static int material_personalized_color_surface_container = 2131100492;
    public static int material_personalized_color_surface_container_high = 2131100493;
    public static int material_personalized_color_surface_container_highest = 2131100494;
    public static int material_personalized_color_surface_container_low = 2131100495;
    public static int material_personalized_color_surface_container_lowest = 2131100496;
    public static int material_personalized_color_surface_dim = 2131100497;
    public static int material_personalized_color_surface_inverse = 2131100498;
    public static int material_personalized_color_surface_variant = 2131100499;
    public static int material_personalized_color_tertiary = 2131100500;
    public static int material_personalized_color_tertiary_container = 2131100501;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131100502;
    public static int material_personalized_color_text_primary_inverse = 2131100503;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100504;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100505;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100506;
    public static int material_personalized_hint_foreground = 2131100507;
    public static int material_personalized_hint_foreground_inverse = 2131100508;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100509;
    public static int material_personalized_primary_text_disable_only = 2131100510;
    /**
     * Slider and time picker entries with the material prefix. They are separate from the m3
     * slider and time picker entries above, which hold different literals.
     */
    public static int material_slider_active_tick_marks_color = 2131100511;
    public static int material_slider_active_track_color = 2131100512;
    public static int material_slider_halo_color = 2131100513;
    public static int material_slider_inactive_tick_marks_color = 2131100514;
    public static int material_slider_inactive_track_color = 2131100515;
    public static int material_slider_thumb_color = 2131100516;
    public static int material_timepicker_button_background = 2131100517;
    public static int material_timepicker_button_stroke = 2131100518;
    public static int material_timepicker_clock_text_color = 2131100519;
    public static int material_timepicker_clockface = 2131100520;
    public static int material_timepicker_modebutton_tint = 2131100521;
    /**
     * Entries with the md prefix: selected buttons, disabled text and dividers per theme, and list
     * item text.
     */
    public static int md_btn_selected = 2131100522;
    public static int md_btn_selected_dark = 2131100523;
    public static int md_disabled_text_dark_theme = 2131100524;
    public static int md_disabled_text_light_theme = 2131100525;
    public static int md_divider_dark_theme = 2131100526;
    public static int md_divider_light_theme = 2131100527;
    public static int md_list_item_textcolor = 2131100528;
    /**
     * A long block with the mtrl prefix, covering buttons, calendar, cards, chips, floating action
     * buttons, filled and outlined fields, navigation, switches, tabs and text input. The error,
     * scrim and overlay entries are single fields with no theme split.
     */
    public static int mtrl_btn_bg_color_selector = 2131100533;
    public static int mtrl_btn_ripple_color = 2131100534;
    public static int mtrl_btn_stroke_color_selector = 2131100535;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100536;
    public static int mtrl_btn_text_btn_ripple_color = 2131100537;
    public static int mtrl_btn_text_color_disabled = 2131100538;
    public static int mtrl_btn_text_color_selector = 2131100539;
    public static int mtrl_btn_transparent_bg_color = 2131100540;
    public static int mtrl_calendar_item_stroke_color = 2131100541;
    public static int mtrl_calendar_selected_range = 2131100542;
    public static int mtrl_card_view_foreground = 2131100543;
    public static int mtrl_card_view_ripple = 2131100544;
    public static int mtrl_chip_background_color = 2131100545;
    public static int mtrl_chip_close_icon_tint = 2131100546;
    public static int mtrl_chip_surface_color = 2131100547;
    public static int mtrl_chip_text_color = 2131100548;
    public static int mtrl_choice_chip_background_color = 2131100549;
    public static int mtrl_choice_chip_ripple_color = 2131100550;
    public static int mtrl_choice_chip_text_color = 2131100551;
    public static int mtrl_error = 2131100552;
    public static int mtrl_fab_bg_color_selector = 2131100553;
    public static int mtrl_fab_icon_text_color_selector = 2131100554;
    public static int mtrl_fab_ripple_color = 2131100555;
    public static int mtrl_filled_background_color = 2131100556;
    public static int mtrl_filled_icon_tint = 2131100557;
    public static int mtrl_filled_stroke_color = 2131100558;
    public static int mtrl_indicator_text_color = 2131100559;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100560;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100561;
    public static int mtrl_navigation_bar_item_tint = 2131100562;
    public static int mtrl_navigation_bar_ripple_color = 2131100563;
    public static int mtrl_navigation_item_background_color = 2131100564;
    public static int mtrl_navigation_item_icon_tint = 2131100565;
    public static int mtrl_navigation_item_text_color = 2131100566;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100567;
    public static int mtrl_on_surface_ripple_color = 2131100568;
    public static int mtrl_outlined_icon_tint = 2131100569;
    public static int mtrl_outlined_stroke_color = 2131100570;
    public static int mtrl_popupmenu_overlay_color = 2131100571;
    public static int mtrl_scrim_color = 2131100572;
    public static int mtrl_switch_thumb_icon_tint = 2131100573;
    public static int mtrl_switch_thumb_tint = 2131100574;
    public static int mtrl_switch_track_decoration_tint = 2131100575;
    public static int mtrl_switch_track_tint = 2131100576;
    public static int mtrl_tabs_colored_ripple_color = 2131100577;
    public static int mtrl_tabs_icon_color_selector = 2131100578;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100579;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100580;
    public static int mtrl_tabs_ripple_color = 2131100581;
    public static int mtrl_text_btn_text_color_selector = 2131100582;
    public static int mtrl_textinput_default_box_stroke_color = 2131100583;
    public static int mtrl_textinput_disabled_color = 2131100584;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100585;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100586;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100587;
    /**
     * Notification entries: an action filter, two icon background entries that differ only in
     * spelling, and a media default background.
     */
    public static int notification_action_color_filter = 2131100589;
    public static int notification_icon_background_color = 2131100590;
    public static int notification_icon_bg_color = 2131100591;
    public static int notification_material_background_media_default_color = 2131100592;
    /**
     * Single entries for the permissions dialog background, a disabled gray, and the avatar
     * picker's status bar and toolbar. The avatar picker's border entries near the end of the
     * class come from R.color instead.
     */
    public static int permissions_dialog_background_color = 2131100594;
    public static int phonesecurity_disabled_gray = 2131100595;
    public static int pick_avatar_status_bar_color = 2131100596;
    public static int pick_avatar_toolbar_color = 2131100597;
    public static int preference_fallback_accent_color = 2131100598;
    /**
     * Primary and primary-dark entries, then primary and secondary text entries in default and
     * disabled forms. Every one of them has a dark and light pair.
     */
    public static int primary_dark_material_dark = 2131100602;
    public static int primary_dark_material_light = 2131100603;
    public static int primary_material_dark = 2131100604;
    public static int primary_material_light = 2131100605;
    public static int primary_text_default_material_dark = 2131100606;
    public static int primary_text_default_material_light = 2131100607;
    public static int primary_text_disabled_material_dark = 2131100608;
    public static int primary_text_disabled_material_light = 2131100609;
    /**
     * Progress bar and ripple entries, then secondary text pairs, then switch thumb entries in
     * three forms: disabled, plain and normal. Each form has a dark and light pair.
     */
    public static int progress_bar = 2131100610;
    public static int ripple_material_dark = 2131100617;
    public static int ripple_material_light = 2131100618;
    public static int secondary_text_default_material_dark = 2131100623;
    public static int secondary_text_default_material_light = 2131100624;
    public static int secondary_text_disabled_material_dark = 2131100625;
    public static int secondary_text_disabled_material_light = 2131100626;
    public static int switch_thumb_disabled_material_dark = 2131100635;
    public static int switch_thumb_disabled_material_light = 2131100636;
    public static int switch_thumb_material_dark = 2131100637;
    public static int switch_thumb_material_light = 2131100638;
    public static int switch_thumb_normal_material_dark = 2131100639;
    public static int switch_thumb_normal_material_light = 2131100640;
    /**
     * Tab state, black text, device state text and tooltip backgrounds for dark and light.
     */
    public static int tab_state_color = 2131100641;
    public static int text_black = 2131100643;
    public static int text_device_state_color = 2131100647;
    public static int tooltip_background_dark = 2131100659;
    public static int tooltip_background_light = 2131100660;

    /**
     * A block sharing one image-crop prefix, covering aspect ratio, controls, crop frame and grid,
     * dimming, logo, progress wheel, status bar, toolbar and widget parts. The last entry is named
     * as a selector but is still just an int like the rest.
     */
    public static int ucrop_color_active_aspect_ratio = 2131100662;
    public static int ucrop_color_active_controls_color = 2131100663;
    public static int ucrop_color_black = 2131100664;
    public static int ucrop_color_blaze_orange = 2131100665;
    public static int ucrop_color_crop_background = 2131100666;
    public static int ucrop_color_default_crop_frame = 2131100667;
    public static int ucrop_color_default_crop_grid = 2131100668;
    public static int ucrop_color_default_dimmed = 2131100669;
    public static int ucrop_color_default_logo = 2131100670;
    public static int ucrop_color_ebony_clay = 2131100671;
    public static int ucrop_color_heather = 2131100672;
    public static int ucrop_color_inactive_aspect_ratio = 2131100673;
    public static int ucrop_color_inactive_controls_color = 2131100674;
    public static int ucrop_color_progress_wheel_line = 2131100675;
    public static int ucrop_color_statusbar = 2131100676;
    public static int ucrop_color_toolbar = 2131100677;
    public static int ucrop_color_toolbar_widget = 2131100678;
    public static int ucrop_color_white = 2131100679;
    public static int ucrop_color_widget = 2131100680;
    public static int ucrop_color_widget_active = 2131100681;
    public static int ucrop_color_widget_background = 2131100682;
    public static int ucrop_color_widget_rotate_angle = 2131100683;
    public static int ucrop_color_widget_rotate_mid_line = 2131100684;
    public static int ucrop_color_widget_text = 2131100685;
    public static int ucrop_scale_text_view_selector = 2131100686;
    /**
     * The start of the ui_ block: accent and attention entries, then background entries for button
     * kinds, chips, the scroll hint, slider parts, switch parts, filled text input and outlined
     * icons.
     */
    public static int ui_accent = 2131100687;
    public static int ui_accent_hc = 2131100688;
    public static int ui_attention = 2131100689;
    public static int ui_bg = 2131100690;
    public static int ui_bg_button_attention = 2131100691;
    public static int ui_bg_button_critical = 2131100692;
    public static int ui_bg_button_premium = 2131100693;
    public static int ui_bg_button_primary = 2131100694;
    public static int ui_bg_button_secondary = 2131100695;
    public static int ui_bg_chip_choice = 2131100696;
    public static int ui_bg_chip_entry = 2131100697;
    public static int ui_bg_chip_filter = 2131100698;
    public static int ui_bg_circle_scroll_hint = 2131100699;
    public static int ui_bg_slider_thumb = 2131100700;
    public static int ui_bg_slider_thumb_halo = 2131100701;
    public static int ui_bg_slider_track_active = 2131100702;
    public static int ui_bg_slider_track_inactive = 2131100703;
    public static int ui_bg_switch_thumb = 2131100704;
    public static int ui_bg_switch_track = 2131100705;
    public static int ui_bg_textinput_filled_background_color = 2131100706;
    public static int ui_bg_tint_button_outlined_icon = 2131100707;
    /**
     * A black ladder with numbered suffixes. Unlike the palette ladders, these suffixes are
     * declared in numeric order, and only the listed steps exist: 10, 12, 15, 20, 24, 30, 40, 50,
     * 60, 70, 80 and 90.
     */
    public static int ui_black = 2131100708;
    public static int ui_black_10 = 2131100709;
    public static int ui_black_12 = 2131100710;
    public static int ui_black_15 = 2131100711;
    public static int ui_black_20 = 2131100712;
    public static int ui_black_24 = 2131100713;
    public static int ui_black_30 = 2131100714;
    public static int ui_black_40 = 2131100715;
    public static int ui_black_50 = 2131100716;
    public static int ui_black_60 = 2131100717;
    public static int ui_black_70 = 2131100718;
    public static int ui_black_80 = 2131100719;
    public static int ui_black_90 = 2131100720;
    /**
     * Bottom navigation and secondary-button entries. The icon tints and strokes are each given
     * per background kind (attention, critical, main, premium, success and surface) plus a plain
     * form. The button text entries follow the same per-kind layout.
     */
    public static int ui_bottom_navigation_bg_color = 2131100721;
    public static int ui_button_secondary_icon_tint = 2131100722;
    public static int ui_button_secondary_icon_tint_on_attention = 2131100723;
    public static int ui_button_secondary_icon_tint_on_critical = 2131100724;
    public static int ui_button_secondary_icon_tint_on_main = 2131100725;
    public static int ui_button_secondary_icon_tint_on_premium = 2131100726;
    public static int ui_button_secondary_icon_tint_on_success = 2131100727;
    public static int ui_button_secondary_icon_tint_on_surface = 2131100728;
    public static int ui_button_secondary_stroke = 2131100729;
    public static int ui_button_secondary_stroke_on_attention = 2131100730;
    public static int ui_button_secondary_stroke_on_critical = 2131100731;
    public static int ui_button_secondary_stroke_on_main = 2131100732;
    public static int ui_button_secondary_stroke_on_premium = 2131100733;
    public static int ui_button_secondary_stroke_on_success = 2131100734;
    public static int ui_button_secondary_stroke_on_surface = 2131100735;
    public static int ui_button_text = 2131100736;
    public static int ui_button_text_critical = 2131100737;
    public static int ui_button_text_premium = 2131100738;
    public static int ui_button_text_secondary = 2131100739;
    public static int ui_button_text_secondary_on_attention = 2131100740;
    public static int ui_button_text_secondary_on_critical = 2131100741;
    public static int ui_button_text_secondary_on_main = 2131100742;
    public static int ui_button_text_secondary_on_premium = 2131100743;
    public static int ui_button_text_secondary_on_success = 2131100744;
    public static int ui_button_text_secondary_on_surface = 2131100745;
    /**
     * Card close button tints, with a prominent variant, and text entries for the choice, entry
     * and filter chips.
     */
    public static int ui_card_close_button_tint = 2131100746;
    public static int ui_card_close_button_tint_prominent = 2131100747;
    public static int ui_chip_choice_text_color = 2131100748;
    public static int ui_chip_entry_text_color = 2131100749;
    public static int ui_chip_filter_text_color = 2131100750;
    /**
     * Dark primary, critical, the dashboard scroll hint arrow and main.
     */
    public static int ui_color_primary_dark = 2131100751;
    public static int ui_critical = 2131100752;
    public static int ui_dashboard_scroll_hint_arrow = 2131100753;
    public static int ui_main = 2131100756;
    /**
     * on_ entries for each surface kind: accent, attention, bg, critical, main, premium, success
     * and surface. Each kind has five forms: plain, disabled, extra_light, light and secondary.
     * Adding a kind means adding all five if callers expect the full set.
     */
    public static int ui_on_accent = 2131100757;
    public static int ui_on_accent_disabled = 2131100758;
    public static int ui_on_accent_extra_light = 2131100759;
    public static int ui_on_accent_light = 2131100760;
    public static int ui_on_accent_secondary = 2131100761;
    public static int ui_on_attention = 2131100762;
    public static int ui_on_attention_disabled = 2131100763;
    public static int ui_on_attention_extra_light = 2131100764;
    public static int ui_on_attention_light = 2131100765;
    public static int ui_on_attention_secondary = 2131100766;
    public static int ui_on_bg = 2131100767;
    public static int ui_on_bg_disabled = 2131100768;
    public static int ui_on_bg_extra_light = 2131100769;
    public static int ui_on_bg_light = 2131100770;
    public static int ui_on_bg_secondary = 2131100771;
    public static int ui_on_critical = 2131100772;
    public static int ui_on_critical_disabled = 2131100773;
    public static int ui_on_critical_extra_light = 2131100774;
    public static int ui_on_critical_light = 2131100775;
    public static int ui_on_critical_secondary = 2131100776;
    public static int ui_on_main = 2131100785;
    public static int ui_on_main_disabled = 2131100786;
    public static int ui_on_main_extra_light = 2131100787;
    public static int ui_on_main_light = 2131100788;
    public static int ui_on_main_secondary = 2131100789;
    public static int ui_on_premium = 2131100790;
    public static int ui_on_premium_disabled = 2131100791;
    public static int ui_on_premium_extra_light = 2131100792;
    public static int ui_on_premium_light = 2131100793;
    public static int ui_on_premium_secondary = 2131100794;
    public static int ui_on_success = 2131100795;
    public static int ui_on_success_disabled = 2131100796;
    public static int ui_on_success_extra_light = 2131100797;
    public static int ui_on_success_light = 2131100798;
    public static int ui_on_success_secondary = 2131100799;
    public static int ui_on_surface = 2131100800;
    public static int ui_on_surface_disabled = 2131100801;
    public static int ui_on_surface_extra_light = 2131100802;
    public static int ui_on_surface_light = 2131100803;
    public static int ui_on_surface_secondary = 2131100804;
    /**
     * Premium, success and surface base entries, switch bar track states, and tab title colour.
     */
    public static int ui_premium = 2131100805;
    public static int ui_success = 2131100806;
    public static int ui_surface = 2131100807;
    public static int ui_switch_bar_switch_track_checked = 2131100808;
    public static int ui_switch_bar_switch_track_disabled = 2131100809;
    public static int ui_switch_bar_switch_track_enabled = 2131100810;
    public static int ui_tab_title_color = 2131100811;
    /**
     * Text entries in two families. One holds text in a role's own colour: accent, with a
     * high-contrast twin, attention, critical, main and success. The other holds text placed on
     * each kind, with a secondary form for each. Switch bar label and title, and the text input
     * strokes, finish the block.
     */
    public static int ui_text_accent = 2131100812;
    public static int ui_text_accent_high_contrast = 2131100813;
    public static int ui_text_attention = 2131100814;
    public static int ui_text_critical = 2131100815;
    public static int ui_text_griditem_info = 2131100816;
    public static int ui_text_link = 2131100817;
    public static int ui_text_main = 2131100818;
    public static int ui_text_on_accent = 2131100819;
    public static int ui_text_on_accent_secondary = 2131100820;
    public static int ui_text_on_attention = 2131100821;
    public static int ui_text_on_attention_secondary = 2131100822;
    public static int ui_text_on_background = 2131100823;
    public static int ui_text_on_background_secondary = 2131100824;
    public static int ui_text_on_critical = 2131100825;
    public static int ui_text_on_critical_secondary = 2131100826;
    public static int ui_text_on_main = 2131100827;
    public static int ui_text_on_main_secondary = 2131100828;
    public static int ui_text_on_premium = 2131100829;
    public static int ui_text_on_premium_secondary = 2131100830;
    public static int ui_text_on_success = 2131100831;
    public static int ui_text_on_success_secondary = 2131100832;
    public static int ui_text_on_surface = 2131100833;
    public static int ui_text_on_surface_secondary = 2131100834;
    public static int ui_text_success = 2131100835;
    public static int ui_text_switchbar_label = 2131100836;
    public static int ui_text_switchbar_title = 2131100837;
    public static int ui_textinput_secondary_stroke = 2131100838;
    public static int ui_textinput_stroke = 2131100839;
    /**
     * A white ladder matching the black ladder above step for step, 10 through 90. It is declared
     * in the same numeric order.
     */
    public static int ui_white = 2131100840;
    public static int ui_white_10 = 2131100841;
    public static int ui_white_12 = 2131100842;
    public static int ui_white_15 = 2131100843;
    public static int ui_white_20 = 2131100844;
    public static int ui_white_24 = 2131100845;
    public static int ui_white_30 = 2131100846;
    public static int ui_white_40 = 2131100847;
    public static int ui_white_50 = 2131100848;
    public static int ui_white_60 = 2131100849;
    public static int ui_white_70 = 2131100850;
    public static int ui_white_80 = 2131100851;
    public static int ui_white_90 = 2131100852;
    /**
     * Vector tint entries: plain and theme. These are the last fields set by literals; everything
     * below reads R.color instead.
     */
    public static int vector_tint_color = 2131100854;
    public static int vector_tint_theme_color = 2131100855;

    /** The highlighted word of a collision in a trip event's info window (from the resource table). */
    public static int collision_highlight = com.att.securefamilyplus.R.color.collision_highlight;

    /**
     * An avatar tile's two colours (from the resource table): a selected or current profile's tile
     * is filled with activeColor and lettered in inactiveColor, any other tile the other way round.
     */
    public static int activeColor = com.att.securefamilyplus.R.color.avatar_tile_active;
    /**
     * Like activeColor just above, this takes its value from the generated R.color class during
     * class initialisation rather than from a literal. Rebuilding against new resources updates it
     * without any edit here, whereas the literal fields above must be changed by hand. The two
     * fields are read independently, so swapping their values swaps fill and letter on every
     * avatar tile.
     */
    public static int inactiveColor = com.att.securefamilyplus.R.color.avatar_tile_inactive;

    /** The axis and bar colour of the call and text graphs (from the resource table). */
    public static int graph_axis = com.att.securefamilyplus.R.color.graph_axis;

    /** The glow round a device's info window on the map (from the resource table). */
    public static int info_window_shadow = com.att.securefamilyplus.R.color.info_window_shadow;

    /** The avatar picker's border colours (from the resource table): the picked avatar's and the others'. */
    public static int avatar_background_color = com.att.securefamilyplus.R.color.avatar_background_color;
    /**
     * Set from R.color in the same way as avatar_background_color above it. Field initialisers run
     * top to bottom, but no field reads another, so declaration order has no effect on any value.
     */
    public static int avatar_color = com.att.securefamilyplus.R.color.avatar_color;

    /** A letter avatar's colours on the profile create screen (from the resource table): fill, ring and letter. */
    public static int avatar_letter_background = com.att.securefamilyplus.R.color.avatar_letter_background;
    /**
     * The ring entry of the letter avatar trio, read from R.color alongside the fill entry above
     * it and the letter entry below.
     */
    public static int avatar_letter_border = com.att.securefamilyplus.R.color.avatar_letter_border;
    /**
     * The letter entry of the trio, taken from R.color. It is unrelated in value to
     * avatar_text_color and avatar_color, which are separate fields.
     */
    public static int avatar_letter_text = com.att.securefamilyplus.R.color.avatar_letter_text;

    /** The pulsing ring round a locating device on the map (from the resource table): usual and disruptive (SOS, alerts). */
    public static int sonarColorDefault = com.att.securefamilyplus.R.color.sonar_color_default;
    /**
     * The disruptive twin of sonarColorDefault, read from R.color. Choosing between the usual and
     * disruptive ring is left to callers; nothing in this class picks one.
     */
    public static int sonarColorDisruptive = com.att.securefamilyplus.R.color.sonar_color_disruptive;

    /** A list row's revealed swipe delete button (from the resource table). */
    public static int swipe_delete_background = com.att.securefamilyplus.R.color.swipe_delete_background;
}
