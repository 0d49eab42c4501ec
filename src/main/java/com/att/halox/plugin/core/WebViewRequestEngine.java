/*
 * Provides a static sendRequest that takes a context, response and error handlers and two
 * EapAkaRequest objects; its body is empty, so calls have no effect.
 */
package com.att.halox.plugin.core;

import android.content.Context;

public class WebViewRequestEngine {

    public static void sendRequest(final Context con,
                                    NetWorkResponse responseHandler,
                                    final NetWorkResponse errorHandler,
                                   final EapAkaRequest request,
                                   EapAkaRequest request2){
    }
}
