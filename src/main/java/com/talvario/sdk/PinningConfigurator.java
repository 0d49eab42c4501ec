package com.talvario.sdk;

import android.content.Context;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.OkHttp3Helper;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

class PinningConfigurator {

    /**
     * getIdentifier returns 0 when the "network_security_config" xml resource is absent. The class
     * lock serializes initialisation.
     */
    public PinningConfigurator(Context context) throws ClassNotFoundException {
        // Initialise TrustKit from the network security config
        synchronized (TrustKit.class) {
            TrustKit.initializeWithNetworkSecurityConfiguration(context,
                    context.getResources().getIdentifier("network_security_config", "xml", context.getPackageName()));
        }
    }

    /**
     * Builds a TLS context whose only trust manager is TrustKit's pinning trust manager and installs it on the builder. Throws
     * IllegalStateException if TLS cannot be set up. Returns the same builder it was given.
     */
    public OkHttpClient.Builder applyPinning(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = OkHttp3Helper.getTrustManager();
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            throw new IllegalStateException("SSLSocketFactory creation failed");
        }
        builder.sslSocketFactory(socketFactory, trustManager);
        builder.addInterceptor(OkHttp3Helper.getPinningInterceptor());
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        return builder;
    }

}
