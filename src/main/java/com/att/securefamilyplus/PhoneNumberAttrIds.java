/*
 * Mutable static id table: one int left at its default 0, plus a one-element int array.
 */
package com.att.securefamilyplus;

public abstract class PhoneNumberAttrIds {
    public static int PhoneNumberATTEditText_phoneNumberFormat;
    public static int[] PhoneNumberATTEditText = {2130970167};
}
