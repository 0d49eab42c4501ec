/*
 * Two flags that choose whether directory-assistance calls and restricted calls are blocked.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class CallBlockPreferences(val blockDirectoryAssistance: Boolean,
                                val blockRestrictedCalls: Boolean)
