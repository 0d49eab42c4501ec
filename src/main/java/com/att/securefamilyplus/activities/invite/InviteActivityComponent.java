/*
 * Marker type the approximate-location screen's component must implement; declares nothing.
 */
package com.att.securefamilyplus.activities.invite;

public interface InviteActivityComponent
{
}
