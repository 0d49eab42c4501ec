/*
 * An exception with neither message nor cause, recognised only by its type.
 */
package com.dallenia.safepath.family.core.data.repository

class CarrierNotSupportedException : Exception()
