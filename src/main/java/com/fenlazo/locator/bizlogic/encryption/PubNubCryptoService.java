package com.fenlazo.locator.bizlogic.encryption;

import com.fenlazo.locator.data.network.pubsub.impl.message.EncryptedMessage;

import io.reactivex.Single;

/**
 * Encrypts and decrypts the messages of the publish/subscribe channels.
 */
public interface PubNubCryptoService {
    /** Encrypts a channel message with the current key. */
    Single<EncryptedMessage> encrypt(String message);
}
