/*
 * Final class with no members; it holds no strings or behaviour.
 */
package com.att.securefamilyplus.activities;

public final class ActivityStringsHolder {
}
