package com.fenlazo.locator.data.network.pubsub.impl.message;

/**
 * A message encrypted for a pub/sub channel, with the id of the key that encrypted it.
 */
public class EncryptedMessage {
    public final String message;
    public final String keyId;

    public EncryptedMessage(String message, String keyId) {
        this.message = message;
        this.keyId = keyId;
    }

    public String getMessage() {
        return message;
    }

    public String getKeyId() {
        return keyId;
    }
}
