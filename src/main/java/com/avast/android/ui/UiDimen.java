/*
 * Gathers dimension resource ids of the library's rows, headers, separators and scroll hint as
 * static fields taken from R.dimen, so other code reaches them through one class. Each field is an
 * id, not a size: it becomes pixels only through Resources on a given context, for example
 * getDimensionPixelSize.
 */
package com.avast.android.ui;

/**
 * The dimension resources of the UI library's rows and hints (res/values/dimens_finder.xml, dimens_shared.xml).
 */
public final class UiDimen {

    /**
     * No instances; the fields are used statically.
     */
    private UiDimen() {
    }

    /**
     * The grid fields are ids like the rest, so their sizes come from the dimension resources; the
     * field's own number is never a length.
     */
    public static final int grid_2 = R.dimen.grid_2;
    public static final int grid_3 = R.dimen.grid_3;
    public static final int grid_18 = R.dimen.grid_18;
    public static final int ui_dashboard_scroll_hint_diameter = R.dimen.ui_dashboard_scroll_hint_diameter;
    public static final int ui_header_row_min_height = R.dimen.ui_header_row_min_height;
    public static final int ui_header_row_large_min_height = R.dimen.ui_header_row_large_min_height;
    public static final int ui_list_row_focus_stroke_width = R.dimen.ui_list_row_focus_stroke_width;
    public static final int ui_list_row_large_icon_size = R.dimen.ui_list_row_large_icon_size;
    public static final int ui_list_row_large_icon_margin_vertical_multiline = R.dimen.ui_list_row_large_icon_margin_vertical_multiline;
    public static final int ui_list_row_min_height = R.dimen.ui_list_row_min_height;
    public static final int ui_list_row_min_height_large_icon = R.dimen.ui_list_row_min_height_large_icon;
    public static final int ui_list_row_min_height_multi_line = R.dimen.ui_list_row_min_height_multi_line;
    public static final int ui_list_row_small_icon_margin_top_multiline = R.dimen.ui_list_row_small_icon_margin_top_multiline;
    public static final int ui_list_row_subtitle_margin_bottom_multiline = R.dimen.ui_list_row_subtitle_margin_bottom_multiline;
    public static final int ui_list_row_thumbnail_margin_top_multiline = R.dimen.ui_list_row_thumbnail_margin_top_multiline;
    public static final int ui_list_row_title_margin_top_multiline = R.dimen.ui_list_row_title_margin_top_multiline;
    public static final int ui_separator_height = R.dimen.ui_separator_height;
}
