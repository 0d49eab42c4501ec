/*
 * Lets Glide load an AwsLambdaUrl by turning it into a URL string and passing that to the
 * GlideUrl-to-InputStream loader that the factory gets from Glide's registry. The requested width,
 * height and options do not change the URL.
 */
package com.fenlazo.ring.common.cni.glide.aws;

import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

/**
 * Loads a policy icon (AwsLambdaUrl) through Glide's URL loader from the image service's address.
 */
public class AwsLambdaModelLoader extends BaseGlideUrlLoader<AwsLambdaUrl> {

    public AwsLambdaModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(urlLoader);
    }

    @Override
    public boolean handles(AwsLambdaUrl model) {
        // A null or empty icon URL makes this loader decline the model, so it is never asked to
        // build a request for it.
        return !TextUtils.isEmpty(model.getIconUrl());
    }

    @Override
    protected String getUrl(AwsLambdaUrl model, int width, int height, Options options) {
        return model.toStringUrl();
    }

    public static class Factory implements ModelLoaderFactory<AwsLambdaUrl, InputStream> {

        @Override
        public ModelLoader<AwsLambdaUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Builds a new loader on each call, wrapping the registry's URL loader. The factory
            // keeps no state, so teardown has nothing to release.
            return new AwsLambdaModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
