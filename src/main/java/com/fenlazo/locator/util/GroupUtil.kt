/*
 * Declares an empty GroupUtil class with no members or behavior.
 */
package com.fenlazo.locator.util

class GroupUtil
