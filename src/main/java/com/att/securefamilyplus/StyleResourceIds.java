/*
 * Publishes named int identifiers as public static, non-final fields of an abstract class, so any
 * caller reads them by name and any code could overwrite one at run time. The class keeps no other
 * state and has no methods. Declaration order does not follow numeric order.
 */
package com.att.securefamilyplus;

public abstract class StyleResourceIds {
    /**
     * The two ATT_ entries hold adjacent values, while the ApptentiveThemeOverride value that
     * follows jumps well past them, so the table is not a contiguous range.
     */
    public static int ATT_CheckBoxStyle = 2132017152;
    public static int ATT_RadioButtonStyle = 2132017153;
    public static int ApptentiveThemeOverride = 2132017278;
    public static int Att = 2132017279;
    public static int Att_Button = 2132017280;
    public static int Att_Button_FixedSize = 2132017281;
    public static int Att_Text_Help_Body = 2132017282;
    public static int Att_Text_Help_List = 2132017283;
    public static int Att_Text_Help_SubList = 2132017284;
    public static int Att_Text_Help_Subtitle = 2132017285;
    public static int Att_Text_Help_Title = 2132017286;
    public static int BulletStyle = 2132017580;
    /**
     * The SafePathTheme_ and SafePathAdsTheme_ values are larger than the SafePath_ entries
     * declared after them. For example, SafePathTheme_Splash 2132017961 comes before
     * SafePath_BottomNavigationView 2132017741, so sorting by name and sorting by value give
     * different orders.
     */
    public static int SafePathAdsTheme = 2132017950;
    public static int SafePathAdsTheme_TranslucentActivity = 2132017951;
    public static int SafePathTheme_ATT = 2132017953;
    public static int SafePathTheme_Splash = 2132017961;
    public static int SafePath_BottomNavigationView = 2132017741;
    public static int SafePath_Button = 2132017743;
    public static int SafePath_Button2_Small_Solid_ColorH = 2132017771;
    public static int SafePath_Button2_Small_Stroke_ColorC = 2132017772;
    /**
     * SafePath_Button_Circle 2132017747 is declared after the Button2 entries 2132017771 and
     * 2132017772, although its value is lower.
     */
    public static int SafePath_Button_Circle = 2132017747;
    public static int SafePath_Button_Solid_ColorA = 2132017751;
    public static int SafePath_Button_Solid_ColorA_ColorF = 2132017752;
    public static int SafePath_Button_Solid_ColorF = 2132017755;
    public static int SafePath_Button_Transparent_ColorB = 2132017763;
    public static int SafePath_Button_Transparent_ColorBSmall = 2132017764;
    public static int SafePath_Line_ColorE = 2132017817;
    public static int SafePath_NumberedRowItemBulletStyle = 2132017821;
    public static int SafePath_Text_Body1_ColorB = 2132017834;
    public static int SafePath_Text_Body2_Menu_ColorC = 2132017846;
    public static int SafePath_Text_Button_ColorA = 2132017854;
    public static int SafePath_Text_Button_ColorB = 2132017855;
    public static int SafePath_Text_Caption_ColorC = 2132017861;
    public static int SafePath_Text_Caption_ColorC60 = 2132017863;
    public static int SafePath_Text_Caption_ColorD = 2132017864;
    public static int SafePath_Text_Headline_Large_ColorA = 2132017878;
    public static int SafePath_Text_Subcaption_ColorC = 2132017882;
    public static int SafePath_Text_Subheader_Bold_ColorH = 2132017890;
    public static int SafePath_Toolbar_ColorH_ColorC = 2132017922;
    public static int SafePath_Toolbar_Transparent_ColorC = 2132017924;
    public static int SafePath_View_PauseInternetButton = 2132017929;
    public static int SafePath_WeekDaysTextView = 2132017947;
}
