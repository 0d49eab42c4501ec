/*
 * Runs the map screen that shows each child's last located position, saved places and a popup with
 * actions for the selected child. onCreate either verifies first-login credentials with
 * SignInTask, which then starts GetAssetsData, or starts GetAssetsData directly. GetAssetsData
 * fills mAssetInfoList and the family bar, then starts DataDownload, which begins a photo-fetch
 * thread and loads landmarks and the parent's zip location for drawing. Tapping a photo or a popup
 * button leads to locateChild, whose FetchAssetsLocation task hands a result to addOverlay; that
 * places a LocationOverlay kept in mOverlayKeeper by child id and shows the popup. Broadcast
 * receivers only set flags that onResume acts on, and authorization failures send the user to
 * sign-in with mForceFinish set so clean() skips recording the sign-out time.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.exception.LocateFailedException;
import com.cydalix.waplauncher.exception.RegistrationAccountException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.LocateData;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.ui.FamilyBarView;
import com.cydalix.waplauncher.ui.FamilyBarView.AssetClickListener;
import com.cydalix.waplauncher.ui.LandmarkOverlays;
import com.cydalix.waplauncher.ui.LocationOverlay;
import com.cydalix.waplauncher.ui.LocationOverlay.OnOverlayTapListener;
import com.cydalix.waplauncher.ui.PopupOverlay;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.StateInfo;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.WMCache;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Acts as the listener for three UI sources: taps on child location overlays (onTap), photo clicks
 * in the family bar (onAssetPhotoClicked) and the Done action of the place-name field
 * (onEditorAction).
 */
public class FinderMapActivity extends MapActivity implements
		OnOverlayTapListener, AssetClickListener, OnEditorActionListener {
	/**
	 * Logger instance.
	 */
	private final FMLogger logger = FMLogger
			.getLogger("com.cydalix.waplauncher");

	/**
	 * Log tag passed to every logger call in this class.
	 */
	private static final String TAG = FinderMapActivity.class.getSimpleName();
	/**
	 * Intent extra key for a StateInfo.Screen value; onNewIntent reads it, and a missing extra
	 * counts as the family bar screen.
	 */
	public static final String SCREEN = "screen";
	/**
	 * Intent extra key for the child whose popup should open; it is read with getIntExtra, so the
	 * value arrives as an int widened to long, with -1 when absent.
	 */
	public static final String CHILD_ID = "child_id";
	public static final String ASSET = "asset";

	/**
	 * Used two ways: as the managed Dialog id for the error dialog built by getDialog, and as the
	 * showLocatingDialog type that shows the inline "not located" result panel.
	 */
	private static final int DIALOG_RESULT = 0;

	/**
	 * showLocatingDialog type for locating one child; its title uses mCurrentAsset's name.
	 */
	private static final int DIALOG_LOCATING = 1;

	/**
	 * showLocatingDialog type chosen when locateChild gets forceLocate true; its title is the
	 * generic locate-all text.
	 */
	private static final int DIALOG_LOCATING_ALL = 2;

	private final int INFO_DIALOG = 0;

	/**
	 * Static, so it outlives the instance; set before handing off to sign-in so clean() does not
	 * store a last-signed-out time, and cleared again at the start of onResume.
	 */
	private static boolean mForceFinish = false;

	/** Loading progress bar. */
	private View mProgressBarLayout;

	/**
	 * Progress overlay shown by SignInTask during first-login credential checks; it is looked up
	 * only when isFirstLogin is true, so it stays null otherwise.
	 */
	private View mNewAccProgressBarLayout;

	/** Custom FamilyBar view. */
	private FamilyBarView mCustomFamilyBar;

	/**
	 * Its measured height is passed to FinderUtils.setZoomLevel in addOverlay, and onResume raises
	 * it above the map.
	 */
	private View mTitleBar;

	/** Location overlays keyed by child id. */
	private Hashtable<Long, LocationOverlay> mOverlayKeeper;

	/** Google MapView. */
	private MapView mMapView;

	/** Google MapController. */
	private MapController mMapController;

	/** Landscape or Portrait mode. */
	public static int mLandscapeMode = 0;

	/** Holds layout of activity. */
	private View mContainer;

	/** Shown when no family members are present. */
	private View mNoAssetsPresentTextView;

	/** Used as loading view between family bar and map. */
	private View mLoadingView;

	/** Popup overlay part. */
	private PopupOverlay mPopupOverlay;

	/** Map layout parameter used to change layout dynamically. */
	private RelativeLayout.LayoutParams mMapParams;

	/** Array containing family members info. */
	private List<AssetInfo> mAssetInfoList;

	/************** locating child data ********************/
	/** All family child location layout. */
	private View mLocateAssetView;

	/**
	 * Panel holding the "locating" title and close icon inside mLocateAssetView.
	 */
	private View mLocatingDialog;

	/**
	 * Panel shown instead of mLocatingDialog when a child could not be located.
	 */
	private View mResultDialog;

	/**
	 * Created in onCreate and unregistered in clean(); on an "assets_updated" broadcast it only
	 * sets isAssetsUpdated, and the reload happens in the next onResume.
	 */
	private BroadcastReceiver mAssetsUpdatedReceiver;

	/**
	 * Listens for "REFRESH_SCHEDULE" and only sets mBringUpdatedPlaces; onResume reloads and
	 * redraws the places.
	 */
	private BroadcastReceiver mLandmarkRemoveReceiver;

	/**
	 * Replaced, not changed in place, by DataDownload, AddLandmarkTask and onResume; addLandmarks
	 * rebuilds the map overlay from whatever list it holds.
	 */
	private List<Landmark> mLandmarksList = null;

	/** Whether notification to be shown or not. */
	private boolean mSendNotification = false;

	/** Message to be shown in notification bar. */
	private String mLocatinFaliedMessage;

	/**
	 * Static text for the DIALOG_RESULT dialog; callers set it just before showDialog, because
	 * onPrepareDialog copies it into the dialog each time it is shown.
	 */
	private static String m_cInfoMessage = null;

	/**
	 * Position of the last ACTION_DOWN while a popup is showing; dispatchTouchEvent compares the
	 * ACTION_UP position against it to tell a tap from a drag.
	 */
	private float mXPos = 0, mYPos = 0;

	/** Child data downloader. */
	private DataDownload mDataDownload;

	/**
	 * Set by the REFRESH_SCHEDULE receiver and cleared by onResume after it reloads the landmarks.
	 */
	private boolean mBringUpdatedPlaces;

	/************** Locating child data ends ********************/

	private Handler mHandler;

	/**
	 * Becomes true only when SignInTask verifies the credentials; it gates the first-time info
	 * view in GetAssetsData and in landscape rotation.
	 */
	private boolean isLogin;

	/**
	 * Password from the "password" intent extra, passed to verifyCredential on first login.
	 */
	private String mPassword;

	/**
	 * Phone number from the "phone" intent extra, used for verification and the welcome text.
	 */
	private String mPhoneNumber;

	/**
	 * Read from the "first_time_login" extra; chooses between SignInTask and GetAssetsData in
	 * onCreate.
	 */
	private boolean isFirstLogin;

	/**
	 * Held so clean() can cancel the credential check if the activity is destroyed first.
	 */
	private SignInTask mSignInTask;

	/**
	 * Incremented in FetchAssetsLocation.onPreExecute and decremented in its onPostExecute, so it
	 * counts location requests that have started and not yet posted a result.
	 */
	private int isLocating = 0;

	/** Flag for asset update. */
	private boolean isAssetsUpdated;

	/**
	 * Set in onResume when any child in mAssetInfoList has no photo; that starts the
	 * mFetchAssetPhotos thread.
	 */
	boolean assetImageUpdateRequired = false;

	/**
	 * Name field of the add-place panel; Done or Enter in it reaches onEditorAction.
	 */
	private EditText mPlaceEditText;

	private View mPlaceOkButton;

	private View mAddplaceNameContainer;

	private View mAddplaceNameSubContainer;

	/**
	 * Pending place built by popup message 1 from the current child's address and coordinates;
	 * addNewLandmark sets its name and AddLandmarkTask.onPostExecute clears it.
	 */
	Landmark mLandmarkToAdd = null;

	/**
	 * The one landmark overlay kept on the map; addLandmarks replaces it and removeAllOverlays
	 * puts it back after clearing the overlay list.
	 */
	private LandmarkOverlays mLandMarks;

	private LandmarkOverlays mPlacesOverlay;

	/**
	 * Set by the back key and by clean(); while set, onResume sends the user to sign-in instead of
	 * refreshing, and onNewIntent clears it.
	 */
	private boolean isGraceCheckRequired = false;

	/**
	 * True between onMenuOpened and onOptionsMenuClosed; sendNotification posts nothing while it
	 * is set.
	 */
	boolean isContextMenuOpened = false;

	/**
	 * Held so clean() can cancel the children fetch; SignInTask also assigns it after a successful
	 * login.
	 */
	private GetAssetsData mGetAssetsPlacesData;

	/**
	 * Info panel shown after a first login in portrait; showLocatingDialog, a photo click, its
	 * close button and landscape rotation hide it.
	 */
	private View mFirstTimeAccessInfoView;
	
	/**
	 * Close icon of the locating panel; onConfigurationChanged repositions it for each orientation
	 * and screen width.
	 */
	private View mCloseImageView;

	/**
	 * Title of the locating panel, set by showLocatingDialog.
	 */
	private TextView mTitleTextView;

	/**
	 * AsyncTask for adding landmark.
	 * 
	 */
	private final class AddLandmarkTask extends WMAsyncTask<Landmark, Void, Void> {
		/**
		 * Set when the upload fails authorization; onPostExecute then sends the user to sign-in.
		 */
		private boolean isTimeOut;

		/**
		 * True once a new landmark was stored and the list reloaded; onPostExecute then redraws
		 * the places overlay.
		 */
		private boolean landmarksUpdated;

		/**
		 * An empty string means no API error; any other value is shown in the DIALOG_RESULT
		 * dialog.
		 */
		private String exceptionMessage = "";

		@Override
		protected void onPreExecute() {
			// Reuses the screen's shared progress overlay with the "adding place" text; the null
			// check covers a run after clean() has cleared the field.
			if (mProgressBarLayout != null) {
				TextView textView = (TextView) mProgressBarLayout
						.findViewById(R.id.progress_text);
				textView.setGravity(Gravity.CENTER_HORIZONTAL);
				textView.setText(R.string.adding_place);
				mProgressBarLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Void doInBackground(Landmark... params) {
			// Only the first argument is used; a null landmark leaves every flag unset, so
			// onPostExecute just hides the progress.
			Landmark landmark = params[0];
			try {
				if (landmark != null) {
					// The upload returns the stored landmark, or null, in which case the local
					// list is left as it was.
					Landmark uploadedLandmark = LandmarksUtils.addLandmark(
							FinderMapActivity.this, landmark);
					synchronized (mLandmarksList) {
						if (uploadedLandmark != null) {
							if (mLandmarksList == null) {
								mLandmarksList = new ArrayList<Landmark>();
							}
							// Replaces the list with a fresh copy of all landmarks from
							// LandmarksUtils, so the new place appears along with any changes from
							// other sources.
							mLandmarksList = new ArrayList<Landmark>(
									LandmarksUtils.getLandmarks(
											FinderMapActivity.this, true).values());
							// The map's overlay list is changed in onPostExecute, on the UI thread.
							landmarksUpdated = true;
						}
					}
				}
			} catch (FinderAPIException e) {
				exceptionMessage = e.getMessage();
				logger.error(TAG,
						"doInBackground() of SaveNameAsynchTask", e
								.getMessage());
			} catch (FinderAuthorizationException e) {
				// Authorization failure means the session expired; no message is recorded for it.
				isTimeOut = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Progress is hidden first so every outcome below starts without the blocking overlay.
			mProgressBarLayout.setVisibility(View.GONE);

			// The pending place is dropped whatever the outcome; a retry needs the "add place"
			// button again.
			mLandmarkToAdd = null;
			if (isTimeOut) {
				// Passing null gives the sign-in screen no message; mForceFinish stops clean()
				// from storing a sign-out time.
				FinderUtils.startSignInActivity(FinderMapActivity.this, null);
				mForceFinish = true;
			} else if (!exceptionMessage
					.equals("")) {

				// The API's message becomes the dialog text before showDialog, which reads
				// m_cInfoMessage in onPrepareDialog.
				m_cInfoMessage = exceptionMessage;
				showDialog(DIALOG_RESULT);
			} else {
				if (landmarksUpdated) {
					// Rebuilds the landmark overlay from the reloaded list so the new place is
					// drawn.
					addLandmarks(mLandmarksList);
				}
				if (mProgressBarLayout != null) {
					// to remove marker after adding places
					if (mPopupOverlay != null) {
						mPopupOverlay.removeAll();
					}
					mProgressBarLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Constructor.
	 */
	public FinderMapActivity() {
	}

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters below: the layout is set, views and listeners are wired, and only then is
		// a background task started that touches those views.
		super.onCreate(savedInstanceState);

		logger.debug(TAG, "onCreate", "Inside onCreate of FinderMapActivity");

		setContentView(R.layout.finder_map_v1);
		Intent intent = getIntent();
		if (intent != null) {
			// The first_time_login extra decides later whether credentials must be verified before
			// the children are fetched.
			isFirstLogin = intent.getBooleanExtra(
					"first_time_login", false);
		}
		//put the manual logout status to false for every login
		FinderUtils.putManualLogoutStatus(this,false);

		// The shared progress overlay starts with the "loading data" text; AddLandmarkTask later
		// reuses it with its own text.
		mProgressBarLayout = findViewById(R.id.creating_account);
		TextView textView = (TextView) mProgressBarLayout
				.findViewById(R.id.progress_text);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setText(R.string.loading_data);

		// Returning true consumes every touch, so the map and buttons beneath stay inert while the
		// overlay is visible.
		mProgressBarLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		mCustomFamilyBar = (FamilyBarView) findViewById(R.id.custom_family_bar);
		// Photo clicks in the family bar arrive in onAssetPhotoClicked.
		mCustomFamilyBar.registerAssetClickListener(this);

		mTitleBar = findViewById(R.id.title_bar);

		mMapView = (MapView) findViewById(R.id.mapView);
		// The map's original layout params are kept so onResume can add the BELOW rule in
		// portrait.
		mMapParams = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
		// Restores the map mode stored by FinderUtils before any data is shown.
		FinderUtils.setMapMode(mMapView, FinderUtils.getMapMode(this));
		// The locating panel views must be found here because showLocatingDialog and
		// onConfigurationChanged use them without null checks.
		initLocatingDialog();
		
		mFirstTimeAccessInfoView = findViewById(R.id.first_time_acess_info_dialog);
		mFirstTimeAccessInfoView.findViewById(R.id.close_button)
				.setOnClickListener(mCloseButtonListener);
		
		mMapView.setBuiltInZoomControls(true);
		mMapController = mMapView.getController();

		mContainer = (View) findViewById(R.id.container);
		mNoAssetsPresentTextView = findViewById(R.id.no_assets_text);
		mLoadingView = findViewById(R.id.loading);
		// Keeps the loading strip drawn above the family bar and map until GetAssetsData hides it.
		mLoadingView.bringToFront();

		mAddplaceNameContainer = (View) findViewById(R.id.add_place_name);
		mAddplaceNameSubContainer = (View) findViewById(R.id.add_place_name_inside);
		mPlaceEditText = (EditText) findViewById(R.id.place_name_edit_text);

		mPlaceEditText.setOnEditorActionListener(this);

		mPlaceOkButton = findViewById(R.id.place_ok_button);
		// OK and Cancel share one listener, which tells them apart by view id.
		mPlaceOkButton.setOnClickListener(mPlacesButtonClickListener);

		View cancelButton = findViewById(R.id.place_cancel_button);
		cancelButton.setOnClickListener(mPlacesButtonClickListener);

		// Created before any task runs, since locate results and onResume look overlays up by
		// child id here.
		mOverlayKeeper = new Hashtable<Long, LocationOverlay>();
		// Created on the UI thread, so Runnables posted by the photo thread run on the UI thread.
		mHandler = new Handler();

		mLandmarksList = new ArrayList<Landmark>();

		// On first login the welcome text is built from the formatted phone number and email from
		// the intent, and the family data waits until SignInTask succeeds.
		if (isFirstLogin) {
			mNewAccProgressBarLayout = findViewById(R.id.creating_new_account);
			mPhoneNumber = intent.getStringExtra("phone");
			mPassword = intent.getStringExtra("password");
			String emailAddress = intent
					.getStringExtra("email");
			TextView creatingAccProgressText = (TextView) mNewAccProgressBarLayout
					.findViewById(R.id.creating_progress_text);
			creatingAccProgressText.setGravity(Gravity.CENTER_HORIZONTAL);
			creatingAccProgressText.setText(Html
					.fromHtml(getString(R.string.creating_account_welcome_message)
							+ FinderUtils.getFormattedPhoneNumber(mPhoneNumber)
							+ "\n" + emailAddress));

			// Blocks touches to the screen beneath while the account is being verified.
			mNewAccProgressBarLayout.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			mSignInTask = new SignInTask();
			mSignInTask.execute();
		} else {
			mGetAssetsPlacesData = new GetAssetsData();
			mGetAssetsPlacesData.execute();
		}

		// The receivers only record that something changed; the reload happens in onResume, when
		// the activity is in the foreground again.
		mAssetsUpdatedReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				isAssetsUpdated = true;
			}
		};

		mLandmarkRemoveReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				mBringUpdatedPlaces = true;
			}
		};

		// Centers the map on the last cached location before any network data arrives.
		setLocationOnMap();

		// Both receivers stay registered until clean() unregisters them in onDestroy.
		registerReceiver(mAssetsUpdatedReceiver, new IntentFilter(
				"assets_updated"));

		registerReceiver(mLandmarkRemoveReceiver, new IntentFilter(
				"REFRESH_SCHEDULE"));

		// Records a sign-out time at creation as well as at back, destroy and pause points.
		FinderUtils.storeLastSignedOutTime(this);
	}

	/** {@inheritDoc} */
	@Override
	public void onOptionsMenuClosed(Menu menu) {
		super.onOptionsMenuClosed(menu);

		// Clearing the flag lets sendNotification post again once the menu is gone.
		isContextMenuOpened = false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// While a menu is open, location results do not raise a notification.
		isContextMenuOpened = true;
		return super.onMenuOpened(featureId, menu);
	}

	/** {@inheritDoc} */
	@Override
	protected void onResume() {
		super.onResume();

		// Any earlier forced hand-off is forgotten when the screen comes back.
		mForceFinish = false;

		// After back was pressed or the activity was torn down, returning to it goes through
		// sign-in with an empty message instead of showing old data.
		if (isGraceCheckRequired) {
			mForceFinish = true;
			FinderUtils.startSignInActivity(this,
					"");
		} else {

			assetImageUpdateRequired = false;

			// Portrait places the map below the family bar with a -5 px top margin so the two
			// overlap slightly.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				mMapParams.addRule(RelativeLayout.BELOW,
						mCustomFamilyBar.getId());
				mMapParams.topMargin = -5;

				mLandscapeMode = 0;
			} else {
				mLandscapeMode = 1;
			}

			// Clears all notifications from notification bar
			clearAllNotifications();

			// After an assets_updated broadcast the children list is reloaded synchronously; a
			// failed fetch is logged and then handled like an empty list.
			if (isAssetsUpdated) {
				List<AssetInfo> assetInfoList = null;
				try {
					assetInfoList = AssetUtils.getChildrenInformation(this);
				} catch (FinderAPIException e) {
					logger.debug(TAG, "Inside onResume",
							"Error while fetching children :: " + e);
				} catch (FinderAuthorizationException e) {
					logger.debug(TAG, "Inside onResume",
							"Error while fetching children :: " + e);
				}
				if (assetInfoList != null && assetInfoList.size() > 0) {

					// If a popup is open, it is rebuilt from the fresh data for the child it
					// shows.
					if (mPopupOverlay != null && mPopupOverlay.size() > 0) {
						long childId = mPopupOverlay.getChildId();
						AssetInfo asset = AssetUtils.getChildInformation(
								childId, this);

						if (asset != null) {
							addPopupOverlay(asset, mMapView.getOverlays());
						}
					}

					mAssetInfoList = assetInfoList;
					mCustomFamilyBar.setAssetlist(assetInfoList);

					if (mNoAssetsPresentTextView.getVisibility() == View.VISIBLE) {
						mNoAssetsPresentTextView.setVisibility(View.GONE);
					}

					// Existing location overlays get the children's new photos; children without
					// an overlay are left alone.
					for (AssetInfo asset : mAssetInfoList) {
						if (mOverlayKeeper.containsKey(asset.getChildId())) {
							LocationOverlay locationOverlay = mOverlayKeeper
									.get(asset.getChildId());
							locationOverlay.setOverlayImage(asset.getPhoto(),
									false);
						}

					}

					mCustomFamilyBar.setVisibility(View.VISIBLE);
				} else {
					// With no children, the bar is hidden, the empty message and map are shown,
					// and every child overlay is removed.
					mCustomFamilyBar.setVisibility(View.GONE);
					mNoAssetsPresentTextView.setVisibility(View.VISIBLE);
					if (mResultDialog != null) {
						mResultDialog.setVisibility(View.GONE);
					}
					removeAllOverlays();
				}

				// if overlay's child is not available, then we will remove the
				// overlay from map.
				removeDeletedChildOverlay();

				isAssetsUpdated = false;
			} else {
				// Without an update, a child missing a photo starts one background pass that
				// fetches every photo.
				if (mAssetInfoList != null) {
					for (AssetInfo asset : mAssetInfoList) {
						if (asset != null && asset.getPhoto() == null) {
							assetImageUpdateRequired = true;
							break;
						}
					}

					if (assetImageUpdateRequired) {
						Thread fetchImages = new Thread(mFetchAssetPhotos);
						fetchImages.start();
					}
				}
			}


			mTitleBar.bringToFront();

			mCustomFamilyBar.datasetChanged();
			// Landmarks are reloaded synchronously; if the fetch fails the old list stays and is
			// redrawn, and any popup is removed first.
			if (mBringUpdatedPlaces) {
				try {
					mLandmarksList = new ArrayList<Landmark>(
							LandmarksUtils.getLandmarks(this, true).values());
				} catch (FinderAPIException e) {
					logger
							.debug(TAG, "Inside onResume",
									"Error while fetching landmarks :: " + e);
				} catch (FinderAuthorizationException e) {
					logger
							.debug(TAG, "Inside onResume",
									"Error while fetching landmarks :: " + e);
				}
				if (mPopupOverlay != null) {
					mPopupOverlay.removeAll();
				}
				addLandmarks(mLandmarksList);
				mBringUpdatedPlaces = false;
			}

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Children are read again on every rotation; a failed read takes the no-children layout
		// branch.
		List<AssetInfo> assetInfoList = null;
		try {
			assetInfoList = AssetUtils.getChildrenInformation(this);
		} catch (FinderAPIException e) {
			logger.debug(TAG, "Inside onResume",
					"Error while fetching children :: " + e);
		} catch (FinderAuthorizationException e) {
			logger.debug(TAG, "Inside onResume",
					"Error while fetching children :: " + e);
		}
		// The family bar is emptied and then rebuilt with the layout for the new orientation.
		mCustomFamilyBar.removeAllViews();

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (assetInfoList != null && assetInfoList.size() > 0) {

				// Landscape turns the family bar into a 70 px column on the left, hides the title
				// bar and shifts the map 70 px right.
				mCustomFamilyBar.init(R.layout.family_bar_view_land);
				mTitleBar.setVisibility(View.GONE);
				mLoadingView.setLayoutParams(new RelativeLayout.LayoutParams(70,
						RelativeLayout.LayoutParams.FILL_PARENT));
				mLoadingView
						.setBackgroundResource(R.drawable.asset_background_loading_land);

				RelativeLayout.LayoutParams lMapParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.FILL_PARENT);
				lMapParmas.setMargins(70, 0, 0, 0);
				mMapView.setLayoutParams(lMapParmas);

				mCustomFamilyBar
						.setLayoutParams(new RelativeLayout.LayoutParams(70,
								RelativeLayout.LayoutParams.FILL_PARENT));
				mCustomFamilyBar
						.setBackgroundResource(R.drawable.family_bar_background_land);

				RelativeLayout.LayoutParams lDialogParmas = new RelativeLayout.LayoutParams(
						330, RelativeLayout.LayoutParams.WRAP_CONTENT);

				RelativeLayout.LayoutParams lDialogCloseParmas = new RelativeLayout.LayoutParams(
						330, RelativeLayout.LayoutParams.WRAP_CONTENT);

				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);

				// Dialog size depends on screen width in pixels: above 600 the dialog is 360 wide
				// with the close icon 290 from the left; 501 to 600 gives 360 and 350; 500 or less
				// gives 330 and 290. For example, 800 px wide gives a 360 px dialog with the icon
				// at 290.
				if (dm.widthPixels > 500) {
					if (dm.widthPixels > 600) {
						lDialogParmas = new RelativeLayout.LayoutParams(360,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						lDialogCloseParmas.setMargins(290, 22, 30, 0);

					} else {
						lDialogParmas = new RelativeLayout.LayoutParams(360,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						lDialogCloseParmas.setMargins(350, 22, 30, 0);

					}
				} else {
					lDialogParmas = new RelativeLayout.LayoutParams(330,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					lDialogCloseParmas.setMargins(290, 22, 30, 0);
				}

				// Margins are set after the branch, so the chosen width gets left 110, top 20,
				// right 90.
				lDialogParmas.setMargins(110, 20, 90, 0);
				mLocatingDialog.setLayoutParams(lDialogParmas);
				lDialogCloseParmas.addRule(RelativeLayout.BELOW,
						mCustomFamilyBar.getId());
				mCloseImageView.setLayoutParams(lDialogCloseParmas);

				mCustomFamilyBar.datasetChanged();

				// to set the layout on calling onConfiguration
				// changed n rotated the screen for add place name edit text
				// view
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);

				// The place-name panel uses the landscape side margins of 152 and 85 px.
				params.leftMargin = MARGIN_LEFT_LANDCAPE;
				params.rightMargin = MARGIN_RIGHT_LANDCAPE;

				if (mAddplaceNameSubContainer != null) {
					mAddplaceNameSubContainer.setLayoutParams(params);
				}
				// The first-time info panel is hidden in landscape; GetAssetsData shows it only in
				// portrait.
				if (mFirstTimeAccessInfoView!=null && isLogin) {
					mFirstTimeAccessInfoView.setVisibility(View.INVISIBLE);
				}
				if (mNoAssetsPresentTextView != null
						&& mNoAssetsPresentTextView.getVisibility() == View.VISIBLE) {
					mNoAssetsPresentTextView.setVisibility(View.GONE);
				}
			} else {
				// Landscape with no children hides the bar and loading strip, shifts the empty
				// message 49 px left and lets the map fill the screen.
				mTitleBar.setVisibility(View.GONE);
				mCustomFamilyBar.setVisibility(View.GONE);
				mLoadingView.setVisibility(View.GONE);
				mNoAssetsPresentTextView.setVisibility(View.VISIBLE);

				RelativeLayout.LayoutParams noAssetPresentParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);

				RelativeLayout.LayoutParams lMapParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.FILL_PARENT);

				noAssetPresentParmas.setMargins(-49, 0, 0, 0);

				mNoAssetsPresentTextView.setLayoutParams(noAssetPresentParmas);
				mMapView.setLayoutParams(lMapParmas);

				if (mPopupOverlay != null) {
					// removeAllOverlays clears child overlays and the popup but puts the landmark
					// overlay back.
					removeAllOverlays();
				}

			}
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (assetInfoList != null && assetInfoList.size() > 0) {

				// Portrait stacks the title bar, then the family bar 49 px from the top, then the
				// map 110 px from the top.
				mCustomFamilyBar.init(R.layout.family_bar_view);
				mTitleBar.setVisibility(View.VISIBLE);

				RelativeLayout.LayoutParams lLoadingBarParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lLoadingBarParmas.setMargins(0, 49, 0, 0);
				mLoadingView
						.setLayoutParams(new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.FILL_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT));
				// This replaces the params set just above, so the loading strip ends up with the
				// 49 px top margin.
				mLoadingView.setLayoutParams(lLoadingBarParmas);
				mLoadingView
						.setBackgroundResource(R.drawable.asset_background_loading);
				mCustomFamilyBar
						.setBackgroundResource(R.drawable.family_bar_background);

				RelativeLayout.LayoutParams lMapParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lMapParmas.setMargins(0, 110, 0, 0);
				mMapView.setLayoutParams(lMapParmas);

				RelativeLayout.LayoutParams lFamilyBarParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lFamilyBarParmas.setMargins(0, 49, 0, 0);
				mCustomFamilyBar.setLayoutParams(lFamilyBarParmas);

				RelativeLayout.LayoutParams lDialogParmas = new RelativeLayout.LayoutParams(
						330, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The locating dialog is 330 px wide with margins 20, 130, 20 and sits below the
				// family bar.
				lDialogParmas.setMargins(20, 130, 20, 0);
				lDialogParmas.addRule(RelativeLayout.BELOW,
						mCustomFamilyBar.getId());
				mLocatingDialog.setLayoutParams(lDialogParmas);

				RelativeLayout.LayoutParams lDialogCloseParmas = new RelativeLayout.LayoutParams(
						330, RelativeLayout.LayoutParams.WRAP_CONTENT);
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);

				// Close icon left margin is 290 on screens wider than 359 px and 252 otherwise; a
				// 320 px screen gives 252.
				if (dm.widthPixels > 359) {
					lDialogCloseParmas.setMargins(290, 132, 10, 0);
				} else {
					lDialogCloseParmas.setMargins(252, 132, 10, 0);
				}
				lDialogCloseParmas.addRule(RelativeLayout.BELOW,
						mCustomFamilyBar.getId());
				mCloseImageView.setLayoutParams(lDialogCloseParmas);

				mCustomFamilyBar.datasetChanged();

				// to set the layout on calling onConfiguration
				// changed n rotated the screen for add place name edit text
				// view
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The place-name panel uses the portrait side margins of 30 px each.
				params.leftMargin = MARGIN_LEFT_PORTRAIT;
				params.rightMargin = MARGIN_RIGHT_PORTRAIT;
				if (mAddplaceNameSubContainer != null) {
					mAddplaceNameSubContainer.setLayoutParams(params);
				}

				if (mNoAssetsPresentTextView != null
						&& mNoAssetsPresentTextView.getVisibility() == View.VISIBLE) {
					mNoAssetsPresentTextView.setVisibility(View.GONE);
				}
			} else {
				// Portrait with no children keeps the title bar, puts the empty message 49 px down
				// and the map 70 px down, and clears child overlays.
				mTitleBar.setVisibility(View.VISIBLE);
				mCustomFamilyBar.setVisibility(View.GONE);
				mLoadingView.setVisibility(View.GONE);
				mNoAssetsPresentTextView.setVisibility(View.VISIBLE);

				RelativeLayout.LayoutParams noAssetPresentParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);

				noAssetPresentParmas.setMargins(0, 49, 0, 0);

				mNoAssetsPresentTextView.setLayoutParams(noAssetPresentParmas);

				RelativeLayout.LayoutParams lMapParmas = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lMapParmas.setMargins(0, 70, 0, 0);
				mMapView.setLayoutParams(lMapParmas);

				if (mPopupOverlay != null) {
					removeAllOverlays();
				}

			}
		}
	}

	/**
	 * Empties the map's overlay list, puts the landmark overlay back, and forgets every child
	 * overlay, so a later locate creates a new one.
	 */
	private void removeAllOverlays() {
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(mLandMarks);
		mOverlayKeeper.clear();
	}

	/**
	 * NotificationManager.cancelAll removes every notification this app has posted, including
	 * location results.
	 */
	private void clearAllNotifications() {
		NotificationManager notification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification.cancelAll();
	}

	/**
	 * To remove overlay of a child, if it is not present any more.
	 * 
	 * @return always false.
	 */
	private boolean removeDeletedChildOverlay() {
		Enumeration<LocationOverlay> keys = mOverlayKeeper.elements();
		LocationOverlay child;
		List<Overlay> overlayList = mMapView.getOverlays();
		while (keys.hasMoreElements()) {
			child = keys.nextElement();
			// A child overlay is kept only if a child with the same id exists and its status is
			// not NOT_LOCATED.
			boolean result = false;

			for (AssetInfo asset : mAssetInfoList) {
				if (asset.getChildId() == child.getChildId()
						&& asset.getStatus() != AssetInfo.Status.NOT_LOCATED) {
					result = true;
				}
			}

			if (!result) {
				// remove from map
				boolean deleted = overlayList.remove(child);
				// The keeper entry is dropped only when the overlay was really on the map; if it
				// was not, the entry stays.
				if (deleted) {
					// if removed flush from keeper
					mOverlayKeeper.remove(Long.valueOf(child
							.getChildId()));
				}

				// If the removed child's popup is open it is cleared as well, so it does not point
				// at a missing marker.
				long popChildId = mPopupOverlay.getChildId();

				if (child.getChildId() == popChildId) {
					// remove popup if it is already visible
					mPopupOverlay.removeAll();
				}
			}

		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public void onNewIntent(Intent newIntent) {
		// A new intent counts as an in-app return, so the next onResume does not redirect to
		// sign-in.
		isGraceCheckRequired = false;

		int screenID = newIntent.getIntExtra(SCREEN,
				StateInfo.Screen.FAMILY_BAR_SCREEN.getValue());

		// FINISH closes the screen, TIMEOUT starts a re-login, and any other value opens the
		// screen it names.
		if (screenID == StateInfo.Screen.FINISH.getValue()) {
			finish();
		} else if (screenID == StateInfo.Screen.TIMEOUT.getValue()) {
			FinderUtils.reLogin(FinderMapActivity.this);
		} else {
			initViewsAsPerScreen(screenID, newIntent);
		}

	}

	/**
	 * This method initializes the views as per the screen ID.
	 * 
	 * @param screenID
	 *            This is the screen ID for which the landing screen should be
	 *            initialized.
	 * @param intent
	 */
	private void initViewsAsPerScreen(int screenID, Intent intent) {

		// For any screen except the family bar, stale overlays are pruned and the popup of the
		// child named in CHILD_ID is opened.
		if (StateInfo.Screen.FAMILY_BAR_SCREEN.getValue() != screenID) {
			boolean result = removeDeletedChildOverlay();
			if (result) {
				Toast.makeText(this, R.string.child_dosent_exist,
						2000).show();
			}

			// A missing extra gives -1; when no child is found for the id, no popup opens.
			long childId = intent.getIntExtra(CHILD_ID, -1);
			AssetInfo asset = AssetUtils.getChildInformation(childId, this);
			if (asset != null) {
				addPopupOverlay(asset, mMapView.getOverlays());
			}
			// Clears all notifications from notification bar
			clearAllNotifications();
		}

	}

	/** {@inheritDoc} */
	@Override
	protected void onStart() {
		// To turn off Flurry logs
		FlurryAgent.setLogEnabled(false);
		// Initialize flurry analytics
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		// Analytics logging is switched off and a session is started before the activity becomes
		// visible; onStop ends it.
		super.onStart();

	}

	/** {@inheritDoc} */
	@Override
	protected void onStop() {
		// Stop the Flurry session
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	/**
	 * This method handles the response data of any activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		logger.debug(TAG, "onActivityResult", "request code :: " + requestCode
				+ "  result code :: " + resultCode);

		// Only request code 5001 with RESULT_OK and data is handled; other results are ignored.
		switch (requestCode) {
		// map mode selection
		case 5001:
			switch (resultCode) {
			case Activity.RESULT_OK:
				if (data != null) {
					// The returned map_mode extra, -1 if absent, is stored in WMCache; the map
					// itself is set from FinderUtils.getMapMode.
					int mapMode = data.getIntExtra("map_mode", -1);
					FinderUtils.setMapMode(mMapView, FinderUtils
							.getMapMode(this));
					// Save map mode to cache.
					WMCache.getInstance().put("map_mode",
							Integer.valueOf(mapMode), this);
				}
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}

	}

	/** {@inheritDoc} */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt by FinderUtils each time before it opens; returning true lets it
		// show.
		FinderUtils.createOptionMenu(this, menu, true);
		return true;
	}

	/**
	 * Cancels with interruption the locate task stored on each child, so no result reaches the UI
	 * after destroy.
	 */
	private void cleanupFetchLocationTasks() {
		if (mAssetInfoList != null) {
			for (AssetInfo asset : mAssetInfoList) {
				WMAsyncTask<AssetInfo, Void, Void> fetchLocationTask = asset
						.getTask();
				if (fetchLocationTask != null) {
					fetchLocationTask.cancel(true);
				}
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back does not finish the activity: it records the sign-out time, marks that sign-in is
		// needed and sends the task to the background.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			isGraceCheckRequired = true;
			FinderUtils.storeLastSignedOutTime(this);
			// since we want to resume the activity, and it will trigger
			// onResume
			moveTaskToBack(true);
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Runs on a plain thread started by DataDownload or onResume; for each child it loads a stored
	 * photo and downloads one if still missing.
	 */
	private Runnable mFetchAssetPhotos = new Runnable() {

		@Override
		public void run() {
			if (mAssetInfoList != null) {
				for (AssetInfo asset : mAssetInfoList) {
					try {
						AssetUtils.setPhoto(FinderMapActivity.this, asset);

						// Download happens only when AssetUtils.setPhoto left the photo unset.
						if (asset != null && asset.getPhoto() == null) {
							Bitmap image = FinderAPIUtil.getPhotoForAsset(
									FinderMapActivity.this, asset);
							asset.setPhoto(image);
						}

					} catch (FinderAPIException e) {
						logger.debug(TAG, "mFetchAssetPhotos", e.getMessage());
					} catch (FinderAuthorizationException e) {
						logger.debug(TAG, "mFetchAssetPhotos", e.getMessage());
					} catch (OutOfMemoryError ome) {
						logger.debug(TAG, "mFetchAssetPhotos",
								"We encountered out of memory error");
						System.gc();
					}
					// The family bar refresh is posted after each child, so photos appear one by
					// one on the UI thread.
					if (mHandler != null) {
						mHandler.post(mUpdateFamilyBarData);
					}
				}

				// as the photo name is same, to fetch new data from cache we
				// need to set it to null.
				System.gc();
				// The cast to ArrayList requires that mAssetInfoList holds an ArrayList; the
				// updated list with its photos is written back to the cache.
				WMCache.getInstance().put(WMCache.KEY_ASSET, null, null);
				// Save FamilyInfo array list to Cache.
				WMCache.getInstance().put(WMCache.KEY_ASSET,
						(ArrayList<AssetInfo>) mAssetInfoList,
						FinderMapActivity.this);

			}
		}
	};

	/** {@inheritDoc} */
	@Override
	protected void onDestroy() {

		// Cleanup runs before super.onDestroy, while views and receivers are still attached.
		clean();

		super.onDestroy();
	}

	private void clean() {
		// Marks that a later resume of this instance must go through sign-in.
		isGraceCheckRequired = true;

		logger.debug(TAG, "onDestroy", "clean up");

		// A forced hand-off to sign-in skips storing the sign-out time.
		if (!mForceFinish) {
			// Save last signed out time in shared preference
			FinderUtils.storeLastSignedOutTime(this);
		}

		// Running locate tasks are cancelled before their views and overlays are released below.
		cleanupFetchLocationTasks();

		clearAllNotifications();

		// Task Cleanup

		if (mAddLandmarkTask != null) {
			mAddLandmarkTask.cancel(true);
			mAddLandmarkTask = null;
		}

		// Each receiver is nulled after unregistering, so a second call to clean() does not
		// unregister it again.
		if (mLandmarkRemoveReceiver != null) {
			unregisterReceiver(mLandmarkRemoveReceiver);
			mLandmarkRemoveReceiver = null;
		}

		if (mAssetsUpdatedReceiver != null) {
			unregisterReceiver(mAssetsUpdatedReceiver);
			mAssetsUpdatedReceiver = null;
		}

		if (mGetAssetsPlacesData != null) {
			mGetAssetsPlacesData.cancel(true);
			mGetAssetsPlacesData = null;
		}

		if (mDataDownload != null) {
			mDataDownload.cancel(true);
			mDataDownload = null;
		}

		if (mCustomFamilyBar != null) {
			mCustomFamilyBar.cleanup();
			mCustomFamilyBar = null;
		}

		if (mLandMarks != null) {
			mLandMarks.cleanup();
			mLandMarks = null;
		}

		if (mPlacesOverlay != null) {
			mPlacesOverlay.cleanup();
			mPlacesOverlay = null;
		}

		if (mSignInTask != null) {
			mSignInTask.cancel(true);
			mSignInTask = null;
		}

		mLoadingView = null;

		mNoAssetsPresentTextView = null;

		mMapController = null;

		// Child overlays are cleaned before the popup and map view are released.
		cleanupLocations();

		if (mPopupOverlay != null) {
			mPopupOverlay.cleanUp();
			mPopupOverlay = null;
		}

		mMapView = null;

		if (mTitleBar != null) {
			mTitleBar = null;
		}

		mPopupButtonHandler = null;
		mProgressBarLayout = null;

		cleanupAsset();
		mCurrentAsset = null;
		
		NotificationManager notification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels notification id 100 in addition to the cancelAll done above.
		notification.cancel(100);
	}

	/** {@inheritDoc} */
	@Override
	protected boolean isRouteDisplayed() {
		// No route is drawn on this map.
		return false;
	}

	/**
	 * Handles the button clicks of the popup overlay.
	 */
	private Handler mPopupButtonHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// msg.what comes from the PopupOverlay buttons: 1 add place, 2 relocate, 3 call, 4
			// text, and 5 clear popup, which locateChild also sends.
			switch (msg.what) {
			// add place
			case 1:
				// The pending place copies the current child's reverse-geocoded address and
				// coordinates; this assumes the child has locate data.
				if (mCurrentAsset != null) {
					mLandmarkToAdd = new Landmark();
					LocateData locateData = mCurrentAsset.getLocatedata();
					mLandmarkToAdd.setAddress(locateData
							.getReverseGeocodedAddress());
					mLandmarkToAdd.setLocation(locateData.getLongLat());
				}
				mPlaceEditText.setText("");
				// Shows the name entry and disables the map until OK, Cancel or Done re-enables
				// it.
				mAddplaceNameContainer.setVisibility(View.VISIBLE);
				mMapView.setEnabled(false);
				break;

			// relocate
			case 2:
				LocationOverlay locOverLay;
				// The old overlay of the child is dropped from the keeper and map and cleaned, so
				// the new locate result creates a fresh one.
				if (mCurrentAsset != null) {
					// The old overlay is removed from the keeper and from the map's overlay
					// list here.
					locOverLay = mOverlayKeeper.get(mCurrentAsset
							.getChildId());
					mOverlayKeeper.remove(Long.valueOf(mCurrentAsset
							.getChildId()));
					mMapView.getOverlays().remove(locOverLay);
					locOverLay.cleanup();
				}

				// The popup is taken off the map as well, since it still shows the old position.
				if (mPopupOverlay != null) {
					mPopupOverlay.removeAll();
					mMapView.getOverlays().remove(mPopupOverlay);
				}

				if (mCurrentAsset != null) {
					// Relocating from the popup always uses the single-child title.
					locateChild(mCurrentAsset, false);
				}
				break;

			// call
			case 3:
				callChild();
				break;

			// text message
			case 4:
				sendTextMessage();
				break;

			// remove all popup overlays
			case 5:

				if (mPopupOverlay != null) {
					mPopupOverlay.removeAll();
					mMapView.getOverlays().remove(mPopupOverlay);
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Used to locate the found child.
	 * 
	 * @param assetInfo
	 *            The child who needs to be located.
	 * @param forceLocate
	 *            If there is a fresh request of locate all children.
	 */
	private void locateChild(AssetInfo assetInfo, boolean forceLocate) {
		// A child already LOCATING is skipped, so repeated taps start no second request.
		if (AssetInfo.Status.LOCATING.getValue() == assetInfo.getStatus()
				.getValue()) {
			// we are already locating the child
			logger.debug("FinderMapActivity", "locateChild", assetInfo
					.getName()
					+ " is already being located.");
		} else {
			// Queued as a message, so the popup is cleared after this method returns, on the next
			// pass of the UI loop.
			mPopupButtonHandler
					.sendEmptyMessage(5);
			// The current status is saved so onCancelled can restore it if the task is cancelled.
			assetInfo.setLastStatus(assetInfo.getStatus());
			assetInfo.setStatus(AssetInfo.Status.LOCATING);
			mCustomFamilyBar.datasetChanged();
			if (forceLocate) {
				showLocatingDialog(DIALOG_LOCATING_ALL, assetInfo);
			} else {
				showLocatingDialog(DIALOG_LOCATING, assetInfo);
			}
			FetchAssetsLocation fetchFamilyLocation = new FetchAssetsLocation();
			// The task is stored on the child so cleanupFetchLocationTasks can cancel it.
			assetInfo.setTask(fetchFamilyLocation);
			fetchFamilyLocation.execute(assetInfo);
		}
	}

	/**
	 * Adds the landmarks data on the map.
	 * 
	 * @param landmarks
	 *            Parent's favorite business or point of interest.
	 */
	private void addLandmarks(List<Landmark> landmarks) {
		// A null list leaves the map unchanged; an empty list still builds an overlay with no
		// places.
		if (landmarks != null) {
			List<Overlay> list = mMapView.getOverlays();

			if (landmarks != null) {
				Drawable drawable = this.getResources().getDrawable(
						R.drawable.place_icon);
				// Bounds are set from the icon's own size before the drawable is handed to the
				// overlay.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());

				if (mLandMarks == null) {
					mLandMarks = new LandmarkOverlays(this, drawable,
							landmarks);
				} else {
					// The previous overlay is removed and cleaned only when it is on the map; a
					// new overlay is built in every case.
					if (list.contains(mLandMarks)) {
						// remove the existing object from the map,.
						list.remove(mLandMarks);
						mLandMarks.cleanup();
						mLandMarks = null;
					}
					mLandMarks = new LandmarkOverlays(this, drawable,
							landmarks);
				}
				// Appended at the end of the overlay list, after the child overlays that
				// addOverlay inserts at index 0.
				list.add(mLandMarks);
			}
		}
	}

	/**
	 * Checks if given child is present in the family bar.
	 * 
	 * @param childId
	 *            id of child who has account in Parent account.
	 * @return true if child is available
	 */
	private boolean isChildAvailable(long childId) {
		// Checks the cached list under WMCache.KEY_ASSET rather than mAssetInfoList; an empty
		// cache returns false.
		boolean result = false;
		@SuppressWarnings("unchecked")
		List<AssetInfo> assetlist = (List<AssetInfo>) WMCache.getInstance()
				.get(WMCache.KEY_ASSET, this);

		if (assetlist != null) {
			for (AssetInfo asset : assetlist) {
				if (childId == asset.getChildId()) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * This method called when overlay added or when location changed.
	 * 
	 * @param asset
	 *            Family member whose overlay needs to be added/updated.
	 * @param location
	 *            Location data of the family member.
	 */
	private void addOverlay(AssetInfo asset, LocateData location) {

		if (location != null && asset != null) {
			// A result with location marks the child LOCATED and stores the data on it before the
			// overlay is drawn.
			asset.setStatus(AssetInfo.Status.LOCATED);
			asset.setLocatedata(location);

			LocationOverlay overlay;
			List<Overlay> list = mMapView.getOverlays();
			// One overlay per child id: an existing one is moved to the new location, otherwise a
			// new one is inserted at index 0, under the landmarks and the popup.
			if (mOverlayKeeper.containsKey(asset.getChildId())) {

				overlay = mOverlayKeeper.get(asset.getChildId());
				overlay.setLocation(location);

			} else {

				overlay = new LocationOverlay(this, mMapView, location, null,
						this, asset.getName(), asset.getChildId());

				mOverlayKeeper.put(asset.getChildId(), overlay);

				list.add(0, overlay);

			}

			// Children without a photo get the app icon as their marker.
			if (asset.getPhoto() == null) {
				overlay.setOverlayImage(R.drawable.icon, false);
			} else {
				overlay.setOverlayImage(asset.getPhoto(), false);
			}

			LongLat longLat = location.getLongLat();

			if (longLat != null) {

				// GeoPoint takes integer microdegrees, so the LongLat values are used as
				// microdegrees and any fraction is dropped by the cast.
				GeoPoint current = new GeoPoint((int) longLat.getLatitude(),
						(int) longLat.getLongitude());

				mMapController.animateTo(current);
				logger.debug(TAG, "addOverlay",
						"Inside addOverlay of FinderMapActivity"
								+ mTitleBar.getMeasuredHeight());

				// Zoom follows the accuracy radius in meters, truncated to int, with the title bar
				// height passed in as well.
				FinderUtils.setZoomLevel(this, (int) location.getAccuracy()
						.getAccuracyRadiusInMeters(), mMapView, mTitleBar
						.getMeasuredHeight(), true);

				addPopupOverlay(asset, list);

			}

		}
	}

	/**
	 * mPopupOverlay is created in FetchAssetsLocation.onPreExecute, so this relies on a locate
	 * having run at least once.
	 */
	private void addPopupOverlay(AssetInfo asset, List<Overlay> list) {
		GeoPoint current;
		LocateData locateData = asset.getLocatedata();
		// A child without locate data gets the "not located" result panel instead of a popup.
		if (locateData != null) {
			LongLat longLat = locateData.getLongLat();

			current = new GeoPoint((int) longLat.getLatitude(), (int) longLat
					.getLongitude());

			// The popup holds one entry at a time: old entries are removed before this child's
			// name, date, accuracy and id are added.
			mPopupOverlay.removeAll();
			mPopupOverlay.add(current, asset.getName(),
					getDateText(asset.getLocatedata()),
					getAccuracyText(asset.getLocatedata()), asset.getChildId());

			// Keep popup overlay at the end position so that it will be shown
			// over all the overlays.
			list.remove(mPopupOverlay);
			list.add(mPopupOverlay);
			mPopupOverlay.show();

			mMapController.animateTo(current);
		} else {
			showLocatingDialog(DIALOG_RESULT, asset);
		}
	}

	/**
	 * This method show the popup overlay on map or hide it depending on if it
	 * is already visible.
	 * 
	 * @param location
	 *            Location details of tapped child
	 * @param name
	 *            Name of tapped child
	 * @param childId
	 *            Id of tapped child
	 * 
	 * @see com.cydalix.waplauncher.ui.LocationOverlay.OnOverlayTapListener
	 */
	@Override
	public void onTap(LocateData location, String name, long childId) {
		logger.debug(TAG, "onTap", "onTap of overlay");
		// While a popup is showing, taps on other child markers are ignored until it is dismissed.
		if (mPopupOverlay != null && mPopupOverlay.isPopupOn == true) {
			// If popup overlay is visible, return.
			return;
		}
		if (location == null) {
			// if location data is null, return.
			return;
		}

		// The current asset is matched by child id, so children with the same name are told
		// apart.
		for (AssetInfo assetInfo : mAssetInfoList) {
			// Sets mCurrentAsset, so the popup's add place, call and text buttons act on the
			// tapped child.
			if (assetInfo.getChildId() == childId) {
				mCurrentAsset = assetInfo;
				break;
			}
		}
		
		// A non-null name is replaced with the name stored for the child, if one is found.
		if (name != null) {
			AssetInfo assetInfo = AssetUtils
					.getChildInformation(childId, this);
			if (assetInfo != null) {
				name = assetInfo.getName();
			}
		}

		LongLat longLat = location.getLongLat();
		GeoPoint current = new GeoPoint((int) longLat.getLatitude(), (int) longLat.getLongitude());
		List<Overlay> overlayList = mMapView.getOverlays();

		// The tapped child's marker is raised before the popup is moved to the end of the list, so
		// the popup stays drawn last.
		bringTappedChildToFront(childId);

		mPopupOverlay.removeAll();
		overlayList.remove(mPopupOverlay);
		overlayList.add(mPopupOverlay);

		mPopupOverlay.add(current, name, getDateText(location),
				getAccuracyText(location), childId);
		mPopupOverlay.show();

		mMapController.animateTo(current);
	}

	/**
	 * This method will move the selected child to front in terms of graphics.
	 * 
	 * @param childId
	 *            Id of child whose overlay is supposed to be shown at the
	 *            topmost level
	 */
	private void bringTappedChildToFront(long childId) {

		if (mMapView != null) {
			List<Overlay> overlayList = mMapView.getOverlays();
			// Child overlays fill the start of the list, so index size minus one is the last slot
			// of that block. For example, with 3 children at indexes 0 to 2, the child at 0 is
			// removed and reinserted at 2, above the other children but below landmarks and the
			// popup.
			Overlay overlay = mOverlayKeeper.get(childId);
			// An overlay that is not on the map is not reinserted.
			if (overlayList.remove(overlay)) {
				overlayList.add(mOverlayKeeper.size() - 1, overlay);
			}
		}

	}

	/**
	 * Send notification about the location request result.
	 */
	private synchronized void sendNotification(AssetInfo assetInfo) {
		// Posts nothing while the activity has focus or a menu is open; mSendNotification and the
		// failure message come from the last locate task.
		if (!hasWindowFocus() && !isContextMenuOpened) {
			logger.debug(TAG, "mUpdatedNotification::run",
					"Notifying user");
			FinderUtils.notifyLocationResult(this, mSendNotification,
					mLocatinFaliedMessage, assetInfo);
		}
	}

	/**
	 * Set the location on map as per parent/last located child. This will be
	 * centered on map when the map will be moved.
	 */
	private void setLocationOnMap() {
		// Prefers the last located position; otherwise it falls back to the parent's zip-code
		// position, which DataDownload caches under "zip_code".
		LongLat location = (LongLat) WMCache.getInstance().get(
				WMCache.KEY_LAST_LOCATED_LOCATION, this);

		if (location == null) {

			location = (LongLat) WMCache.getInstance().get(
					"zip_code", this);

		}

		if (location != null && mMapController != null) {
			logger.debug(TAG, "setLocationOnMap",
					"parent/lastlocated  lat :" + location.getLatitude()
							+ " long :" + location.getLongitude());
			GeoPoint geoPoint = new GeoPoint((int) location.getLatitude(),
					(int) location.getLongitude());

			mMapController.animateTo(geoPoint);

			// A cached zoom level is restored along with the position; without one the current
			// zoom stays.
			Integer zoomLevel = (Integer) WMCache.getInstance().get(
					WMCache.KEY_LAST_LOCATED_LOCATION_ZOOM_LEVEL, this);

			if (zoomLevel != null) {
				mMapController.setZoom(zoomLevel.intValue());
			}
		} else {
			// With nothing cached the map animates to its own center, so the view does not move.
			if (mMapController != null && mMapView != null) {
				mMapController.animateTo(mMapView.getMapCenter());
			}
		}
	}

	/**
	 * Releases the family members' list.
	 */
	private void cleanupAsset() {
		mAssetInfoList = null;
	}

	/**
	 * Remove Locations from map.
	 */
	private void cleanupLocations() {
		logger.debug(TAG, "cleanupLocations",
				"cleaning up the location overlays");
		// Each overlay is cleaned, but the keeper keeps its entries.
		Enumeration<LocationOverlay> iterator = mOverlayKeeper.elements();
		LocationOverlay overlay;

		while (iterator.hasMoreElements()) {
			overlay = iterator.nextElement();

			if (overlay != null) {
				overlay.cleanup();
				overlay = null;
			}
		}
	}

	/**
	 * This function returns the accuracy string to be shown on popup.
	 * 
	 * @param location
	 *            location data received from server.
	 * @return formatted localized string.
	 */
	private String getAccuracyText(LocateData location) {

		// The yards radius is truncated; a radius of 54.7 gives the accuracy label, "54" and the
		// unit label joined by spaces.
		return (getResources().getString(R.string.accuracy)
				+ " "
				+ (int) location.getAccuracy().getAccuracyRadiusInYards()
				+ " " + getResources().getString(
				R.string.accuracy_unit));
	}

	/**
	 * Gets formatted string for date.
	 * 
	 * @param location
	 *            location data about overlay.
	 * @return formatted string for date.
	 */
	private String getDateText(LocateData location) {

		// Formats the time the location was observed, in milliseconds, not the time it was
		// received.
		return DateUtil.formatDate(
				location.getObservedTime().getTime(), this);
	}

	/**
	 * Make a call to the selected child.
	 */
	private void callChild() {
		if (mCurrentAsset != null) {
			// The URI is the uri_call resource prefix followed by the child's phone number;
			// ACTION_CALL places the call directly.
			Uri uri = Uri.parse(getResources().getString(
					R.string.uri_call).toString()
					+ mCurrentAsset.getPhoneNumber());
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_CALL, uri);
				startActivity(intent);
			}
		}
	}

	/**
	 * Sends a text message to the selected child.
	 */
	private void sendTextMessage() {
		if (mCurrentAsset != null) {
			// Same pattern with the uri_text prefix; ACTION_SENDTO opens a messaging app for the
			// number.
			Uri uri = Uri.parse(getResources().getString(
					R.string.uri_text).toString()
					+ mCurrentAsset.getPhoneNumber());
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
				startActivity(intent);
			}
		}
	}

	/**
	 * Handles the track ball event.
	 */
	@Override
	public boolean onTrackballEvent(MotionEvent motion) {
		// Consuming every trackball event keeps the trackball from moving the map.
		return true;
	}

	private View.OnClickListener mImageViewListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Any button hides the whole panel and resets it to the locating state, so the next
			// showLocatingDialog starts from a known layout.
			mLocateAssetView.setVisibility(View.GONE);
			mResultDialog.setVisibility(View.GONE);
			mLocatingDialog.setVisibility(View.VISIBLE);
			// Close and OK only dismiss; relocate, call and text then act on mCurrentAsset.
			if (v.getId() == R.id.close_icon_image_view
					|| v.getId() == R.id.ok_button) {
			} else {
				if (v.getId() == R.id.relocate_image_view) {
					if (mCurrentAsset != null) {
						locateChild(mCurrentAsset, false);
					}
				} else if (v.getId() == R.id.call_image_view) {
					callChild();
				} else if (v.getId() == R.id.text_image_view) {
					sendTextMessage();
				}

			}
		}
	};

	private void initLocatingDialog() {
		mLocateAssetView = findViewById(R.id.locating_asset_view);
		mLocatingDialog = findViewById(R.id.dialog_relative_layout);
		mResultDialog = findViewById(R.id.result_relative_layout);
		mTitleTextView = (TextView) findViewById(R.id.title_text_view);
		mCloseImageView =  findViewById(R.id.close_icon_image_view);
		// All five panel buttons share one listener, which tells them apart by view id.
		mCloseImageView.setOnClickListener(mImageViewListener);
		findViewById(R.id.ok_button).setOnClickListener(mImageViewListener);
		findViewById(R.id.relocate_image_view).setOnClickListener(
				mImageViewListener);
		findViewById(R.id.call_image_view).setOnClickListener(mImageViewListener);
		findViewById(R.id.text_image_view).setOnClickListener(mImageViewListener);

		// The panel consumes touches so the map beneath does not react while it is shown.
		mLocateAssetView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

	private OnClickListener mPlacesButtonClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			// The map is enabled again for both buttons, since add place disabled it.
			mMapView.setEnabled(true);

			if (v.getId() == R.id.place_ok_button) {
				addNewLandmark();
			} else {
				// Cancel hides the name panel; OK leaves closing it to addNewLandmark, which keeps
				// it open on invalid input.
				mAddplaceNameContainer.setVisibility(View.GONE);
			}
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mPlaceEditText.getWindowToken(), 0);

		}
	};

	private void addNewLandmark() {

		// Surrounding spaces are trimmed, so "  Home  " is saved as "Home" and a name of only
		// spaces counts as empty.
		String placeName = mPlaceEditText.getText().toString()
				.trim();
		
		if (!TextUtils.isEmpty(placeName)) {
			// Offline input shows the network error and keeps the panel open so the name is not
			// lost.
			if (FinderUtils.isInternetConnected(this)) {
				// Without a pending place nothing is uploaded and the panel stays open.
				if (mLandmarkToAdd != null) {
					mLandmarkToAdd.setName(placeName);
					mAddLandmarkTask = new AddLandmarkTask();
					mAddLandmarkTask.execute(mLandmarkToAdd);
					mAddplaceNameContainer.setVisibility(View.GONE);
				}
			} else {
				m_cInfoMessage = getString(R.string.network_error_details);
				showDialog(DIALOG_RESULT);
			}
		} else {
			String message = getString(R.string.enter_valid_name);

			m_cInfoMessage = message;
			showDialog(DIALOG_RESULT);
		}

	}

	private AddLandmarkTask mAddLandmarkTask;

	/**
	 * Pixel side margins of the add-place panel, applied in onConfigurationChanged for each
	 * orientation.
	 */
	private static final int MARGIN_LEFT_PORTRAIT = 30;

	private static final int MARGIN_LEFT_LANDCAPE = 152;

	private static final int MARGIN_RIGHT_PORTRAIT = 30;

	private static final int MARGIN_RIGHT_LANDCAPE = 85;

	/**
	 * Child the popup buttons and locating panel act on; set by photo clicks, overlay taps,
	 * successful locates and the result panel.
	 */
	private AssetInfo mCurrentAsset;

	private void showLocatingDialog(int type, AssetInfo assetInfo) {
		
		// Any locating or result panel hides the first-time info panel first.
		if(mFirstTimeAccessInfoView!=null && mFirstTimeAccessInfoView.getVisibility() == View.VISIBLE){
			mFirstTimeAccessInfoView.setVisibility(View.GONE);
		}

		switch (type) {
		case DIALOG_LOCATING:
			// The title uses mCurrentAsset, not the child passed in; a null current child leaves
			// the old title.
			if (mCurrentAsset != null) {
				mTitleTextView.setText(getResources().getString(
						R.string.locating_title)
						+ " " + mCurrentAsset.getName());
			}
			mResultDialog.setVisibility(View.GONE);
			mLocatingDialog.setVisibility(View.VISIBLE);
			mLocateAssetView.setVisibility(View.VISIBLE);
			mCloseImageView.setVisibility(View.VISIBLE);
			break;
		case DIALOG_LOCATING_ALL:
			mTitleTextView
					.setText(getResources().getString(R.string.locate_all));

			// Locate-all hides an open result panel before showing the locating panel.
			if (mResultDialog.getVisibility() == View.VISIBLE) {
				mResultDialog.setVisibility(View.GONE);
			}
			mLocatingDialog.setVisibility(View.VISIBLE);
			mLocateAssetView.setVisibility(View.VISIBLE);
			mCloseImageView.setVisibility(View.VISIBLE);
			break;
		case DIALOG_RESULT:
			// The result panel makes this child current, so relocate, call and text in it act on
			// it.
			mCurrentAsset = assetInfo;
			// The message is the literal "Sorry, ", the child's name and the not_located text.
			String message = "Sorry, " + assetInfo.getName() + " "
					+ getResources().getString(R.string.not_located);

			TextView textview = (TextView) findViewById(R.id.status_text_view);
			textview.setText(message);

			final TextView timeTextView = (TextView) findViewById(R.id.time_text_view);
			// Shows the current time, since a failed locate has no observed time.
			timeTextView.setText(DateUtil.formatDate(new Date().getTime(), this));

			if (mPopupOverlay != null) {
				mPopupOverlay.removeAll();
			}
			mCloseImageView.setVisibility(View.GONE);
			// INVISIBLE keeps the locating panel's space in the layout while the result panel is
			// shown.
			mLocatingDialog.setVisibility(View.INVISIBLE);
			mResultDialog.setVisibility(View.VISIBLE);

			mLocateAssetView.setVisibility(View.VISIBLE);

			break;
		default:
			break;
		}
	}

	private Runnable mFetchAssetData = new Runnable() {

		@Override
		public void run() {
			// Runs the stored DataDownload task when one exists.
			if (mDataDownload != null) {
				mDataDownload.execute();
			}
		}
	};



	/**
	 * Fetches one child's location off the UI thread and, on the UI thread, draws it or reports
	 * the failure; an instance is stored on the child while it runs.
	 */
	private final class FetchAssetsLocation extends
			WMAsyncTask<AssetInfo, Void, Void> {

		/** Location of asset. */
		private LocateData location = null;

		/** Asset information. */
		private AssetInfo assetInfo;

		/** CurrentLocation where assets is located. */
		private GeoPoint currentLocation;

		/** Message for failed location requests. */
		private String errorMessage;

		/**
		 * Reset to true before each run; the background step sets it false when there is no
		 * connection.
		 */
		private boolean isNetworkAvailable;

		/**
		 * Set on authorization failure; onPostExecute then goes to sign-in and finishes.
		 */
		private boolean gotoLogin = false;

		@Override
		protected void onPreExecute() {
			isLocating++;
			logger.debug(TAG, "onPreExecute",
					"fetching location of a member.");

			isNetworkAvailable = true;
			// The popup overlay is created on the first locate, bound to mContainer and sending
			// its button presses to mPopupButtonHandler.
			if (mPopupOverlay == null) {
				mPopupOverlay = new PopupOverlay(FinderMapActivity.this,
						null, (ViewGroup) mContainer, mPopupButtonHandler);
			}
		}

		/**
		 * This will be called when doInBackground is complete
		 * 
		 * @param result
		 *            result can be anything returned by doInBackground()
		 */
		@Override
		protected void onPostExecute(Void result) {

			isLocating--;
			logger.debug(TAG, "onPostExcute", "Updating location map :: "
					+ mMapController);

			if (mLocateAssetView != null) {
				mLocateAssetView.setVisibility(View.GONE);
			}

			// Checked against the cached list, so a child deleted while locating gets a toast
			// instead of an overlay.
			boolean isChildAvailable = isChildAvailable(assetInfo
					.getChildId());

			// Authorization failure ends the screen even when other children are still being
			// located.
			if (gotoLogin) {
				FinderUtils.startSignInActivity(FinderMapActivity.this,
						errorMessage);
				mForceFinish = true;
				finish();
			}

			else {
				if (isNetworkAvailable) {

					if (isChildAvailable == true) {

						// currentLocation is set only when the background step got a location, so
						// a null value means the locate failed.
						if (!(currentLocation == null || assetInfo == null)) {
							mCurrentAsset = assetInfo;
							addOverlay(assetInfo, location);

						} else {

							// Show the locating failed child details.
							assetInfo.setStatus(AssetInfo.Status.LOCATING_FAILED);
							// A failed locate marks the child LOCATING_FAILED, and its next photo
							// click shows the result panel again.
							showLocatingDialog(DIALOG_RESULT, assetInfo);
						}

					} else {
						Toast.makeText(FinderMapActivity.this,
								R.string.child_dosent_exist, 2000)
								.show();
					}

					if (mCustomFamilyBar != null) {
						mCustomFamilyBar.datasetChanged();
					}
				} else {

					logger.debug(TAG,
							"onPostExecute :: FetchAssetsLocation ",
							"No network available for connection.");

					// Without a network the child is marked failed and the generic network error
					// dialog is shown.
					if (assetInfo != null) {
						assetInfo.setStatus(AssetInfo.Status.LOCATING_FAILED);
						mCustomFamilyBar.datasetChanged();
					}

					m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(DIALOG_RESULT);
				}

				// The notification and analytics event follow any finished locate of an existing
				// child, whether it succeeded or failed.
				if (isChildAvailable) {

					if (assetInfo != null) {
						sendNotification(assetInfo);
					}

					// Flurry Call to collect data
					java.util.HashMap<String, String> flurrymap = new java.util.HashMap<String, String>();
					flurrymap.put("Child Located ::",
							(new Date().toString()));
					FlurryAgent.onEvent("Finder Map Event",
							flurrymap);
				}
			}
		}

		/** {@inheritDoc} */
		@Override
		protected void onCancelled() {

			logger.debug(TAG, " onCancelled() of FetchFam..",
					"Inside onCancelled");
			// Cancellation puts back the status saved in locateChild, so the child does not stay
			// LOCATING.
			if (assetInfo != null) {
				assetInfo.setStatus(assetInfo.getLastStatus());
			}

		}

		/** {@inheritDoc} */
		@Override
		protected Void doInBackground(AssetInfo... params) {
			assetInfo = params[0];

			// The connection is checked first; without one no request is made and the result stays
			// null.
			if (!FinderUtils.isInternetConnected(FinderMapActivity.this)) {
				isNetworkAvailable = false;
			}

			if (isNetworkAvailable) {
				try {
					// The child id is cast to int for the API call.
					location = FinderAPIUtil.getChildLocation(
							FinderMapActivity.this, (int) assetInfo
									.getChildId());

					if (location != null) {
						assetInfo.setLocatedata(location);
					}
				} catch (LocateFailedException lfe) {
					// A failed locate only logs; location stays null and onPostExecute shows the
					// failure panel.
					logger.error(TAG, "doInBackground",
							"Locate Failed :: " + lfe.getMessage());
				} catch (FinderAPIException e) {
					// API errors keep a generic message and store the server's text for the
					// notification.
					errorMessage = getString(R.string.exception_operation);
					mLocatinFaliedMessage = e.getMessage();
					logger.error(TAG, "doInBackground",
							" Exception while fetching child location :: "
									+ e.getMessage());
				} catch (FinderAuthorizationException e) {
					gotoLogin = true;
					errorMessage = getString(R.string.exception_login_time_out);
					logger.error(TAG, "doInBackground",
							" Exception while fetching child location :: "
									+ e.getMessage());
				} catch (Exception e) {
					// Any other exception is logged and treated as no location.
					logger.error(TAG, "doInBackground", "Exception :: "
							+ e.getMessage());
				}

				if (location != null) {
					LongLat longlat = location.getLongLat();
					currentLocation = new GeoPoint((int) longlat
							.getLatitude(), (int) longlat.getLongitude());

					// Shared with sendNotification, so the notification reflects the most recent
					// locate result.
					mSendNotification = true;
				} else {
					mSendNotification = false;
					logger.info(TAG, "doInBackground",
							"Didn't get location :: ");
				}
			}
			return null;
		}
	}

	/**
	 * This class is responsible for calling get asset to make the data available
	 * to the application and after fetching the data synchronizes the UI update
	 * with UI thread.
	 * 
	 */
	private final class GetAssetsData extends
			WMAsyncTask<Void, Void, Void> {
		/**
		 * Unlike FetchAssetsLocation, this flag does not stop the fetch; it only adds a network
		 * error dialog afterwards.
		 */
		private boolean isNetworkAvailable = true;

		/** boolean for login timeout. */
		private boolean loginTimeOut = false;

		/** Server error. */
		private boolean serverError = false;

		/** {@inheritDoc} */
		@Override
		protected Void doInBackground(Void... params) {

			logger.debug(TAG, "doInBackground",
					" :: Fetching family members data");

			if (!FinderUtils.isInternetConnected(FinderMapActivity.this)) {
				isNetworkAvailable = false;
			}

			try {
				// The worker thread assigns mAssetInfoList directly, and onPostExecute reads it on
				// the UI thread.
				mAssetInfoList = AssetUtils
						.getChildrenInformation(FinderMapActivity.this);

			} catch (FinderAPIException finderApiException) {
				// Server and authorization errors both lead to sign-in in onPostExecute, with
				// different messages.
				serverError = true;
				logger.error(TAG, "doInBackground",
						"FinderAPIException while fetching family member data.",
						finderApiException);
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "doInBackground",
						"FinderAuthorizationException while fetching family member data.",
						e);
				loginTimeOut = true;
			}

			return null;
		}

		/**
		 * Updates the UI with fetched data after download completion in doInBackground.
		 * {@inheritDoc}
		 */
		@Override
		protected void onPostExecute(Void params) {
			super.onPostExecute(params);

			logger.debug(TAG, "onPostExecute", " :: Update the UI");

			// The loading strip is hidden before any outcome is handled.
			if (mLoadingView != null) {
				mLoadingView.setVisibility(View.GONE);
			}

			// if any exception occurs.
			if (!loginTimeOut && !serverError) {

				// A non-empty list with a live family bar fills the bar and sets each child's
				// display name first.
				if (mAssetInfoList != null && mAssetInfoList.size() != 0
						&& mCustomFamilyBar != null) {

					logger.debug(TAG, "onPostExecute",
							"Total members available :: "
									+ mAssetInfoList.size());

					if (mAssetInfoList != null) {
						for (AssetInfo asset : mAssetInfoList) {
							// It will set name
							AssetUtils.setName(FinderMapActivity.this, asset);
						}
					}

					mCustomFamilyBar.setAssetlist(mAssetInfoList);
					mCustomFamilyBar.setVisibility(View.VISIBLE);
					if (null != mNoAssetsPresentTextView
							&& mNoAssetsPresentTextView.getVisibility() == View.VISIBLE) {
						mNoAssetsPresentTextView.setVisibility(View.GONE);
					}
					
					// The first-time info panel appears only in portrait and only after SignInTask
					// verified this login.
					if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
						if(mFirstTimeAccessInfoView!=null && isLogin){
							mFirstTimeAccessInfoView.setVisibility(View.VISIBLE);
						}
					}
				} else {
					if (null != mNoAssetsPresentTextView) {
						mNoAssetsPresentTextView.setVisibility(View.VISIBLE);
						// With no children the empty message is shown; the bar is made invisible
						// only when a list was returned.
						if ((null != mAssetInfoList)
								&& (mCustomFamilyBar.getVisibility() == View.VISIBLE)) {
							mCustomFamilyBar.setVisibility(View.INVISIBLE);
						}
					}
					logger.debug(TAG, "onPostExecute",
							"User info list is null");
				}		

				// After the children load, the map is centered from the cache and DataDownload
				// loads photos, landmarks and the zip location.
				setLocationOnMap();
				mDataDownload = new DataDownload();
				mDataDownload.execute();

				if (!isNetworkAvailable) {
					m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(DIALOG_RESULT);
				}

			} else {

				String errorStr;

				// A login timeout and a server error each send the user to sign-in with their own
				// message and close this screen.
				if (loginTimeOut) {
					errorStr = getString(R.string.exception_login_time_out);
				} else {
					errorStr = getString(R.string.exception_service_not_available);
				}

				FinderUtils.startSignInActivity(FinderMapActivity.this, errorStr);
				mForceFinish = true;
				finish();
			}
		}

	}

	/**
	 * Second loading stage: starts the photo thread, then fetches landmarks, checks the API
	 * version and caches the parent's zip-code position.
	 */
	private final class DataDownload extends
			WMAsyncTask<Void, Void, Void> {
		/**
		 * Checked only to show a network error dialog once the download ends.
		 */
		private boolean isNetworkAvailable = true;

		private boolean loginTimeOut = false;

		private boolean serverError = false;

		@Override
		protected void onPreExecute() {
			// Start fetching family photos.
			Thread fetchImages = new Thread(mFetchAssetPhotos);
			// Photos load on their own thread alongside this task's network calls.
			fetchImages.start();

			super.onPreExecute();
		}

		/** {@inheritDoc} */
		@Override
		protected Void doInBackground(Void... params) {

			logger.debug(TAG, "doInBackground",
					" :: Fetching family members data");

			if (!FinderUtils.isInternetConnected(FinderMapActivity.this)) {
				isNetworkAvailable = false;
			}

			try {
				// A null map keeps the previous landmark list.
				HashMap<Long, Landmark> landmarksMap = LandmarksUtils
						.getLandmarks(FinderMapActivity.this, true);

				if (landmarksMap != null) {
					mLandmarksList = new ArrayList<Landmark>(landmarksMap
							.values());
				}

				if (mLandmarksList == null) {
					logger.debug(TAG, "doInBackground",
							"Landmark list is null.");
				} else {
					logger.debug(TAG, "doInBackground",
							" Total landmarks available :: "
									+ mLandmarksList.size());
				}

				// Check if new Finder version is available on finder API or not.
				if (FinderAPIUtil.isNewApiVersionAvailable(FinderMapActivity.this)) {
					logger
							.warn(TAG, "DataDownload task",
									"New finder API version is available.");
				}
				// Get parent's zipcode and store it in cache
				
				WMCache mWMCache = WMCache.getInstance();
				// A failure to fetch the zip-code position is ignored, so it never turns into a
				// sign-in redirect.
				try {
					LongLat parentZipCodeLongLat = FinderAPIUtil
							.getParentZipcodeLocation(FinderMapActivity.this);
					mWMCache
							.put("zip_code",
									parentZipCodeLongLat, FinderMapActivity.this);
				} catch (Exception e) {
					// swallowed the exception
				}

			} catch (FinderAPIException e) {
				// Landmark failures send the user to sign-in just like a failed children fetch.
				serverError = true;
				logger.error(TAG, "doInBackground",
						"FinderAPIException while downloading data.", e);
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "doInBackground",
						"FinderAuthorizationException while downloading data.",
						e);
				loginTimeOut = true;
			}

			return null;
		}

		/**
		 * Updates the UI with fetched data after download completion in doInBackground.
		 * {@inheritDoc}
		 */
		@Override
		protected void onPostExecute(Void params) {
			super.onPostExecute(params);

			logger.debug(TAG, "onPostExecute", " :: Update the UI");
			
			// if any exception occurs.
			if (!loginTimeOut && !serverError) {

				// Landmarks are drawn only on success; errors go to the branch below.
				if (mLandmarksList != null) {
					addLandmarks(mLandmarksList);
				}

				if (!isNetworkAvailable) {
					m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(DIALOG_RESULT);
				}

			} else {
				String errorStr;
				if (loginTimeOut) {
					errorStr = getString(R.string.exception_login_time_out);
				} else {
					errorStr = getString(R.string.exception_service_not_available);
				}

				// Login timeout and server error each send the user to sign-in with their own
				// message and finish the screen.
				FinderUtils.startSignInActivity(FinderMapActivity.this,
						errorStr);
				mForceFinish = true;
				finish();
			}
		}
	}

	/**
	 * Refreshes the family bar.
	 */
	private Runnable mUpdateFamilyBarData = new Runnable() {
		@Override
		public void run() {
			// Posted from the photo thread; the null check covers runs that finish after clean()
			// released the bar.
			if (mCustomFamilyBar != null) {
				mCustomFamilyBar.datasetChanged();
			}
		}
	};

	@Override
	public void onAssetPhotoClicked(AssetInfo asset) {
		// The clicked child becomes current before the status dispatch below.
		mCurrentAsset = asset;
		mFirstTimeAccessInfoView.setVisibility(View.GONE);
		// Action depends on status: LOCATING_FAILED shows the result panel, NOT_LOCATED starts a
		// locate, LOCATED centers and opens the popup; other statuses do nothing.
		if (AssetInfo.Status.LOCATING_FAILED.getValue() == asset.getStatus()
				.getValue()) {
			showLocatingDialog(DIALOG_RESULT, asset);
		} else if (AssetInfo.Status.NOT_LOCATED.getValue() == asset.getStatus()
				.getValue()) {
			locateChild(asset, false);
		} else if (AssetInfo.Status.LOCATED.getValue() == asset.getStatus()
				.getValue()) {
			// LOCATED implies locate data was stored by addOverlay, so the coordinates are read
			// without a null check.
			LongLat longLat = asset.getLocatedata().getLongLat();

			GeoPoint current = new GeoPoint((int) longLat.getLatitude(),
					(int) longLat.getLongitude());

			mMapController.animateTo(current);
			bringTappedChildToFront(asset.getChildId());
			addPopupOverlay(asset, mMapView.getOverlays());
		}

	}

	/**
	 * Removes the popup when the user taps outside it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean dispatchTouchEvent;
		try {  
			// Tap-outside detection runs only while the popup holds an entry.
			if (mPopupOverlay != null && mPopupOverlay.size() > 0) {
				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
	
					mXPos = ev.getX();
					mYPos = ev.getY();
				} else if (MotionEvent.ACTION_UP == ev.getAction()) {
					boolean result;
					float xPos = ev.getX();
					float yPos = ev.getY();
					// A release counts as a tap when it moved at most 12 px on each axis; down at
					// (100,200) and up at (108,195) give 8 and 5, so it is a tap.
					float diffX = Math.abs(xPos - mXPos);
					float diffY = Math.abs(yPos - mYPos);
	
					// should be <= 12
					if (diffX <= 12 && diffY <= 12) {
						result = true;
	
					} else {
						result = false;
					}
	
					if (result) {
						// A tap outside the popup removes it and redraws the landmarks.
						if (mPopupOverlay.isClickOutsidePopup()) {
							// Removes all overlay plus pin.
							mPopupOverlay.removeAll();
	
							if (mLandmarksList != null) {
								addLandmarks(mLandmarksList);
							}
						}
	
					}
				}
			}
	
			// The event always reaches the normal dispatch; if the popup logic throws, the error
			// is logged and the event is dispatched anyway.
			dispatchTouchEvent = super.dispatchTouchEvent(ev);
		} catch (Throwable ex) {
			logger.debug(TAG, "dispatchTouchEvent", "Error :: " + ex);
			dispatchTouchEvent = super.dispatchTouchEvent(ev);
		}
		return dispatchTouchEvent;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Done from the keyboard or Enter (IME_NULL) submits the name like the OK button.
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mPlaceEditText.getWindowToken(), 0);
			mMapView.setEnabled(true);
			addNewLandmark();
		}

		// Returning false lets the default editor handling run as well.
		return false;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_RESULT:
			TextView messageTextView = (TextView) dialog
					.findViewById(R.id.error_message_text_view);
			// Managed dialogs are created once and reused, so the current message is copied in
			// each time the dialog is shown.
			messageTextView.setText(m_cInfoMessage);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only DIALOG_RESULT is built here; other ids go to the default handling.
		switch (id) {
		case DIALOG_RESULT:
			dialog = getDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * This method will return the instance of error Dialog
	 * 
	 * @return Dialog returns the instance of error dialog.
	 */
	public Dialog getDialog() {
		// A translucent dialog without title using the sign-in error layout.
		Dialog errorDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);

		TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);

		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismissDialog keeps the dialog managed, so the next showDialog reuses it through
				// onPrepareDialog.
				dismissDialog(DIALOG_RESULT);
			}
		});
		return errorDialog;
	}

	
	/**
	 * Verifies first-login credentials off the UI thread, then either starts the children fetch or
	 * returns to sign-in with the error text.
	 */
	private final class SignInTask extends WMAsyncTask<Void, Void, Void> {
		private String mErrorMessage;

		@Override
		protected void onPreExecute() {
			// The account-creation overlay blocks the screen during verification.
			if (null != mNewAccProgressBarLayout) {
				mNewAccProgressBarLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {		
				// verify credentials.
				FinderAPIUtil.verifyCredential(FinderMapActivity.this, mPhoneNumber,
						mPassword);			
				// isLogin becomes true only when verifyCredential returns without throwing.
				isLogin = true;
			} catch (FinderAPIException e) {
				mErrorMessage = e.getMessage();
				logger.error(TAG, "doInBackground()", e.getMessage());
			} catch (RegistrationAccountException e) {
				mErrorMessage = e.getMessage();
				logger.error(TAG, "doInBackground()", e.getMessage());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The overlay is hidden before either outcome.
			if (mNewAccProgressBarLayout != null) {
				mNewAccProgressBarLayout.setVisibility(View.GONE);
			}
			if (isLogin) {
				// Successful verification continues with the same children fetch used by returning
				// users.
				mGetAssetsPlacesData = new GetAssetsData();
				mGetAssetsPlacesData.execute();
			} else {
				// mErrorMessage holds the message of the failed verification.
				FinderUtils.startSignInActivity(FinderMapActivity.this, mErrorMessage);
				// Marks a forced exit so clean() skips the sign-out time before the screen
				// finishes.
				mForceFinish = true;
				finish();
			}
		}
	}
	
	/**
	 * Hides the first-time info panel when its close button is pressed.
	 */
	private OnClickListener mCloseButtonListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			mFirstTimeAccessInfoView.setVisibility(View.GONE);
		}
			
		};


}
