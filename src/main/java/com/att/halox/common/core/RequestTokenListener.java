/*
 * Single callback that receives a request token string once it is ready.
 */
package com.att.halox.common.core;

public interface RequestTokenListener {
    public void onRequestTokenReady(String requestToken);
}
