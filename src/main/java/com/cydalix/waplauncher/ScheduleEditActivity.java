/*
 * Shows one schedule check received through the intent and lets the user either open it for
 * editing or delete it after an inline confirmation. initViews reads the extras, builds the delete
 * prompt and the truncated title, and wires the buttons. The edit button forwards the same
 * schedule and mode to SchedulePlaceActivity. Confirming removal starts RemoveScheduleAsynchTask,
 * which deletes on a background thread and then shows an info dialog, opens sign-in, or returns to
 * ScheduleActivity. The dialog text comes from m_cInfoMessage, which is set before every
 * showDialog call.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.ScheduleCheckUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class ScheduleEditActivity extends Activity {
	private Button mBtnEdit;
	private Button mBtnRemove;
	private ScheduleCheck mScheduleCheck;
	private static final String TAG = ScheduleEditActivity.class
			.getSimpleName();
	private final FMLogger logger = FMLogger
			.getLogger("com.cydalix.waplauncher");
	private TitleBar mTitleBar;
	private TextPaint mTextPaint;
	private ScheduleActivity.MODE mMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_edit_screen);
		mScheduleCheck = null;
		
		// Must run after setContentView, because it looks up views by id from that layout.
		initViews();
	}

	
	private void initViews() {
		// These extra keys match the ones the edit listener passes on; a missing extra yields
		// null, which leaves the title empty and the delete prompt as "".
		mScheduleCheck = (ScheduleCheck) getIntent().getSerializableExtra("schedule_check");
		mMode = (ScheduleActivity.MODE)getIntent().getSerializableExtra("open_mode");
		
		if(mScheduleCheck != null){
			AssetInfo asset = AssetUtils.getChildInformation(mScheduleCheck.getAssetId(),this);
			String child_name = "";
			if(asset!= null){
				child_name = asset.getName();
			}
			// The "%%a" placeholder takes the child's name, or an empty name when no asset matches
			// the schedule's asset id.
			mDeleteMessage = getString(R.string.delete_schedule).replace("%%a", child_name);

		}
		mBtnEdit = (Button) findViewById(R.id.schedule_edit_button);
		mBtnEdit.setOnClickListener(editScheduleClickListener);
		mBtnRemove = (Button) findViewById(R.id.schedule_remove_button);
		mBtnRemove.setOnClickListener(removeScheduleClickListener);
		
		// This paint is only passed to the truncation helper so the title can be measured against
		// the schedule_title_width dimension.
		mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(18);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setShadowLayer(1.0f, -1, -1, Color.DKGRAY);
		mTextPaint.setAntiAlias(true);
		mTitleBar = (TitleBar) findViewById(R.id.schedule_edit_title_bar);
		mTitleBar.setTitle(FinderUtils.getTruncatedString(fetchTitle(),
				getResources().getDimensionPixelSize(R.dimen.schedule_title_width), mTextPaint));
		// Has to run here, since the remove and panel listeners dereference the fields it sets.
		initRemoveMemberScreen();

	}

	private void initRemoveMemberScreen() {
		mRemoveMemberScreen = findViewById(R.id.remove_member_screen);
		mRemoveConfirmTextView = (TextView) findViewById(R.id.title_text_remove);
		mYesRemoveButton = (Button) findViewById(R.id.yes_remove_button);
		mRemoveCancelButton = (Button) findViewById(R.id.remove_cancel_button);
		mYesRemoveButton.setOnClickListener(mRemoveScreenButtonListener);
		mRemoveCancelButton.setOnClickListener(mRemoveScreenButtonListener);
	}

	private String fetchTitle() {
		String titleText = "";
		String modifiedTitle = "";
		// Display title on TitleBar
		if (mScheduleCheck != null){
			long time = mScheduleCheck.getTimeToFire();
			String strTime = DateUtil.getTime((int)time);
			String strLandmark = "";
			Landmark landmark = LandmarksUtils.getLandmark(this,mScheduleCheck.getLandmarkId());
			if(landmark!=null){
				strLandmark = landmark.getName();
			}
			// Reads the first two characters as the hour, so a string not starting with two digits
			// makes parseInt throw NumberFormatException.
			String strhour = strTime.substring(0,2);
			int hour = Integer.parseInt(strhour);
			// Show the midnight hour as 12
			if (hour==0){
				// substring(3) drops the "00:" prefix, so "00:30" becomes "12:30".
				String ntime = strTime.substring(3);
				strTime = "12"+":"+ntime;
			}
			// "%%t" takes the time and "%%p" the landmark name, which is empty if the landmark is
			// not found.
			modifiedTitle = getString(R.string.edit_title_string).replace("%%t", strTime);
			titleText = modifiedTitle.replace("%%p", strLandmark);
			}
		return titleText;
	}

	View.OnClickListener editScheduleClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ScheduleEditActivity.this,SchedulePlaceActivity.class);
				i.putExtra("schedule_check", mScheduleCheck);
				i.putExtra("open_mode", mMode);
				// Starts the edit screen with request code 1002, passing the schedule and open
				// mode unchanged.
				startActivityForResult(i, 1002);
				
			}
		};

		
		
	View.OnClickListener removeScheduleClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRemoveMemberScreen.setVisibility(View.VISIBLE);
				mRemoveConfirmTextView.setText(mDeleteMessage);
				// Edit and remove stay disabled while the panel is open; either panel button turns
				// them back on.
				enableControls(false);
			}
		};
		

	/**
	 * A running delete is cancelled only when the screen is destroyed, so a screen that is left
	 * and shown again still gets the delete's outcome in onPostExecute.
	 */
	@Override
	protected void onDestroy() {
		if (mRemoveScheduleAsynchTask != null) {
			// cancel(true) lets the background thread be interrupted, and clearing the field drops
			// this activity's reference to the task.
			mRemoveScheduleAsynchTask.cancel(true);
			mRemoveScheduleAsynchTask = null;
		}
		mBtnEdit = null;
		mBtnRemove = null;
		editScheduleClickListener = null;
		removeScheduleClickListener = null;
		mTitleBar = null;
		mTextPaint = null;
		mRemoveMemberScreen = null;
		mRemoveConfirmTextView = null;
		mYesRemoveButton = null;
		mRemoveCancelButton = null;
		super.onDestroy();
	}



	/**
	 * The null checks keep this harmless after onDestroy has cleared both buttons.
	 */
	private void enableControls(boolean isEnable) {
		if(mBtnEdit !=null){
			mBtnEdit.setEnabled(isEnable);
		}
		
		if(mBtnRemove !=null){
			mBtnRemove.setEnabled(isEnable);
		}
	}
	
	
	private RemoveScheduleAsynchTask mRemoveScheduleAsynchTask;
	private View mRemoveMemberScreen;
	private TextView mRemoveConfirmTextView;
	private Button mYesRemoveButton;
	private Button mRemoveCancelButton;
	private String mDeleteMessage="";
	
	/**
	 * The three flags are reset in onPreExecute, written in doInBackground and read in
	 * onPostExecute, so each run starts as a success with exceptionMessage "" meaning no error.
	 */
	private class RemoveScheduleAsynchTask extends WMAsyncTask<Void, Void, Void> {

	      private boolean isInternetConnected;
	      private boolean isTimeOut;
	      private String exceptionMessage;
	      private RelativeLayout removing_progress = null;
		  
		  
	      @Override
	      protected void onPreExecute() {
	    	  removing_progress = (RelativeLayout)findViewById(R.id.schedule_remove);
			if(removing_progress != null){
		    	  removing_progress.setVisibility(View.VISIBLE);
		      }
	    	  enableControls(false);
	          isInternetConnected = true;
	          isTimeOut = false;
	          exceptionMessage = "";
	          }

	      @Override
	      protected Void doInBackground(Void... params) {
	         // Connectivity is checked again on the worker thread because it can change after the
	         // listener's own check.
	         if (!FinderUtils.isInternetConnected(ScheduleEditActivity.this)) {
	            isInternetConnected = false;
	         } else {
	            try {
					// With no schedule nothing is deleted and no flag changes, so onPostExecute
					// takes the success branch and returns to the list.
					if (mScheduleCheck != null) {
						ScheduleCheckUtils.deleteScheduleCheck(ScheduleEditActivity.this,mScheduleCheck.getId());
					}
	               } catch (FinderAPIException e) {
	                  exceptionMessage = e.getMessage();
	                  logger.error(TAG,"doInBackground() of RemoveScheduleAsynchTask", e.getMessage());		
	                  } catch (FinderAuthorizationException e) {
	                     logger.error(TAG,"doInBackground() of RemoveScheduleAsynchTask", e.getMessage());
	                     exceptionMessage = e.getMessage();
	                     // An authorization failure sets isTimeOut, which sends the user to the
	                     // sign-in screen instead of showing a dialog.
	                     isTimeOut = true;		
	               } 

	            }
	         return null;
	         }

	      @Override
	      protected void onPostExecute(Void result) {
			enableControls(true);
			// Branches are tried in order: no connection, authorization failure, API error
			// message, then success; each hides the progress layout first.
			if (!isInternetConnected) {
				if(removing_progress != null){						
						removing_progress.setVisibility(View.INVISIBLE);
					}
				m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);	
			} else if (isTimeOut) {
				if(removing_progress != null){						
					removing_progress.setVisibility(View.INVISIBLE);
				}	
			FinderUtils.startSignInActivity(ScheduleEditActivity.this, exceptionMessage);
			} else if (!exceptionMessage.equals("")) {
					if(removing_progress != null){						
						removing_progress.setVisibility(View.INVISIBLE);
					}	
				m_cInfoMessage = exceptionMessage;
				showDialog(INFO_DIALOG);	
			} else {
					if(removing_progress != null){						
						removing_progress.setVisibility(View.INVISIBLE);
					}	
					Intent intentClearTop = new Intent(ScheduleEditActivity.this,
							ScheduleActivity.class);
					// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
					// ScheduleActivity in the task, this screen included, instead of stacking a
					// new list on top.
					intentClearTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intentClearTop);
	          }

	      }
	   }
	
	
	
	@Override
	protected void onResume() {

		super.onResume();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			FinderUtils.createOptionMenu(ScheduleEditActivity.this, menu,false);
			return true;
	}
	
	@Override
	   public void onConfigurationChanged(Configuration newConfig) {
	      if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

	      } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

	      }
	      super.onConfigurationChanged(newConfig);
	   }
	
	private View.OnClickListener mRemoveScreenButtonListener = new View.OnClickListener() {
		   @Override
		   public void onClick(View view) {
		      logger.debug(TAG,"change photo::buttonListener::onClick", "Inside");
		      // Runs for both Yes and Cancel, so the panel always closes and the controls come
		      // back.
		      enableControls(true);
		      mRemoveMemberScreen.setVisibility(View.GONE);
		      if (view == mYesRemoveButton) {
		
			      boolean isInternetConnected = FinderUtils.isInternetConnected(ScheduleEditActivity.this);
					if (isInternetConnected) {
						// The schedule update broadcast goes out before the delete starts,
						// whatever its outcome.
						FinderUtils.broadcastScheduleUpdate(ScheduleEditActivity.this);
						mRemoveScheduleAsynchTask = new RemoveScheduleAsynchTask();
		 				mRemoveScheduleAsynchTask.execute();
					} else {
						// Without a connection no task is started and the network error is shown
						// at once.
						m_cInfoMessage = getString(R.string.network_error_details);
						showDialog(INFO_DIALOG);
	   				}
	      	}
		   }
		};
	
	/**
	 * Managed-dialog id used by showDialog, onCreateDialog, onPrepareDialog and dismissDialog.
	 */
	private final int INFO_DIALOG = 0;
	/**
	 * Static, so the text is shared by all instances of this activity; it must be set before
	 * showDialog.
	 */
	private static String m_cInfoMessage =null;
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// onCreateDialog runs once per id and the dialog is then reused, so the message is
		// refreshed here on each show.
		switch (id) {
		case INFO_DIALOG: {
		TextView txtViewMessage = (TextView) dialog.findViewById(R.id.error_message_text_view);
		txtViewMessage.setText(m_cInfoMessage);
		}
		break;
	}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch (id){
			case INFO_DIALOG:{
				dialog = getDialog();

				break;
			}
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	public Dialog getDialog() {
		// Reuses the sign-in error layout in a translucent, untitled window.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.dialog_sign_in_error);
		TextView txtViewMessage = (TextView) dialog.findViewById(R.id.error_message_text_view);
		txtViewMessage.setText(m_cInfoMessage);
		//Setting the OkButton 
		Button btnOk = (Button) dialog.findViewById(R.id.ok_button);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				// dismissDialog hides the managed dialog but keeps it, which is why
				// onPrepareDialog must reset its text.
				dismissDialog(INFO_DIALOG);
			}
		});
		return dialog;
	}

}
