package com.dallenia.safepath.family.core.data.model

/** Extension function: true if this version is greater than [otherVersion]; false if either can't be parsed.
 */
fun VersionData.isGreaterThan(otherVersion: VersionData): Boolean {
    // Returns false if either version fails to parse, so equal or unreadable versions never count
    // as greater.
    if (BuildVersion.parse(version) != null && BuildVersion.parse(otherVersion.version) != null) {
        return (BuildVersion.parse(version)?.compareTo(
            BuildVersion.parse(otherVersion.version)!!
        )!! > 0)
    }
    return false
}

/**
 * Both fields are required strings; equality compares both.
 */
data class VersionData(
    val binary: String,
    val version: String
)
