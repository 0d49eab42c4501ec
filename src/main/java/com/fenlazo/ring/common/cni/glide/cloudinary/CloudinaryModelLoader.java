/*
 * Lets Glide load a CloudinaryUrl model. The factory wraps Glide's own GlideUrl-to-stream loader.
 * For each request, the loader turns the model's public id and transformation into a delivery URL
 * with the shared Cloudinary client, and the wrapped loader then fetches that URL.
 */
package com.fenlazo.ring.common.cni.glide.cloudinary;

import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.cloudinary.Cloudinary;

import java.io.InputStream;

/**
 * Loads a Cloudinary image (CloudinaryUrl) through Glide's URL loader from the delivery URL that
 * the Cloudinary client makes of its public id and transformation.
 */
public class CloudinaryModelLoader extends BaseGlideUrlLoader<CloudinaryUrl> {

    private final Cloudinary cloudinary;

    public CloudinaryModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader, Cloudinary cloudinary) {
        super(urlLoader);
        this.cloudinary = cloudinary;
    }

    @Override
    public boolean handles(CloudinaryUrl model) {
        // A null or empty public id makes this loader refuse the model before any URL is built.
        return !TextUtils.isEmpty(model.getPublicId());
    }

    @Override
    protected String getUrl(CloudinaryUrl model, int width, int height, Options options) {
        // Each call starts a fresh URL builder. The requested width and height play no part, so
        // the delivered size comes only from the model's transformation.
        return cloudinary.url().transformation(model.getTransformation()).generate(model.getPublicId());
    }

    public static class Factory implements ModelLoaderFactory<CloudinaryUrl, InputStream> {

        private final Cloudinary cloudinary;

        public Factory(Cloudinary cloudinary) {
            this.cloudinary = cloudinary;
        }

        @Override
        public ModelLoader<CloudinaryUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The inner loader is whatever Glide has registered for GlideUrl, so the actual
            // download goes through it.
            return new CloudinaryModelLoader(multiFactory.build(GlideUrl.class, InputStream.class), cloudinary);
        }

        @Override
        public void teardown() {
        }
    }
}
