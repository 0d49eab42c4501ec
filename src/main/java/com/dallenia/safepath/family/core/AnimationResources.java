/*
 * Maps names to fixed int identifiers that other code reads as static fields, with no methods and
 * no instance state. Most values are literals that rise by exactly one in the alphabetical order
 * of the names, starting at 2130771968, while four take their values from R.anim. The fields are
 * public, static and not final, so they are not compile-time constants: they can't serve as switch
 * case labels, and an assignment anywhere changes the value for every reader.
 */
package com.dallenia.safepath.family.core;

/**
 * Being abstract, the class can't be instantiated directly; it declares nothing beyond the static
 * fields.
 */
public abstract class AnimationResources {
    /**
     * Base of the sequence: abc_fade_in holds 2130771968 and abc_fade_out one more, 2130771969,
     * and each later literal adds one in name order.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int balloon_dispose_center = 2130771980;
    public static int balloon_elastic_center = 2130771981;
    public static int balloon_fade = 2130771982;
    public static int balloon_fade_in = 2130771983;
    public static int balloon_fade_out = 2130771984;
    public static int balloon_heartbeat_bottom = 2130771985;
    public static int balloon_heartbeat_center = 2130771986;
    public static int balloon_heartbeat_left = 2130771987;
    public static int balloon_heartbeat_right = 2130771988;
    public static int balloon_heartbeat_top = 2130771989;
    public static int balloon_none_in = 2130771990;
    public static int balloon_none_out = 2130771991;
    public static int balloon_overshoot_center = 2130771992;
    public static int balloon_shake_bottom = 2130771993;
    public static int balloon_shake_left = 2130771994;
    public static int balloon_shake_right = 2130771995;
    public static int balloon_shake_top = 2130771996;
    public static int balloon_show_down_center = 2130771997;
    public static int balloon_show_up_center = 2130771998;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771999;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772000;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772001;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772002;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772003;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772004;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772005;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772006;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772007;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772008;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772009;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772010;
    public static int decelerate_cubic = 2130772011;
    public static int design_bottom_sheet_slide_in = 2130772012;
    public static int design_bottom_sheet_slide_out = 2130772013;
    public static int design_snackbar_in = 2130772014;
    public static int design_snackbar_out = 2130772015;
    public static int enter_from_above = 2130772016;
    public static int enter_from_left = 2130772017;
    public static int enter_from_right = 2130772018;
    public static int exit_to_above = 2130772019;
    public static int exit_to_left = 2130772020;
    public static int exit_to_right = 2130772021;
    public static int fragment_fast_out_extra_slow_in = 2130772022;
    public static int linear_indeterminate_line1_head_interpolator = 2130772023;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772024;
    public static int linear_indeterminate_line2_head_interpolator = 2130772025;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772026;
    public static int m3_bottom_sheet_slide_in = 2130772027;
    public static int m3_bottom_sheet_slide_out = 2130772028;
    public static int m3_motion_fade_enter = 2130772029;
    public static int m3_motion_fade_exit = 2130772030;
    public static int m3_side_sheet_enter_from_left = 2130772031;
    public static int m3_side_sheet_enter_from_right = 2130772032;
    public static int m3_side_sheet_exit_to_left = 2130772033;
    public static int m3_side_sheet_exit_to_right = 2130772034;
    public static int mtrl_bottom_sheet_slide_in = 2130772035;
    public static int mtrl_bottom_sheet_slide_out = 2130772036;
    public static int mtrl_card_lowers_interpolator = 2130772037;
    /**
     * The name null itself is a reserved literal in Java, so this field can only be reached as
     * null_; its value continues the run at 2130772038.
     */
    public static int null_ = 2130772038;
    public static int popup_enter = 2130772039;
    public static int popup_exit = 2130772040;
    /**
     * These two take R.anim values instead of literals, and the literal run jumps from 2130772040
     * on popup_exit to 2130772043 on pulse_efect_in, skipping 2130772041 and 2130772042 at this
     * spot.
     */
    public static int profile_circle_in = R.anim.profile_circle_in;
    public static int profile_circle_out = R.anim.profile_circle_out;
    public static int pulse_efect_in = 2130772043;
    public static int pulse_efect_out = 2130772044;
    /**
     * Same pattern: the literals skip 2130772045 and 2130772046 around these two R.anim
     * references, resuming at 2130772047 with shake_horizontaly.
     */
    public static int rotate_ccw_180 = R.anim.rotate_ccw_180;
    public static int rotate_cw_180 = R.anim.rotate_cw_180;
    public static int shake_horizontaly = 2130772047;
    /**
     * The run breaks here: shake_horizontaly ends at 2130772047 and ucrop_loader_circle_path
     * starts at 2130772052, a step of five, so consecutive names do not always mean consecutive
     * values.
     */
    public static int ucrop_loader_circle_path = 2130772052;
    /**
     * Last field, 2130772053, one above the previous one.
     */
    public static int ucrop_loader_circle_scale = 2130772053;
}
