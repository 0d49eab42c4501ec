/*
 * Holds integer font ids as public static fields, named by family and weight, in an abstract class
 * with no methods.
 */
package com.avast.android.ui;

public abstract class FontRes {

    public static int font_family_bold = 2131296268;

    public static int font_family_light = 2131296269;

    public static int font_family_regular = 2131296270;

    public static int font_family_semibold = 2131296271;

    public static int opensans_bold = 2131296273;

    public static int opensans_light = 2131296274;

    public static int opensans_regular = 2131296275;

    public static int opensans_semibold = 2131296276;
}
