/*
 * Sets up Glide for the app by registering two model loaders, one turning CloudinaryUrl models and
 * one turning AwsLambdaUrl models into InputStreams, and by turning off module discovery through
 * the manifest.
 */
package com.fenlazo.ring.common.cni.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.cloudinary.Cloudinary;
import com.fenlazo.ring.common.cni.glide.aws.AwsLambdaModelLoader;
import com.fenlazo.ring.common.cni.glide.aws.AwsLambdaUrl;
import com.fenlazo.ring.common.cni.glide.cloudinary.CloudinaryModelLoader;
import com.fenlazo.ring.common.cni.glide.cloudinary.CloudinaryUrl;
import com.fenlazo.ring.commons.monolith.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class CNIGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Register Cloudinary model loader
        Map config = new HashMap();
        // The Cloudinary client is given the cloud name from a string resource before it is handed
        // to the loader factory.
        config.put("cloud_name", context.getString(R.string.cloudinary_name));

        Cloudinary cloudinary = new Cloudinary(config);
        CloudinaryModelLoader.Factory cloudinaryFactory = new CloudinaryModelLoader.Factory(cloudinary);
        // append puts this loader after any already registered for the same model and data types,
        // so those earlier ones are tried first.
        registry.append(CloudinaryUrl.class, InputStream.class, cloudinaryFactory);

        // Register AWS model loader
        AwsLambdaModelLoader.Factory awsFactory = new AwsLambdaModelLoader.Factory();
        registry.append(AwsLambdaUrl.class, InputStream.class, awsFactory);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from scanning the manifest for further GlideModule entries,
        // so modules declared there are not loaded.
        return false;
    }
}
