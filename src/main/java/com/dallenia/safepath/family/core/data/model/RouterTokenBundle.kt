/*
 * Groups an access, refresh and local token as one immutable value.
 */
package com.dallenia.safepath.family.core.data.model

data class RouterTokenBundle(
    val accessToken: String,
    val refreshToken:String,
    val localToken:String
)
