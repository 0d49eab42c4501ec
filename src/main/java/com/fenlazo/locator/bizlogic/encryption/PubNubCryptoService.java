package com.fenlazo.locator.bizlogic.encryption;

/**
 * Encrypts and decrypts the messages of the publish/subscribe channels.
 */
public interface PubNubCryptoService {
}
