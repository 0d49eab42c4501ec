/*
 * Marker interface for the debug activity's injection component; declares no members.
 */
package com.att.securefamilyplus.debug;

public interface DebugActivityComponent {
}
