/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

public interface TamperCallbacks {
}
