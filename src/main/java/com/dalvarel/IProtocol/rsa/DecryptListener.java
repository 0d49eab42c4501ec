/*
 * Callback that receives a decryption result as a String.
 */
package com.dalvarel.IProtocol.rsa;

public interface DecryptListener {

    void onDecrypt(String Message);

}
