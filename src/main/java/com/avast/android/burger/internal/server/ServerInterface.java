/*
 * Retrofit interface whose sendData call carries an Envelope as the request body, with "/receive3"
 * given to the m_2 annotation.
 */
package com.avast.android.burger.internal.server;

import com.avast.analytics.sender.proto.Envelope;

import n.k0.m_2;
import retrofit2.Call;
import retrofit2.http.Body;

public interface ServerInterface {

    String RETRIEVE_CMD = "/receive3";

    @m_2(ServerInterface.RETRIEVE_CMD)
    Call<String> sendData(@Body Envelope request);

}
