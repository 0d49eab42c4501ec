/*
 * Discovers sign-ins that other installed packages whose names start with "com.att." publish
 * through a ".TGuardContentProvider", shows the validated ones as a list, and exchanges the chosen
 * one's stored refresh token for new tokens. onCreate runs a background task that gathers, filters
 * and validates these entries, then hands them to displayResults; a 60-second Handler timeout
 * gives up if no result arrives first. A tap goes through processSelection, which opens the
 * re-login screen when step-up is flagged or calls triggerLoginToken, an authorize call followed
 * by a code-for-token call whose Token goes to the static AuthenticationListener. The listener,
 * step-up flag and running task are static and shared by every instance, so startFromAppContext
 * must set the listener before the activity starts; discardResult and ssoResultsRetrieved
 * coordinate finish, the task result and the timeout.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.x;
import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtValidator;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.sso.NativeSsoHelper;
import com.att.astb.lib.sso.SsoPrefManager;
import com.att.astb.lib.sso.model.SsoAuthMethod;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, whose static shapeSecurity field is set by startFromAppContext and passed
 * as k1.q(shapeSecurity) to both network calls in triggerLoginToken.
 */
public class SSOActivity extends BaseActivity {
	SSOUsersAdapter adapter;
	RecyclerView recyclerView;
	/**
	 * Kept so updateUserInfoData can pick userInfo again from the deduplicated list by a
	 * case-insensitive ID match.
	 */
	public String selectedUserId;
	private SDKLIB_LANGUAGE language = SDKLIB_LANGUAGE.EN;
	private static final String TAG = "SSOActivity - ";

	/**
	 * Replaced by updateUserInfoData with the deduplicated list; displayResults builds the adapter
	 * from it afterwards.
	 */
	ArrayList<SsoUserInfo> users = new ArrayList<>();
	/**
	 * The chosen user; processSelection does nothing while this is null, and triggerLoginToken
	 * reads its user ID, app ID and refresh token.
	 */
	SsoUserInfo userInfo = null;
	/**
	 * Static and null until startFromAppContext runs; onPostExecute, the timeout and every auth
	 * callback call it directly, so it must be set before the activity starts.
	 */
	private static AuthenticationListener ssoAuthenticatorListener=null;
	/**
	 * Static flag that routes processSelection: reset in onCreate, loaded from the
	 * "SSOReAuthRequired" preference once results arrive, and set true when the authorize call
	 * fails with error code "205.15".
	 */
	private static boolean isStepUpRequired = false;
	ProgressDialog mProgressDialog;
	/**
	 * Set by finish and by the timeout; once true, onPostExecute ignores its result and the
	 * timeout does nothing.
	 */
	boolean discardResult = false;
	/**
	 * Set when onPostExecute runs, even for a discarded result, or when onCreate catches an
	 * exception; the timeout acts only while this is false.
	 */
	boolean ssoResultsRetrieved = false;
	/**
	 * Static so the timeout Runnable can cancel it through getAsyncTask; a later onCreate
	 * overwrites it, so only the newest task is tracked.
	 */
	private static AsyncTask asyncTask;
	private LinearLayout userIDContainer;
	private LinearLayout loadingView;
	/**
	 * Holds the id_token of the last successful authorize response, stored through setIdToken.
	 */
	private String idToken = "";

	ProgressDialog loadingProgressDialog;
	@Override
	public void finish() {
		if(mProgressDialog!=null) {
			k1.e(this, mProgressDialog);
		}
		if(loadingProgressDialog!=null){
			k1.e(this, loadingProgressDialog);
		}

		discardResult = true;
		if(asyncTask!=null){
			// cancel(true) interrupts the background thread if it is still running, and a
			// cancelled AsyncTask does not call onPostExecute; clearing the static stops a later
			// finish from cancelling it again.
			asyncTask.cancel(true);
			asyncTask = null;
		}
		super.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default back handling runs first, then k1.cancelSignIn(); the close button also ends
		// up here through onBackPressed.
		k1.cancelSignIn();
	}

	/**
	 * The statics are assigned before startActivity so that onCreate and every callback find the
	 * listener and shapeSecurity; FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context
	 * that is not inside an activity task.
	 */
	public static void startFromAppContext(AuthenticationListener ssoListener, ShapeSecurity shapeSecurity){
		ssoAuthenticatorListener = ssoListener;
		BaseActivity.shapeSecurity=shapeSecurity;
		Intent i = new Intent(com.google.android.material.shape.e.b_2, SSOActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		com.google.android.material.shape.e.b_2.startActivity(i);
	}
    /**
     * Static, so it affects any SSOActivity instance, including one already showing the list.
     */
    public static void setStepUpRequired(boolean status) {
        isStepUpRequired = status;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears the state left by a previous instance, because the step-up flag and the task are
		// static and outlive it.
		ssoResultsRetrieved = false;
		discardResult = false;
		isStepUpRequired = false;
		// A lookup starts only on a fresh creation with e.b_2 set; a recreated activity, or one
		// without that context, posts FinishBaseActivityEvent instead, so no second task or
		// timeout is started.
		if(savedInstanceState==null && com.google.android.material.shape.e.b_2 != null) {
			// This loading layout stays until onPostExecute swaps in the selection layout or
			// finishes the activity.
			setContentView(LayoutResources.halo_loading_view);
			try {
				asyncTask = new AsyncTask<String, String, ArrayList<SsoUserInfo>>(){
					// Built once when the task object is constructed on the main thread;
					// doInBackground reads its context, appPackageName and prefManager.
					NativeSsoHelper ssoHelper = new NativeSsoHelper(com.google.android.material.shape.e.b_2);

					@Override
					public void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					public ArrayList<SsoUserInfo> doInBackground(String... strings) {
						NativeSsoHelper ssoHelper = this.ssoHelper;
						String currentClientID = VariableKeeper.currentClientID;
						ArrayMap<String, SsoUserInfo> validUsers = new ArrayMap<>();
						LogUtil.LogMe("starting retrieveUserInfoFromStore method");
						ArrayList<SsoUserInfo> storedUsers = new ArrayList<>();
						Context context = ssoHelper.context;
						if (context != null) {
							LogUtil.LogMe("Get content providers");
							ArrayList<String> packageNames = new ArrayList<>();
							List<ApplicationInfo> installedApplications = context.getPackageManager()
									.getInstalledApplications(PackageManager.GET_META_DATA);
							if (installedApplications != null) {
								for (int i = 0; i < installedApplications.size(); i++) {
									ApplicationInfo info = installedApplications.get(i);
									// Only packages whose names start with "com.att." are
									// candidates, and the app's own package is dropped by a
									// case-insensitive match so it does not read its own store.
									if (info.packageName.startsWith("com.att.")) {
										String packageName = info.packageName;
										// skip the calling app itself
										if (!TextUtils.isEmpty(packageName)) {
											String ownPackageName = ssoHelper.appPackageName;
											if (!TextUtils.isEmpty(ownPackageName) && ownPackageName.equalsIgnoreCase(packageName)) {
												continue;
											}
										}
										packageNames.add(info.packageName);
									}
								}
							}
							LogUtil.LogMe("Retrieved list of installed packages");
							ArrayList<String> providers;
							if (packageNames.size() > 0) {
								int size = packageNames.size();
								providers = new ArrayList<>();
								for (int i = 0; i < size; i++) {
									// The authority is the package name plus the suffix, e.g.
									// "com.att.foo" becomes "com.att.foo.TGuardContentProvider".
									providers.add(String.format("%s%s", packageNames.get(i), ".TGuardContentProvider"));
								}
							} else {
								// null rather than an empty list when no packages were found; both
								// checks below test for null before the size.
								providers = null;
							}
							LogUtil.LogMe("End of content providers");
							if (providers != null && providers.size() > 0) {
								for (int i = 0; i < providers.size(); i++) {
									LogUtil.LogMe("Content Provider : " + providers.get(i));
								}
							} else {
								LogUtil.LogMe("No other ATT Providers");
							}
							if (providers != null && providers.size() > 0) {
								int size = providers.size();
								for (int i = 0; i < size; i++) {
									String provider = providers.get(i);
									LogUtil.LogMe("checking the provider : " + provider);
									ArrayList<SsoUserInfo> usersForProvider = new ArrayList<>();
									Cursor cursor = null;
									// Each provider sits in its own try, so a missing provider or
									// a failed query only skips that package and the loop goes on
									// to the next.
									try {
										if (!TextUtils.isEmpty(provider)) {
											LogUtil.LogMe("Reading from provider : " + provider);
											// The selection "AUTH_METHOD" and its two arguments
											// are passed to every provider as they stand; a null
											// cursor or an empty one adds no users.
											cursor = context.getContentResolver().query(Uri.parse("content://" + provider), null,
													"AUTH_METHOD", new String[]{SsoAuthMethod.SSONATIVEAPP.toString(), "1.0.22"}, null);
											LogUtil.LogMe("inside cursor cursor : " + cursor);
											if (cursor != null && cursor.moveToFirst()) {
												LogUtil.LogMe("inside cursor loop");
												do {
													// If the CURSOR_ROW_USERINFO column is absent,
													// getColumnIndex gives -1 and getString throws, and
													// the catch below then drops the rest of this
													// provider; rows that SsoUserInfo.fromJson turns
													// into null are skipped.
													String userInfoJson = cursor.getString(cursor.getColumnIndex("CURSOR_ROW_USERINFO"));
													LogUtil.LogMe("Read from other app " + userInfoJson);
													SsoUserInfo user = SsoUserInfo.fromJson(userInfoJson);
													if (user != null) {
														usersForProvider.add(user);
													}
												} while (cursor.moveToNext());
											}
										}
									} catch (Exception ex) {
										LogUtil.LogMe("Trying to query for Token from " + context.getPackageName()
												+ " Got excpetion" + ex.getMessage());
									} finally {
										// The cursor is closed in finally so it is released even
										// after an exception.
										if (cursor != null && !cursor.isClosed()) {
											cursor.close();
										}
									}
									LogUtil.LogMe("the total users are : " + usersForProvider.size());
									LogUtil.LogMe("usersForGivenProvider is : " + usersForProvider);
									if (usersForProvider.size() > 0) {
										storedUsers.addAll(usersForProvider);
									}
									LogUtil.LogMe("userInfo is : " + storedUsers);
								}
							}
						}
						if (storedUsers.size() > 1) {
							// Sorted only when there are at least two entries, using a comparator
							// built from ssoHelper; this order decides which entry is kept for a
							// repeated user ID below, because the first one wins.
							Collections.sort(storedUsers, new androidx.constraintlayout.core.g(ssoHelper, 3));
						}
						if (storedUsers.size() > 0) {
							LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : list size : " + storedUsers.size());
							for (SsoUserInfo user : storedUsers) {
								LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : appID  : " + currentClientID
										+ ", userInfo.getClientID() : " + user.getAppId());
								// Entries stored for the current client ID are left out, so only
								// sign-ins from other apps are offered.
								if (!currentClientID.equals(user.getAppId())) {
									LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :userInfo.getUserid() : "
											.concat(user.getUserId()));
									LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :userInfo.isUserRemovedFlag() : "
											+ user.isUserRemovedFlag());
									// Keeps the first non-removed entry per user ID; the map key
									// is case-sensitive, so IDs differing only in case both pass
									// here and are merged later by updateUserInfoData.
									if (!user.isUserRemovedFlag() && !validUsers.containsKey(user.getUserId())) {
										validUsers.put(user.getUserId(), user);
									}
								}
							}
							// prefManager is created lazily the first time this task needs it.
							if (ssoHelper.prefManager == null) {
								ssoHelper.prefManager = new SsoPrefManager();
							}
							ArrayList<SsoUserInfo> loggedInUsers = ssoHelper.prefManager.getLoggedInUsers();
							if (loggedInUsers.size() > 0) {
								LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :already logged in users from the SSO list: "
										+ loggedInUsers.size());
								for (SsoUserInfo user : loggedInUsers) {
									LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :already logged in users from the SSO list: "
											+ user.getUserId() + ", isUserRemovedFlag: " + user.isUserRemovedFlag());
									// A user flagged as removed in this app's logged-in list is
									// dropped even if another app still offers it, unless
									// VariableKeeper.isUserRemoved is true.
									if (!VariableKeeper.isUserRemoved && user.isUserRemovedFlag()) {
										LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : Remove logged out user - "
												.concat(user.getUserId()));
										validUsers.remove(user.getUserId());
									}
								}
							}
							// When k1.f0() is false, the no-internet message is only logged and
							// null is returned, so onPostExecute finishes with "No user found".
							if (!k1.f0()) {
								LogUtil.LogMe("SSOHelper - "
										+ context.getResources().getString(StringResources.haloc_error_title_msg_nointernet));
							} else {
								if (!validUsers.isEmpty()) {
									// The validation result is returned as it comes; a null or
									// empty list leads onPostExecute to finish with failure.
									return ssoHelper.validateUsers(currentClientID, validUsers);
								}
								LogUtil.LogMe("SSOHelper - Not going to make API call as no valid user is found");
							}
						} else {
							LogUtil.LogMe("SSOHelper - Not going to make API call as no user is found in participant apps");
						}
						return null;
					}

					@Override
					public void onPostExecute(ArrayList<SsoUserInfo> savedUserList) {
						// Set before the discard check, so the timeout stands down even when this
						// result is ignored after finish.
						ssoResultsRetrieved = true;
						if(!discardResult){
							if(loadingProgressDialog!=null){
								k1.e(SSOActivity.this, loadingProgressDialog);
							}
							if(savedUserList!= null && savedUserList.size()>0){
								LogUtil.LogMe(TAG + "received userIDs size : "+savedUserList.size());
								setContentView(LayoutResources.halo_activity_select_user_id);
								// Insets are requested again because setContentView replaced the
								// whole view tree.
								ViewCompat.requestApplyInsets(findViewById(ResourceIds.parent_view));
								recyclerView = findViewById(ResourceIds.recyclerView);
								initLanguageFor(SSOActivity.this, SSOActivity.this);
								displayResultsFor(savedUserList, SSOActivity.this);
								SharedPreferences pref = com.google.android.material.shape.e.b_2.getSharedPreferences("attsdk_default", MODE_PRIVATE);
								// Loads the step-up flag from the "attsdk_default" preferences,
								// default false, replacing the reset done in onCreate.
								setStepUpRequired(pref.getBoolean("SSOReAuthRequired", false));
								// Checked again here because the list is already shown; error
								// "600" is displayed over it instead of leaving the activity.
								if(!k1.f0()) {
									showErrorDialog("600");
									LogUtil.LogMe(TAG + "error_description: " + x.m("600") + " error_message: " + x.t("600") + " error_code: " + "600");
								}
							} else {
								// finish runs before the listener is told, so discardResult is
								// already set when the caller reacts.
								finish();
								ssoAuthenticatorListener.onFailed("No user found", AuthenticationMethod.NATIVE_SSO);
							}
						}
					}
				}.execute();



				// The Handler is created on the main thread in onCreate, so the Runnable runs
				// there 60000 ms later.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							// Acts only if neither a result nor finish has come first;
							// discardResult is set before cancelling, so an onPostExecute that
							// still runs ignores its list.
							if (!ssoResultsRetrieved && !discardResult) {
								LogUtil.LogMe(TAG + "SSOActivity SDK timeout - 60 seconds reached");
								discardResult = true;
								getAsyncTask().cancel(true);
								finish();
								getSsoAuthenticatorListener().onFailed("SSO SDK timeout - 60 seconds reached",AuthenticationMethod.NATIVE_SSO);
								com.google.android.material.shape.e.t("", "", "NATIVE_SSO_FAILURE", "", "500", "60 seconds timeout reached for SSO results", "SDK_FAILURE", "");
							}
						} catch (Exception e) {
							// ignored
						}
					}
				}, 60000);

			} catch (Exception e) {
				// If creating or starting the task throws, the error message goes to the listener
				// and e.t receives a failure record.
				ssoResultsRetrieved = true;
				finish();
				ssoAuthenticatorListener.onFailed(e.getMessage(), AuthenticationMethod.NATIVE_SSO);
				com.google.android.material.shape.e.t("", "", "NATIVE_SSO_FAILURE", "", "500", "SSO saved users validation failed", "SDK_FAILURE", "");
			}
		} else {
			// Posted on the default EventBus in place of starting a lookup.
			EventBus.getDefault().post(new FinishBaseActivityEvent());
		}

    }
    /**
     * updateUserInfoData must run first: it replaces users with the deduplicated list, or finishes
     * when the list is empty, and configureBtnActions binds the views the selection helpers use.
     */
    private void displayResults(ArrayList<SsoUserInfo> savedUserList){

		updateUserInfoData(savedUserList);
		configureBtnActions(savedUserList);

        // This adapter, built from the deduplicated users, replaces the one updateUserInfoData
        // attached.
        adapter = new SSOUsersAdapter(users, this);

		// Vertical scrolling of the list is turned off.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this) {

			@Override
			public boolean canScrollVertically() {
				return false;
			}

		};

        recyclerView.setLayoutManager(layoutManager);

		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);
	}

	/**
	 * Collects friendly names from two claims in the object returned by k1.jwtClaims: titanSvcLst,
	 * a JSON string, and usergroups, a comma-separated list; each claim has its own try, so a
	 * missing claim skips only its part.
	 */
	private ArrayList<String> parseIdToken(String token) {
		ArrayList<String> friendlyNames = new ArrayList<String>();
		try {
			// A null token or the literal text "null" yields an empty list.
			if (token != null && !token.equals("null")) {
				JSONObject jObj = k1.jwtClaims(token);
				try {
					// getString throws JSONException for an absent claim, so that case ends in the
					// catch below rather than in this null check.
					if (jObj.getString("titanSvcLst") != null) {
						String titanSvcLst = jObj.getString("titanSvcLst");
						JSONObject titanObj = new JSONObject(titanSvcLst);
						friendlyNames = getTitanFriendlyNames(titanObj, friendlyNames);
					}
				} catch (JSONException je) {
					LogUtil.LogMe("Error reading json: " + je.getLocalizedMessage());
				}
				try {
					if (jObj.getString("usergroups") != null) {
						String groupsSvcLst = jObj.getString("usergroups");
						// e.g. "g1, g2" splits into "g1" and " g2"; getGroupFriendlyNames trims
						// each one.
						String[] gsl = groupsSvcLst.split(",");
						friendlyNames = getGroupFriendlyNames(gsl, friendlyNames);
					}
				} catch (JSONException je) {
					LogUtil.LogMe("Error reading json: " + je.getLocalizedMessage());
				}

			}
		} catch (Exception e) {
			LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
		}
		return friendlyNames;
	}
	/**
	 * Looks up each trimmed group name through RemoteConfigLoader; a missing config or a blank
	 * friendly name is skipped, a name already in the list is not added again, and the same list
	 * is filled in place and returned.
	 */
	private ArrayList<String> getGroupFriendlyNames(String[] groups, ArrayList<String> friendlyNames) {
		for (String s : groups) {
			RemoteConfigLoader rcl = new RemoteConfigLoader();
			RemoteJsonGroupConfig rjgc = rcl.LoadGroupFriendlyNameFromGroup(s.trim(), this);
			String fn = "";
			if (rjgc != null) {
				fn = rjgc.getGroupFriendlyName();
			}
			if (fn.trim().length() > 0) {
				if (!friendlyNames.contains(fn)) {
					friendlyNames.add(fn);
				}
			}
		}
		return friendlyNames;
	}
	/**
	 * Reads only the first element of titanSvc, e.g. {"titanSvc":[{"svcList":"A,B"}]} gives
	 * services "A" and "B"; on any error the list is returned unchanged.
	 */
	private ArrayList<String> getTitanFriendlyNames(JSONObject titanObj, ArrayList<String> friendlyNames) {
		try {
			JSONArray titanSvc = titanObj.getJSONArray("titanSvc");
			if (titanSvc.length() > 0) {
				JSONObject tsjo = titanSvc.getJSONObject(0);
				String svcList = tsjo.getString("svcList");
				String[] sl = svcList.split(",");
				friendlyNames = getTitanFriendlyNames(sl, friendlyNames);
			}
		} catch (Exception je) {
			LogUtil.LogMe("Error reading json: " + je.getLocalizedMessage());
		}
		return friendlyNames;
	}
	/**
	 * Same lookup as getGroupFriendlyNames, but for service names through
	 * LoadServiceFriendlyNameFromService.
	 */
	private ArrayList<String> getTitanFriendlyNames(String[] services, ArrayList<String> friendlyNames) {
		for (String s : services) {
			RemoteConfigLoader rcl = new RemoteConfigLoader();
			RemoteJsonServiceConfig rjsc = rcl.LoadServiceFriendlyNameFromService(s.trim(), this);
			String fn = "";
			if (rjsc != null) {
				fn = rjsc.getServiceFriendlyName();
			}
			if (fn.trim().length() > 0) {
				if (!friendlyNames.contains(fn)) {
					friendlyNames.add(fn);
				}
			}
		}
		return friendlyNames;
	}
	/**
	 * Static wrapper so onPostExecute can reach the private method on this instance.
	 */
	public static void initLanguageFor(SSOActivity instance,Activity activity) {
		instance.initLanguage(activity);
	}
	/*
	Reads the language from the SDK preferences, falling back to the device language.
	 */
	private void initLanguage(Activity activity) {
		// read the SDK language preference
		SharedPreferences pref2 = activity.getSharedPreferences("attsdk_default", MODE_PRIVATE);
		String defaultLanguage2 = pref2.getString("sdkliblanguage", null);
		// A stored value other than "EN" or "SP" leaves language as it was, which starts as EN.
		if (!"".equals(defaultLanguage2) && defaultLanguage2 != null) {
			// use the stored SDK language
			if( SDKLIB_LANGUAGE.EN.name().equals(defaultLanguage2)) {
				language = SDKLIB_LANGUAGE.EN;
			}
			else if( SDKLIB_LANGUAGE.SP.name().equals(defaultLanguage2)) {
				language = SDKLIB_LANGUAGE.SP;
			}
		} else {   // no stored language - use the device language
			// The value from k1.a0() is matched against the enum names; any other value keeps the
			// current language.
			String deviceLanguage = k1.a0();
			if(SDKLIB_LANGUAGE.EN.name().equals(deviceLanguage)) {
				language = SDKLIB_LANGUAGE.EN;
			}
			if(SDKLIB_LANGUAGE.SP.name().equals(deviceLanguage)) {
				language = SDKLIB_LANGUAGE.SP;
			}
		}
	}

	/**
	 * Sets both the chosen user and selectedUserId, since updateUserInfoData finds the user again
	 * by that ID.
	 */
	public void processUserIDSelection(SsoUserInfo userInfo, int i){
		this.userInfo = userInfo;
		selectedUserId = userInfo.getUserId();
		processSelection(i);
	}
	public static void processSelectionFor(SSOActivity instance,int position) {
		instance.processSelection(position);
	}
	/**
	 * Does nothing without a chosen user; otherwise shows error "600" when k1.f0() is false, opens
	 * the re-login screen when step-up is flagged, or starts the token call and shows the spinner.
	 */
	private void processSelection(int position){
		    if(userInfo != null) {
				if(!k1.f0()){
					setUserIDContainerVisible();
					showErrorDialog("600");
					LogUtil.LogMe(TAG+"error_description: "+x.m("600") +" error_message: "+x.t("600")+" error_code: "+"600");
				}else {
					if (isStepUpRequired) {
						proceedToStepUpScreen(position);
						// recyclerView and adapter are both set during displayResults, so a
						// non-null list means the adapter exists; clicks are enabled again and the
						// refresh is posted to run after the current layout pass.
						if(recyclerView!=null) {
							adapter.isClickable = true;
							recyclerView.post(new Runnable() {
								@Override
								public void run() {
									adapter.notifyDataSetChanged();
								}
							});
						}
					} else {
						triggerLoginToken(position);
						setLoadingBtnVisible();
					}
				}
		    }
	}

	/**
	 * Records a failed-login tracking event carrying the row position, then stores the user ID in
	 * VariableKeeper.userID before opening the re-login screen from e.b_2.
	 */
	private void proceedToStepUpScreen(int position){
		String accType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
		if (!NavigationIconButtons.isTrackingDisabled("")) {
			SSAFMetricsProvider.getInstance().eventTracking(
					"NAS", "User_SavedPassword", "formResponse", "Common_Login_Submit",
					"/halocsdk/virtual/login", "UserId_" + position, "Body", false, "205.34",
					0, 0, "", userInfo.getUserId(), "Native", accType, 0, 0);
			SSAFMetricsProvider.getInstance().setPreviousPageUrl(
					"/halocsdk/virtual/login" + "/networkauthentication");
		}
		VariableKeeper.userID = userInfo.getUserId();
		LoginUI.showReLoginScreen(com.google.android.material.shape.e.b_2, true, false, false, null, false, BaseActivity.shapeSecurity);
	}
	public static void setUserIDContainerVisibleFor(SSOActivity instance) {
		instance.setUserIDContainerVisible();
	}
	/**
	 * Wrapped in runOnUiThread so network callbacks can call it from any thread; it shows the user
	 * container, hides the spinner and makes rows clickable again, and any exception is ignored.
	 */
	private void setUserIDContainerVisible(){
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					View userIDContainer = getUserIDContainer(SSOActivity.this);
					if (userIDContainer != null) userIDContainer.setVisibility(View.VISIBLE);
					View loadingView = getLoadingView(SSOActivity.this);
					if (loadingView != null) loadingView.setVisibility(View.GONE);
					if(recyclerView!=null) {
						adapter.isClickable = true;
						recyclerView.post(new Runnable() {
							@Override
							public void run() {
								adapter.notifyDataSetChanged();
							}
						});
					}
				}
			});
		} catch (Exception e) {
			// ignored
		}
	}
	/**
	 * Shows the spinner on the main thread while triggerLoginToken runs.
	 */
	private void setLoadingBtnVisible(){
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					View loadingView = getLoadingView(SSOActivity.this);
					if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
				}
			});
		} catch (Exception e) {
			// ignored
		}
	}

	/**
	 * Null until configureBtnActions has run; callers check for null.
	 */
	public static LinearLayout getLoadingView(SSOActivity instance) {
		return instance.loadingView;
	}

	public static LinearLayout getUserIDContainer(SSOActivity instance) {
		return instance.userIDContainer;
	}

	/**
	 * The views are looked up in the selection layout, so this runs after setContentView in
	 * onPostExecute; the container tap reuses the current userInfo with position 1 and does
	 * nothing while none is chosen.
	 */
	private void configureBtnActions(ArrayList<SsoUserInfo> savedUserList){
        loadingView = (LinearLayout)findViewById(ResourceIds.spin_kit);
		userIDContainer = findViewById(ResourceIds.saveduser_id_holder);
		if(userIDContainer!=null){
			userIDContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				processSelectionFor(SSOActivity.this, 1);
				}
			});
		}
		// close_btn and different_user_txt are used without null checks, so the selection layout
		// must contain them.
		ImageView closeX = findViewById(ResourceIds.close_btn);
		closeX.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!NavigationIconButtons.isTrackingDisabled("")) {
					SSAFMetricsProvider.getInstance().linkTracking(
							"/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
				}
				onBackPressed();
			}
		});

		TextView diffUsers = findViewById(ResourceIds.different_user_txt);
		diffUsers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!NavigationIconButtons.isTrackingDisabled("")) {
					SSAFMetricsProvider.getInstance().linkTracking(
							"/halocsdk/virtual/login", "Use a different user ID", "Body");
					SSAFMetricsProvider.getInstance().setPreviousPageUrl(
							"/halocsdk/virtual/login" + "/networkauthentication");
				}
				// Opens the regular login screen over this one without finishing this activity.
				LoginActivity.startMe(SSOActivity.this, null, true, false, false, false, false, false, false, null, false, null, BaseActivity.shapeSecurity);
			}
		});
	}


    /**
     * Two-step sign-in: an authorize call sends the saved refresh token with an empty password,
     * then the returned code is exchanged for tokens; the nonce from k1.R() is kept so the first
     * id_token can be checked against it.
     */
    private void triggerLoginToken(int position)  {
		ResponseType[] responseType = {
				ResponseType.ResponseType_CODE,
				ResponseType.ResponseType_ID_TOKEN,
				ResponseType.ResponseType_TOKEN
		};

		ScopeItem[] scopeItems = new ScopeItem[]{ScopeItem.ScopeItem_openid,ScopeItem.ScopeItem_profile,ScopeItem.ScopeItem_email,ScopeItem.ScopeItem_address};

		String clientID = VariableKeeper.currentClientID;
		String nonce = k1.R();
		String state = k1.R();

		LogUtil.LogMe("SSOActivity - : XID_PassWordAuthentication : clientID - "+clientID);
		AaidPwdAuthsvcRequestBean aaidPwdBean = new AaidPwdAuthsvcRequestBean(
				userInfo.getUserId(),
				"", //password
				responseType,
				clientID,
				IntentConstants.redirectUri,
				scopeItems,
				state,
				nonce,
				"fragment",
				null,
				null,
				null,
				null,
				null,
				com.afollestad.materialdialogs.utils.b.deviceIdentifier(),
				null,
				null,
				com.afollestad.materialdialogs.utils.b.q0(),
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null);

		// k1.m is applied to the bean only when a transaction ID already exists.
		if(!TextUtils.isEmpty(VariableKeeper.trId)){
			k1.m(aaidPwdBean);
		}
		aaidPwdBean.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(com.google.android.material.shape.e.b_2));

        // An app-prefixed refresh token is sent, e.g. app ID "A1" and token "r9" give "A1:r9"; an
        // empty token stays empty.
        String refreshToken = "";
		refreshToken = userInfo.getRefreshToken();
		if(!userInfo.getRefreshToken().equals("")) {
			refreshToken = userInfo.getAppId()+":"+userInfo.getRefreshToken();
		}
        LogUtil.LogMe(TAG+"loadCodebyTokenauthenticator: refreshToken present: "+!"".equals(refreshToken));

		com.google.android.material.shape.e.d_2.loadCodebyTokenauthenticator(SSOActivity.this, null, refreshToken, (AaidPwdAuthsvcRequestBean) aaidPwdBean, new AuthsvcRequestListener() {
			@Override
			public void onSuccess(AuthsvcResponse authsvcResponse) {
				final Token t;
				JwtValidationResult result=JwtValidator.verifyIdToken(authsvcResponse.getId_token(), nonce, "","","",clientID);
				if (result.valid) {
					final String token = authsvcResponse.getAccess_token();
					final String code = authsvcResponse.getCode();
					// The Token is filled from the authorize response with kms false; the ctn_id,
					// userid and r_user claims default to "" when absent.
					t= new Token(token, userInfo.getUserId());
					t.setId_token(authsvcResponse.getId_token());
					t.setState(authsvcResponse.getState());
					t.setToken_type(authsvcResponse.getToken_type());
					t.setExpires_in(authsvcResponse.getExpires_in());
					t.setKms(false);
					t.setAuthNType(AuthenticationType.USER);
					t.setAuthNMethod(AuthenticationMethod.NATIVE_SSO);
					t.setClientID(clientID);
					t.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));

					JSONObject jsonObject = k1.jwtClaims(authsvcResponse.getId_token());
					t.setCTN(jsonObject.optString("ctn_id", ""));
					t.setAccessId(jsonObject.optString("userid", ""));
					t.setRealUser(jsonObject.optString("r_user", ""));

					setIdToken(SSOActivity.this, authsvcResponse.getId_token());
					final String accType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
					String idToken = authsvcResponse.getId_token();
					try {
						JSONObject jsonObject1 = k1.jwtClaims(idToken);
						String titansvcLst = jsonObject1.getString("titanSvcLst");
					} catch (Exception e) {
						Log.e("KY", ": XID_PassWordAuthentication : id_token decode exception - " + e.toString());
					}
					if (!NavigationIconButtons.isTrackingDisabled("")) {
						SSAFMetricsProvider.getInstance().eventTracking("NAS", "User_SavedPassword", "formResponse",
								"Common_Login_Submit", "/virtual/nativeoverview",
								"UserId_" + position, "Body", true, "0",
								1, 1, userInfo.getUserId(), "", "Native", accType, 0, 0);
					}

					// The token request uses a fresh state value and a bean with an empty client
					// secret.
					String state = k1.R();
					ClientAppInforBean clientAppInforBean = null;

					clientAppInforBean = new ClientAppInforBean(
							clientID,
							"", // clientSecret
							IntentConstants.redirectUri,
							state,
							"",
							"",
							responseType,
							scopeItems,
							"");

					if(!TextUtils.isEmpty(VariableKeeper.trId)){
						k1.m(clientAppInforBean);
					}
					clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(com.google.android.material.shape.e.b_2));
					com.google.android.material.shape.e.d_2.loadAccessTokenByCode(SSOActivity.this, code, clientAppInforBean, new AccessTokenResponse() {
						@Override
						public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
							// The second id_token is checked without a nonce; when valid, the
							// tokens from this response replace the earlier ones, kms is set true
							// and k1.i receives the Token with SsoAuthType.DEVICE before the
							// listener is called.
							JwtValidationResult jwtValidationResult=JwtValidator.verifyIdToken(authsvcResponse.getId_token(), "", "", "","",clientID);
							if (jwtValidationResult.valid) {
								final String token = authsvcResponse.getAccess_token();
								final String refresh_token = authsvcResponse.getRefresh_token();
								t.setTokenValue(token);
								t.setRefresh_token(refresh_token);
								t.setKms(true);
								t.setId_token(authsvcResponse.getId_token());
								t.setState(authsvcResponse.getState());
								t.setScope(authsvcResponse.getScope());
								t.setToken_type(authsvcResponse.getToken_type());
								t.setExpires_in(authsvcResponse.getExpires_in());
								t.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userInfo.getUserId()));
								k1.i(t, SsoAuthType.DEVICE);
								ssoAuthenticatorListener.onSuccess(t, SSOActivity.this);
							} else {
								ssoAuthenticatorListener.onSuccess(t, SSOActivity.this);
							}
							// The list becomes clickable again after either branch.
							setUserIDContainerVisibleFor(SSOActivity.this);
						}

						@Override
						public void onTokenFailed(MyError myError) {
							setUserIDContainerVisibleFor(SSOActivity.this);
							ssoAuthenticatorListener.onSuccess(t, SSOActivity.this);
							String description = "";
							String errorMessage = "";
							try {
								// Reads error_description and trid from the error text when it is
								// JSON; text that does not parse leaves description empty.
								if (myError != null && !TextUtils.isEmpty(myError.getErrorMsg())) {
									errorMessage = myError.getErrorMsg();
									JSONObject jsonObject = new JSONObject(errorMessage);


									description = jsonObject.get("error_description").toString();
									VariableKeeper.trId = jsonObject.optString("trid", "");
								}
							} catch (Exception e) {

							}
							// A new transaction ID is made when none came back, so the failure
							// record always carries one.
							if(TextUtils.isEmpty(VariableKeeper.trId)){
								VariableKeeper.trId = k1.newTransactionId();
							}
							if(myError!=null && myError.getHttpResponseHeader()!=null) {
								VariableKeeper.iam_on = myError.getHttpResponseHeader().getOrDefault("iam_on", "");
							}
							com.google.android.material.shape.e.t(VariableKeeper.trId, VariableKeeper.iam_on, "NATIVE_SSO_FAILURE", userInfo.getUserId(), description, errorMessage, "SDK_FAILURE", "");
						}
					},k1.q(shapeSecurity));


				} else {
					setUserIDContainerVisibleFor(SSOActivity.this);
					showErrorDialog(result.errorCode);
				}
			}

			@Override
			public void onFailed(AuthsvcError authsvcError) {

				setUserIDContainerVisibleFor(SSOActivity.this);
				Token t= new Token();
				t.setError_code( authsvcError.getError_code());
				t.setError_msg( authsvcError.getError_description());
				// The tracking event is sent only when an Adobe MCID is present.
				if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().eventTracking("NAS", "User_SavedPassword", "formResponse",
							"Common_Login_Submit", "/halocsdk/virtual/login/networkauthentication", "UserId_" + position,
							"Body", false, "500", 0, 0, "", userInfo.getUserId(),
							"Native", "", 0, 0);
				}

				String description = "";
				String errorCode = "";
				try {
					k1.e(SSOActivity.this, mProgressDialog);

					description = authsvcError.getError_description();
					JSONObject jsonObject = new JSONObject(description);

					errorCode = jsonObject.get("error_description").toString();
					x.t(errorCode);
					VariableKeeper.trId = jsonObject.optString("trid");

					// e.g. a description of {"error_description":"205.15","trid":"T1"} turns on
					// step-up and runs processSelection again with the same position, which now
					// opens the re-login screen; any other code shows its error dialog, and a
					// description that is not JSON skips both.
					if(errorCode.equals("205.15")){
						setStepUpRequired(true);
						processSelectionFor(SSOActivity.this, position);
					} else {
						showErrorDialog(errorCode);
					}

					LogUtil.LogMe(TAG + "end time : " + System.currentTimeMillis());
				} catch (Exception e) {

				}
				// Same fallback as onTokenFailed: a missing trid is replaced with a new
				// transaction ID before reporting.
				if(TextUtils.isEmpty(VariableKeeper.trId)){
					VariableKeeper.trId = k1.newTransactionId();
				}
				if(authsvcError.getHttpResponseHeader()!=null) {
					VariableKeeper.iam_on = authsvcError.getHttpResponseHeader().getOrDefault("iam_on", "");
				}
				com.google.android.material.shape.e.t(VariableKeeper.trId, VariableKeeper.iam_on, "NATIVE_SSO_FAILURE",
						userInfo.getUserId(), errorCode, description, "SDK_FAILURE", "");

			}
		},k1.q(shapeSecurity));
    }

	/**
	 * Static setter used from inside the auth callbacks.
	 */
	public static void setIdToken(SSOActivity instance,String idToken){
		instance.idToken = idToken;
	}

	/**
	 * Returns the static task, which is null after finish has cleared it.
	 */
	public static AsyncTask getAsyncTask() {
		return asyncTask;
	}

	@Override
	public void onResume() {
		super.onResume();
		if(recyclerView!=null) {
			if (adapter != null) {
				adapter.isClickable = true;
			}
		}
		if (!NavigationIconButtons.isTrackingDisabled("")) {
			SSAFMetricsProvider.getInstance().pageTracking(
					"/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg",
					VariableKeeper.userID, language.toString());
		}
	}

    private void setAvatar(final ImageView profileImage){
    	//preparing avatar
		profileImage.setImageResource(DrawableIds.avatar_default);
		}
	/**
	 * Merges entries whose user IDs match case-insensitively, keeping the first one, e.g. "Ann@x",
	 * "ann@X", "Bob" become "Ann@x", "Bob"; it then picks the entry matching selectedUserId, and a
	 * null or empty list finishes the activity.
	 */
	private void updateUserInfoData( ArrayList<SsoUserInfo> savedUserList){
			if(savedUserList!= null && savedUserList.size()>0) {

				LogUtil.LogMe("received userIDs size : "+savedUserList.size());

				ArrayList<SsoUserInfo> uniqueUsers = new ArrayList<>();

				if (!savedUserList.isEmpty()) {
					// The label lets a duplicate skip straight to the next outer entry without
					// being added.
					uniq:
					for (SsoUserInfo user : savedUserList) {
						for (SsoUserInfo uniqueUser : uniqueUsers) {
							if (user.getUserId().equalsIgnoreCase(uniqueUser.getUserId()))
								continue uniq; // not unique, continue parent loop
						}
						uniqueUsers.add(user);
					}
				}
				users = uniqueUsers;
				adapter = new SSOUsersAdapter(uniqueUsers, this);
				if(recyclerView!=null) {
					recyclerView.setAdapter(adapter);
				}
				for (SsoUserInfo user : users) {
					// equalsIgnoreCase(null) is false, so userInfo is left as it was when no user
					// has been chosen yet.
					if(user.getUserId().equalsIgnoreCase(selectedUserId)){
						userInfo = user;
					}
				}

			} else {
				finish();
			}
		}
	public static AuthenticationListener getSsoAuthenticatorListener() {
		return ssoAuthenticatorListener;
	}

	/**
	 * Raw-typed static wrapper used by onPostExecute to show the list on this instance.
	 */
	public static void displayResultsFor(ArrayList savedUserList, SSOActivity instance) {
		instance.displayResults(savedUserList);
	}
}
