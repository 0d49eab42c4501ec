package com.talvario.sdk.internal.types;

/**
 * The app server's answer to a tag authorization; its body carries nothing that the SDK reads.
 */
public class TagAuthorizationResponse {
}
