/*
 * Gathers the library's declare-styleable groups as plain static fields, each taken from
 * R.styleable. An int[] field is the attribute array to pass to obtainStyledAttributes. Each int
 * field named after that array is a position in it, used with the returned TypedArray's getters. A
 * group and its indices go together: an index read against another group's array lands on whatever
 * attribute sits at that position there.
 */
package com.avast.android.ui;

/**
 * The attribute sets that the UI library's views read from XML: each array and index is the one
 * that aapt makes for the declare-styleable of that name (res/values/attrs_finder.xml, attrs_shared.xml).
 */
public final class StyleableAttrs {

    /**
     * The private constructor leaves the class with no instances; its fields are reached
     * statically.
     */
    private StyleableAttrs() {
    }

    /**
     * The field holds the same array object as R.styleable, not a copy, so a write into it would
     * change the attribute list seen through either name; it is only read. Example: a TypedArray
     * from obtainStyledAttributes(attrs, UI_AnchoredButton) answers
     * getInt(UI_AnchoredButton_uiAnchoredButtonOrientation, default) with the orientation set in
     * XML, or with the default when the layout sets none.
     */
    public static final int[] UI_AnchoredButton = R.styleable.UI_AnchoredButton;
    public static final int UI_AnchoredButton_uiAnchoredButtonOrientation = R.styleable.UI_AnchoredButton_uiAnchoredButtonOrientation;
    public static final int UI_AnchoredButton_uiAnchoredButtonPrimaryIcon = R.styleable.UI_AnchoredButton_uiAnchoredButtonPrimaryIcon;
    public static final int UI_AnchoredButton_uiAnchoredButtonPrimaryText = R.styleable.UI_AnchoredButton_uiAnchoredButtonPrimaryText;
    public static final int UI_AnchoredButton_uiAnchoredButtonSecondaryIcon = R.styleable.UI_AnchoredButton_uiAnchoredButtonSecondaryIcon;
    public static final int UI_AnchoredButton_uiAnchoredButtonSecondaryText = R.styleable.UI_AnchoredButton_uiAnchoredButtonSecondaryText;
    public static final int UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton = R.styleable.UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton;
    public static final int UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton = R.styleable.UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton;
    public static final int UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton = R.styleable.UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton;
    public static final int UI_AnchoredButton_uiAnchoredTextButtonSecondaryText = R.styleable.UI_AnchoredButton_uiAnchoredTextButtonSecondaryText;

    /**
     * Banner attributes: each one is read through the index field of the same name against this
     * array, and the TypedArray is recycled once reading ends.
     */
    public static final int[] UI_Banner = R.styleable.UI_Banner;
    public static final int UI_Banner_uiBannerDefaultBackgroundDrawable = R.styleable.UI_Banner_uiBannerDefaultBackgroundDrawable;
    public static final int UI_Banner_uiBannerIcon = R.styleable.UI_Banner_uiBannerIcon;
    public static final int UI_Banner_uiBannerPrimaryButtonTitle = R.styleable.UI_Banner_uiBannerPrimaryButtonTitle;
    public static final int UI_Banner_uiBannerSecondaryButtonTitle = R.styleable.UI_Banner_uiBannerSecondaryButtonTitle;
    public static final int UI_Banner_uiBannerSeparatorVisible = R.styleable.UI_Banner_uiBannerSeparatorVisible;
    public static final int UI_Banner_uiBannerText = R.styleable.UI_Banner_uiBannerText;
    public static final int UI_Banner_uiBannerType = R.styleable.UI_Banner_uiBannerType;
    public static final int UI_Banner_uiBannerUrgentBackgroundDrawable = R.styleable.UI_Banner_uiBannerUrgentBackgroundDrawable;

    /**
     * For a dimension attribute such as the stroke width or text size, TypedArray's dimension
     * getters return pixels, converting the dp or sp given in XML for the current display.
     */
    public static final int[] UI_CircleImageView = R.styleable.UI_CircleImageView;
    public static final int UI_CircleImageView_uiCircleImageViewBackgroundColor = R.styleable.UI_CircleImageView_uiCircleImageViewBackgroundColor;
    public static final int UI_CircleImageView_uiCircleImageViewStrokeColor = R.styleable.UI_CircleImageView_uiCircleImageViewStrokeColor;
    public static final int UI_CircleImageView_uiCircleImageViewStrokeWidth = R.styleable.UI_CircleImageView_uiCircleImageViewStrokeWidth;
    public static final int UI_CircleImageView_uiCircleImageViewText = R.styleable.UI_CircleImageView_uiCircleImageViewText;
    public static final int UI_CircleImageView_uiCircleImageViewTextColor = R.styleable.UI_CircleImageView_uiCircleImageViewTextColor;
    public static final int UI_CircleImageView_uiCircleImageViewTextSize = R.styleable.UI_CircleImageView_uiCircleImageViewTextSize;

    /**
     * Header row attributes form their own group, so these indices hold only against this array,
     * even where a name such as uiListRowSubtitle also appears in UI_List_Row.
     */
    public static final int[] UI_List_HeaderRow = R.styleable.UI_List_HeaderRow;
    public static final int UI_List_HeaderRow_uiListRowIndent = R.styleable.UI_List_HeaderRow_uiListRowIndent;
    public static final int UI_List_HeaderRow_uiListRowSubtitle = R.styleable.UI_List_HeaderRow_uiListRowSubtitle;
    public static final int UI_List_HeaderRow_uiListRowTitle = R.styleable.UI_List_HeaderRow_uiListRowTitle;
    public static final int UI_List_HeaderRow_uiListRowTitleType = R.styleable.UI_List_HeaderRow_uiListRowTitleType;

    /**
     * A group of a single attribute, so its only index is 0.
     */
    public static final int[] UI_List_CompoundRow = R.styleable.UI_List_CompoundRow;
    public static final int UI_List_CompoundRow_uiListRowChecked = R.styleable.UI_List_CompoundRow_uiListRowChecked;

    public static final int[] UI_List_RadioButtonRowGroup = R.styleable.UI_List_RadioButtonRowGroup;
    public static final int UI_List_RadioButtonRowGroup_uiCheckedRow = R.styleable.UI_List_RadioButtonRowGroup_uiCheckedRow;

    /**
     * The main row group. Three of its attributes carry enum ids that the
     * com.avast.android.ui.enums types map: label status (ColorStatus), subtitle status
     * (SubtitleStatus) and title style (TitleStyle).
     */
    public static final int[] UI_List_Row = R.styleable.UI_List_Row;
    public static final int UI_List_Row_uiListRowBadge = R.styleable.UI_List_Row_uiListRowBadge;
    public static final int UI_List_Row_uiListRowBadgeVisible = R.styleable.UI_List_Row_uiListRowBadgeVisible;
    public static final int UI_List_Row_uiListRowEndViewVisible = R.styleable.UI_List_Row_uiListRowEndViewVisible;
    public static final int UI_List_Row_uiListRowIcon = R.styleable.UI_List_Row_uiListRowIcon;
    public static final int UI_List_Row_uiListRowIconBackground = R.styleable.UI_List_Row_uiListRowIconBackground;
    public static final int UI_List_Row_uiListRowIconBadge = R.styleable.UI_List_Row_uiListRowIconBadge;
    public static final int UI_List_Row_uiListRowIconBadgeContentDescription = R.styleable.UI_List_Row_uiListRowIconBadgeContentDescription;
    public static final int UI_List_Row_uiListRowIconBadgeVisible = R.styleable.UI_List_Row_uiListRowIconBadgeVisible;
    public static final int UI_List_Row_uiListRowIconColor = R.styleable.UI_List_Row_uiListRowIconColor;
    public static final int UI_List_Row_uiListRowLabel = R.styleable.UI_List_Row_uiListRowLabel;
    /**
     * Its value is a ColorStatus id: forId turns 1 into ACCENT, and turns 0, a -1 default for an
     * absent attribute, or any other number into NORMAL.
     */
    public static final int UI_List_Row_uiListRowLabelStatus = R.styleable.UI_List_Row_uiListRowLabelStatus;
    public static final int UI_List_Row_uiListRowSeparatorGravity = R.styleable.UI_List_Row_uiListRowSeparatorGravity;
    public static final int UI_List_Row_uiListRowSeparatorHeight = R.styleable.UI_List_Row_uiListRowSeparatorHeight;
    public static final int UI_List_Row_uiListRowSeparatorIndented = R.styleable.UI_List_Row_uiListRowSeparatorIndented;
    public static final int UI_List_Row_uiListRowSeparatorVisible = R.styleable.UI_List_Row_uiListRowSeparatorVisible;
    public static final int UI_List_Row_uiListRowSmallIcon = R.styleable.UI_List_Row_uiListRowSmallIcon;
    public static final int UI_List_Row_uiListRowSmallIconColor = R.styleable.UI_List_Row_uiListRowSmallIconColor;
    public static final int UI_List_Row_uiListRowStatusIcon = R.styleable.UI_List_Row_uiListRowStatusIcon;
    public static final int UI_List_Row_uiListRowSubtitle = R.styleable.UI_List_Row_uiListRowSubtitle;
    public static final int UI_List_Row_uiListRowSubtitleExactNumberOfLines = R.styleable.UI_List_Row_uiListRowSubtitleExactNumberOfLines;
    public static final int UI_List_Row_uiListRowSubtitleImage = R.styleable.UI_List_Row_uiListRowSubtitleImage;
    public static final int UI_List_Row_uiListRowSubtitleMaxLines = R.styleable.UI_List_Row_uiListRowSubtitleMaxLines;
    /**
     * Its value is a SubtitleStatus id: 1 maps to ACCENT, and any other number, -1 included, maps
     * to NORMAL.
     */
    public static final int UI_List_Row_uiListRowSubtitleStatus = R.styleable.UI_List_Row_uiListRowSubtitleStatus;
    public static final int UI_List_Row_uiListRowSubtitleTextAppearance = R.styleable.UI_List_Row_uiListRowSubtitleTextAppearance;
    public static final int UI_List_Row_uiListRowTitle = R.styleable.UI_List_Row_uiListRowTitle;
    public static final int UI_List_Row_uiListRowTitleMaxLines = R.styleable.UI_List_Row_uiListRowTitleMaxLines;
    /**
     * Its value is a TitleStyle id: 0 gives REGULAR, 1 gives SMALL and 2 gives LIGHT, and an id
     * outside 0 to 2 falls back to REGULAR.
     */
    public static final int UI_List_Row_uiListRowTitleStyle = R.styleable.UI_List_Row_uiListRowTitleStyle;
    public static final int UI_List_Row_uiListRowType = R.styleable.UI_List_Row_uiListRowType;

    /**
     * A row's progress bar attributes live in their own group: the visibility flag and the
     * drawable with its two colours are read through this array, not through UI_List_Row's.
     */
    public static final int[] UI_List_Row_ProgressBar = R.styleable.UI_List_Row_ProgressBar;
    public static final int UI_List_Row_ProgressBar_uiListProgressBarDrawable = R.styleable.UI_List_Row_ProgressBar_uiListProgressBarDrawable;
    public static final int UI_List_Row_ProgressBar_uiListProgressBarDrawableBackgroundColor = R.styleable.UI_List_Row_ProgressBar_uiListProgressBarDrawableBackgroundColor;
    public static final int UI_List_Row_ProgressBar_uiListProgressBarDrawableColor = R.styleable.UI_List_Row_ProgressBar_uiListProgressBarDrawableColor;
    public static final int UI_List_Row_ProgressBar_uiListProgressBarVisible = R.styleable.UI_List_Row_ProgressBar_uiListProgressBarVisible;
}
