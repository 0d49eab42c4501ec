/*
 * Lists the family members returned by AssetUtils, with a footer row and a separate add-member
 * row. Tapping a member opens ManageFamilyMemberActivity with its child id, while the add row
 * checks connectivity and a five-member cap before opening AddFamilyMemberActivity. A receiver for
 * "assets_updated" only sets a flag, and onResume reloads the list when it is set, so changes made
 * elsewhere show on return. Errors use a managed info dialog whose text sits in the static
 * m_cInfoMessage.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cydalix.waplauncher.adapter.FamilyListAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;

public class MyFamilyActivity extends Activity {

	/**
	 * Null until updateList succeeds; the adapter is built with this initial value and gets the
	 * loaded list through setList.
	 */
	private ArrayList<AssetInfo> mAssetList;
	private FamilyListAdapter mFamilyListAdapter;
	private ListView mFamilyMemberListView;
	private View mAddFamilyMemberItem;

	private BroadcastReceiver mAssetsUpdatedReceiver;
	private boolean isAssetsUpdated;

	private static final String TAG = MyFamilyActivity.class.getSimpleName();
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	private static String m_cInfoMessage = null;
	private final int INFO_DIALOG = 0;
	private final int LIMIT_REACHED = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_family_screen);

		mFamilyListAdapter = new FamilyListAdapter(this, mAssetList);
		mFamilyMemberListView = findViewById(R.id.family_member_list_view);
		mFamilyMemberListView.setOnItemClickListener(mListItemClickListener);
		// Added before setAdapter, since older ListView versions accept footer views only before
		// an adapter is set.
		addBottom();
		mFamilyMemberListView.setAdapter(mFamilyListAdapter);
		mAddFamilyMemberItem = findViewById(R.id.layout_add_member);
		mAddFamilyMemberItem.setOnClickListener(mOnAddItemClickListener);

		mAssetsUpdatedReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				isAssetsUpdated = true;
			}
		};
		// Registered here and unregistered in onDestroy, so updates are noted while other screens
		// are on top.
		registerReceiver(mAssetsUpdatedReceiver, new IntentFilter("assets_updated"));
		updateList();
	}

	private void addBottom() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bottomView = inflater.inflate(R.layout.myfamily_members_bottom, null, false);
		mFamilyMemberListView.addFooterView(bottomView);
	}

	private AdapterView.OnItemClickListener mListItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Positions at or past the adapter count are the footer row, which has no member; with
			// three members the footer is position 3 and is ignored.
			if (position >= mFamilyListAdapter.getCount()) {
				return;
			}

			Intent manageMemberIntent = new Intent(MyFamilyActivity.this,
					ManageFamilyMemberActivity.class);
			manageMemberIntent.putExtra("USER_ID", ((AssetInfo) mFamilyListAdapter.getItem(position)).getChildId());
			startActivity(manageMemberIntent);
		}
	};

	private View.OnClickListener mOnAddItemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
	
			if (FinderUtils.isInternetConnected(MyFamilyActivity.this)) {
				// A count of exactly five shows the limit dialog; the network check comes first,
				// so offline users see the network error instead.
				if (mFamilyListAdapter.getCount() == 5) {
					showDialog(LIMIT_REACHED);
				} else {
					Intent addMemberIntent = new Intent(MyFamilyActivity.this,
							AddFamilyMemberActivity.class);
					startActivity(addMemberIntent);
				}
			} else {
				m_cInfoMessage = getString(R.string.network_error_details);
				showDialog(INFO_DIALOG);
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// notifyDataSetChanged runs on every resume, reload or not, so rows redraw from the
		// adapter's current data.
		if (isAssetsUpdated) {
			updateList();
		}
		mFamilyListAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		logger.debug(TAG, "onCreateOptionMenu", "Inside");
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	@Override
	protected void onDestroy() {
		logger.debug(TAG, "onDestroy", "Inside");
		if (mAssetsUpdatedReceiver != null) {
			unregisterReceiver(mAssetsUpdatedReceiver);
			mAssetsUpdatedReceiver = null;
		}
		if (mAssetList != null) {
			mAssetList.clear();
			mAssetList = null;
		}
		mFamilyListAdapter = null;
		mFamilyMemberListView = null;
		mAddFamilyMemberItem = null;
		super.onDestroy();
	}

	/**
	 * Loads synchronously on the main thread, as it is called from onCreate and onResume; on an
	 * API error the previous list stays, and an authorization error also opens sign-in without
	 * finishing this screen.
	 */
	private void updateList() {
		try {
			mAssetList = (ArrayList<AssetInfo>) AssetUtils.getChildrenInformation(this);
			mFamilyListAdapter.setList(mAssetList);
		} catch (FinderAPIException e) {
			logger.error(TAG, "onResume", "FinderAPIException while fetching family member data.", e);
		} catch (FinderAuthorizationException e) {
			logger.error(TAG, "onResume", "FinderAuthorizationException while fetching family member data.", e);
			FinderUtils.startSignInActivity(this, null);
		}
	}


	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = dialog.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;

		default:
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
		case LIMIT_REACHED:
			dialog = getLimitReachedDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	@SuppressWarnings("deprecation")
	public Dialog getDialog() {
		Dialog errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okButton = errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}
	

	@SuppressWarnings("deprecation")
	public Dialog getLimitReachedDialog() {
		Dialog limitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		limitDialog.setContentView(R.layout.member_limit_reached_error);
		
		((TextView)limitDialog.findViewById(R.id.title_text_view)).setText(R.string.limit_reached_title);
		((TextView)limitDialog.findViewById(R.id.error_message_text_view)).setText(R.string.limit_reached_message);
		
		Button okButton = limitDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog(LIMIT_REACHED);
			}
		});
		return limitDialog;
	}

}
