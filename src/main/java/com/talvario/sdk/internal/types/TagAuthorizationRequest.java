package com.talvario.sdk.internal.types;

/**
 * Asks the app server to authorize the phone with a tag.
 */
public class TagAuthorizationRequest {
    public String tagMacAddress;
}
