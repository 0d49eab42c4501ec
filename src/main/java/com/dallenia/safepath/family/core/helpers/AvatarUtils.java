/*
 * Turns profile photos into Glide requests and into image bytes. A Uri or string becomes an Avatar
 * that pairs the Uri with a last-modified date, and that Avatar's signature is applied to the
 * Glide requests made from it. buildAvatarRequest is the common path: it first draws a backup
 * tile, either a tinted icon chosen by getProfileIconRes or a text tile made from the name. It
 * then loads the photo URL over that tile, or loads the tile itself when there is no URL. The load
 * methods feed it profile or view data and add circle cropping, sizing, a listener and the target.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.data.model.InternetMode;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public final class AvatarUtils {

    /**
     * Date 0 marks an unknown modification time: any non-file URI, a file that does not exist, or
     * a URI that java.net.URI cannot parse.
     */
    public static final Date epoch = new Date(0L);

    /**
     * Only file URIs touch the disk, so content, http and empty URIs all keep the epoch date.
     */
    public static final Avatar avatarFromUri(Uri uri) {
        NullChecks.checkNotNullParameter(uri, "uri");
        Date lastModified = epoch;
        if (NullChecks.areEqual(uri.getScheme(), "file")) {
            try {
                // java.net.URI reparses the Android Uri's string; a URISyntaxException is only
                // logged and leaves the date at epoch.
                File file = new File(new URI(uri.toString()));
                if (file.exists()) {
                    lastModified = new Date(file.lastModified());
                }
            } catch (URISyntaxException exception) {
                timber.log.Timber.w(exception);
            }
        }
        return new Avatar(uri, lastModified);
    }

    /**
     * Decodes the avatar at full size and re-encodes it as PNG. submit().get() blocks the calling
     * thread until Glide finishes, so this belongs off the main thread. The result is an empty
     * array when the photo Uri is null or empty, when the signature is null, or when the load
     * fails or is interrupted; the empty length alone does not say which.
     */
    public static final byte[] getAvatarBytes(com.bumptech.glide.RequestManager requestManager, Avatar avatar) {
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(avatar, "avatar");
        byte[] avatarBytes = new byte[0];
        Uri photoUri = avatar.getPhotoUri();
        com.bumptech.glide.load.Key signature = avatar.getSignature();
        if (photoUri != null) {
            String uri = photoUri.toString();
            NullChecks.checkNotNullExpressionValue(uri, "toString(...)");
            if ((uri.length() > 0) && signature != null) {
                try {
                    Bitmap bitmap = requestManager.asBitmap().apply(com.bumptech.glide.request.RequestOptions.signatureOf(signature))
                            .load(photoUri)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality value of 100 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    NullChecks.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    avatarBytes = byteArray;
                } catch (InterruptedException exception) {
                    timber.log.Timber.e(exception, "failed to create byte array");
                } catch (ExecutionException exception) {
                    timber.log.Timber.e(exception, "failed to create byte array");
                }
            }
        }
        return avatarBytes;
    }

    // Returns the photo's last path segment without its extension, or null when there is none.
    public static final String getAvatarName(Avatar avatar) {
        String avatarName = null;
        Uri photoUri;
        String lastPathSegment;
        if (avatar != null && (photoUri = avatar.getPhotoUri()) != null) {
            lastPathSegment = photoUri.getLastPathSegment();
        } else {
            lastPathSegment = null;
        }
        Number dotIndex;
        if (lastPathSegment != null) {
            // Examples: "photo.png" has its dot at index 5 and yields "photo"; ".png" has it at 0
            // and "photo" has none (-1), so both fail the > 0 test and give null.
            dotIndex = lastPathSegment.lastIndexOf('.');
        } else {
            dotIndex = null;
        }
        if (dotIndex != null) {
            int intValue = dotIndex.intValue();
            if (intValue > 0 && lastPathSegment != null) {
                avatarName = lastPathSegment.substring(0, intValue);
                NullChecks.checkNotNullExpressionValue(avatarName, "substring(...)");
            }
        }
        return avatarName;
    }

    /**
     * The two colour getters mirror each other: getOnColor(true) gives activeColor while
     * getOffColor(true) gives inactiveColor, and the reverse holds for false.
     */
    public static final int getOffColor(boolean z) {
        return z ? ColorResourceIds.inactiveColor : ColorResourceIds.activeColor;
    }

    public static final int getOnColor(boolean z) {
        return z ? ColorResourceIds.activeColor : ColorResourceIds.inactiveColor;
    }

    /**
     * Home profiles get the router hub icon, or its disabled form when not enabled or when the
     * internet mode is None. Unmanaged profiles get the unmanaged device icon. Every other type,
     * null included, gets null, which sends buildAvatarRequest to the name tile.
     */
    public static Integer getProfileIconRes(ProfileType profileType, InternetMode internetMode, boolean isEnabled) {
        if (profileType != ProfileType.Home) {
            return profileType == ProfileType.Unmanaged ? Integer.valueOf(DrawableIds.ic_unmanaged_device) : null;
        }
        return Integer.valueOf((!isEnabled || internetMode == InternetMode.None) ? DrawableIds.ic_home_router_hub_disabled : DrawableIds.ic_home_router_hub);
    }

    /**
     * Loads a profile's avatar into the image view: the image at imageUrl over an icon or initials
     * tile in the given colours (see buildAvatarRequest); the listener, when given, hears the
     * load's result. Nothing is loaded without a request manager.
     */
    public static void loadAvatar(Context context, com.bumptech.glide.RequestManager requestManager,
            com.bumptech.glide.request.RequestListener listener, android.widget.ImageView imageView, String name,
            String imageUrl, int backgroundColor, int foregroundColor, float size, float textSize, Integer iconRes) {
        com.bumptech.glide.RequestBuilder request = buildAvatarRequest(context, requestManager, imageUrl, name,
                backgroundColor, foregroundColor, size, textSize, iconRes);
        if (request == null) {
            return;
        }
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(imageView);
    }

    /**
     * Returns null when requestManager is null, and callers then load nothing. The backup tile is
     * drawn here, on the calling thread, before Glide is involved.
     */
    public static com.bumptech.glide.RequestBuilder buildAvatarRequest(Context context, com.bumptech.glide.RequestManager requestManager, String imageUrl, String name, int backgroundColor, int foregroundColor, float size, float iconSize, Integer iconRes) {
        Drawable drawable;
        // Takes over wherever the tile is null, which happens when iconRes is null and the name is
        // null or empty.
        Drawable defaultDrawable = RxSchedulers.getDrawable(context, DrawableIds.ic_profile_image);
        if (iconRes != null) {
            NullChecks.checkNotNullParameter(context, "context");
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(androidx.core.content.ContextCompat.getColor(context, backgroundColor));
            // Float sizes are truncated, so 48.9 gives a 48 x 48 bitmap. The square is filled edge
            // to edge, and any rounding is left to the caller's circle crop.
            Rect rect = new Rect(0, 0, (int) size, (int) size);
            Bitmap bitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(rect, paint);
            Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // SRC_IN keeps the icon's alpha shape but replaces its colours with the foreground
            // colour.
            iconPaint.setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(context, foregroundColor), PorterDuff.Mode.SRC_IN));
            // The icon is rasterised as an iconSize square, independent of the tile size.
            Bitmap iconBitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(androidx.core.content.ContextCompat.getDrawable(context, iconRes), (int) iconSize, (int) iconSize, null);
            kotlin.Pair<Float, Float> position = androidx.work.impl.j0.W(iconBitmap, (int) size, (int) size);
            // The pair from j0.W supplies the left and top at which the icon is drawn on the tile.
            canvas.drawBitmap(iconBitmap, position.getFirst(), position.getSecond(), iconPaint);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            // TextUtils.isEmpty covers both null and "", leaving drawable null so the default
            // profile image takes its place.
            if (TextUtils.isEmpty(name)) {
                drawable = null;
            } else {
                // The two branches differ in the text handed to j0.f0 and in its final boolean
                // argument. This branch passes firstCharacter's result, or the name itself when
                // that result is null.
                if (com.afollestad.materialdialogs.utils.a.startsWithSymbol(name)) {
                    String convertedName = com.afollestad.materialdialogs.utils.a.firstCharacter(name);
                    drawable = androidx.work.impl.j0.f0(context, (int) size, (int) size, (int) iconSize, 0, backgroundColor, foregroundColor, -1, convertedName == null ? name : convertedName, false);
                } else {
                    NullChecks.checkNotNullParameter(context, "context");
                    drawable = androidx.work.impl.j0.f0(context, (int) size, (int) size, (int) iconSize, 0, backgroundColor, foregroundColor, -1, name, true);
                }
            }
        }
        // With a URL, Glide loads the photo and shows the tile while loading, on error and for a
        // null model; the Avatar's signature keys Glide's caches for this Uri.
        if (!TextUtils.isEmpty(imageUrl)) {
            Avatar avatar = avatarFromString(imageUrl);
            if (requestManager != null) {
                com.bumptech.glide.RequestBuilder builder = requestManager.load(avatar.getPhotoUri());
                if (builder != null) {
                    return builder.apply(com.bumptech.glide.request.RequestOptions.signatureOf(avatar.getSignature())
                            .placeholder(drawable == null ? defaultDrawable : drawable).error(drawable == null ? defaultDrawable : drawable)
                            .fallback(drawable != null ? drawable : defaultDrawable));
                }
            }
            return null;
        }
        // Without a URL the tile itself becomes the model, so the callers' circle crop and sizing
        // still apply. A null tile makes Glide use the fallback, which is the default image.
        if (requestManager != null) {
            com.bumptech.glide.RequestBuilder builder = requestManager.load(drawable);
            if (builder != null) {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                        .placeholder(drawable == null ? defaultDrawable : drawable).error(drawable == null ? defaultDrawable : drawable);
                return builder.apply(options.fallback(drawable != null ? drawable : defaultDrawable));
            }
        }
        return null;
    }

    /**
     * Shows ic_profile_image as placeholder, error and fallback, with no transition animation. A
     * null requestManager makes this a no-op.
     */
    public static final void loadAvatarInto(com.bumptech.glide.RequestManager requestManager, CircularImageView circularImageView, Avatar avatar) {
        NullChecks.checkNotNullParameter(circularImageView, "circularImageView");
        NullChecks.checkNotNullParameter(avatar, "avatar");
        if (requestManager != null) {
            com.bumptech.glide.RequestBuilder builder = requestManager.load(avatar.getPhotoUri());
            if (builder != null) {
                com.bumptech.glide.RequestBuilder request = builder.apply(com.bumptech.glide.request.RequestOptions.signatureOf(avatar.getSignature()).placeholder(DrawableIds.ic_profile_image).error(DrawableIds.ic_profile_image).fallback(DrawableIds.ic_profile_image).dontAnimate());
                if (request != null) {
                    request.into(circularImageView);
                }
            }
        }
    }

    public static final void loadAvatarFromString(com.bumptech.glide.RequestManager requestManager, CircularImageView circularImageView, String uriString) {
        NullChecks.checkNotNullParameter(circularImageView, "circularImageView");
        // A null string becomes "", which avatarFromString maps to Uri.EMPTY with an epoch date.
        loadAvatarInto(requestManager, circularImageView, avatarFromString(uriString == null ? "" : uriString));
    }

    /**
     * A null name or URL becomes "" here, so buildAvatarRequest's isEmpty checks pick the no-photo
     * or no-name branch.
     */
    public static final void loadImageInto(Context context, com.bumptech.glide.RequestManager requestManager, com.bumptech.glide.request.RequestListener listener, CircularImageView circularImageView, String name, String imageUrl, int backgroundColor, int foregroundColor, float size, float iconSize, Integer iconRes) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(circularImageView, "circularImageView");
        com.bumptech.glide.RequestBuilder request = buildAvatarRequest(context, requestManager, imageUrl == null ? "" : imageUrl, name == null ? "" : name, backgroundColor, foregroundColor, size, iconSize, iconRes);
        if (request == null) {
            return;
        }
        // The circle crop applies to whichever model was chosen, photo or tile.
        com.bumptech.glide.RequestBuilder options = request.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform());
        if (options == null) {
            return;
        }
        // Asks for exactly the view's current measured width and height.
        com.bumptech.glide.RequestBuilder sizedRequest = (com.bumptech.glide.RequestBuilder) options.override(circularImageView.getMeasuredWidth(), circularImageView.getMeasuredHeight());
        if (sizedRequest == null) {
            return;
        }
        com.bumptech.glide.RequestBuilder listenedRequest = sizedRequest.listener(listener);
        if (listenedRequest == null) {
            return;
        }
        listenedRequest.into(circularImageView);
    }

    /**
     * Same pipeline, but it delivers into a CustomTarget, so the caller receives the drawable
     * instead of a view being filled. requestManager must be non-null here. Flags 4 mark the
     * profile enabled and keep its internet mode.
     */
    public static final void loadProfileDrawable(Context context, com.bumptech.glide.RequestManager requestManager, com.bumptech.glide.request.target.CustomTarget drawableTarget, Profile profile, int backgroundColor, int foregroundColor, float size, float iconSize) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(drawableTarget, "drawableTarget");
        NullChecks.checkNotNullParameter(profile, "profile");
        String imageUrl = profile.getImageUrl();
        // A null URL becomes "" so the photo branch is skipped; the name needs no such step
        // because isEmpty accepts null.
        if (imageUrl == null) {
            imageUrl = "";
        }
        String name = profile.getName();
        ProfileType type = profile.getType();
        ProfileData data = profile.getData();
        com.bumptech.glide.RequestBuilder request = buildAvatarRequest(context, requestManager, imageUrl, name, backgroundColor, foregroundColor, size, iconSize, getProfileIconResWithDefaults(type, data != null ? data.getMode() : null, 4));
        if (request == null) {
            return;
        }
        com.bumptech.glide.RequestBuilder options = request.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform());
        if (options != null) {
            options.into(drawableTarget);
        }
    }

    /**
     * View counterpart of loadProfileDrawable: it reads the same profile fields and uses flag 4,
     * but adds a listener and view-sized, circle-cropped loading through loadImageInto.
     */
    public static final void loadProfileImage(Context context, com.bumptech.glide.RequestManager requestManager, com.bumptech.glide.request.RequestListener listener, CircularImageView circularImageView, Profile profile, int backgroundColor, int foregroundColor, float size, float iconSize) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(circularImageView, "circularImageView");
        NullChecks.checkNotNullParameter(profile, "profile");
        String name = profile.getName();
        String imageUrl = profile.getImageUrl();
        ProfileType type = profile.getType();
        ProfileData data = profile.getData();
        loadImageInto(context, requestManager, listener, circularImageView, name, imageUrl, backgroundColor, foregroundColor, size, iconSize, getProfileIconResWithDefaults(type, data != null ? data.getMode() : null, 4));
    }

    // Bit 2 drops the internet mode, bit 4 marks the profile as enabled.
    public static Integer getProfileIconResWithDefaults(ProfileType profileType, InternetMode internetMode, int flags) {
        // Example: Home with mode None and flags 4 gives the disabled hub icon. Flags 0 treat
        // every Home profile as not enabled, so it is disabled too. Flags 6 drop the mode, so an
        // enabled Home gets the normal hub.
        if ((flags & 2) != 0) {
            internetMode = null;
        }
        return getProfileIconRes(profileType, internetMode, (flags & 4) != 0);
    }

    /**
     * Null or empty strings become Uri.EMPTY; any other string is parsed as it is, and only a file
     * scheme then picks up a real modification date.
     */
    public static final Avatar avatarFromString(String uriString) {
        Uri uri;
        if (!TextUtils.isEmpty(uriString)) {
            Uri parsedUri = Uri.parse(uriString);
            NullChecks.checkNotNull(parsedUri);
            uri = parsedUri;
        } else {
            uri = Uri.EMPTY;
            NullChecks.checkNotNull(uri);
        }
        return avatarFromUri(uri);
    }
}
