/*
 * Shows one saved place, a Landmark looked up from the "landmark_id" intent extra, and offers
 * three actions: rename it in EditPlaceNameActivity, view it in ShowPlacesActivity, or remove it.
 * Removal goes through a confirmation dialog. RemovePlaceAsynchTask then deletes the landmark off
 * the UI thread and either returns to PlacesActivity or reports the failure through the info
 * dialog or the sign-in screen. The task is an inner class, so it reads and writes this activity's
 * spinner, place and buttons directly. onSaveInstanceState detaches the activity from the
 * application, and onResume or onRestoreInstanceState attaches it again, so a running task can
 * follow a recreated instance.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class ViewPlaceActivity extends Activity {
	private static final String TAG = ViewPlaceActivity.class.getSimpleName();

	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	
	/**
	 * Static, so every instance shares it. Callers set it before showDialog(INFO_DIALOG), and both
	 * getDialog and onPrepareDialog copy it into the message view.
	 */
	private static String m_cInfoMessage = null;	
	private Button mBtnEditName;
	private Button mBtnViewMap;
	private Button mBtnRemove;
	private TextView mPlaceName;
	private TitleBar mTitleBar;
	/**
	 * Full-screen spinner shown while a removal runs. The task's detach hook can set it to null,
	 * hence the null checks around it.
	 */
	private RelativeLayout mLoadingProgress = null;
	/**
	 * A separate loading view, shown after the map screen is opened and hidden again in onResume.
	 */
	private View mProgressBarView;


	/**
	 * Landmark for the current intent, reloaded in each onResume. When it is null, every button
	 * logs and finishes the activity.
	 */
	private Landmark mPlace;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.place_view_details);
		initViewPlace();

	}
	/**
	 * The listeners are field initializers, so they already exist when onCreate binds them here.
	 */
	private void initViewPlace() {
		
		mPlaceName = (TextView) findViewById(R.id.place_details_name);
		mBtnEditName = (Button) findViewById(R.id.place_edit_name_button);
		mBtnEditName.setOnClickListener(editNameClickListener);
		mBtnViewMap = (Button) findViewById(R.id.place_show_on_map_button);
		mBtnViewMap.setOnClickListener(viewMapClickListener);
		mBtnRemove = (Button) findViewById(R.id.place_remove_button);
		mBtnRemove.setOnClickListener(removeClickListener);

		mTitleBar = (TitleBar) findViewById(R.id.view_place_title_bar);
		mTitleBar.setTitle(getString(R.string.details));
		mProgressBarView = findViewById(R.id.loading_places);
		((TextView) mProgressBarView.findViewById(R.id.progress_text)).setText(R.string.loading_screen);

		mLoadingProgress = (RelativeLayout) findViewById(R.id.place_loading);


	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		((WMApplication) getApplication()).detach(this);
		// Tells onResume that it must attach again, because onRestoreInstanceState is not called
		// when the same instance simply comes back.
		mDetached = true;
	}

	/** True after onSaveInstanceState detached this instance, until onResume attaches it again. */
	private boolean mDetached = false;
    /*
	 * (non-Javadoc)
	 * @see android.app.Activity#onRestoreInstanceState(android.os.Bundle)
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// A recreated instance attaches here, before onResume. Its mDetached starts false, so
		// onResume does not attach it a second time.
		super.onRestoreInstanceState(savedInstanceState);
		((WMApplication) getApplication()).attach(this);
	}

	@Override
	protected void onDestroy() {
		// Buttons, listeners and views are released here. A removal can still finish after this
		// point, which is why enableControls checks each button for null.
		mBtnEditName = null;
		mBtnViewMap = null;
		mBtnRemove = null;
		viewMapClickListener = null;
		editNameClickListener = null;
		removeClickListener = null;
		mPlaceName = null;
		mTitleBar.cleanup();
		mTitleBar = null;
		mLoadingProgress=null;
		
		super.onDestroy();
	}
	private void enableControls(boolean isEnable){
		if(mBtnEditName != null){
			mBtnEditName.setEnabled(isEnable);
		}
		if(mBtnViewMap != null){
			mBtnViewMap.setEnabled(isEnable);
		}
		if(mBtnRemove != null){
			mBtnRemove.setEnabled(isEnable);
		}
	}
 
	/**
	 * Leaving the screen clears the busy state: the spinner is hidden and the buttons work again,
	 * whether or not a removal is still running.
	 */
	protected void onPause() {
		if (mLoadingProgress != null){
			mLoadingProgress.setVisibility(View.GONE);
			enableControls(true);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only an instance that detached itself in onSaveInstanceState attaches here. The spinner
		// lookup must come before attach, because onActivityAttached reads that field from the
		// activity and makes it visible.
		if (mDetached) {
			mDetached = false;
			// detach nulled the spinner field of this same instance; find it again for the task.
			mLoadingProgress = (RelativeLayout) findViewById(R.id.place_loading);
			((WMApplication) getApplication()).attach(this);
		}
		// The landmark is read again on every resume, so coming back from EditPlaceNameActivity
		// shows the landmark as LandmarksUtils now returns it. A missing extra passes -1.
		long landmarkId = getIntent().getLongExtra(
				"landmark_id", -1);
		mPlace = LandmarksUtils.getLandmark(this,
				landmarkId);
		if (mPlace != null) {
			mPlaceName.setText(mPlace.getName());
		} 
		// Hides the loading view that the map listener showed before opening ShowPlacesActivity.
		if (mProgressBarView != null) {
			mProgressBarView.setVisibility(View.GONE);
		}
		

	}
	
	OnClickListener viewMapClickListener = new OnClickListener() {
		public void onClick(final View v) {
			if (mPlace != null) {			
				Intent intent = new Intent(ViewPlaceActivity.this,ShowPlacesActivity.class);
				Bundle bundle = new Bundle();
				// The whole Landmark travels serialized inside a nested Bundle, while the edit
				// screen receives only the id.
				bundle.putSerializable("VIEW_PLACES", mPlace);
				intent.putExtra("VIEW_PLACES_DATA_KEY", bundle);
				intent.putExtra("map_mode", FinderUtils.getMapMode(ViewPlaceActivity.this));
				startActivity(intent);
				if(mProgressBarView!=null){
					mProgressBarView.setVisibility(View.VISIBLE);
				}
			} else {
				logger.debug(TAG, "onClick", "viewMapClickListener");
				finish();
			}
		}

	};

	OnClickListener editNameClickListener = new OnClickListener() {
		public void onClick(final View v) {
			if (mPlace != null) {
				Intent intentEditScreen = new Intent(ViewPlaceActivity.this,EditPlaceNameActivity.class);
				intentEditScreen.putExtra(EditPlaceNameActivity.LANDMARK_DATA,mPlace.getId());
				startActivity(intentEditScreen);
			} else {
				logger.debug(TAG, "onClick", "viewMapClickListener");
				finish();
			}
		}
	};

	OnClickListener removeClickListener = new OnClickListener() {
		public void onClick(final View v) {
			if (mPlace != null) {
				// Only asks for confirmation; the delete starts from the dialog's yes button.
				showDialog(REMOVE_PLACE_DIALOG);
			} else {
				logger.debug(TAG, "onClick", "viewMapClickListener");
				finish();
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		FinderUtils.createOptionMenu(this, menu,false);

		return true;
	}

	/**
	 * Ids for the managed dialogs. onCreateDialog builds each one once, and onPrepareDialog runs
	 * before every show.
	 */
	private final int INFO_DIALOG = 0;
	private final int REMOVE_PLACE_DIALOG = 1;


	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			// Refresh the message text each time the info dialog is shown.
			final TextView messageTextView = (TextView) dialog
					.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		final Dialog dialog;

		switch (id) {
		case INFO_DIALOG:
			dialog = getDialog();
			break;
		case REMOVE_PLACE_DIALOG:
			dialog = removePlaceDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	/**
	 * Reuses the sign-in error layout as a general message box on a translucent theme; OK only
	 * dismisses it.
	 */
	public Dialog getDialog() {
		final Dialog errorDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);

		final TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);

		final Button okButton = (Button) errorDialog
				.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				dismissDialog(INFO_DIALOG);
			}
		});

		return errorDialog;
	}
	
	/**
	 * Method is used to show the Remove dialog.
	 * 
	 * @return Returns the dialog.
	 */
	private Dialog removePlaceDialog() {

		// Inflated without a parent, because the view becomes the content of the new Dialog built
		// below.
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View lView = inflater.inflate(R.layout.places_remove_dialog,
				null, false);
		String message = getResources().getString(R.string.remove_message);

		final TextView lMsgText = (TextView) lView
				.findViewById(R.id.title_text_remove);
		lMsgText.setText(message);

		// Remove button..
		lView.findViewById(R.id.yes_remove_button).setOnClickListener(
				new OnClickListener() {
					public void onClick(final View v) {
						enableControls(true);
						dismissDialog(REMOVE_PLACE_DIALOG);
						// Checking here shows the network message without starting the task at
						// all; the task checks again on its worker thread.
						if (FinderUtils.isInternetConnected(ViewPlaceActivity.this)) {
							new RemovePlaceAsynchTask(ViewPlaceActivity.this)
									.execute();
						} else {
							// The message is set before showDialog, so onPrepareDialog shows this
							// text even if the dialog was first created with another one.
							m_cInfoMessage = getString(R.string.network_error_details);
							showDialog(INFO_DIALOG);
						}
					}
				});

		// Cancel button..
		lView.findViewById(R.id.remove_cancel_button).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						enableControls(true);
						dismissDialog(REMOVE_PLACE_DIALOG);
					}
				});

		// create dialog box.
		final Dialog lDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		lDialog.setContentView(lView);
		return lDialog;
	}

	
	/**
	 * Deletes mPlace on a worker thread. The three fields record the outcome, and onPostExecute
	 * acts on the first that applies: no network, then an authorization failure, then an API error
	 * message, otherwise success.
	 */
	private class RemovePlaceAsynchTask extends WMCustomAsyncTask<Void, Void, Void> {
		private boolean isInternetConnected;
		private String exceptionMessage;
		private boolean isTimeOut;
			
		    public RemovePlaceAsynchTask(final Activity activity) {
		        super(activity);
		    }
		        
			@Override
			protected void onPreExecute() {
				if (mLoadingProgress != null) {
					mLoadingProgress.setVisibility(View.VISIBLE);
				}
				enableControls(false);

				// Resetting the fields makes success the default outcome unless doInBackground
				// records otherwise.
				isInternetConnected = true;
				isTimeOut = false;
				exceptionMessage = "";
				super.onPreExecute();

			}
	        @Override
	        protected void onActivityDetached() {
	        	// Hides the spinner and clears the enclosing activity's field, which is why
	        	// onResume looks the spinner up again before attaching.
	        	if (mLoadingProgress != null) {
					mLoadingProgress.setVisibility(View.GONE);
					mLoadingProgress = null;
				}
	        }
	        @Override
	        protected void onActivityAttached() {
	        	// mActivity may be a newer instance. Its spinner and place are copied into the
	        	// enclosing activity's fields, which every later step of this task reads.
	        	if (mActivity != null) {
	        		mLoadingProgress = ((ViewPlaceActivity) mActivity).mLoadingProgress;
	        		mPlace = ((ViewPlaceActivity) mActivity).mPlace;
		    		mLoadingProgress.setVisibility(View.VISIBLE);
				}
	        }
	        @Override
	        protected void onProgressUpdate(final Void... values) {
	        	if (mActivity != null) {
	        		mLoadingProgress.setVisibility(View.VISIBLE);
				}
	        }
			@Override
			protected Void doInBackground(Void... params) {
				try {

					// Runs onProgressUpdate on the UI thread, so the spinner shows again if
					// attachment changed since onPreExecute.
					publishProgress();
					// Check internet connection, then delete the landmark
					if (!FinderUtils.isInternetConnected(ViewPlaceActivity.this)) {
						isInternetConnected = false;
					} else if (mPlace != null) {
						LandmarksUtils.deleteLandmark(ViewPlaceActivity.this,
								mPlace.getId());
						FinderUtils.broadcastScheduleUpdate(ViewPlaceActivity.this);
					}

				} catch (FinderAPIException e) {
					// Example: an API failure with message "Not found" leaves isInternetConnected
					// true and isTimeOut false, so onPostExecute shows "Not found" in the info
					// dialog.
					exceptionMessage = e.getMessage();
					logger.error(TAG, "doInBackground() of RemovePlaceAsynchTask", e.getMessage());
					return null;
				} catch(FinderAuthorizationException e) {	
					logger.error(TAG, "doInBackground() of RemovePlaceAsynchTask", e.getMessage());
					// An authorization failure leads to the sign-in screen instead of a message.
					isTimeOut = true;
				}
				return null;
			}

			@Override
			protected void onPostExecute(final Void result) {

				super.onPostExecute(result);
				enableControls(true);
				if (!isInternetConnected) {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.INVISIBLE);
					}
					ViewPlaceActivity.m_cInfoMessage = getString(R.string.network_error_details);
					// No dialog is shown when no activity is attached or this one is finishing.
					if (mActivity != null && !ViewPlaceActivity.this.isFinishing()) {
						mActivity.showDialog(INFO_DIALOG);
					}
				} else if (isTimeOut) {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.INVISIBLE);
					}
					FinderUtils.startSignInActivity(ViewPlaceActivity.this,
							null);
				} else if (!exceptionMessage.equals("")) {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.INVISIBLE);
					}
					m_cInfoMessage = exceptionMessage;
					if (mActivity != null && !ViewPlaceActivity.this.isFinishing()) {
						mActivity.showDialog(INFO_DIALOG);
					}
				} else {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.INVISIBLE);
					}

					Intent intentClearTop = new Intent(ViewPlaceActivity.this,
							PlacesActivity.class);
					// When PlacesActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP brings
					// it to the front and finishes the activities above it, this one included, so
					// the removed place's screen does not stay on the back stack.
					intentClearTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intentClearTop);

				}
			}
		}
	}
