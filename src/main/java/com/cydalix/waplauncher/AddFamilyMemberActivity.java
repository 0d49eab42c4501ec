/*
 * Lets the user pick a phone that is not yet a family member, edit its display name and add it
 * through the Finder API. On creation a background task loads both the added and the not-yet-added
 * members and fills their names and photos from the phonebook. It then shows a limit screen, the
 * selectable list or a no-phones screen. Tapping a row opens a rename panel on a copy of that
 * entry, and confirming it starts a second task that adds the member and finishes the activity on
 * success. One static message string feeds the single info dialog, and a lock on the activity
 * coordinates destruction with the loading task's photo cleanup.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydalix.waplauncher.adapter.AddFamilyMemberListAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.Collections;
import java.util.List;

/**
 * Also serves as the editor-action listener for the rename field, so the keyboard's done key
 * confirms the name.
 */
public class AddFamilyMemberActivity extends Activity implements
				TextView.OnEditorActionListener {
	/**
	 * Static text for the info dialog; each caller sets it just before showDialog, and
	 * onPrepareDialog copies it into the reused dialog.
	 */
	private static String m_cInfoMessage = null;
	private final int INFO_DIALOG = 0;
	private FMLogger logger = FMLogger
			.getLogger("com.cydalix.waplauncher");
	private static final String TAG = AddPlaceActivity.class.getSimpleName();

	/**
	 * Members already added, filled by the loading task; its size picks the limit screen, and it
	 * is passed along when a new member is added.
	 */
	private List<AssetInfo> mAddedAssetList;
	/**
	 * Entries the user can choose from, already sorted; the adapter receives this same list, so a
	 * row position indexes it directly.
	 */
	private List<AssetInfo> mNonAddedAssetList;
	/**
	 * Set under the activity lock in onDestroy; the loading task reads it under the same lock to
	 * decide whether it must free the photos it just loaded.
	 */
	private boolean mDestroyed = false;

	// Progress loading screen
	private TextView mProgressTextView;
	private View mLoadingScreen;

	// Limit reached / no phones dialog screens
	private Button mOkButton;

	// Add Member Screen
	private View mAddMemberScreen;
	private AddFamilyMemberListAdapter mListAdapter;
	private ListView mListView;
	/**
	 * Kept so onDestroy can cancel a load that is still running.
	 */
	private AssetInfoTask mAssetInfoTask;
	private View mDialogScreen;
	private AddMemberTask mAddMemberTask;

    private View mNameChangeContainer;   
    private Button mChangeNameOkButton;
    private Button mChangeNameCancelButton;
    private EditText mNameEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_family_member_v1);

		init();
	}

	@Override
	protected void onDestroy() {
		logger.debug(TAG, "onDestroy", "Inside");
		// The flag and the photo cleanup happen together under the lock. A loading task that
		// finishes at the same time either publishes its list before this block, so it is recycled
		// here, or sees the flag and recycles its own list.
		synchronized (this) {
			mDestroyed = true;
			cleanupNonAddedPhotos();
		}

		// Cancels any task still running before the references it works with are dropped below.
		if( mAssetInfoTask != null )
		{
			mAssetInfoTask.cancel(true);
			mAssetInfoTask = null;
		}
		
		if( mAddMemberTask != null )
		{
			mAddMemberTask.cancel(true);
			mAddMemberTask = null;
		}

		mAddedAssetList = null;
		mNonAddedAssetList = null;
		mProgressTextView = null;
		mLoadingScreen = null;
		mDialogScreen = null;
		mOkButton = null;
		mAddMemberScreen = null;
		mListAdapter = null;
		mListView = null;

		super.onDestroy();
	}

	/**
	 * Binds views and listeners, then starts loading; the adapter starts with no list and gets one
	 * only when loading succeeds.
	 */
	private void init() {

		mLoadingScreen = findViewById(R.id.loading);
		mProgressTextView = (TextView) mLoadingScreen
				.findViewById(R.id.progress_text);

		mAddMemberScreen = findViewById(R.id.add_member_screen);
		mListView = (ListView) mAddMemberScreen
				.findViewById(R.id.member_list_view);
		mListView.setOnItemClickListener(mAddListClickListener);

		mListAdapter = new AddFamilyMemberListAdapter(
				AddFamilyMemberActivity.this, null);
		mListView.setAdapter(mListAdapter);

        mNameChangeContainer = findViewById(R.id.add_change_name_screen);
        mNameEditText = (EditText)findViewById(R.id.add_name_edit_text);  
        mChangeNameOkButton = (Button)findViewById(R.id.add_ok_button);
        mChangeNameCancelButton = (Button)findViewById(R.id.add_name_cancel_button);
        mChangeNameOkButton.setOnClickListener(mChangeNameButtonListener);
        mChangeNameCancelButton.setOnClickListener(mChangeNameButtonListener);
        
		// Loading starts only after every view is bound, because its completion callback writes to
		// them.
		mAssetInfoTask = new AssetInfoTask();
		mAssetInfoTask.execute();
		
		mListView.setItemsCanFocus(true);
	    mNameEditText.setOnEditorActionListener(this);

	}

   	/**
   	 * Fills in name and photo for each non-null entry through AssetUtils and ignores a null list.
   	 * It runs on the loading task's background thread.
   	 */
   	private void setNameAndPhotoAvailableFromPhonebook(
			List<AssetInfo> assetList) {
		if(assetList!=null)
			for(AssetInfo asset: assetList)
			{ 
				if(asset!=null)
				{
					AssetUtils.setName(this, asset);
					AssetUtils.setPhoto(this, asset);
				}
			}
	}

	/**
	 * Recycles every non-null photo bitmap in the choosable list to free its memory, but leaves
	 * the list itself in place. Both callers hold the activity lock.
	 */
	private void cleanupNonAddedPhotos()
	{
		if(mNonAddedAssetList!=null)
		{
			for(AssetInfo asset: mNonAddedAssetList)
			{
				Bitmap bmp = asset.getPhoto();
				if(bmp != null)
				{
					bmp.recycle();
				}
			}
		}
	}


	/**
	 * Shared OK handler for the limit-reached and no-phones screens; it only closes the activity.
	 */
	private View.OnClickListener mOkButtonListener = new View.OnClickListener() {
		public void onClick(View v) {
			AddFamilyMemberActivity.this.finish();
		}
	};

	private AdapterView.OnItemClickListener mAddListClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The position maps straight into the sorted list that was handed to the adapter.
			final AssetInfo assetInfo = mNonAddedAssetList.get(position);
            if (FinderUtils.isInternetConnected(AddFamilyMemberActivity.this))
            {
                if (assetInfo != null)
                {
                    // Edits go to a copy, so a cancelled rename leaves the listed entry unchanged.
                    // The copy rides on the OK button's tag until changeName reads it back.
                    AssetInfo assetInfoCopy = (AssetInfo)assetInfo.copy();
                    mNameEditText.setText(assetInfoCopy.getName());
                    mNameEditText.requestFocus();
                    mNameChangeContainer.setVisibility(View.VISIBLE);
                    mChangeNameOkButton.setTag(assetInfoCopy);
                    // The list stays disabled while the rename panel is open, so another row
                    // cannot replace the tagged copy.
                    setViewEnable(false);
                }
            }
            else
            {
                m_cInfoMessage = AddFamilyMemberActivity.this
                                    .getResources().getString(
                                            R.string.network_error_details);
                showDialog(INFO_DIALOG);                                
            }
		}
	};
	   
    /**
     * Handles both rename-panel buttons and re-enables the list afterwards in either case, even
     * when changeName rejects the name and the panel stays open.
     */
    private View.OnClickListener mChangeNameButtonListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            if (v == mChangeNameOkButton)
            {
                changeName();
            }
            else if (v == mChangeNameCancelButton)
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mNameEditText.getWindowToken(), 0);
                mNameChangeContainer.setVisibility(View.GONE);
            }
            setViewEnable(true);
        }
    };	
    
    /**
     * Toggles both enabled and focusable, so a disabled list neither responds to taps nor takes
     * key focus.
     */
    private void setViewEnable(final boolean bEnable) 
    {
    	mListView.setEnabled(bEnable);
    	mListView.setFocusable(bEnable);
    }	

    /**
     * Accepts the trimmed text only when it is non-empty, so "  Ann " becomes "Ann". Blank input
     * clears the field and shows the enter-valid-name message instead.
     */
    private void changeName()
    {
        if (!TextUtils.isEmpty(mNameEditText.getText().toString().trim()))
        {
            mNameChangeContainer.setVisibility(View.GONE);
            final AssetInfo asset = (AssetInfo) mChangeNameOkButton.getTag();
            asset.setName(mNameEditText.getText().toString().trim());
            addFamilyMember(asset);
        }
        else
        {
            mNameEditText.setText("");
            String error_message = getString(R.string.enter_valid_name);
            m_cInfoMessage = error_message;
            showDialog(INFO_DIALOG);
        }
    }


	/**
	 * Starts the add task only when the device is online, the entry is non-null and the loading
	 * screen is hidden. That last check stops a second submission while one is already showing
	 * progress. When offline, the network error dialog is shown instead.
	 */
	public void addFamilyMember( final AssetInfo assetInfo )
	{
	    if (FinderUtils.isInternetConnected(this))
        {
			if (assetInfo != null
					&& View.GONE == mLoadingScreen.getVisibility()) {

				// Send out an intent to any interested parties to listen!
				FinderUtils.broadcastAssetsUpdated(this);

				// Showing the loading screen here is what blocks repeat calls until the task hides
				// it again or the activity finishes.
				mProgressTextView.setText(R.string.updating);
				mLoadingScreen.setVisibility(View.VISIBLE);
				
				mAddMemberTask = new AddMemberTask();
				mAddMemberTask.execute(assetInfo);

			}
        }
        else
        {
            m_cInfoMessage = AddFamilyMemberActivity.this
                                .getResources().getString(
                                        R.string.network_error_details);
            showDialog(INFO_DIALOG);                                
        }
	}
	
   /**
    * Done, or a raw enter key, hides the keyboard and then confirms the name the same way the OK
    * button does.
    */
   @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId==EditorInfo.IME_NULL) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mNameEditText.getWindowToken(), 0);
            changeName();            
        }
        // Returning false leaves the event unconsumed, so default handling still runs.
        return false;
    }   

	/**
	 * Loads both member lists off the UI thread. It records an API error message or an
	 * authorization failure in its fields for onPostExecute to act on.
	 */
	private final class AssetInfoTask extends
			WMAsyncTask<Void, Void, Void> {
		boolean isTimeOut = false;
		String errorMsg = null;
		@Override
		protected Void doInBackground(Void... params) {
			try {
				mAddedAssetList = AssetUtils
						.getChildrenInformation(AddFamilyMemberActivity.this);
                // True only when nobody has been added yet, for example when the added list is
                // null or empty; it is passed to the non-added lookup.
                boolean forceLogToServer = (mAddedAssetList == null || mAddedAssetList.size() == 0);               
				List<AssetInfo> nonAddedAssetList = FinderAPIUtil
						.getNonAddedChildrenInformation(
								AddFamilyMemberActivity.this, forceLogToServer);
				// Names, photos and sorting all finish before the list is published to the
				// activity, so the UI thread never sees a half-prepared list.
				setNameAndPhotoAvailableFromPhonebook(nonAddedAssetList);
				// sort the list before it's set to the adapter
				if (nonAddedAssetList != null)
					Collections.sort(nonAddedAssetList);
				// Publishing and the destroyed check share the lock with onDestroy. If the
				// activity is already gone, the freshly loaded photos are recycled here and the
				// list is dropped.
				synchronized (AddFamilyMemberActivity.this) {
					mNonAddedAssetList = nonAddedAssetList;
					if (mDestroyed) {
						cleanupNonAddedPhotos();
						mNonAddedAssetList = null;
					}
				}
			} catch (FinderAPIException e) {
				errorMsg = e.getMessage();
				logger.error(TAG, "doInBackGround",
						"FinderAPIException while fetching family member data.",
						e);
			} catch (FinderAuthorizationException e) {
				logger
						.error(
								TAG,
								"doInbackground",
								"FinderAuthorizationException while fetching family member data.",
								e);
				isTimeOut = true;
			}
			return null;
		}

		/**
		 * Checks run in priority order. An authorization failure goes to sign-in, and a non-empty
		 * API error shows an error and finishes. Five or more added members show the limit screen,
		 * and a non-empty choosable list is shown next. Otherwise the no-phones screen appears, so
		 * four added members and none choosable end there. The null checks cover views cleared in
		 * onDestroy.
		 */
		@Override
		protected void onPostExecute(Void result) {
			if (mLoadingScreen != null)
				mLoadingScreen.setVisibility(View.GONE);
			if (isTimeOut) {
				FinderUtils.startSignInActivity(AddFamilyMemberActivity.this,
						null);
			} else if (errorMsg != null && !errorMsg.equals("")) {
				FinderUtils.showErrorDialogAndFinishActivity(
						AddFamilyMemberActivity.this, errorMsg);
			} else if (mAddedAssetList != null
					&& mAddedAssetList.size() >= 5) {
				mDialogScreen = findViewById(R.id.limit_reached_dialog_screen);
				mOkButton = (Button)mDialogScreen.findViewById(R.id.ok_button);
				mOkButton.setOnClickListener(mOkButtonListener);
				mDialogScreen.setVisibility(View.VISIBLE);
			} else if (mNonAddedAssetList != null
					&& mNonAddedAssetList.size() > 0) {
				if (mAddMemberScreen != null) {
					mAddMemberScreen.setVisibility(View.VISIBLE);

					if (mListAdapter != null) {
						mListAdapter.setList(mNonAddedAssetList);
					}
					if (mListView != null) {
						mListView.requestFocus();
					}
				}
			} else {
				mDialogScreen = findViewById(R.id.no_phones_dialog_screen);
				mOkButton = (Button)mDialogScreen.findViewById(R.id.ok_button);
				mOkButton.setOnClickListener(mOkButtonListener);
				mDialogScreen.setVisibility(View.VISIBLE);
			}

		}

	}

	/**
	 * Adds one entry through the API, keeps that entry for the success path, and records which
	 * failure occurred.
	 */
	private final class AddMemberTask extends
			WMAsyncTask<AssetInfo, Void, Void> {
		boolean isLoginTimeOut = false;
		boolean isMemberAdded = false;
		private String mErrorMessage;
		private AssetInfo asset;
		@Override
		protected Void doInBackground(AssetInfo... params) {
			try {
				// Only the first argument is read; addFamilyMember passes exactly one.
				asset = params[0];
				FinderAPIUtil.addFamilyMember(AddFamilyMemberActivity.this,
						params[0], mAddedAssetList);
				isMemberAdded = true;
			} catch (FinderAPIException e) {
				logger.error(TAG, "doInBackGround",
						"FinderAPIException while adding family member.", e);
				mErrorMessage = e.getMessage();
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "doInbackground",
						"FinderAuthorizationException while adding family member.", e);
				isLoginTimeOut = true;
				mErrorMessage = e.getMessage();
			}
			return null;
		}

		/**
		 * On an authorization failure it opens sign-in with the error text and closes. On success
		 * it reapplies phonebook name and photo to the added entry, broadcasts the update and
		 * closes. Any other failure hides the progress screen and shows the error, if there is
		 * one.
		 */
		@Override
		protected void onPostExecute(Void result) {
			if (isLoginTimeOut) {
				FinderUtils.startSignInActivity(
						AddFamilyMemberActivity.this, mErrorMessage);
				finish();
			} else if (isMemberAdded) {
			    if(asset != null)
                {
                    AssetUtils.setName(AddFamilyMemberActivity.this, asset);
                    AssetUtils.setPhoto(AddFamilyMemberActivity.this, asset);
                }
				FinderUtils.broadcastAssetsUpdated(
						AddFamilyMemberActivity.this);
				finish();

			} else {
				if (mLoadingScreen != null)
					mLoadingScreen.setVisibility(View.GONE);
				if( mErrorMessage != null)
					{
					m_cInfoMessage = mErrorMessage;
					showDialog(INFO_DIALOG);
					}
			}
		}

	}
	
	
	/**
	 * Dialogs shown through showDialog are cached per id, so the text must be refreshed here on
	 * every show to pick up the current message.
	 */
	@Override
       protected void onPrepareDialog(int id, Dialog dialog) {
           switch (id) {
           case INFO_DIALOG:
        		TextView messageTextView = (TextView)dialog.findViewById(R.id.error_message_text_view);                
                messageTextView.setText( m_cInfoMessage );
               break;
           }   
           super.onPrepareDialog(id, dialog);
       }
	
	   /**
	    * Only the info dialog id is built here; any other id falls back to the base
	    * implementation.
	    */
	   @Override
	    protected Dialog onCreateDialog(int id) {
	        Dialog dialog;
	        switch(id) {
	        case INFO_DIALOG:
	            dialog = getDialog();
	            break;
	        default:
	            dialog = super.onCreateDialog(id);
	            break;
	        }
	        return dialog;
	    }	

	    /**
	     * Builds a translucent, title-less dialog from the sign-in error layout, showing the
	     * current message. Its OK button dismisses the dialog and re-enables the list.
	     */
	    public Dialog getDialog() {
			final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.setContentView(R.layout.dialog_sign_in_error);
			TextView messageTextView = (TextView)dialog.findViewById(R.id.error_message_text_view);                
            messageTextView.setText( m_cInfoMessage );
	           Button button = (Button)dialog.findViewById(R.id.ok_button);
	            button.setOnClickListener(new View.OnClickListener()
	            {
	                public void onClick(View v)
	                {
	                    dismissDialog(INFO_DIALOG);
	                    setViewEnable(true);
	                }
	            });            
			return dialog;
		}

}
