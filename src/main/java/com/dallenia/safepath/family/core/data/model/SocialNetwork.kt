/*
 * Pairs a social network's id string with its name as a value object.
 */
package com.dallenia.safepath.family.core.data.model

data class SocialNetwork(val id: String, val name: String)
