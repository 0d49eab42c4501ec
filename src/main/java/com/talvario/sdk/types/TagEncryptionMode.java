package com.talvario.sdk.types;

/**
 * Whether the link to a tag is encrypted.
 */
public enum TagEncryptionMode {
    NEVER,
    OPTIONAL,
    ALWAYS
}
