/*
 * Configures the app's Glide instance: registerComponents adds a loader for UIGeofence models and
 * routes GlideUrl loads through the app's OkHttpClient, while applyOptions turns on verbose
 * logging. Glide calls applyOptions while building the instance and registerComponents afterwards.
 */
package com.dallenia.safepath.family.core.glide

import android.content.Context
import android.util.Log
import com.att.securefamilyplus.activities.ApplicationComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.UIGeofence
import java.io.InputStream
import okhttp3.OkHttpClient

class CustomGlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Takes the OkHttpClient from the application component's provider instead of building a
        // new one.
        val okHttpClient = (q.K0() as ApplicationComponent).okHttpClientProvider.get() as OkHttpClient
        registry.append(UIGeofence::class.java, InputStream::class.java, com.bumptech.glide.load.model.GeofenceMapLoaderFactory(8))
        // replace, unlike append, removes the existing GlideUrl loaders, so URL loads go through
        // OkHttp only.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        // Sets the builder's log level before Glide is created.
        builder.setLogLevel(Log.VERBOSE)
    }
}
