/*
 * Republishes the app's dimension resource ids as constants of one class, so code can name them
 * through DimenRes instead of R.dimen. Each field holds an id, not a size: a caller passes it to
 * Resources (getDimension, getDimensionPixelSize and the like), which resolves it against the
 * current configuration to get pixels. The class holds no state and does nothing beyond these
 * copies.
 */
package com.dallenia.safepath.family.core;

/**
 * The dimensions that the app's views and adapters read by id (res/values/dimens_fragments.xml).
 */
public final class DimenRes {

    /**
     * A holder of constants only; the private constructor keeps it from being instantiated.
     */
    private DimenRes() {
    }

    /**
     * Each value equals its R.dimen counterpart, so renaming or removing the resource breaks
     * compilation here rather than at the caller.
     */
    public static final int activity_vertical_margin = R.dimen.activity_vertical_margin;
    public static final int avatar_circle_letter_image_size = R.dimen.avatar_circle_letter_image_size;
    public static final int avatar_circle_normal_radius = R.dimen.avatar_circle_normal_radius;
    public static final int avatar_circle_ranking_size = R.dimen.avatar_circle_ranking_size;
    public static final int call_text_graph_bar_corner_radius = R.dimen.call_text_graph_bar_corner_radius;
    public static final int device_marker_avatar_size = R.dimen.device_marker_avatar_size;
    public static final int explanation_view_description_side_margin = R.dimen.explanation_view_description_side_margin;
    public static final int explanation_view_description_top_margin = R.dimen.explanation_view_description_top_margin;
    public static final int explanation_view_skip_top_margin = R.dimen.explanation_view_skip_top_margin;
    public static final int explanation_view_title_side_margin = R.dimen.explanation_view_title_side_margin;
    public static final int explanation_view_title_top_margin = R.dimen.explanation_view_title_top_margin;
    public static final int history_profile_filter_avatar_letter_size = R.dimen.history_profile_filter_avatar_letter_size;
    public static final int history_profile_filter_avatar_size = R.dimen.history_profile_filter_avatar_size;
    /**
     * Paired ids such as these two, or the wearable width and height below, are separate resources
     * that each resolve on their own, so nothing here keeps the max above the min.
     */
    public static final int network_limit_data_max = R.dimen.network_limit_data_max;
    public static final int network_limit_data_min = R.dimen.network_limit_data_min;
    public static final int quests_completed_header_top_margin = R.dimen.quests_completed_header_top_margin;
    public static final int rewards_divider_horizontal_padding = R.dimen.rewards_divider_horizontal_padding;
    public static final int safezone_cell_avatar_letter_size = R.dimen.safezone_cell_avatar_letter_size;
    public static final int safezone_cell_avatar_size = R.dimen.safezone_cell_avatar_size;
    /**
     * The text size ids resolve like the rest; reading one with getDimension applies any sp
     * scaling that the resource declares.
     */
    public static final int text_body1 = R.dimen.text_body1;
    public static final int text_headline_large = R.dimen.text_headline_large;
    public static final int text_title = R.dimen.text_title;
    public static final int trip_marker_size = R.dimen.trip_marker_size;
    public static final int type_device_marker_size = R.dimen.type_device_marker_size;
    public static final int ui_text_size_caption = R.dimen.ui_text_size_caption;
    public static final int wearable_avatar_height = R.dimen.wearable_avatar_height;
    public static final int wearable_avatar_width = R.dimen.wearable_avatar_width;
    public static final int wearable_notification_background_height = R.dimen.wearable_notification_background_height;
    public static final int wearable_notification_background_width = R.dimen.wearable_notification_background_width;
}
