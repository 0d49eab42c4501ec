/*
 * Offers two entries, one opening ChangePasswordActivity and one opening PromptPasswordActivity,
 * and shows the current password prompt setting as a label. The setting is read in onResume rather
 * than onCreate, so a choice made on the prompt screen appears as soon as the user returns.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class PasswordSettingsActivity extends Activity {

	private View mChangePasswordItem;
	private View mChangePasswordPromptItem;
	private TextView mPromptPasswordTextView;
	private String TAG = PasswordSettingsActivity.class.getSimpleName();
	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_settings);

		mChangePasswordItem = findViewById(R.id.change_password_item);
		mChangePasswordItem.setOnClickListener(mChangePasswordListener);
		mChangePasswordPromptItem = findViewById(R.id.prompt_password_item);
		mChangePasswordPromptItem.setOnClickListener(mChangePasswordPromptListener);
		mPromptPasswordTextView = findViewById(R.id.prompt_password_text_view);
	}

	/**
	 * Both listeners just start the next screen with no extras and await no result; onResume
	 * refreshes the label afterwards.
	 */
	private View.OnClickListener mChangePasswordListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			logger.debug(TAG, "mChangePasswordListener::onClick", "Inside");
			Intent changePasswordIntent = new Intent(PasswordSettingsActivity.this,
					ChangePasswordActivity.class);
			startActivity(changePasswordIntent);
		}
	};

	private View.OnClickListener mChangePasswordPromptListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			logger.debug(TAG, "mChangePasswordPromptListener::onClick", "Inside");
			Intent promptPasswordIntent = new Intent(PasswordSettingsActivity.this,
					PromptPasswordActivity.class);
			startActivity(promptPasswordIntent);
		}
	};

	@Override
	protected void onResume() {

		logger.debug(TAG, "onResume", "Inside");
		super.onResume();
		// password prompt option: 1001 every sign in, 1002 once per day, 1003 never
		int option = FinderUtils.getPasswordPromptOption(this);
		String text = null;
		// Case order has no effect; any code outside the three known ones leaves text null, which
		// shows an empty label.
		switch (option) {
		case 1002:
			text = getString(R.string.option_once_per_day);
			break;

		case 1001:
			text = getString(R.string.option_every_sign_in);
			break;

		case 1003:
			text = getString(R.string.option_never);
			break;

		default:
			break;
		}
		mPromptPasswordTextView.setText(text);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	@Override
	protected void onDestroy() {

		mChangePasswordItem = null;
		mChangePasswordPromptItem = null;
		mPromptPasswordTextView = null;

		super.onDestroy();
	}
}
