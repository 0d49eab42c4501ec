package com.fenlazo.ring.common.cni.glide.aws;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.cloudinary.Transformation;
import com.fenlazo.ring.common.cni.glide.IconUrlPreferenceStore;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A policy icon loaded through the image service at the overview's policy icon download URL: the
 * icon's address, the image transformation and the theme's icon set go into the request's query.
 * Without a stored download URL the icon's own address is loaded. Two icons with the same
 * address, transformation and theme share their cache entries.
 */
public final class AwsLambdaUrl implements Key {

    private final String iconUrl;
    private final Transformation transformation;
    private final String theme;

    public AwsLambdaUrl(String iconUrl, Transformation transformation, String theme) {
        this.iconUrl = iconUrl;
        this.transformation = transformation;
        this.theme = theme;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String toStringUrl() {
        String downloadUrl = IconUrlPreferenceStore.instance.getPolicyDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            return iconUrl;
        }
        Uri.Builder builder = Uri.parse(downloadUrl).buildUpon().appendQueryParameter("url", iconUrl);
        if (transformation != null) {
            builder.appendQueryParameter("transformation", transformation.generate());
        }
        if (theme != null) {
            builder.appendQueryParameter("theme", theme);
        }
        return builder.build().toString();
    }

    private String cacheKey() {
        return iconUrl + "|" + (transformation != null ? transformation.generate() : "") + "|" + theme;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AwsLambdaUrl && cacheKey().equals(((AwsLambdaUrl) o).cacheKey());
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    @Override
    public String toString() {
        return cacheKey();
    }
}
