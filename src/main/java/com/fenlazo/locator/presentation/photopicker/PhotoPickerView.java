/*
 * Conductor controller whose view is an empty Space; it runs the photo flow through outside
 * activities and reports the result to its target controller. showCaptureTarget asks for storage
 * permission and opens a chooser that offers both gallery pick and camera capture. The presenter
 * gets that result through request code 1 and calls showCropper. The cropper's result, request
 * code 2, triggers cropAndUpload, after which the presenter calls showImage or showError.
 * notifyListener posts a FamilyMembersUpdatedEvent and pops this controller each time it is
 * called.
 */
package com.fenlazo.locator.presentation.photopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.legacy.widget.Space;

import com.google.android.material.snackbar.Snackbar;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.OverlayChangeHandler;
import com.soundcloud.android.crop.CropImageActivity;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.Arrays;
import java.util.List;

/**
 * View for photo picker flow
 */
public class PhotoPickerView extends BaseViewController<PhotoPickerContract.View, PhotoPickerContract.Presenter> implements PhotoPickerContract.View {

    /**
     * Types the cropper accepts; showCropper also lets a null type through.
     */
    public static final List<String> supportedMimeTypes = Arrays.asList("image/jpeg", "image/png", "image/bmp");

    /**
     * Implemented by DaggerPhotoPickerView_Injector, which builds a new presenter on each call.
     */
    @ActivityScope
    public interface Injector {
        PhotoPickerPresenter createPresenter();
    }

    /**
     * Built from bundle values, so a controller recreated from its bundle gets the same user id
     * and prefix.
     */
    public final PhotoPickerModule photoPickerModule;
    /**
     * Passed to cropAndUpload; it is 0 when the bundle has no DESIRED_SIZE entry.
     */
    public final int desiredSize;

    /**
     * Initializes a photo picker using a Bundle.
     *
     * @param bundle bundle
     */
    public PhotoPickerView(Bundle bundle) {
        super(bundle);
        // These keys must match the ones the convenience constructor below writes.
        photoPickerModule = new PhotoPickerModule(bundle.getString("stallone.USER_ID"), bundle.getString("PHOTO_PREFIX"));
        this.desiredSize = bundle.getInt("DESIRED_SIZE", 0);
    }

    /**
     * Initializes the photo picker
     * @param userId userId to display
     * @param desiredSize desired size
     * @param prefix prefix to prepend to file name
     */
    public PhotoPickerView(String userId, int desiredSize, String prefix) {
        // Puts every argument into the bundle, so Conductor can recreate the controller through
        // the bundle constructor.
        this(new BundleBuilder().putString("stallone.USER_ID", userId)
                                .putInt("DESIRED_SIZE", desiredSize)
                                .putString("PHOTO_PREFIX", prefix).build());
    }

    /**
     * Creates the transaction used to display the Photo Picker view
     * @param userId userId to be modified
     * @param desiredSize desired size of image
     * @param photoFileUniquePrefix unique prefix added to image
     * @param targetController to delegate to
     * @return new router transaction to run to start the photo picker
     */
    public static <T extends Controller & PhotoPickerContract.ResultListener> RouterTransaction newInstance(String userId, int desiredSize, String photoFileUniquePrefix, T targetController) {
        Controller view = new PhotoPickerView(userId, desiredSize, photoFileUniquePrefix);
        // The target controller is the listener that later receives onImageCropped,
        // onPickerDismissed or onPickerStarted.
        view.setTargetController(targetController);
        // One handler instance serves both the push and the pop of this transaction.
        OverlayChangeHandler dialogChangeHandler = new OverlayChangeHandler();
        RouterTransaction transaction = RouterTransaction.with(view);
        transaction.pushChangeHandler(dialogChangeHandler);
        transaction.popChangeHandler(dialogChangeHandler);

        return transaction;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // The controller shows nothing itself; the empty Space only gives Conductor a view to
        // attach.
        return new Space(viewGroup.getContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PhotoPickerContract.Presenter createPresenter() {
        // Uses the process-wide SdkProvisions and this controller's module; a null user id or
        // prefix throws inside createPresenter.
        return new DaggerPhotoPickerView_Injector.Builder().setSdkProvisions(SdkProvisions.Companion.get()).setPhotoPickerModule(this.photoPickerModule).build().createPresenter();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // After the base teardown, any target that implements the listener gets onPickerStarted.
        Controller controller = getTargetController();
        // Called when image picker flow ended (including cancelled)
        if (controller instanceof PhotoPickerContract.ResultListener) {
            ((PhotoPickerContract.ResultListener) controller).onPickerStarted();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCaptureTarget(Uri outputUri) {
        // Request code 11 marks the storage permission request, and the chooser opens only after
        // it is granted.
        askForPermissions(11, "android.permission.WRITE_EXTERNAL_STORAGE")
            .subscribe(permissionResponses -> {
                if (permissionResponses.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Pick an image from the gallery
                    final Intent photoPickIntent = new Intent();
                    photoPickIntent.setType("image/*");
                    photoPickIntent.setAction(Intent.ACTION_GET_CONTENT);
                    photoPickIntent.setAction(Intent.ACTION_PICK);

                    // Take a photo using the camera
                    final Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes its photo to outputUri, which is the presenter's full
                    // photo file.
                    photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

                    // Combine intents
                    Intent intent = Intent.createChooser(photoPickIntent, getString(R.string.pick_photo));
                    // The camera intent is added as an extra chooser entry next to the gallery
                    // apps; request code 1 sends the result on to onImagePicked.
                    intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{photoCaptureIntent});

                    // Show the chooser
                    PhotoPickerView.this.startActivityForResult(intent, 1);
                } else {
                    // Let others know a flow ended
                    EventBus.getDefault().post(new FamilyMembersUpdatedEvent());

                    // Notify listener that the picker was dismissed
                    Controller controller = getTargetController();
                    // A denied permission ends the flow: listeners get onPickerDismissed and the
                    // controller pops without going through notifyListener.
                    if (controller instanceof PhotoPickerContract.ResultListener) {
                        ((PhotoPickerContract.ResultListener) controller).onPickerDismissed();
                    }
                    getRouter().popController(this);
                }
            });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCropper(Uri photoPickTargetUri, Uri croppedUri) {
        // Grab the mime type or extension of the photo
        String mimeOrExtension;
        if (ContentResolver.SCHEME_CONTENT.equals(photoPickTargetUri.getScheme())) {
            mimeOrExtension = getActivity().getContentResolver().getType(photoPickTargetUri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(photoPickTargetUri.toString());
            mimeOrExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }

        // Crop the image, or error
        if (supportedMimeTypes.contains(mimeOrExtension) || mimeOrExtension == null) {
            // The cropper gets the source URI as its data, writes to croppedUri and keeps a 1:1
            // aspect; request code 2 sends its result to cropAndUpload.
            final Intent cropIntent = new Intent();
            cropIntent.setData(photoPickTargetUri);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, croppedUri);
            cropIntent.putExtra("aspect_x", 1);
            cropIntent.putExtra("aspect_y", 1);
            cropIntent.setClass(getActivity(), CropImageActivity.class);

            // Show the cropper
            PhotoPickerView.this.startActivityForResult(cropIntent, 2);
        } else {
            createDialogBuilder().setMessage(R.string.pick_photo_unsupported)
                                 .setPositiveButton(R.string.ok)
                                 .show();
            // With a null action the target gets no callback; the flow only posts the event and
            // pops.
            notifyListener(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results move the flow on, and OK results with other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Missing data gives null, which the presenter replaces with its full photo
                    // URI.
                    Uri uri = data != null ? data.getData() : null;
                    getPresenter().onImagePicked(uri);
                    break;
                case 2:
                    getPresenter().cropAndUpload(desiredSize);
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // User cancelled
            getRouter().popController(this);

        } else if (resultCode == 404) {
            // A result code of 404 reuses the pick error dialog.
            showPickError();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDialogShown(int requestCode) {
        super.onDialogShown(requestCode);
        // 30 is the request code of the pick error dialog, so both showing it and dismissing it
        // pop this controller.
        if (requestCode == 30) {
            getRouter().popController(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDialogDismissed(int requestCode) {
        super.onDialogDismissed(requestCode);
        if (requestCode == 30) {
            getRouter().popController(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(String message) {
        // The client flag chooses between a snackbar, which needs the controller's view, and a
        // toast, which uses the application context.
        if (ClientFlags.get().useSnackbar) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        // Send a notification that the update failed
        notifyListener(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showPickError() {
        // Request code 30 links this dialog to onDialogShown and onDialogDismissed, which pop the
        // controller.
        createDialogBuilder().setTitle(R.string.profile_photo_pick_error_title)
                             .setMessage(R.string.profile_photo_pick_error_message)
                             .setPositiveButton(R.string.ok)
                             .setRequestCode(30)
                             .setCancelable(true)
                             .show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showImage(Bitmap bitmap) {
        // Send a notification that the update was successful
        notifyListener(listener -> listener.onImageCropped(bitmap));
    }

    /**
     * Passes the result to the target listener and removes the view
     */
    public final void notifyListener(ListenerAction action) {
        // Let others know a flow ended
        EventBus.getDefault().post(new FamilyMembersUpdatedEvent());

        // The action runs only when one is given and the target implements the listener; the pop
        // below happens in every case.
        Controller controller = getTargetController();
        if (action != null && controller instanceof PhotoPickerContract.ResultListener) {
            action.invoke((PhotoPickerContract.ResultListener) controller);
        }

        // Always cancels the view
        getRouter().popController(this);
    }

    /**
     * Callback that notifyListener applies to the target listener; showImage uses it to deliver
     * onImageCropped.
     */
    public interface ListenerAction {
        void invoke(PhotoPickerContract.ResultListener listener);
    }
}
