/*
 * Holds a flat table of named int values, one public static field per color name, which other code
 * reads directly as ColorResources.name. There are no methods, so the only control path here is
 * class initialization, when the initializers run once, top to bottom. The 746 values rise
 * strictly in declaration order from 2131099691 to 2131100855, with gaps, so no two fields hold
 * the same number. None of the fields is final, so readers fetch the current value at run time
 * rather than having it folded into their own code.
 */
package com.avast.android.ui;

/**
 * Abstract with no declared constructor and no instance members, so new ColorResources() does not
 * compile, and a subclass would add nothing beyond the same shared static slots. Each field has
 * one slot per class loader, so a write made anywhere is seen by every later read. Because no
 * field is final, these names are not constant expressions: the compiler rejects them as switch
 * case labels and as annotation element values, so branch on them with == comparisons.
 */
public abstract class ColorResources {
  /**
   * This is the lowest value in the table, and every later field is larger. The span to the last
   * field, vector_tint_theme_color, is 2131100855 minus 2131099691, which is 1164. That span
   * covers 1165 integers, but the class declares 746 fields, so 419 numbers inside the range
   * belong to no field here. A reverse lookup from a number to a name must allow for a miss even
   * when the number falls between the lowest and highest values.
   */
  public static int __ui_undef = 2131099691;
  /**
   * The abc_ run has no holes: 25 fields take 2131099692 through 2131099716, one step each,
   * starting right after __ui_undef. Every integer in this run is already used, so any new value
   * placed inside it would equal a neighbour. The nearest free number is 2131099717, just before
   * accent_material_dark.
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
   * The step from 2131099716 on the line above to 2131099718 here skips one value, and the next
   * step skips 2131099720. Subtracting the first value therefore gives only an upper bound on a
   * field's position. For example, accent_material_dark is the 27th field, but its value is 27
   * above __ui_undef, not 26.
   */
  public static int accent_material_dark = 2131099718;
  public static int accent_material_light = 2131099719;
  public static int androidx_core_ripple_material_light = 2131099721;
  public static int androidx_core_secondary_text_default_material_light = 2131099722;
  /**
   * The value jumps by 41 from 2131099722 on the line above, leaving 40 numbers unused, yet the
   * two names are neighbours in name order. Value distance between alphabetically adjacent fields
   * tells nothing about how close they are.
   */
  public static int background_floating_material_dark = 2131099763;
  public static int background_floating_material_light = 2131099764;
  public static int background_material_dark = 2131099765;
  public static int background_material_light = 2131099766;
  /**
   * On these lines each _dark field is followed by its _light twin exactly one value higher. For
   * example, bright_foreground_material_dark is 2131099778 and bright_foreground_material_light is
   * 2131099779. Adding 1 to reach a twin holds only where such pairs sit side by side; the
   * m3_sys_color_ groups further down are 114 apart instead.
   */
  public static int bright_foreground_disabled_material_dark = 2131099774;
  public static int bright_foreground_disabled_material_light = 2131099775;
  public static int bright_foreground_inverse_material_dark = 2131099776;
  public static int bright_foreground_inverse_material_light = 2131099777;
  public static int bright_foreground_material_dark = 2131099778;
  public static int bright_foreground_material_light = 2131099779;
  /**
   * The step from 2131099779 to 2131099794 leaves 14 unused numbers. The button_material_ pair
   * itself keeps the dark-then-light, one-apart pattern of the lines above.
   */
  public static int button_material_dark = 2131099794;
  public static int button_material_light = 2131099795;
  /**
   * The four cardview_ fields take 2131099804 through 2131099807 with no hole. Here the dark and
   * light backgrounds are told apart by a middle word, not a suffix, and still sit one apart.
   */
  public static int cardview_dark_background = 2131099804;
  public static int cardview_light_background = 2131099805;
  public static int cardview_shadow_end_color = 2131099806;
  public static int cardview_shadow_start_color = 2131099807;
  /**
   * From here to design_snackbar_background_color every design_ field is packed: 38 fields take
   * 2131099825 through 2131099862 with no hole. Values inside this stretch cannot be reused for a
   * new field without clashing.
   */
  public static int design_bottom_navigation_shadow_color = 2131099825;
  public static int design_box_stroke_color = 2131099826;
  /**
   * These 13 design_dark_default_color_ fields take 2131099827 through 2131099839 in name order,
   * so the on_ entries sit between background and primary rather than next to the colors they pair
   * with.
   */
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
   * Each field from here to design_default_color_surface repeats a name from the dark run above
   * without the dark_ part, and sits exactly 13 higher. For example,
   * design_default_color_background is 2131099840, which is 2131099827 plus 13, and
   * design_default_color_surface is 2131099852, which is 2131099839 plus 13.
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
   * design_error follows design_default_color_surface by one step, at 2131099853, and the seven
   * fab fields after it fill 2131099854 through 2131099860. The shadow names run end, mid, start
   * in name order, not in any visual order.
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
   * After the packed design_ stretch ends at 2131099862, nine numbers go unused before these four
   * dim_ fields at 2131099872 through 2131099875.
   */
  public static int dim_foreground_disabled_material_dark = 2131099872;
  public static int dim_foreground_disabled_material_light = 2131099873;
  public static int dim_foreground_material_dark = 2131099874;
  public static int dim_foreground_material_light = 2131099875;
  /**
   * The error_color_, foreground_ and highlighted_text_ pairs each keep the dark-then-light,
   * one-apart layout. For example, foreground_material_dark is 2131099901 and
   * foreground_material_light is 2131099902. The three pairs are separated by holes of 10, 8 and 9
   * unused numbers.
   */
  public static int error_color_material_dark = 2131099890;
  public static int error_color_material_light = 2131099891;
  public static int foreground_material_dark = 2131099901;
  public static int foreground_material_light = 2131099902;
  public static int highlighted_text_material_dark = 2131099907;
  public static int highlighted_text_material_light = 2131099908;
  /**
   * The m3_ fields run from here, at 2131099918, to m3_tonal_button_ripple_color_selector at
   * 2131100352. That span covers 435 integers, but the stretch declares 315 fields, so 120 numbers
   * inside it belong to no field.
   */
  public static int m3_appbar_overlay_color = 2131099918;
  public static int m3_assist_chip_icon_tint_color = 2131099919;
  public static int m3_assist_chip_stroke_color = 2131099920;
  /**
   * 2131099921 is skipped between m3_assist_chip_stroke_color and this field, so chip-related and
   * button-related values are not contiguous even though their names are close.
   */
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
  /**
   * The numbers 2131099932 and 2131099933 are held by no field, and from here the chip fields run
   * without a hole to m3_dynamic_primary_text_disable_only at 2131099955.
   */
  public static int m3_chip_assist_text_color = 2131099934;
  public static int m3_chip_background_color = 2131099935;
  public static int m3_chip_ripple_color = 2131099936;
  public static int m3_chip_stroke_color = 2131099937;
  public static int m3_chip_text_color = 2131099938;
  /**
   * Name order puts m3_dark_ (2131099939 through 2131099943) before m3_default_ (2131099944 and
   * 2131099945), because "da" sorts before "de". The m3_dynamic_dark_ group then takes 2131099946
   * through 2131099950, and the m3_dynamic_ group takes 2131099951 through 2131099955.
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
  /**
   * Four numbers, 2131099958 through 2131099961, are unused between this field and
   * m3_highlighted_text at 2131099962.
   */
  public static int m3_elevated_chip_background_color = 2131099957;
  public static int m3_highlighted_text = 2131099962;
  public static int m3_hint_foreground = 2131099963;
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099965;
  public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099966;
  public static int m3_navigation_bar_ripple_color_selector = 2131099967;
  public static int m3_navigation_item_background_color = 2131099968;
  public static int m3_navigation_item_icon_tint = 2131099969;
  public static int m3_navigation_item_ripple_color = 2131099970;
  public static int m3_navigation_item_text_color = 2131099971;
  public static int m3_popupmenu_overlay_color = 2131099975;
  public static int m3_primary_text_disable_only = 2131099976;
  public static int m3_radiobutton_ripple_tint = 2131099978;
  /**
   * The m3_ref_palette_ fields run from black at 2131099979 to white at 2131100156. That span
   * covers 178 integers, but it holds 145 fields, so 33 numbers inside it are unused.
   */
  public static int m3_ref_palette_black = 2131099979;
  public static int m3_ref_palette_dynamic_neutral0 = 2131099980;
  public static int m3_ref_palette_dynamic_neutral10 = 2131099981;
  /**
   * The tone suffix is part of the name, and the fields follow string order, so neutral100 at
   * 2131099982 sits between neutral10 at 2131099981 and neutral20 at 2131099985. Code that needs
   * tones in numeric order must sort them itself rather than rely on declaration or value order.
   */
  public static int m3_ref_palette_dynamic_neutral100 = 2131099982;
  /**
   * The dynamic neutral run leaves holes. Its 13 fields spread over 24 numbers, from 2131099980 to
   * 2131100003, leaving 11 unused: two before this field, two before neutral30, and one each
   * before neutral40, neutral60 and neutral90.
   */
  public static int m3_ref_palette_dynamic_neutral20 = 2131099985;
  public static int m3_ref_palette_dynamic_neutral30 = 2131099988;
  public static int m3_ref_palette_dynamic_neutral40 = 2131099990;
  public static int m3_ref_palette_dynamic_neutral50 = 2131099991;
  public static int m3_ref_palette_dynamic_neutral60 = 2131099993;
  public static int m3_ref_palette_dynamic_neutral70 = 2131099994;
  public static int m3_ref_palette_dynamic_neutral80 = 2131099995;
  public static int m3_ref_palette_dynamic_neutral90 = 2131099997;
  public static int m3_ref_palette_dynamic_neutral95 = 2131100000;
  public static int m3_ref_palette_dynamic_neutral99 = 2131100003;
  /**
   * The dynamic neutral_variant run has exactly the same hole pattern as the dynamic neutral run,
   * so each of its fields is the matching dynamic neutral value plus 24. For example,
   * dynamic_neutral_variant40 is 2131100014, which is 2131099990 plus 24.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100004;
  public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100005;
  public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100006;
  public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100009;
  public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100012;
  public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100014;
  public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100015;
  public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100017;
  public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100018;
  public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100019;
  public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100021;
  public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100024;
  public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100027;
  /**
   * The dynamic primary, secondary and tertiary runs are packed with 13 values each, one straight
   * after another. Matching tones are therefore exactly 13 apart: dynamic_primary40 is 2131100033,
   * dynamic_secondary40 is 2131100046, and dynamic_tertiary40 is 2131100059.
   */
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
  /**
   * The error palette follows dynamic_tertiary99 at 2131100066 directly and is packed from
   * 2131100067 through 2131100079. There is no dynamic_error run, so only the static form exists
   * for error tones.
   */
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
  /**
   * The static neutral run repeats the dynamic neutral hole pattern, and each field is its dynamic
   * twin plus exactly 100. For example, neutral0 is 2131100080 against 2131099980, and neutral95
   * is 2131100100 against 2131100000.
   */
  public static int m3_ref_palette_neutral0 = 2131100080;
  public static int m3_ref_palette_neutral10 = 2131100081;
  public static int m3_ref_palette_neutral100 = 2131100082;
  public static int m3_ref_palette_neutral20 = 2131100085;
  public static int m3_ref_palette_neutral30 = 2131100088;
  public static int m3_ref_palette_neutral40 = 2131100090;
  public static int m3_ref_palette_neutral50 = 2131100091;
  public static int m3_ref_palette_neutral60 = 2131100093;
  public static int m3_ref_palette_neutral70 = 2131100094;
  public static int m3_ref_palette_neutral80 = 2131100095;
  public static int m3_ref_palette_neutral90 = 2131100097;
  public static int m3_ref_palette_neutral95 = 2131100100;
  public static int m3_ref_palette_neutral99 = 2131100103;
  /**
   * Unlike its dynamic counterpart, the static neutral_variant run has no holes: 13 fields take
   * 2131100104 through 2131100116. The offset to the dynamic twin therefore varies.
   * neutral_variant0 is 100 above dynamic_neutral_variant0, but neutral_variant20 at 2131100107 is
   * only 98 above 2131100009.
   */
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
  /**
   * The static primary, secondary and tertiary runs are packed from 2131100117 through 2131100155.
   * Each field is its dynamic twin plus 89; for example, primary0 is 2131100117 against
   * 2131100028, and tertiary99 is 2131100155 against 2131100066.
   */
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
  /**
   * white, at 2131100156, closes the palette stretch one step after tertiary99. The following
   * selection-control field takes the very next number.
   */
  public static int m3_ref_palette_white = 2131100156;
  public static int m3_selection_control_ripple_color_selector = 2131100157;
  /**
   * The slider and switch fields leave single holes at 2131100158, 2131100160, 2131100161,
   * 2131100163 and 2131100165. Their values are therefore not evenly spaced.
   */
  public static int m3_slider_active_track_color = 2131100159;
  public static int m3_slider_inactive_track_color = 2131100162;
  public static int m3_slider_thumb_color = 2131100164;
  public static int m3_switch_thumb_tint = 2131100166;
  public static int m3_switch_track_tint = 2131100167;
  /**
   * The static dark system run starts at 2131100168 and includes error and on_error fields at
   * offsets 1, 2, 7 and 8 from background. The dynamic runs below leave holes at those same
   * offsets, which keeps matching names aligned across the groups.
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
  /**
   * 2131100186 is held by no field, so outline at 2131100185 and primary at 2131100187 are two
   * apart.
   */
  public static int m3_sys_color_dark_primary = 2131100187;
  public static int m3_sys_color_dark_primary_container = 2131100188;
  public static int m3_sys_color_dark_secondary = 2131100189;
  public static int m3_sys_color_dark_secondary_container = 2131100190;
  public static int m3_sys_color_dark_surface = 2131100191;
  /**
   * Seven numbers, 2131100192 through 2131100198, are unused between surface at 2131100191 and
   * surface_variant at 2131100199. The variant therefore cannot be reached by adding 1 to surface.
   */
  public static int m3_sys_color_dark_surface_variant = 2131100199;
  public static int m3_sys_color_dark_tertiary = 2131100200;
  public static int m3_sys_color_dark_tertiary_container = 2131100201;
  /**
   * The dynamic dark run has no error fields and leaves holes where the static run has them, so
   * every field here is its static dark twin plus 34. For example, background is 2131100168 plus
   * 34, giving 2131100202, and surface_variant is 2131100199 plus 34, giving 2131100233.
   */
  public static int m3_sys_color_dynamic_dark_background = 2131100202;
  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100205;
  public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100206;
  public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100207;
  public static int m3_sys_color_dynamic_dark_on_background = 2131100208;
  public static int m3_sys_color_dynamic_dark_on_primary = 2131100211;
  public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100212;
  public static int m3_sys_color_dynamic_dark_on_secondary = 2131100213;
  public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100214;
  public static int m3_sys_color_dynamic_dark_on_surface = 2131100215;
  public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100216;
  public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100217;
  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100218;
  public static int m3_sys_color_dynamic_dark_outline = 2131100219;
  public static int m3_sys_color_dynamic_dark_primary = 2131100221;
  public static int m3_sys_color_dynamic_dark_primary_container = 2131100222;
  public static int m3_sys_color_dynamic_dark_secondary = 2131100223;
  public static int m3_sys_color_dynamic_dark_secondary_container = 2131100224;
  public static int m3_sys_color_dynamic_dark_surface = 2131100225;
  public static int m3_sys_color_dynamic_dark_surface_variant = 2131100233;
  public static int m3_sys_color_dynamic_dark_tertiary = 2131100234;
  public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100235;
  /**
   * The dynamic light run copies the dynamic dark layout, holes included, 34 higher again. For
   * example, dynamic_light_primary is 2131100255, which is 2131100221 plus 34. It is therefore 68
   * above the static dark twin.
   */
  public static int m3_sys_color_dynamic_light_background = 2131100236;
  public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100239;
  public static int m3_sys_color_dynamic_light_inverse_primary = 2131100240;
  public static int m3_sys_color_dynamic_light_inverse_surface = 2131100241;
  public static int m3_sys_color_dynamic_light_on_background = 2131100242;
  public static int m3_sys_color_dynamic_light_on_primary = 2131100245;
  public static int m3_sys_color_dynamic_light_on_primary_container = 2131100246;
  public static int m3_sys_color_dynamic_light_on_secondary = 2131100247;
  public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100248;
  public static int m3_sys_color_dynamic_light_on_surface = 2131100249;
  public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100250;
  public static int m3_sys_color_dynamic_light_on_tertiary = 2131100251;
  public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100252;
  public static int m3_sys_color_dynamic_light_outline = 2131100253;
  public static int m3_sys_color_dynamic_light_primary = 2131100255;
  public static int m3_sys_color_dynamic_light_primary_container = 2131100256;
  public static int m3_sys_color_dynamic_light_secondary = 2131100257;
  public static int m3_sys_color_dynamic_light_secondary_container = 2131100258;
  public static int m3_sys_color_dynamic_light_surface = 2131100259;
  public static int m3_sys_color_dynamic_light_surface_variant = 2131100267;
  public static int m3_sys_color_dynamic_light_tertiary = 2131100268;
  public static int m3_sys_color_dynamic_light_tertiary_container = 2131100269;
  /**
   * Twelve unused numbers, 2131100270 through 2131100281, come before this run. Each static light
   * field is its static dark twin plus 114: background is 2131100282 against 2131100168, and
   * tertiary_container is 2131100315 against 2131100201.
   */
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
  public static int m3_sys_color_light_primary = 2131100301;
  public static int m3_sys_color_light_primary_container = 2131100302;
  public static int m3_sys_color_light_secondary = 2131100303;
  public static int m3_sys_color_light_secondary_container = 2131100304;
  public static int m3_sys_color_light_surface = 2131100305;
  public static int m3_sys_color_light_surface_variant = 2131100313;
  public static int m3_sys_color_light_tertiary = 2131100314;
  public static int m3_sys_color_light_tertiary_container = 2131100315;
  /**
   * Twelve numbers go unused after the static light run before this field at 2131100328.
   * 2131100329 is also skipped, so the two tabs fields are two apart.
   */
  public static int m3_tabs_icon_color = 2131100328;
  public static int m3_tabs_ripple_color = 2131100330;
  public static int m3_text_button_background_color_selector = 2131100334;
  public static int m3_text_button_foreground_color_selector = 2131100335;
  public static int m3_text_button_ripple_color_selector = 2131100336;
  /**
   * The text field and time picker fields are packed from 2131100337 through 2131100350.
   * 2131100351 is skipped before m3_tonal_button_ripple_color_selector at 2131100352, the last m3_
   * field.
   */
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
  public static int m3_tonal_button_ripple_color_selector = 2131100352;
  /**
   * The material_ fields begin after five unused numbers, 2131100353 through 2131100357. The
   * numeric suffixes here follow string order, so 800 comes before 900 and 950 only because they
   * share the same digit count.
   */
  public static int material_blue_grey_800 = 2131100358;
  public static int material_blue_grey_900 = 2131100359;
  public static int material_blue_grey_950 = 2131100360;
  public static int material_cursor_color = 2131100361;
  public static int material_deep_teal_200 = 2131100362;
  public static int material_deep_teal_500 = 2131100363;
  public static int material_divider_color = 2131100364;
  /**
   * Unlike the m3_ref_palette_dynamic_ runs, the material_dynamic_ fields have no holes: 65 fields
   * take 2131100373 through 2131100437. Each tonal group is therefore exactly 13 wide, and the
   * group starts are 2131100373, 2131100386, 2131100399, 2131100412 and 2131100425.
   */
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
   * String order places grey_50 after grey_300, at 2131100440, because "5" sorts after "3". Value
   * order among these seven packed fields does not match the numeric shade.
   */
  public static int material_grey_100 = 2131100438;
  public static int material_grey_300 = 2131100439;
  public static int material_grey_50 = 2131100440;
  public static int material_grey_600 = 2131100441;
  public static int material_grey_800 = 2131100442;
  public static int material_grey_850 = 2131100443;
  public static int material_grey_900 = 2131100444;
  /**
   * The four harmonized fields sit on consecutive numbers, 2131100445 through 2131100448. The ten
   * on_ emphasis fields after them continue without a break up to 2131100458.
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
  /**
   * 52 numbers, 2131100459 through 2131100510, are unused before this field. This is the largest
   * hole in the table. The slider and time picker fields then run packed to 2131100521.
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
   * After 11 unused numbers, the mtrl_ fields from here to mtrl_scrim_color are packed: 40 fields
   * take 2131100533 through 2131100572.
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
  /**
   * Four numbers, 2131100573 through 2131100576, are skipped. The mtrl_tabs_ and mtrl_textinput_
   * fields then run without a break to 2131100587.
   */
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
   * The two notification fields are 2131100589 and 2131100591, with 2131100588 and 2131100590
   * unused on either side. The values are not one apart even though the names are adjacent.
   */
  public static int notification_action_color_filter = 2131100589;
  public static int notification_icon_bg_color = 2131100591;
  /**
   * Ten numbers, 2131100592 through 2131100601, are unused before this field. The four primary_
   * dark and light pairs then sit packed from 2131100602 through 2131100609.
   */
  public static int primary_dark_material_dark = 2131100602;
  public static int primary_dark_material_light = 2131100603;
  public static int primary_material_dark = 2131100604;
  public static int primary_material_light = 2131100605;
  public static int primary_text_default_material_dark = 2131100606;
  public static int primary_text_default_material_light = 2131100607;
  public static int primary_text_disabled_material_dark = 2131100608;
  public static int primary_text_disabled_material_light = 2131100609;
  public static int ripple_material_dark = 2131100617;
  public static int ripple_material_light = 2131100618;
  public static int secondary_text_default_material_dark = 2131100623;
  public static int secondary_text_default_material_light = 2131100624;
  public static int secondary_text_disabled_material_dark = 2131100625;
  public static int secondary_text_disabled_material_light = 2131100626;
  /**
   * The six switch_thumb_ fields are packed, dark before light, from 2131100635 through
   * 2131100640. The tooltip pair follows 18 unused numbers later, at 2131100659 and 2131100660.
   */
  public static int switch_thumb_disabled_material_dark = 2131100635;
  public static int switch_thumb_disabled_material_light = 2131100636;
  public static int switch_thumb_material_dark = 2131100637;
  public static int switch_thumb_material_light = 2131100638;
  public static int switch_thumb_normal_material_dark = 2131100639;
  public static int switch_thumb_normal_material_light = 2131100640;
  public static int tooltip_background_dark = 2131100659;
  public static int tooltip_background_light = 2131100660;
  /**
   * The ui_ fields run from here, at 2131100687, to ui_white_90 at 2131100852. That span covers
   * 166 integers and holds 156 fields. The only holes are 2131100754, 2131100755 and 2131100777
   * through 2131100784.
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
   * ui_black sits right before its 12 alpha steps, which take 2131100709 through 2131100720. Every
   * suffix has two digits, so string order and numeric order agree here, with 10, 12 and 15 first.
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
  public static int ui_bottom_navigation_bg_color = 2131100721;
  /**
   * Each of the three secondary button groups lists the base name first, then the suffixes
   * _on_attention through _on_surface in the same order. Matching suffixes are therefore a fixed
   * distance apart: the stroke value is the icon tint value plus 7, and the text_secondary value
   * is the icon tint value plus 17. For example, the _on_surface fields are 2131100728, 2131100735
   * and 2131100745.
   */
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
  public static int ui_card_close_button_tint = 2131100746;
  public static int ui_card_close_button_tint_prominent = 2131100747;
  public static int ui_chip_choice_text_color = 2131100748;
  public static int ui_chip_entry_text_color = 2131100749;
  public static int ui_chip_filter_text_color = 2131100750;
  public static int ui_color_primary_dark = 2131100751;
  public static int ui_critical = 2131100752;
  public static int ui_dashboard_scroll_hint_arrow = 2131100753;
  /**
   * 2131100754 and 2131100755 are unused between ui_dashboard_scroll_hint_arrow and ui_main. This
   * is one of only two holes in the ui_ stretch.
   */
  public static int ui_main = 2131100756;
  /**
   * Each ui_on_ group is five wide, in the order base, _disabled, _extra_light, _light,
   * _secondary. A variant is therefore its base value plus 0 to 4; for example,
   * ui_on_critical_light is 2131100772 plus 3, giving 2131100775.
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
  /**
   * Eight numbers, 2131100777 through 2131100784, are unused before ui_on_main. The five-wide
   * group pattern then resumes, so main, premium, success and surface start at 2131100785,
   * 2131100790, 2131100795 and 2131100800.
   */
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
   * ui_premium, ui_success and ui_surface take 2131100805 through 2131100807. They come after
   * every ui_on_ field because "p" and "s" sort after "o".
   */
  public static int ui_premium = 2131100805;
  public static int ui_success = 2131100806;
  public static int ui_surface = 2131100807;
  public static int ui_switch_bar_switch_track_checked = 2131100808;
  public static int ui_switch_bar_switch_track_disabled = 2131100809;
  public static int ui_switch_bar_switch_track_enabled = 2131100810;
  public static int ui_tab_title_color = 2131100811;
  /**
   * In the ui_text_on_ stretch, each base name is followed one value higher by its _secondary
   * form. For example, ui_text_on_accent is 2131100819 and ui_text_on_accent_secondary is
   * 2131100820; the same holds for on_surface, at 2131100833 and 2131100834.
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
   * The ui_white fields mirror the ui_black fields above, and each is exactly 132 higher than the
   * black field with the same suffix. For example, ui_white_50 is 2131100848, which is 2131100716
   * plus 132.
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
   * 2131100853 is skipped, and the last two fields take 2131100854 and 2131100855. The highest
   * value is 16382792 below Integer.MAX_VALUE, so values can still be placed above it without
   * overflowing int.
   */
  public static int vector_tint_color = 2131100854;
  public static int vector_tint_theme_color = 2131100855;
}
