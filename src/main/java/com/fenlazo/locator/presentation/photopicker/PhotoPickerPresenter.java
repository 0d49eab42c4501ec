/*
 * Presenter for the photo-picker flow. It chooses where the camera photo and its cropped copy are
 * stored, checks that a picked image can be opened, and turns the cropped file into a bitmap for
 * the view. File names join the photo prefix with a UUID kept in shared preferences under that
 * prefix, so while that entry stays the same, every call resolves the same two files in an
 * app-named folder under public Pictures. The view drives the order: onStart launches capture
 * once, onImagePicked leads to showCropper, and cropAndUpload decodes, deletes both files, then
 * shows the bitmap.
 */
package com.fenlazo.locator.presentation.photopicker;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.util.android.FenlaZoApplication;

import e.s.c.e.h.GroupUserLookup;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.realm.internal.IOException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class PhotoPickerPresenter extends BasePresenter<PhotoPickerContract.View> implements PhotoPickerContract.Presenter {

    /**
     * Guards the one-time capture launch in onStart; with getAndSet, only the first start opens
     * the chooser.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Filled lazily by getFullPhotoFileUri and reused afterwards, so the camera target and later
     * lookups point at the same file.
     */
    public Uri fullPhotoUri;
    /**
     * Filled lazily by getCroppedPhotoFileUri; the cropper writes to this URI and cropAndUpload
     * decodes from it.
     */
    public Uri croppedPhotoUri;
    public final String photoPrefix;
    public final BitmapDecoder bitmapDecoder;
    public final ResourceProvider resourceProvider;

    @Inject
    public PhotoPickerPresenter(String userId,
                                String photoPrefix,
                                CurrentGroupAndUserService currentGroupAndUserService,
                                UserFinderService userFinderService,
                                EditUserService editUserService,
                                UserImageService userImageService,
                                BitmapDecoder bitmapDecoder,
                                ResourceProvider resourceProvider) {
        super();
        // Only the prefix, decoder and resource provider are kept as fields; the other arguments
        // are not stored.
        this.photoPrefix = photoPrefix;
        this.bitmapDecoder = bitmapDecoder;
        this.resourceProvider = resourceProvider;

        // Get the group and user
        currentGroupAndUserService.getCurrentGroup()
                .compose(new GroupUserLookup(userFinderService, userId))
                .subscribe();
    }

    /**
     * @return the cropped photo file name
     */
    private String getCroppedPhotoFileName() {
        // Example: prefix "avatar" and stored UUID "u1" give "avatar_cropped_u1.jpg", while the
        // full photo name is "avatar_u1.jpg".
        return String.format("%s_cropped_%s.jpg", photoPrefix, getPhotoUUID());
    }

    /**
     * @return the cropped photo file Uri
     */
    private Uri getCroppedPhotoFileUri() {
        // The path is built only on first use. The result of mkdirs is ignored because it also
        // returns false when the folder already exists.
        if (croppedPhotoUri == null) {
            File externalFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File photoDirectory = new File(externalFolder, FenlaZoApplication.getName());
            photoDirectory.mkdirs();
            croppedPhotoUri = Uri.fromFile(new File(photoDirectory.getPath(), getCroppedPhotoFileName()));
        }
        return croppedPhotoUri;
    }

    /**
     * @return the full photo file name
     */
    private String getFullPhotoFileName() {
        return String.format("%s_%s.jpg", photoPrefix, getPhotoUUID());
    }

    /**
     * @return the full photo file Uri
     */
    private Uri getFullPhotoFileUri() {
        // Built the same way as the cropped URI; this is the camera output location handed to
        // showCaptureTarget.
        if (fullPhotoUri == null) {
            File externalFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File photoDirectory = new File(externalFolder, FenlaZoApplication.getName());
            photoDirectory.mkdirs();
            fullPhotoUri = Uri.fromFile(new File(photoDirectory.getPath(), getFullPhotoFileName()));
        }
        return fullPhotoUri;
    }

    /**
     * Gets the photo UUID from shared preferences.
     * @return the photo UUID that uniquely identifies the photo for this flow
     */
    private String getPhotoUUID() {
        SharedPreferences sharedPreferences = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.PhotoPicker);
        // The key includes the prefix, so each prefix keeps its own UUID; for example, prefix
        // "avatar" reads the key PREF_KEY_UUID_avatar.
        String uuidPreferencesKey = String.format("PREF_KEY_UUID_%s", photoPrefix);
        String uuid = sharedPreferences.getString(uuidPreferencesKey, "");
        // A missing or empty stored value creates a new random UUID. apply() saves it in the
        // background, and the new value is returned at once.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(uuidPreferencesKey, uuid).apply();
        }

        return uuid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // On first start display the capture target
        if (!started.getAndSet(true)) {
            // Later starts skip this, so the capture chooser opens only once for each presenter.
            getView().showCaptureTarget(getFullPhotoFileUri());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cropAndUpload(int desiredSize) {
        // Set started to true in case of detached VC not retaining the state
        started.set(true);
        // Decoding runs on a new thread. If decode returns null, the Maybe completes empty and
        // flatMapSingle signals NoSuchElementException, which reaches the error handler without
        // deleting any files.
        Maybe.fromCallable(() -> bitmapDecoder.decode(getCroppedPhotoFileUri(), desiredSize))
                  .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                  .flatMapSingle(bitmap -> {
                      // Delete all the cropped files
                      File externalFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                      File photoDirectory = new File(externalFolder, FenlaZoApplication.getName());
                      // Names are rebuilt from the prefix and the stored UUID, so they match the
                      // cached URIs; the results of delete() are ignored.
                      File croppedPhotoFile = new File(photoDirectory.getPath(), getCroppedPhotoFileName());
                      File capturedPhotoFile = new File(photoDirectory.getPath(), getFullPhotoFileName());
                      try {
                          croppedPhotoFile.delete();
                          capturedPhotoFile.delete();
                      } catch (SecurityException | IOException ioe) {
                          Log.e(ioe, "error deleting photos");
                      }
                      return Single.just(bitmap);
                  })
                  .compose(bindUiWithProgressSingleDefault())
                  .subscribe(
                            bitmap -> getView().showImage(bitmap),
                            error -> {
                                // Any decode failure ends here. The view shows the generic error
                                // title, and its showError then closes the picker.
                                Log.e(error, "Failed to upload new user image.");
                                String title = resourceProvider.getString(R.string.error_title);
                                getView().showError(title);
                            }
                       );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onImagePicked(Uri imagePickedUri) {
        Uri photoUri;
        boolean isFailure = false;

        // The view passes null when the activity result carries no data URI; the camera was told
        // to write to the full photo URI, so that file is used instead.
        if (imagePickedUri == null) {
             photoUri = getFullPhotoFileUri();
        } else {
             photoUri = imagePickedUri;
        }

        // Check the image source by opening it
        try (InputStream stream = getContext().getContentResolver().openInputStream(photoUri)) {
        } catch (FileNotFoundException e) {
            // A source that cannot be opened marks the pick as failed; the try-with-resources only
            // tests that it can be read and closes the stream at once.
            isFailure = true;
        } catch (java.io.IOException e) {
            // Other I/O errors, such as one on close, are only logged, and the pick still goes on
            // to the cropper.
            Log.e(e, "error closing picked image stream");
        }

        if (!isFailure) {
            // Set started to true in case of detached VC not retaining the state
            started.set(true);
            // The cropper reads photoUri and writes to the cached cropped URI, which cropAndUpload
            // later decodes.
            getView().showCropper(photoUri, getCroppedPhotoFileUri());
        } else {
            getView().showPickError();
        }
    }
}
