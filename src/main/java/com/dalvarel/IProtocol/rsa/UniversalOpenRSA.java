/*
 * Encrypt and decrypt contract, each offered as a direct-return call and as a listener call,
 * taking an untyped key.
 */
package com.dalvarel.IProtocol.rsa;

public interface UniversalOpenRSA {


    void decrypt(String sourceMessage, Object key, DecryptListener listener);

    String decrypt(String sourceMessage, Object key);

    void encrypt(String sourceMessage, Object key, EncryptListener listener);

    String encrypt(String sourceMessage, Object key);
}
