/*
 * Exception with a fixed message and a constant code of 412.
 */
package com.att.securefamilyplus.exception

class CricketResponseException : Exception("Not Cricket") {
    val code: Int = 412
}
