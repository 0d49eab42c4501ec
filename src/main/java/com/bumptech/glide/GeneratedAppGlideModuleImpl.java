package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dallenia.safepath.family.core.glide.CustomGlideModule;
import com.fenlazo.ring.common.cni.glide.CNIGlideModule;
import com.fenlazo.ring.common.cni.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor makes for the app's module (no processor runs here):
 * Glide finds it by this name and hands the app's options and components to CustomGlideModule, and
 * the Ring screens' loaders to CNIGlideModule; its request managers are the Ring API's GlideRequests,
 * which GlideApp hands out.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule;
    private final CNIGlideModule ringGlideModule = new CNIGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CustomGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
        ringGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
