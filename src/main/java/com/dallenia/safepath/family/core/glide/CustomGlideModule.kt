package com.dallenia.safepath.family.core.glide

import android.content.Context
import com.att.securefamilyplus.activities.ApplicationComponent
import com.bumptech.glide.n
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.UIGeofence
import java.io.InputStream
import okhttp3.r0

class CustomGlideModule : com.bumptech.glide.module.a() {
    override fun x1(
        context: Context,
        glide: com.bumptech.glide.b,
        registry: n
    ) {
        // Shares the application's OkHttp client so image loads use its configuration.
        val okHttpClient = (q.K0() as ApplicationComponent).okHttpClientProvider.get() as r0
        // Lets Glide load UIGeofence models as input streams.
        registry.c(UIGeofence::class.java, InputStream::class.java, com.bumptech.glide.load.model.d(8))
        registry.i(com.bumptech.glide.integration.okhttp3.c(okHttpClient))
    }

    override fun S1(
        context: Context,
        builder: com.bumptech.glide.e
    ) {
        // Sets a builder option on the Glide builder before Glide is created.
        builder.l = 2
    }
}
