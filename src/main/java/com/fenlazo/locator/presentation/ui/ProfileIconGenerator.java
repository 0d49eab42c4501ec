package com.fenlazo.locator.presentation.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.BitmapCanvas;

/**
 * Makes a member's round profile icon: their photo, the icon picked for them, or the first letter
 * of their name, framed in the map marker's white border.
 */
public class ProfileIconGenerator {

    public final Context context;

    public final MapMarkerProvider mapMarkerProvider;

    public ProfileIconGenerator(Context context, MapMarkerProvider mapMarkerProvider) {
        this.context = context;
        this.mapMarkerProvider = mapMarkerProvider;
    }

    /** The photo cut to a circle of the given size, with the border. */
    public Bitmap fromPhoto(Bitmap photo, int size) {
        BitmapCanvas canvas = new BitmapCanvas(size, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        float scale = (float) size / Math.min(photo.getWidth(), photo.getHeight());
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        mapMarkerProvider.getBorder().a(canvas);
        return canvas.getBitmap();
    }

    /**
     * The icon of the given drawable resource, or when there is none (0) the first letter of the
     * user's name, on a disc of the given background colour, with the border.
     */
    public Bitmap fromUser(User user, int size, int iconResourceId, int backgroundColor) {
        BitmapCanvas canvas = new BitmapCanvas(size, size);
        Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
        disc.setColor(backgroundColor);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, disc);
        Drawable icon = iconResourceId != 0 ? ContextCompat.getDrawable(context, iconResourceId) : null;
        if (icon != null) {
            int inset = size / 5;
            icon.setBounds(new Rect(inset, inset, size - inset, size - inset));
            icon.draw(canvas);
        } else {
            String name = user == null ? null : user.getDisplayName();
            String letter = name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(size / 2f);
            canvas.drawText(letter, size / 2f, size / 2f - (text.descent() + text.ascent()) / 2f, text);
        }
        mapMarkerProvider.getBorder().a(canvas);
        return canvas.getBitmap();
    }
}
