/*
 * An Android screen where the user picks how a schedule check notifies: by text message, by mail,
 * by an alternate mail address, and whether to alert when the asset is near as well as when it is
 * not near. It reads an open mode and a ScheduleCheck from the launching intent, and in edit mode
 * it fills the boxes and the title from that check. Done copies the choices back into the same
 * ScheduleCheck, then runs a background task that adds or updates it through ScheduleCheckUtils.
 * The task and the activity share the check, the mode, the progress view and the views through the
 * outer fields. Every error goes through one info dialog, whose text is held in a static field
 * that is set before showDialog.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

import com.cydalix.waplauncher.ScheduleActivity.MODE;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.AlertDirection;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.ScheduleCheckUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class ScheduleNotificationSettingsActivity extends Activity {
	private CheckBox mOpTextMsg;
	private CheckBox mOpMail;
	private CheckBox mOpAltMail;
	private CheckBox mOpNotifyWhenNear;
	private EditText mEdTxtAlternateMail;

	private Button mDone;
	private static final String TAG = ScheduleNotificationSettingsActivity.class
			.getSimpleName();
	/**
	 * In EDIT_MODE the boxes and the title are pre-filled, and the task calls updateScheduleCheck
	 * instead of addScheduleCheck.
	 */
	private ScheduleActivity.MODE mMode;
	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	/**
	 * This check is deserialized from the "schedule_check" extra and then changed in place by Done
	 * before the task sends it; while it is null, Done does nothing.
	 */
	private ScheduleCheck mScheduleCheck = null;

	private TextPaint mTextPaint;

	private TitleBar mTitleBar;

	/**
	 * This overlay is shown while saving, and while it is visible onPrepareOptionsMenu hides the
	 * menu.
	 */
	private View mSavingProgress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_notification_settings_screen);
		initViews();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-attaching happens only when onSaveInstanceState detached this instance; a resume with
		// no save before it skips attach.
		if (mDetached) {
			mDetached = false;
			// detach nulled the progress field of this same instance; find it again for the task.
			mSavingProgress = findViewById(R.id.schedule_saving);
			((WMApplication) getApplication()).attach(this);
		}
	}

	/** True after onSaveInstanceState detached this instance, until onResume attaches it again. */
	private boolean mDetached = false;

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		mOpTextMsg = null;
		mOpMail = null;
		mOpAltMail = null;
		mOpNotifyWhenNear = null;
		mEdTxtAlternateMail = null;
		mOpAltMailCheckedChangeListener = null;
		mScheduleCheck = null;
		mTextPaint = null;
		mTitleBar = null;
		super.onDestroy();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		boolean shouldDisplayMenu = true;
		// Returning false suppresses the options menu, so it cannot be used while a save is in
		// progress.
		if (mSavingProgress != null && mSavingProgress.isShown()) {
			shouldDisplayMenu = false;

		} else {
			FinderUtils.createOptionMenu(
					ScheduleNotificationSettingsActivity.this, menu, false);
			shouldDisplayMenu = true;

		}

		return shouldDisplayMenu;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		((WMApplication) getApplication()).detach(this);
		// Setting this flag makes onResume attach the same instance again if it is resumed without
		// being recreated.
		mDetached = true;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// A recreated activity is a new instance whose mDetached is false, so this call is its
		// only attach; when the same instance resumes after a save, this method is not called and
		// onResume attaches it instead.
		super.onRestoreInstanceState(savedInstanceState);
		((WMApplication) getApplication()).attach(this);
	}

	private void initViews() {
		// This paint is used only as the measuring paint passed to getTruncatedString, together
		// with the schedule_title_width dimension.
		mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(18);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setShadowLayer(1, -1, -1, Color.DKGRAY);
		mTextPaint.setAntiAlias(true);

		mMode = (ScheduleActivity.MODE) getIntent().getSerializableExtra(
				"open_mode");

		mScheduleCheck = (ScheduleCheck) getIntent().getSerializableExtra(
				"schedule_check");

		mOpTextMsg = (CheckBox) findViewById(R.id.opTMsg);
		mOpMail = (CheckBox) findViewById(R.id.opMail);
		mOpAltMail = (CheckBox) findViewById(R.id.opAMail);
		// The listener field is set by its initializer when the object is built, so it is non-null
		// here; because it is registered before the edit-mode setChecked call, restoring a checked
		// alternate-mail box also shows the address field.
		mOpAltMail.setOnCheckedChangeListener(mOpAltMailCheckedChangeListener);

		mOpNotifyWhenNear = (CheckBox) findViewById(R.id.opWhenNear);
		mEdTxtAlternateMail = (EditText) findViewById(R.id.alternateMailAddress);
		mSavingProgress = findViewById(R.id.schedule_saving);

		TextView progressText = (TextView) mSavingProgress
				.findViewById(R.id.progress_text);

		progressText.setText(getString(R.string.saving));
		mTitleBar = (TitleBar) findViewById(R.id.schedule_notification_settings_title_bar);

		if (mMode == MODE.EDIT_MODE) {
			mTitleBar.setTitle(FinderUtils.getTruncatedString(fetchTitle(),
					getResources().getDimensionPixelSize(
							R.dimen.schedule_title_width), mTextPaint));

		}

		mDone = (Button) findViewById(R.id.btn_done_setting);

		mDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mScheduleCheck != null) {
					mScheduleCheck.setNotifyParentViaEmail(mOpMail.isChecked());
					mScheduleCheck.setNotifyParentViaSMS(mOpTextMsg
							.isChecked());

					// Because the inner test repeats mOpNotifyWhenNear, the outcome depends only
					// on that box: checked gives INSIDE_OUTSIDE, unchecked gives OUTSIDE.
					if (mOpNotifyWhenNear.isChecked()) {
						if (mOpNotifyWhenNear.isChecked()
								|| mOpMail.isChecked()
								|| mOpTextMsg.isChecked()
								|| mOpAltMail.isChecked()) {
							mScheduleCheck
									.setAlertDirection(AlertDirection.INSIDE_OUTSIDE);
						} else {
							mScheduleCheck
							.setAlertDirection(AlertDirection.OUTSIDE);
						}
					} else {
						mScheduleCheck
								.setAlertDirection(AlertDirection.OUTSIDE);
					}
					// The flags are written into mScheduleCheck before the address is checked, so
					// a rejected address still leaves the check holding the new flag values.
					mScheduleCheck.setNotifyThirdPartyViaEmail(mOpAltMail
							.isChecked());

					String altEmail = "";
					if(mEdTxtAlternateMail != null) {
						altEmail = mEdTxtAlternateMail.getText().toString();
					}
					

					// Without an alternate mail the check is saved right away, and thirdPartyEmail
					// keeps whatever value it already held.
					if (!mOpAltMail.isChecked()) {
						new AddingUpdatingScheduleTask(
								ScheduleNotificationSettingsActivity.this)
								.execute();

					} else {
						// An empty address shows enter_email_address and a badly formed one shows
						// invalid_mail_id; both keep the screen open and move focus to the field,
						// and the server-side check happens later in the task.
						if(!altEmail.equals("")){
						if (FinderUtils.validateEmailAddress(altEmail)) {
							mScheduleCheck.setThirdPartyEmail(altEmail);
							new AddingUpdatingScheduleTask(					
									ScheduleNotificationSettingsActivity.this)
									.execute();							
						} else {
							m_cInfoMessage = getString(R.string.invalid_mail_id);
							showDialog(INFO_DIALOG);
							mEdTxtAlternateMail.requestFocus();
						}
						}
						else {
							m_cInfoMessage = getString(R.string.enter_email_address);
							showDialog(INFO_DIALOG);
							mEdTxtAlternateMail.requestFocus();
						}
						
					}

				}
			}
		});

		if (mScheduleCheck != null) {
			// The %%a and %%p placeholders become the asset and landmark names, or empty text when
			// a lookup returns null; the result is then parsed as HTML.
			TextView txtNotNear = (TextView) findViewById(R.id.txt_when_not_near);
			Landmark landmark = LandmarksUtils.getLandmark(this,
					mScheduleCheck.getLandmarkId());
			AssetInfo asset = AssetUtils.getChildInformation(
					mScheduleCheck.getAssetId(), this);
			String assetName = "";
			String landmarkName = "";
			if (asset != null) {
				assetName = asset.getName();
			}
			if (landmark != null) {
				landmarkName = landmark.getName();
			}
			if(txtNotNear != null) {
				txtNotNear.setText(Html.fromHtml(getString(R.string.not_near)
						.replace("%%a", assetName).replace("%%p", landmarkName)));
			}

			TextView txtNear = (TextView) findViewById(R.id.txt_when_near);
			if(txtNotNear != null) {
				txtNear.setText(Html.fromHtml(getString(R.string.near)
						.replace("%%a", assetName).replace("%%p", landmarkName)));
			}

			if (mMode == MODE.EDIT_MODE) {
				mOpTextMsg.setChecked(mScheduleCheck.isNotifyParentViaSMS());
				mOpMail.setChecked(mScheduleCheck.isNotifyParentViaEmail());
				mOpAltMail.setChecked(mScheduleCheck.isNotifyThirdPartyViaEmail());
				if (mScheduleCheck.isNotifyThirdPartyViaEmail()) {
					mEdTxtAlternateMail.setText(mScheduleCheck
							.getThirdPartyEmail());
				}
				// Any direction other than INSIDE_OUTSIDE, or none at all, leaves the near box
				// unchecked.
				if(mScheduleCheck.getAlertDirection() != null) {
					if (mScheduleCheck.getAlertDirection() == AlertDirection.INSIDE_OUTSIDE) {
						mOpNotifyWhenNear.setChecked(true);
					}
				}
			}

		}
	}

	private OnCheckedChangeListener mOpAltMailCheckedChangeListener = new OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton btnView,
				boolean isChecked) {
			if (isChecked) {
				// INVISIBLE rather than GONE keeps the field's layout space, so the other rows do
				// not move when the box is toggled.
				mEdTxtAlternateMail.setVisibility(View.VISIBLE);
			}
			else
				mEdTxtAlternateMail.setVisibility(View.INVISIBLE);
		}
	};

	private String fetchTitle() {

		String title = "";

		if (mScheduleCheck != null) {
			long time = mScheduleCheck.getTimeToFire();

			// getTimeToFire is cast to int before formatting.
			String strTime = DateUtil.getTime((int) time);

			String place = "";
			Landmark landmark = LandmarksUtils.getLandmark(this,
					mScheduleCheck.getLandmarkId());
			if (landmark != null) {
				place = landmark.getName();
			}

			// strTime is expected to begin with a two-digit hour and a separator at index 2, and
			// parseInt throws if the hour is not numeric; for example "00:30" becomes "12:30",
			// while "09:15" stays as it is.
			String hour = strTime.substring(0, 2);
			int hourTime = Integer.parseInt(hour);

			// Show the midnight hour as 12
			if (hourTime == 0) {
				strTime = 12 + ":" + strTime.substring(3);
			}

			// The %%t placeholder becomes the time and %%p the landmark name, which is empty when
			// the landmark is not found.
			title = getString(R.string.edit_title_string)
					.replace("%%t", strTime).replace("%%p", place);
		}

		return title;
	}

	private class AddingUpdatingScheduleTask extends
			WMCustomAsyncTask<Void, Void, Void> {

		/**
		 * These result flags are written in doInBackground, read in onPostExecute and reset in
		 * onPreExecute.
		 */
		private boolean isInternetConnected = true;

		private boolean isTimeOut = false;

		/**
		 * This defaults to false, but onPostExecute reads it only when the alternate-mail box is
		 * checked, which is the case where doInBackground sets it.
		 */
		private boolean isEmailValid;

		private String exceptionMessage = "";

		public AddingUpdatingScheduleTask(Activity activity) {
			super(activity);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.VISIBLE);
			}
			enableControls(false);
			isInternetConnected = true;
			isTimeOut = false;
			exceptionMessage = "";
		}

		@Override
		protected void onActivityDetached() {

			// The overlay reference is dropped along with the detached screen; onPostExecute and
			// onPrepareOptionsMenu null-check it.
			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.GONE);
				mSavingProgress = null;
			}

		}

		@Override
		protected void onActivityAttached() {
			// This inner class is bound to the instance that created it, so these assignments copy
			// the attached activity's views and state into the creator's fields; the later steps
			// of the task then act on the screen that is currently shown.
			if (mActivity != null) {

				mSavingProgress = ((ScheduleNotificationSettingsActivity) mActivity).mSavingProgress;
				mScheduleCheck  = ((ScheduleNotificationSettingsActivity) mActivity).mScheduleCheck;
				mMode = ((ScheduleNotificationSettingsActivity) mActivity).mMode;
				
				mSavingProgress.setVisibility(View.VISIBLE);

				mOpAltMail = ((ScheduleNotificationSettingsActivity) mActivity).mOpAltMail;
				mEdTxtAlternateMail = ((ScheduleNotificationSettingsActivity) mActivity).mEdTxtAlternateMail;
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {

			if (mActivity != null) {
				mSavingProgress.setVisibility(View.VISIBLE);

			}
		}

		@Override
		protected Void doInBackground(Void... params) {

			// publishProgress triggers onProgressUpdate on the UI thread, which shows the overlay
			// again after a re-attach.
			publishProgress();
			if (!FinderUtils.isInternetConnected(ScheduleNotificationSettingsActivity.this)) {

				isInternetConnected = false;

			} else {
				try {

					// The server validates the alternate address; if it is rejected, the method
					// returns without saving, and onPostExecute reports the problem and clears the
					// field.
					if (mOpAltMail.isChecked()) {

						isEmailValid = FinderAPIUtil.isEmailValid(
								ScheduleNotificationSettingsActivity.this,
								mScheduleCheck.getThirdPartyEmail());

						if (!isEmailValid) {
							return null;
						}

					}

					if (mScheduleCheck != null) {

						if (mMode == MODE.EDIT_MODE) {

							ScheduleCheckUtils.updateScheduleCheck(
									ScheduleNotificationSettingsActivity.this,
									mScheduleCheck);

						} else {
							ScheduleCheckUtils.addScheduleCheck(
									ScheduleNotificationSettingsActivity.this,
									mScheduleCheck);
						}
					}

				} catch (FinderAPIException e) {
					exceptionMessage = e.getMessage();

					logger.error(
							TAG,
							"doInBackground() of AddingUpdatingScheduleTask",
							e.getMessage());
				} catch (FinderAuthorizationException e) {
					// An authorization failure sets isTimeOut, so onPostExecute sends the user to
					// sign in instead of showing a message.
					isTimeOut = true;
					logger.error(
							TAG,
							"doInBackground() of AddingUpdatingScheduleTask",
							e.getMessage());

				}

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			enableControls(true);

			// The outcomes are checked in this order: offline, authorization, rejected address,
			// API message, and otherwise success, so only the first matching condition is
			// reported.
			if (!isInternetConnected) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				// The static message must be set before showDialog, because onPrepareDialog reads
				// it when the dialog is displayed.
				m_cInfoMessage = getString(R.string.network_error_details);
				if (mActivity != null && !isFinishing()) {
					mActivity.showDialog(INFO_DIALOG);
				}
			} else if (isTimeOut) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				FinderUtils.startSignInActivity(
						ScheduleNotificationSettingsActivity.this, null);
			} else if (mOpAltMail != null && mOpAltMail.isChecked()
					&& !isEmailValid) {

				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}

				m_cInfoMessage = getString(R.string.email_default_error);
				if (mActivity != null && !isFinishing()) {
					mActivity.showDialog(INFO_DIALOG);
				}
				if(mEdTxtAlternateMail != null) {
					mEdTxtAlternateMail.setText("");
				}
			} else if (!exceptionMessage.equals("")) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage = exceptionMessage;
				if (mActivity != null && !isFinishing()) {
					mActivity.showDialog(INFO_DIALOG);
				}

			} else {
				Intent intentClearTop = new Intent(
						ScheduleNotificationSettingsActivity.this,
						ScheduleActivity.class);
				// CLEAR_TOP brings ScheduleActivity back and closes the activities above it if it
				// is already in the task, which also closes this screen.
				intentClearTop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentClearTop);

				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
			}

		}
	}

	/**
	 * Each view is null-checked because onDestroy nulls these fields, and a task can finish after
	 * that.
	 */
	private void enableControls(boolean isEnable) {
		if (mOpTextMsg != null) {
			mOpTextMsg.setEnabled(isEnable);
		}

		if (mOpMail != null) {
			mOpMail.setEnabled(isEnable);
		}

		if (mOpAltMail != null) {
			mOpAltMail.setEnabled(isEnable);
		}
		if (mOpNotifyWhenNear != null) {
			mOpNotifyWhenNear.setEnabled(isEnable);
		}
		if (mEdTxtAlternateMail != null) {
			mEdTxtAlternateMail.setEnabled(isEnable);
		}

		if (mTitleBar != null) {
			mTitleBar.setEnabled(isEnable);
		}

	}

	/**
	 * The message is static, so it is shared by every instance and survives recreation of the
	 * activity before the dialog is shown.
	 */
	private static String m_cInfoMessage = null;

	private final int INFO_DIALOG = 0;

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// onCreateDialog builds a managed dialog only once, while this method runs before each
		// showing, so it refreshes the text with the current message.
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog
					.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case INFO_DIALOG:
			dialog = getDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	public Dialog getDialog() {

		Dialog errorDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);

		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// dismissDialog hides the dialog but keeps it for reuse, which is why its text is
				// refreshed in onPrepareDialog.
				ScheduleNotificationSettingsActivity.this
						.dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}

}
