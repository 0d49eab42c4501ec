package com.talvario.sdk.types;

import java.util.Collections;
import java.util.List;

/**
 * Asks the app server whether the tags may be linked to a vehicle.
 */
public class TagsLinkStateRequest {
    public final List<String> tagMacAddresses;

    public TagsLinkStateRequest(String tagMacAddress) {
        this.tagMacAddresses = Collections.singletonList(tagMacAddress);
    }
}
