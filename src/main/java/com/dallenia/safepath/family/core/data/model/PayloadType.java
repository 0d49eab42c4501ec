/*
 * Text or Voice payload kind, converted to and from its constant name.
 */
package com.dallenia.safepath.family.core.data.model;

public enum PayloadType {
    Text,
    Voice;

    public static PayloadType getPayloadType(final String typeStringValue) {
        // valueOf is case-sensitive: "Text" works, while "text" throws IllegalArgumentException
        // and null throws NullPointerException.
        return PayloadType.valueOf(typeStringValue);
    }

    public static String getPayloadTypeString(final PayloadType payloadType) {
        return payloadType.name();
    }

}
