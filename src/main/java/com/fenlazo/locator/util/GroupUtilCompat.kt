/*
 * Declares the empty singleton object GroupUtilCompat, which has no members.
 */
package com.fenlazo.locator.util

object GroupUtilCompat
