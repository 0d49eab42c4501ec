package com.talvario.sdk.types;

/**
 * What detects the user's drives: the phone alone, a tag, or an outside source (with or without a tag).
 */
public enum DriveDetectorType {
    PHONE_ONLY,
    TAG,
    EXTERNAL_ONLY,
    EXTERNAL_WITH_TAG
}
