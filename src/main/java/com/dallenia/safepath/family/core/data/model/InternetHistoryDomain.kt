/*
 * A visited domain name paired with an identifier that may be absent.
 */
package com.dallenia.safepath.family.core.data.model

data class InternetHistoryDomain(val domain: String, val id: String?)
