/*
 * Marker interface for the account settings screen's injection component; it declares no members.
 */
package com.dallenia.safepath.family.core.activity.account;

public interface AccountSettingsActivityComponent {
}
