/*
 * Enumerates device platforms, with Unknown as the fallback.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum DevicePlatform {
    Android,
    iOS,
    Unknown
}
