/*
 * Glide bitmap transformation that draws a badge of badgeWidth by badgeHeight over the loaded
 * image. transform builds the badge, copies the image onto a new bitmap large enough for both, and
 * draws the badge at a computed position. updateDiskCacheKey, equals and hashCode all depend on
 * the two badge dimensions, so Glide caches and reuses results per badge size.
 */
package com.dallenia.safepath.family.core.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.FamilyApplication;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

public final class WatermarkTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * The class name's UTF-8 bytes make the disk cache key specific to this transformation type.
     */
    public static final byte[] idBytes = WatermarkTransformation.class.getName().getBytes(StandardCharsets.UTF_8);
    public int badgeWidth;
    public int badgeHeight;


    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {

        messageDigest.update(idBytes);
        // Each dimension is written as 4 big-endian bytes, so results with different badge sizes
        // get different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(badgeWidth).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(badgeHeight).array());
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                                Bitmap toTransform,
                                                int outWidth,
                                                int outHeight) {

        final double verticalPosition = 0.175;
        // For a 200-pixel-high image this is 100 - 35 = 65.
        int badgePositionY = toTransform.getHeight() / 2 - (int) (toTransform.getHeight() * verticalPosition);
        Bitmap watermark = BillingDebugUtils.createBadge(com.bumptech.glide.DisplayHelpers.dpToPx(FamilyApplication.instance, 1.0F), badgePositionY, badgeWidth, badgeHeight);


        // When no badge is produced, the input bitmap is returned unchanged and no new bitmap is
        // created.
        if (watermark == null)
            return toTransform;

        // The output covers both bitmaps: a 200x200 image with a 240x40 badge gives a 240x200
        // output.
        int outBitmapWidth = Math.max(toTransform.getWidth(), watermark.getWidth());
        int outBitmapHeight = Math.max(toTransform.getHeight(), watermark.getHeight());
        Bitmap outBitmap = Bitmap.createBitmap(outBitmapWidth, outBitmapHeight, Bitmap.Config.ARGB_8888);
        NullChecks.checkNotNullExpressionValue(outBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        kotlin.Pair<Float, Float> position = j0.W(watermark, outBitmapWidth, outBitmapHeight);
        float positionX = position.getFirst();
        float positionY = position.getSecond();

        // The image is drawn first at the origin so the badge lands on top of it.
        canvas.drawBitmap(toTransform, 0, 0, paint);
        canvas.drawBitmap(watermark, positionX, positionY, paint);

        return outBitmap;
    }

    @Override
    public boolean equals (final Object o){
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final WatermarkTransformation watermark = (WatermarkTransformation) o;
        // Equality matches updateDiskCacheKey: two instances with the same badge size are
        // interchangeable.
        return badgeWidth == watermark.badgeWidth && badgeHeight == watermark.badgeHeight;
    }

    @Override
    public int hashCode () {
        // Hashes the same two fields that equals compares.
        return Objects.hash("com.dallenia.safepath.family.core.glide.i", badgeWidth, badgeHeight);
    }
}
