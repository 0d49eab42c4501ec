/*
 * Declares 2243 named int identifiers as public static fields of one abstract class that has no
 * methods, so other code can only read or assign them as ResourceAttributeIds.name. Field values
 * rise strictly with declaration order, from 2130968576 at SharedValue to 2130970941 at
 * yearTodayStyle, so no two fields share a value. That span holds 2366 integers, and 123 of them
 * belong to no field: three after SharedValueId, 119 after lottie_useCompositionFrameRate and one
 * after persistent. The rest fall into three runs where each field is exactly one above the one
 * before. Since no field is final, callers read the current value at run time, and any code can
 * assign a field and change what later reads return.
 */
package com.dallenia.safepath.family.core;

/**
 * Being abstract, the class cannot be created with new. With no constructor declared it gets the
 * implicit one, so an instance could only come from a subclass, and that instance would carry no
 * state of its own because every member here is static. No field is a constant variable in the
 * Java sense, because none is final. Callers therefore do not have these numbers inlined at
 * compile time, and the fields cannot serve as switch case labels or annotation element values.
 * Code that branches on them has to compare with == or go through a lookup.
 */
public abstract class ResourceAttributeIds
{
    /**
     * Holds the lowest value in the class, 2130968576. The name starts with an uppercase letter,
     * and 'S' (code 83) sorts below every lowercase letter (97 and up). That puts it and
     * SharedValueId ahead of action, and the value order follows the same placement. When the
     * values are worked out by position, this field is offset 0 and yearTodayStyle is offset 2365,
     * which is 2130970941 minus 2130968576.
     */
    public static int SharedValue = 2130968576;

    /**
     * Holds 2130968577, one above SharedValue. The next field, action, jumps to 2130968581, so
     * 2130968578, 2130968579 and 2130968580 belong to no field in this class. Code that maps a
     * value back to a name has to treat those three as unnamed and must not assume that every
     * number between the lowest and highest value has a field.
     */
    public static int SharedValueId = 2130968577;

    /**
     * Opens the first contiguous run. From here through lottie_useCompositionFrameRate, 1252
     * fields take 2130968581 to 2130969832 with no holes, each one above the field before it.
     * Within this run a field's value is 2130968581 plus its zero-based position in the run. For
     * example, color is at position 560 and holds 2130968581 + 560 = 2130969141. The 37 names here
     * that start with "action" end at actionViewClass with 2130968617.
     */
    public static int action = 2130968581;

    /**
     * Eleven actionBar-prefixed fields take 2130968582 to 2130968592, ending at
     * actionBarWidgetTheme. They form one unbroken sub-block inside the action names because
     * "actionBar" sorts after plain "action" and before "actionButtonStyle", which comes next at
     * 2130968593.
     */
    public static int actionBarDivider = 2130968582;

    public static int actionBarItemBackground = 2130968583;

    public static int actionBarPopupTheme = 2130968584;

    public static int actionBarSize = 2130968585;

    public static int actionBarSplitStyle = 2130968586;

    public static int actionBarStyle = 2130968587;

    public static int actionBarTabBarStyle = 2130968588;

    public static int actionBarTabStyle = 2130968589;

    public static int actionBarTabTextStyle = 2130968590;

    public static int actionBarTheme = 2130968591;

    public static int actionBarWidgetTheme = 2130968592;

    public static int actionButtonStyle = 2130968593;

    public static int actionDropDownStyle = 2130968594;

    public static int actionLayout = 2130968595;

    public static int actionMenuTextAppearance = 2130968596;

    public static int actionMenuTextColor = 2130968597;

    /**
     * Fifteen actionMode-prefixed fields run from 2130968598 here to 2130968612 at
     * actionModeWebSearchDrawable. Names are compared one character at a time, so
     * actionModeBackground sits ahead of actionModeCloseButtonStyle: 'B' (66) is below 'C' (67).
     * The value order follows, giving them 2130968598 and 2130968599.
     */
    public static int actionModeBackground = 2130968598;

    public static int actionModeCloseButtonStyle = 2130968599;

    public static int actionModeCloseContentDescription = 2130968600;

    public static int actionModeCloseDrawable = 2130968601;

    public static int actionModeCopyDrawable = 2130968602;

    public static int actionModeCutDrawable = 2130968603;

    public static int actionModeFindDrawable = 2130968604;

    public static int actionModePasteDrawable = 2130968605;

    public static int actionModePopupWindowStyle = 2130968606;

    public static int actionModeSelectAllDrawable = 2130968607;

    public static int actionModeShareDrawable = 2130968608;

    public static int actionModeSplitBackground = 2130968609;

    public static int actionModeStyle = 2130968610;

    public static int actionModeTheme = 2130968611;

    public static int actionModeWebSearchDrawable = 2130968612;

    public static int actionOverflowButtonStyle = 2130968613;

    public static int actionOverflowMenuStyle = 2130968614;

    public static int actionProviderClass = 2130968615;

    public static int actionTextColorAlpha = 2130968616;

    public static int actionViewClass = 2130968617;

    public static int activeIndicatorLabelPadding = 2130968618;

    public static int activityChooserViewStyle = 2130968619;

    public static int addElevationShadow = 2130968620;

    public static int adjustable = 2130968621;

    /**
     * Four alertDialog-prefixed fields use 2130968622 to 2130968625. Because value order tracks
     * name order, alertDialogButtonGroupStyle, first of the four by name, gets the lowest value,
     * and alertDialogTheme, last by name, gets 2130968625.
     */
    public static int alertDialogButtonGroupStyle = 2130968622;

    public static int alertDialogCenterButtons = 2130968623;

    public static int alertDialogStyle = 2130968624;

    public static int alertDialogTheme = 2130968625;

    public static int alignContent = 2130968626;

    public static int alignItems = 2130968627;

    /**
     * Three allowDivider-prefixed fields hold 2130968628, 2130968629 and 2130968630.
     * allowDividerAfterLastItem lands between Above and Below because "Af" sorts after "Ab" and
     * before "Be". That middle position is why it gets 2130968629.
     */
    public static int allowDividerAbove = 2130968628;

    public static int allowDividerAfterLastItem = 2130968629;

    public static int allowDividerBelow = 2130968630;

    public static int allowStacking = 2130968631;

    /**
     * Sits one below alphabeticModifiers (2130968632 against 2130968633). A name that is a prefix
     * of a longer name sorts first, so alpha comes before alphabeticModifiers. The same rule puts
     * max before maxAcceleration and min before minHeight later in the class.
     */
    public static int alpha = 2130968632;

    public static int alphabeticModifiers = 2130968633;

    public static int altSrc = 2130968634;

    public static int anchoredButtonStyleText = 2130968635;

    /**
     * Four animate-prefixed fields run from 2130968636 to 2130968639. animateCircleAngleTo is
     * first because 'C' sorts below the 'M', 'N' and 'R' that follow "animate" in the other three
     * names.
     */
    public static int animateCircleAngleTo = 2130968636;

    public static int animateMenuItems = 2130968637;

    public static int animateNavigationIcon = 2130968638;

    public static int animateRelativeTo = 2130968639;

    public static int animationMode = 2130968640;

    public static int appBarLayoutStyle = 2130968641;

    public static int applyMotionScene = 2130968642;

    /**
     * Starts the largest prefix family in the first run. The 223 names beginning with "apptentive"
     * run from 2130968643 here to 2130968865 at apptentiveTypefaceToolbar. This field is at
     * position 62 of the run, so its value is 2130968581 + 62. The last one is at position 284,
     * and 284 - 62 + 1 = 223 fields.
     */
    public static int apptentiveActionButtonStyle = 2130968643;

    public static int apptentiveColorIconClose = 2130968644;

    public static int apptentiveColorProgressBarCurrent = 2130968645;

    public static int apptentiveColorProgressBarNext = 2130968646;

    public static int apptentiveColorProgressBarPrevious = 2130968647;

    public static int apptentiveCustomFocusForegroundColor = 2130968648;

    public static int apptentiveCustomFocusForegroundStyle = 2130968649;

    public static int apptentiveDialogBackground = 2130968650;

    public static int apptentiveDialogButtonStyle = 2130968651;

    /**
     * Nine apptentiveFontFamily-prefixed fields hold 2130968652 to 2130968660.
     * apptentiveFontFamilyBody1 comes first because 'B' is the lowest of the letters that follow
     * "FontFamily" in these nine names.
     */
    public static int apptentiveFontFamilyBody1 = 2130968652;

    public static int apptentiveFontFamilyButtonBorderless = 2130968653;

    public static int apptentiveFontFamilyButtonColored = 2130968654;

    public static int apptentiveFontFamilyCaption = 2130968655;

    public static int apptentiveFontFamilyDefault = 2130968656;

    public static int apptentiveFontFamilyMediumDefault = 2130968657;

    public static int apptentiveFontFamilySubhead = 2130968658;

    public static int apptentiveFontFamilyTitle = 2130968659;

    public static int apptentiveFontFamilyToolbar = 2130968660;

    /**
     * Eight apptentiveGenericDialog-prefixed fields take 2130968661 to 2130968668, ending at
     * apptentiveGenericDialogTitleTextStyle. The next field, apptentiveHeaderAlpha at 2130968669,
     * separates them from the LoveDialog block.
     */
    public static int apptentiveGenericDialogButtonLayoutStyle = 2130968661;

    public static int apptentiveGenericDialogHeaderImageStyle = 2130968662;

    public static int apptentiveGenericDialogLayoutStyle = 2130968663;

    public static int apptentiveGenericDialogMessageTextStyle = 2130968664;

    public static int apptentiveGenericDialogNegativeButtonStyle = 2130968665;

    public static int apptentiveGenericDialogPositiveButtonStyle = 2130968666;

    public static int apptentiveGenericDialogTitleImageStyle = 2130968667;

    public static int apptentiveGenericDialogTitleTextStyle = 2130968668;

    public static int apptentiveHeaderAlpha = 2130968669;

    /**
     * Ten apptentiveLoveDialog-prefixed fields take 2130968670 to 2130968679. Each "Alternate"
     * name directly follows its shorter base name because a prefix sorts first. ButtonLayoutStyle
     * is 2130968670 and ButtonLayoutStyleAlternate is 2130968671, and the No and Yes button pairs
     * work the same way.
     */
    public static int apptentiveLoveDialogButtonLayoutStyle = 2130968670;

    public static int apptentiveLoveDialogButtonLayoutStyleAlternate = 2130968671;

    public static int apptentiveLoveDialogHeaderImageStyle = 2130968672;

    public static int apptentiveLoveDialogLayoutStyle = 2130968673;

    public static int apptentiveLoveDialogNoButtonStyle = 2130968674;

    public static int apptentiveLoveDialogNoButtonStyleAlternate = 2130968675;

    public static int apptentiveLoveDialogTitleImageStyle = 2130968676;

    public static int apptentiveLoveDialogTitleStyle = 2130968677;

    public static int apptentiveLoveDialogYesButtonStyle = 2130968678;

    public static int apptentiveLoveDialogYesButtonStyleAlternate = 2130968679;

    /**
     * Eighty-five apptentiveMessageCenter-prefixed fields run from 2130968680 here to 2130968764
     * at apptentiveMessageCenterViewSeparatorStyle. That is about 38 percent of the 223 apptentive
     * names and the largest sub-block among them. The count comes from 2130968764 - 2130968680 + 1
     * = 85.
     */
    public static int apptentiveMessageCenterAttachmentImageStyle = 2130968680;

    public static int apptentiveMessageCenterAttachmentItemLayoutStyle = 2130968681;

    public static int apptentiveMessageCenterAttachmentPreviewLayoutStyle = 2130968682;

    public static int apptentiveMessageCenterAttachmentProgressIndicator = 2130968683;

    public static int apptentiveMessageCenterAttachmentThumbnailHeight = 2130968684;

    public static int apptentiveMessageCenterAttachmentThumbnailSpacing = 2130968685;

    public static int apptentiveMessageCenterAttachmentThumbnailStyle = 2130968686;

    public static int apptentiveMessageCenterAttachmentThumbnailTypeIconStyle = 2130968687;

    public static int apptentiveMessageCenterAttachmentThumbnailTypeTextStyle = 2130968688;

    public static int apptentiveMessageCenterAttachmentThumbnailWidth = 2130968689;

    public static int apptentiveMessageCenterBubbleAttachmentsLayoutStyle = 2130968690;

    public static int apptentiveMessageCenterBubbleColorInbound = 2130968691;

    public static int apptentiveMessageCenterBubbleColorOutbound = 2130968692;

    public static int apptentiveMessageCenterBubbleView = 2130968693;

    public static int apptentiveMessageCenterColorBackgroundAttachment = 2130968694;

    public static int apptentiveMessageCenterColorComposerOutline = 2130968695;

    public static int apptentiveMessageCenterColorDefaultAvatar = 2130968696;

    public static int apptentiveMessageCenterColorError = 2130968697;

    public static int apptentiveMessageCenterColorSendIcon = 2130968698;

    public static int apptentiveMessageCenterComposerAttachmentsLayoutStyle = 2130968699;

    public static int apptentiveMessageCenterComposerStyle = 2130968700;

    public static int apptentiveMessageCenterComposerViewStyle = 2130968701;

    public static int apptentiveMessageCenterErrorStyle = 2130968702;

    public static int apptentiveMessageCenterFillColorAttachmentIcon = 2130968703;

    public static int apptentiveMessageCenterFillColorAttachmentIconBackground = 2130968704;

    public static int apptentiveMessageCenterFillColorBackIcon = 2130968705;

    public static int apptentiveMessageCenterFillColorIcon = 2130968706;

    public static int apptentiveMessageCenterFillColorIconDocument = 2130968707;

    public static int apptentiveMessageCenterFillColorIconDownload = 2130968708;

    public static int apptentiveMessageCenterFillColorIconPreview = 2130968709;

    public static int apptentiveMessageCenterFillColorIconRemove = 2130968710;

    public static int apptentiveMessageCenterFillColorSendIcon = 2130968711;

    public static int apptentiveMessageCenterFillColorSendIconBackground = 2130968712;

    public static int apptentiveMessageCenterFontFamilyBody1 = 2130968713;

    public static int apptentiveMessageCenterGreetingBodyTextStyle = 2130968714;

    public static int apptentiveMessageCenterGreetingImageStyle = 2130968715;

    public static int apptentiveMessageCenterGreetingTextColorLink = 2130968716;

    public static int apptentiveMessageCenterGreetingTitleTextStyle = 2130968717;

    public static int apptentiveMessageCenterGroupTimeStamp = 2130968718;

    public static int apptentiveMessageCenterInboundBubble = 2130968719;

    public static int apptentiveMessageCenterInboundBubbleErrorText = 2130968720;

    public static int apptentiveMessageCenterInboundBubbleStatusText = 2130968721;

    public static int apptentiveMessageCenterInboundBubbleText = 2130968722;

    public static int apptentiveMessageCenterInboundTextColorLink = 2130968723;

    public static int apptentiveMessageCenterLayoutStyle = 2130968724;

    public static int apptentiveMessageCenterMessageListLayoutStyle = 2130968725;

    public static int apptentiveMessageCenterOutboundBubble = 2130968726;

    public static int apptentiveMessageCenterOutboundBubbleStatusText = 2130968727;

    public static int apptentiveMessageCenterOutboundBubbleText = 2130968728;

    public static int apptentiveMessageCenterOutboundTextColorLink = 2130968729;

    public static int apptentiveMessageCenterPreviewAttachmentImage = 2130968730;

    public static int apptentiveMessageCenterPreviewAttachmentText = 2130968731;

    public static int apptentiveMessageCenterProfileLayoutStyle = 2130968732;

    public static int apptentiveMessageCenterProfileSubmitButtonStyle = 2130968733;

    public static int apptentiveMessageCenterProfileToolbarStyle = 2130968734;

    public static int apptentiveMessageCenterProfileToolbarTitleStyle = 2130968735;

    public static int apptentiveMessageCenterProfileViewStyle = 2130968736;

    public static int apptentiveMessageCenterRemoveAttachmentImage = 2130968737;

    public static int apptentiveMessageCenterRemoveAttachmentText = 2130968738;

    /**
     * Holds 2130968739, just before apptentiveMessageCenterSendImageStyle at 2130968740. After the
     * shared "apptentiveMessageCenterS", the uppercase 'L' (76) of SLAText sorts below the
     * lowercase 'e' (101) of SendImageStyle, so this name and its value come first.
     */
    public static int apptentiveMessageCenterSLAText = 2130968739;

    public static int apptentiveMessageCenterSendImageStyle = 2130968740;

    public static int apptentiveMessageCenterSenderNameText = 2130968741;

    public static int apptentiveMessageCenterSingleLineEditTextStyle = 2130968742;

    public static int apptentiveMessageCenterSingleLineLayoutStyle = 2130968743;

    public static int apptentiveMessageCenterStrokeColorIconDocument = 2130968744;

    public static int apptentiveMessageCenterStrokeColorIconDownload = 2130968745;

    public static int apptentiveMessageCenterTextColorEditBody1 = 2130968746;

    public static int apptentiveMessageCenterTextColorGreetingBody = 2130968747;

    public static int apptentiveMessageCenterTextColorGreetingTitle = 2130968748;

    public static int apptentiveMessageCenterTextColorGroupTimeStamp = 2130968749;

    public static int apptentiveMessageCenterTextColorInbound = 2130968750;

    public static int apptentiveMessageCenterTextColorOutbound = 2130968751;

    public static int apptentiveMessageCenterTextColorSLA = 2130968752;

    public static int apptentiveMessageCenterTextColorToolbarTitle = 2130968753;

    public static int apptentiveMessageCenterTextSizeBody1 = 2130968754;

    public static int apptentiveMessageCenterTextSizeGreetingBody = 2130968755;

    public static int apptentiveMessageCenterTextSizeGreetingTitle = 2130968756;

    public static int apptentiveMessageCenterTextSizeSLABody = 2130968757;

    public static int apptentiveMessageCenterToolbarStyle = 2130968758;

    public static int apptentiveMessageCenterToolbarTitleStyle = 2130968759;

    public static int apptentiveMessageCenterTypefaceBody1 = 2130968760;

    public static int apptentiveMessageCenterTypefaceButtonColored = 2130968761;

    public static int apptentiveMessageCenterTypefaceGreetingBody = 2130968762;

    public static int apptentiveMessageCenterTypefaceGreetingTitle = 2130968763;

    public static int apptentiveMessageCenterViewSeparatorStyle = 2130968764;

    /**
     * Ten apptentiveNote-prefixed fields cover 2130968765 to 2130968774. They follow straight
     * after the MessageCenter block ended at 2130968764, with no gap between the two families.
     */
    public static int apptentiveNoteButtonLayoutStyle = 2130968765;

    public static int apptentiveNoteButtonStyle = 2130968766;

    public static int apptentiveNoteDismissButtonStyle = 2130968767;

    public static int apptentiveNoteHeaderImageStyle = 2130968768;

    public static int apptentiveNoteLayoutStyle = 2130968769;

    public static int apptentiveNoteMessageTextStyle = 2130968770;

    public static int apptentiveNoteTitleOrMessageOnlyImageStyle = 2130968771;

    public static int apptentiveNoteTitleOrMessageOnlyTextStyle = 2130968772;

    public static int apptentiveNoteTitleWithMessageImageStyle = 2130968773;

    public static int apptentiveNoteTitleWithMessageTextStyle = 2130968774;

    /**
     * Eight apptentiveProgressBar-prefixed fields take 2130968775 to 2130968782. CurrentIcon is
     * the lowest by name and by value, and SegmentedStyle is the highest.
     */
    public static int apptentiveProgressBarCurrentIcon = 2130968775;

    public static int apptentiveProgressBarLinearIndicatorColor = 2130968776;

    public static int apptentiveProgressBarLinearStyle = 2130968777;

    public static int apptentiveProgressBarLinearTrackColor = 2130968778;

    public static int apptentiveProgressBarNextIcon = 2130968779;

    public static int apptentiveProgressBarPreviousIcon = 2130968780;

    public static int apptentiveProgressBarSegmentedItemStyle = 2130968781;

    public static int apptentiveProgressBarSegmentedStyle = 2130968782;

    /**
     * Eight apptentiveRatingDialog-prefixed fields take 2130968783 to 2130968790. The three Button
     * names come first because 'B' sorts below 'H', 'L', 'M' and 'T'.
     */
    public static int apptentiveRatingDialogButtonDeclineStyle = 2130968783;

    public static int apptentiveRatingDialogButtonRateStyle = 2130968784;

    public static int apptentiveRatingDialogButtonRemindStyle = 2130968785;

    public static int apptentiveRatingDialogHeaderImageStyle = 2130968786;

    public static int apptentiveRatingDialogLayoutStyle = 2130968787;

    public static int apptentiveRatingDialogMessageTextStyle = 2130968788;

    public static int apptentiveRatingDialogTitleImageStyle = 2130968789;

    public static int apptentiveRatingDialogTitleTextStyle = 2130968790;

    public static int apptentiveSubheaderAlpha = 2130968791;

    /**
     * Thirty-two apptentiveSurvey-prefixed fields take 2130968792 to 2130968823, from
     * apptentiveSurveyBottomAppBarStyle to apptentiveSurveyViewPagerStyle.
     * apptentiveSubheaderAlpha sits just before them at 2130968791 because "Sub" sorts ahead of
     * "Sur".
     */
    public static int apptentiveSurveyBottomAppBarStyle = 2130968792;

    public static int apptentiveSurveyButtonColorDefault = 2130968793;

    public static int apptentiveSurveyCheckBoxStyle = 2130968794;

    public static int apptentiveSurveyDisclaimerStyle = 2130968795;

    public static int apptentiveSurveyFootnoteStyle = 2130968796;

    public static int apptentiveSurveyHeaderImageStyle = 2130968797;

    public static int apptentiveSurveyIntroductionLayoutStyle = 2130968798;

    public static int apptentiveSurveyIntroductionStyle = 2130968799;

    public static int apptentiveSurveyLayoutPagedStyle = 2130968800;

    public static int apptentiveSurveyLayoutStyle = 2130968801;

    public static int apptentiveSurveyNextButtonStyle = 2130968802;

    public static int apptentiveSurveyOtherTextFieldEditTextStyle = 2130968803;

    public static int apptentiveSurveyOtherTextFieldLayoutStyle = 2130968804;

    public static int apptentiveSurveyQuestionDividerStyle = 2130968805;

    public static int apptentiveSurveyQuestionErrorStyle = 2130968806;

    public static int apptentiveSurveyQuestionInstructionsStyle = 2130968807;

    public static int apptentiveSurveyQuestionLayoutStyle = 2130968808;

    public static int apptentiveSurveyQuestionTitleStyle = 2130968809;

    public static int apptentiveSurveyRadioButtonStyle = 2130968810;

    public static int apptentiveSurveyRangeLabelStyle = 2130968811;

    public static int apptentiveSurveyRangeStyle = 2130968812;

    public static int apptentiveSurveyScrollViewLayoutStyle = 2130968813;

    public static int apptentiveSurveySingleLineEditTextStyle = 2130968814;

    public static int apptentiveSurveySingleLineLayoutStyle = 2130968815;

    public static int apptentiveSurveySubmitButtonStyle = 2130968816;

    public static int apptentiveSurveySubmitErrorStyle = 2130968817;

    public static int apptentiveSurveySuccessLayoutStyle = 2130968818;

    public static int apptentiveSurveySuccessStyle = 2130968819;

    public static int apptentiveSurveyTermsAndConditionsStyle = 2130968820;

    public static int apptentiveSurveyTitleStyle = 2130968821;

    public static int apptentiveSurveyToolbarStyle = 2130968822;

    public static int apptentiveSurveyViewPagerStyle = 2130968823;

    /**
     * Fifteen apptentiveTextColor-prefixed fields hold 2130968824 to 2130968838. They sort ahead
     * of the TextSize block because 'C' is below 'S' at the first letter where the names differ.
     */
    public static int apptentiveTextColorBody1 = 2130968824;

    public static int apptentiveTextColorButtonBorderless = 2130968825;

    public static int apptentiveTextColorButtonColored = 2130968826;

    public static int apptentiveTextColorDialogTitleOrMessageOnly = 2130968827;

    public static int apptentiveTextColorDialogTitleWithMessage = 2130968828;

    public static int apptentiveTextColorError = 2130968829;

    public static int apptentiveTextColorSubhead = 2130968830;

    public static int apptentiveTextColorSurveyDisclaimer = 2130968831;

    public static int apptentiveTextColorSurveyIntroduction = 2130968832;

    public static int apptentiveTextColorSurveyQuestionInstructions = 2130968833;

    public static int apptentiveTextColorSurveyRangeLabel = 2130968834;

    public static int apptentiveTextColorSurveySuccess = 2130968835;

    public static int apptentiveTextColorSurveyTermsAndConditions = 2130968836;

    public static int apptentiveTextColorSurveyTitle = 2130968837;

    public static int apptentiveTextColorTitle = 2130968838;

    /**
     * Fourteen apptentiveTextSize-prefixed fields hold 2130968839 to 2130968852. They continue
     * straight on from the TextColor block with no gap.
     */
    public static int apptentiveTextSizeBody1 = 2130968839;

    public static int apptentiveTextSizeButtonBorderless = 2130968840;

    public static int apptentiveTextSizeButtonColored = 2130968841;

    public static int apptentiveTextSizeCaption = 2130968842;

    public static int apptentiveTextSizeDefault = 2130968843;

    public static int apptentiveTextSizeDialogTitleOrMessageOnly = 2130968844;

    public static int apptentiveTextSizeDialogTitleWithMessage = 2130968845;

    public static int apptentiveTextSizeSmall = 2130968846;

    public static int apptentiveTextSizeSubhead = 2130968847;

    public static int apptentiveTextSizeSurveyDisclaimer = 2130968848;

    public static int apptentiveTextSizeSurveyIntroduction = 2130968849;

    public static int apptentiveTextSizeSurveyQuestionTitle = 2130968850;

    public static int apptentiveTextSizeSurveySuccess = 2130968851;

    public static int apptentiveTextSizeSurveyTermsAndConditions = 2130968852;

    /**
     * The last thirteen apptentive names, all starting with apptentiveTypeface, take 2130968853 to
     * 2130968865. The next field, arcMode, continues at 2130968866 with no gap, so the apptentive
     * block takes no spare numbers at either end.
     */
    public static int apptentiveTypefaceBody1 = 2130968853;

    public static int apptentiveTypefaceButtonBorderless = 2130968854;

    public static int apptentiveTypefaceButtonColored = 2130968855;

    public static int apptentiveTypefaceCaption = 2130968856;

    public static int apptentiveTypefaceDefault = 2130968857;

    public static int apptentiveTypefaceDialogTitle = 2130968858;

    public static int apptentiveTypefaceDialogTitleOrMessageOnly = 2130968859;

    public static int apptentiveTypefaceSubhead = 2130968860;

    public static int apptentiveTypefaceSurveyDisclaimer = 2130968861;

    public static int apptentiveTypefaceSurveyIntroduction = 2130968862;

    public static int apptentiveTypefaceSurveySuccess = 2130968863;

    public static int apptentiveTypefaceTitle = 2130968864;

    public static int apptentiveTypefaceToolbar = 2130968865;

    public static int arcMode = 2130968866;

    public static int argType = 2130968867;

    public static int arrowHeadLength = 2130968868;

    public static int arrowShaftLength = 2130968869;

    public static int attributeName = 2130968870;

    public static int autoAdjustToWithinGrandparentBounds = 2130968871;

    public static int autoCompleteMode = 2130968872;

    public static int autoCompleteTextViewStyle = 2130968873;

    /**
     * Seven autoFocusButton-prefixed fields run from 2130968874 to 2130968880. They sit after
     * autoCompleteTextViewStyle (2130968873) because 'F' sorts after 'C'.
     */
    public static int autoFocusButtonColor = 2130968874;

    public static int autoFocusButtonOffIcon = 2130968875;

    public static int autoFocusButtonOnIcon = 2130968876;

    public static int autoFocusButtonPaddingHorizontal = 2130968877;

    public static int autoFocusButtonPaddingVertical = 2130968878;

    public static int autoFocusButtonPosition = 2130968879;

    public static int autoFocusButtonVisible = 2130968880;

    public static int autoShowKeyboard = 2130968881;

    /**
     * Five autoSize-prefixed fields hold 2130968882 to 2130968886. MaxTextSize comes before
     * MinTextSize because "Ma" sorts below "Mi".
     */
    public static int autoSizeMaxTextSize = 2130968882;

    public static int autoSizeMinTextSize = 2130968883;

    public static int autoSizePresetSizes = 2130968884;

    public static int autoSizeStepGranularity = 2130968885;

    public static int autoSizeTextType = 2130968886;

    public static int autoTransition = 2130968887;

    public static int backHandlingEnabled = 2130968888;

    /**
     * Eleven fields starting with "background" take 2130968889 to 2130968899, from background
     * itself to backgroundTintMode. The bare name is first because a prefix sorts before any
     * longer name.
     */
    public static int background = 2130968889;

    public static int backgroundColor = 2130968890;

    public static int backgroundInsetBottom = 2130968891;

    public static int backgroundInsetEnd = 2130968892;

    public static int backgroundInsetStart = 2130968893;

    public static int backgroundInsetTop = 2130968894;

    public static int backgroundOverlayColorAlpha = 2130968895;

    public static int backgroundSplit = 2130968896;

    public static int backgroundStacked = 2130968897;

    public static int backgroundTint = 2130968898;

    public static int backgroundTintMode = 2130968899;

    /**
     * Seventeen badge-prefixed fields run from 2130968900 to 2130968916. badgeWidePadding and
     * badgeWidth come before the five badgeWithText names because "Wid" sorts below "Wit". That
     * ordering places badgeWithTextHeight at 2130968912.
     */
    public static int badgeGravity = 2130968900;

    public static int badgeHeight = 2130968901;

    public static int badgeRadius = 2130968902;

    public static int badgeShapeAppearance = 2130968903;

    public static int badgeShapeAppearanceOverlay = 2130968904;

    public static int badgeStyle = 2130968905;

    public static int badgeText = 2130968906;

    public static int badgeTextAppearance = 2130968907;

    public static int badgeTextColor = 2130968908;

    public static int badgeVerticalPadding = 2130968909;

    public static int badgeWidePadding = 2130968910;

    public static int badgeWidth = 2130968911;

    public static int badgeWithTextHeight = 2130968912;

    public static int badgeWithTextRadius = 2130968913;

    public static int badgeWithTextShapeAppearance = 2130968914;

    public static int badgeWithTextShapeAppearanceOverlay = 2130968915;

    public static int badgeWithTextWidth = 2130968916;

    /**
     * Nine balloon_-prefixed fields take 2130968917 to 2130968925. They follow the badge names
     * because "bal" sorts after "bad".
     */
    public static int balloon_drawableBottom = 2130968917;

    public static int balloon_drawableEnd = 2130968918;

    public static int balloon_drawableHeight = 2130968919;

    public static int balloon_drawablePadding = 2130968920;

    public static int balloon_drawableSquareSize = 2130968921;

    public static int balloon_drawableStart = 2130968922;

    public static int balloon_drawableTintColor = 2130968923;

    public static int balloon_drawableTop = 2130968924;

    public static int balloon_drawableWidth = 2130968925;

    public static int barLength = 2130968926;

    public static int barrierAllowsGoneWidgets = 2130968927;

    public static int barrierDirection = 2130968928;

    public static int barrierMargin = 2130968929;

    /**
     * Twelve behavior_-prefixed fields take 2130968930 to 2130968941. With 'a' first,
     * behavior_autoHide and behavior_autoShrink get the two lowest values, 2130968930 and
     * 2130968931.
     */
    public static int behavior_autoHide = 2130968930;

    public static int behavior_autoShrink = 2130968931;

    public static int behavior_draggable = 2130968932;

    public static int behavior_expandedOffset = 2130968933;

    public static int behavior_fitToContents = 2130968934;

    public static int behavior_halfExpandedRatio = 2130968935;

    public static int behavior_hideable = 2130968936;

    public static int behavior_overlapTop = 2130968937;

    public static int behavior_peekHeight = 2130968938;

    public static int behavior_saveFlags = 2130968939;

    public static int behavior_significantVelocityThreshold = 2130968940;

    public static int behavior_skipCollapsed = 2130968941;

    public static int blendSrc = 2130968942;

    public static int borderCircleStroke = 2130968943;

    public static int borderRound = 2130968944;

    public static int borderRoundPercent = 2130968945;

    public static int borderWidth = 2130968946;

    public static int borderlessButtonStyle = 2130968947;

    public static int bottomAppBarStyle = 2130968948;

    public static int bottomInsetScrimEnabled = 2130968949;

    public static int bottomNavigationStyle = 2130968950;

    public static int bottomSheetDialogTheme = 2130968951;

    public static int bottomSheetDragHandleStyle = 2130968952;

    public static int bottomSheetStyle = 2130968953;

    /**
     * Eleven box-prefixed fields use 2130968954 to 2130968964. boxStrokeWidth and
     * boxStrokeWidthFocused are adjacent, 2130968963 and 2130968964, because one name is a prefix
     * of the other.
     */
    public static int boxBackgroundColor = 2130968954;

    public static int boxBackgroundMode = 2130968955;

    public static int boxCollapsedPaddingTop = 2130968956;

    public static int boxCornerRadiusBottomEnd = 2130968957;

    public static int boxCornerRadiusBottomStart = 2130968958;

    public static int boxCornerRadiusTopEnd = 2130968959;

    public static int boxCornerRadiusTopStart = 2130968960;

    public static int boxStrokeColor = 2130968961;

    public static int boxStrokeErrorColor = 2130968962;

    public static int boxStrokeWidth = 2130968963;

    public static int boxStrokeWidthFocused = 2130968964;

    public static int brightness = 2130968965;

    /**
     * Five buttonBar-prefixed fields hold 2130968966 to 2130968970. Plain buttonBarStyle is last
     * of the five because 'S' sorts after 'B' and 'N' and 'P'.
     */
    public static int buttonBarButtonStyle = 2130968966;

    public static int buttonBarNegativeButtonStyle = 2130968967;

    public static int buttonBarNeutralButtonStyle = 2130968968;

    public static int buttonBarPositiveButtonStyle = 2130968969;

    public static int buttonBarStyle = 2130968970;

    public static int buttonCompat = 2130968971;

    public static int buttonGravity = 2130968972;

    public static int buttonGuideline = 2130968973;

    public static int buttonIcon = 2130968974;

    public static int buttonIconDimen = 2130968975;

    public static int buttonIconTint = 2130968976;

    public static int buttonIconTintMode = 2130968977;

    public static int buttonPanelSideLayout = 2130968978;

    public static int buttonSize = 2130968979;

    /**
     * Starts the 52 buttonStyle-prefixed fields, from 2130968980 here to 2130969031 at
     * buttonStyleUpgradeSecondary. Within them the value crosses 2130968999 to 2130969000 at
     * buttonStylePremiumElevated. That is an ordinary step of one, even though the printed digits
     * change a lot.
     */
    public static int buttonStyle = 2130968980;

    public static int buttonStyleCritical = 2130968981;

    public static int buttonStyleCriticalElevated = 2130968982;

    public static int buttonStyleCriticalSmall = 2130968983;

    public static int buttonStyleCriticalSmallElevated = 2130968984;

    public static int buttonStyleElevated = 2130968985;

    public static int buttonStyleFloatingAction = 2130968986;

    public static int buttonStyleFloatingActionExtended = 2130968987;

    public static int buttonStyleFloatingActionExtendedMain = 2130968988;

    public static int buttonStyleFloatingActionMain = 2130968989;

    public static int buttonStyleFloatingActionMini = 2130968990;

    public static int buttonStyleFloatingActionMiniMain = 2130968991;

    public static int buttonStyleLargeElevated = 2130968992;

    public static int buttonStyleLinkBody1 = 2130968993;

    public static int buttonStyleLinkBody1Secondary = 2130968994;

    public static int buttonStyleLinkBody2 = 2130968995;

    public static int buttonStyleLinkBody2Secondary = 2130968996;

    public static int buttonStyleLinkCaption = 2130968997;

    public static int buttonStyleLinkCaptionSecondary = 2130968998;

    public static int buttonStylePremium = 2130968999;

    public static int buttonStylePremiumElevated = 2130969000;

    public static int buttonStylePremiumSmall = 2130969001;

    public static int buttonStylePremiumSmallElevated = 2130969002;

    public static int buttonStyleSecondary = 2130969003;

    public static int buttonStyleSecondaryIcon = 2130969004;

    public static int buttonStyleSecondaryIconOnAttention = 2130969005;

    public static int buttonStyleSecondaryIconOnCritical = 2130969006;

    public static int buttonStyleSecondaryIconOnMain = 2130969007;

    public static int buttonStyleSecondaryIconOnPremium = 2130969008;

    public static int buttonStyleSecondaryIconOnSuccess = 2130969009;

    public static int buttonStyleSecondaryIconOnSurface = 2130969010;

    public static int buttonStyleSecondaryOnAttention = 2130969011;

    public static int buttonStyleSecondaryOnCritical = 2130969012;

    public static int buttonStyleSecondaryOnMain = 2130969013;

    public static int buttonStyleSecondaryOnPremium = 2130969014;

    public static int buttonStyleSecondaryOnSuccess = 2130969015;

    public static int buttonStyleSecondaryOnSurface = 2130969016;

    public static int buttonStyleSecondarySmall = 2130969017;

    public static int buttonStyleSmall = 2130969018;

    public static int buttonStyleSocial = 2130969019;

    public static int buttonStyleText = 2130969020;

    public static int buttonStyleTextCritical = 2130969021;

    public static int buttonStyleTextOnAttention = 2130969022;

    public static int buttonStyleTextOnCritical = 2130969023;

    public static int buttonStyleTextOnMain = 2130969024;

    public static int buttonStyleTextOnPremium = 2130969025;

    public static int buttonStyleTextOnSuccess = 2130969026;

    public static int buttonStyleTextOnSurface = 2130969027;

    public static int buttonStyleTextSecondary = 2130969028;

    public static int buttonStyleUpgrade = 2130969029;

    public static int buttonStyleUpgradeElevated = 2130969030;

    public static int buttonStyleUpgradeSecondary = 2130969031;

    public static int buttonTint = 2130969032;

    public static int buttonTintMode = 2130969033;

    /**
     * Eight card-prefixed fields take 2130969034 to 2130969041. cardViewStyle is last because 'V'
     * sorts after 'U' of cardUseCompatPadding.
     */
    public static int cardBackgroundColor = 2130969034;

    public static int cardCornerRadius = 2130969035;

    public static int cardElevation = 2130969036;

    public static int cardForegroundColor = 2130969037;

    public static int cardMaxElevation = 2130969038;

    public static int cardPreventCornerOverlap = 2130969039;

    public static int cardUseCompatPadding = 2130969040;

    public static int cardViewStyle = 2130969041;

    /**
     * Eleven carousel_-prefixed fields use 2130969042 to 2130969052. carousel_touchUpMode
     * (2130969050) comes ahead of carousel_touchUp_dampeningFactor (2130969051) because 'M' (77)
     * sorts below '_' (95).
     */
    public static int carousel_alignment = 2130969042;

    public static int carousel_backwardTransition = 2130969043;

    public static int carousel_emptyViewsBehavior = 2130969044;

    public static int carousel_firstView = 2130969045;

    public static int carousel_forwardTransition = 2130969046;

    public static int carousel_infinite = 2130969047;

    public static int carousel_nextState = 2130969048;

    public static int carousel_previousState = 2130969049;

    public static int carousel_touchUpMode = 2130969050;

    public static int carousel_touchUp_dampeningFactor = 2130969051;

    public static int carousel_touchUp_velocityThreshold = 2130969052;

    public static int centerIfNoTextEnabled = 2130969053;

    public static int chainUseRtl = 2130969054;

    public static int checkBoxPreferenceStyle = 2130969055;

    public static int checkMarkCompat = 2130969056;

    public static int checkMarkTint = 2130969057;

    public static int checkMarkTintMode = 2130969058;

    public static int checkboxStyle = 2130969059;

    /**
     * Eleven checked-prefixed fields run from 2130968060 to 2130969070. checkedIcon comes before
     * the six longer checkedIcon names because a prefix sorts first. checkboxStyle sits just
     * before them at 2130969059 because 'b' is below 'e'.
     */
    public static int checkedButton = 2130969060;

    public static int checkedChip = 2130969061;

    public static int checkedIcon = 2130969062;

    public static int checkedIconEnabled = 2130969063;

    public static int checkedIconGravity = 2130969064;

    public static int checkedIconMargin = 2130969065;

    public static int checkedIconSize = 2130969066;

    public static int checkedIconTint = 2130969067;

    public static int checkedIconVisible = 2130969068;

    public static int checkedState = 2130969069;

    public static int checkedTextViewStyle = 2130969070;

    /**
     * Twenty chip-prefixed fields take 2130969071 to 2130969090. chipIcon (2130969075) is followed
     * directly by four longer chipIcon names, up to chipIconVisible at 2130969079.
     */
    public static int chipBackgroundColor = 2130969071;

    public static int chipCornerRadius = 2130969072;

    public static int chipEndPadding = 2130969073;

    public static int chipGroupStyle = 2130969074;

    public static int chipIcon = 2130969075;

    public static int chipIconEnabled = 2130969076;

    public static int chipIconSize = 2130969077;

    public static int chipIconTint = 2130969078;

    public static int chipIconVisible = 2130969079;

    public static int chipMinHeight = 2130969080;

    public static int chipMinTouchTargetSize = 2130969081;

    public static int chipSpacing = 2130969082;

    public static int chipSpacingHorizontal = 2130969083;

    public static int chipSpacingVertical = 2130969084;

    public static int chipStandaloneStyle = 2130969085;

    public static int chipStartPadding = 2130969086;

    public static int chipStrokeColor = 2130969087;

    public static int chipStrokeWidth = 2130969088;

    public static int chipStyle = 2130969089;

    public static int chipSurfaceColor = 2130969090;

    public static int circleCrop = 2130969091;

    public static int circlePadding = 2130969092;

    public static int circleRadius = 2130969093;

    public static int circleStroke = 2130969094;

    public static int circle_background = 2130969095;

    public static int circularProgressIndicatorStyle = 2130969096;

    /**
     * Five circularflow_-prefixed fields hold 2130969097 to 2130969101. They follow
     * circularProgressIndicatorStyle because lowercase 'f' (102) sorts above uppercase 'P' (80).
     */
    public static int circularflow_angles = 2130969097;

    public static int circularflow_defaultAngle = 2130969098;

    public static int circularflow_defaultRadius = 2130969099;

    public static int circularflow_radiusInDP = 2130969100;

    public static int circularflow_viewCenter = 2130969101;

    /**
     * Fourteen civ_-prefixed fields take 2130969102 to 2130969115. They sort after
     * circularflow_viewCenter because "civ" follows "cir".
     */
    public static int civ_border = 2130969102;

    public static int civ_border_color = 2130969103;

    public static int civ_border_color_direction = 2130969104;

    public static int civ_border_color_end = 2130969105;

    public static int civ_border_color_start = 2130969106;

    public static int civ_border_width = 2130969107;

    public static int civ_circle_color = 2130969108;

    public static int civ_circle_color_direction = 2130969109;

    public static int civ_circle_color_end = 2130969110;

    public static int civ_circle_color_start = 2130969111;

    public static int civ_shadow = 2130969112;

    public static int civ_shadow_color = 2130969113;

    public static int civ_shadow_gravity = 2130969114;

    public static int civ_shadow_radius = 2130969115;

    public static int clearsTag = 2130969116;

    public static int clickAction = 2130969117;

    public static int clockFaceBackgroundColor = 2130969118;

    public static int clockHandColor = 2130969119;

    public static int clockIcon = 2130969120;

    public static int clockNumberTextColor = 2130969121;

    /**
     * Seven closeIcon-prefixed fields hold 2130969122 to 2130969128. Bare closeIcon gets the
     * lowest of them because a prefix sorts first.
     */
    public static int closeIcon = 2130969122;

    public static int closeIconEnabled = 2130969123;

    public static int closeIconEndPadding = 2130969124;

    public static int closeIconSize = 2130969125;

    public static int closeIconStartPadding = 2130969126;

    public static int closeIconTint = 2130969127;

    public static int closeIconVisible = 2130969128;

    public static int closeItemLayout = 2130969129;

    public static int collapseContentDescription = 2130969130;

    public static int collapseIcon = 2130969131;

    public static int collapsedSize = 2130969132;

    public static int collapsedTitleGravity = 2130969133;

    public static int collapsedTitleTextAppearance = 2130969134;

    public static int collapsedTitleTextColor = 2130969135;

    /**
     * Five collapsingToolbarLayout-prefixed fields run from 2130969136 to 2130969140. LargeSize
     * precedes LargeStyle because "Si" sorts below "St".
     */
    public static int collapsingToolbarLayoutLargeSize = 2130969136;

    public static int collapsingToolbarLayoutLargeStyle = 2130969137;

    public static int collapsingToolbarLayoutMediumSize = 2130969138;

    public static int collapsingToolbarLayoutMediumStyle = 2130969139;

    public static int collapsingToolbarLayoutStyle = 2130969140;

    /**
     * Starts the 113 names that begin with "color", from 2130969141 here to 2130969253 at
     * colorTertiaryFixedDim. This field is at position 560 of the first run. Since 2130969253 -
     * 2130969141 + 1 = 113, this family has no holes.
     */
    public static int color = 2130969141;

    public static int colorAccent = 2130969142;

    public static int colorAccentHighContrast = 2130969143;

    public static int colorAttention = 2130969144;

    public static int colorBackgroundFloating = 2130969145;

    public static int colorButtonNormal = 2130969146;

    public static int colorCircleBackgroundShadow = 2130969147;

    public static int colorCircleBorder = 2130969148;

    public static int colorContainer = 2130969149;

    public static int colorControlActivated = 2130969150;

    public static int colorControlHighlight = 2130969151;

    public static int colorControlNormal = 2130969152;

    public static int colorCritical = 2130969153;

    public static int colorError = 2130969154;

    public static int colorErrorContainer = 2130969155;

    public static int colorIcon = 2130969156;

    public static int colorLink = 2130969157;

    public static int colorListRowProgressPrimary = 2130969158;

    public static int colorListRowProgressSecondary = 2130969159;

    public static int colorMain = 2130969160;

    /**
     * Fifty-nine colorOn-prefixed fields take 2130969161 to 2130969219. That is more than half of
     * the 113 color names. The last of them, colorOnTertiaryFixedVariant, is 2130969161 + 58.
     */
    public static int colorOnAccent = 2130969161;

    public static int colorOnAccentDisabled = 2130969162;

    public static int colorOnAccentExtraLight = 2130969163;

    public static int colorOnAccentLight = 2130969164;

    public static int colorOnAccentSecondary = 2130969165;

    public static int colorOnAttention = 2130969166;

    public static int colorOnAttentionDisabled = 2130969167;

    public static int colorOnAttentionExtraLight = 2130969168;

    public static int colorOnAttentionLight = 2130969169;

    public static int colorOnAttentionSecondary = 2130969170;

    public static int colorOnBackground = 2130969171;

    public static int colorOnBackgroundDisabled = 2130969172;

    public static int colorOnBackgroundExtraLight = 2130969173;

    public static int colorOnBackgroundLight = 2130969174;

    public static int colorOnBackgroundSecondary = 2130969175;

    public static int colorOnContainer = 2130969176;

    public static int colorOnContainerUnchecked = 2130969177;

    public static int colorOnCritical = 2130969178;

    public static int colorOnCriticalDisabled = 2130969179;

    public static int colorOnCriticalExtraLight = 2130969180;

    public static int colorOnCriticalLight = 2130969181;

    public static int colorOnCriticalSecondary = 2130969182;

    public static int colorOnError = 2130969183;

    public static int colorOnErrorContainer = 2130969184;

    public static int colorOnMain = 2130969185;

    public static int colorOnMainDisabled = 2130969186;

    public static int colorOnMainExtraLight = 2130969187;

    public static int colorOnMainLight = 2130969188;

    public static int colorOnMainSecondary = 2130969189;

    public static int colorOnPremium = 2130969190;

    public static int colorOnPremiumDisabled = 2130969191;

    public static int colorOnPremiumExtraLight = 2130969192;

    public static int colorOnPremiumLight = 2130969193;

    public static int colorOnPremiumSecondary = 2130969194;

    public static int colorOnPrimary = 2130969195;

    public static int colorOnPrimaryContainer = 2130969196;

    public static int colorOnPrimaryFixed = 2130969197;

    public static int colorOnPrimaryFixedVariant = 2130969198;

    public static int colorOnPrimarySurface = 2130969199;

    public static int colorOnSecondary = 2130969200;

    public static int colorOnSecondaryContainer = 2130969201;

    public static int colorOnSecondaryFixed = 2130969202;

    public static int colorOnSecondaryFixedVariant = 2130969203;

    public static int colorOnSuccess = 2130969204;

    public static int colorOnSuccessDisabled = 2130969205;

    public static int colorOnSuccessExtraLight = 2130969206;

    public static int colorOnSuccessLight = 2130969207;

    public static int colorOnSuccessSecondary = 2130969208;

    public static int colorOnSurface = 2130969209;

    public static int colorOnSurfaceDisabled = 2130969210;

    public static int colorOnSurfaceExtraLight = 2130969211;

    public static int colorOnSurfaceInverse = 2130969212;

    public static int colorOnSurfaceLight = 2130969213;

    public static int colorOnSurfaceSecondary = 2130969214;

    public static int colorOnSurfaceVariant = 2130969215;

    public static int colorOnTertiary = 2130969216;

    public static int colorOnTertiaryContainer = 2130969217;

    public static int colorOnTertiaryFixed = 2130969218;

    public static int colorOnTertiaryFixedVariant = 2130969219;

    public static int colorOutline = 2130969220;

    public static int colorOutlineVariant = 2130969221;

    public static int colorPremium = 2130969222;

    public static int colorPrimary = 2130969223;

    public static int colorPrimaryContainer = 2130969224;

    public static int colorPrimaryDark = 2130969225;

    public static int colorPrimaryFixed = 2130969226;

    public static int colorPrimaryFixedDim = 2130969227;

    public static int colorPrimaryInverse = 2130969228;

    public static int colorPrimarySurface = 2130969229;

    public static int colorPrimaryVariant = 2130969230;

    public static int colorProgressCircle = 2130969231;

    public static int colorScheme = 2130969232;

    public static int colorSecondary = 2130969233;

    public static int colorSecondaryContainer = 2130969234;

    public static int colorSecondaryFixed = 2130969235;

    public static int colorSecondaryFixedDim = 2130969236;

    public static int colorSecondaryVariant = 2130969237;

    public static int colorSuccess = 2130969238;

    /**
     * Ten colorSurface-prefixed fields use 2130969239 to 2130969248. Bare colorSurface is first,
     * and colorSurfaceContainer is followed by its four longer variants.
     */
    public static int colorSurface = 2130969239;

    public static int colorSurfaceBright = 2130969240;

    public static int colorSurfaceContainer = 2130969241;

    public static int colorSurfaceContainerHigh = 2130969242;

    public static int colorSurfaceContainerHighest = 2130969243;

    public static int colorSurfaceContainerLow = 2130969244;

    public static int colorSurfaceContainerLowest = 2130969245;

    public static int colorSurfaceDim = 2130969246;

    public static int colorSurfaceInverse = 2130969247;

    public static int colorSurfaceVariant = 2130969248;

    public static int colorSwitchThumbNormal = 2130969249;

    public static int colorTertiary = 2130969250;

    public static int colorTertiaryContainer = 2130969251;

    public static int colorTertiaryFixed = 2130969252;

    public static int colorTertiaryFixedDim = 2130969253;

    public static int commitIcon = 2130969254;

    public static int compatShadowEnabled = 2130969255;

    /**
     * Seven fields starting with "constraint" hold 2130969256 to 2130969262.
     * constraint_referenced_ids comes after constraintSetStart because 'S' (83) sorts below '_'
     * (95). constraints comes last because '_' sorts below 's' (115).
     */
    public static int constraintRotate = 2130969256;

    public static int constraintSet = 2130969257;

    public static int constraintSetEnd = 2130969258;

    public static int constraintSetStart = 2130969259;

    public static int constraint_referenced_ids = 2130969260;

    public static int constraint_referenced_tags = 2130969261;

    public static int constraints = 2130969262;

    public static int content = 2130969263;

    public static int contentDescription = 2130969264;

    /**
     * Six contentInset-prefixed fields take 2130969265 to 2130969270. contentInsetEnd comes before
     * contentInsetEndWithActions because it is a prefix of it.
     */
    public static int contentInsetEnd = 2130969265;

    public static int contentInsetEndWithActions = 2130969266;

    public static int contentInsetLeft = 2130969267;

    public static int contentInsetRight = 2130969268;

    public static int contentInsetStart = 2130969269;

    public static int contentInsetStartWithNavigation = 2130969270;

    /**
     * Seven contentPadding-prefixed fields follow, 2130969271 to 2130969277, immediately after the
     * contentInset block with no gap.
     */
    public static int contentPadding = 2130969271;

    public static int contentPaddingBottom = 2130969272;

    public static int contentPaddingEnd = 2130969273;

    public static int contentPaddingLeft = 2130969274;

    public static int contentPaddingRight = 2130969275;

    public static int contentPaddingStart = 2130969276;

    public static int contentPaddingTop = 2130969277;

    public static int contentScrim = 2130969278;

    public static int continueButtonStyle = 2130969279;

    public static int continueButtonText = 2130969280;

    public static int continueButtonVisibility = 2130969281;

    public static int contrast = 2130969282;

    public static int controlBackground = 2130969283;

    public static int coordinatorLayoutStyle = 2130969284;

    public static int coplanarSiblingViewId = 2130969285;

    /**
     * Five cornerFamily-prefixed fields hold 2130969286 to 2130969290. cornerRadius sits alone at
     * 2130969291 before the five cornerSize names.
     */
    public static int cornerFamily = 2130969286;

    public static int cornerFamilyBottomLeft = 2130969287;

    public static int cornerFamilyBottomRight = 2130969288;

    public static int cornerFamilyTopLeft = 2130969289;

    public static int cornerFamilyTopRight = 2130969290;

    public static int cornerRadius = 2130969291;

    /**
     * Five cornerSize-prefixed fields take 2130969292 to 2130969296. The Bottom names come before
     * the Top names because 'B' sorts below 'T'.
     */
    public static int cornerSize = 2130969292;

    public static int cornerSizeBottomLeft = 2130969293;

    public static int cornerSizeBottomRight = 2130969294;

    public static int cornerSizeTopLeft = 2130969295;

    public static int cornerSizeTopRight = 2130969296;

    /**
     * Six counter-prefixed fields take 2130969297 to 2130969302. counterOverflowTextAppearance and
     * counterOverflowTextColor are adjacent, 2130969299 and 2130969300.
     */
    public static int counterEnabled = 2130969297;

    public static int counterMaxLength = 2130969298;

    public static int counterOverflowTextAppearance = 2130969299;

    public static int counterOverflowTextColor = 2130969300;

    public static int counterTextAppearance = 2130969301;

    public static int counterTextColor = 2130969302;

    public static int crossfade = 2130969303;

    public static int currentState = 2130969304;

    public static int cursorColor = 2130969305;

    public static int cursorErrorColor = 2130969306;

    public static int curveFit = 2130969307;

    /**
     * Eleven custom-prefixed fields run from 2130969308 to 2130969318. customColorDrawableValue
     * comes before customColorValue because 'D' sorts below 'V'.
     */
    public static int customBoolean = 2130969308;

    public static int customColorDrawableValue = 2130969309;

    public static int customColorValue = 2130969310;

    public static int customDimension = 2130969311;

    public static int customFloatValue = 2130969312;

    public static int customIntegerValue = 2130969313;

    public static int customNavigationLayout = 2130969314;

    public static int customPixelDimension = 2130969315;

    public static int customReference = 2130969316;

    public static int customStringValue = 2130969317;

    public static int customViewLayout = 2130969318;

    public static int data = 2130969319;

    public static int dataPattern = 2130969320;

    public static int dayInvalidStyle = 2130969321;

    public static int daySelectedStyle = 2130969322;

    public static int dayStyle = 2130969323;

    public static int dayTodayStyle = 2130969324;

    public static int defaultDuration = 2130969325;

    public static int defaultMarginsEnabled = 2130969326;

    public static int defaultQueryHint = 2130969327;

    public static int defaultScrollFlagsEnabled = 2130969328;

    public static int defaultState = 2130969329;

    public static int defaultValue = 2130969330;

    public static int deltaPolarAngle = 2130969331;

    public static int deltaPolarRadius = 2130969332;

    public static int dependency = 2130969333;

    public static int deriveConstraintsFrom = 2130969334;

    /**
     * Seven description-prefixed fields hold 2130969335 to 2130969341. Bare description is first
     * as a prefix of the rest.
     */
    public static int description = 2130969335;

    public static int descriptionAppearance = 2130969336;

    public static int descriptionSideMargin = 2130969337;

    public static int descriptionText = 2130969338;

    public static int descriptionTextAppearance = 2130969339;

    public static int descriptionTopMargin = 2130969340;

    public static int descriptionWidthPercent = 2130969341;

    public static int destination = 2130969342;

    /**
     * Eight dialog-prefixed fields take 2130969343 to 2130969350. dialogCornerRadius comes first
     * among them because 'C' is the lowest letter after "dialog".
     */
    public static int dialogCornerRadius = 2130969343;

    public static int dialogIcon = 2130969344;

    public static int dialogLayout = 2130969345;

    public static int dialogMessage = 2130969346;

    public static int dialogPreferenceStyle = 2130969347;

    public static int dialogPreferredPadding = 2130969348;

    public static int dialogTheme = 2130969349;

    public static int dialogTitle = 2130969350;

    public static int disableDependentsState = 2130969351;

    public static int displayOptions = 2130969352;

    /**
     * Eleven divider-prefixed fields take 2130969353 to 2130969363. dividerDrawable is followed by
     * dividerDrawableHorizontal and dividerDrawableVertical because a prefix sorts first.
     */
    public static int divider = 2130969353;

    public static int dividerColor = 2130969354;

    public static int dividerDrawable = 2130969355;

    public static int dividerDrawableHorizontal = 2130969356;

    public static int dividerDrawableVertical = 2130969357;

    public static int dividerHorizontal = 2130969358;

    public static int dividerInsetEnd = 2130969359;

    public static int dividerInsetStart = 2130969360;

    public static int dividerPadding = 2130969361;

    public static int dividerThickness = 2130969362;

    public static int dividerVertical = 2130969363;

    public static int dotCharacterSize = 2130969364;

    public static int dragDirection = 2130969365;

    public static int dragScale = 2130969366;

    public static int dragThreshold = 2130969367;

    public static int drawPath = 2130969368;

    /**
     * Nine drawable-prefixed fields hold 2130969369 to 2130969377, from drawableBottomCompat to
     * drawableTopCompat. drawableSize falls between the Right and Start names at 2130969373.
     */
    public static int drawableBottomCompat = 2130969369;

    public static int drawableEndCompat = 2130969370;

    public static int drawableLeftCompat = 2130969371;

    public static int drawableRightCompat = 2130969372;

    public static int drawableSize = 2130969373;

    public static int drawableStartCompat = 2130969374;

    public static int drawableTint = 2130969375;

    public static int drawableTintMode = 2130969376;

    public static int drawableTopCompat = 2130969377;

    public static int drawerArrowStyle = 2130969378;

    public static int drawerLayoutCornerSize = 2130969379;

    public static int drawerLayoutStyle = 2130969380;

    public static int dropDownBackgroundTint = 2130969381;

    public static int dropDownListViewStyle = 2130969382;

    public static int dropdownListPreferredItemHeight = 2130969383;

    public static int dropdownPreferenceStyle = 2130969384;

    public static int duration = 2130969385;

    public static int dynamicColorThemeOverlay = 2130969386;

    public static int editTextBackground = 2130969387;

    public static int editTextColor = 2130969388;

    public static int editTextPreferenceStyle = 2130969389;

    public static int editTextStyle = 2130969390;

    public static int elevation = 2130969391;

    public static int elevationOverlayAccentColor = 2130969392;

    public static int elevationOverlayColor = 2130969393;

    public static int elevationOverlayEnabled = 2130969394;

    public static int emojiCompatEnabled = 2130969395;

    public static int emojiReplaceStrategy = 2130969396;

    public static int enableCopying = 2130969397;

    public static int enableEdgeToEdge = 2130969398;

    public static int enabled = 2130969399;

    /**
     * Eight endIcon-prefixed fields take 2130969400 to 2130969407. endIconTint comes right before
     * endIconTintMode.
     */
    public static int endIconCheckable = 2130969400;

    public static int endIconContentDescription = 2130969401;

    public static int endIconDrawable = 2130969402;

    public static int endIconMinSize = 2130969403;

    public static int endIconMode = 2130969404;

    public static int endIconScaleType = 2130969405;

    public static int endIconTint = 2130969406;

    public static int endIconTintMode = 2130969407;

    public static int enforceMaterialTheme = 2130969408;

    public static int enforceTextAppearance = 2130969409;

    public static int ensureMinTouchTargetSize = 2130969410;

    public static int enterAnim = 2130969411;

    public static int entries = 2130969412;

    public static int entryValues = 2130969413;

    /**
     * Ten error-prefixed fields take 2130969414 to 2130969423. errorAccessibilityLabel comes
     * before errorAccessibilityLiveRegion because "La" sorts below "Li".
     */
    public static int errorAccessibilityLabel = 2130969414;

    public static int errorAccessibilityLiveRegion = 2130969415;

    public static int errorContentDescription = 2130969416;

    public static int errorEnabled = 2130969417;

    public static int errorIconDrawable = 2130969418;

    public static int errorIconTint = 2130969419;

    public static int errorIconTintMode = 2130969420;

    public static int errorShown = 2130969421;

    public static int errorTextAppearance = 2130969422;

    public static int errorTextColor = 2130969423;

    public static int exitAnim = 2130969424;

    public static int expandActivityOverflowButtonDrawable = 2130969425;

    public static int expanded = 2130969426;

    public static int expandedHintEnabled = 2130969427;

    /**
     * Eight expandedTitle-prefixed fields use 2130969428 to 2130969435. The five Margin names
     * occupy 2130969429 to 2130969433, and bare Margin leads them.
     */
    public static int expandedTitleGravity = 2130969428;

    public static int expandedTitleMargin = 2130969429;

    public static int expandedTitleMarginBottom = 2130969430;

    public static int expandedTitleMarginEnd = 2130969431;

    public static int expandedTitleMarginStart = 2130969432;

    public static int expandedTitleMarginTop = 2130969433;

    public static int expandedTitleTextAppearance = 2130969434;

    public static int expandedTitleTextColor = 2130969435;

    public static int extendMotionSpec = 2130969436;

    public static int extendStrategy = 2130969437;

    public static int extendedFloatingActionButtonPrimaryStyle = 2130969438;

    public static int extendedFloatingActionButtonSecondaryStyle = 2130969439;

    public static int extendedFloatingActionButtonStyle = 2130969440;

    public static int extendedFloatingActionButtonSurfaceStyle = 2130969441;

    public static int extendedFloatingActionButtonTertiaryStyle = 2130969442;

    public static int extraMultilineHeightEnabled = 2130969443;

    /**
     * Fourteen fab-prefixed fields take 2130969444 to 2130969457. The five fab_ names come after
     * fabSize because uppercase 'S' (83) sorts below '_' (95). That places
     * fab_cradle_horizontal_offset at 2130969453.
     */
    public static int fabAlignmentMode = 2130969444;

    public static int fabAlignmentModeEndMargin = 2130969445;

    public static int fabAnchorMode = 2130969446;

    public static int fabAnimationMode = 2130969447;

    public static int fabCradleMargin = 2130969448;

    public static int fabCradleRoundedCornerRadius = 2130969449;

    public static int fabCradleVerticalOffset = 2130969450;

    public static int fabCustomSize = 2130969451;

    public static int fabSize = 2130969452;

    public static int fab_cradle_horizontal_offset = 2130969453;

    public static int fab_cradle_margin = 2130969454;

    public static int fab_cradle_rounded_corner_radius = 2130969455;

    public static int fab_cradle_size = 2130969456;

    public static int fab_cradle_vertical_offset = 2130969457;

    public static int fastScrollEnabled = 2130969458;

    public static int fastScrollHorizontalThumbDrawable = 2130969459;

    public static int fastScrollHorizontalTrackDrawable = 2130969460;

    public static int fastScrollVerticalThumbDrawable = 2130969461;

    public static int fastScrollVerticalTrackDrawable = 2130969462;

    public static int firstBaselineToTopHeight = 2130969463;

    /**
     * Seven flashButton-prefixed fields hold 2130969464 to 2130969470. PaddingHorizontal comes
     * before PaddingVertical because 'H' sorts below 'V'.
     */
    public static int flashButtonColor = 2130969464;

    public static int flashButtonOffIcon = 2130969465;

    public static int flashButtonOnIcon = 2130969466;

    public static int flashButtonPaddingHorizontal = 2130969467;

    public static int flashButtonPaddingVertical = 2130969468;

    public static int flashButtonPosition = 2130969469;

    public static int flashButtonVisible = 2130969470;

    public static int flexDirection = 2130969471;

    public static int flexWrap = 2130969472;

    /**
     * Fifteen floatingActionButton-prefixed fields take 2130969473 to 2130969487. The Large names
     * precede the Primary and Secondary names because 'L' sorts below 'P' and 'S'.
     */
    public static int floatingActionButtonLargePrimaryStyle = 2130969473;

    public static int floatingActionButtonLargeSecondaryStyle = 2130969474;

    public static int floatingActionButtonLargeStyle = 2130969475;

    public static int floatingActionButtonLargeSurfaceStyle = 2130969476;

    public static int floatingActionButtonLargeTertiaryStyle = 2130969477;

    public static int floatingActionButtonPrimaryStyle = 2130969478;

    public static int floatingActionButtonSecondaryStyle = 2130969479;

    public static int floatingActionButtonSmallPrimaryStyle = 2130969480;

    public static int floatingActionButtonSmallSecondaryStyle = 2130969481;

    public static int floatingActionButtonSmallStyle = 2130969482;

    public static int floatingActionButtonSmallSurfaceStyle = 2130969483;

    public static int floatingActionButtonSmallTertiaryStyle = 2130969484;

    public static int floatingActionButtonStyle = 2130969485;

    public static int floatingActionButtonSurfaceStyle = 2130969486;

    public static int floatingActionButtonTertiaryStyle = 2130969487;

    /**
     * Nineteen flow_-prefixed fields take 2130969488 to 2130969506. They follow the
     * floatingActionButton names because "flow" sorts after "floa".
     */
    public static int flow_firstHorizontalBias = 2130969488;

    public static int flow_firstHorizontalStyle = 2130969489;

    public static int flow_firstVerticalBias = 2130969490;

    public static int flow_firstVerticalStyle = 2130969491;

    public static int flow_horizontalAlign = 2130969492;

    public static int flow_horizontalBias = 2130969493;

    public static int flow_horizontalGap = 2130969494;

    public static int flow_horizontalStyle = 2130969495;

    public static int flow_lastHorizontalBias = 2130969496;

    public static int flow_lastHorizontalStyle = 2130969497;

    public static int flow_lastVerticalBias = 2130969498;

    public static int flow_lastVerticalStyle = 2130969499;

    public static int flow_maxElementsWrap = 2130969500;

    public static int flow_padding = 2130969501;

    public static int flow_verticalAlign = 2130969502;

    public static int flow_verticalBias = 2130969503;

    public static int flow_verticalGap = 2130969504;

    public static int flow_verticalStyle = 2130969505;

    public static int flow_wrapMode = 2130969506;

    public static int font = 2130969507;

    public static int fontFamily = 2130969508;

    /**
     * Seven fontProvider-prefixed fields hold 2130969509 to 2130969515. FetchStrategy precedes
     * FetchTimeout because 'S' sorts below 'T'.
     */
    public static int fontProviderAuthority = 2130969509;

    public static int fontProviderCerts = 2130969510;

    public static int fontProviderFetchStrategy = 2130969511;

    public static int fontProviderFetchTimeout = 2130969512;

    public static int fontProviderPackage = 2130969513;

    public static int fontProviderQuery = 2130969514;

    public static int fontProviderSystemFontFamily = 2130969515;

    public static int fontStyle = 2130969516;

    public static int fontVariationSettings = 2130969517;

    public static int fontWeight = 2130969518;

    public static int forceApplySystemWindowInsetTop = 2130969519;

    public static int forceDefaultNavigationOnClickListener = 2130969520;

    public static int foregroundInsidePadding = 2130969521;

    public static int fragment = 2130969522;

    /**
     * Eleven frame-prefixed fields run from 2130969523 to 2130969533. frameAspectRatioHeight
     * precedes frameAspectRatioWidth because 'H' sorts below 'W'.
     */
    public static int frameAspectRatioHeight = 2130969523;

    public static int frameAspectRatioWidth = 2130969524;

    public static int frameColor = 2130969525;

    public static int frameCornersCapRounded = 2130969526;

    public static int frameCornersRadius = 2130969527;

    public static int frameCornersSize = 2130969528;

    public static int framePosition = 2130969529;

    public static int frameSize = 2130969530;

    public static int frameThickness = 2130969531;

    public static int frameVerticalBias = 2130969532;

    public static int frameVisible = 2130969533;

    public static int gapBetweenBars = 2130969534;

    public static int gestureInsetBottomIgnored = 2130969535;

    public static int goIcon = 2130969536;

    public static int graph = 2130969537;

    public static int guidelineUseRtl = 2130969538;

    public static int haloColor = 2130969539;

    public static int haloRadius = 2130969540;

    public static int hasArrow = 2130969541;

    public static int headerLayout = 2130969542;

    public static int height = 2130969543;

    public static int helperText = 2130969544;

    public static int helperTextEnabled = 2130969545;

    public static int helperTextTextAppearance = 2130969546;

    public static int helperTextTextColor = 2130969547;

    public static int hideAnimationBehavior = 2130969548;

    public static int hideMotionSpec = 2130969549;

    public static int hideNavigationIcon = 2130969550;

    public static int hideOnContentScroll = 2130969551;

    public static int hideOnScroll = 2130969552;

    public static int hintAnimationEnabled = 2130969553;

    public static int hintEnabled = 2130969554;

    public static int hintTextAppearance = 2130969555;

    public static int hintTextColor = 2130969556;

    public static int homeAsUpIndicator = 2130969557;

    public static int homeLayout = 2130969558;

    public static int horizontalOffset = 2130969559;

    public static int horizontalOffsetWithText = 2130969560;

    public static int hoveredFocusedTranslationZ = 2130969561;

    /**
     * Fourteen icon-prefixed fields take 2130969562 to 2130969575. Bare icon is first, and
     * iconTint sits just before iconTintMode.
     */
    public static int icon = 2130969562;

    public static int iconEndPadding = 2130969563;

    public static int iconEndSrc = 2130969564;

    public static int iconGravity = 2130969565;

    public static int iconHeight = 2130969566;

    public static int iconPadding = 2130969567;

    public static int iconSize = 2130969568;

    public static int iconSpaceReserved = 2130969569;

    public static int iconSrc = 2130969570;

    public static int iconStartPadding = 2130969571;

    public static int iconStartSrc = 2130969572;

    public static int iconTint = 2130969573;

    public static int iconTintMode = 2130969574;

    public static int iconWidth = 2130969575;

    public static int iconifiedByDefault = 2130969576;

    public static int ifTagNotSet = 2130969577;

    public static int ifTagSet = 2130969578;

    public static int ignoreLayoutWidthAndHeight = 2130969579;

    /**
     * Thirteen image-prefixed fields take 2130969580 to 2130969592. imageAspectRatio precedes
     * imageAspectRatioAdjust because it is a prefix of it.
     */
    public static int imageAspectRatio = 2130969580;

    public static int imageAspectRatioAdjust = 2130969581;

    public static int imageButtonStyle = 2130969582;

    public static int imageDimensionRation = 2130969583;

    public static int imageHeightPercent = 2130969584;

    public static int imagePanX = 2130969585;

    public static int imagePanY = 2130969586;

    public static int imageRotate = 2130969587;

    public static int imageSrc = 2130969588;

    public static int imageTopMargin = 2130969589;

    public static int imageType = 2130969590;

    public static int imageWidthPercent = 2130969591;

    public static int imageZoom = 2130969592;

    public static int incrementInterval = 2130969593;

    public static int indeterminateAnimationType = 2130969594;

    public static int indeterminateProgressStyle = 2130969595;

    public static int indicatorColor = 2130969596;

    public static int indicatorDirectionCircular = 2130969597;

    public static int indicatorDirectionLinear = 2130969598;

    public static int indicatorInset = 2130969599;

    public static int indicatorSize = 2130969600;

    public static int indicatorTrackGapSize = 2130969601;

    public static int initialActivityCount = 2130969602;

    public static int initialExpandedChildrenCount = 2130969603;

    public static int insetForeground = 2130969604;

    public static int insideCircleColor = 2130969605;

    /**
     * Five fields starting with "is" followed by an uppercase letter hold 2130969606 to
     * 2130969610. isMaterial3DynamicColorApplied and isMaterial3Theme come ahead of
     * isMaterialTheme because the digit '3' (51) sorts below 'T' (84).
     */
    public static int isLightTheme = 2130969606;

    public static int isMaterial3DynamicColorApplied = 2130969607;

    public static int isMaterial3Theme = 2130969608;

    public static int isMaterialTheme = 2130969609;

    public static int isPreferenceVisible = 2130969610;

    /**
     * Thirty-eight isb_-prefixed fields take 2130969611 to 2130969648. They come after
     * isPreferenceVisible because uppercase 'P' (80) sorts below lowercase 'b' (98). The last of
     * them, isb_user_seekable, is 2130969611 + 37.
     */
    public static int isb_clear_default_padding = 2130969611;

    public static int isb_indicator_color = 2130969612;

    public static int isb_indicator_content_layout = 2130969613;

    public static int isb_indicator_text_color = 2130969614;

    public static int isb_indicator_text_size = 2130969615;

    public static int isb_indicator_top_content_layout = 2130969616;

    public static int isb_max = 2130969617;

    public static int isb_min = 2130969618;

    public static int isb_only_thumb_draggable = 2130969619;

    public static int isb_progress = 2130969620;

    public static int isb_progress_value_float = 2130969621;

    public static int isb_r2l = 2130969622;

    public static int isb_seek_smoothly = 2130969623;

    public static int isb_show_indicator = 2130969624;

    public static int isb_show_thumb_text = 2130969625;

    public static int isb_show_tick_marks_type = 2130969626;

    public static int isb_show_tick_texts = 2130969627;

    public static int isb_thumb_adjust_auto = 2130969628;

    public static int isb_thumb_color = 2130969629;

    public static int isb_thumb_drawable = 2130969630;

    public static int isb_thumb_size = 2130969631;

    public static int isb_thumb_text_color = 2130969632;

    public static int isb_tick_marks_color = 2130969633;

    public static int isb_tick_marks_drawable = 2130969634;

    public static int isb_tick_marks_ends_hide = 2130969635;

    public static int isb_tick_marks_size = 2130969636;

    public static int isb_tick_marks_swept_hide = 2130969637;

    public static int isb_tick_texts_array = 2130969638;

    public static int isb_tick_texts_color = 2130969639;

    public static int isb_tick_texts_size = 2130969640;

    public static int isb_tick_texts_typeface = 2130969641;

    public static int isb_ticks_count = 2130969642;

    public static int isb_track_background_color = 2130969643;

    public static int isb_track_background_size = 2130969644;

    public static int isb_track_progress_color = 2130969645;

    public static int isb_track_progress_size = 2130969646;

    public static int isb_track_rounded_corners = 2130969647;

    public static int isb_user_seekable = 2130969648;

    /**
     * Thirty item-prefixed fields run from 2130969649 to 2130969678. itemTextAppearanceActive and
     * itemTextAppearanceActiveBoldEnabled are adjacent, 2130969674 and 2130969675.
     */
    public static int itemActiveIndicatorStyle = 2130969649;

    public static int itemBackground = 2130969650;

    public static int itemFillColor = 2130969651;

    public static int itemHorizontalPadding = 2130969652;

    public static int itemHorizontalTranslationEnabled = 2130969653;

    public static int itemIconPadding = 2130969654;

    public static int itemIconSize = 2130969655;

    public static int itemIconTint = 2130969656;

    public static int itemMaxLines = 2130969657;

    public static int itemMinHeight = 2130969658;

    public static int itemPadding = 2130969659;

    public static int itemPaddingBottom = 2130969660;

    public static int itemPaddingTop = 2130969661;

    public static int itemRippleColor = 2130969662;

    public static int itemShapeAppearance = 2130969663;

    public static int itemShapeAppearanceOverlay = 2130969664;

    public static int itemShapeFillColor = 2130969665;

    public static int itemShapeInsetBottom = 2130969666;

    public static int itemShapeInsetEnd = 2130969667;

    public static int itemShapeInsetStart = 2130969668;

    public static int itemShapeInsetTop = 2130969669;

    public static int itemSpacing = 2130969670;

    public static int itemStrokeColor = 2130969671;

    public static int itemStrokeWidth = 2130969672;

    public static int itemTextAppearance = 2130969673;

    public static int itemTextAppearanceActive = 2130969674;

    public static int itemTextAppearanceActiveBoldEnabled = 2130969675;

    public static int itemTextAppearanceInactive = 2130969676;

    public static int itemTextColor = 2130969677;

    public static int itemVerticalPadding = 2130969678;

    public static int justifyContent = 2130969679;

    public static int key = 2130969680;

    public static int keyPositionType = 2130969681;

    public static int keyboardIcon = 2130969682;

    public static int keylines = 2130969683;

    /**
     * Holds 2130969684 and sits between keylines and labelBehavior. After the shared 'l',
     * uppercase 'S' (83) sorts below the lowercase 'a' (97) of labelBehavior.
     */
    public static int lStar = 2130969684;

    public static int labelBehavior = 2130969685;

    public static int labelStyle = 2130969686;

    public static int labelVisibilityMode = 2130969687;

    public static int largeFontVerticalOffsetAdjustment = 2130969688;

    public static int lastBaselineToBottomHeight = 2130969689;

    public static int lastItemDecorated = 2130969690;

    public static int launchSingleTop = 2130969691;

    /**
     * Holds 2130969692. The three names after it, layoutDescription, layoutDuringTransition and
     * layoutManager, come before any layout_ name because uppercase letters sort below '_' (95).
     */
    public static int layout = 2130969692;

    public static int layoutDescription = 2130969693;

    public static int layoutDuringTransition = 2130969694;

    public static int layoutManager = 2130969695;

    /**
     * Starts the 89 layout_-prefixed fields, from 2130969696 here to 2130969784 at
     * layout_wrapBehaviorInParent. At position 1115 to 1203 of the first run, this is the largest
     * underscore-prefixed family in the class.
     */
    public static int layout_alignSelf = 2130969696;

    public static int layout_anchor = 2130969697;

    public static int layout_anchorGravity = 2130969698;

    public static int layout_aspectRatio = 2130969699;

    public static int layout_behavior = 2130969700;

    public static int layout_collapseMode = 2130969701;

    public static int layout_collapseParallaxMultiplier = 2130969702;

    public static int layout_constrainedHeight = 2130969703;

    public static int layout_constrainedWidth = 2130969704;

    /**
     * Forty-four layout_constraint-prefixed fields take 2130969705 to 2130969748. The Baseline
     * names come first because 'B' is the lowest letter after "layout_constraint" among them.
     */
    public static int layout_constraintBaseline_creator = 2130969705;

    public static int layout_constraintBaseline_toBaselineOf = 2130969706;

    public static int layout_constraintBaseline_toBottomOf = 2130969707;

    public static int layout_constraintBaseline_toTopOf = 2130969708;

    public static int layout_constraintBottom_creator = 2130969709;

    public static int layout_constraintBottom_toBottomOf = 2130969710;

    public static int layout_constraintBottom_toTopOf = 2130969711;

    public static int layout_constraintCircle = 2130969712;

    public static int layout_constraintCircleAngle = 2130969713;

    public static int layout_constraintCircleRadius = 2130969714;

    public static int layout_constraintDimensionRatio = 2130969715;

    public static int layout_constraintEnd_toEndOf = 2130969716;

    public static int layout_constraintEnd_toStartOf = 2130969717;

    public static int layout_constraintGuide_begin = 2130969718;

    public static int layout_constraintGuide_end = 2130969719;

    public static int layout_constraintGuide_percent = 2130969720;

    public static int layout_constraintHeight = 2130969721;

    public static int layout_constraintHeight_default = 2130969722;

    public static int layout_constraintHeight_max = 2130969723;

    public static int layout_constraintHeight_min = 2130969724;

    public static int layout_constraintHeight_percent = 2130969725;

    public static int layout_constraintHorizontal_bias = 2130969726;

    public static int layout_constraintHorizontal_chainStyle = 2130969727;

    public static int layout_constraintHorizontal_weight = 2130969728;

    public static int layout_constraintLeft_creator = 2130969729;

    public static int layout_constraintLeft_toLeftOf = 2130969730;

    public static int layout_constraintLeft_toRightOf = 2130969731;

    public static int layout_constraintRight_creator = 2130969732;

    public static int layout_constraintRight_toLeftOf = 2130969733;

    public static int layout_constraintRight_toRightOf = 2130969734;

    public static int layout_constraintStart_toEndOf = 2130969735;

    public static int layout_constraintStart_toStartOf = 2130969736;

    public static int layout_constraintTag = 2130969737;

    public static int layout_constraintTop_creator = 2130969738;

    public static int layout_constraintTop_toBottomOf = 2130969739;

    public static int layout_constraintTop_toTopOf = 2130969740;

    public static int layout_constraintVertical_bias = 2130969741;

    public static int layout_constraintVertical_chainStyle = 2130969742;

    public static int layout_constraintVertical_weight = 2130969743;

    public static int layout_constraintWidth = 2130969744;

    public static int layout_constraintWidth_default = 2130969745;

    public static int layout_constraintWidth_max = 2130969746;

    public static int layout_constraintWidth_min = 2130969747;

    public static int layout_constraintWidth_percent = 2130969748;

    public static int layout_dodgeInsetEdges = 2130969749;

    public static int layout_editor_absoluteX = 2130969750;

    public static int layout_editor_absoluteY = 2130969751;

    public static int layout_flexBasisPercent = 2130969752;

    public static int layout_flexGrow = 2130969753;

    public static int layout_flexShrink = 2130969754;

    /**
     * Seven layout_goneMargin-prefixed fields hold 2130969755 to 2130969761. The Baseline name
     * leads and Top ends the block.
     */
    public static int layout_goneMarginBaseline = 2130969755;

    public static int layout_goneMarginBottom = 2130969756;

    public static int layout_goneMarginEnd = 2130969757;

    public static int layout_goneMarginLeft = 2130969758;

    public static int layout_goneMarginRight = 2130969759;

    public static int layout_goneMarginStart = 2130969760;

    public static int layout_goneMarginTop = 2130969761;

    public static int layout_heightPercent = 2130969762;

    public static int layout_insetEdge = 2130969763;

    public static int layout_keyline = 2130969764;

    /**
     * Eight layout_margin-prefixed fields take 2130969765 to 2130969772. layout_marginBaseline
     * leads them, followed by the seven Percent names.
     */
    public static int layout_marginBaseline = 2130969765;

    public static int layout_marginBottomPercent = 2130969766;

    public static int layout_marginEndPercent = 2130969767;

    public static int layout_marginLeftPercent = 2130969768;

    public static int layout_marginPercent = 2130969769;

    public static int layout_marginRightPercent = 2130969770;

    public static int layout_marginStartPercent = 2130969771;

    public static int layout_marginTopPercent = 2130969772;

    public static int layout_maxHeight = 2130969773;

    public static int layout_maxWidth = 2130969774;

    public static int layout_minHeight = 2130969775;

    public static int layout_minWidth = 2130969776;

    public static int layout_optimizationLevel = 2130969777;

    public static int layout_order = 2130969778;

    public static int layout_scrollEffect = 2130969779;

    public static int layout_scrollFlags = 2130969780;

    public static int layout_scrollInterpolator = 2130969781;

    public static int layout_widthPercent = 2130969782;

    public static int layout_wrapBefore = 2130969783;

    public static int layout_wrapBehaviorInParent = 2130969784;

    public static int liftOnScroll = 2130969785;

    public static int liftOnScrollColor = 2130969786;

    public static int liftOnScrollTargetViewId = 2130969787;

    public static int limitBoundsTo = 2130969788;

    public static int lineHeight = 2130969789;

    public static int lineSpacing = 2130969790;

    public static int linearProgressIndicatorStyle = 2130969791;

    /**
     * Fifteen list-prefixed fields take 2130969792 to 2130969806. listPreferredItemHeight precedes
     * its Large and Small forms because a prefix sorts first.
     */
    public static int listChoiceBackgroundIndicator = 2130969792;

    public static int listChoiceIndicatorMultipleAnimated = 2130969793;

    public static int listChoiceIndicatorSingleAnimated = 2130969794;

    public static int listDividerAlertDialog = 2130969795;

    public static int listItemLayout = 2130969796;

    public static int listLayout = 2130969797;

    public static int listMenuViewStyle = 2130969798;

    public static int listPopupWindowStyle = 2130969799;

    public static int listPreferredItemHeight = 2130969800;

    public static int listPreferredItemHeightLarge = 2130969801;

    public static int listPreferredItemHeightSmall = 2130969802;

    public static int listPreferredItemPaddingEnd = 2130969803;

    public static int listPreferredItemPaddingLeft = 2130969804;

    public static int listPreferredItemPaddingRight = 2130969805;

    public static int listPreferredItemPaddingStart = 2130969806;

    public static int logo = 2130969807;

    public static int logoAdjustViewBounds = 2130969808;

    public static int logoDescription = 2130969809;

    public static int logoScaleType = 2130969810;

    /**
     * Twenty-two lottie names hold 2130969811 to 2130969832. lottieAnimationViewStyle comes first,
     * ahead of the 21 lottie_ names, because 'A' (65) sorts below '_' (95).
     */
    public static int lottieAnimationViewStyle = 2130969811;

    public static int lottie_asyncUpdates = 2130969812;

    public static int lottie_autoPlay = 2130969813;

    public static int lottie_cacheComposition = 2130969814;

    public static int lottie_clipTextToBoundingBox = 2130969815;

    public static int lottie_clipToCompositionBounds = 2130969816;

    public static int lottie_colorFilter = 2130969817;

    public static int lottie_defaultFontFileExtension = 2130969818;

    public static int lottie_enableMergePathsForKitKatAndAbove = 2130969819;

    public static int lottie_fallbackRes = 2130969820;

    public static int lottie_fileName = 2130969821;

    public static int lottie_ignoreDisabledSystemAnimations = 2130969822;

    public static int lottie_imageAssetsFolder = 2130969823;

    public static int lottie_loop = 2130969824;

    public static int lottie_progress = 2130969825;

    public static int lottie_rawRes = 2130969826;

    public static int lottie_renderMode = 2130969827;

    public static int lottie_repeatCount = 2130969828;

    public static int lottie_repeatMode = 2130969829;

    public static int lottie_speed = 2130969830;

    public static int lottie_url = 2130969831;

    /**
     * Holds 2130969832, the top of the first run. marginHorizontal jumps to 2130969952, so the 119
     * values from 2130969833 to 2130969951 belong to no field. A table indexed by value minus
     * 2130968576 would need 119 empty slots here.
     */
    public static int lottie_useCompositionFrameRate = 2130969832;

    /**
     * Opens the second run. From here through persistent, 215 fields take 2130969952 to 2130970166
     * with no holes. Within it a value is 2130969952 plus the position in the run. For example,
     * max is at position 63 and holds 2130970015.
     */
    public static int marginHorizontal = 2130969952;

    public static int marginLeftSystemWindowInsets = 2130969953;

    public static int marginRightSystemWindowInsets = 2130969954;

    public static int marginTopSystemWindowInsets = 2130969955;

    public static int maskColor = 2130969956;

    public static int maskVisible = 2130969957;

    /**
     * Ten matProg_-prefixed fields take 2130969958 to 2130969967. They follow maskVisible because
     * lowercase 't' sorts after 's'.
     */
    public static int matProg_barColor = 2130969958;

    public static int matProg_barSpinCycleTime = 2130969959;

    public static int matProg_barWidth = 2130969960;

    public static int matProg_circleRadius = 2130969961;

    public static int matProg_fillRadius = 2130969962;

    public static int matProg_linearProgress = 2130969963;

    public static int matProg_progressIndeterminate = 2130969964;

    public static int matProg_rimColor = 2130969965;

    public static int matProg_rimWidth = 2130969966;

    public static int matProg_spinSpeed = 2130969967;

    /**
     * Starts the 47 material-prefixed fields, from 2130969968 here to 2130970014 at
     * materialTimePickerTitleStyle. The value crosses 2130969999 to 2130970000 at
     * materialDividerStyle, which is still just one step.
     */
    public static int materialAlertDialogBodyTextStyle = 2130969968;

    public static int materialAlertDialogButtonSpacerVisibility = 2130969969;

    public static int materialAlertDialogTheme = 2130969970;

    public static int materialAlertDialogTitleIconStyle = 2130969971;

    public static int materialAlertDialogTitlePanelStyle = 2130969972;

    public static int materialAlertDialogTitleTextStyle = 2130969973;

    public static int materialButtonOutlinedStyle = 2130969974;

    public static int materialButtonStyle = 2130969975;

    public static int materialButtonToggleGroupStyle = 2130969976;

    /**
     * Fifteen materialCalendar-prefixed fields take 2130969977 to 2130969991. The five Header
     * names occupy 2130969980 to 2130969986 with two others among them.
     */
    public static int materialCalendarDay = 2130969977;

    public static int materialCalendarDayOfWeekLabel = 2130969978;

    public static int materialCalendarFullscreenTheme = 2130969979;

    public static int materialCalendarHeaderCancelButton = 2130969980;

    public static int materialCalendarHeaderConfirmButton = 2130969981;

    public static int materialCalendarHeaderDivider = 2130969982;

    public static int materialCalendarHeaderLayout = 2130969983;

    public static int materialCalendarHeaderSelection = 2130969984;

    public static int materialCalendarHeaderTitle = 2130969985;

    public static int materialCalendarHeaderToggleButton = 2130969986;

    public static int materialCalendarMonth = 2130969987;

    public static int materialCalendarMonthNavigationButton = 2130969988;

    public static int materialCalendarStyle = 2130969989;

    public static int materialCalendarTheme = 2130969990;

    public static int materialCalendarYearNavigationButton = 2130969991;

    public static int materialCardViewElevatedStyle = 2130969992;

    public static int materialCardViewFilledStyle = 2130969993;

    public static int materialCardViewOutlinedStyle = 2130969994;

    public static int materialCardViewStyle = 2130969995;

    public static int materialCircleRadius = 2130969996;

    public static int materialClockStyle = 2130969997;

    public static int materialDisplayDividerStyle = 2130969998;

    public static int materialDividerHeavyStyle = 2130969999;

    public static int materialDividerStyle = 2130970000;

    public static int materialIconButtonFilledStyle = 2130970001;

    public static int materialIconButtonFilledTonalStyle = 2130970002;

    public static int materialIconButtonOutlinedStyle = 2130970003;

    public static int materialIconButtonStyle = 2130970004;

    public static int materialSearchBarStyle = 2130970005;

    public static int materialSearchViewPrefixStyle = 2130970006;

    public static int materialSearchViewStyle = 2130970007;

    public static int materialSearchViewToolbarHeight = 2130970008;

    public static int materialSearchViewToolbarStyle = 2130970009;

    public static int materialSwitchStyle = 2130970010;

    public static int materialThemeOverlay = 2130970011;

    public static int materialTimePickerStyle = 2130970012;

    public static int materialTimePickerTheme = 2130970013;

    public static int materialTimePickerTitleStyle = 2130970014;

    /**
     * Fifteen fields starting with "max" take 2130970015 to 2130970029. Bare max is first as a
     * prefix of the rest, and maxWidthPct comes after maxWidth.
     */
    public static int max = 2130970015;

    public static int maxAcceleration = 2130970016;

    public static int maxActionInlineWidth = 2130970017;

    public static int maxButtonHeight = 2130970018;

    public static int maxCharacterCount = 2130970019;

    public static int maxEmojiCount = 2130970020;

    public static int maxHeight = 2130970021;

    public static int maxHeightPct = 2130970022;

    public static int maxImageSize = 2130970023;

    public static int maxLine = 2130970024;

    public static int maxLines = 2130970025;

    public static int maxNumber = 2130970026;

    public static int maxVelocity = 2130970027;

    public static int maxWidth = 2130970028;

    public static int maxWidthPct = 2130970029;

    /**
     * Seventeen md_-prefixed fields hold 2130970030 to 2130970046. md_color_widget precedes
     * md_color_widget_unchecked because it is a prefix of it.
     */
    public static int md_background_color = 2130970030;

    public static int md_button_casing = 2130970031;

    public static int md_button_selector = 2130970032;

    public static int md_color_button_text = 2130970033;

    public static int md_color_content = 2130970034;

    public static int md_color_hint = 2130970035;

    public static int md_color_title = 2130970036;

    public static int md_color_widget = 2130970037;

    public static int md_color_widget_unchecked = 2130970038;

    public static int md_corner_radius = 2130970039;

    public static int md_divider_color = 2130970040;

    public static int md_font_body = 2130970041;

    public static int md_font_button = 2130970042;

    public static int md_font_title = 2130970043;

    public static int md_item_selector = 2130970044;

    public static int md_line_spacing_body = 2130970045;

    public static int md_ripple_color = 2130970046;

    public static int measureWithLargestChild = 2130970047;

    public static int menu = 2130970048;

    public static int menuAlignmentMode = 2130970049;

    public static int menuGravity = 2130970050;

    public static int methodName = 2130970051;

    public static int mimeType = 2130970052;

    /**
     * Six fields starting with "min" take 2130970053 to 2130970058. Bare min leads and minWidth
     * ends the block.
     */
    public static int min = 2130970053;

    public static int minHeight = 2130970054;

    public static int minHideDelay = 2130970055;

    public static int minSeparation = 2130970056;

    public static int minTouchTargetSize = 2130970057;

    public static int minWidth = 2130970058;

    /**
     * Six mock_-prefixed fields take 2130970059 to 2130970064. mock_label precedes
     * mock_labelBackgroundColor because it is a prefix of it.
     */
    public static int mock_diagonalsColor = 2130970059;

    public static int mock_label = 2130970060;

    public static int mock_labelBackgroundColor = 2130970061;

    public static int mock_labelColor = 2130970062;

    public static int mock_showDiagonals = 2130970063;

    public static int mock_showLabel = 2130970064;

    /**
     * Starts the 45 fields starting with "motion", from 2130970065 here to 2130970109 at
     * motion_triggerOnCollision. The two motion_ names come last because '_' (95) sorts above
     * every uppercase letter.
     */
    public static int motionDebug = 2130970065;

    /**
     * Sixteen motionDuration-prefixed fields take 2130970066 to 2130970081. The order is by name,
     * with ExtraLong, then Long, Medium and Short, and suffixes 1 to 4 within each.
     */
    public static int motionDurationExtraLong1 = 2130970066;

    public static int motionDurationExtraLong2 = 2130970067;

    public static int motionDurationExtraLong3 = 2130970068;

    public static int motionDurationExtraLong4 = 2130970069;

    public static int motionDurationLong1 = 2130970070;

    public static int motionDurationLong2 = 2130970071;

    public static int motionDurationLong3 = 2130970072;

    public static int motionDurationLong4 = 2130970073;

    public static int motionDurationMedium1 = 2130970074;

    public static int motionDurationMedium2 = 2130970075;

    public static int motionDurationMedium3 = 2130970076;

    public static int motionDurationMedium4 = 2130970077;

    public static int motionDurationShort1 = 2130970078;

    public static int motionDurationShort2 = 2130970079;

    public static int motionDurationShort3 = 2130970080;

    public static int motionDurationShort4 = 2130970081;

    /**
     * Twelve motionEasing-prefixed fields take 2130970082 to 2130970093. Each name comes before
     * its longer Interpolator forms, for example motionEasingEmphasized at 2130970084 and the
     * three longer Emphasized names after it.
     */
    public static int motionEasingAccelerated = 2130970082;

    public static int motionEasingDecelerated = 2130970083;

    public static int motionEasingEmphasized = 2130970084;

    public static int motionEasingEmphasizedAccelerateInterpolator = 2130970085;

    public static int motionEasingEmphasizedDecelerateInterpolator = 2130970086;

    public static int motionEasingEmphasizedInterpolator = 2130970087;

    public static int motionEasingLinear = 2130970088;

    public static int motionEasingLinearInterpolator = 2130970089;

    public static int motionEasingStandard = 2130970090;

    public static int motionEasingStandardAccelerateInterpolator = 2130970091;

    public static int motionEasingStandardDecelerateInterpolator = 2130970092;

    public static int motionEasingStandardInterpolator = 2130970093;

    /**
     * Eight motionEffect_-prefixed fields take 2130970094 to 2130970101. motionEffect_translationX
     * precedes motionEffect_translationY.
     */
    public static int motionEffect_alpha = 2130970094;

    public static int motionEffect_end = 2130970095;

    public static int motionEffect_move = 2130970096;

    public static int motionEffect_start = 2130970097;

    public static int motionEffect_strict = 2130970098;

    public static int motionEffect_translationX = 2130970099;

    public static int motionEffect_translationY = 2130970100;

    public static int motionEffect_viewTransition = 2130970101;

    public static int motionInterpolator = 2130970102;

    public static int motionPath = 2130970103;

    public static int motionPathRotate = 2130970104;

    public static int motionProgress = 2130970105;

    public static int motionStagger = 2130970106;

    public static int motionTarget = 2130970107;

    public static int motion_postLayoutCollision = 2130970108;

    public static int motion_triggerOnCollision = 2130970109;

    public static int moveWhenScrollAtTop = 2130970110;

    public static int multiChoiceItemLayout = 2130970111;

    public static int navGraph = 2130970112;

    /**
     * Six navigation-prefixed fields take 2130970113 to 2130970118. navGraph sits just before them
     * at 2130970112 because 'G' sorts below 'i'.
     */
    public static int navigationContentDescription = 2130970113;

    public static int navigationIcon = 2130970114;

    public static int navigationIconTint = 2130970115;

    public static int navigationMode = 2130970116;

    public static int navigationRailStyle = 2130970117;

    public static int navigationViewStyle = 2130970118;

    public static int negativeButtonText = 2130970119;

    public static int nestedScrollFlags = 2130970120;

    public static int nestedScrollViewStyle = 2130970121;

    public static int nestedScrollable = 2130970122;

    public static int nullable = 2130970123;

    public static int number = 2130970124;

    public static int numberDescription = 2130970125;

    public static int numberViewSize = 2130970126;

    public static int numberViewSpacing = 2130970127;

    public static int numericModifiers = 2130970128;

    public static int offsetAlignmentMode = 2130970129;

    /**
     * Seven fields starting with "on" hold 2130970130 to 2130970136. onNegativeCross and
     * onPositiveCross follow onHide because 'N' and 'P' sort above 'H'.
     */
    public static int onCross = 2130970130;

    public static int onHide = 2130970131;

    public static int onNegativeCross = 2130970132;

    public static int onPositiveCross = 2130970133;

    public static int onShow = 2130970134;

    public static int onStateTransition = 2130970135;

    public static int onTouchUp = 2130970136;

    public static int order = 2130970137;

    public static int orderingFromXml = 2130970138;

    public static int outsideCircleColor = 2130970139;

    public static int overlapAnchor = 2130970140;

    public static int overlay = 2130970141;

    /**
     * Nine padding-prefixed fields take 2130970142 to 2130970150. paddingStart precedes
     * paddingStartSystemWindowInsets because it is a prefix of it.
     */
    public static int paddingBottomNoButtons = 2130970142;

    public static int paddingBottomSystemWindowInsets = 2130970143;

    public static int paddingEnd = 2130970144;

    public static int paddingLeftSystemWindowInsets = 2130970145;

    public static int paddingRightSystemWindowInsets = 2130970146;

    public static int paddingStart = 2130970147;

    public static int paddingStartSystemWindowInsets = 2130970148;

    public static int paddingTopNoTitle = 2130970149;

    public static int paddingTopSystemWindowInsets = 2130970150;

    public static int panelBackground = 2130970151;

    public static int panelMenuListTheme = 2130970152;

    public static int panelMenuListWidth = 2130970153;

    /**
     * Five passwordToggle-prefixed fields hold 2130970154 to 2130970158. passwordToggleTint is
     * right before passwordToggleTintMode.
     */
    public static int passwordToggleContentDescription = 2130970154;

    public static int passwordToggleDrawable = 2130970155;

    public static int passwordToggleEnabled = 2130970156;

    public static int passwordToggleTint = 2130970157;

    public static int passwordToggleTintMode = 2130970158;

    public static int pathMotionArc = 2130970159;

    public static int path_percent = 2130970160;

    public static int percentHeight = 2130970161;

    public static int percentWidth = 2130970162;

    public static int percentX = 2130970163;

    public static int percentY = 2130970164;

    public static int perpendicularPath_percent = 2130970165;

    /**
     * Holds 2130970166, the top of the second run. pivotAnchor follows at 2130970168, so
     * 2130970167 belongs to no field. This is the smallest of the three holes.
     */
    public static int persistent = 2130970166;

    /**
     * Opens the third run. From here to yearTodayStyle, 774 fields take 2130970168 to 2130970941
     * with no holes. Within it a value is 2130970168 plus the position in the run. For example,
     * theme is at position 323 and holds 2130970491.
     */
    public static int pivotAnchor = 2130970168;

    public static int placeholderText = 2130970169;

    public static int placeholderTextAppearance = 2130970170;

    public static int placeholderTextColor = 2130970171;

    public static int placeholder_emptyVisibility = 2130970172;

    public static int polarRelativeTo = 2130970173;

    public static int popEnterAnim = 2130970174;

    public static int popExitAnim = 2130970175;

    public static int popUpTo = 2130970176;

    public static int popUpToInclusive = 2130970177;

    public static int popUpToSaveState = 2130970178;

    /**
     * Four popup-prefixed fields take 2130970179 to 2130970182. The three popUpTo names come
     * before them at 2130970176 to 2130970178 because uppercase 'U' (85) sorts below lowercase 'u'
     * (117).
     */
    public static int popupMenuBackground = 2130970179;

    public static int popupMenuStyle = 2130970180;

    public static int popupTheme = 2130970181;

    public static int popupWindowStyle = 2130970182;

    public static int positiveButtonText = 2130970183;

    public static int postSplashScreenTheme = 2130970184;

    /**
     * Nine preference-prefixed fields take 2130970185 to 2130970193. preferenceCategoryStyle
     * precedes preferenceCategoryTitleTextAppearance because 'S' sorts below 'T'.
     */
    public static int preferenceCategoryStyle = 2130970185;

    public static int preferenceCategoryTitleTextAppearance = 2130970186;

    public static int preferenceFragmentCompatStyle = 2130970187;

    public static int preferenceFragmentListStyle = 2130970188;

    public static int preferenceFragmentStyle = 2130970189;

    public static int preferenceInformationStyle = 2130970190;

    public static int preferenceScreenStyle = 2130970191;

    public static int preferenceStyle = 2130970192;

    public static int preferenceTheme = 2130970193;

    public static int prefixText = 2130970194;

    public static int prefixTextAppearance = 2130970195;

    public static int prefixTextColor = 2130970196;

    public static int preserveIconSpacing = 2130970197;

    public static int pressedTranslationZ = 2130970198;

    /**
     * Six progress-prefixed fields take 2130970199 to 2130970204. Bare progress is first, and
     * progressText is last.
     */
    public static int progress = 2130970199;

    public static int progressBarPadding = 2130970200;

    public static int progressBarStyle = 2130970201;

    public static int progressCircleStroke = 2130970202;

    public static int progressColor = 2130970203;

    public static int progressText = 2130970204;

    public static int quantizeMotionInterpolator = 2130970205;

    public static int quantizeMotionPhase = 2130970206;

    public static int quantizeMotionSteps = 2130970207;

    public static int queryBackground = 2130970208;

    public static int queryHint = 2130970209;

    public static int queryPatterns = 2130970210;

    public static int radioButtonStyle = 2130970211;

    public static int rangeFillColor = 2130970212;

    public static int ratingBarStyle = 2130970213;

    public static int ratingBarStyleIndicator = 2130970214;

    public static int ratingBarStyleSmall = 2130970215;

    public static int reactiveGuide_animateChange = 2130970216;

    public static int reactiveGuide_applyToAllConstraintSets = 2130970217;

    public static int reactiveGuide_applyToConstraintSet = 2130970218;

    public static int reactiveGuide_valueId = 2130970219;

    public static int recyclerViewStyle = 2130970220;

    public static int region_heightLessThan = 2130970221;

    public static int region_heightMoreThan = 2130970222;

    public static int region_widthLessThan = 2130970223;

    public static int region_widthMoreThan = 2130970224;

    public static int removeEmbeddedFabElevation = 2130970225;

    public static int restoreState = 2130970226;

    public static int reverseLayout = 2130970227;

    public static int rippleColor = 2130970228;

    public static int rotationCenterId = 2130970229;

    public static int round = 2130970230;

    public static int roundPercent = 2130970231;

    public static int route = 2130970232;

    public static int safeZoneFillColor = 2130970233;

    public static int safeZoneStrokeColor = 2130970234;

    public static int saturation = 2130970235;

    public static int scaleFromTextSize = 2130970236;

    public static int scopeUris = 2130970237;

    public static int score_icon = 2130970238;

    public static int score_subtitle = 2130970239;

    public static int score_title = 2130970240;

    public static int scrimAnimationDuration = 2130970241;

    public static int scrimBackground = 2130970242;

    public static int scrimVisibleHeightTrigger = 2130970243;

    public static int searchHintIcon = 2130970244;

    public static int searchIcon = 2130970245;

    public static int searchPrefixText = 2130970246;

    public static int searchViewStyle = 2130970247;

    public static int seekBarIncrement = 2130970248;

    public static int seekBarPreferenceStyle = 2130970249;

    public static int seekBarStyle = 2130970250;

    public static int selectable = 2130970251;

    public static int selectableItemBackground = 2130970252;

    public static int selectableItemBackgroundBorderless = 2130970253;

    public static int selectionRequired = 2130970254;

    public static int selectorSize = 2130970255;

    public static int setsTag = 2130970256;

    /**
     * Ten shapeAppearance-prefixed fields hold 2130970257 to 2130970266. The five Corner names
     * take 2130970258 to 2130970262.
     */
    public static int shapeAppearance = 2130970257;

    public static int shapeAppearanceCornerExtraLarge = 2130970258;

    public static int shapeAppearanceCornerExtraSmall = 2130970259;

    public static int shapeAppearanceCornerLarge = 2130970260;

    public static int shapeAppearanceCornerMedium = 2130970261;

    public static int shapeAppearanceCornerSmall = 2130970262;

    public static int shapeAppearanceLargeComponent = 2130970263;

    public static int shapeAppearanceMediumComponent = 2130970264;

    public static int shapeAppearanceOverlay = 2130970265;

    public static int shapeAppearanceSmallComponent = 2130970266;

    public static int shapeCornerFamily = 2130970267;

    public static int shortcutMatchRequired = 2130970268;

    public static int shouldDisableView = 2130970269;

    public static int shouldRemoveExpandedCorners = 2130970270;

    /**
     * Thirteen show-prefixed fields take 2130970271 to 2130970283. showDivider precedes
     * showDividerHorizontal, showDividerVertical and showDividers, because a prefix sorts first
     * and uppercase letters sort below 's'.
     */
    public static int showAnimationBehavior = 2130970271;

    public static int showAsAction = 2130970272;

    public static int showDelay = 2130970273;

    public static int showDivider = 2130970274;

    public static int showDividerHorizontal = 2130970275;

    public static int showDividerVertical = 2130970276;

    public static int showDividers = 2130970277;

    public static int showMarker = 2130970278;

    public static int showMotionSpec = 2130970279;

    public static int showPaths = 2130970280;

    public static int showSeekBarValue = 2130970281;

    public static int showText = 2130970282;

    public static int showTitle = 2130970283;

    public static int shrinkMotionSpec = 2130970284;

    public static int sideSheetDialogTheme = 2130970285;

    public static int sideSheetModalStyle = 2130970286;

    public static int simpleItemLayout = 2130970287;

    public static int simpleItemSelectedColor = 2130970288;

    public static int simpleItemSelectedRippleColor = 2130970289;

    public static int simpleItems = 2130970290;

    public static int singleChoiceItemLayout = 2130970291;

    public static int singleLine = 2130970292;

    public static int singleLineTitle = 2130970293;

    public static int singleSelection = 2130970294;

    public static int sizePercent = 2130970295;

    /**
     * Five skipButton-prefixed fields take 2130970296 to 2130970300. skipButtonText comes right
     * before skipButtonTextAppearance.
     */
    public static int skipButtonStyle = 2130970296;

    public static int skipButtonText = 2130970297;

    public static int skipButtonTextAppearance = 2130970298;

    public static int skipButtonTopMargin = 2130970299;

    public static int skipButtonVisibility = 2130970300;

    public static int sliderStyle = 2130970301;

    public static int snackbarButtonStyle = 2130970302;

    public static int snackbarStyle = 2130970303;

    public static int snackbarTextViewStyle = 2130970304;

    public static int spanCount = 2130970305;

    public static int spinBars = 2130970306;

    public static int spinnerDropDownItemStyle = 2130970307;

    public static int spinnerStyle = 2130970308;

    public static int splashScreenIconSize = 2130970309;

    public static int splitTrack = 2130970310;

    /**
     * Five spring-prefixed fields hold 2130970311 to 2130970315. springBoundary is the lowest
     * because 'B' sorts below 'D', 'M' and 'S'.
     */
    public static int springBoundary = 2130970311;

    public static int springDamping = 2130970312;

    public static int springMass = 2130970313;

    public static int springStiffness = 2130970314;

    public static int springStopThreshold = 2130970315;

    public static int srcCompat = 2130970316;

    public static int stackFromEnd = 2130970317;

    public static int staggered = 2130970318;

    public static int startDestination = 2130970319;

    /**
     * Seven startIcon-prefixed fields take 2130970320 to 2130970326. startIconCheckable is the
     * lowest and startIconTintMode the highest.
     */
    public static int startIconCheckable = 2130970320;

    public static int startIconContentDescription = 2130970321;

    public static int startIconDrawable = 2130970322;

    public static int startIconMinSize = 2130970323;

    public static int startIconScaleType = 2130970324;

    public static int startIconTint = 2130970325;

    public static int startIconTintMode = 2130970326;

    /**
     * Nine state_-prefixed fields take 2130970327 to 2130970335. state_liftable precedes
     * state_lifted because 'a' sorts below 'e'.
     */
    public static int state_above_anchor = 2130970327;

    public static int state_collapsed = 2130970328;

    public static int state_collapsible = 2130970329;

    public static int state_dragged = 2130970330;

    public static int state_error = 2130970331;

    public static int state_indeterminate = 2130970332;

    public static int state_liftable = 2130970333;

    public static int state_lifted = 2130970334;

    public static int state_with_icon = 2130970335;

    public static int statistic_description = 2130970336;

    public static int statusBarBackground = 2130970337;

    public static int statusBarForeground = 2130970338;

    public static int statusBarScrim = 2130970339;

    public static int strokeColor = 2130970340;

    public static int strokeWidth = 2130970341;

    public static int subMenuArrow = 2130970342;

    public static int subheaderColor = 2130970343;

    public static int subheaderInsetEnd = 2130970344;

    public static int subheaderInsetStart = 2130970345;

    public static int subheaderTextAppearance = 2130970346;

    public static int submitBackground = 2130970347;

    public static int subtitle = 2130970348;

    public static int subtitleCentered = 2130970349;

    public static int subtitleTextAppearance = 2130970350;

    public static int subtitleTextColor = 2130970351;

    public static int subtitleTextStyle = 2130970352;

    public static int suffixText = 2130970353;

    public static int suffixTextAppearance = 2130970354;

    public static int suffixTextColor = 2130970355;

    public static int suggestionRowLayout = 2130970356;

    public static int summary = 2130970357;

    public static int summaryOff = 2130970358;

    public static int summaryOn = 2130970359;

    /**
     * Eight switch-prefixed fields take 2130970360 to 2130970367. switchTextOff precedes
     * switchTextOn because 'f' sorts below 'n'.
     */
    public static int switchMinWidth = 2130970360;

    public static int switchPadding = 2130970361;

    public static int switchPreferenceCompatStyle = 2130970362;

    public static int switchPreferenceStyle = 2130970363;

    public static int switchStyle = 2130970364;

    public static int switchTextAppearance = 2130970365;

    public static int switchTextOff = 2130970366;

    public static int switchTextOn = 2130970367;

    /**
     * Twenty-nine tab-prefixed fields take 2130970368 to 2130970396. tabIndicator leads seven
     * longer tabIndicator names, running from 2130970373 to 2130970379.
     */
    public static int tabBackground = 2130970368;

    public static int tabContentStart = 2130970369;

    public static int tabGravity = 2130970370;

    public static int tabIconTint = 2130970371;

    public static int tabIconTintMode = 2130970372;

    public static int tabIndicator = 2130970373;

    public static int tabIndicatorAnimationDuration = 2130970374;

    public static int tabIndicatorAnimationMode = 2130970375;

    public static int tabIndicatorColor = 2130970376;

    public static int tabIndicatorFullWidth = 2130970377;

    public static int tabIndicatorGravity = 2130970378;

    public static int tabIndicatorHeight = 2130970379;

    public static int tabInlineLabel = 2130970380;

    public static int tabMaxWidth = 2130970381;

    public static int tabMinWidth = 2130970382;

    public static int tabMode = 2130970383;

    public static int tabPadding = 2130970384;

    public static int tabPaddingBottom = 2130970385;

    public static int tabPaddingEnd = 2130970386;

    public static int tabPaddingStart = 2130970387;

    public static int tabPaddingTop = 2130970388;

    public static int tabRippleColor = 2130970389;

    public static int tabSecondaryStyle = 2130970390;

    public static int tabSelectedTextAppearance = 2130970391;

    public static int tabSelectedTextColor = 2130970392;

    public static int tabStyle = 2130970393;

    public static int tabTextAppearance = 2130970394;

    public static int tabTextColor = 2130970395;

    public static int tabUnboundedRipple = 2130970396;

    public static int targetId = 2130970397;

    public static int targetPackage = 2130970398;

    public static int telltales_tailColor = 2130970399;

    public static int telltales_tailScale = 2130970400;

    public static int telltales_velocityMode = 2130970401;

    public static int textAllCaps = 2130970402;

    /**
     * Thirty-nine textAppearance-prefixed fields take 2130970403 to 2130970441. Bare
     * textAppearance is lowest at 2130970403, and textAppearanceTitleSmall closes the block at
     * 2130970441.
     */
    public static int textAppearance = 2130970403;

    public static int textAppearanceBody1 = 2130970404;

    public static int textAppearanceBody2 = 2130970405;

    public static int textAppearanceBodyLarge = 2130970406;

    public static int textAppearanceBodyMedium = 2130970407;

    public static int textAppearanceBodySmall = 2130970408;

    public static int textAppearanceButton = 2130970409;

    public static int textAppearanceButtonSmall = 2130970410;

    public static int textAppearanceCaption = 2130970411;

    public static int textAppearanceDisplayLarge = 2130970412;

    public static int textAppearanceDisplayMedium = 2130970413;

    public static int textAppearanceDisplaySmall = 2130970414;

    public static int textAppearanceHeadline1 = 2130970415;

    public static int textAppearanceHeadline2 = 2130970416;

    public static int textAppearanceHeadline3 = 2130970417;

    public static int textAppearanceHeadline4 = 2130970418;

    public static int textAppearanceHeadline5 = 2130970419;

    public static int textAppearanceHeadline6 = 2130970420;

    public static int textAppearanceHeadlineLarge = 2130970421;

    public static int textAppearanceHeadlineMedium = 2130970422;

    public static int textAppearanceHeadlineSmall = 2130970423;

    public static int textAppearanceLabelLarge = 2130970424;

    public static int textAppearanceLabelMedium = 2130970425;

    public static int textAppearanceLabelSmall = 2130970426;

    public static int textAppearanceLargePopupMenu = 2130970427;

    public static int textAppearanceLineHeightEnabled = 2130970428;

    public static int textAppearanceListItem = 2130970429;

    public static int textAppearanceListItemSecondary = 2130970430;

    public static int textAppearanceListItemSmall = 2130970431;

    public static int textAppearanceOverline = 2130970432;

    public static int textAppearancePopupMenuHeader = 2130970433;

    public static int textAppearanceSearchResultSubtitle = 2130970434;

    public static int textAppearanceSearchResultTitle = 2130970435;

    public static int textAppearanceSmallPopupMenu = 2130970436;

    public static int textAppearanceSubtitle1 = 2130970437;

    public static int textAppearanceSubtitle2 = 2130970438;

    public static int textAppearanceTitleLarge = 2130970439;

    public static int textAppearanceTitleMedium = 2130970440;

    public static int textAppearanceTitleSmall = 2130970441;

    public static int textBackground = 2130970442;

    public static int textBackgroundPanX = 2130970443;

    public static int textBackgroundPanY = 2130970444;

    public static int textBackgroundRotate = 2130970445;

    public static int textBackgroundZoom = 2130970446;

    /**
     * Seventeen textColor-prefixed fields hold 2130970447 to 2130970463. textColorAccent is the
     * lowest because 'A' sorts first.
     */
    public static int textColorAccent = 2130970447;

    public static int textColorAlertDialogListItem = 2130970448;

    public static int textColorAttention = 2130970449;

    public static int textColorCritical = 2130970450;

    public static int textColorExpired = 2130970451;

    public static int textColorInside = 2130970452;

    public static int textColorOnAccent = 2130970453;

    public static int textColorOnAttention = 2130970454;

    public static int textColorOnBackgroundSecondary = 2130970455;

    public static int textColorOnCritical = 2130970456;

    public static int textColorOnMain = 2130970457;

    public static int textColorOnPremium = 2130970458;

    public static int textColorOnSuccess = 2130970459;

    public static int textColorOnSurface = 2130970460;

    public static int textColorOutside = 2130970461;

    public static int textColorSearchUrl = 2130970462;

    public static int textColorSuccess = 2130970463;

    public static int textEndPadding = 2130970464;

    public static int textFillColor = 2130970465;

    /**
     * Fifteen textInput-prefixed fields take 2130970466 to 2130970480. textInputStyle leads its
     * seven longer forms, which run up to 2130970480.
     */
    public static int textInputFilledDenseStyle = 2130970466;

    public static int textInputFilledExposedDropdownMenuStyle = 2130970467;

    public static int textInputFilledStyle = 2130970468;

    public static int textInputLayoutFocusedRectEnabled = 2130970469;

    public static int textInputOutlinedDenseStyle = 2130970470;

    public static int textInputOutlinedExposedDropdownMenuStyle = 2130970471;

    public static int textInputOutlinedStyle = 2130970472;

    public static int textInputStyle = 2130970473;

    public static int textInputStyleDropDown = 2130970474;

    public static int textInputStyleOutlined = 2130970475;

    public static int textInputStyleOutlinedDropDown = 2130970476;

    public static int textInputStyleUnderlined = 2130970477;

    public static int textInputStyleUnderlinedLarge = 2130970478;

    public static int textInputStyleUnderlinedLargePassword = 2130970479;

    public static int textInputStyleUnderlinedPassword = 2130970480;

    public static int textLocale = 2130970481;

    public static int textOutlineColor = 2130970482;

    public static int textOutlineThickness = 2130970483;

    public static int textPanX = 2130970484;

    public static int textPanY = 2130970485;

    public static int textStartPadding = 2130970486;

    public static int textureBlurFactor = 2130970487;

    public static int textureEffect = 2130970488;

    public static int textureHeight = 2130970489;

    public static int textureWidth = 2130970490;

    public static int theme = 2130970491;

    public static int thickness = 2130970492;

    /**
     * Fifteen thumb-prefixed fields take 2130970493 to 2130970507. thumbIcon is followed by
     * thumbIconSize, thumbIconTint and thumbIconTintMode.
     */
    public static int thumbColor = 2130970493;

    public static int thumbElevation = 2130970494;

    public static int thumbHeight = 2130970495;

    public static int thumbIcon = 2130970496;

    public static int thumbIconSize = 2130970497;

    public static int thumbIconTint = 2130970498;

    public static int thumbIconTintMode = 2130970499;

    public static int thumbRadius = 2130970500;

    public static int thumbStrokeColor = 2130970501;

    public static int thumbStrokeWidth = 2130970502;

    public static int thumbTextPadding = 2130970503;

    public static int thumbTint = 2130970504;

    public static int thumbTintMode = 2130970505;

    public static int thumbTrackGapSize = 2130970506;

    public static int thumbWidth = 2130970507;

    /**
     * Nine tick-prefixed fields take 2130970508 to 2130970516. tickColor precedes tickColorActive
     * and tickColorInactive because a prefix sorts first.
     */
    public static int tickColor = 2130970508;

    public static int tickColorActive = 2130970509;

    public static int tickColorInactive = 2130970510;

    public static int tickMark = 2130970511;

    public static int tickMarkTint = 2130970512;

    public static int tickMarkTintMode = 2130970513;

    public static int tickRadiusActive = 2130970514;

    public static int tickRadiusInactive = 2130970515;

    public static int tickVisible = 2130970516;

    public static int tint = 2130970517;

    public static int tintMode = 2130970518;

    public static int tintNavigationIcon = 2130970519;

    /**
     * Nineteen title-prefixed fields take 2130970520 to 2130970538. titleMargin leads five longer
     * Margin names and titleMargins, taking 2130970524 to 2130970529.
     */
    public static int title = 2130970520;

    public static int titleCentered = 2130970521;

    public static int titleCollapseMode = 2130970522;

    public static int titleEnabled = 2130970523;

    public static int titleMargin = 2130970524;

    public static int titleMarginBottom = 2130970525;

    public static int titleMarginEnd = 2130970526;

    public static int titleMarginStart = 2130970527;

    public static int titleMarginTop = 2130970528;

    public static int titleMargins = 2130970529;

    public static int titlePositionInterpolator = 2130970530;

    public static int titleSideMargin = 2130970531;

    public static int titleText = 2130970532;

    public static int titleTextAppearance = 2130970533;

    public static int titleTextColor = 2130970534;

    public static int titleTextEllipsize = 2130970535;

    public static int titleTextStyle = 2130970536;

    public static int titleTopMargin = 2130970537;

    public static int titleWidthPercent = 2130970538;

    public static int toggleCheckedStateOnClick = 2130970539;

    public static int toolbarBackground = 2130970540;

    public static int toolbarId = 2130970541;

    public static int toolbarNavigationButtonStyle = 2130970542;

    public static int toolbarStyle = 2130970543;

    public static int toolbarSubtitleTextStyle = 2130970544;

    public static int toolbarSurfaceStyle = 2130970545;

    public static int toolbarTextAndIconsColor = 2130970546;

    public static int tooltipForegroundColor = 2130970547;

    public static int tooltipFrameBackground = 2130970548;

    public static int tooltipStyle = 2130970549;

    public static int tooltipText = 2130970550;

    public static int topInsetScrimEnabled = 2130970551;

    public static int touchAnchorId = 2130970552;

    public static int touchAnchorSide = 2130970553;

    public static int touchRegionId = 2130970554;

    /**
     * Fourteen track-prefixed fields take 2130970555 to 2130970568. Bare track leads at
     * 2130970555, and trackTintMode ends at 2130970568.
     */
    public static int track = 2130970555;

    public static int trackColor = 2130970556;

    public static int trackColorActive = 2130970557;

    public static int trackColorInactive = 2130970558;

    public static int trackCornerRadius = 2130970559;

    public static int trackDecoration = 2130970560;

    public static int trackDecorationTint = 2130970561;

    public static int trackDecorationTintMode = 2130970562;

    public static int trackHeight = 2130970563;

    public static int trackInsideCornerSize = 2130970564;

    public static int trackStopIndicatorSize = 2130970565;

    public static int trackThickness = 2130970566;

    public static int trackTint = 2130970567;

    public static int trackTintMode = 2130970568;

    public static int transformPivotTarget = 2130970569;

    public static int transitionDisable = 2130970570;

    public static int transitionEasing = 2130970571;

    public static int transitionFlags = 2130970572;

    public static int transitionPathRotate = 2130970573;

    public static int transitionShapeAppearance = 2130970574;

    public static int triggerId = 2130970575;

    public static int triggerReceiver = 2130970576;

    public static int triggerSlack = 2130970577;

    public static int ttcIndex = 2130970578;

    /**
     * Sixteen ucrop_-prefixed fields take 2130970579 to 2130970594. ucrop_artv names precede
     * ucrop_aspect names because 'r' sorts below 's'.
     */
    public static int ucrop_artv_ratio_title = 2130970579;

    public static int ucrop_artv_ratio_x = 2130970580;

    public static int ucrop_artv_ratio_y = 2130970581;

    public static int ucrop_aspect_ratio_x = 2130970582;

    public static int ucrop_aspect_ratio_y = 2130970583;

    public static int ucrop_circle_dimmed_layer = 2130970584;

    public static int ucrop_dimmed_color = 2130970585;

    public static int ucrop_frame_color = 2130970586;

    public static int ucrop_frame_stroke_size = 2130970587;

    public static int ucrop_grid_color = 2130970588;

    public static int ucrop_grid_column_count = 2130970589;

    public static int ucrop_grid_row_count = 2130970590;

    public static int ucrop_grid_stroke_size = 2130970591;

    public static int ucrop_show_frame = 2130970592;

    public static int ucrop_show_grid = 2130970593;

    public static int ucrop_show_oval_crop_frame = 2130970594;

    /**
     * Starts the 305 names beginning with "ui", from 2130970595 here to 2130970899 at
     * uiToolbarStyle. That is about 39 percent of the 774 fields in the third run, and the largest
     * prefix family in the class.
     */
    public static int uiAnchoredButtonOrientation = 2130970595;

    public static int uiAnchoredButtonPrimaryIcon = 2130970596;

    public static int uiAnchoredButtonPrimaryText = 2130970597;

    public static int uiAnchoredButtonSecondaryIcon = 2130970598;

    public static int uiAnchoredButtonSecondaryText = 2130970599;

    public static int uiAnchoredButtonShowPrimaryButton = 2130970600;

    public static int uiAnchoredButtonShowSecondaryButton = 2130970601;

    public static int uiAnchoredButtonShowSecondaryTextButton = 2130970602;

    public static int uiAnchoredButtonsElevation = 2130970603;

    public static int uiAnchoredTextButtonSecondaryText = 2130970604;

    public static int uiAppBarActionModeTextAppearance = 2130970605;

    public static int uiAppBarElevation = 2130970606;

    public static int uiAppWallBadgeStyle = 2130970607;

    /**
     * Fourteen uiBanner-prefixed fields take 2130970608 to 2130970621. uiBannerDefaultBackground
     * precedes uiBannerDefaultBackgroundDrawable because it is a prefix of it.
     */
    public static int uiBannerDefaultBackground = 2130970608;

    public static int uiBannerDefaultBackgroundDrawable = 2130970609;

    public static int uiBannerDefaultButtonStyle = 2130970610;

    public static int uiBannerDefaultMessageTextAppearance = 2130970611;

    public static int uiBannerIcon = 2130970612;

    public static int uiBannerPrimaryButtonTitle = 2130970613;

    public static int uiBannerSecondaryButtonTitle = 2130970614;

    public static int uiBannerSeparatorVisible = 2130970615;

    public static int uiBannerText = 2130970616;

    public static int uiBannerType = 2130970617;

    public static int uiBannerUrgentBackground = 2130970618;

    public static int uiBannerUrgentBackgroundDrawable = 2130970619;

    public static int uiBannerUrgentButtonStyle = 2130970620;

    public static int uiBannerUrgentMessageTextAppearance = 2130970621;

    public static int uiBottomNavElevation = 2130970622;

    public static int uiBottomSheetElevation = 2130970623;

    public static int uiBottomSheetLayoutPrimaryButtonDarkTextAppearance = 2130970624;

    public static int uiBottomSheetLayoutPrimaryButtonStyle = 2130970625;

    public static int uiBottomSheetLayoutPrimaryButtonTextAppearance = 2130970626;

    public static int uiBottomSheetLayoutSecondaryButtonDarkTextAppearance = 2130970627;

    public static int uiBottomSheetLayoutSecondaryButtonStyle = 2130970628;

    public static int uiBottomSheetLayoutSecondaryButtonTextAppearance = 2130970629;

    public static int uiButtonElevation = 2130970630;

    public static int uiButtonPressedElevation = 2130970631;

    /**
     * Holds 2130970632. The four uiButtonWithBadge names come before the five uiButtonsGroup names
     * because uppercase 'W' (87) sorts below lowercase 's' (115).
     */
    public static int uiButtonWithBadgeBadge = 2130970632;

    public static int uiButtonWithBadgeBadgeColor = 2130970633;

    public static int uiButtonWithBadgeBadgeTextColor = 2130970634;

    public static int uiButtonWithBadgeText = 2130970635;

    public static int uiButtonsGroupGravityCenter = 2130970636;

    public static int uiButtonsGroupOrientation = 2130970637;

    public static int uiButtonsGroupPrimaryButtonText = 2130970638;

    public static int uiButtonsGroupSecondaryButtonText = 2130970639;

    public static int uiButtonsGroupSecondaryTextButtonText = 2130970640;

    /**
     * Twenty-four uiCard-prefixed fields take 2130970641 to 2130970664. Each Prominent variant
     * directly follows its base name, for example uiCardStyle at 2130970656 and
     * uiCardStyleProminent at 2130970657.
     */
    public static int uiCardBackgroundColor = 2130970641;

    public static int uiCardBackgroundColorProminent = 2130970642;

    public static int uiCardButtonsOrientation = 2130970643;

    public static int uiCardCloseButtonStyle = 2130970644;

    public static int uiCardCloseButtonStyleProminent = 2130970645;

    public static int uiCardElevation = 2130970646;

    public static int uiCardIcon = 2130970647;

    public static int uiCardLayoutMode = 2130970648;

    public static int uiCardMenuButtonStyle = 2130970649;

    public static int uiCardMenuButtonStyleProminent = 2130970650;

    public static int uiCardPressedElevation = 2130970651;

    public static int uiCardPrimaryButtonStyle = 2130970652;

    public static int uiCardPrimaryButtonStyleProminent = 2130970653;

    public static int uiCardSecondaryButtonStyle = 2130970654;

    public static int uiCardSecondaryButtonStyleProminent = 2130970655;

    public static int uiCardStyle = 2130970656;

    public static int uiCardStyleProminent = 2130970657;

    public static int uiCardSubtitleFirst = 2130970658;

    public static int uiCardSubtitleSecond = 2130970659;

    public static int uiCardSubtitleStyle = 2130970660;

    public static int uiCardSubtitleStyleProminent = 2130970661;

    public static int uiCardTitle = 2130970662;

    public static int uiCardTitleStyle = 2130970663;

    public static int uiCardTitleStyleProminent = 2130970664;

    public static int uiCheckBoxDrawable = 2130970665;

    public static int uiCheckedRow = 2130970666;

    public static int uiChipChoiceStyle = 2130970667;

    public static int uiChipFilterStyle = 2130970668;

    public static int uiChipStyle = 2130970669;

    public static int uiCircleImageViewBackgroundColor = 2130970670;

    public static int uiCircleImageViewStrokeColor = 2130970671;

    public static int uiCircleImageViewStrokeWidth = 2130970672;

    public static int uiCircleImageViewText = 2130970673;

    public static int uiCircleImageViewTextColor = 2130970674;

    public static int uiCircleImageViewTextSize = 2130970675;

    public static int uiClickableItemBackgroundDefault = 2130970676;

    public static int uiClickableItemBackgroundDisabled = 2130970677;

    public static int uiClickableItemBackgroundFocusStroke = 2130970678;

    public static int uiClickableItemBackgroundFocused = 2130970679;

    public static int uiClickableItemBackgroundPressed = 2130970680;

    public static int uiClickableItemBackgroundRipple = 2130970681;

    /**
     * Seventeen uiColor-prefixed fields take 2130970682 to 2130970698. The ten uiColorButton names
     * precede the uiColorTextButton names because 'B' sorts below 'T'.
     */
    public static int uiColorButtonPrimary = 2130970682;

    public static int uiColorButtonPrimaryBgDisabled = 2130970683;

    public static int uiColorButtonPrimaryBgEnabled = 2130970684;

    public static int uiColorButtonPrimaryRipple = 2130970685;

    public static int uiColorButtonPrimaryText = 2130970686;

    public static int uiColorButtonPrimaryTextDisabled = 2130970687;

    public static int uiColorButtonPrimaryTextEnabled = 2130970688;

    public static int uiColorButtonSecondaryIconTint = 2130970689;

    public static int uiColorButtonSecondaryIconTintDisabled = 2130970690;

    public static int uiColorButtonSecondaryIconTintEnabled = 2130970691;

    public static int uiColorButtonSecondaryIconTintInverse = 2130970692;

    public static int uiColorButtonSecondaryIconTintInverseDisabled = 2130970693;

    public static int uiColorButtonSecondaryIconTintInverseEnabled = 2130970694;

    public static int uiColorTextButtonPrimary = 2130970695;

    public static int uiColorTextButtonPrimaryRipple = 2130970696;

    public static int uiColorTextButtonPrimaryTextDisabled = 2130970697;

    public static int uiColorTextButtonPrimaryTextEnabled = 2130970698;

    public static int uiDialogElevation = 2130970699;

    public static int uiFabElevation = 2130970700;

    public static int uiFabPressedElevation = 2130970701;

    public static int uiFeedCardImageOverlay = 2130970702;

    public static int uiFeedCardImageOverlayInverse = 2130970703;

    public static int uiFeedCardImageOverlayTextAppearance = 2130970704;

    public static int uiFeedCardImageOverlayTextAppearanceInverse = 2130970705;

    public static int uiFeedFeedbackScreenIllustration = 2130970706;

    public static int uiGridItemActionIcon = 2130970707;

    public static int uiGridItemInsideStyle = 2130970708;

    public static int uiGridItemSubtitleOverlayColor = 2130970709;

    public static int uiGridItemSubtitleTextAppearance = 2130970710;

    public static int uiImageWithBadgeLockedBadgeBackground = 2130970711;

    public static int uiImageWithBadgeMainIcon = 2130970712;

    public static int uiImageWithBadgeStatus = 2130970713;

    public static int uiInAppDialogButtonStyle = 2130970714;

    public static int uiInAppDialogStyle = 2130970715;

    public static int uiInputCodeHint = 2130970716;

    public static int uiInputCodeItem = 2130970717;

    public static int uiInputCodeLabel = 2130970718;

    public static int uiInputCodeMaxInputLength = 2130970719;

    /**
     * Starts the uiList names. The seven uiListCard fields take 2130970720 to 2130970726.
     * uiListHeaderRow, uiListProgressBar and uiListRichCard follow before uiListRow begins at
     * 2130970735.
     */
    public static int uiListCardActionDescriptionText = 2130970720;

    public static int uiListCardActionLayoutType = 2130970721;

    public static int uiListCardPrimaryButtonIcon = 2130970722;

    public static int uiListCardPrimaryButtonText = 2130970723;

    public static int uiListCardSecondaryButtonIcon = 2130970724;

    public static int uiListCardSecondaryButtonText = 2130970725;

    public static int uiListCardShowMoreButton = 2130970726;

    public static int uiListHeaderRowStyle = 2130970727;

    public static int uiListHeaderRowSwitchStyle = 2130970728;

    public static int uiListProgressBarDrawable = 2130970729;

    public static int uiListProgressBarDrawableBackgroundColor = 2130970730;

    public static int uiListProgressBarDrawableColor = 2130970731;

    public static int uiListProgressBarVisible = 2130970732;

    public static int uiListRichCardButtonText = 2130970733;

    public static int uiListRichCardImage = 2130970734;

    /**
     * Forty-four uiListRow-prefixed fields take 2130970735 to 2130970778. uiListRowIcon leads six
     * longer Icon names at 2130970745 to 2130970750.
     */
    public static int uiListRowBadge = 2130970735;

    public static int uiListRowBadgeVisible = 2130970736;

    public static int uiListRowChecked = 2130970737;

    public static int uiListRowCheckedHighlight = 2130970738;

    public static int uiListRowCompoundButtonContentDescription = 2130970739;

    public static int uiListRowEndViewDrawable = 2130970740;

    public static int uiListRowEndViewVisible = 2130970741;

    public static int uiListRowHeaderSubtitleTextAppearance = 2130970742;

    public static int uiListRowHeaderTitleLargeTextAppearance = 2130970743;

    public static int uiListRowHeaderTitleSmallTextAppearance = 2130970744;

    public static int uiListRowIcon = 2130970745;

    public static int uiListRowIconBackground = 2130970746;

    public static int uiListRowIconBadge = 2130970747;

    public static int uiListRowIconBadgeContentDescription = 2130970748;

    public static int uiListRowIconBadgeVisible = 2130970749;

    public static int uiListRowIconColor = 2130970750;

    public static int uiListRowIndent = 2130970751;

    public static int uiListRowLabel = 2130970752;

    public static int uiListRowLabelStatus = 2130970753;

    public static int uiListRowLabelTextAppearance = 2130970754;

    public static int uiListRowMultiLineStyle = 2130970755;

    public static int uiListRowProgressBarStyle = 2130970756;

    public static int uiListRowSeparatorGravity = 2130970757;

    public static int uiListRowSeparatorHeight = 2130970758;

    public static int uiListRowSeparatorIndented = 2130970759;

    public static int uiListRowSeparatorVisible = 2130970760;

    public static int uiListRowSmallIcon = 2130970761;

    public static int uiListRowSmallIconColor = 2130970762;

    public static int uiListRowStatusIcon = 2130970763;

    public static int uiListRowStyle = 2130970764;

    public static int uiListRowSubtitle = 2130970765;

    public static int uiListRowSubtitleExactNumberOfLines = 2130970766;

    public static int uiListRowSubtitleImage = 2130970767;

    public static int uiListRowSubtitleMaxLines = 2130970768;

    public static int uiListRowSubtitleStatus = 2130970769;

    public static int uiListRowSubtitleTextAppearance = 2130970770;

    public static int uiListRowTitle = 2130970771;

    public static int uiListRowTitleMaxLines = 2130970772;

    public static int uiListRowTitleStyle = 2130970773;

    public static int uiListRowTitleTextAppearanceLight = 2130970774;

    public static int uiListRowTitleTextAppearanceNormal = 2130970775;

    public static int uiListRowTitleTextAppearanceSmall = 2130970776;

    public static int uiListRowTitleType = 2130970777;

    public static int uiListRowType = 2130970778;

    public static int uiMaterialCardStyle = 2130970779;

    public static int uiMenuElevation = 2130970780;

    public static int uiNavDrawerElevation = 2130970781;

    /**
     * Twelve uiPopover-prefixed fields take 2130970782 to 2130970793. Each Default name precedes
     * its Warning counterpart because 'D' sorts below 'W'.
     */
    public static int uiPopoverActionButtonStyleDefault = 2130970782;

    public static int uiPopoverActionButtonStyleWarning = 2130970783;

    public static int uiPopoverActionText = 2130970784;

    public static int uiPopoverActionVisible = 2130970785;

    public static int uiPopoverArrowColorDefault = 2130970786;

    public static int uiPopoverArrowColorWarning = 2130970787;

    public static int uiPopoverBackgroundColorDefault = 2130970788;

    public static int uiPopoverBackgroundColorWarning = 2130970789;

    public static int uiPopoverTitle = 2130970790;

    public static int uiPopoverTitleTextAppearanceDefault = 2130970791;

    public static int uiPopoverTitleTextAppearanceWarning = 2130970792;

    public static int uiPopoverType = 2130970793;

    public static int uiProgressBannerButtonTitle = 2130970794;

    public static int uiProgressBannerLabelLeft = 2130970795;

    public static int uiProgressBannerLabelRight = 2130970796;

    public static int uiProgressBannerText = 2130970797;

    /**
     * Seven uiProgressView-prefixed fields take 2130970798 to 2130970804. uiProgressViewIcon
     * precedes uiProgressViewIconScale because it is a prefix of it.
     */
    public static int uiProgressViewBackgroundContourColor = 2130970798;

    public static int uiProgressViewFixedStrokeWidth = 2130970799;

    public static int uiProgressViewIcon = 2130970800;

    public static int uiProgressViewIconScale = 2130970801;

    public static int uiProgressViewPrimaryColor = 2130970802;

    public static int uiProgressViewSecondaryColor = 2130970803;

    public static int uiProgressViewStartAngle = 2130970804;

    public static int uiRadioButtonDrawable = 2130970805;

    public static int uiRichCardCenterText = 2130970806;

    public static int uiRichCardCloseColorButton = 2130970807;

    public static int uiRichCardImage = 2130970808;

    public static int uiRichCardImageScaleType = 2130970809;

    public static int uiRichCardPrimaryButtonText = 2130970810;

    public static int uiRichCardSecondaryButtonText = 2130970811;

    public static int uiRichCardSubtitle = 2130970812;

    public static int uiRichCardTitle = 2130970813;

    public static int uiRichDialogBackgroundColor = 2130970814;

    public static int uiRichDialogImageStyle = 2130970815;

    public static int uiRichDialogNegativeButtonStyle = 2130970816;

    public static int uiRichDialogPositiveButtonStyle = 2130970817;

    /**
     * Fifteen uiScreenHeader-prefixed fields take 2130970818 to 2130970832. uiScreenHeaderSubTitle
     * precedes uiScreenHeaderSubtitleStatus because uppercase 'T' (84) sorts below lowercase 't'
     * (116).
     */
    public static int uiScreenHeaderAction = 2130970818;

    public static int uiScreenHeaderActionVisible = 2130970819;

    public static int uiScreenHeaderBottomDividerVisible = 2130970820;

    public static int uiScreenHeaderContentAlignmentCenter = 2130970821;

    public static int uiScreenHeaderIcon = 2130970822;

    public static int uiScreenHeaderSecondSubtitle = 2130970823;

    public static int uiScreenHeaderSecondSubtitleVisible = 2130970824;

    public static int uiScreenHeaderShowActionArrow = 2130970825;

    public static int uiScreenHeaderShowButtonsGroup = 2130970826;

    public static int uiScreenHeaderSubTitle = 2130970827;

    public static int uiScreenHeaderSubTitleVisible = 2130970828;

    public static int uiScreenHeaderSubtitleStatus = 2130970829;

    public static int uiScreenHeaderSubtitleTextColor = 2130970830;

    public static int uiScreenHeaderTitle = 2130970831;

    public static int uiScreenHeaderTitleVisible = 2130970832;

    public static int uiScrollHintArrowColor = 2130970833;

    public static int uiSeparatorHorizontal = 2130970834;

    public static int uiSeparatorVertical = 2130970835;

    public static int uiSimpleCustomDialogNegativeButtonStyle = 2130970836;

    public static int uiSimpleCustomDialogPositiveButtonStyle = 2130970837;

    public static int uiSliderRowLeadingIcon = 2130970838;

    public static int uiSliderRowSeparatorVisible = 2130970839;

    public static int uiSliderRowTrailingIcon = 2130970840;

    public static int uiSnackbarBackgroundColor = 2130970841;

    public static int uiSnackbarElevation = 2130970842;

    public static int uiSnackbarTextColor = 2130970843;

    /**
     * Ten uiStatusCard-prefixed fields take 2130970844 to 2130970853. The Button names come before
     * the Message names because 'B' sorts below 'M'.
     */
    public static int uiStatusCardButtonAttentionStyle = 2130970844;

    public static int uiStatusCardButtonCriticalStyle = 2130970845;

    public static int uiStatusCardButtonOkStyle = 2130970846;

    public static int uiStatusCardButtonText = 2130970847;

    public static int uiStatusCardMessage = 2130970848;

    public static int uiStatusCardMessageAttentionStyle = 2130970849;

    public static int uiStatusCardMessageCriticalStyle = 2130970850;

    public static int uiStatusCardMessageSuccessStyle = 2130970851;

    public static int uiStatusCardStyle = 2130970852;

    public static int uiStatusCardType = 2130970853;

    /**
     * Nine uiStepper-prefixed fields take 2130970854 to 2130970862. uiStepperDoneIcon precedes
     * uiStepperDoneIconColor because it is a prefix of it.
     */
    public static int uiStepperActivatedColor = 2130970854;

    public static int uiStepperActivatedTextColor = 2130970855;

    public static int uiStepperAnimationDuration = 2130970856;

    public static int uiStepperDoneColor = 2130970857;

    public static int uiStepperDoneIcon = 2130970858;

    public static int uiStepperDoneIconColor = 2130970859;

    public static int uiStepperItemTitleTextAppearance = 2130970860;

    public static int uiStepperLineColor = 2130970861;

    public static int uiStepperNormalColor = 2130970862;

    public static int uiStyledButtonStyle = 2130970863;

    /**
     * Nineteen uiSwitchBar-prefixed fields take 2130970864 to 2130970882. The Thumb and Track
     * names each come as Checked, Disabled and Enabled, in that order.
     */
    public static int uiSwitchBarBackgroundColorDisabled = 2130970864;

    public static int uiSwitchBarBackgroundColorOff = 2130970865;

    public static int uiSwitchBarBackgroundColorOn = 2130970866;

    public static int uiSwitchBarBaseColor = 2130970867;

    public static int uiSwitchBarChecked = 2130970868;

    public static int uiSwitchBarEnabled = 2130970869;

    public static int uiSwitchBarIntended = 2130970870;

    public static int uiSwitchBarLabelTextAppearance = 2130970871;

    public static int uiSwitchBarStyle = 2130970872;

    public static int uiSwitchBarTextDisabled = 2130970873;

    public static int uiSwitchBarTextOff = 2130970874;

    public static int uiSwitchBarTextOn = 2130970875;

    public static int uiSwitchBarThumbChecked = 2130970876;

    public static int uiSwitchBarThumbDisabled = 2130970877;

    public static int uiSwitchBarThumbEnabled = 2130970878;

    public static int uiSwitchBarTitleTextAppearance = 2130970879;

    public static int uiSwitchBarTrackChecked = 2130970880;

    public static int uiSwitchBarTrackDisabled = 2130970881;

    public static int uiSwitchBarTrackEnabled = 2130970882;

    public static int uiTabIndicatorColor = 2130970883;

    public static int uiTabLayoutStyle = 2130970884;

    /**
     * Fourteen uiTileView-prefixed fields take 2130970885 to 2130970898. uiTileViewSubtitle leads
     * uiTileViewSubtitleStatus and uiTileViewSubtitleVisible.
     */
    public static int uiTileViewBadgeText = 2130970885;

    public static int uiTileViewBadgeVisible = 2130970886;

    public static int uiTileViewIcon = 2130970887;

    public static int uiTileViewIconStatus = 2130970888;

    public static int uiTileViewProgressVisible = 2130970889;

    public static int uiTileViewSmallProgressVisible = 2130970890;

    public static int uiTileViewStatus = 2130970891;

    public static int uiTileViewStyle = 2130970892;

    public static int uiTileViewSubtitle = 2130970893;

    public static int uiTileViewSubtitleStatus = 2130970894;

    public static int uiTileViewSubtitleVisible = 2130970895;

    public static int uiTileViewTitle = 2130970896;

    public static int uiTileViewTitleMaxLines = 2130970897;

    public static int uiTileViewTitleVisible = 2130970898;

    public static int uiToolbarStyle = 2130970899;

    public static int upDuration = 2130970900;

    public static int updatesContinuously = 2130970901;

    public static int uri = 2130970902;

    public static int useCompatPadding = 2130970903;

    public static int useDrawerArrowDrawable = 2130970904;

    public static int useMaterialThemeColors = 2130970905;

    public static int useSimpleSummaryProvider = 2130970906;

    public static int values = 2130970907;

    public static int verticalOffset = 2130970908;

    public static int verticalOffsetWithText = 2130970909;

    public static int viewInflaterClass = 2130970910;

    public static int viewTransitionMode = 2130970911;

    public static int viewTransitionOnCross = 2130970912;

    public static int viewTransitionOnNegativeCross = 2130970913;

    public static int viewTransitionOnPositiveCross = 2130970914;

    public static int visibilityMode = 2130970915;

    public static int voiceIcon = 2130970916;

    public static int warmth = 2130970917;

    /**
     * Six wave-prefixed fields take 2130970918 to 2130970923. waveDecay is the lowest because 'D'
     * sorts below 'O', 'P', 'S' and 'V'.
     */
    public static int waveDecay = 2130970918;

    public static int waveOffset = 2130970919;

    public static int wavePeriod = 2130970920;

    public static int wavePhase = 2130970921;

    public static int waveShape = 2130970922;

    public static int waveVariesBy = 2130970923;

    public static int widgetLayout = 2130970924;

    /**
     * Fourteen window-prefixed fields take 2130970925 to 2130970938. windowActionBar precedes
     * windowActionBarOverlay because it is a prefix of it.
     */
    public static int windowActionBar = 2130970925;

    public static int windowActionBarOverlay = 2130970926;

    public static int windowActionModeOverlay = 2130970927;

    public static int windowFixedHeightMajor = 2130970928;

    public static int windowFixedHeightMinor = 2130970929;

    public static int windowFixedWidthMajor = 2130970930;

    public static int windowFixedWidthMinor = 2130970931;

    public static int windowMinWidthMajor = 2130970932;

    public static int windowMinWidthMinor = 2130970933;

    public static int windowNoTitle = 2130970934;

    public static int windowSplashScreenAnimatedIcon = 2130970935;

    public static int windowSplashScreenAnimationDuration = 2130970936;

    public static int windowSplashScreenBackground = 2130970937;

    public static int windowSplashScreenIconBackgroundColor = 2130970938;

    public static int yearSelectedStyle = 2130970939;

    public static int yearStyle = 2130970940;

    /**
     * Holds 2130970941, the highest value here and position 773 of the third run. It stays below
     * Integer.MAX_VALUE (2147483647) by 16512706, so values computed by adding small offsets to
     * these fields do not overflow int.
     */
    public static int yearTodayStyle = 2130970941;

}
