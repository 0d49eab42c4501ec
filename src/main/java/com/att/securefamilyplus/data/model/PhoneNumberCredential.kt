/*
 * Wraps a username string in a Credential subtype for authentication.
 */
package com.att.securefamilyplus.data.model

import com.dallenia.safepath.family.core.data.model.authentication.Credential

data class PhoneNumberCredential(
	val username: String
) : Credential()
