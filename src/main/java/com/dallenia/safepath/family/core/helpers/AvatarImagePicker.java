/*
 * Lets the user take a camera photo or pick a gallery image, checks its size, crops it to a square
 * with UCrop and stores the result as the avatar. Camera flow: takePhoto creates a temp file,
 * exposes it through a FileProvider Uri and launches the camera. Gallery flow: launchPickMedia
 * sends its Uri to occurred. Both flows end in startCrop, which launches UCrop, and
 * handleActivityResult then calls setAvatar, which updates the views and notifies listeners.
 * Camera and crop intents go through the one pickMediaLauncher, so requestType records which step
 * the next result answers; pickMediaLauncher must be set first or nothing launches.
 */
package com.dallenia.safepath.family.core.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public final class AvatarImagePicker {

    public final FragmentActivity activity;
    public final RequestManager requestManager;
    public final IsoDateFormatter utcDateHelper;
    public final ArrayList<ImageChangeListener> listeners = new ArrayList<>();
    /**
     * Set by takePhoto to REQUEST_CAMERA and by startCrop to REQUEST_CROP just before each launch;
     * handleActivityResult switches on it.
     */
    public ImageRequestType requestType = ImageRequestType.REQUEST_CAMERA;
    /**
     * Shared by the camera and crop launches; while null, takePhoto and startCrop build their
     * intents but launch nothing.
     */
    public ActivityResultLauncher<Intent> pickMediaLauncher;
    /**
     * Kept after takePhoto so the result handler can rebuild the same content Uri the camera wrote
     * into.
     */
    public File cameraImageFile;
    public CircularImageView avatarView;
    public ImageView placeholderView;
    /**
     * Last non-null avatar passed to setAvatar; a null call leaves it unchanged.
     */
    public Avatar avatar;

    public AvatarImagePicker(
            final FragmentActivity activity,
            final RequestManager requestManager,
            final IsoDateFormatter utcDateHelper) {
        this.activity = activity;
        this.requestManager = requestManager;
        this.utcDateHelper = utcDateHelper;
    }

    /**
     * Only RESULT_OK and UCrop.RESULT_ERROR are acted on; any other code, such as a cancel, is
     * ignored.
     */
    public final void handleActivityResult(final ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK) {
            timber.log.Timber.d("onActivityResult|resultCode:%d", (result.getResultCode()));

            switch (requestType) {
                case REQUEST_CAMERA:
                    Context context = activity.getApplicationContext();
                    Uri uri = null;
                    if (cameraImageFile != null) {
                        // The authority is the package name plus ".provider", the same one
                        // takePhoto used, so the Uri points at the file the camera wrote.
                        uri = FileProvider.getUriForFile(
                                activity,
                                (context != null ? context.getPackageName() : null) + ".provider",
                                cameraImageFile);
                    }
                    if (uri != null) {
                        timber.log.Timber.d("selectedUri:%s", (uri));
                        // A camera result goes straight on to cropping rather than being used as
                        // the avatar.
                        startCrop(uri);
                    } else {
                        Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REQUEST_CROP:
                    Uri croppedUri = null;
                    if (data != null) {
                        croppedUri = UCrop.getOutput(data);
                    }

                    if (croppedUri != null) {
                        // Only a cropped image becomes the avatar, so both flows pass through
                        // startCrop's size checks.
                        setAvatar(AvatarUtils.avatarFromUri(croppedUri));
                    } else {
                        Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }

        // A separate check rather than an else, because this code differs from RESULT_OK; at most
        // one of the two blocks runs for a result.
        if (result.getResultCode() == UCrop.RESULT_ERROR) {
            Throwable cropError = null;
            if (data != null) {
                cropError = UCrop.getError(data);
            }
            if (cropError != null) {
                timber.log.Timber.e(cropError, "handleCropError");
                Toast.makeText(activity, cropError.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.crop_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static, so the caller supplies its own launcher; its Uri result is expected to reach
     * occurred. Only images are offered.
     */
    public static void launchPickMedia(final ActivityResultLauncher<PickVisualMediaRequest> pickMedia) {
        timber.log.Timber.d("pickPhoto");
        pickMedia.launch(
                new PickVisualMediaRequest
                        .Builder()
                        .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * A null Uri means nothing was picked and is only logged.
     */
    public final void occurred(Uri result) {
        if (result != null) {
            timber.log.Timber.d("onRequestSelectPictureResult|uri:" + result);
            startCrop(result);
        } else {
            timber.log.Timber.d("onRequestSelectPictureResult|No media selected");
        }
    }

    /**
     * A null avatar shows the placeholder but keeps the previous avatar field. Listeners are
     * notified in both cases, before the view reload. The reload needs both the view and an
     * avatar, so after a null call any earlier avatar is loaded again.
     */
    public final void setAvatar(Avatar avatarData) {
        if (avatarData != null) {
            this.avatar = avatarData;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
        } else {
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
        }

        timber.log.Timber.d("notifyListeners");
        for (ImageChangeListener it : listeners) {
            it.onImageChangedListener();
        }

        timber.log.Timber.d("refresh");
        if (avatarView != null && avatar != null) {
            AvatarUtils.loadAvatarInto(requestManager, avatarView, avatar);
        }
    }

    public final void addListener(final ImageChangeListener listener) {
        listeners.add(listener);
    }

    public final void takePhoto() {
        timber.log.Timber.d("takePhoto");
        // Set before launching, so the result is routed to the camera branch.
        requestType = ImageRequestType.REQUEST_CAMERA;
        final Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

        try {
            cameraImageFile = createImageFile();
            Context context = activity;
            Uri uri = null;
            if (cameraImageFile != null) {
                Context applicationContext = context.getApplicationContext();
                uri = FileProvider.getUriForFile(
                        context,
                        (applicationContext != null ? applicationContext.getPackageName() : null) + ".provider",
                        cameraImageFile);
            }
            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image to
            // the file instead of returning a thumbnail.
            takePictureIntent.putExtra("output", uri);
            if (pickMediaLauncher != null) {
                pickMediaLauncher.launch(takePictureIntent);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e);
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Names the file "JPEG_<ISO date>_" plus the random suffix that createTempFile adds and
     * ".jpg". It lives in the app's external Pictures folder; if that folder is null,
     * createTempFile falls back to the system temp directory.
     */
    public final File createImageFile() throws IOException {
        final String isoDate = IsoDateFormatter.toIsoString(new Date());
        final String imageFileName = "JPEG_" + isoDate + "_";

        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }


    public final void startCrop(final Uri sourceUri) {
        final Context context = activity;
        timber.log.Timber.d("cropPhoto");

        try {
            // Decodes the whole image first so oversized images are rejected before UCrop opens.
            Bitmap image = MediaStore.Images.Media.getBitmap(context.getContentResolver(), sourceUri);
            // Rejects a decoded bitmap above 104857600 bytes. At 4 bytes per pixel, 5000x5000 is
            // 100000000 bytes and passes this test.
            if (image.getByteCount() > 104857600) {
                Toast.makeText(activity, R.string.error_photo_size, Toast.LENGTH_SHORT).show();
                return;
            }

            // Also rejects any side over 5000 px, for example 6000x3000, regardless of byte count.
            if (image.getHeight() > 5000 || image.getWidth() > 5000) {
                Toast.makeText(activity, R.string.error_photo_size, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (IOException e) {
            timber.log.Timber.e(e);
            Toast.makeText(activity, R.string.error_photo_size, Toast.LENGTH_SHORT).show();
            return;
        } catch (NullPointerException e) {
            timber.log.Timber.e(e);
            Toast.makeText(activity, R.string.error_photo_size, Toast.LENGTH_SHORT).show();
            return;
        }


        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setToolbarColor(ContextCompat.getColor(context, R.color.pick_avatar_toolbar_color));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.pick_avatar_status_bar_color));
        options.setToolbarTitle(context.getString(R.string.crop_toolbar_title));
        // The cropper decodes at most 2048 px, and withMaxResultSize caps the square output at
        // 600x600.
        options.setMaxBitmapSize(2048);
        // The same "cropped" file in the cache directory is the destination for every crop.
        Uri imageDestinationUri = Uri.fromFile(new File(context.getCacheDir(), "cropped"));
        if (sourceUri != null) {
            // Switched before launch so the next result is read as UCrop output.
            requestType = ImageRequestType.REQUEST_CROP;
            UCrop cropIntentBuilder = UCrop.of(sourceUri, imageDestinationUri)
                    .withOptions(options)
                    .withAspectRatio(1.0F, 1.0F)
                    .withMaxResultSize(600, 600);
            Intent cropIntent = cropIntentBuilder.getIntent(context);
            if (pickMediaLauncher != null) {
                pickMediaLauncher.launch(cropIntent);
            }
        }
    }

}
