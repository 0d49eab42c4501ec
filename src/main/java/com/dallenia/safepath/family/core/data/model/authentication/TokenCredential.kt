/*
 * Holds a token and its type as mutable fields of a Credential.
 */
package com.dallenia.safepath.family.core.data.model.authentication

class TokenCredential(
    var tokenType: String,
    var token: String
) : Credential()
