/*
 * Marker exception for the NoHWFound case, carrying no message or cause.
 */
package com.dallenia.safepath.homebase.data.exception

class NoHWFoundException : Exception()
