package com.fenlazo.locator.presentation.photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Decodes the picked (cropped) photo that a Uri names into a bitmap of about the size wanted.
 */
public class BitmapDecoder {

    public final Context context;

    @Inject
    public BitmapDecoder(Context context) {
        this.context = context;
    }

    /**
     * @param uri         the photo's file or content Uri
     * @param desiredSize the largest side that the bitmap needs, in pixels
     * @return the decoded bitmap, sampled down by powers of two while both sides stay at least the desired size
     * @throws IOException when the photo can't be read or decoded
     */
    public Bitmap decode(Uri uri, int desiredSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= desiredSize && bounds.outHeight / (sampleSize * 2) >= desiredSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("can't decode " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }
}
