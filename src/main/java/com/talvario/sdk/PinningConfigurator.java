package com.talvario.sdk;

import android.content.Context;

import com.datatheorem.android.trustkit.b;
import com.datatheorem.android.trustkit.pinning.c;
import com.datatheorem.android.trustkit.pinning.d;
import com.datatheorem.android.trustkit.pinning.e;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.q0;

class PinningConfigurator {

    /**
     * getIdentifier returns 0 when the "network_security_config" xml resource is absent. The class
     * lock serializes initialisation.
     */
    public PinningConfigurator(Context context) {
        // Initialise TrustKit from the network security config
        synchronized (b.class) {
            b.b(
                    context.getResources().getIdentifier("network_security_config", "xml", context.getPackageName()),
                    context);
        }
    }

    /**
     * Builds a TLS context whose only trust manager is c.a and installs it on the builder. Throws
     * IllegalStateException if TLS cannot be set up. Returns the same builder it was given.
     */
    public q0 applyPinning(q0 builder) {
        e trustManager = c.a;
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            throw new IllegalStateException("SSLSocketFactory creation failed");
        }
        builder.e(socketFactory, trustManager);
        builder.a(new d(trustManager));
        builder.h = false;
        builder.i = false;
        return builder;
    }

}
