/*
 * Declares a final class that has no fields or methods.
 */
package com.att.securefamilyplus.activities.parentalcontrol;

public final class ParentalControlConstants {
}
