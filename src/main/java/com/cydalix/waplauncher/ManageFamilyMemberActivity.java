/*
 * Shows one family member's photo, name and phone number, and lets the user rename, re-photo or
 * remove that member. The member is loaded from the USER_ID extra in updateData, and the buttons
 * open managed dialogs keyed by the INFO, CHANGE_NAME, SELECT_PHOTO and REMOVE_MEMBER ids. Photo
 * picks and camera shots come back through onActivityResult, which hands the result intent to
 * ChangePhotoTask. Each edit runs in a WMCustomAsyncTask that disables the buttons, shows the
 * updating overlay, and calls FinderAPIUtil off the UI thread. Results and errors reach the user
 * through the static m_cInfoMessage, which the INFO dialog reads.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.ByteArrayOutputStream;

/**
 * 
 * The purpose of this class is to showing family member details.
 * 
 */
public class ManageFamilyMemberActivity extends Activity implements TextView.OnEditorActionListener
{

    /**
     * Tag passed with every debug and error log call in this class and its tasks.
     */
    private static final String TAG = ManageFamilyMemberActivity.class.getSimpleName();

    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

    // Request Code for showing camera/ album screen.
    private static final int ALBUM_REQUEST_CODE = 1001;

    /**
     * A camera result is not uploaded directly; onActivityResult forwards it to the cropper, whose
     * result returns under CROP_REQUEST_CODE.
     */
    private static final int CAMERA_REQUEST_CODE = 1002;

    /**
     * A crop result is handled the same way as an album pick: its intent is stored in mImageData
     * and ChangePhotoTask is started.
     */
    private static final int CROP_REQUEST_CODE = 1003;

    /**
     * Static, so the message is shared across activity instances; callers set it before
     * showDialog(INFO_DIALOG), and both getDialog and onPrepareDialog copy it into the dialog.
     */
    private static String m_cInfoMessage = null;

    private Button mChangePhotoButton;

    private Button mRemoveButton;

    private ImageView mPhotoImageView;

    private TextView mNameTextView;

    private TextView mPhoneTextView;

    private Button mChangeNameButton;

    /**
     * Overlay shown while a task runs; the tasks set it to null when detached and reassign it when
     * attached, so every use is null-checked.
     */
    private View mUpdatingScreen;

    /**
     * Loaded in updateData and set to null in onDestroy; the click listeners check it before
     * opening dialogs that read the member's name.
     */
    private AssetInfo mAssetInfo;

    /**
     * Result intent of the album or crop activity, kept so ChangePhotoTask can read its "data"
     * extra or its URI on the background thread.
     */
    private Intent mImageData;

    /**
     * Bitmap returned by FinderAPIUtil.updateMemberPhoto; ChangePhotoTask clears it after showing
     * the result, so onDestroy only recycles it when the activity is destroyed first.
     */
    private Bitmap tempBitmap;

    /**
     * Change button listener This Implements the OnClickListener.
     */
    private final View.OnClickListener mChangeNameButtonListener = new View.OnClickListener()
    {

        @Override
        public void onClick(final View pView)
        {
            // Connectivity is checked before the name dialog opens; when offline, the network
            // error is shown instead. With a null member, nothing happens.
            if (FinderUtils.isInternetConnected(ManageFamilyMemberActivity.this))
            {
                if (mAssetInfo != null)
                {
                    showDialog(CHANGE_NAME_DIALOG);
                }
            }
            else
            {
                m_cInfoMessage = getResources().getString(R.string.network_error_details);
                showDialog(INFO_DIALOG);
            }

        }
    };

    /**
     * Change photo button listener This Implements the OnClickListener.
     */
    private final View.OnClickListener mChangePhotoButtonListener = new View.OnClickListener()
    {

        @Override
        public void onClick(final View pView)
        {
            // No connectivity check here; it is made in onActivityResult once an image comes back.
            showDialog(SELECT_PHOTO_DIALOG);
        }
    };

    /**
     * Remove button listener This Implements the OnClickListener.
     */
    private final View.OnClickListener mRemoveButtonListener = new View.OnClickListener()
    {

        @Override
        public void onClick(final View pView)
        {
            // Only opens the confirmation, since its message needs mAssetInfo's name; the removal
            // itself starts from the dialog's yes button.
            if (mAssetInfo != null)
            {
                showDialog(REMOVE_MEMBER_DIALOG);
            }
        }
    };

    /**
     * Called when the activity is first created. This Implements the Callback
     * Interface.
     */

    @Override
    protected void onCreate(final Bundle pSavedInstanceState)
    {
        logger.debug(TAG, "onCreate", "Inside");
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.manage_member_screen_v1);
        // init looks views up with findViewById, so it must run after setContentView.
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu pMenu)
    {
        FinderUtils.createOptionMenu(this, pMenu, false);
        // Returning true makes the options menu shown.
        return true;
    }

    /**
     * Release all the old references of the objects This Implements the Callback
     * Interface.
     */
    @Override
    protected void onDestroy()
    {
        logger.debug(TAG, "onDestroy", "Inside");
        if (tempBitmap != null)
        {
            // Recycling frees the bitmap's pixel memory at once; the field is then cleared so it
            // is never recycled twice.
            tempBitmap.recycle();
            tempBitmap = null;
        }
        if (mPhotoImageView != null)
        {
            Drawable drawable = mPhotoImageView.getDrawable();
            if (drawable != null)
            {
                // Detaching the callback stops the drawable from keeping a reference to the image
                // view after the activity is gone.
                drawable.setCallback(null);
            }
            mPhotoImageView = null;
        }
        mNameTextView = null;
        mPhoneTextView = null;
        mChangeNameButton = null;
        mChangePhotoButton = null;
        mRemoveButton = null;
        mAssetInfo = null;
        mUpdatingScreen = null;
        // The fields are cleared before super.onDestroy; the tasks and setViewsEnabled null-check
        // them because a task may finish after this.
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * Call back method This Implements the Callback Interface.
     */
    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData)
    {
        // Only RESULT_OK is handled; a cancelled pick, shot or crop falls to default and leaves
        // the photo as it is.
        switch (pResultCode)
        {
            case RESULT_OK:
                switch (pRequestCode)
                {
                    case ALBUM_REQUEST_CODE:
                    case CROP_REQUEST_CODE:
                        // Checked here rather than when the photo button is pressed, so an offline
                        // user still picks an image but gets the network message instead of an
                        // upload.
                        if (FinderUtils.isInternetConnected(ManageFamilyMemberActivity.this))
                        {
                            mImageData = pData;
                            new ChangePhotoTask(this).execute();
                        }
                        else
                        {
                            m_cInfoMessage = getResources().getString(
                                    R.string.network_error_details);
                            showDialog(INFO_DIALOG);
                        }
                        break;
                    case CAMERA_REQUEST_CODE:
                        // The camera's extras are kept so they can be copied onto the crop
                        // request.
                        Bundle lExtras = pData.getExtras();
                        // Crop request: a 1:1 aspect, a 96 by 96 output, and return-data true so
                        // the cropped bitmap comes back in the result's "data" extra.
                        Intent lCrop = new Intent("com.android.camera.action.CROP");
                        lCrop.setDataAndType(pData.getData(), "image/*");
                        lCrop.putExtra("crop", "true");
                        lCrop.putExtra("return-data", true);
                        lCrop.putExtra("aspectX", 1);
                        lCrop.putExtra("aspectY", 1);
                        lCrop.putExtra("outputX", 96);
                        lCrop.putExtra("outputY", 96);
                        // putExtras runs after the explicit extras, so any camera extra with the
                        // same key replaces the value set above.
                        lCrop.putExtras(lExtras);
                        startActivityForResult(lCrop, CROP_REQUEST_CODE);
                        break;
                }

                break;

            default:
                break;
        }
    }

    /**
     * Initialise all the parameters with the existing data.
     */
    private void init()
    {
        logger.debug(TAG, "Init", "Inside");
        mPhotoImageView = (ImageView)findViewById(R.id.photo_image_view);
        mNameTextView = (TextView)findViewById(R.id.name_text_view);
        mPhoneTextView = (TextView)findViewById(R.id.phone_text_view);
        mUpdatingScreen = findViewById(R.id.updating_screen);

        // The overlay's label is set once here; the tasks only toggle the overlay's visibility.
        TextView progressText = (TextView)mUpdatingScreen.findViewById(R.id.progress_text);
        progressText.setText(getString(R.string.updating));
        mChangeNameButton = (Button)findViewById(R.id.change_name_button);
        mChangeNameButton.setOnClickListener(mChangeNameButtonListener);
        mChangePhotoButton = (Button)findViewById(R.id.change_photo_button);
        mChangePhotoButton.setOnClickListener(mChangePhotoButtonListener);
        mRemoveButton = (Button)findViewById(R.id.remove_button);
        mRemoveButton.setOnClickListener(mRemoveButtonListener);
        // Runs last, so the views it fills have already been looked up.
        updateData();
    }

    private void updateData()
    {
        // -1 is the fallback when the intent has no USER_ID; when the lookup gives null, the views
        // keep their layout defaults.
        long lChildId = getIntent().getLongExtra("USER_ID", -1);
        mAssetInfo = AssetUtils.getChildInformation(lChildId, this);
        if (mAssetInfo != null)
        {
            mPhotoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mPhotoImageView.setEnabled(true);
            // Without a stored photo the image view keeps whatever the layout supplies.
            if (mAssetInfo.getPhoto() != null)
            {
                // 12.0F is also passed in ChangePhotoTask, so the loaded photo and a newly
                // uploaded one are drawn alike.
                mPhotoImageView.setImageBitmap(FinderAPIUtil.getRoundedCornerBitmap(mAssetInfo.getPhoto(),
                        12.0F));
            }
            mNameTextView.setText(mAssetInfo.getName());
            mPhoneTextView.setText(FinderUtils.getFormattedPhoneNumber(mAssetInfo.getPhoneNumber()));
        }
    }

    /**
     * Enables or disables the buttons.
     * 
     * @param pIsEnabled
     */
    private void setViewsEnabled(final boolean pIsEnabled)
    {
        // Each button is null-checked because a task can call this after onDestroy has cleared the
        // fields.
        if (mChangeNameButton != null)
        {
            mChangeNameButton.setEnabled(pIsEnabled);
        }
        if (mChangePhotoButton != null)
        {
            mChangePhotoButton.setEnabled(pIsEnabled);
        }
        if (mRemoveButton != null)
        {
            mRemoveButton.setEnabled(pIsEnabled);
        }
    }

    /**
     * @param pNewName
     *            This method is used to update the changed member name
     */
    private void changeName(final String pNewName)
    {

        if (FinderUtils.isInternetConnected(this))
        {
            // trim() in the dialog handlers means a name of only spaces arrives here empty and
            // gets the enter-valid-name message.
            if (!TextUtils.isEmpty(pNewName))
            {
                // An unchanged name is a silent no-op: no task runs and no message is shown.
                if (!pNewName.equals(mAssetInfo.getName()))
                {
                    // The asset-updated broadcast is sent before the task starts, not after the
                    // server accepts the change.
                    FinderUtils.broadcastAssetsUpdated(this);
                    new ChangeNameTask(this).execute(pNewName);
                }
            }
            else
            {
                String lMessage = getString(R.string.enter_valid_name);
                m_cInfoMessage = lMessage;
                showDialog(INFO_DIALOG);
            }
        }
        else
        {
            m_cInfoMessage = getResources().getString(R.string.network_error_details);
            showDialog(INFO_DIALOG);
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Done or a plain Enter re-enables the buttons; returning false leaves the event to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL)
        {
            setViewsEnabled(true);
        }
        return false;
    }

    /**
     * Used to show dialog This Implements the Callback Interface.
     */

    private final int INFO_DIALOG = 0;

    private final int CHANGE_NAME_DIALOG = 1;

    private final int SELECT_PHOTO_DIALOG = 2;

    private final int REMOVE_MEMBER_DIALOG = 3;

    /**
     * Called once per id until removeDialog discards that dialog; each id maps to its own builder,
     * and unknown ids go to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(final int pId)
    {
        Dialog lDialog = null;
        switch (pId)
        {
            case INFO_DIALOG:
                lDialog = getDialog();
                break;
            case CHANGE_NAME_DIALOG:
                lDialog = getChangeNameDialog();
                break;
            case SELECT_PHOTO_DIALOG:
                lDialog = getSelectPhotoDialog();
                break;
            case REMOVE_MEMBER_DIALOG:
                lDialog = removememberDialog();
                break;
            default:
                lDialog = super.onCreateDialog(pId);
                break;
        }
        return lDialog;
    }

    /**
     * Runs on every showDialog, so a cached dialog is refreshed with the current message or the
     * current member name before it appears.
     */
    @Override
    protected void onPrepareDialog(final int pId, final Dialog pDialog)
    {
        switch (pId)
        {
            case INFO_DIALOG:
                TextView lTextView = (TextView)pDialog.findViewById(R.id.error_message_text_view);
                lTextView.setText(m_cInfoMessage);
                break;
            case CHANGE_NAME_DIALOG:
                EditText lEditText = (EditText)pDialog.findViewById(R.id.name_edit_text);
                lEditText.setText(mAssetInfo.getName());
                break;
            default:
                break;
        }
        super.onPrepareDialog(pId, pDialog);
    }

    /**
     * The text is set here for the first showing; later showings get it from onPrepareDialog.
     */
    public Dialog getDialog()
    {
        final Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        lDialog.setContentView(R.layout.dialog_sign_in_error);
        TextView lMsgText = (TextView)lDialog.findViewById(R.id.error_message_text_view);
        lMsgText.setText(m_cInfoMessage);
        Button lButton = (Button)lDialog.findViewById(R.id.ok_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // removeDialog, rather than dismiss, drops the cached dialog, so the next
                // showDialog builds it again.
                removeDialog(INFO_DIALOG);
            }
        });
        return lDialog;
    }

    private Dialog getChangeNameDialog()
    {
        LayoutInflater lInflator = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View lView = lInflator.inflate(R.layout.change_name_dialog, null, false);
        EditText lEditText = ((EditText)lView.findViewById(R.id.name_edit_text));
        // Prefilled with the current name; onPrepareDialog repeats this whenever the dialog is
        // shown again.
        lEditText.setText(mAssetInfo.getName());
        lEditText.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(final View pView, final int pKeyCode, final KeyEvent pKeyEvent)
            {
                // Only the key-up half of Enter is used, so one press submits once, not for both
                // key down and key up.
                if ((KeyEvent.KEYCODE_ENTER == pKeyEvent.getKeyCode())
                        && (KeyEvent.ACTION_UP == pKeyEvent.getAction()))
                {
                    // If the event is a key-up event on the "enter" button
                    View lView = (View)pView.getParent().getParent();
                    EditText lEditText = (EditText)lView.findViewById(R.id.name_edit_text);
                    String lNewName = lEditText.getText().toString().trim();
                    changeName(lNewName);
                    // The dialog is discarded after changeName, so each opening starts from a
                    // fresh view.
                    removeDialog(CHANGE_NAME_DIALOG);
                }
                // Returning false does not consume the key, so the field still gets its normal
                // handling.
                return false;
            }
        });

        View lButton = lView.findViewById(R.id.ok_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // Same lookup as the Enter path: two levels up from the button, then a search for
                // the name field.
                View lView = (View)pView.getParent().getParent();
                EditText lEditText = (EditText)lView.findViewById(R.id.name_edit_text);
                String lNewName = lEditText.getText().toString().trim();
                changeName(lNewName);
                removeDialog(CHANGE_NAME_DIALOG);
            }
        });
        View lCancelButton = lView.findViewById(R.id.name_cancel_button);
        lCancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // Cancel discards the dialog without calling changeName.
                removeDialog(CHANGE_NAME_DIALOG);
            }
        });
        final Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        lDialog.setContentView(lView);
        return lDialog;
    }

    private Dialog getSelectPhotoDialog()
    {
        LayoutInflater lInflator = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View lView = lInflator.inflate(R.layout.select_photo_dialog, null, false);

        View lButton = lView.findViewById(R.id.albums_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // The picker is launched before the dialog is removed; the result comes back under
                // ALBUM_REQUEST_CODE.
                pickPhotoFromAlbums();
                removeDialog(SELECT_PHOTO_DIALOG);
            }
        });

        lButton = lView.findViewById(R.id.camera_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // The camera result comes back under CAMERA_REQUEST_CODE and is sent to the
                // cropper.
                takaASanpshot();
                removeDialog(SELECT_PHOTO_DIALOG);
            }
        });

        lButton = lView.findViewById(R.id.photo_cancel_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                removeDialog(SELECT_PHOTO_DIALOG);
            }
        });

        final Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        lDialog.setContentView(lView);
        return lDialog;
    }

    /**
     * The confirmation text is built from the member name when the dialog is created; because both
     * buttons remove the dialog, each opening rebuilds it with the current name.
     */
    private Dialog removememberDialog()
    {
        LayoutInflater lInflator = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View lView = lInflator.inflate(R.layout.remove_member_screen, null, false);
        StringBuilder lBuilder = new StringBuilder();
        lBuilder.append(getString(R.string.remove_message_pre)).append(" ")
                .append(mAssetInfo.getName()).append(" ")
                .append(getString(R.string.remove_message_post));

        TextView lMsgText = (TextView)lView.findViewById(R.id.title_text_remove);
        lMsgText.setText(lBuilder.toString());
        View lButton = lView.findViewById(R.id.yes_remove_button);
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                // The dialog is removed first, so it is gone before RemoveAssetTask shows the
                // overlay.
                removeDialog(REMOVE_MEMBER_DIALOG);
                removeMember();
            }
        });
        View lCancelButton = lView.findViewById(R.id.remove_cancel_button);
        lCancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View pView)
            {
                removeDialog(REMOVE_MEMBER_DIALOG);
            }
        });

        final Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        lDialog.setContentView(lView);
        return lDialog;
    }

    private void pickPhotoFromAlbums()
    {
        logger.debug(TAG, "albumsButtonListener::onClick", "Inside");
        // Asks for any image with crop extras for a square 96 by 96 result returned as data,
        // matching the camera's crop request.
        Intent lGetImageActivity = new Intent(Intent.ACTION_GET_CONTENT, null);
        lGetImageActivity.setType("image/*");
        lGetImageActivity.putExtra("crop", "true");
        lGetImageActivity.putExtra("aspectX", 1);
        lGetImageActivity.putExtra("aspectY", 1);
        lGetImageActivity.putExtra("outputX", 96);
        lGetImageActivity.putExtra("outputY", 96);
        lGetImageActivity.putExtra("return-data", true);
        startActivityForResult(lGetImageActivity, ALBUM_REQUEST_CODE);

    }

    private void takaASanpshot()
    {
        logger.debug(TAG, "cameraButtonListener::onClick", "Inside");
        // No output location is supplied; onActivityResult takes the crop source from the returned
        // intent's data.
        Intent lCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(lCameraIntent, CAMERA_REQUEST_CODE);
    }

    private void removeMember()
    {
        // Offline removal shows the network message and sends no broadcast.
        if (FinderUtils.isInternetConnected(this))
        {
            FinderUtils.broadcastAssetsUpdated(this);
            new RemoveAssetTask(this).execute();
        }
        else
        {
            m_cInfoMessage = getResources().getString(R.string.network_error_details);
            showDialog(INFO_DIALOG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // super runs first, so the state is saved before this instance is handed to the
        // application's detach.
        super.onSaveInstanceState(outState);
        ((WMApplication)getApplication()).detach(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // Counterpart of onSaveInstanceState: after the state is restored, the application object
        // is given this instance via attach.
        super.onRestoreInstanceState(savedInstanceState);
        ((WMApplication)getApplication()).attach(this);
    }

    /**
     * Removes the member through FinderAPIUtil in the background; on success the screen is
     * finished, on an authorization failure the sign-in screen opens, and on other failures the
     * error message is shown.
     */
    private final class RemoveAssetTask extends WMCustomAsyncTask<Void, Void, Void>
    {
        /**
         * Set in doInBackground and read in onPostExecute; holds either the API exception's
         * message or the login time-out text.
         */
        private String mErrorMessage;

        private boolean isAssetRemoved;

        /**
         * Set only when the API throws FinderAuthorizationException; it takes priority over every
         * other outcome in onPostExecute.
         */
        private boolean isLoginTimeOut;

        public RemoveAssetTask(ManageFamilyMemberActivity pActivity)
        {
            super(pActivity);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Buttons stay disabled until onPostExecute, so no second edit can start while this
            // one runs.
            setViewsEnabled(false);
            mUpdatingScreen.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onActivityDetached()
        {
            // Hides the overlay and drops the reference to it, so this task stops touching that
            // view.
            if (mUpdatingScreen != null)
            {
                mUpdatingScreen.setVisibility(View.GONE);
                mUpdatingScreen = null;
            }
        }

        @Override
        protected void onActivityAttached()
        {
            if (mActivity != null)
            {
                // The task has no fields with these names, so these lines write the enclosing
                // activity's fields with the newly attached instance's overlay and member.
                mUpdatingScreen = ((ManageFamilyMemberActivity)mActivity).mUpdatingScreen;
                mAssetInfo = ((ManageFamilyMemberActivity)mActivity).mAssetInfo;
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Void doInBackground(Void... pArg0)
        {
            try
            {
                // Progress is published before the network call, so the overlay is shown again for
                // the whole request.
                publishProgress();
                // mAssetInfo is read on the background thread here, unlike ChangeNameTask, which
                // captures the id in onPreExecute.
                FinderAPIUtil.removeFamilyMember(ManageFamilyMemberActivity.this,
                        mAssetInfo.getChildId());
                isAssetRemoved = true;
            }
            catch (FinderAPIException lFinderAPIException)
            {
                logger.error(TAG, "doInBackground :: RemoveAssetTask ", "Failed to remove asset.");

                // An API failure keeps isAssetRemoved false, so onPostExecute shows this message.
                mErrorMessage = lFinderAPIException.getMessage();
            }
            catch (FinderAuthorizationException pFinderAuthorizationException)
            {
                logger.error(TAG, "doInBackground :: RemoveAssetTask ", "Failed to remove asset.");
                // The login time-out text replaces the exception's message and goes to the sign-in
                // screen.
                mErrorMessage = getString(R.string.exception_login_time_out);
                isLoginTimeOut = true;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... pValues)
        {
            if (mActivity != null)
            {
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(Void pResult)
        {
            super.onPostExecute(pResult);
            if (isLoginTimeOut)
            {
                // On time-out the sign-in screen is started with the message, and the activity
                // that created the task is finished.
                FinderUtils.startSignInActivity(ManageFamilyMemberActivity.this, mErrorMessage);
                finish();
            }
            else
            {
                if (mUpdatingScreen != null)
                {
                    mUpdatingScreen.setVisibility(View.GONE);
                }
                setViewsEnabled(true);
                // On success the attached activity is finished when there is one, otherwise the
                // one that created the task.
                if (isAssetRemoved)
                {
                    if (mActivity != null)
                    {
                        mActivity.finish();
                    }
                    else
                    {
                        finish();
                    }
                }
                else
                {
                    // The error dialog is shown only while the window has focus, an activity is
                    // attached and it is not finishing; otherwise the message is dropped.
                    if (hasWindowFocus() && mActivity != null && !isFinishing())
                    {
                        m_cInfoMessage = mErrorMessage;
                        mActivity.showDialog(INFO_DIALOG);
                    }
                }
            }
        }
    }

    /**
     * Uploads the picked or cropped image through FinderAPIUtil.updateMemberPhoto and, on success,
     * shows it with rounded corners in the photo view.
     */
    private final class ChangePhotoTask extends WMCustomAsyncTask<Void, Void, Void>
    {
        private String mErrorMessage;

        /**
         * Not private: filled in doInBackground and read again in onPostExecute to draw the new
         * photo.
         */
        Bitmap bitmap = null;

        private boolean isPhotoChanged;

        private boolean isLoginTimeOut;

        public ChangePhotoTask(ManageFamilyMemberActivity pActivity)
        {
            super(pActivity);
        }

        @Override
        protected void onActivityDetached()
        {
            if (mUpdatingScreen != null)
            {
                mUpdatingScreen.setVisibility(View.GONE);
                mUpdatingScreen = null;
            }
        }

        @Override
        protected void onActivityAttached()
        {
            if (mActivity != null)
            {
                // As in RemoveAssetTask, these assign the enclosing activity's fields from the
                // newly attached instance, including the pending result intent and bitmap.
                mUpdatingScreen = ((ManageFamilyMemberActivity)mActivity).mUpdatingScreen;
                mAssetInfo = ((ManageFamilyMemberActivity)mActivity).mAssetInfo;
                mImageData = ((ManageFamilyMemberActivity)mActivity).mImageData;
                // The photo view is taken from mActivity, like the other fields, so after a
                // re-attach it is the view of the new instance.
                mPhotoImageView = ((ManageFamilyMemberActivity)mActivity).mPhotoImageView;
                tempBitmap = ((ManageFamilyMemberActivity)mActivity).tempBitmap;
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            setViewsEnabled(false);
            mUpdatingScreen.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... pArg0)
        {

            // The image is first taken from the result's "data" extra, where return-data puts a
            // cropped bitmap.
            Bundle lExtras = mImageData.getExtras();
            if (lExtras != null)
            {
                bitmap = (Bitmap)lExtras.getParcelable("data");
            }

            // Progress is published before any loading or upload, so the overlay is shown while
            // the bitmap is read.
            publishProgress();

            // With no inline bitmap, the full image is loaded from the result's content URI.
            if (null == bitmap)
            {
                try
                {
                    Uri lSelectedImage = mImageData.getData();
                    ContentResolver lContentResolver = getContentResolver();
                    // Any exception is logged and leaves bitmap null.
                    bitmap = MediaStore.Images.Media.getBitmap(lContentResolver, lSelectedImage);
                }
                catch (Exception lE)
                {
                    logger.error(TAG, "doInBackground :: ChangePhotoTask ", "Failed to getPhoto.");
                }
            }

            // A null bitmap skips the upload; isPhotoChanged stays false and mErrorMessage is
            // never set, so onPostExecute takes its error branch.
            if (bitmap != null)
            {
                try
                {

                    // update the photo in backend
                    tempBitmap = FinderAPIUtil.updateMemberPhoto(ManageFamilyMemberActivity.this,
                            mAssetInfo, bitmap);
                    // Asks the VM to collect garbage after the upload, which works on full-size
                    // bitmaps.
                    System.gc();
                    isPhotoChanged = true;
                }
                catch (FinderAPIException lFinderAPIException)
                {
                    logger.error(TAG, "doInBackground :: ChangephotoTask ",
                            "Failed to change photo.");

                    // An API failure keeps isPhotoChanged false, so the message reaches the info
                    // dialog.
                    mErrorMessage = lFinderAPIException.getMessage();
                }
                catch (FinderAuthorizationException pFinderAuthorizationException)
                {
                    logger.error(TAG, "doInBackground :: ChangePhotoTask ",
                            "Failed to change photo.");
                    mErrorMessage = getString(R.string.exception_login_time_out);
                    isLoginTimeOut = true;
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... pValues)
        {
            if (mActivity != null)
            {
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(Void pResult)
        {
            super.onPostExecute(pResult);
            // Same time-out handling as the other tasks: open sign-in with the message and finish.
            if (isLoginTimeOut)
            {
                FinderUtils.startSignInActivity(ManageFamilyMemberActivity.this, mErrorMessage);
                finish();
            }
            else
            {
                if (mUpdatingScreen != null)
                {
                    mUpdatingScreen.setVisibility(View.GONE);
                }
                setViewsEnabled(true);
                // update the Ui with new photo
                if ((isPhotoChanged) && (mPhotoImageView != null))
                {
                    // Same scale type and enabled state that updateData sets when it loads the
                    // stored photo.
                    mPhotoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mPhotoImageView.setEnabled(true);
                    if (bitmap != null)
                    {
                        // The rounded copy is encoded to PNG at quality 100 into an in-memory
                        // stream and then set on the view; the original bitmap is not shown.
                        ByteArrayOutputStream lOutStream = new ByteArrayOutputStream();
                        Bitmap bmp = FinderAPIUtil.getRoundedCornerBitmap(bitmap,
                                12.0F);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, lOutStream);
                        mPhotoImageView.setImageBitmap(bmp);
                    }
                }
                else
                {
                    // Without window focus the error is neither stored nor shown.
                    if (hasWindowFocus())
                    {
                        m_cInfoMessage = mErrorMessage;
                        if (mActivity != null && !isFinishing())
                        {
                            mActivity.showDialog(INFO_DIALOG);
                        }
                    }
                }
                // Only clears the reference; the bitmap is not recycled here.
                if (tempBitmap != null)
                {
                    tempBitmap = null;
                }

            }
        }
    }

    /**
     * Sends the new name for the member's id through FinderAPIUtil.updateMemberName and, on
     * success, updates both mAssetInfo and the name label.
     */
    private final class ChangeNameTask extends WMCustomAsyncTask<String, Void, Void>
    {
        private String mErrorMessage;

        /**
         * The name as passed to execute by changeName, already trimmed and checked to be non-empty
         * and different.
         */
        private String mChnagedName;

        /**
         * Captured on the UI thread in onPreExecute, so the background call does not need
         * mAssetInfo.
         */
        private long childId;

        private boolean isLoginTimeOut;

        private boolean isNameChanged;

        public ChangeNameTask(ManageFamilyMemberActivity pActivity)
        {
            super(pActivity);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Read before the task leaves the UI thread; a null mAssetInfo here would throw before
            // any request is made.
            childId = mAssetInfo.getChildId();
            setViewsEnabled(false);
            mUpdatingScreen.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onActivityDetached()
        {
            if (mUpdatingScreen != null)
            {
                mUpdatingScreen.setVisibility(View.GONE);
                mUpdatingScreen = null;
            }
        }

        @Override
        protected void onActivityAttached()
        {
            if (mActivity != null)
            {
                // Also rebinds the name label, which onPostExecute updates on success.
                mUpdatingScreen = ((ManageFamilyMemberActivity)mActivity).mUpdatingScreen;
                mAssetInfo = ((ManageFamilyMemberActivity)mActivity).mAssetInfo;
                mNameTextView = ((ManageFamilyMemberActivity)mActivity).mNameTextView;
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Void doInBackground(String... pParams)
        {
            try
            {
                // Only the first parameter is used; changeName always passes exactly one.
                mChnagedName = pParams[0];
                publishProgress();
                FinderAPIUtil.updateMemberName(ManageFamilyMemberActivity.this, mChnagedName,
                        childId);
                isNameChanged = true;
            }
            catch (FinderAPIException lFinderAPIException)
            {
                logger.error(TAG, "doInBackground :: ChangeNameTask ", "Failed to change name.");

                // An API failure keeps isNameChanged false, so the message is shown in
                // onPostExecute.
                mErrorMessage = lFinderAPIException.getMessage();
            }
            catch (FinderAuthorizationException pFinderAuthorizationException)
            {
                logger.error(TAG, "doInBackground :: ChangeNameTask ", "Failed to change name.");
                mErrorMessage = getString(R.string.exception_login_time_out);
                isLoginTimeOut = true;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... pValues)
        {
            if (mActivity != null)
            {
                mUpdatingScreen.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(Void pResult)
        {
            super.onPostExecute(pResult);
            if (isLoginTimeOut)
            {
                // Same time-out handling as the other tasks.
                FinderUtils.startSignInActivity(ManageFamilyMemberActivity.this, mErrorMessage);
                finish();
            }
            else
            {
                // Unlike the other tasks, the overlay is hidden only while an activity is attached
                // and the creating activity is not finishing.
                if ((mActivity != null) && !isFinishing())
                {
                    if (mUpdatingScreen != null)
                    {
                        mUpdatingScreen.setVisibility(View.GONE);
                    }
                }
                // Buttons are re-enabled on both success and failure.
                setViewsEnabled(true);
                // update the Ui with new name
                if ((isNameChanged) && (mAssetInfo != null))
                {
                    // The local member is renamed only after the server call succeeds, so a failed
                    // rename leaves the screen and mAssetInfo unchanged.
                    mAssetInfo.setName(mChnagedName);
                    if (mNameTextView != null)
                    {
                        mNameTextView.setText(mAssetInfo.getName());
                    }
                }
                else
                {
                    // The window is read only while the task is attached to an activity.
                    if ((mActivity != null) && (mActivity.getWindow() != null))
                    {
                        // The message is stored for the info dialog only when an attached activity
                        // has a window; the dialog is shown only if the creating activity is not
                        // finishing.
                        m_cInfoMessage = mErrorMessage;
                        if ((mActivity != null) && !isFinishing())
                        {
                            mActivity.showDialog(INFO_DIALOG);
                        }
                    }
                }
            }
        }
    }

}
