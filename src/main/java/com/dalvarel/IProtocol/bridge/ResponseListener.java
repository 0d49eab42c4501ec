/*
 * Single-method callback that receives an untyped response message object.
 */
package com.dalvarel.IProtocol.bridge;

public interface ResponseListener {

    void onResponse(Object message);

}
