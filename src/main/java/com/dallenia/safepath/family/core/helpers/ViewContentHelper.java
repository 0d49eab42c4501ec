package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small view and file helpers the fragments and adapters of this part share. They stand where the
 * decompiled callers named short or missing helpers: CheckUtils.toLabel, setTextOrDefault and
 * loadDeviceImage, RxSchedulers.setTopMargin and NullChecks.copyAsset (asked of core in
 * s4/requests.txt 297, 301/312, 314, 335; written here instead, on this part's side).
 */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    /** The string id of a reminder's repeat, as the recurrence menu and the editor show it. */
    public static int toLabel(RecurrenceType type) {
        if (type == null) {
            return StringResourceIds.reminders_does_not_repeat;
        }
        switch (type) {
            case Daily:
                return StringResourceIds.reminders_every_day;
            case Weekly:
                return StringResourceIds.reminders_every_week;
            case Monthly:
                return StringResourceIds.reminders_every_month;
            case Yearly:
                return StringResourceIds.reminders_every_year;
            default:
                return StringResourceIds.reminders_does_not_repeat;
        }
    }

    /**
     * Shows the server's text when it is not empty, else the string of defaultRes (the provisioning
     * screens' onboarding texts fall back to the app's own strings).
     */
    public static void setTextOrDefault(String text, int defaultRes, TextView view) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setText(defaultRes);
        }
    }

    /**
     * Loads a provisioning image url into the view; while loading, and when the url is empty or
     * fails, the device type's detail icon shows.
     */
    public static void loadDeviceImage(RequestManager requestManager, DeviceType deviceType, String url, ImageView view) {
        if (requestManager == null || view == null) {
            return;
        }
        int iconRes = DeviceStateResolver.getDeviceTypeIconRes(deviceType);
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(iconRes);
            return;
        }
        requestManager.load(url)
                .apply(new RequestOptions().placeholder(iconRes).error(iconRes))
                .into(view);
    }

    /** Sets the view's top margin to px and applies the layout params again. */
    public static void setTopMargin(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = px;
            view.setLayoutParams(params);
        }
    }

    /**
     * Copies a bundled asset to destPath, replacing the file there (the VPN setup copies its
     * firmware files this way). A failure is logged and leaves no partial file.
     */
    public static void copyAsset(Context context, String assetPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest, false)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "Copying asset %s failed", assetPath);
            dest.delete();
        }
    }
}
