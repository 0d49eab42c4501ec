/*
 * Callback that receives an encryption result as a String.
 */
package com.dalvarel.IProtocol.rsa;

public interface EncryptListener {

    void onEncrypt(String Message);

}
