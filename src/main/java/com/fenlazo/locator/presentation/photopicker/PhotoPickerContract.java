package com.fenlazo.locator.presentation.photopicker;

import android.graphics.Bitmap;
import android.net.Uri;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract for photo picker control
 */
public interface PhotoPickerContract {

    /**
     * Listener interface to enable the user to handle picker events, such as when a new image is cropped
     */
    interface ResultListener {
        /**
         * Handle image cropped
         * @param bitmap the cropped image
         */
        void onImageCropped(Bitmap bitmap);

        /**
         * Handle picker view destroyed
         */
        void onPickerStarted();

        /**
         * Handle picker dismissed
         */
        void onPickerDismissed();
    }

    /**
     * Photo picker presenter
     */
    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Called when photo picker view returns an image
         * @param imagePickedUri uri of image to crop
         */
        void onImagePicked(Uri imagePickedUri);

        /**
         * Decodes the cropped photo at the desired size
         * @param desiredSize desired size of image
         */
        void cropAndUpload(int desiredSize);
    }

    /**
     * Photo picker view
     */
    interface View extends ConductorContract.View {

        /**
         * Starts picking or capturing the photo
         * @param targetUri target photo uri
         */
        void showCaptureTarget(Uri targetUri);

        /**
         * Displays the photo cropper
         * @param photoTargetUri - the photo that was just taken or picked from memory
         * @param croppedUri - the uri to the cropped version of the image
         */
        void showCropper(Uri photoTargetUri, Uri croppedUri);

        /**
         * Handles failure to pick the photo
         */
        void showPickError();

        /**
         * Shows the image in the caller view
         * @param image image to show
         */
        void showImage(Bitmap image);

        /**
         * Show error
         * @param title to show in error
         */
        void showError(String title);
    }
}
