/*
 * Runs the sign-up step where the user picks which phone lines to locate. onCreate injects
 * dependencies, binds views, reads the SignUpInfo extra and builds the list, then loads lines at
 * once or first asks for contacts permission. getChildren fetches the not-yet-added phones into
 * assetListCallback, which sorts them, fills names and photos from contacts, preselects the
 * sign-up phone's own line and requests stock images for lines still without a photo. mAssetList
 * and mListSelected are shared by the adapter, tap handling and submission. The locate button
 * sends the selection through AssetController, whose listener is set in onStart and reports
 * success or failure back here.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.adapter.SignupAssetListAdapter;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.SignupWantToLocateModule;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.routers.AddAssetsRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.android.finderapi.common.util.AssetDtoConverter;
import com.fenlazo.finder.core.lv2.dto.TAddAssetRequestList;
import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;
import com.fenlazo.util.android.ContactsUtil;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAssetsActivity extends BaseLocatorActivity implements
		ActivityCompat.OnRequestPermissionsResultCallback,
		AssetController.AssetUpdateListener {

	/**
	 * Read by getDialog as its message, so it must be assigned before each getDialog call.
	 */
	protected String mErrorMessage;
	/**
	 * Created in init while mAssetList is still null; it gets the real list and the selection
	 * later through setList.
	 */
	protected SignupAssetListAdapter mAdapter;
	@BindView(R.id.list_assets)
	protected ListView mAssetListView;
	@Nullable @BindView(R.id.sign_up_progress_bar_circle_two)
	protected TrackedImageView signUpProgressBarCircle;
	@Nullable @BindView(R.id.sign_up_step_header)
	protected View signUpStepHeader;
	@Nullable @BindView(R.id.sign_up_step_header_text)
	protected TrackedTextView signUpStepHeaderText;
	@BindView(R.id.sending_request)
	protected RelativeLayout mProgressView;
	@BindView(R.id.done_button_parent_shadow)
	protected View mDoneParentShadow;
	@BindView(R.id.locate_button)
	protected TrackedButton locateButton;

	/**
	 * Comes from the launching intent; when it is null, getChildren sends the user to the sign-in
	 * screen instead of loading lines.
	 */
	protected SignUpInfo signUpInfo;

	protected List<Asset> mAssetList;
	/**
	 * Stays null until a non-empty line list loads, and addAssets treats null as "nothing to send"
	 * and shows the no-phone dialog.
	 */
	protected List<Asset> mListSelected;

	/**
	 * Matched in onRequestPermissionsResult so that only this screen's contacts request triggers
	 * loading.
	 */
	private static final int PERMISSION_REQUEST_CODE = 4835;
	/**
	 * Makes the chosen-lines count event go out at most once per activity instance, even if
	 * onAssetsUpdated runs again.
	 */
	private boolean lineCountTracked = false;

	private final String[] readContactsPermissions = {
			Manifest.permission.READ_CONTACTS
	};

	@Inject
	protected AdConversionManager adConversionManager;
	@Inject
	protected FinderCommonApis finderCommonApis;
	@Inject
	protected OptimizelyWrapper optimizelyWrapper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before init, which reads optimizelyWrapper.
		AndroidLocatorApplication.get().getApplicationComponent().plus(new SignupWantToLocateModule(this), new FinderCommonApiModule(this)).inject(this);
		setContentView(R.layout.activity_add_assets);
		// Binding must come before init, which uses mAssetListView and the other bound views.
		ButterKnife.bind(this);

		signUpInfo = (SignUpInfo) getIntent().getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
		// init must run before getChildren, because the load callback writes into mAdapter.
		init();
		if (DeviceUtils.hasPermissions(this, readContactsPermissions)) {
			getChildren();
		} else {
			ActivityCompat.requestPermissions(this, readContactsPermissions, PERMISSION_REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE) {
			PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
			// Loading goes ahead whether or not the permission was granted; the success callback
			// checks the permission again before it reads contacts.
			getChildren();
		}
	}

	private LocatorCallback<List<Asset>> assetListCallback = new LocatorCallback<List<Asset>>(this) {
		@Override
		public void handleOnSuccess(List<Asset> list) {
			// Views are re-enabled here because getChildren disabled them before the request.
			setViewsEnabled(true);
			if (mProgressView != null) {
				mProgressView.setVisibility(View.GONE);
			}
			// A null or empty result leaves mAssetList and mListSelected untouched, so only the
			// progress view and enabled state change.
			if (list != null && !list.isEmpty()) {
				synchronized (this) {
					mAssetList = new ArrayList<Asset>(ResourceUtil.sortList(list, signUpInfo.getPhoneNumber()));
				}

				//update the assetlist with information in contacts, if any
				if (DeviceUtils.hasPermission(AddAssetsActivity.this,
						Manifest.permission.READ_CONTACTS)) {
					// A contact name replaces the asset's name only when it is non-blank, and a
					// contact photo is set only when one is found; lines with a blank or missing
					// number are skipped.
					for (Asset asset : list) {
						if (asset.getPhoneNumber() != null
								&& !asset.getPhoneNumber().trim().isEmpty()) {
							String name = ContactsUtil.loadContactNameFromPhoneNumber(getContentResolver(), asset.getPhoneNumber());
							if (name != null && !name.trim().isEmpty()) {
								asset.setName(name);
							}
							Bitmap photo = ContactsUtil.loadContactPhoto(getContentResolver(), asset.getPhoneNumber());
							if (photo != null) {
								asset.setPhoto(photo);
							}
						}
					}
				}

				// Each successful load starts a new, empty selection, and setList hands both lists
				// to the adapter.
				mListSelected = new ArrayList<>();
				mAdapter.setList(mAssetList, mListSelected);
				// Posted so the check runs after the list has laid out its rows and measurements
				// are valid.
				mAssetListView.post(fitsOnScreen);
				// The default selection needs mListSelected and mAssetList set first; stock images
				// are requested last so they only fill photos that contacts left empty.
				addCurrentAssetByDefault();
				SignupManager.GetSignupStockImage(getStockImageCallback);
			}
		}

		@Override
		public void handleOnFailure(Exception e) {
			setViewsEnabled(true);
			if (mProgressView != null) {
				mProgressView.setVisibility(View.GONE);
			}
			// The error dialog only appears while the window has focus; the views are re-enabled
			// either way.
			if (hasWindowFocus()) {
				setViewsEnabled(true);
				mErrorMessage = e.getMessage();
				AppCompatDialog alertDialog = getDialog();
				alertDialog.show();
			}
		}
	};

	/**
	 * Gives each line without a photo a stock image by cycling through the list by position, e.g.
	 * with 3 images the line at index 4 gets image 4 % 3 = 1.
	 */
	protected LocatorCallback<List<Bitmap>> getStockImageCallback = new LocatorCallback<List<Bitmap>>(this) {
		@Override
		public void handleOnSuccess(List<Bitmap> imageList) {
			for (Asset a : mAssetList) {
				if (a.getPhoto() == null) {
					a.setPhoto(imageList.get(mAssetList.indexOf(a) % imageList.size()));
				}
			}
			mAdapter.notifyDataSetChanged();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();

		// Both the view event and the ad conversion are sent on every resume, not only the first.
		AmplitudeTrackerFactory.getInstance().getSignUpChooseLinesViewTrackerBuilder().send();
		adConversionManager.onResume(this);
		adConversionManager.reportConversion(this, AdConversionKey.SIGN_UP_SELECT_CHILDREN_STEP);
	}

	@Override
	protected void onPause() {
		super.onPause();

		adConversionManager.onPause(this);
	}

	protected void init() {
		// A throwaway ListView serves as the parent so the header's layout params resolve without
		// attaching it; the header is added before setAdapter and is not selectable, so it sits at
		// position 0.
		View listHeader = FinderUtils.getLayoutInflater().inflate(R.layout.activity_add_assets_header, new ListView(this),
				false);
		mAssetListView.addHeaderView(listHeader, null, false);
		mAdapter = new SignupAssetListAdapter(mAssetList);
		mAssetListView.setAdapter(mAdapter);
		mAssetListView.setOnItemClickListener(itemClickListener);

		// The live variable must be initialized before isEnableStepHeader is read.
		optimizelyWrapper.initializeStepHeaderLiveVariable();
		if (optimizelyWrapper.isEnableStepHeader()){
			showStepHeader();
		} else {
			// With no step header shown, the list is pinned to the top of its parent to take the
			// freed space.
			RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mAssetListView.getLayoutParams();
			listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			mAssetListView.setLayoutParams(listParams);
		}
	}

	protected void showStepHeader() {
		// Each header view is optional in the layout, so each one is null-checked on its own.
		if (signUpStepHeader != null) {
			signUpStepHeader.setVisibility(View.VISIBLE);
		}
		if (signUpStepHeaderText != null) {
			signUpStepHeaderText.setText(getString(R.string.step_2));
		}
		if (signUpProgressBarCircle != null) {
			signUpProgressBarCircle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sign_up_progress_bar_circle_colored));
		}
	}

	@OnClick(R.id.locate_button)
	public void locateButtonOnClicked() {
		getAnalytics().trackEvent(Conf.needStr("PAGEVIEW_ENTER_KIDS"),
				Conf.needStr("EVENT_CONTINUE_PRESSED"), null, 0L);
		addAssets();
	}

	@RequiresPermission(Manifest.permission.READ_CONTACTS)
	protected void addAssets() {
		// Only a null selection leads to the dialog; a non-null selection is sent as it is.
		if (mListSelected != null) {
			optimizelyWrapper.trackEvent("signup_chooseLines");
			// A copy is stored so that later taps do not change the list being submitted.
			signUpInfo.setAssetList(new ArrayList<Asset>(mListSelected));
			// The UI stays locked until onAssetsUpdated or onAssetUpdateFailure reports back.
			setViewsEnabled(false);
			mProgressView.setVisibility(View.VISIBLE);

			// Every chosen line is requested with periodic notification and the sign-up email.
			TAddAssetRequestList request = AssetDtoConverter.assetListToTaddAssetRequestList(signUpInfo.getAssetList(), TLocateNotification.PERIODICALLY, signUpInfo.getEmail());
			AssetController.addAssets(finderCommonApis, request);
		} else {
			mErrorMessage = getString(R.string.sign_up_no_phone_selected);
			AppCompatDialog alertDialog = getDialog();
			alertDialog.show();
		}
	}

	protected void getChildren() {
		// When signUpInfo is null, the views stay disabled because the user is sent to the sign-in
		// screen.
		setViewsEnabled(false);

		if (signUpInfo == null) {
			AddAssetsRouter.getInstance().navigateToSignInScreen(this);
		} else {
			mProgressView.setVisibility(View.VISIBLE);
			AssetManager.getNonAddedPhones(assetListCallback);
		}
	}

	protected void handleTimeout() {
		// Timeout during SignUp, do the following sequence of actions:
		// 1. Show the appropriate message to the customer
		// 2. Navigate to InviteCodeScreen
		Toaster.makeText(this, getString(R.string.exception_login_time_out),
				Toast.LENGTH_LONG);
		// The chosen lines are cleared so the invite code screen gets the sign-up info without a
		// half-finished selection.
		if (signUpInfo.getAssetList() != null) {
			signUpInfo.setAssetList(null);
		}
		AddAssetsRouter.getInstance().navigateToInviteCodeScreen(this, signUpInfo);
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Set on every start so that this instance receives AssetController's add results.
		AssetController.setAssetUpdateListener(this);
	}

	protected void setViewsEnabled(boolean isEnabled) {
		// Using if conditions to prevent potential NPEs
		if (locateButton != null) {
			locateButton.setEnabled(isEnabled);
		}
		if (mAssetListView != null) {
			mAssetListView.setEnabled(isEnabled);
		}
	}

	/**
	 * Shows the shadow above the done button when the last row is not fully visible. For example,
	 * with a header and 10 lines the count is 11; a last visible position of 8 means rows are
	 * hidden below, so the shadow appears.
	 */
	protected Runnable fitsOnScreen = new Runnable() {
		@Override
		public void run() {
			int position = mAssetListView.getLastVisiblePosition();
			if (position != mAssetListView.getCount() - 1
					|| mAssetListView.getChildAt(position).getBottom() > mAssetListView.getHeight()) {
				mDoneParentShadow.setVisibility(View.VISIBLE);
				mDoneParentShadow.bringToFront();
			} else {
				mDoneParentShadow.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * The header occupies position 0, so tapping the first line gives i = 1 and selects mAssetList
	 * index 0.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
			// the list header takes position 0
			doChildSelectionRelatedOperation(i - 1);
		}
	};

	/**
	 * Toggles one line. Removal is checked first, so deselecting works even at the cap. A new line
	 * is refused once the selection size equals MAX_ASSET_LIMIT, e.g. with a limit of 5 and 5
	 * already chosen.
	 */
	protected void doChildSelectionRelatedOperation(int index) {
		if (mListSelected.contains(mAssetList.get(index))) {
			mListSelected.remove(mAssetList.get(index));
		} else if (mListSelected.size() == Conf.getInt("MAX_ASSET_LIMIT")) {
			mErrorMessage = getString(R.string.limit_reached_message);
			AppCompatDialog alertDialog = getDialog();
			alertDialog.show();
		} else {
			if (index >= 0 && index < mAssetList.size()) {
				mListSelected.add(mAssetList.get(index));
			}
		}
		// The locate button is enabled only while at least one line is selected.
		locateButton.setEnabled(!mListSelected.isEmpty());
		mAdapter.notifyDataSetChanged();
	}

	protected void addCurrentAssetByDefault() {
		// Selects at most one line: the first whose number exactly equals the sign-up phone
		// number.
		for (Asset ae : mAssetList) {
			if (ae.getPhoneNumber() != null && ae.getPhoneNumber().equals(signUpInfo.getPhoneNumber())) {
				mListSelected.add(ae);
				break;
			}
		}

		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds a new dialog on each call from the current mErrorMessage; OK only dismisses it.
	 */
	protected AppCompatDialog getDialog() {
		CustomPopupBuilder builder = FinderUtils
				.getCustomPopupBuilder(AddAssetsActivity.this);
		builder.setMessage(mErrorMessage);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton(R.string.ok_button,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		return builder.create();
	}

	/**
	 * Unlike getDialog, OK here still moves the user to the main map screen.
	 */
	protected AppCompatDialog getAddAssetErrorDialog(String addAssetErrorMessage) {

		CustomPopupBuilder builder = FinderUtils
				.getCustomPopupBuilder(AddAssetsActivity.this);
		builder.setMessage(addAssetErrorMessage);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton(R.string.ok_button,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						AddAssetsRouter.getInstance().navigateToMainMapScreen(
								AddAssetsActivity.this);
						dialog.dismiss();
					}
				});


		return builder.create();
	}

	//Invoked with a list of Assets which are successfully updated with the backend services
	@Override
	public void onAssetsUpdated(List<Asset> assetList) {
		// The progress view is hidden before navigating, so it is not left showing.
		if (mProgressView != null) {
			mProgressView.setVisibility(View.GONE);
		}

		// The count reported is the size of the list the backend confirmed, not the local
		// selection.
		if (!lineCountTracked) {
			AmplitudeTrackerFactory.getInstance().getSignUpChooseLinesTrackerBuilder().lineCount(assetList.size()).send();
			lineCountTracked = true;
		}

		AddAssetsRouter.getInstance().navigateToMainMapScreen(this);
	}

	@Override
	public void onAssetUpdateFailure(Exception ex) {
		// Re-enabling comes first so the user can retry after the error path runs.
		setViewsEnabled(true);
		AmplitudeTrackerFactory.getInstance().getSignUpChooseLinesTrackerBuilder().error(ex).send();

		if (mProgressView != null) {
			mProgressView.setVisibility(View.GONE);
		}

		// Only an exception whose message is exactly "Timeout" leads to the invite code flow;
		// every other failure shows the add-asset error dialog.
		if ("Timeout".equals(ex.getMessage())) {
			handleTimeout();
		} else {
			getAddAssetErrorDialog(getString(R.string.add_asset_failure)).show();
		}
	}
}
