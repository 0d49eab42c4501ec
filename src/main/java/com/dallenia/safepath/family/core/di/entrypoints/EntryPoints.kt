/*
 * Declares an empty interface, so implementing it adds no members.
 */
package com.dallenia.safepath.family.core.di.entrypoints

interface EntryPoints
