/*
 * Shows the account settings screen, where each clickable row or text view goes through one
 * listener that picks an action from the view's numeric tag. Each onResume starts an
 * UpdateDataTask that joins the family member names into one line and fetches AccountSettings in
 * the background. Its onPostExecute then fills the text views, or sends the user to sign-in after
 * an authorization failure. The email and time-zone rows open their screens only once mSettings
 * has loaded. Error text goes through the static m_cInfoMessage, which is set just before
 * showDialog(INFO_DIALOG), and grey separator lines are rebuilt for each orientation.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.AccountSettings;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Activity class for the Option screen
 */

public class SettingsActivity extends Activity {
	/** Logger */
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	/** Tag for Logging. */
	private static final String TAG = SettingsActivity.class.getSimpleName();

	/** Tags of the clickable settings items. */
	private static final int TAG_MY_FAMILY = 3001;
	/**
	 * mItemClickListener parses each clicked view's tag as a decimal string and compares it with
	 * these values, so every view wired in init needs a tag equal to one of them.
	 */
	private static final int TAG_PASSWORD_SETTINGS = 3002;
	private static final int TAG_EMAIL_SETTINGS = 3003;
	private static final int TIME_ZONE_SETTINGS = 3004;
	private static final int TAG_TRIAL_INFO_ACCOUNT = 3005;
	private static final int TAG_TERMS_OF_SERVICE = 3006;

	/**
	 * Looked up once in init. onDestroy nulls most of them, which is why onPostExecute checks the
	 * text views for null before using them.
	 */
	private View mMyFamilyItem;
	private View mPasswordSettingsItem;
	private View mEmailSettingsItem;
	private View mTimeZoneItem;
	private View mTrialInfoItem;
	private View mTermsOfServiceItem;
	private TextView mFamilyMembersTextView;
	private TextView mEmailTextView;
	private TextView mTimeZoneTextView;

	private String urlString = "http://www.billing.example/directbill";

	/** Account settings fetched from the server. */
	private AccountSettings mSettings;

	/**
	 * {@link WMAsyncTask} responsible for loading the family members and account settings.
	 */
	private UpdateDataTask mUpdateDataTask;

	/**
	 * Written just before every showDialog(INFO_DIALOG). It is read by getDialog when the dialog
	 * is first built and by onPrepareDialog on each later show. Because it is static, all
	 * instances of this activity share it.
	 */
	private static String m_cInfoMessage = null;

	/**
	 * Given to every separator line made by getAnEmptyRow, so removeExtralines can find those
	 * lines again by id.
	 */
	private final int ROW_ID = 101;

	/** on click listener for all buttons on this activity. */
	private View.OnClickListener mItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A tag that is missing or not numeric makes parseInt throw. A number that matches no
			// case does nothing.
			int lTAG = Integer.parseInt((String) v.getTag());
			switch (lTAG) {
			case TAG_MY_FAMILY:
				// The family and terms screens need the network, so when offline the user gets the
				// network error dialog instead of a new screen.
				if (FinderUtils.isInternetConnected(SettingsActivity.this)) {
					Intent lIntent = new Intent(SettingsActivity.this, MyFamilyActivity.class);
					SettingsActivity.this.startActivity(lIntent);
				} else {
					SettingsActivity.m_cInfoMessage = SettingsActivity.this.getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
				break;
			case TAG_PASSWORD_SETTINGS:
				Intent lIntent = new Intent(SettingsActivity.this, PasswordSettingsActivity.class);
				SettingsActivity.this.startActivity(lIntent);
				break;
			case TAG_EMAIL_SETTINGS:
				// If the settings have not loaded yet but the device is online, the click does
				// nothing. The user has to wait for UpdateDataTask to fill mSettings.
				if (mSettings != null) {
					Intent lIntentEmail = new Intent(SettingsActivity.this, MyEmailActivity.class);
					lIntentEmail.putExtra("email", mSettings.getEmail());
					SettingsActivity.this.startActivity(lIntentEmail);
				} else if (!FinderUtils.isInternetConnected(SettingsActivity.this)) {
					SettingsActivity.m_cInfoMessage = SettingsActivity.this.getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
				break;
			case TIME_ZONE_SETTINGS:
				if (mSettings != null) {
					Intent lIntentSetting = new Intent(SettingsActivity.this, TimeZoneActivity.class);
					lIntentSetting.putExtra("time_zone", mSettings.getTimezone());
					SettingsActivity.this.startActivity(lIntentSetting);
				} else if (!FinderUtils.isInternetConnected(SettingsActivity.this)) {
					SettingsActivity.m_cInfoMessage = SettingsActivity.this.getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
				break;
			case TAG_TRIAL_INFO_ACCOUNT:
				// Opens without any network check, because the dialog is built only from local
				// resources.
				showDialog(CANCEL_SERVICE_DIALOG);
				break;
			case TAG_TERMS_OF_SERVICE:
				if (FinderUtils.isInternetConnected(SettingsActivity.this)) {
					Intent lTermsIntent = new Intent(SettingsActivity.this, TermsOfServiceActivity.class);
					lTermsIntent.putExtra("tos_flag", 1);
					SettingsActivity.this.startActivity(lTermsIntent);
				} else {
					SettingsActivity.m_cInfoMessage = SettingsActivity.this.getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
				break;
			}
		}
	};

	/** Dialog ids for the alert dialogs */
	private final int CANCEL_SERVICE_DIALOG = 1;
	/**
	 * Passed to showDialog. onCreateDialog builds each dialog once, and onPrepareDialog refreshes
	 * the info text on every show.
	 */
	private final int INFO_DIALOG = 0;

	/**
	 * Called when this activity is first created. Calls super's onCreate. Sets
	 * the content View. Instantiates all member variables. Adds listeners to
	 * all viewable items.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);
		// Must come after setContentView, because init looks up views in the inflated layout.
		init();
	}

	/**
	 * Instantiates all ui components and adds listeners on those.
	 */
	private void init() {
		logger.debug(TAG, "init", "Inside");

		mMyFamilyItem = findViewById(R.id.my_family_item);
		mPasswordSettingsItem = findViewById(R.id.password_settings_item);
		mEmailSettingsItem = findViewById(R.id.email_settings_item);
		mTimeZoneItem = findViewById(R.id.time_zone_item);
		mTrialInfoItem = findViewById(R.id.trial_info_item);
		mTermsOfServiceItem = findViewById(R.id.terms_of_service_item);
		mFamilyMembersTextView = (TextView) findViewById(R.id.members_text_view);
		mEmailTextView = (TextView) findViewById(R.id.email_text_view);
		mTimeZoneTextView = (TextView) findViewById(R.id.time_zone_text_view);

		mMyFamilyItem.setOnClickListener(mItemClickListener);
		mFamilyMembersTextView.setOnClickListener(mItemClickListener);
		mPasswordSettingsItem.setOnClickListener(mItemClickListener);
		mEmailSettingsItem.setOnClickListener(mItemClickListener);
		mEmailTextView.setOnClickListener(mItemClickListener);
		mTimeZoneItem.setOnClickListener(mItemClickListener);
		mTrialInfoItem.setOnClickListener(mItemClickListener);
		mTermsOfServiceItem.setOnClickListener(mItemClickListener);
		mTimeZoneTextView.setOnClickListener(mItemClickListener);

		// Separators are added only for landscape or portrait. Any other orientation value leaves
		// the list without them.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			addExtralinesForLandscape();
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			addExtralinesForPortait();
		}
	}

	/**
	 * Restarts the background task that loads the family members and the
	 * account settings.
	 */
	@Override
	protected void onResume() {
		logger.debug(TAG, "onResume", "Inside");
		super.onResume();
		// A task left from an earlier resume is cancelled before a new one starts. The data is
		// therefore fetched again each time the screen comes back, for example after returning
		// from MyEmailActivity.
		if (mUpdateDataTask != null) {
			mUpdateDataTask.cancel(true);
			mUpdateDataTask = null;
		}
		mUpdateDataTask = new UpdateDataTask();
		mUpdateDataTask.execute();
	}

	/**
	 * Called when activity is destroyed. Cleans up all subsequent objects.
	 */
	@Override
	protected void onDestroy() {
		logger.debug(TAG, "onDestroy", "Inside");

		mMyFamilyItem = null;
		mPasswordSettingsItem = null;
		mEmailSettingsItem = null;
		mTimeZoneItem = null;
		mTermsOfServiceItem = null;
		mFamilyMembersTextView = null;
		mEmailTextView = null;
		mTimeZoneTextView = null;

		// Asks a running load to stop. onPostExecute still null-checks the views in case a result
		// arrives after they are cleared.
		if (mUpdateDataTask != null) {
			mUpdateDataTask.cancel(true);
			mUpdateDataTask = null;
		}

		mSettings = null;
		super.onDestroy();
	}

	/**
	 * Loads the family member names and the account settings in background.
	 */
	private final class UpdateDataTask extends WMAsyncTask<Void, Void, Void> {

		/**
		 * Starts empty so names can be appended. It is set to null only when a server error
		 * happens before any text was built, which tells onPostExecute to leave the members text
		 * unchanged.
		 */
		private String mNames = "";
		/**
		 * Set on an authorization failure. It makes onPostExecute go to sign-in instead of
		 * updating the screen.
		 */
		private boolean mLoginTimeOut;
		private boolean mServerError;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				List<AssetInfo> lAssetInfoList = AssetUtils.getChildrenInformation(SettingsActivity.this);
				int length = lAssetInfoList.size();
				// For example, children named Ann and Bob give "Ann, Bob", and an empty list gives
				// the no_member_added string.
				if (length == 0) {
					mNames = getString(R.string.no_member_added);
				} else {
					for (int lLoopIndex = 0; lLoopIndex < length; lLoopIndex++) {
						mNames += lAssetInfoList.get(lLoopIndex).getName();
						if (lLoopIndex != length - 1) {
							mNames += ", ";
						}
					}
				}
				// Fetched after the names, so a failure here still leaves the built names in place
				// to be shown.
				mSettings = FinderAPIUtil.getAccountSettings(SettingsActivity.this);

			} catch (FinderAPIException e) {
				logger.error(TAG, "onResume", "FinderAPI while fetching account settings.", e);
				mServerError = true;
				// Only an exception thrown before any text was appended leaves the length at 0 and
				// turns mNames into null.
				if (mNames.length() == 0) {
					mNames = null;
				}
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "onResume", "FinderAuthorizationException while fetching account settings.", e);
				mLoginTimeOut = true;
			}
			return null;
		}

		/** {@inheritDoc} */
		@Override
		protected void onPostExecute(Void result) {
			// Sign-in takes priority, and the activity finishes without touching its views.
			if (mLoginTimeOut) {
				FinderUtils.startSignInActivity(SettingsActivity.this, null);
				SettingsActivity.this.finish();
			} else {
				if (mFamilyMembersTextView != null) {
					if (mNames != null) {
						mFamilyMembersTextView.setText(mNames);
					}
				}
				// The email and time zone are shown only when both text views still exist.
				if (mSettings != null && mEmailTextView != null && mTimeZoneTextView != null) {
					mEmailTextView.setText(mSettings.getEmail());
					mTimeZoneTextView.setText(mSettings.getTimezone());
				}
				// The error dialog is skipped once onDestroy has cleared the views.
				if (mServerError && mFamilyMembersTextView != null) {
					SettingsActivity.m_cInfoMessage = SettingsActivity.this.getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
			}
		}
	}

	// This is done to increase the item separation by adding extra views.
	private void addExtralinesForPortait() {
		// Portrait gets three lines: the first with no top margin and the next two with a 47-pixel
		// top margin.
		LinearLayout lRootForLines = (LinearLayout) findViewById(R.id.list_layout);
		// Old separators are removed first so that repeated orientation changes do not stack up
		// lines.
		removeExtralines(lRootForLines);
		for (int lCounter = 0; lCounter < 3; lCounter++) {
			if (lCounter == 0) {
				lRootForLines.addView(getAnEmptyRow(0));
			} else {
				lRootForLines.addView(getAnEmptyRow(47));
			}
		}
	}

	private void addExtralinesForLandscape() {
		LinearLayout lRootForLines = (LinearLayout) findViewById(R.id.list_layout);
		removeExtralines(lRootForLines);
		// The loop runs once, so landscape gets a single line with no top margin.
		for (int lCounter = 0; lCounter < 1; lCounter++) {
			if (lCounter == 0) {
				lRootForLines.addView(getAnEmptyRow(0));
			} else {
				lRootForLines.addView(getAnEmptyRow(47));
			}
		}
	}

	private void removeExtralines(LinearLayout pRoot) {
		// Removes one ROW_ID view per pass until findViewById finds none left. The first pass runs
		// even when no separator exists.
		do {
			pRoot.removeView(pRoot.findViewById(ROW_ID));
		} while (pRoot.findViewById(ROW_ID) != null);
	}

	/**
	 * Builds a full-width line one pixel high, using the grey_line drawable stretched with FIT_XY
	 * and 5-pixel side margins.
	 */
	private View getAnEmptyRow(int pMarginTop) {
		final ImageView lImage = new ImageView(this);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
		lParams.setMargins(5, pMarginTop, 5, 0);
		lImage.setLayoutParams(lParams);
		lImage.setId(ROW_ID);
		lImage.setImageResource(R.drawable.grey_line);
		lImage.setScaleType(ImageView.ScaleType.FIT_XY);
		return lImage;
	}

	/** {@inheritDoc} */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the separators for the new orientation with the same helpers that init uses.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			addExtralinesForLandscape();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			addExtralinesForPortait();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * This method is used for adding the option menu for this activity.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	/**
	 * Turns enabled and focusable on or off together for the same nine views that init wires to
	 * the listener.
	 */
	private void setViewEnable(boolean pIsViewEnable) {
		mMyFamilyItem.setEnabled(pIsViewEnable);
		mFamilyMembersTextView.setEnabled(pIsViewEnable);
		mPasswordSettingsItem.setEnabled(pIsViewEnable);
		mEmailSettingsItem.setEnabled(pIsViewEnable);
		mEmailTextView.setEnabled(pIsViewEnable);
		mTimeZoneItem.setEnabled(pIsViewEnable);
		mTrialInfoItem.setEnabled(pIsViewEnable);
		mTermsOfServiceItem.setEnabled(pIsViewEnable);
		mTimeZoneTextView.setEnabled(pIsViewEnable);

		mMyFamilyItem.setFocusable(pIsViewEnable);
		mFamilyMembersTextView.setFocusable(pIsViewEnable);
		mPasswordSettingsItem.setFocusable(pIsViewEnable);
		mEmailSettingsItem.setFocusable(pIsViewEnable);
		mEmailTextView.setFocusable(pIsViewEnable);
		mTimeZoneItem.setFocusable(pIsViewEnable);
		mTrialInfoItem.setFocusable(pIsViewEnable);
		mTermsOfServiceItem.setFocusable(pIsViewEnable);
		mTimeZoneTextView.setFocusable(pIsViewEnable);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog lDialog = null;
		switch (id) {
		case INFO_DIALOG:
			lDialog = getDialog();
			break;
		case CANCEL_SERVICE_DIALOG:
			lDialog = getCancelServiceDialog();
			break;
		default:
			lDialog = super.onCreateDialog(id);
			break;
		}
		return lDialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			// A managed dialog is built only once, so the current m_cInfoMessage has to be set
			// again here on each show.
			TextView lInfoText = (TextView) dialog.findViewById(R.id.error_message_text_view);
			lInfoText.setText(m_cInfoMessage);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	public Dialog getDialog() {
		// Uses a translucent theme without a title bar, so only the dialog_sign_in_error layout is
		// visible.
		Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);

		lDialog.setContentView(R.layout.dialog_sign_in_error);

		TextView lInfoText = (TextView) lDialog.findViewById(R.id.error_message_text_view);
		lInfoText.setText(m_cInfoMessage);

		Button okButton = (Button) lDialog.findViewById(R.id.ok_button);

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// dismissDialog hides the dialog but keeps it managed, so the next showDialog
				// reuses it through onPrepareDialog.
				dismissDialog(INFO_DIALOG);
			}
		});
		return lDialog;
	}

	private Dialog getCancelServiceDialog() {
		View lView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.settings_cancel_service_dialog, null, false);
		TextView lInfoText = (TextView) lView.findViewById(R.id.title_text_info);
		lInfoText.setText(R.string.free_trail);
		// urlString is used as the pattern, so the text it matches becomes a link when the trial
		// message is displayed.
		Pattern pattern = Pattern.compile(urlString);
		Linkify.addLinks(lInfoText, pattern, "http://");

		View okButton = lView.findViewById(R.id.yes_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The yes button only closes the dialog and does not start any other action.
				dismissDialog(CANCEL_SERVICE_DIALOG);
			}
		});
		Dialog lDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		lDialog.setContentView(lView);
		return lDialog;
	}
}
