package com.talvario.sdk.internal.types;

/**
 * What happens when the phone and a tag both report an impact (names as in the configuration).
 */
public enum CrashDetectorSimultaneousCrashesPolicy {
    allow_phone_impacts,
    suppress_phone_impacts,
    tag_impacts_preempt_phone_impacts
}
