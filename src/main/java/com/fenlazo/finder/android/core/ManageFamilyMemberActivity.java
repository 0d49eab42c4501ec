/*
 * Screen for editing one family-member asset: rename it, change its photo or remove it. The
 * asset's ID comes from the launching intent. onCreate shows the updating overlay and forces a
 * family-bar refresh, and onAssetsUpdated later looks the asset up and fills the views. User
 * actions go through managed dialogs (ids 1, 3, 4 and 5) and AssetManager calls, whose results
 * return through three LocatorCallback fields that hide the overlay, update the views and send
 * analytics. A new photo passes through a storage permission check, the gallery or the camera, a
 * crop screen fed with tempPhotoFile's path, and finally a 300x300 upload.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.routing.routers.ManageFamilyMemberScreenRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.ui.WMEditTextView;
import com.fenlazo.finder.android.core.ui.WMTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ManageFamilyMemberActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Corner radius is the bitmap's shorter side times this ratio; a 300x300 photo gets a 75 px
     * radius, and a 400x200 one gets 50 px.
     */
    private final float cornerRadiusRatio = 0.25f;
    /**
     * Checked before the photo source dialog is shown, and requested with code 4954 when missing;
     * onRequestPermissionsResult only inspects the first entry.
     */
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * File name used under getFilesDir() for the photo that is handed from the gallery or camera
     * to the crop screen.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Overlay shown while a network or asset load is in progress; every callback branch below
     * hides it again.
     */
    @BindView(R.id.updating_screen)
    protected View mUpdatingScreen;
    @BindView(R.id.photo_image_view)
    protected TrackedImageView mPhotoImageView;
    @BindView(R.id.child_name)
    protected WMEditTextView childNameTextView;
    @BindView(R.id.phone_number)
    protected WMTextView phoneNumberTextView;
    @BindView(R.id.remove_child)
    protected TrackedTextView removeChildTextView;

    /**
     * Null until onAssetsUpdated finds an asset with the intent's ID, which is why most handlers
     * check it before use.
     */
    protected Asset mAsset;

    /**
     * Static, so it is shared by all instances of this screen. It holds either the removal
     * confirmation text set by removeChild or the message of the last failed request, and dialog 1
     * reads it both when created and when prepared.
     */
    private static String errorMessage = null;
    /**
     * Initially the private-storage file set in onCreate; openCamera can swap it for a cache temp
     * file, and the gallery branch overwrites its contents.
     */
    private File tempPhotoFile;

    /**
     * Receives the result of AssetManager.changeAssetName started by renameAsset.
     */
    private LocatorCallback<Asset> renameCallback = new LocatorCallback<Asset>(this) {

        @Override
        public void handleOnSuccess(Asset result) {
            onRenameSucceeded(result);
        }

        public void onRenameSucceeded(Asset asset) {
            // After finish() the views may no longer be usable, so the result is dropped.
            if (isFinishing()) {
                return;
            }
            DataStore.setEditFamilyScreenVisited(true);
            String name = asset.getName();
            mUpdatingScreen.setVisibility(View.GONE);
            //Update UI here now.
            if (mAsset != null) {
                mAsset.setName(name);
                if (childNameTextView != null) {
                    childNameTextView.setText(mAsset.getName());
                }
                getFamilyBar().setScreenTitle(getString(R.string.manage_family_member_title,
                        mAsset.getConsistentName()));

                removeChildTextView.setText(getString(R.string.remove_child_edit_family, mAsset.getConsistentName()));
                AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                        .action("name")
                        .source("settings")
                        .linesNamed(1)
                        .send();

                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SETTINGS"),
                        Conf.needStr("GA_ACTION_FAMILY_LIST"),
                        Conf.needStr("GA_LABEL_RENAME"),
                        0L);

            }
        }

        @Override
        public void handleOnFailure(Exception ex) {
            // Detects the not-found case by comparing the exception message with the string form
            // of M.asset_not_found, the same text dialog 4 displays.
            if (ex instanceof FinderApiException && ex.getMessage() != null
                    && ex.getMessage().equals(M.asset_not_found.toString())) {
                // Dialog 4 and AssetManager.touchDirty run only while the window has focus;
                // without focus this branch only hides the overlay and sends analytics.
                if (hasWindowFocus()) {
                    showDialog(4);
                    AssetManager.touchDirty();
                }
            } else {
                if (ex instanceof FinderAuthorizationException) {
                    // performErrorCase toasts and calls finish(), but finish() does not return, so
                    // the info dialog below can still be shown.
                    performErrorCase();
                }
                if (hasWindowFocus()) {
                    // Drops the cached rename dialog so the next showDialog(3) rebuilds it from
                    // the current name.
                    removeDialog(3);
                    errorMessage = ex.getMessage();
                    showInfoDialog(errorMessage);
                }
            }
            mUpdatingScreen.setVisibility(View.GONE);
            AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                    .action("name")
                    .source("settings")
                    .error(ex)
                    .send();
        }
    };

    /**
     * Receives the result of AssetManager.setAssetImage started by updatePhotoFromPath.
     */
    private LocatorCallback<Bitmap> photoCallback = new LocatorCallback<Bitmap>(this) {

        @Override
        public void handleOnSuccess(Bitmap result) {
            onPhotoSucceeded(result);
        }

        public void onPhotoSucceeded(Bitmap bitmap) {
            AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                    .action("photo")
                    .source("settings")
                    .send();
            mUpdatingScreen.setVisibility(View.GONE);
            DataStore.setEditFamilyScreenVisited(true);
            if (mPhotoImageView != null && bitmap != null) {
                // The overlay is already hidden here; when the callback's activity reference
                // yields null, the asset and image view are left untouched.
                if (activity.get() == null) {
                    return;
                }
                // The uploaded bitmap is stored on the asset, so onAssetsUpdated can later draw it
                // from mAsset.getPhoto().
                mAsset.setPhoto(bitmap);
                RoundedBitmapDrawable dr = FinderUtils.getRoundedCornerDrawable(
                        ((BaseLocatorActivity) activity.get()).getResources(), bitmap,
                        Math.min(bitmap.getHeight(), bitmap.getWidth()) * cornerRadiusRatio);
                mPhotoImageView.setImageDrawable(dr);
                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SETTINGS"),
                        Conf.needStr("GA_ACTION_FAMILY_LIST"),
                        Conf.needStr("GA_LABEL_EDIT_PHOTO"),
                        0L);
            }
        }

        @Override
        public void handleOnFailure(Exception ex) {
            AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                    .action("photo")
                    .source("settings")
                    .error(ex)
                    .send();
            if (ex instanceof FinderAuthorizationException) {
                performErrorCase();
            }
            mUpdatingScreen.setVisibility(View.GONE);
            if (hasWindowFocus()) {
                errorMessage = ex.getMessage();
                showInfoDialog(errorMessage);
            }
        }
    };

    /**
     * Receives the result of AssetManager.deleteAsset, started from dialog 1 or dialog 4.
     */
    private LocatorCallback<Void> removeCallback = new LocatorCallback<Void>(this) {

        @Override
        public void handleOnSuccess(Void result) {
            onRemoveSucceeded(result);
        }

        public void onRemoveSucceeded(Void result) {
            AmplitudeTrackerFactory.getInstance().getAccountLineRemoveTrackerBuilder().send();
            // Requests a fresh asset fetch (with true) before this screen closes, since the
            // removed member no longer exists.
            AssetController.fetchAssets(true);
            getAnalytics()
                    .trackEvent(Conf.needStr("GA_CATEGORY_SETTINGS"),
                            Conf.needStr("GA_ACTION_FAMILY_LIST"),
                            Conf.needStr("GA_LABEL_REMOVE_LINE"),
                            0L);
            finish();
        }

        @Override
        public void handleOnFailure(Exception ex) {

            AmplitudeTrackerFactory.getInstance().getAccountLineRemoveTrackerBuilder()
                    .error(ex)
                    .send();
            // An authorization failure closes the screen directly, without the toast that
            // performErrorCase adds in the other callbacks.
            if (ex instanceof FinderAuthorizationException) {
                finish();
            }
            mUpdatingScreen.setVisibility(View.GONE);
            if (hasWindowFocus()) {
                errorMessage = ex.getMessage();
                showInfoDialog(errorMessage);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.manage_member_screen);
        ButterKnife.bind(this);
        // The overlay made visible here stays until onAssetsUpdated receives a non-null list.
        refreshFamilyBar();
        // The temp photo file lives in private app storage, which the app's FileProvider hands to
        // the camera. openCamera may replace it again at capture time.
        tempPhotoFile = new File(this.getFilesDir(), TEMP_PHOTO_FILE_NAME);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only request code 4954, the one used in onChangePhotoButtonClick, is handled; other
        // codes fall through silently.
        switch (requestCode) {
            case 4954 : {
                PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
                // An empty result array means no answer was given, so nothing is re-triggered.
                if (grantResults.length == 0) {
                    // The request was interrupted, nothing was granted or denied
                    break;
                }
                // On grant, onChangePhotoButtonClick is called again, now passes the permission
                // check and shows the source dialog. On a denial where no rationale may be shown
                // any more (API 23+), a toast is shown. A plain denial does nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted. User can pick a photo.
                    onChangePhotoButtonClick();
                } else  if (grantResults[0] == PackageManager.PERMISSION_DENIED
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String message = getString(R.string.storage_permission_dont_ask_again);
                    SpannableString text = new SpannableString(message);
                    // Centres the toast text; the span covers from index 0 to length - 1.
                    text.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, message.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is checked first, so a cancelled camera, gallery or crop screen is
        // ignored entirely.
        switch (resultCode) {

            case RESULT_OK:
                switch (requestCode) {
                    case 2008: {
                        // User came here from the camera button
                        openPhotoCrop();
                        break;
                    }

                    // Copies the picked content into tempPhotoFile, so the crop screen always
                    // reads one known path. Any exception is only logged and the crop screen is
                    // not opened, and the finally block closes both streams in either case.
                    case 2009: {
                        // User came here from the gallery button
                        InputStream in = null;
                        OutputStream out = null;

                        try {
                            in = getContentResolver().openInputStream(data.getData());
                            out = new FileOutputStream(tempPhotoFile);
                            copyStream(in, out);
                            openPhotoCrop();
                        } catch (Exception e) {
                            Log.e("Error while creating temp file", e);
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException ignored) {
                                }
                            }
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        break;
                    }

                    // The crop screen returns the cropped file's path in the "image-path" extra;
                    // without it nothing happens.
                    case 2010: {
                        // User came here from Photo Crop Activity
                        String imagePath = data.getStringExtra("image-path");
                        if (imagePath != null) {
                            mUpdatingScreen.setVisibility(View.VISIBLE);
                            updatePhotoFromPath(imagePath);
                        }
                        break;
                    }

                    default:
                        break;

                }
        }
    }

    @OnClick(R.id.remove_child)
    public void removeChild() {
        if (mAsset != null) {
            errorMessage = getString(R.string.family_member_remove_message, mAsset.getName());
            showDialog(1);
        }
    }

    /**
     * Shows the overlay and asks the delegate to reload family-bar data; the result is expected to
     * arrive in onAssetsUpdated.
     */
    private void refreshFamilyBar() {
        mUpdatingScreen.setVisibility(View.VISIBLE);
        delegate.forceUpdateFamilyBarSpinnerData();
    }

    @Override
    public void onAssetsUpdated(List<Asset> assets) {
        if (isFinishing()) {
            return;
        }

        if (assets == null) {
            AssetController.getAssets();
        } else {
            mUpdatingScreen.setVisibility(View.GONE);

            long assetId = getIntent().getLongExtra("com.fenlazo.finder.android.core.ASSET_ID", -1);
            mAsset = AssetController.getAsset(assetId);

            if (mAsset != null) {
                getFamilyBar().setScreenTitle(getString(R.string.manage_family_member_title,
                        mAsset.getConsistentName()));

                removeChildTextView.setText(getString(R.string.remove_child_edit_family, mAsset.getConsistentName()));

                mPhotoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mPhotoImageView.setEnabled(true);

                // Draws the existing photo with rounded corners using the same radius rule as
                // photoCallback; without a photo the layout's image remains.
                if (mAsset.getPhoto() != null) {
                    Bitmap photo = mAsset.getPhoto();
                    RoundedBitmapDrawable dr = FinderUtils.getRoundedCornerDrawable(
                            getResources(), photo,
                            Math.min(photo.getHeight(), photo.getWidth()) * cornerRadiusRatio);
                    mPhotoImageView.setImageDrawable(dr);
                }

                if (childNameTextView != null) {
                    // The name field is filled only when FinderUtils reports a name present, so an
                    // absent name leaves the field as laid out.
                    if (FinderUtils.isAssetNamePresent(mAsset)) {
                        childNameTextView.setText(mAsset.getName());
                    }
                }

                phoneNumberTextView.setText(mAsset.getPhoneNumber());
            }
        }
    }

    /**
     * Uses the application context for the toast because this activity finishes right after.
     */
    protected void performErrorCase() {
        Toast.makeText(getApplicationContext(), getString(R.string.exception_default), Toast.LENGTH_LONG)
                .show();
        this.finish();
    }

    @OnClick(R.id.wm_edittext_name_value)
    void onChangeNameButtonClick() {
        if (showDialogForNoNetwork()) {
            if (mAsset != null) {
                showDialog(3);
            }
        }
    }

    @OnClick(R.id.photo_image_view)
    void onChangePhotoButtonClick() {
        // Check for the storage permission
        if (DeviceUtils.hasPermissions(this, permissions)) {
            createPhotoSourceDialog().show();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 4954);
        }
    }

    /**
     * Skips empty names and names equal to the current one; for example, renaming "Ann" to "Ann"
     * sends no request. mAsset must be non-null, which holds because dialog 3 is only requested
     * when it is.
     */
    private void renameAsset(String name) {
        if (showDialogForNoNetwork()) {
            if (!TextUtils.isEmpty(name) && !name.equals(mAsset.getName())) {
                mUpdatingScreen.setVisibility(View.VISIBLE);
                AssetManager.changeAssetName(name, mAsset, renameCallback);
            }
        }
    }

    /**
     * Decodes the cropped file and stretches it to exactly 300x300, whatever its aspect ratio.
     * When mAsset is still null, the family bar is refreshed and this photo is not uploaded; a
     * failed decode uploads nothing.
     */
    private void updatePhotoFromPath(final String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
        }
        if (mAsset == null) {
            refreshFamilyBar();
        }
        if (bitmap != null && mAsset != null) {
            AssetManager.setAssetImage(mAsset, bitmap, photoCallback);
        }
    }


    /**
     * Starts removal of the given asset; the outcome arrives in removeCallback.
     */
    public void deleteAsset(Asset assetUrl) {
        AssetManager.deleteAsset(assetUrl, removeCallback);
    }

    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        CustomPopupBuilder builder;
        switch (id) {
            // Removal confirmation; Remove rechecks the network through showDialogForNoNetwork,
            // then shows the overlay and deletes mAsset.
            case 1:
                builder = FinderUtils.getCustomPopupBuilder(this);
                builder.setMessage(errorMessage);
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (showDialogForNoNetwork()) {
                            mUpdatingScreen.setVisibility(View.VISIBLE);
                            deleteAsset(mAsset);
                        }
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                return builder.create();

            case 3:
                return createChangeNameDialog();

            // Not cancelable, so the user must press OK. finish() only schedules closing, so the
            // overlay and deleteAsset lines after it still run.
            case 4:
                builder = FinderUtils.getCustomPopupBuilder(this);
                builder.setMessage(M.asset_not_found.toString());
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ManageFamilyMemberActivity.this.finish();
                        mUpdatingScreen.setVisibility(View.VISIBLE);
                        deleteAsset(mAsset);
                    }
                });

                return builder.create();

            // Shown by openCamera when external storage is shared; OK closes the screen.
            case 5:
                builder = FinderUtils.getCustomPopupBuilder(this);
                builder.setMessage(R.string.turn_off_usb_mode);
                builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ManageFamilyMemberActivity.this.finish();
                    }
                });

                return FinderUtils.getDialog(builder);
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case 1:
                dialog.setTitle(getResources().getString(R.string.remove) + " " + mAsset.getName());
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.setMessage(errorMessage);
                break;
        }
        super.onPrepareDialog(id, dialog);
    }

    @SuppressWarnings("deprecation")
    private AppCompatDialog createPhotoSourceDialog() {
        final CharSequence[] items = {
                getResources().getString(R.string.button_albums),
                getResources().getString(R.string.button_camera)
        };

        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setTitle(R.string.select_new_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        openPhotoGallery();
                        break;
                    case 1:
                        openCamera();
                        break;

                }
            }
        });
        return FinderUtils.getDialog(builder);
    }

    /**
     * When external storage is not mounted, tempPhotoFile is replaced by a temp file from
     * createTempImageFile. When storage is shared, dialog 5 is shown instead of launching the
     * camera. Otherwise the file is exposed through the FileProvider authority
     * "<package>.provider" and passed to the camera screen. A missing camera activity or a
     * NullPointerException ends in a toast and a log entry.
     */
    private void openCamera() {
        Uri fileUri;
        try {
            // Launch the image capture intent for an external application
            String status = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(status)) {
                tempPhotoFile = createTempImageFile();
            }

            if (Environment.MEDIA_SHARED.equals(status)) {
                // if USB mass storage is on, ask user to turn it off
                showDialog(5);
            } else {
                fileUri = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".provider", tempPhotoFile);
                ManageFamilyMemberScreenRouter.getInstance().navigateToCameraScreen(this, fileUri);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.exception_default), Toast.LENGTH_LONG)
                    .show();
            Log.e("cannot take picture ActivityNotFoundException", e);
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.exception_default), Toast.LENGTH_LONG)
                    .show();
            Log.e("cannot take picture NullPointerException", e);
        }
    }

    private void openPhotoGallery() {
        ManageFamilyMemberScreenRouter.getInstance().navigateToPhotoGalleryScreen(this);
    }

    private void openPhotoCrop() {
        // Whichever file tempPhotoFile currently points to is what the crop screen receives.
        ManageFamilyMemberScreenRouter.getInstance().navigateToPhotoCropScreen(this, tempPhotoFile.getPath());
    }

    /**
     * The suffix is "jpg" with no dot, and null is returned when creation fails with an
     * IOException.
     */
    private File createTempImageFile() {
        File file = null;

        try {
            file = File.createTempFile(TEMP_PHOTO_FILE_NAME, "jpg",
                    Environment.getDownloadCacheDirectory());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Copies in 1024-byte chunks until read() returns -1; neither stream is closed here, so the
     * caller must close both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * The inflated root view is itself the TrackedEditText. Its length is capped by the
     * CHILD_NAME_MAX_LENGTH setting, it is prefilled with the current name or left empty, and the
     * cursor is placed at the end. The dialog is shown here and then returned to onCreateDialog.
     * Cancel and any dismissal remove dialog 3, so it is rebuilt with fresh text next time.
     */
    private AppCompatDialog createChangeNameDialog() {
        // create the custom dialog from layout file called
        // change_name_dialog_layout.xml
        View view = getLayoutInflater().inflate(R.layout.change_name_dialog_layout,
                new LinearLayout(this), false);
        // grab a reference to the edittext on the layout
        final TrackedEditText editText = (TrackedEditText) view;

        editText.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(Conf.getInt("CHILD_NAME_MAX_LENGTH"))});
        if (mAsset != null) {
            if (FinderUtils.isAssetNamePresent(mAsset)) {
                editText.setText(mAsset.getName());
            } // else set no text
            else {
                editText.setText("");
            }
            editText.setSelection(editText.getText().length());
        }

        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setTitle(R.string.label_name);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                renameAsset(editText.getText().toString().trim());
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ManageFamilyMemberActivity.this.removeDialog(3);
            }
        });
        builder.setView(view);

        // create the dialog from builder
        final AlertDialog dialog = builder.create();

        // Dismissing the dialog by hardware back key will remove it so that the
        // dialog is recreated.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ManageFamilyMemberActivity.this.removeDialog(3);
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // if edit text gets focus
                if (hasFocus) {
                    dialog.getWindow()
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // change positive button status based on length
                boolean status = editText.getText().toString().trim().length() == 0 ? false : true;
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(status);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        dialog.show();
        // The button is looked up after show(). OK starts disabled when the stored name equals the
        // phone number, and typing re-enables it through the text watcher.
        if (mAsset != null && mAsset.getName().equals(mAsset.getPhoneNumber())) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }

        return dialog;
    }

    /**
     * Called when a key was pressed down and not handled by any of the views inside of the
     * activity. So, for example, key presses while the cursor is inside a TextView will call this
     * method unless theyre being handled.
     *
     * @param keyCode The value in event.getKeyCode().
     * @param event   Description of the key event.
     * @return boolean true if the key was handled of false if it was ignored.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is passed to the superclass and reported as handled. Every other key
        // returns false without reaching the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                super.onKeyDown(keyCode, event);
                return true;
            default:
                return false;
        }
    }
}
