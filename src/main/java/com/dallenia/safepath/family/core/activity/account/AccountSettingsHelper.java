/*
 * Empty final class with no members, state or behaviour.
 */
package com.dallenia.safepath.family.core.activity.account;

public final class AccountSettingsHelper {
}
