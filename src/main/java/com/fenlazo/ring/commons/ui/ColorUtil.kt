/*
 * Declares an empty ColorUtil class that has no members.
 */
package com.fenlazo.ring.commons.ui

class ColorUtil {
}
