/*
 * Republishes the declare-styleable arrays and index constants of the app's custom views under one
 * class. A view passes an array such as CircleStrokeView to obtainStyledAttributes, reads each
 * attribute from the returned TypedArray with the matching index constant, and recycles the
 * TypedArray when done. An index is a slot in its own styleable's array only and means nothing
 * against another styleable's TypedArray. The values are copied from R.styleable, so they follow
 * whatever aapt generates for each build.
 */
package com.dallenia.safepath.family.core;

/**
 * The attribute sets that the app's custom views read from XML: each array and index is the one that
 * aapt makes for the declare-styleable of that name (res/values/attrs_fragments.xml).
 */
public final class StyleableIds {

    /**
     * Constants only; the private constructor prevents instances.
     */
    private StyleableIds() {
    }

    /**
     * aapt orders each styleable array by attribute resource id, and each index constant is that
     * attribute's position in the array, starting at 0; the constants below are listed by name, so
     * their values need not rise in the order shown.
     */
    public static final int[] CircleStrokeView = R.styleable.CircleStrokeView;
    public static final int CircleStrokeView_circlePadding = R.styleable.CircleStrokeView_circlePadding;
    public static final int CircleStrokeView_circleRadius = R.styleable.CircleStrokeView_circleRadius;
    public static final int CircleStrokeView_circleStroke = R.styleable.CircleStrokeView_circleStroke;
    public static final int CircleStrokeView_insideCircleColor = R.styleable.CircleStrokeView_insideCircleColor;
    public static final int CircleStrokeView_outsideCircleColor = R.styleable.CircleStrokeView_outsideCircleColor;
    /**
     * DrawableAlignedButton's indexes address slots of its own array; reading iconSrc from, say, a
     * CircleStrokeView TypedArray would return whatever attribute sits at that slot there.
     */
    public static final int[] DrawableAlignedButton = R.styleable.DrawableAlignedButton;
    public static final int DrawableAlignedButton_iconHeight = R.styleable.DrawableAlignedButton_iconHeight;
    public static final int DrawableAlignedButton_iconPadding = R.styleable.DrawableAlignedButton_iconPadding;
    public static final int DrawableAlignedButton_iconSrc = R.styleable.DrawableAlignedButton_iconSrc;
    public static final int DrawableAlignedButton_iconWidth = R.styleable.DrawableAlignedButton_iconWidth;
    /**
     * ExplanationView carries the most attributes here: texts, text appearances, margins, width
     * and height percentages, button styles and visibilities. imageDimensionRation is the
     * attribute's name as declared, so its constant has to keep that spelling to match.
     */
    public static final int[] ExplanationView = R.styleable.ExplanationView;
    public static final int ExplanationView_buttonGuideline = R.styleable.ExplanationView_buttonGuideline;
    public static final int ExplanationView_continueButtonStyle = R.styleable.ExplanationView_continueButtonStyle;
    public static final int ExplanationView_continueButtonText = R.styleable.ExplanationView_continueButtonText;
    public static final int ExplanationView_continueButtonVisibility = R.styleable.ExplanationView_continueButtonVisibility;
    public static final int ExplanationView_customViewLayout = R.styleable.ExplanationView_customViewLayout;
    public static final int ExplanationView_descriptionSideMargin = R.styleable.ExplanationView_descriptionSideMargin;
    public static final int ExplanationView_descriptionText = R.styleable.ExplanationView_descriptionText;
    public static final int ExplanationView_descriptionTextAppearance = R.styleable.ExplanationView_descriptionTextAppearance;
    public static final int ExplanationView_descriptionTopMargin = R.styleable.ExplanationView_descriptionTopMargin;
    public static final int ExplanationView_descriptionWidthPercent = R.styleable.ExplanationView_descriptionWidthPercent;
    public static final int ExplanationView_imageDimensionRation = R.styleable.ExplanationView_imageDimensionRation;
    public static final int ExplanationView_imageHeightPercent = R.styleable.ExplanationView_imageHeightPercent;
    public static final int ExplanationView_imageSrc = R.styleable.ExplanationView_imageSrc;
    public static final int ExplanationView_imageTopMargin = R.styleable.ExplanationView_imageTopMargin;
    public static final int ExplanationView_imageType = R.styleable.ExplanationView_imageType;
    public static final int ExplanationView_imageWidthPercent = R.styleable.ExplanationView_imageWidthPercent;
    public static final int ExplanationView_skipButtonStyle = R.styleable.ExplanationView_skipButtonStyle;
    public static final int ExplanationView_skipButtonText = R.styleable.ExplanationView_skipButtonText;
    public static final int ExplanationView_skipButtonTextAppearance = R.styleable.ExplanationView_skipButtonTextAppearance;
    public static final int ExplanationView_skipButtonTopMargin = R.styleable.ExplanationView_skipButtonTopMargin;
    public static final int ExplanationView_skipButtonVisibility = R.styleable.ExplanationView_skipButtonVisibility;
    public static final int ExplanationView_titleSideMargin = R.styleable.ExplanationView_titleSideMargin;
    public static final int ExplanationView_titleText = R.styleable.ExplanationView_titleText;
    public static final int ExplanationView_titleTextAppearance = R.styleable.ExplanationView_titleTextAppearance;
    public static final int ExplanationView_titleTopMargin = R.styleable.ExplanationView_titleTopMargin;
    public static final int ExplanationView_titleWidthPercent = R.styleable.ExplanationView_titleWidthPercent;
    /**
     * FabBottomNavigationView's attribute names contain underscores, which aapt keeps, so each
     * constant is the styleable name, an underscore and the attribute name unchanged.
     */
    public static final int[] FabBottomNavigationView = R.styleable.FabBottomNavigationView;
    public static final int FabBottomNavigationView_fab_cradle_horizontal_offset = R.styleable.FabBottomNavigationView_fab_cradle_horizontal_offset;
    public static final int FabBottomNavigationView_fab_cradle_margin = R.styleable.FabBottomNavigationView_fab_cradle_margin;
    public static final int FabBottomNavigationView_fab_cradle_rounded_corner_radius = R.styleable.FabBottomNavigationView_fab_cradle_rounded_corner_radius;
    public static final int FabBottomNavigationView_fab_cradle_size = R.styleable.FabBottomNavigationView_fab_cradle_size;
    public static final int FabBottomNavigationView_fab_cradle_vertical_offset = R.styleable.FabBottomNavigationView_fab_cradle_vertical_offset;
    public static final int[] FooterView = R.styleable.FooterView;
    /**
     * Indexes the framework attribute android:text reused in this styleable; aapt turns the colon
     * into an underscore, and the view reads it from the same TypedArray as its own icon
     * attributes.
     */
    public static final int FooterView_android_text = R.styleable.FooterView_android_text;
    public static final int FooterView_iconEndSrc = R.styleable.FooterView_iconEndSrc;
    public static final int FooterView_iconStartSrc = R.styleable.FooterView_iconStartSrc;
    /**
     * NumberedRowItemView takes its number, description and sizing from XML through the five
     * indexes below.
     */
    public static final int[] NumberedRowItemView = R.styleable.NumberedRowItemView;
    public static final int NumberedRowItemView_descriptionAppearance = R.styleable.NumberedRowItemView_descriptionAppearance;
    public static final int NumberedRowItemView_number = R.styleable.NumberedRowItemView_number;
    public static final int NumberedRowItemView_numberDescription = R.styleable.NumberedRowItemView_numberDescription;
    public static final int NumberedRowItemView_numberViewSize = R.styleable.NumberedRowItemView_numberViewSize;
    public static final int NumberedRowItemView_numberViewSpacing = R.styleable.NumberedRowItemView_numberViewSpacing;
    /**
     * PasswordView's array holds a single attribute, so dotCharacterSize is index 0: a getter such
     * as getDimension(StyleableIds.PasswordView_dotCharacterSize, fallback) on its TypedArray
     * reads that one slot and returns the fallback when the XML leaves the attribute out.
     */
    public static final int[] PasswordView = R.styleable.PasswordView;
    public static final int PasswordView_dotCharacterSize = R.styleable.PasswordView_dotCharacterSize;
    /**
     * ScoresSliderCardView and SliderCardView are separate styleables, so score_title and title
     * are read from different arrays; pairing one view's array with the other's indexes reads the
     * wrong slot.
     */
    public static final int[] ScoresSliderCardView = R.styleable.ScoresSliderCardView;
    public static final int ScoresSliderCardView_score_icon = R.styleable.ScoresSliderCardView_score_icon;
    public static final int ScoresSliderCardView_score_title = R.styleable.ScoresSliderCardView_score_title;
    public static final int[] SliderCardView = R.styleable.SliderCardView;
    public static final int SliderCardView_hasArrow = R.styleable.SliderCardView_hasArrow;
    public static final int SliderCardView_icon = R.styleable.SliderCardView_icon;
    public static final int SliderCardView_subtitle = R.styleable.SliderCardView_subtitle;
    public static final int SliderCardView_title = R.styleable.SliderCardView_title;
    /**
     * SosCountdownView exposes five attributes, all read from the one TypedArray obtained with its
     * array.
     */
    public static final int[] SosCountdownView = R.styleable.SosCountdownView;
    public static final int SosCountdownView_borderCircleStroke = R.styleable.SosCountdownView_borderCircleStroke;
    public static final int SosCountdownView_colorCircleBackgroundShadow = R.styleable.SosCountdownView_colorCircleBackgroundShadow;
    public static final int SosCountdownView_colorCircleBorder = R.styleable.SosCountdownView_colorCircleBorder;
    public static final int SosCountdownView_colorProgressCircle = R.styleable.SosCountdownView_colorProgressCircle;
    public static final int SosCountdownView_progressCircleStroke = R.styleable.SosCountdownView_progressCircleStroke;
    /**
     * TextRoundedProgressBar takes its max, progress, colours, label and text appearance from XML;
     * any of them missing from the layout leaves the default passed to the TypedArray getter in
     * force.
     */
    public static final int[] TextRoundedProgressBar = R.styleable.TextRoundedProgressBar;
    public static final int TextRoundedProgressBar_backgroundColor = R.styleable.TextRoundedProgressBar_backgroundColor;
    public static final int TextRoundedProgressBar_max = R.styleable.TextRoundedProgressBar_max;
    public static final int TextRoundedProgressBar_progress = R.styleable.TextRoundedProgressBar_progress;
    public static final int TextRoundedProgressBar_progressColor = R.styleable.TextRoundedProgressBar_progressColor;
    public static final int TextRoundedProgressBar_progressText = R.styleable.TextRoundedProgressBar_progressText;
    public static final int TextRoundedProgressBar_textAppearance = R.styleable.TextRoundedProgressBar_textAppearance;
    public static final int TextRoundedProgressBar_textColorExpired = R.styleable.TextRoundedProgressBar_textColorExpired;
    public static final int TextRoundedProgressBar_textColorInside = R.styleable.TextRoundedProgressBar_textColorInside;
    public static final int TextRoundedProgressBar_textColorOutside = R.styleable.TextRoundedProgressBar_textColorOutside;
    /**
     * TimePickerView takes only a description and an increment interval from XML.
     */
    public static final int[] TimePickerView = R.styleable.TimePickerView;
    public static final int TimePickerView_description = R.styleable.TimePickerView_description;
    public static final int TimePickerView_incrementInterval = R.styleable.TimePickerView_incrementInterval;
    /**
     * TripStatsView's two indexes close the list; a new declare-styleable in the resource XML
     * needs its array and indexes copied here before callers can name them through this class.
     */
    public static final int[] TripStatsView = R.styleable.TripStatsView;
    public static final int TripStatsView_circle_background = R.styleable.TripStatsView_circle_background;
    public static final int TripStatsView_statistic_description = R.styleable.TripStatsView_statistic_description;
}
