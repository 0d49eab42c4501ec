/*
 * Holds two static int values, ascending in name order.
 */
package com.att.securefamilyplus;

public abstract class Menu {
    public static int menu_activity_what_is_new = 2131689495;
    public static int menu_help = 2131689503;
}
