/*
 * Tells the picker which step its next activity result answers.
 */
package com.dallenia.safepath.family.core.helpers;

public enum ImageRequestType {
    REQUEST_CROP,
    REQUEST_CAMERA
}
